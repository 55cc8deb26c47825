/*
 * Starts a purchase when a product view is tapped. The view's id is the product key, which is
 * looked up in the gold-exchange table to fill in the charge screen's price, name and new order
 * id.
 */
package com.evnomex.platform;

import android.util.Log;
import android.view.View;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.MixedRecord;
import com.evnomex.model.UpdateTask;

import java.util.UUID;

class ChargeItemClickListener implements View.OnClickListener {
	final ChargeActivity owner;

	ChargeItemClickListener(ChargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// 按情况保存订购信息

		owner.productId = v.getId();
		// If the tapped id is missing from the table, this logs it and returns before any order
		// state changes.
		MixedRecord scheItem = ConfigTables.getInstance().getGoldExchange(false).getRecord(owner.productId);
		if (scheItem == null) {
			Log.e("trace", "scheItem is null " + owner.productId);
			return;
		}

		owner.money = (int) scheItem.rate;
		owner.productName = scheItem.name;
		// A random UUID such as 123e4567-e89b-12d3-a456-426614174000 becomes the 32-character
		// order id 123e4567e89b12d3a456426614174000.
		owner.orderId = UUID.randomUUID().toString();
		// 订单号去掉减号
		owner.orderId = owner.orderId.replace("-", "");
		// 提交前先发送订单通知
		new SendOrderThread(owner, owner.productId, owner.orderId).start();

		owner.showNetDialogIfHidden(owner.getString(R.string.confirm_buy));

		// 启动发送订单定时器
		UpdateTask task = new UpdateTask(owner);
		owner.sendTimer.addTask("SendOrderTimer", task, 1000, 1000);
		// timerTicks restarts from 0 for each new order.
		owner.timerTicks = 0;

	}
}
