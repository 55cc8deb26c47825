/*
 * Turns numbered messages into steps on the charge screen. Code 1 starts payment, codes 2 and 3
 * show an error, and code 8 shows an order error.
 */
package com.evnomex.platform;

import android.os.Handler;
import android.os.Message;

import com.evnomex.R;

public class ChargeHandler extends Handler {
	final ChargeActivity owner;

	public ChargeHandler(ChargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {

		// Codes 1 to 3 each end the pending order submission, so the repeating send-order timer is
		// cancelled and the wait dialog is closed before the next step. Code 8 leaves both as they
		// are.
		if (1 == msg.what) {
			// 关闭发送订单定时器
			owner.sendTimer.cancelTask("SendOrderTimer");
			owner.dismissNetDialog();
			owner.startPay();

		} else if (2 == msg.what) {
			// 发送订单失败
			owner.sendTimer.cancelTask("SendOrderTimer");
			owner.dismissNetDialog();
			owner.showOperationDialog(owner.getString(R.string.pay_exception));
		} else if (3 == msg.what) {
			owner.sendTimer.cancelTask("SendOrderTimer");
			owner.dismissNetDialog();
			owner.showOperationDialog(owner.getString(R.string.timeout));

		} else if (8 == msg.what) {
			owner.showOperationDialog(owner.getString(R.string.order_exception));
		}
	}

}
