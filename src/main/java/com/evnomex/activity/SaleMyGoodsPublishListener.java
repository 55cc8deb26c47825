/*
 * Click handler that validates a sell order and sends it. It refuses when the town's ids match any
 * city's guild flags, then checks quantity, total value and the optional price range, showing a
 * toast for each failure. A valid order becomes a Commodity carrying seller info, quantity, total
 * value, town seed and one sub-message chosen by tradeType. It is sent as request type 59 with the
 * network dialog shown.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.model.CityNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.Town;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ConfigRef;
import com.evnomex.protocol.ConfigRefBuilder;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemInfoBuilder;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceBuilder;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.TreasureItemBuilder;

import java.util.ArrayList;

public class SaleMyGoodsPublishListener implements OnClickListener 
{
	final SaleMyGoodsActivity activity;
	
	public SaleMyGoodsPublishListener(SaleMyGoodsActivity acti)
	{
		this.activity = acti;
	}
	
	@Override
	public void onClick(View v) 
	{
		ArrayList<CityNode> cities = new ArrayList<CityNode> ();
		
		GameContext.getInstance().getCityNodes().fillList(cities);
		
		Town town = GameContext.getInstance().getTown();			
		// selling is refused when the current town matches one of the listed cities
		for(int i = 0; i < cities.size(); i++)
		{
			Guild guild = cities.get(i).guild;
			
			// Both x and y must match; a match on only one coordinate does not block the sale.
			if((int)guild.flags.x == town.ids.x && (int)guild.flags.y == town.ids.y)
			{
				Toast.makeText(activity, activity.getString(2131231422), Toast.LENGTH_SHORT).show();
				return;
			}
		}
		
		// Only the first failing check shows its message. For example, saleNum 5 with totalValue
		// 15 reports the minimum of 20, and the price range is tested only when hasPrice is set.
		if(activity.saleNum <= 0)
		{
			Toast.makeText(activity, activity.getString(2131231371), Toast.LENGTH_SHORT).show();
		}
		else if(activity.totalValue < 20)
		{
			Toast.makeText(activity, activity.getString(2131231372), Toast.LENGTH_SHORT).show();
		}
		else if(activity.hasPrice && (activity.unitPrice < activity.minPrice || activity.unitPrice > activity.maxPrice))
		{
			Toast.makeText(activity, activity.getString(2131231460), Toast.LENGTH_SHORT).show();
		}
		else
		{
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			CommodityBuilder builder = Commodity.newBuilder();
			builder.setGems(activity.totalValue);
			builder.setTimePlayed(info.id);
			builder.setSellerIcon(info.icon);				
			builder.setRounds(activity.saleNum);
			// The type is first set from tradeType through CommodityType.fromId; the equipment
			// branch below replaces it with TM_EQUIPMENT.
			builder.setMessageType(CommodityType.fromId(activity.tradeType));
			
			// Each tradeType adds a different sub-message: 3 adds item info from itemGoods, 2 a
			// treasure entry from buildingGoods, 4 a config reference from treasureGoods, and 1 a
			// resource of type resType with amount saleNum. Types 2 to 4 also set goods level and
			// id, and any other value sends only the common fields.
			if(3 == activity.tradeType)
			{								
				builder.setMessageType(CommodityType.TM_EQUIPMENT);	
				
				ItemInfoBuilder itemBuilder = ItemInfo.newBuilder();
				itemBuilder.setKey(activity.itemGoods.id);
				itemBuilder.setKind(ItemType.forNumber(activity.itemGoods.category));
				builder.setResources(itemBuilder);
				builder.setGoodsLevel(activity.itemGoods.level);
				builder.setGoodsId(activity.itemGoods.id);
			}
			else if(2 == activity.tradeType)
			{
				TreasureItemBuilder treasureBuilder = ItemMessage.newBuilder();
				treasureBuilder.setId(activity.buildingGoods.id);
				treasureBuilder.setType(ItemType.forNumber(activity.buildingGoods.category));
				builder.setHeader(treasureBuilder);
				builder.setGoodsLevel(activity.buildingGoods.level);
				builder.setGoodsId(activity.buildingGoods.id);
			}
			else if(4 == activity.tradeType)
			{
				ConfigRefBuilder refBuilder = ConfigRef.newBuilder();
				refBuilder.setId(activity.treasureGoods.id);
				builder.setStats(refBuilder);	
				builder.setGoodsLevel(activity.treasureGoods.level);
				builder.setGoodsId(activity.treasureGoods.id);
			}						
			else if(1 == activity.tradeType)
			{
				ResourceBuilder resBuilder = Resource.newBuilder();
				resBuilder.setType(ResourceType.forNumber(activity.resType));
				resBuilder.setAmount(activity.saleNum);
				builder.setResource(resBuilder);			
			}
			
			// The seed is set after the branch, so it is included for every trade type.
			builder.setExperience(GameContext.getInstance().getTown().seed);
			
			GameRequests.sendRequestWithType(builder.build(), 59);	
			activity.showNetDialogIfHidden(activity.getString(2131230965));
		}
		
	
	}
	
}
