/*
 * Records a completed virtual-currency charge for the current account and then notifies the
 * VirtualCurrency trigger.
 */
package com.dataeye;

import com.dataeye.core.EventDatabase;
import com.dataeye.core.EventNotifier;
import com.dataeye.core.EventTrigger;
import com.dataeye.core.UserStore;

public class DCVirtualCurrency {

	/**
	 * Records a completed charge and uploads at once; only the account's first charge is sent as first.
	 */
	public static void onChargeOnlySuccess(String transactionId, double virtualCurrencyAmount, String paymentType,
			double currencyAmount, String currencyType) {
		// 1 while the account's recharged flag is 0, as on its first charge, otherwise 0.
		int isFirstPayment = UserStore.getCurAccount().getRecharged() == 0 ? 1 : 0;
		EventDatabase.getInstance().insertPayment(UserStore.getAccountId(), UserStore.getCurAccount().getLevel(), paymentType,
				transactionId, currencyAmount, currencyType, virtualCurrencyAmount, isFirstPayment);
		// The flag is set and saved only when an account exists, so later charges are sent with 0.
		if (isFirstPayment == 1 && UserStore.hasAccount()) {
			UserStore.getCurAccount().setRecharged(1);
			UserStore.saveCurrentAccount(UserStore.getCurAccount());
		}
		EventNotifier.notify(EventTrigger.VirtualCurrency);
	}
}
