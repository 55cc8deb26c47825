/*
 * Lets the player take resources out of a union city's stock, with the city id arriving as the
 * "ucityid" extra. initSeekBars sizes one seek bar and one text watcher for each resource type 0
 * to 3 from the city's formation, and the selections collect in withdrawList through listener
 * classes. On a successful reply, onWithdrawResult moves withdrawList from the city into the
 * player's troop formation and closes. A 2501 reply with status PC_DISMISS also closes the screen.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ManorConfig;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.TroopRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.R;

public class UnionWithdrawActivity extends BaseActivity implements MessageHandler{
	
	/**
	 * Stacks chosen for withdrawal; on success each is added to the troop formation and removed
	 * from the city with removeAll.
	 */
	Inventory withdrawList = new Inventory();
	int cityId = 0;
	/**
	 * Per-type maximums captured in initSeekBars before the text watchers are built, so each
	 * watcher gets the count present at that moment, or 0 for a type the city lacks.
	 */
	private int maxType0 = 0;
	private int maxType1 = 0;
	private int maxType2 = 0;
	private int maxType3 = 0;
	boolean dismissed = false;
	
	/**
	 * Closes only for a non-null record with result 0 and status PC_DISMISS; any other result
	 * leaves the screen open.
	 */
	private void onDismissResult(AppointRecord apr, int result) {
		if( apr != null && result == 0 ) {
			if( apr.getStatus() == OfficeAction.PC_DISMISS ) {
				GameRequests.removeListener(this);
				setResult(RESULT_CANCELED, null);
				finish();
			}
		}
	}
	
	protected void initSeekBars(){
		GameContext gameData = GameContext.getInstance();
		TroopRecord curtown = gameData.getUnionCityList().getCity(cityId);
		Inventory treasury = curtown.formation;
		if( null != treasury ) {
			UnionWithdrawSeekListener seekBarChangeListener = new UnionWithdrawSeekListener(this);
			// Types 0 to 3 each map to one seek bar and one max label, with the bar's maximum set
			// to the stored count; any other type is skipped.
			for( int i = 0; i < treasury.size(); i++ ) {
				ItemStack item = treasury.itemAt(i);
				if( 2 == item.type ) {
					SeekBar sb = (SeekBar)findViewById(R.id.armySeek2);
					sb.setMax(item.count);
					sb.setOnSeekBarChangeListener(seekBarChangeListener);
					TextView tv = (TextView)findViewById(R.id.max_food_lable);
					tv.setText(Integer.toString(item.count));
					maxType2 = item.count;
				} else if( 1 == item.type ) {
					SeekBar sb = (SeekBar)findViewById(R.id.armySeek1);
					sb.setMax(item.count);
					sb.setOnSeekBarChangeListener(seekBarChangeListener);
					TextView tv = (TextView)findViewById(R.id.max_wood_lable);
					tv.setText(Integer.toString(item.count));
					maxType1 = item.count;
				} else if( 0 == item.type ){
					SeekBar sb = (SeekBar)findViewById(R.id.armySeek0);
					sb.setMax(item.count);
					sb.setOnSeekBarChangeListener(seekBarChangeListener);
					TextView tv = (TextView)findViewById(R.id.max_iron_lable);
					tv.setText(Integer.toString(item.count));
					maxType0 = item.count;
				} else if( 3 == item.type ){
					SeekBar sb = (SeekBar)findViewById(R.id.armySeek3);
					sb.setMax(item.count);
					sb.setOnSeekBarChangeListener(seekBarChangeListener);
					TextView tv = (TextView)findViewById(R.id.max_stone_lable);
					tv.setText(Integer.toString(item.count));
					maxType3 = item.count;
				}
			}
		}
		ManorConfig mc = ConfigTables.getInstance().getAllianceMap(false).getEntry(cityId);
		TextView tv = (TextView) findViewById(R.id.alliance_label);
		// The label is built by replacing the three placeholders with two string resources and the
		// alliance entry's name, the name wrapped in a font colour tag, then rendered through
		// Html.fromHtml.
		String formatStr = "%1$b<font color='#FFAE00'>%2$b</font>%3$b";
		formatStr = formatStr.replace("%1$b", this.getString(2131231616));
		formatStr = formatStr.replace("%2$b", mc.name);
		formatStr = formatStr.replace("%3$b", this.getString(2131231617));
		tv.setText(Html.fromHtml(formatStr));
		EditText editText0 = (EditText)findViewById(R.id.actualAttackText0);
		TextWatcher textWatcher0 = new UnionWithdrawAmountSeekListener(this,editText0,maxType0);
		editText0.addTextChangedListener(textWatcher0);
		EditText editText1 = (EditText)findViewById(R.id.actualAttackText1);
		TextWatcher textWatcher1 = new UnionWithdrawInputSync1(this,editText1,maxType1);
		editText1.addTextChangedListener(textWatcher1);
		EditText editText2 = (EditText)findViewById(R.id.actualAttackText2);
		TextWatcher textWatcher2 = new UnionWithdrawInputSync2(this,editText2,maxType2);
		editText2.addTextChangedListener(textWatcher2);
		EditText editText3 = (EditText)findViewById(R.id.actualAttackText3);
		TextWatcher textWatcher3 = new UnionWithdrawInputSync3(this,editText3,maxType3);
		editText3.addTextChangedListener(textWatcher3);
	}
	
	@Override
	public boolean handle(Message msg) {
		boolean result = false;
		switch( msg.what ) {
		case 61441:
			if( msg.arg2 != 0 && 2044 == msg.arg1 )
				result = showHeartbeatConfirm();
			break;
		case 61442:
			if( 2044 == msg.arg1 ) {
				result = onWithdrawResult((ErrorResponse)msg.obj,msg.arg2);
			} else {
				// 2501 replies go to onDismissResult and then also to handleNotice.
				if( 2501 == msg.arg1 ){
					onDismissResult((AppointRecord)msg.obj,msg.arg2);
				}
				handleNotice(msg);
			}
			break;
		case 61446:
			if( 2044 == msg.arg1 ) {
				result = this.showWarningIfTop();
			}
			break;
		}
		return result;
	}

	/**
	 * Always returns true. Success needs a non-null status and error 0; a non-null status with an
	 * error shows its code, and a null status only dismisses the network dialog. Example:
	 * withdrawing 300 of type 1 into a formation holding 200 leaves 500.
	 */
	protected boolean onWithdrawResult(ErrorResponse responseStatus,int error) {
		this.dismissNetDialog();
		boolean result = true;
		if( responseStatus != null && error == 0 ) {
			GameContext gameData = GameContext.getInstance();
			Inventory inventory = gameData.getTroopHolder().formation;
			if( null != inventory ){
				for( int i = 0; i < withdrawList.size(); i++ ) {
					ItemStack newItem = withdrawList.itemAt(i);
					ItemStack oldItem = inventory.findItem(newItem.type);
					// Types the union's army does not hold yet join it as they are.
					if( null != oldItem )
						oldItem.count += newItem.count;
					else
						inventory.addItem(newItem);
				}
			}
			// The city's stock is reduced only if a city is still listed under cityId.
			TroopRecord tr = gameData.getUnionCityList().getCity(cityId);
			if( null != tr )
				tr.formation.removeAll(withdrawList);
			
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		} else if( responseStatus != null ) {
			this.showErrorCodeDialog(responseStatus.getErrCode().getNumber());
		}
		return result;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch( resultCode ) {
		case RESULT_CANCELED:
			break;
		}
	}

	/**
	 * The buttons are wired before cityId is read, and cityId must be set before initSeekBars,
	 * which looks the city up by it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if( !AppConfig.started ) {
			finish();
		} else {
			setContentView(R.layout.withdraw_form_new);
			Button helpButton = (Button)findViewById(R.id.help_button);
			helpButton.setOnClickListener(new UnionWithdrawHelpListener(this));
			Button closeButton = (Button)findViewById(R.id.close_button);
			closeButton.setOnClickListener(new UnionWithdrawCloseListener(this));
			Button confirmButton = (Button)findViewById(R.id.ok_button);
			UnionWithdrawConfirmListener confirmListener = new UnionWithdrawConfirmListener(this);
			confirmButton.setOnClickListener(confirmListener);
			
			Intent intent = getIntent();
			cityId = intent.getIntExtra("ucityid", 0);
			
			initSeekBars();
			GameRequests.addListener(this);
		}
	}
	
	/**
	 * Unregisters again on destruction, so the listener does not outlive the activity however it
	 * closed.
	 */
	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		super.onDestroy();
	}
	
	/**
	 * On back, reports RESULT_CANCELED and unregisters without calling finish, leaving the closing
	 * to the superclass key handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
