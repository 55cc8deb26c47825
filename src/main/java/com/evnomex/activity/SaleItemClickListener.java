/*
 * Decodes a clicked sale-list button back into the item it stands for, using the same layout as
 * GoodsAdapter: four resources, then cards, then saleItems, then allTokens. It fills an Intent
 * with tradetype, a resource type or goods id, and a name, records saleType and goodsId on the
 * activity, and starts SaleMyGoodsActivity for a result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.CardRecord;
import com.evnomex.model.GameContext;
import com.evnomex.model.PlayerDetail;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.Storage;

// 出售列表中每个条目按钮的监听器，打开所选物品的出售视图
public class SaleItemClickListener implements View.OnClickListener{
	final SaleSubActivity activity;
	public SaleItemClickListener(SaleSubActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View row){
		// GoodsAdapter set the button id to the absolute list position.
		int position = row.getId();
		Storage cityData = GameContext.getInstance().getStorage();
		
		
		int cn1 = cityData.units.size(); // 玩家拥有的卡牌
		int cn2 = activity.saleItems.size(); // 想要出售的玩家
		int cn3 = cityData.allTokens.size(); // 可以购买的卡牌
		// Example with 2 cards and 3 saleItems: position 7 gives tid 3, outside the cards, and
		// tid2 1, so the second saleItems entry is chosen.
		int tid = position-4;           // 选择的是第几个元素
		int tid2 = position-4-cn1;
		int tid3 = position-4-cn1-cn2;
		boolean flag = true;
		Intent intent = new Intent();
		// Resource rows set saleType 1 but leave goodsId unchanged from any earlier click.
		if(position==0){
			intent.putExtra("tradetype", 1);
			intent.putExtra("restype", 4);//资源类型ID 4
			intent.putExtra("name", activity.getString(2131231233));
			activity.saleType = 1;
		}
		else if(1==position){
			intent.putExtra("tradetype", 1);
			intent.putExtra("restype", 2);//资源类型ID 2
			intent.putExtra("name", activity.getString(2131231235));//木材
			activity.saleType = 1;
		}
		else if(2==position){
			intent.putExtra("tradetype", 1);
			intent.putExtra("restype", 5);//资源类型ID 5
			intent.putExtra("name", activity.getString(2131231236));
			activity.saleType = 1;
		}
		else if(3==position){
			intent.putExtra("tradetype", 1);
			intent.putExtra("restype", 3);//资源类型ID 3
			intent.putExtra("name", activity.getString(2131231234));
			activity.saleType = 1;
		}
		else if(tid>=0&&tid<cn1){ // 表明卡牌类型的物品被选中
			CardRecord goods = (CardRecord)cityData.units.get(tid);// 得到卡牌对象
			// 放到intent
			intent.putExtra("tradetype", 3);
			intent.putExtra("goodsid", goods.id);
			intent.putExtra("name", goods.name);
			activity.saleType = 3;
			activity.goodsId = goods.id;
		}
		else if(tid2>=0&&tid2<cn2){ // 表明玩家交易信息被选中
			PlayerSnapshot player = (PlayerSnapshot)activity.saleItems.get(tid2); // 得到商品交易玩家信息
			// 放到intent
			intent.putExtra("tradetype", 2);
			intent.putExtra("goodsid", player.id);
			intent.putExtra("name", player.nickname);
			activity.saleType = 2;
			activity.goodsId = player.id;
			
		}
		else if(tid3>=0&&tid3<cn3){ // 表明市场中人员信息被选中
			PlayerDetail player = (PlayerDetail)cityData.allTokens.get(tid3); // 得到被选中的市场中的人员
			// 放到intent
			intent.putExtra("tradetype", 4);
			intent.putExtra("goodsid", player.id);
			intent.putExtra("name", player.nickname);
			activity.saleType = 4;
			activity.goodsId = player.id;
		}
		else
			flag = false; // 没有匹配的条目

		if(flag) { // 表明是因为if分支被执行了而到达这里
			intent.setClass(activity, SaleMyGoodsActivity.class); // 启动显示物品的下一个Activity
			activity.startActivityForResult(intent, 9); // 启动子视图并给定请求代码9(SaleMyGoodsActivity)
		}
	} 
}
