/*
 * Shows a sell form for one owned good and reports how many were sold. onCreate reads the extras
 * "tradetype", "goodsid", "restype" and "name", binds the views and listeners, and then calls
 * refreshView. refreshView picks the good by trade type: 1 for a resource, 2 for a storage item, 3
 * for a unit and 4 for a token. It sets the slider limit, the image and the allowed price range
 * from the config tables. Network replies reach handle, and onSaleResult removes the sold goods
 * from local state and returns "salenum" as the result. Registration with GameRequests is switched
 * off and on across the lifecycle callbacks.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.evnomex.R;
import app.core.BitmapHolder;
import app.graphics.Texture;
import app.screen.loader.LoadManager;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.data.table.GoodsList;
import com.evnomex.data.table.ItemsMaxPriceTable;
import com.evnomex.data.table.PriceEntry;
import com.evnomex.data.table.ItemsPriceTable;
import com.evnomex.data.table.RateTable;
import com.evnomex.data.table.SlotRecord;
import com.evnomex.data.table.SlotTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.CardRecord;
import com.evnomex.model.GameContext;
import com.evnomex.model.PlayerDetail;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Storage;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResourceType;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

public class SaleMyGoodsActivity extends BaseActivity  implements MessageHandler  {

	/**
	 * Read from the "tradetype" extra. A missing extra leaves -1, which matches no branch in
	 * refreshView, so only the shared hint code runs.
	 */
	int tradeType=-1;
	int resType=0;
	/**
	 * Key for the Storage lookups in refreshView and for the removal in onSaleResult.
	 */
	private long goodsId=0;
	EditText countInput;
	private EditText hintInput;
	private ImageView goodsImage;
	/**
	 * Quantity being sold. updateTotal multiplies it by unitPrice, and onSaleResult uses it for
	 * the local deduction and the "salenum" result.
	 */
	int saleNum=0;
	int totalValue=0;
	private TextView totalText;
	PlayerSnapshot buildingGoods;
	/**
	 * Upper bound for the slider and the "have" count. onCreate passes it by value to the quantity
	 * watcher, so refreshView must set it first.
	 */
	private int maxCount=0;
	PlayerDetail treasureGoods;
	CardRecord itemGoods;
	boolean hasTradeInfo = false;
	boolean hasPrice = false;
	/**
	 * Both stay at -1 until a price source is found. hasPrice controls whether the range hint is
	 * shown.
	 */
	float minPrice = -1.0f;
	float maxPrice = -1.0f;
	double unitPrice = 0.0;
	private LinearLayout priceLayout = null;
	private TextView countText = null;

	/**
	 * Reads the shared config tables once. soldfactor comes from attribute entry 51 and scales
	 * each unit level. The rate table's itemFactor and levelFactor feed the derived maximum
	 * prices.
	 */
	protected void refreshView()
	{
		totalText=(TextView)findViewById(R.id.sale_count);
		updateTotal();
	
		SaleMyGoodsSeekBarListener seekBarListener=new SaleMyGoodsSeekBarListener(this);
		SeekBar seekBar=(SeekBar)findViewById(R.id.sale_seekbar);
		seekBar.setOnSeekBarChangeListener(seekBarListener);

    	LoadManager loader=ResourceManager.getInstance().getLoader();
    	Storage storage=GameContext.getInstance().getStorage();
    	ItemsPriceTable itemsPriceTable = ConfigTables.getInstance().getItemsPrice(false);
    	GoodsList itemsAttrTable = ConfigTables.getInstance().getItemsAttribute(false);
    	ItemInfo sellAttr = itemsAttrTable.getItem(51);
    	int soldfactor = sellAttr.price;
		ItemsMaxPriceTable itemsMaxPrice = ConfigTables.getInstance().getItemsMaxPrice(false);
		RateTable rateTable = itemsMaxPrice.getRateTable();
		float formulaArg11 = rateTable.itemFactor;
		float formulaArg2 = rateTable.levelFactor;

		// Trade type 1 sells a resource. The amount on hand comes from a copy of the "generateres"
		// task's effects, not from Storage.
		int tradetypint = 1;
		if (tradetypint == tradeType) {
			TaskManager taskManager =GameContext.getInstance().getTaskManager();
			StatAggregatorTask task=(StatAggregatorTask)taskManager.getTask("generateres");
			ResourceBundle bundle =new ResourceBundle();
			task.copyEffects(bundle);
			//资源种类
			if (ResourceType.forNumber(resType) == ResourceType.FOOD) {
				// The resource's price entry may be absent. Then minPrice and maxPrice stay -1 and
				// hasPrice stays false.
				final PriceEntry price = itemsPriceTable.getEntry(10003);
				if (price != null) {
					minPrice = price.minPrice;
					maxPrice = price.maxPrice;
					hasPrice = true;
				}
				BitmapHolder holder;
				// If loading the named texture throws, the generic "market_default" texture is
				// used instead.
				try {
					holder = (BitmapHolder) loader.get("resgrain", Texture.class);
				} catch (Exception e) {
					holder = (BitmapHolder) loader.get("market_default", Texture.class);
				}
				// The cast drops any fraction, so 1234.9 food gives a maximum of 1234.
				maxCount = (int)bundle.food;
				seekBar.setMax(maxCount);
				goodsImage.setImageBitmap(holder.getBitmap());
			} else if (ResourceType.forNumber(resType) == ResourceType.IRON) {
				final PriceEntry price = itemsPriceTable.getEntry(10004);
				if (price != null) {
					minPrice = price.minPrice;
					maxPrice = price.maxPrice;
					hasPrice = true;
				}
				BitmapHolder holder;
				try {
					holder = (BitmapHolder) loader.get("resiron", Texture.class);
				} catch (Exception e) {
					holder = (BitmapHolder) loader.get("market_default", Texture.class);
				}
				maxCount = (int)bundle.iron;
				seekBar.setMax(maxCount);
				goodsImage.setImageBitmap(holder.getBitmap());
			} else if (ResourceType.forNumber(resType) == ResourceType.STONE) {
				final PriceEntry price = itemsPriceTable.getEntry(10002);
				if (price != null) {
					minPrice = price.minPrice;
					maxPrice = price.maxPrice;
					hasPrice = true;
				}
				BitmapHolder holder;
				try {
					holder = (BitmapHolder) loader.get("resstone", Texture.class);
				} catch (Exception e) {
					holder = (BitmapHolder) loader.get("market_default", Texture.class);
				}
				maxCount = (int)bundle.stone;
				seekBar.setMax(maxCount);
				goodsImage.setImageBitmap(holder.getBitmap());
			} else if (ResourceType.forNumber(resType) == ResourceType.WOOD) {
				final PriceEntry price = itemsPriceTable.getEntry(10001);
				if (price != null) {
					minPrice = price.minPrice;
					maxPrice = price.maxPrice;
					hasPrice = true;
				}
				BitmapHolder holder;
				try {
					holder = (BitmapHolder) loader.get("reswood", Texture.class);
				} catch (Exception e) {
					holder = (BitmapHolder) loader.get("market_default", Texture.class);
				}
				maxCount = (int)bundle.wood;
				seekBar.setMax(maxCount);
				goodsImage.setImageBitmap(holder.getBitmap());
			}
			// The price layout is hidden for resources.
			priceLayout.setVisibility(View.GONE);
			
		}else
		
		if(3==tradeType)
		{

			// Units are sold one at a time, so the count, the slider maximum and the input are all
			// fixed at 1.
			itemGoods=storage.getUnit(goodsId);
			//物品的价格
			int count = 1;
            maxCount=count;
            seekBar.setMax(count);
            seekBar.setProgress(1);
            countInput.setText("1");
            
            String avatar=itemGoods.iconBase;
            
            try 
            {
                // resolveDrawableId already falls back to icon_default. This catch only handles
                // failures from setBackgroundResource itself, using a fixed resource id.
                goodsImage.setBackgroundResource(resolveDrawableId(avatar));
            }
            catch (Exception e) 
            {
                goodsImage.setBackgroundResource(2130838143);
            }
            
            SlotTable table = ConfigTables.getInstance().getEquipStrengthenLevel(false);
            int sum = 0;
            // For each level from 1 to count, adds (100 / unitB, integer division) times
            // soldfactor. For example, with count 2, unitB values 20 and 25 and soldfactor 3, the
            // sum is (5 + 4) × 3 = 27. The maximum price is then 27 × levelFactor + amount ×
            // itemFactor.
            if (itemGoods.count > 0) {
            	  for (int i = 1; i <= itemGoods.count; ++i) {
	               	   SlotRecord slot = table.findSlot(i, itemGoods.category);
	               	   int v = 100/slot.unitB;
	               	   sum += v*soldfactor;
	                 }            	
            }
    		minPrice = 20;
    		maxPrice = sum*formulaArg2 + itemGoods.amount*formulaArg11;
    		hasPrice = true;
    		// Shows the unit's count, which is the same value that bounds the level loop above.
    		countText.setText(Integer.toString(itemGoods.count));
		}
		else 
		if(2==tradeType)
		{
			// Storage items can be sold in part. The slider runs from 1 to the item's power.
			buildingGoods=storage.getItem(goodsId);
			
			//物品的价格
			maxCount=buildingGoods.power;
            seekBar.setMax(buildingGoods.power);
            
            seekBar.setProgress(1);
            countInput.setText("1");
            
            
            String avatar=buildingGoods.avatar;
            
            try 
            {
                goodsImage.setBackgroundResource(resolveDrawableId(avatar));
            }
            catch (Exception e) 
            {
                goodsImage.setBackgroundResource(2130838143);
            }
            // A price entry keyed by exp wins when present. Otherwise the minimum is 20 and the
            // maximum is loseCount × itemFactor, so loseCount 50 with factor 1.5 gives 75.
            final PriceEntry price = itemsPriceTable.getEntry(buildingGoods.exp);
            if (price != null) {
            	minPrice = price.minPrice;
            	maxPrice = price.maxPrice;
            	hasPrice = true;
            } else {
            	minPrice = 20;
            	maxPrice = buildingGoods.loseCount*formulaArg11;
            	hasPrice = true;
            }
            
			priceLayout.setVisibility(View.GONE);
		}
		else 
		if(4==tradeType)
		{

			// Tokens, like units, sell one at a time. Their maximum price uses only loseCount ×
			// itemFactor.
			treasureGoods=storage.getToken(goodsId);
			//物品的价格
			int count = 1;
            maxCount=count;
            seekBar.setMax(count);
            seekBar.setProgress(1);
            countInput.setText("1");
            
            String avatar=treasureGoods.avatar;
            
            try 
            {
                goodsImage.setBackgroundResource(resolveDrawableId(avatar));
            }
            catch (Exception e) 
            {
                goodsImage.setBackgroundResource(2130838143);
            }
            
            minPrice = 20;
        	maxPrice = treasureGoods.loseCount*formulaArg11;
        	hasPrice = true;
			priceLayout.setVisibility(View.GONE);
		}
		TextView countHint=(TextView)findViewById(R.id.sale_myhavecount);
        countHint.setText(Integer.toString(maxCount));
        
        if (hasPrice) {
        	// The editable hint shows the float values, such as "20.0 ~ 75.0". The label below
        	// truncates both to ints.
        	String hint = minPrice + " ~ " + maxPrice;
        	hintInput.setHint(hint);
        }
        String formatText = String.format(getString(R.string.sale_price_hint), (int)minPrice,(int)maxPrice); 
        TextView tv = (TextView) findViewById(R.id.sale_price_hint);
        tv.setText(formatText);
        
        // Only units get a level badge, sized 80×80 from the unit's level.
        if (3 == tradeType) {
            ImageView levG=(ImageView)this.findViewById(R.id.card_level_icon);
            RelativeLayout.LayoutParams px=new RelativeLayout.LayoutParams(80,80);
            levG.setLayoutParams(px);
            levG.setBackgroundResource(ResourceUtil.levelIconRes(this.itemGoods.level));
        }	
	}
	
	/**
	 * Looks up a drawable id by field name through reflection on R.drawable. A null or blank name,
	 * or any reflection failure, returns icon_default. The field is static, so the argument passed
	 * to getInt is ignored.
	 */
	public int resolveDrawableId(String name) 
    {
        int id=R.drawable.icon_default;
        if(name==null||name.trim().equals(""))
        {
            return id;
        }

        else 
        {
            Field field=null;
            try 
            {
                field=R.drawable.class.getDeclaredField(name);
                return field.getInt(name);
            }
            catch (SecurityException e) 
            {
                return id;
            }
            catch (NoSuchFieldException e) 
            {
                return id;
            }
            catch (IllegalArgumentException e) 
            {
                return id;
            }
            catch (IllegalAccessException e) 
            {
                return id;
            }
        }
    }

	
	@Override
	public boolean handle(Message msg)
	{
		// Acts only on messages whose arg1 is 59. The returned flag comes from whichever helper
		// ran and is false otherwise.
		boolean removeHandler=false;

		switch (msg.what)
		{
			case 61441:
				// Message 61441 also needs a nonzero arg2 before the confirm prompt is shown.
				if(msg.arg2!=0&&59==msg.arg1)
				{
					removeHandler=showHeartbeatConfirm();
				}
				break;
			case 61442:
				if(59==msg.arg1)
				{
					ErrorResponse rsp=(ErrorResponse)msg.obj;
					removeHandler=onSaleResult(rsp,msg.arg2);
				}
				break;

			case 61446:
				if(59==msg.arg1)
				{
					removeHandler=showWarningIfTop();
				}
				break;

		}

		return removeHandler;
	}

	/**
	 * Success requires both a non-null response and tip equal to 0. Otherwise an error dialog
	 * keyed by tip is shown, the activity stays open, and false is returned.
	 */
	protected boolean onSaleResult(ErrorResponse rsp,int tip)
	{
		boolean removeHandler=false;
		dismissNetDialog();
		if (rsp!=null&&tip==0)
		{
			Storage storage=GameContext.getInstance().getStorage();
			if (1 == tradeType) {
				TaskManager taskManager =GameContext.getInstance().getTaskManager();
				StatAggregatorTask task=(StatAggregatorTask)taskManager.getTask("generateres");
				// A fresh bundle carries only the sold quantity, in the field chosen by resType.
				// The other fields keep their default values.
				ResourceBundle bundle = new ResourceBundle();
				if (resType == 4) {
					bundle.food = saleNum;
				} else if (resType == 5) {
					bundle.iron = saleNum;
				} else if (resType == 3) {
					bundle.stone = saleNum;
				} else if (resType == 2) {
					bundle.wood = saleNum;
				}
				task.removeEffect(bundle);				
			}else 
			if (3 == tradeType) {
				storage.removeUnit(goodsId);
			}else if (4 == tradeType) {
				storage.removeToken(goodsId);
			}else if (2 == tradeType) {
				// Selling the whole count or more consumes the item; a smaller sale lowers its count
				// and power alike.
				storage.consumeItem(goodsId, saleNum);
				
			}
			// Unregisters before finishing so no further replies reach this instance. The
			// "salenum" extra is what SaleSubActivity reads for request 9.
			GameRequests.removeListener(SaleMyGoodsActivity.this);
		    Intent rs=new Intent();
			rs.putExtra("salenum", saleNum);
			this.setResult(Activity.RESULT_OK, rs);
			this.finish();
			removeHandler=true;
		}
		else
		{
			showErrorCodeDialog(tip);
		}
		return removeHandler;
	}

	
	protected void updateTotal()
	{
	    // Rounds down before the cast, so unitPrice 2.5 with saleNum 3 gives a total of 7.
	    totalValue = (int)Math.floor(unitPrice * saleNum);
		totalText.setText(Integer.toString(totalValue));
	}

	/**
	 * Every returned result is ignored, whatever its code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			default: break;
			}
			break;
		default:break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// If the app has not started, the activity finishes before any layout is set up.
		if(!AppConfig.started)
		{
			this.finish();
			return;
		}

		this.setContentView(R.layout.sale_my_goods_layout);
		
		Button confirmBtn=(Button)findViewById(R.id.sale_confirm_btn);
		confirmBtn.setOnClickListener(new SaleMyGoodsPublishListener(this));
		Button cancelBtn=(Button)findViewById(R.id.sale_cancel_btn);
		cancelBtn.setOnClickListener(new SaleMyGoodsCloseListener(this));
	
		tradeType=getIntent().getIntExtra("tradetype",-1);
		goodsId=getIntent().getLongExtra("goodsid",0);
		resType = getIntent().getIntExtra("restype",-1);
		countInput=(EditText)this.findViewById(R.id.sale_count_input);
        hintInput=(EditText)this.findViewById(R.id.sale_price_input);
        goodsImage=(ImageView)this.findViewById(R.id.sale_goods_image);
        priceLayout=(LinearLayout)this.findViewById(R.id.sale_count_price);
        countText=(TextView)this.findViewById(R.id.sale_mygoods_count);
                
      
        // Non-resource images are forced to 80×80. Resource images keep their layout size.
        if(1 != tradeType) {
        	goodsImage.getLayoutParams().width = 80;
            goodsImage.getLayoutParams().height = 80;
        }
        Button maxBtn=(Button)findViewById(R.id.sale_max_btn);
		  maxBtn.setOnClickListener(new SaleMyGoodsHelpListener(this));
		  
	      TextView tv=(TextView)this.findViewById(R.id.sale_mygoods_name);
	        tv.setText(getIntent().getStringExtra("name"));        
		// Must run before the quantity watcher is created, because the watcher receives maxCount
		// as it stands at that point.
		refreshView();
		countInput.addTextChangedListener(new SaleMyGoodsQuantityCallback(this, countInput, maxCount));
        hintInput.addTextChangedListener(new SaleMyGoodsPriceWatcher(this));
        GameRequests.addListener(SaleMyGoodsActivity.this);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		GameRequests.removeListener(SaleMyGoodsActivity.this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			// Back reports a cancel and stops message delivery before the default key handling
			// closes the screen.
			this.setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(SaleMyGoodsActivity.this);
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// onPause unregisters, so each resume adds the listener back. Removing it first keeps a
		// single registration.
		GameRequests.removeListener(SaleMyGoodsActivity.this);
		GameRequests.addListener(SaleMyGoodsActivity.this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Network messages are handled only while the activity is in the foreground.
		GameRequests.removeListener(SaleMyGoodsActivity.this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		GameRequests.removeListener(SaleMyGoodsActivity.this);
	}




}
