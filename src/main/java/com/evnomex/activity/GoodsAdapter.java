/*
 * Supplies the rows of the sale list as one flat index space: four fixed resource rows first, then
 * the stored cards in units, then the activity's saleItems, then the market entries in allTokens.
 * getCount and getView recompute the three list sizes from GameContext and the activity on every
 * call, so those lists must not change between the count and the row requests. getView maps a
 * position to one of four row builders. Each builder reuses convertView when present, fills icon,
 * name, price and level, and sets the row button's id to the position so SaleItemClickListener can
 * decode it with the same layout.
 */
package com.evnomex.activity;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.CardRecord;
import com.evnomex.model.GameContext;
import com.evnomex.model.PlayerDetail;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Storage;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.data.ResourceManager;
import com.evnomex.service.StatAggregatorTask;

import app.graphics.Texture;
import app.screen.loader.LoadManager;
import app.core.BitmapHolder;

// SaleSubActivity中出售列表的适配器，显示四种资源、仓库中的卡牌、出售的玩家和市场中的人员
// 接口getCount，返回条目的数量。接口getView为每一个条目更新UI,例如图标，名称，价格
public class GoodsAdapter extends BaseAdapter{
	/**
	 * Owning activity; supplies saleItems and the shared itemClickListener attached to every row
	 * button.
	 */
	final SaleSubActivity activity;
	private LayoutInflater inflater; //用来创建条目视图

	public GoodsAdapter(SaleSubActivity activity, LayoutInflater inflater){
		this.activity = activity;
		this.inflater = inflater;
	}
	        
	// 返回条目的数量
	@Override
	public int getCount(){
		Storage cityData = GameContext.getInstance().getStorage();
		int cn1 = cityData.units.size(); // 玩家拥有的卡牌
		int cn2 = activity.saleItems.size(); // 想要出售的玩家
		int cn3 = cityData.allTokens.size(); // 矿场中可以购买的卡牌
		// Example: 2 cards, 3 saleItems and 1 market entry give 2+3+1+4 = 10 rows; with all three
		// lists empty the four resource rows remain.
		return cn1 + cn2 + cn3 + 4;//四种资源
	}
	@Override
	public Object getItem(int position){
		// No item objects back the rows; this gives null for every position, so rows are
		// identified by position alone.
		return null;
	}
	@Override
	public long getItemId(int position){
		return position;
	}
     
	/**
	 * 出售资源的条目
	 */
	protected View buildResourceRow(int position,int resid,View convertView, ViewGroup parent)
	{
		// Reads the current production figures from the "generateres" task: resPrev receives
		// copyBase, resBase receives copyBonus and preview receives copyEffects. The name shows
		// the difference of the first two as an hourly figure and the price column shows the
		// effects value.
		LoadManager loader = ResourceManager.getInstance().getLoader();
		StatAggregatorTask gtask = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle preview=new ResourceBundle();
		ResourceBundle resPrev=new ResourceBundle();
		ResourceBundle resBase=new ResourceBundle();
		gtask.copyBase(resPrev);
		gtask.copyBonus(resBase);
		gtask.copyEffects(preview);
		String string_ph	= activity.getString(2131230924);//每小时
		View row = convertView;
		// Reuses the recycled row when the list passes one and inflates the row layout only
		// otherwise; all four builders inflate the same layout, so a recycled row of any kind can
		// be refilled here.
		if(row ==null){
			row = inflater.inflate(2130903245, null);
		}
		// The row id is the absolute list position, not the index within its section.
		row.setId(position);
		
		ImageView thumb = (ImageView)row.findViewById(R.id.itemicon);
		TextView name = (TextView)row.findViewById(R.id.itemname);
		TextView price = (TextView)row.findViewById(R.id.itemprice);
		TextView level =  (TextView)row.findViewById(R.id.itemlevel);
		// Resource rows carry no level; clearing it matters because a recycled card row may still
		// show "+n".
		level.setText("");
		
		try{
			
			BitmapHolder bitmap = null;
			if(0 == position){//食物
				bitmap = (BitmapHolder)loader.get("resgrain", Texture.class);
				// The per-second difference is scaled by 3600 and truncated to int: a difference
				// of 0.25 shows as 900 in the label.
				name.setText(activity.getString(2131231233)+"("+((int)((resPrev.food-resBase.food)*3600f))+string_ph+")");
				price.setText(Integer.toString((int)preview.food));
			}
			else if(1 == position){//木材
				bitmap = (BitmapHolder)loader.get("reswood", Texture.class);
				name.setText(activity.getString(2131231235)+"("+((int)((resPrev.wood-resBase.wood)*3600f))+string_ph+")");
				price.setText(Integer.toString((int)preview.wood));
			}
			else if(2 == position){//铁矿
				bitmap = (BitmapHolder)loader.get("resiron", Texture.class);
				name.setText(activity.getString(2131231236)+"("+((int)((resPrev.iron-resBase.iron)*3600f))+string_ph+")");
				price.setText(Integer.toString((int)preview.iron));
			}
			else if(3 == position){//石料
				bitmap = (BitmapHolder)loader.get("resstone", Texture.class);
				name.setText(activity.getString(2131231234)+"("+((int)((resPrev.stone-resBase.stone)*3600f))+string_ph+")");
				price.setText(Integer.toString((int)preview.stone));
			}
			
			// Any failure while loading or casting the texture, including a null holder, drops to
			// the catch and shows the "market_default" icon instead.
			Bitmap realBmpImg = bitmap.getBitmap();
			thumb.setImageBitmap(realBmpImg);
		}catch(Exception e){
			BitmapHolder bitmap =(BitmapHolder)loader.get("market_default", Texture.class);
			thumb.setImageBitmap(bitmap.getBitmap());
		}
		
		ImageView iconbg = (ImageView)row.findViewById(R.id.iconbg);
		// Zero-size layout params hide the level frame for resource rows; buildGoodsRow resizes it
		// to 64x64, so a recycled row has to be reset here.
		iconbg.setLayoutParams(new RelativeLayout.LayoutParams(0,0)); 
		iconbg.setBackgroundResource(2131099648);
		
		//条目按钮
		RelativeLayout relView = (RelativeLayout)row.findViewById(R.id.layout_for_myitem) ; 
		// The row button is taken as the first child of layout_for_myitem; its id is replaced by
		// the list position, which is what SaleItemClickListener reads back.
		Button propbtn =(Button)relView.getChildAt(0);
		propbtn.setOnClickListener(activity.itemClickListener);
		propbtn.setId(position);
		
		return row;
	}
	
	/**
	 * 仓库中的卡牌出售
	 */
	protected View buildGoodsRow(int position,int goodsid,View convertView, ViewGroup parent){
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Storage cityData = GameContext.getInstance().getStorage();
		// goodsid is the index within units, already offset by getView.
		CardRecord card = (CardRecord)cityData.units.get(goodsid);
		
		View row = convertView;
		if(row == null)
			row = inflater.inflate(2130903245,null); 
		row.setId(position);
		ImageView thumb = (ImageView)row.findViewById(R.id.itemicon);
		TextView name = (TextView)row.findViewById(R.id.itemname);
		TextView price = (TextView)row.findViewById(R.id.itemprice);
		
		name.setText(card.name);
		// The price column shows a fixed "1" for cards.
		price.setText("1");
		String propvalue="";
		// Level suffix only for positive levels: level 3 shows "+3", level 0 or below shows
		// nothing.
		if(card.level>0){
			propvalue="+"+card.level;
		}
		TextView plevel =  (TextView)row.findViewById(R.id.itemlevel);
		plevel.setText(propvalue);
		
		try{
			BitmapHolder cardIcon =(BitmapHolder)loader.get(card.iconBase, Texture.class);
			// Falls back to "market_default" when the loader returns null or a holder without a
			// bitmap, and also when loading throws.
			if(null!=cardIcon&&cardIcon.hasBitmap()){
				Bitmap realBmpImg = cardIcon.getBitmap();
				thumb.setImageBitmap(realBmpImg);
			}
			else{
				BitmapHolder bitmap =(BitmapHolder)loader.get("market_default", Texture.class);
				thumb.setImageBitmap(bitmap.getBitmap());
			}
		}catch(Exception e){
			BitmapHolder bitmap =(BitmapHolder)loader.get("market_default", Texture.class);
			thumb.setImageBitmap(bitmap.getBitmap());
		}
		
		ImageView iconbg = (ImageView)row.findViewById(R.id.iconbg);
		// Card rows show the level frame at 64x64 with a background chosen by
		// ResourceUtil.levelIconRes from the card level.
		RelativeLayout.LayoutParams ly = new RelativeLayout.LayoutParams(64,64);
		iconbg.setLayoutParams(ly); 
		int iconbkId=ResourceUtil.levelIconRes(card.level);
		iconbg.setBackgroundResource(iconbkId);
		
		
		
		//条目按钮
		RelativeLayout relView = (RelativeLayout)row.findViewById(R.id.layout_for_myitem) ; 
		Button propbtn =(Button)relView.getChildAt(0);
		propbtn.setOnClickListener(activity.itemClickListener);
		propbtn.setId(position);
		
		return row;
	}
	/**
	 * Builds a row for an entry of the activity's saleItems, read as a PlayerSnapshot; the price
	 * column shows the player's power and the level column is cleared.
	 */
	protected View buildOrderRow(int position,int playerid,View convertView, ViewGroup parent){
		LoadManager loader = ResourceManager.getInstance().getLoader();
		// playerid is the index within saleItems after getView subtracts 4 and the card count.
		PlayerSnapshot resplayer = (PlayerSnapshot)activity.saleItems.get(playerid);

		View row = convertView;
		if(row == null)
			row = inflater.inflate(2130903245, null); 
		row.setId(position);
		ImageView thumb = (ImageView)row.findViewById(R.id.itemicon);
		TextView name = (TextView)row.findViewById(R.id.itemname);
		TextView price = (TextView)row.findViewById(R.id.itemprice);
		
		name.setText(resplayer.nickname);
		price.setText(Integer.toString(resplayer.power));
		TextView level =  (TextView)row.findViewById(R.id.itemlevel);
		level.setText("");
		
		try{
			// The player's avatar is the texture key, with the same default-icon fallback as the
			// card rows.
			BitmapHolder playerIcon =(BitmapHolder)loader.get(resplayer.avatar, Texture.class);
			if(null!=playerIcon && playerIcon.hasBitmap()){
				Bitmap realBmpImg = playerIcon.getBitmap();
				thumb.setImageBitmap(realBmpImg);
			}
			else{
				BitmapHolder bitmap =(BitmapHolder)loader.get("market_default", Texture.class);
				thumb.setImageBitmap(bitmap.getBitmap());
			}
		}catch(Exception e){
			BitmapHolder bitmap =(BitmapHolder)loader.get("market_default", Texture.class);
			thumb.setImageBitmap(bitmap.getBitmap());
		}
		
		ImageView iconbg = (ImageView)row.findViewById(R.id.iconbg);
		// Hides the level frame again, since a recycled card row would have left it at 64x64.
		iconbg.setLayoutParams(new RelativeLayout.LayoutParams(0,0)); 
		iconbg.setBackgroundResource(2131099648);
		
		//条目按钮
		RelativeLayout relView = (RelativeLayout)row.findViewById(R.id.layout_for_myitem) ; 
		Button propbtn =(Button)relView.getChildAt(0);
		propbtn.setOnClickListener(activity.itemClickListener);
		propbtn.setId(position);
		
		return row;
	}
	/**
	 * 市场中人员的条目
	 */
	protected View buildMarketRow(int position,int playerid,View convertView, ViewGroup parent){
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Storage cityData = GameContext.getInstance().getStorage();
		// playerid indexes allTokens after subtracting 4, the card count and the saleItems count;
		// entries are read as PlayerDetail.
		PlayerDetail mplayer = (PlayerDetail)cityData.allTokens.get(playerid);

		View row = convertView;
		if(row == null)
			row = inflater.inflate(2130903245, null); 
		row.setId(position);
		ImageView thumb = (ImageView)row.findViewById(R.id.itemicon);
		TextView name = (TextView)row.findViewById(R.id.itemname);
		TextView price = (TextView)row.findViewById(R.id.itemprice);
		
		name.setText(mplayer.nickname);
		// Market entries show a fixed price of "1" and no level.
		price.setText("1");
		TextView level =  (TextView)row.findViewById(R.id.itemlevel);
		level.setText("");
		
		try{
			BitmapHolder playerIcon = (BitmapHolder)loader.get(mplayer.avatar, Texture.class);
			if(null!=playerIcon&&playerIcon.hasBitmap()){
				Bitmap realBmpImg = playerIcon.getBitmap();
				thumb.setImageBitmap(realBmpImg);
			}
			else{
				BitmapHolder bitmap2=(BitmapHolder)loader.get("market_default", Texture.class);
				thumb.setImageBitmap(bitmap2.getBitmap());
			}
		}catch(Exception e){
			BitmapHolder bitmap2 =(BitmapHolder)loader.get("market_default", Texture.class);
			thumb.setImageBitmap(bitmap2.getBitmap());
		}
		
		
		ImageView iconbg = (ImageView)row.findViewById(R.id.iconbg);
		iconbg.setLayoutParams(new RelativeLayout.LayoutParams(0,0)); 
		iconbg.setBackgroundResource(2131099648);
		
		//条目按钮
		RelativeLayout relView = (RelativeLayout)row.findViewById(R.id.layout_for_myitem) ; 
		Button propbtn =(Button)relView.getChildAt(0);
		propbtn.setOnClickListener(activity.itemClickListener);
		propbtn.setId(position);
		
		return row;
	}

	/**
	 * 每一种类别的物品生成不同的的视图
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = null;
		// Example with 2 cards, 3 saleItems and 1 market entry: positions 0-3 are resources, 4-5
		// cards (tid 0-1), 6-8 saleItems (tid 0-2), 9 the market entry (tid 0).
		Storage cityData = GameContext.getInstance().getStorage();
		int cn1 = cityData.units.size(); // 玩家拥有的卡牌
		int cn2 = activity.saleItems.size(); // 想要出售的玩家
		int cn3 = cityData.allTokens.size(); // 矿场中可以购买的卡牌
		if(position>=0&&position<4){
			// Resource rows pass the position twice; buildResourceRow picks the resource by
			// position alone.
			row  = buildResourceRow(position,position, convertView, parent);
		}
		else{
			int tid = position - 4;
			if(tid>=0&&tid<cn1){
				row  = buildGoodsRow(position,tid, convertView, parent);// tid是卡牌在仓库列表中的位置
			}
			else{
				tid = position-4-cn1;
				if(tid>=0&&tid<cn2){
					row = buildOrderRow(position,tid,convertView,parent);// 是人员在列表中的位置
				}
				else{
					tid = position-4-cn1-cn2;
					if(tid>=0&&tid<cn3){ 
						row = buildMarketRow(position,tid,convertView,parent);// 是市场中人员在列表中的位置
					}
				}
			}
		}
		// A position past every section leaves row null, and that null is what is returned.
		return row;
	} 
}
