/*
 * Renders the activity's goods list on the market screen, one row per Commodity. Each row shows an
 * icon picked by the selected category button or by the item's configured icon, the total price,
 * the price per unit, the name with quantity and, for equipment, a level label and quality badge.
 * The row position is written into the buy button's id, which BuySubItemClickListener reads back
 * to pick the item from the same goods list.
 */
package com.evnomex.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.BitmapHolder;
import app.graphics.Texture;
import app.screen.loader.LoadManager;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.Commodity;

import java.text.DecimalFormat;

public class BuySubGoodsAdapter extends BaseAdapter {

	final BuySubActivity activity;

	
	private LayoutInflater inflater;

	public BuySubGoodsAdapter(BuySubActivity activity, LayoutInflater inflater) {
		this.activity = activity;
		this.inflater = inflater;
	}

	@Override
	public int getCount() {
		return activity.goods.size();
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions, including negative ones, give null instead of throwing.
		if (position < activity.goods.size() && position >= 0) {
			return activity.goods.get(position);
		}
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Commodity goods = (Commodity) activity.goods.get(position);

		LoadManager loader = ResourceManager.getInstance().getLoader();
		// Config is looked up by goods.getLevel(); a missing entry leaves itemInfo null, which
		// later makes the row show only the quantity.
		ItemInfo itemInfo = ConfigTables.getInstance().getItemsAttribute(false).getItem(goods.getLevel());

		String goodsIcon = null;
		
		View view;
		
		if (itemInfo != null) {
			// The icon key is the icon path before its first dot, e.g. "sword.png" gives "sword";
			// without config the literal string "null" is used as the key.
			String[] goodsStrs = itemInfo.iconPath.split("\\.");
			goodsIcon = goodsStrs[0];
		} else {
			goodsIcon = "null";
		}
		
		// 获取或构造一个可用的View
		if (convertView == null) {
			// Recycled rows are reused as they are, so every field below is set again on each call
			// to avoid showing an earlier row's data.
			view = inflater.inflate(R.layout.item_market_windows, null);
		} else {
			view = convertView;
		}

		view.setId(position);

		// 向View中填充数据
		boolean isResource = false;
		ImageView iv = (ImageView) view
				.findViewById(R.id.edit_item_icon);
		try {
			BitmapHolder bh;
			// The four resource category buttons replace the item icon with fixed resource
			// textures and mark the row as a resource, which later hides the badge and item name.
			if (this.activity.selectedButton.getId() == R.id.ms_food_btn) {
				bh = (BitmapHolder) loader.get("resgrain", Texture.class);
				isResource = true;
			} else if (this.activity.selectedButton.getId() == R.id.ms_iron_btn) {
				bh = (BitmapHolder) loader.get("resiron", Texture.class);
				isResource = true;
			} else if (this.activity.selectedButton.getId() == R.id.ms_stone_btn) {
				bh = (BitmapHolder) loader.get("resstone", Texture.class);
				isResource = true;
			} else if (this.activity.selectedButton.getId() == R.id.ms_wood_btn) {
				bh = (BitmapHolder) loader.get("reswood", Texture.class);
				isResource = true;
			} else {
				bh = (BitmapHolder) loader.get(goodsIcon,
						Texture.class);
			}		
			
			// A missing or empty bitmap, or any exception during lookup, falls back to the
			// "market_default" texture.
			if (bh != null && bh.hasBitmap() == true) {
				iv.setImageBitmap(bh.getBitmap());
			} else {
				BitmapHolder def = (BitmapHolder) loader.get("market_default",
						Texture.class);
				iv.setImageBitmap(def.getBitmap());
			}
	
		} catch (Exception ex) {
			BitmapHolder def = (BitmapHolder) loader.get("market_default",
					Texture.class);
			iv.setImageBitmap(def.getBitmap());
		}
	
		
		View buttonLayout = view.findViewById(R.id.button_layout);
		Button buyButton = (Button) ((RelativeLayout) buttonLayout)
				.getChildAt(0);
		buyButton.setOnClickListener(activity.listener);
		// The position stored as the id is how the shared listener finds this row's item.
		buyButton.setId(position);

		TextView rate = (TextView) view.findViewById(R.id.text_rate);
		rate.setText(goods.getLabel());

		TextView stateText = (TextView) view
				.findViewById(R.id.text_price);
		DecimalFormat df = new DecimalFormat("###0.00");
		// Unit price is total tickets over rounds, e.g. 150 tickets for 4 gives 37.50, shown with
		// two decimals.
		double rp = (double) goods.getTickets() / (double) goods.getRounds();
		DecimalFormat df1 = (rp >= 1) ? (new DecimalFormat("###0.00")) : df;
		String st = df1.format(rp);
		stateText.setText(st);
		
		TextView oprice = (TextView) view.findViewById(R.id.text_price1);
		oprice.setText(Integer.toString(goods.getTickets()));

		TextView goodsName = (TextView) view
				.findViewById(R.id.text_goodname);

		String lvLabel = "";
		ImageView mask = (ImageView) 
				view.findViewById(R.id.edit_item_mash);

		// Resource rows and rows without config show only the quantity, e.g. "500"; other rows
		// show "name x 500".
		if ((itemInfo == null) || isResource == true) {
			goodsName.setText("" + goods.getRounds());
			mask.setVisibility(View.GONE);
		} else {
			goodsName.setText(itemInfo.name + " x " + goods.getRounds());
			
			// Only equipment gets a "+level" label, blank at level 0 or below, and a visible
			// 64-by-64 badge picked by item quality; other types hide the badge and clear the
			// label.
			if (goods.getMessageType() == CommodityType.TM_EQUIPMENT) {
				com.evnomex.protocol.ItemInfo iis = goods.getResources();
				if (iis.getLevel() > 0) {
					lvLabel = "+" + iis.getLevel();
				} else {
					lvLabel = "";
				}
				
				RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(64, 64);
				mask.setLayoutParams(rlp);
				mask.setBackgroundResource(ResourceUtil.levelBadgeRes(itemInfo.quality));
				mask.setVisibility(View.VISIBLE);
			} else {
				mask.setVisibility(View.GONE);
				lvLabel = "";
			}
		}
		
		TextView lvText = (TextView) view.findViewById(R.id.edit_level_label);
		lvText.setText(lvLabel);
		return view;

	}
}
