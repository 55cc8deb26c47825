/*
 * Confirms a troop withdrawal. It flushes the game context and collects every withdraw item into a
 * troop message. If any count is positive, it sends a withdraw request for the target tile's rank
 * and shows the waiting dialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

class WithdrawTroopsConfirmClickListener implements View.OnClickListener {
	final WithdrawTroopsActivity activity;

	WithdrawTroopsConfirmClickListener(WithdrawTroopsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GameContext.getInstance().flush();
		PositionBuilder msgBuilder = Position.newBuilder();
		boolean doIt = false;
		// Every item goes into the message, zero counts included. One positive count is enough:
		// counts 0, 0, 3 set doIt.
		for (int i = 0; i < activity.withdrawList.size(); i++) {
			TroopBuilder builder = Troop.newBuilder();

			ItemStack item = activity.withdrawList.itemAt(i);
			if (item.count > 0)
				doIt = true;
			
			builder.setCount(item.count);
			builder.setUnitKind(UnitType.forNumber(item.type));
			msgBuilder.addTroops(builder);
		}
		
		// When every count is zero, nothing is sent and no dialog appears, so the screen stays as
		// it is.
		if (doIt) {
			GameRequests.sendWithdrawTroops(activity.targetTile.rank);
			activity.showNetDialog(activity.getString(R.string.wait_response));
		}
		
	}	
}
