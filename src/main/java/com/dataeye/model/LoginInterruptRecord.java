/*
 * Carries one login row's level, seconds online, login time and first-login flag into the upload.
 * Callers fill it through its setters, and toJson() writes it out.
 */
package com.dataeye.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One login's time online, rewritten at every upload until the login ends.
 */
public class LoginInterruptRecord {

	private int id;
	private String accountId;
	private int level;
	private int onlineTime;
	private int loginTime;
	private boolean firstLogin;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getOnlineTime() {
		return onlineTime;
	}

	public void setOnlineTime(int onlineTime) {
		this.onlineTime = onlineTime;
	}

	public int getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(int loginTime) {
		this.loginTime = loginTime;
	}

	public boolean isFirstLogin() {
		return firstLogin;
	}

	public void setFirstLogin(boolean firstLogin) {
		this.firstLogin = firstLogin;
	}

	public JSONObject toJson() throws JSONException {
		// Only level, onlineTime, loginTime and firstLogin are put; the id and the account id stay
		// local and are not uploaded.
		return new JSONObject().put("level", level).put("onlineTime", onlineTime).put("loginTime", loginTime).put("firstLogin", firstLogin);
	}
}
