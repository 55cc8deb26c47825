package com.dataeye;

import com.dataeye.core.EventDatabase;
import com.dataeye.core.EventNotifier;
import com.dataeye.core.EventTrigger;
import com.dataeye.core.UserStore;

public class DCVirtualCurrency {

	/**
	 * Records a completed charge and uploads at once.
	 */
	public static void onChargeOnlySuccess(String transactionId, double virtualCurrencyAmount, String paymentType,
			double currencyAmount, String currencyType) {
		int isFirstPayment = UserStore.getCurAccount().getRecharged() == 0 ? 1 : 0;
		EventDatabase.getInstance().insertPayment(UserStore.getAccountId(), UserStore.getCurAccount().getLevel(), paymentType,
				transactionId, currencyAmount, currencyType, virtualCurrencyAmount, isFirstPayment);
		EventNotifier.notify(EventTrigger.VirtualCurrency);
	}
}
