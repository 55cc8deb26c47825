/*
 * Feeds the owning activity's items list to a list view, one row per Commodity. Each row looks up
 * its config ItemInfo and picks an icon: a fixed texture per resource kind for TM_RES entries,
 * otherwise the config icon name. It falls back to market_default when no bitmap is found or the
 * lookup throws. Fresh rows also get the unit price, total gems, name, upgrade suffix and a sell
 * button wired to the activity's helper, while the item frame is set on every call.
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

import java.text.DecimalFormat;

import app.core.BitmapHolder;
import app.graphics.Texture;
import app.screen.loader.LoadManager;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.Resource;
import com.evnomex.newfunction.ResourceUtil;

/**
 * 我的物品--主页物品列表内容Adapter
 */
public class GoodsListAdapter extends BaseAdapter {
	/**
	 * Owner of the items list, which this adapter reads directly on every call, and of the helper
	 * listener given to each sell button.
	 */
	final MyGoodsSubActivity activity;
	private LayoutInflater inflater;

	public GoodsListAdapter(MyGoodsSubActivity activity,LayoutInflater inflater) {
		this.activity = activity;
		this.inflater = inflater;
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions outside the list return null instead of throwing.
		if(position<activity.items.size()&& position >= 0) {
			return activity.items.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Commodity se = (Commodity) activity.items.get(position);
		BitmapHolder bitmap = null;
		String iconName = "";
		LoadManager loader = ResourceManager.getInstance().getLoader();
		// The config entry is found by the commodity's level value; it can be null, which later
		// leads to the placeholder icon key and a bare name label.
		ItemInfo item = ConfigTables.getInstance().getItemsAttribute(false).getItem(se.getLevel());
		if (item != null ) {
			// Keeps the part of iconPath before the first dot, so "sword.png" becomes "sword", the
			// key the loader is asked for.
			iconName = item.iconPath.split("\\.")[0];
		} else {
			// With no config entry the icon key is the literal "null"; if the loader has no usable
			// bitmap for it or throws, the row falls back to market_default.
			iconName = "null";
		}
		// A recycled view is reused only when its id matches this position and it still shows the
		// same entry; only its icon is redrawn, and the price, name and sell button set at
		// inflation are kept.
		if (convertView != null && convertView.getId() == position && convertView.getTag() == se) {
			ImageView image = (ImageView)convertView.findViewById(R.id.itemicon);
			try {
				// Resource entries are drawn by the kind of their first entry; a kind other than
				// the four checked leaves bitmap null, so the default icon is used.
				if (se.getMessageType() == CommodityType.TM_RES) {
					Resource entry = se.getEntry(0);
					if(entry.getType() == ResourceType.FOOD) {
						bitmap = (BitmapHolder)loader.get("resgrain",Texture.class);
					} else if(entry.getType() == ResourceType.IRON) {
						bitmap = (BitmapHolder)loader.get("resiron",Texture.class);
					} else if(entry.getType() == ResourceType.STONE) {
						bitmap = (BitmapHolder)loader.get("resstone",Texture.class);
					} else if(entry.getType() == ResourceType.WOOD) {
						bitmap = (BitmapHolder)loader.get("reswood",Texture.class);
					}
				} else {
					bitmap = (BitmapHolder)loader.get(iconName,Texture.class);
				}

				if (bitmap!=null && bitmap.hasBitmap()) {
					image.setImageBitmap(bitmap.getBitmap());
				} else {
					image.setImageBitmap (((BitmapHolder) loader.get("market_default",Texture.class)).getBitmap());
				}
			} catch(Exception e) {
				image.setImageBitmap (((BitmapHolder) loader.get("market_default",Texture.class)).getBitmap());
			}
		} else {
			convertView = inflater.inflate(R.layout.mygoodslist_item_layout,null);
			convertView.setId(position);
			convertView.setTag(se);
			ImageView image = (ImageView)convertView.findViewById(R.id.itemicon);
			try {
				if (se.getMessageType() == CommodityType.TM_RES) {
					Resource entry = se.getEntry(0);
					if(entry.getType() == ResourceType.FOOD) {
						bitmap = (BitmapHolder)loader.get("resgrain",Texture.class);
					} else if(entry.getType() == ResourceType.IRON) {
						bitmap = (BitmapHolder)loader.get("resiron",Texture.class);
					} else if(entry.getType() == ResourceType.STONE) {
						bitmap = (BitmapHolder)loader.get("resstone",Texture.class);
					} else if(entry.getType() == ResourceType.WOOD) {
						bitmap = (BitmapHolder)loader.get("reswood",Texture.class);
					}
				} else {
					bitmap = (BitmapHolder)loader.get(iconName,Texture.class);
				}

				if (bitmap!=null && bitmap.hasBitmap()) {
					image.setImageBitmap(bitmap.getBitmap());
				} else {
					image.setImageBitmap (((BitmapHolder) loader.get("market_default",Texture.class)).getBitmap());
				}
			} catch(Exception e) {
				image.setImageBitmap (((BitmapHolder) loader.get("market_default",Texture.class)).getBitmap());
			}

			Button sell = (Button) convertView.findViewById(R.id.buttonsell);
			sell.setOnClickListener(activity.helper);
			// Replaces the button's layout id with the row position, so the click reaching the
			// shared helper carries the row.
			sell.setId(position);

			TextView price = (TextView)convertView.findViewById(R.id.itemfairprice);
			DecimalFormat fortmatter2 = new DecimalFormat("###0.00");
			// Unit price is total gems over rounds: 150 gems for 4 rounds gives 37.5, shown as
			// "37.50", and 3 gems for 4 rounds shows "0.75"; both branches use the same pattern.
			double temprice =  ((double)se.getGems())/se.getRounds();
			DecimalFormat fortmatter1;
			if (temprice >= 1) {
				fortmatter1 = new DecimalFormat("###0.00");
				price.setText(fortmatter1.format(temprice));
			}else{
				price.setText(fortmatter2.format(temprice));
			}

			TextView totalPrice = (TextView)convertView.findViewById(R.id.save_gold);
			totalPrice.setText(Integer.toString(se.getGems()));
			TextView name = (TextView)convertView.findViewById(R.id.itemname);
			String levelTacticsName = "";
			if(item !=null){
				// The label reads name, " x ", then rounds, for example "Sword x 4".
				name.setText(item.name  + " x " +se.getRounds());
				if( se.getMessageType() == CommodityType.TM_EQUIPMENT){
					com.evnomex.protocol.ItemInfo res = se.getResources();
					// Equipment with an upgrade level above zero gets a "+level" suffix such as
					// "+3"; other entries keep an empty suffix.
					if( res.getLevel() > 0 ){
						levelTacticsName = "+"+res.getLevel();
					}else{
						levelTacticsName = "";
					}
				}

			}else{
				// Without a config entry only the round count is shown, after a leading space.
				name.setText(" "  +se.getRounds());
			}
			TextView levelName = (TextView)convertView.findViewById(R.id.itemlevelname);
			levelName.setText(levelTacticsName);
		}
		// The frame is set on every call, including for reused views. An equipment entry missing
		// from the config gets no frame.
		ImageView mFrame = (ImageView)convertView.findViewById(R.id.itemframe);
		if(se.getMessageType()==CommodityType.TM_EQUIPMENT && item != null){
			// Equipment rows get a 64 by 64 frame whose background comes from the item's quality;
			// other rows get zero-size params, which hides the frame.
			mFrame.setLayoutParams(new RelativeLayout.LayoutParams(64,64));
			mFrame.setBackgroundResource(ResourceUtil.levelBadgeRes(item.quality));
		} else{
			mFrame.setLayoutParams(new RelativeLayout.LayoutParams(0,0));
			mFrame.setBackgroundResource(R.drawable.tactics_equip_attack);
		}
		return convertView;
	}
}
