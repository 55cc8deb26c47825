/*
 * Static entry points for the current account. login loads the account through UserStore and then
 * stamps Uploader's login time. logout reports the login as interrupted and then notifies the
 * Logout trigger. Each setter hands its one field straight to UserStore.
 */
package com.dataeye;

import com.dataeye.core.EventNotifier;
import com.dataeye.core.EventTrigger;
import com.dataeye.core.Uploader;
import com.dataeye.core.UserStore;

public class DCAccount {

	public static void login(String accountId) {
		UserStore.loadCurrentAccount(accountId);
		// Taken only after the account is loaded, in milliseconds since the epoch.
		Uploader.loginTimeMs = System.currentTimeMillis();
	}

	/**
	 * Records the login's final time online before the account is dropped.
	 */
	public static void logout() {
		Uploader.reportLoginInterrupt(System.currentTimeMillis(), null);
		EventNotifier.notify(EventTrigger.Logout);
	}

	public static void setLevel(int level) {
		UserStore.setAccountLevel(level);
	}

	public static void setAccountType(AccountType accountType) {
		// Stored by declaration order, so Anonymous is 0 and Registered is 1; reordering the enum
		// changes stored values.
		UserStore.setAccountKind(accountType.ordinal());
	}

	public static void setGender(int gender) {
		UserStore.setAccountMode(gender);
	}

	public static void setAccountName(String accountName) {
		UserStore.setAccountName(accountName);
	}

	public static void setGameServer(String server) {
		UserStore.accountTag(server);
	}
}
