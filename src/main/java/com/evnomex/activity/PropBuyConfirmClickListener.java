/*
 * Confirm handler for buying a prop with copper or gold. The player's holdings are found by
 * copying the generateres task's effects into a new ResourceBundle. A nonzero score is the copper
 * price and a nonzero winCount the gold price. If the player holds less than a set price, a
 * shortage dialog is shown and nothing is sent. Otherwise a Commodity describing the prop is
 * wrapped in an ArmyInfo with the player's unit id and a BUY header, sent, and the network dialog
 * is shown.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.ArmyInfoBuilder;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CurrencyType;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.Report;
import com.evnomex.protocol.ReportBuilder;
import com.evnomex.protocol.TreasureItemBuilder;
import com.evnomex.service.StatAggregatorTask;

class PropBuyConfirmClickListener implements android.content.DialogInterface.OnClickListener {

	final GenericPropActivity activity;

	PropBuyConfirmClickListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {

		StatAggregatorTask task = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle resbundle = new ResourceBundle();
		task.copyEffects(resbundle);
		// A prop with both prices set must pass both checks. For example, score 50 and winCount 5
		// with 60 copper but 3 gold stops at the gold shortage dialog.
		if (activity.propInfo.score != 0 && resbundle.copper < activity.propInfo.score) {
			activity.showOperationDialog(activity.getString(R.string.buycopperisshort));
		} else if (activity.propInfo.winCount != 0 && resbundle.gold < activity.propInfo.winCount) {
			activity.showNoticeDialog(activity.getString(R.string.buygoldisshort));
		} else {
			{
				// Currency is 0 for a copper price, 1 for a gold price, and also 0 when neither
				// price is set. Because score is tested first, a prop with both prices is sent as
				// copper.
				int currency = 0;
				if (activity.propInfo.score != 0) {
					currency = 0;
				} else if (activity.propInfo.winCount != 0) {
					currency = 1;
				}
				CommodityBuilder builder = Commodity.newBuilder();
				builder.setUserId(activity.propInfo.id);
				builder.setRounds(activity.propInfo.count);
				builder.setCurrency(CurrencyType.forNumber(currency));
				builder.setQuantity(activity.propInfo.power);
				builder.setLevel(activity.propInfo.exp);
				// A vip of 12 is sent as TM_OTHER with an empty Report in the reserve. Any other
				// vip is read as an ItemType number and sent as TM_TRESURE.
				if (activity.propInfo.vip == 12) {
					ReportBuilder reportBuilder = Report.newBuilder();
					builder.setReserve(reportBuilder);
					builder.setMessageType(CommodityType.TM_OTHER);

				} else {
					TreasureItemBuilder itemBuilder = ItemMessage.newBuilder();
					ItemType itemType = ItemType.forNumber(activity.propInfo.vip);
					itemBuilder.setType(itemType);
					builder.setHeader(itemBuilder);
					builder.setMessageType(CommodityType.TM_TRESURE);
				}
				ArmyInfoBuilder finalBuilder = ArmyInfo.newBuilder();
				finalBuilder.setUnits(builder);
				finalBuilder.setId(activity.gameData.getUnitInfo().id);
				CommandHeaderBuilder header = CommandHeader.newBuilder();
				header.setCmd(MessageType.BUY);
				finalBuilder.setHeader(header);
				GameRequests.sendPacket(finalBuilder.build());
				activity.showNetDialogIfHidden(activity.getString(2131230977));
			}
		}

	}

}
