/*
 * Confirm handler of TransportResActivity that turns the amounts chosen with its seek bars and
 * input fields into a resource transport request. It refuses when the player's town matches a city
 * node's guild flags. It then builds one Resource entry per positive amount and rejects totals
 * above totalCost. Otherwise it computes the carrier population and sends the request through
 * GameRequests. Each refusal shows a short toast and sends nothing.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.util.ArrayList;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.CityNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceBuilder;
import com.evnomex.protocol.ResourceType;

class TransportConfirmClickListener implements OnClickListener {
	final TransportResActivity activity;

	TransportConfirmClickListener(TransportResActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Town town = GameContext.getInstance().getTown();
		ArrayList<Resource> list = new ArrayList<Resource>();
		ArrayList<CityNode> cities = new ArrayList<CityNode>();
		GameContext.getInstance().getCityNodes().fillList(cities);
		boolean flag = false;
		// A city counts as the player's own when its guild's flags coordinates, cast to int, equal
		// the town's ids; one match is enough.
		for (int i = 0; i < cities.size(); ++i) {
			CityNode node = cities.get(i);
			Guild guildGuild = node.guild;
			if ((int)guildGuild.flags.x == town.ids.x && (int)guildGuild.flags.y == town.ids.y) {
				flag = true;
				break;
			}
		}
		if (flag) {
			// Toast duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(activity, activity.getString(R.string.warning_transport_gold_self), 0).show();
			return;
		}
		ResourceBuilder builder;
		// Zero amounts are left out, so the list holds only chosen resources, in the order wood,
		// stone, iron, food, copper.
		if (activity.resources.wood > 0.0f) {
			// Build wood
			builder = Resource.newBuilder();
			builder.setAmount((int) activity.resources.wood);
			builder.setType(ResourceType.WOOD);
			list.add(builder.build());
		}

		if (activity.resources.stone > 0.0f) {
			// Build stone
			builder = Resource.newBuilder();
			builder.setAmount((int) activity.resources.stone);
			builder.setType(ResourceType.STONE);
			list.add(builder.build());
		}

		if (activity.resources.iron > 0.0f) {
			// Build iron
			builder = Resource.newBuilder();
			builder.setAmount((int) activity.resources.iron);
			builder.setType(ResourceType.IRON);
			list.add(builder.build());
		}

		if (activity.resources.food > 0.0f) {
			// Build food
			builder = Resource.newBuilder();
			builder.setAmount((int) activity.resources.food);
			builder.setType(ResourceType.FOOD);
			list.add(builder.build());
		}
		
		if (activity.resources.copper > 0.0f) {
			// Build copper
			builder = Resource.newBuilder();
			builder.setAmount((int) activity.resources.copper);
			builder.setType(ResourceType.COPPER);
			list.add(builder.build());
		}

		// Copper is not counted against totalCost; only wood, stone, iron and food are summed.
		if (((int) activity.resources.wood + (int) activity.resources.stone
				+ (int) activity.resources.iron + (int) activity.resources.food) > activity.totalCost) {
			Toast.makeText(activity,
					activity.getString(R.string.warning_transport_gold_more),
					0).show();
		} else if (!list.isEmpty()) {
			// ntons repeats the same four-resource sum.
			int ntons = (int) activity.resources.wood
					+ (int) activity.resources.stone
					+ (int) activity.resources.iron
					+ (int) activity.resources.food;

			com.evnomex.data.table.GoodsCarryTable carryCapTable =
				ConfigTables.getInstance().getGoodsCarryCap(false);
			// Row 1 of the carry-capacity table supplies the capacity per carrier.
			com.evnomex.data.table.CarryCapRow carryCapRow =
				carryCapTable != null ? carryCapTable.get(1) : null;
			if (carryCapTable != null) {
				// Carriers are rounded up: 250 tons at capacity 100 gives ceil(2.5) = 3.
				activity.resources.population = (int) Math.ceil((double) ntons / carryCapRow.capacity);
			}
			// Any copper adds one more carrier, so that example becomes 4.
			if (activity.resources.copper > 0) {
				activity.resources.population += 1;
			}
			// Sent from the town's seed to the activity's targetId; the population computed above
			// is kept on activity.resources and is not part of this call.
			GameRequests.sendTransportResources(town.seed,
					activity.targetId, list);
			activity.showNetDialog(activity.getString(R.string.processing_request));
		} else {
			Toast.makeText(activity,
					activity.getString(R.string.warning_transport_nothing), 0)
					.show();
		}
	}
}
