/*
 * Sends the resource purchase request for the amount chosen on the purchase-amount screen. A zero
 * or negative amount only shows a toast. Otherwise an ArmyInfo message is built that carries the
 * amount as its level. It wraps a Commodity priced in PC_RMB of kind TM_RES, whose Resource takes
 * its type from resId and carries the same amount. Buy type 4 sends this with command AL_BUY_RES
 * through sendPacket2. Every other buy type also sets the player's unit id and sends
 * BUY_RES_FROM_SYS_SHOP through sendPacket3. Both branches then show the network dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.ArmyInfoBuilder;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CurrencyType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceBuilder;
import com.evnomex.protocol.ResourceType;

public class GoldBuySubConfirmClickListener implements android.view.View.OnClickListener {

	final GoldBuySubActivity activity;

	public GoldBuySubConfirmClickListener(GoldBuySubActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		if (activity.value <= 0) {
			Toast.makeText(activity, activity.getString(R.string.valueiszero), Toast.LENGTH_SHORT).show();
		} else {
			// Only buy type 4 comes here, and in this branch the message carries no player id.
			if (4 == activity.buyType) {
				ArmyInfoBuilder builder = ArmyInfo.newBuilder();
				builder.setLevel(activity.value);
				CommodityBuilder packetBuilder = Commodity.newBuilder();
				packetBuilder.setCurrency(CurrencyType.PC_RMB);
				packetBuilder.setMessageType(CommodityType.TM_RES);
				ResourceBuilder resbuilder = Resource.newBuilder();
				// resId is the same number the item listener put in the extras; here it is turned
				// into the ResourceType enum.
				resbuilder.setType(ResourceType.forNumber(activity.resId));
				resbuilder.setAmount(activity.value);
				packetBuilder.setResource(resbuilder.build());
				builder.setUnits(packetBuilder.build());
				CommandHeaderBuilder header = CommandHeader.newBuilder();
				header.setCmd(MessageType.AL_BUY_RES);
				builder.setHeader(header);
				GameRequests.sendPacket2(builder.build());
				activity.showNetDialogIfHidden(activity.getString(2131230976));
			} else {
				ArmyInfoBuilder builder = ArmyInfo.newBuilder();
				builder.setLevel(activity.value);
				// This branch names the buyer by the current player's unit id, taken from the
				// activity's game data.
				builder.setId(activity.gameData.getUnitInfo().id);
				CommodityBuilder packetBuilder = Commodity.newBuilder();
				packetBuilder.setCurrency(CurrencyType.PC_RMB);
				packetBuilder.setMessageType(CommodityType.TM_RES);
				ResourceBuilder resbuilder = Resource.newBuilder();
				resbuilder.setType(ResourceType.forNumber(activity.resId));
				resbuilder.setAmount(activity.value);
				packetBuilder.setResource(resbuilder.build());
				builder.setUnits(packetBuilder.build());
				CommandHeaderBuilder header = CommandHeader.newBuilder();
				header.setCmd(MessageType.BUY_RES_FROM_SYS_SHOP);
				builder.setHeader(header);
				GameRequests.sendPacket3(builder.build());
				activity.showNetDialogIfHidden(activity.getString(2131230976));
			}
		}
	}

}
