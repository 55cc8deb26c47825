/*
 * Forwards account, session, payment and event-count calls to the DataEye SDK through static
 * wrappers. Each wrapper returns at once when enabled is false. Otherwise it makes one SDK call
 * inside a try block, so an Exception from the SDK is printed and never reaches the caller.
 * Session pause and resume need an Android Context. The other calls take plain values.
 */
package analytics;

import android.content.Context;

import com.dataeye.AccountType;
import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCVirtualCurrency;

public class Analytics {

	/**
	 * A global switch read at the start of every wrapper; setting it to false turns every later
	 * call into a no-op.
	 */
	public static boolean enabled = true;
	
	public static void logout()  {
		if (!enabled) return;
		try {
			DCAccount.logout();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setLevel(int level) {
		if (!enabled) return;
		try {
			DCAccount.setLevel(level);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void resumeSession(Context context) {
		if (!enabled) return;
		try {
			DCAgent.onResume(context);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setAccountType(AccountType accountType) {
		if (!enabled) return;
		try {
			DCAccount.setAccountType(accountType);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void logOpen(Object object) {
		if (!enabled) return;
		try {
			// Takes the last dot-separated segment of the runtime class name. For example,
			// a.b.MainMenu gives "open MainMenu", and a nested class keeps its '$' form, such as
			// "Outer$Inner". A null object throws inside the try and is only printed.
			String[] parts = object.getClass().getName().split("\\.");
			String simpleName = parts[parts.length-1];
			countEvent("open " + simpleName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void login(String loginName) {
		if (!enabled) return;
		try {
			DCAccount.login(loginName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void recordCharge(String transactionId, double virtualCurrencyAmount, String paymentType, double currencyAmount, String currencyType) {
		if (!enabled) return;
		try {
			DCVirtualCurrency.onChargeOnlySuccess(transactionId, virtualCurrencyAmount, paymentType, currencyAmount, currencyType);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setGender(int gender) {
		if (!enabled) return;
		try {
			// Only the input 4 maps to SDK value 2, and every other input maps to 1. For example,
			// 0, 1 and 5 all send 1.
			if (gender == 4) {
				DCAccount.setGender(2);
			} else {
				DCAccount.setGender(1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	public static void pauseSession(Context context) {
		if (!enabled) return;
		try {
			DCAgent.onPause(context);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setAccountName(String accountName) {
		if (!enabled) return;
		try {
			DCAccount.setAccountName(accountName);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void setGameServer(String server) {
		if (!enabled) return;
		try {
			DCAccount.setGameServer(server);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void countEvent(String event) {
		if (!enabled) return;
		try {
			DCAgent.onEventCount(event);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
