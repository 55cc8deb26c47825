/*
 * Lets the player exchange a union treasure Record, passed in the intent, against the unit's
 * maxLevel balance. onCreate reads the record and calls initViews, which fills the views, loads
 * the icon and wires the amount editor and buttons to listener classes that change amount and call
 * updatePrice. Replies arrive through handle, and onExchangeResponse applies a successful exchange
 * to the shared GameContext state and closes with RESULT_OK. The activity stays registered with
 * GameRequests until it finishes, either on success or on the back key.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Record;
import com.evnomex.model.RecordBook;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.VersionInfo;
import com.evnomex.protocol.ResultCode;
import com.evnomex.R;

import engine.asset.ResourceCache;
import core.graphics.ImageAsset;
import app.core.BitmapHolder;

import java.lang.reflect.Field;

public class UnionTreasureExchangeActivity extends BaseActivity implements MessageHandler{	
	GameContext gameData;
	private Button exchangeButton,cancelButton,buyButton;
	private TextView nameText,ownedText,priceText,descriptionText;
	private ImageView iconView;
	EditText amountEdit;
	/**
	 * amount starts at 1, and each recomputation sets totalPrice to amount times treasure.level.
	 */
	int amount,totalPrice;
	/**
	 * Set from the "union_treasure" extra in onCreate; initViews, updatePrice and the response
	 * handler all read it, so it must be non-null before initViews runs.
	 */
	Record treasure;
	
	public UnionTreasureExchangeActivity() {
		gameData = GameContext.getInstance();
		exchangeButton = null;
		cancelButton = null;
		buyButton = null;
		nameText = null;
		ownedText = null;
		priceText = null; 
		descriptionText = null;
		iconView = null;
		amountEdit = null;
		amount = 1;
		totalPrice = 0;
		treasure = null;
	}
	
	
	/**
	 * On an OK status, subtracts the reported value from maxLevel and amount from the owned
	 * record, dropping the record at zero or below, then unregisters and finishes. Example: owning
	 * 5 and exchanging 2 leaves 3; exchanging 5 removes the record. The network dialog is
	 * dismissed first in every case.
	 */
	private boolean onExchangeResponse(VersionInfo exchangeResult) {
		this.dismissNetDialog();
		boolean result = false;
		if( null != exchangeResult && ResultCode.OK == exchangeResult.getStatus() ) {
			UnitInfo ui = gameData.getUnitInfo();
			ui.maxLevel -= exchangeResult.getVersion();
			RecordBook rb = gameData.getRecordBook();
			// The stored record is looked up by id in the shared RecordBook, so the count change
			// lands on the game state and not on the treasure field.
			Record r = rb.findRecordById(treasure.id);
			if( null != r ) {
				r.count -= amount;
				if( r.count <= 0 )
					rb.remove(treasure.id);
			}
			setResult(RESULT_OK, null);
			GameRequests.removeListener(this);
			this.finish();
			result = true;
		} else {
			// A null result also lands here; only a non-null result carries a status to show.
			if( null != exchangeResult )
				this.showErrorCodeDialog(exchangeResult.getStatus().getNumber());
		}
		return result;
	}
	
	/**
	 * Loads the icon named by the item table entry for treasure.kind through the resource cache
	 * and sets the matching drawable as the background; if the bitmap is missing or loading
	 * throws, market_default is loaded and shown instead.
	 */
	private void loadMarketIcon() {
		ResourceManager rm = ResourceManager.getInstance();
		ResourceCache resourceLoader = rm.getCache();
		ItemInfo itemInfo = ConfigTables.getInstance().getItemsAttribute(false).getItem(treasure.kind);
    	// file stays the literal "null" when the item has no table entry; otherwise it is the icon
    	// path's text before the first dot, so gem_red.png gives gem_red.
    	String file = "null";
    	if( itemInfo != null )
    		file = itemInfo.iconPath.split("\\.")[0];
		try
		{
			Class loader = ImageAsset.class;
			BitmapHolder bh = (BitmapHolder)resourceLoader.load(file,loader);
			if( null == bh || !bh.hasBitmap() ) {
				// fall back to the default market icon
				Class loader2 = ImageAsset.class;
				BitmapHolder bh2 = (BitmapHolder)resourceLoader.load("market_default",loader2);
				iconView.setBackgroundResource(getDrawableId("market_default"));
			} else {
				iconView.setBackgroundResource(getDrawableId(file));
			}
			
			
		} catch( Exception e ) {
			Class loader = ImageAsset.class;
			BitmapHolder bh = (BitmapHolder)resourceLoader.load("market_default",loader);
			iconView.setBackgroundResource(getDrawableId("market_default"));
		}
	}
	
	/**
	 * Example: amount 3 and level 50 give 150; with maxLevel 120 the price turns red and the buy
	 * button gets grey text and bg_btn_down, while a maxLevel of 150 or more restores white text
	 * and bg_btn_confirm.
	 */
	final void updatePrice() {
		totalPrice = amount * treasure.level;
		priceText.setText(Integer.toString(totalPrice));
		UnitInfo ui = gameData.getUnitInfo();
		if( totalPrice > ui.maxLevel ) {
			priceText.setTextColor(getResources().getColor(R.color.red));
			buyButton.setTextColor(0xff868686);
			buyButton.setBackgroundResource(R.drawable.bg_btn_down);
		} else {
			priceText.setTextColor(Color.WHITE);
			buyButton.setTextColor(Color.WHITE);
			buyButton.setBackgroundResource(R.drawable.bg_btn_confirm);
		}
	}
	
	/**
	 * Resolves a drawable name to its R.drawable id by reading the field of that name through
	 * reflection; null, blank or unknown names, and any of the caught reflection failures, return
	 * appicon.
	 */
	public  int  getDrawableId(String  drawableName)  
	{  
	    int  result  =  R.drawable.appicon;  
	    if(drawableName!=null&&!drawableName.trim().equals(""))  
	    {  
	        try  
	        {  
	            //获取Class文件  
	            Class  drawable  =  R.drawable.class;  
	            //获取变量  
	            Field  field  =  drawable.getDeclaredField(drawableName);  
	            //获取对象值，这个值就是资源id  
	            result  =  field.getInt(drawableName);  
	        }  
	        catch  (SecurityException | NoSuchFieldException | IllegalArgumentException | IllegalAccessException  e)  
	        {  
	            // keep the default drawable
	        }  
	    }  
	    return  result;  
	}  
	
	/**
	 * Must run after setContentView and after treasure is set. It repeats only the over-budget
	 * branch of updatePrice's colouring, so within budget the views keep the layout's own colours.
	 */
	public void initViews() {
		iconView = (ImageView)findViewById(R.id.union_treasure_cover);
		loadMarketIcon();
		nameText = (TextView) findViewById(R.id.name_text);
		nameText.setText(treasure.name);
		ownedText = (TextView) findViewById(R.id.hascount_text);
		ownedText.setText(Integer.toString(treasure.count));
		amountEdit = (EditText) findViewById(R.id.countnum);
		amountEdit.setText(Integer.toString(amount));
		amountEdit.setOnEditorActionListener( new UnionTreasureExchangeEditorListener(this) );
		priceText = (TextView) findViewById(R.id.pricetext);
		totalPrice = amount * treasure.level;
		priceText.setText(Integer.toString(totalPrice));
		UnitInfo ui = gameData.getUnitInfo();
		if( totalPrice > ui.maxLevel ) {
			priceText.setTextColor(getResources().getColor(R.color.red));
		}
		descriptionText = (TextView) findViewById(R.id.description_text);
		descriptionText.setText(treasure.text);
		buyButton = (Button) findViewById(R.id.union_treasure_exchange_buy_button);
		UnionTreasureExchangeConfirmListener l = new UnionTreasureExchangeConfirmListener(this);
		buyButton.setOnClickListener(l);
		if( totalPrice > ui.maxLevel ) {
			buyButton.setTextColor(0xff868686);
			buyButton.setBackgroundResource(R.drawable.bg_btn_down);
		}
		// exchangeButton is bound to the decrease listener and cancelButton to the increase
		// listener.
		exchangeButton = (Button) findViewById(R.id.union_treasure_exchange_Decrease_button);
	
		UnionTreasureExchangeDecreaseListener lDec = new UnionTreasureExchangeDecreaseListener(this);
		exchangeButton.setOnClickListener(lDec);
		cancelButton = (Button) findViewById(R.id.union_treasure_exchange_cancel_button);
		UnionTreasureExchangeIncreaseListener lInc = new UnionTreasureExchangeIncreaseListener(this);
		cancelButton.setOnClickListener(lInc);
	}

	/**
	 * Only messages whose arg1 is 2017 are acted on, except that other 61442 messages go to
	 * handleNotice; the return value reports whether the message was consumed here.
	 */
	@Override
	public boolean handle(Message msg) {
		boolean result = false;
		switch( msg.what ) {
		case 61441:
			if( msg.arg2 != 0 && 2017 == msg.arg1 )
				result = showHeartbeatConfirm();
			break;
		case 61442:
			if( 2017 == msg.arg1 ) {
				onExchangeResponse((VersionInfo)msg.obj);
				result = true;
			} else
				handleNotice(msg);
			break;
		case 61446:
			if( 2017 == msg.arg1 ) {
				result = this.showWarningIfTop();
			}
			break;
		}
		return result;
		

	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
	}

	/**
	 * Finishes at once when AppConfig.started is false, before any view or listener is set up.
	 * Otherwise treasure is read before initViews because initViews dereferences it, and
	 * registration with GameRequests comes last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if( !AppConfig.started ) {
			finish();
		} else {
			setContentView(R.layout.union_treasure_exchange_form);
			Button helpButton = (Button)findViewById(R.id.help_button);
			helpButton.setOnClickListener(new UnionTreasureExchangeHelpListener(this));
			Button closeButton = (Button)findViewById(R.id.close_button);
			closeButton.setOnClickListener(new UnionTreasureExchangeCloseListener(this));
			Intent intent = getIntent();
			treasure = (Record)intent.getSerializableExtra("union_treasure");
			initViews();
			GameRequests.addListener(this);
		}
	}

	/**
	 * On back, unregisters and reports RESULT_CANCELED before passing the key on to the
	 * superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
