/*
 * Submit handler for the union resource donation screen. It turns each positive amount in the
 * activity's resourceStock into a typed Resource entry. If there is at least one entry, it wraps
 * them with the player's icon and an AL_DONATE_RES command header into one UnitList packet. It
 * sends that packet through GameRequests and then shows a waiting dialog; when there are no
 * entries it only shows a toast.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceBuilder;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.UnitList;
import com.evnomex.protocol.UnitListBuilder;

import java.util.ArrayList;

/** 捐献物资中的提交按钮 */
public class DonateSubmitClick implements View.OnClickListener {
	final UnionResourceDonateActivity activity;

	public DonateSubmitClick(UnionResourceDonateActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(View view) 
	{
		// Only amounts above zero are added. For wood 500, stone 0 and gold 20, the list holds two
		// entries, WOOD then GOLD.
		ArrayList<Resource> list = new ArrayList<Resource>();
		if (activity.resourceStock.wood > 0) {
			ResourceBuilder builder = Resource.newBuilder();
			// Each amount is cast to int. Entries keep the order wood, stone, iron, food, copper,
			// gold.
			builder.setAmount((int)activity.resourceStock.wood);
			builder.setType(ResourceType.WOOD);
			list.add(builder.build());
		}
		if (activity.resourceStock.stone > 0) {
			ResourceBuilder builder = Resource.newBuilder();
			builder.setAmount((int)activity.resourceStock.stone);
			builder.setType(ResourceType.STONE);
			list.add(builder.build());
		}
		if (activity.resourceStock.iron > 0) {
			ResourceBuilder builder = Resource.newBuilder();
			builder.setAmount((int)activity.resourceStock.iron);
			builder.setType(ResourceType.IRON);
			list.add(builder.build());
		}
		if (activity.resourceStock.food > 0) {
			ResourceBuilder builder = Resource.newBuilder();
			builder.setAmount((int)activity.resourceStock.food);
			builder.setType(ResourceType.FOOD);
			list.add(builder.build());
		}
		if (activity.resourceStock.copper > 0) {
			ResourceBuilder builder = Resource.newBuilder();
			builder.setAmount((int)activity.resourceStock.copper);
			builder.setType(ResourceType.COPPER);
			list.add(builder.build());
		}
		if (activity.resourceStock.gold > 0) {
			ResourceBuilder builder = Resource.newBuilder();
			builder.setAmount((int)activity.resourceStock.gold);
			builder.setType(ResourceType.GOLD);
			list.add(builder.build());
		}
	
		// A selection with every amount at zero sends nothing and only shows the union_nodonation
		// toast.
		if (!list.isEmpty()) {
			UnitListBuilder builder = UnitList.newBuilder();
			builder.addAllResources(list);
			builder.setIcon(activity.game.getPlayerInfo().icon);
			CommandHeaderBuilder b = CommandHeader.newBuilder();
			b.setCmd(MessageType.AL_DONATE_RES);
			builder.setBase(b);
			GameRequests.sendPacket(builder.build());
			activity.showNetDialog(activity.getString(R.string.game_waitingforcmdreq));
		} else {
        	Toast.makeText(activity, activity.getString(R.string.union_nodonation), Toast.LENGTH_SHORT).show();
        }
	}
}
