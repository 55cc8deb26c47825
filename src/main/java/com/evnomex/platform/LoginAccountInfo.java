/*
 * Plain mutable holder for a logged-in account's identity, session token, signature, channel,
 * location and profile details. Every field starts as null, and each getter returns exactly what
 * its setter last stored, with no checks.
 */
package com.evnomex.platform;

/**
 * The fields are plain, non-volatile references. An instance filled on one thread is only reliably
 * seen on another after some synchronizing step.
 */
public class LoginAccountInfo {
	private String userId;
	/**
	 * token and sign are stored separately, and nothing here checks or links them.
	 */
	private String token;
	private String accountName;
	private String region;
	private String email;
	private String channelId;
	private String sign;
	private String nickname;
	private String avatarUrl;
	private String extra;
	private String zone;
	/**
	 * Like every other field, deviceId is kept exactly as given, so null and an empty string stay
	 * distinct.
	 */
	private String deviceId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
