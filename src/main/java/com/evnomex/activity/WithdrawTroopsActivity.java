/*
 * Lets the player move resources out of a target tile's treasury into the player's town. onCreate
 * reads the Guild from the "targettile" extra, registers for replies, and builds one seek bar for
 * each resource type plus a message naming both places. On a successful reply with arg1 52,
 * onWithdrawResult raises the town's queue counts, requests a state sync and returns withdrawList
 * to the caller with RESULT_OK.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.R;

public class WithdrawTroopsActivity extends BaseActivity implements MessageHandler {
	
	/**
	 * Collected selections; on success they are returned to the caller in the "withdrawtroops"
	 * extra.
	 */
	Inventory withdrawList = new Inventory();
	com.evnomex.model.Guild targetTile;
	
	protected void initViews() {
		Town curtown = GameContext.getInstance().getTown();
		// Types 0 to 3 each set one seek bar's maximum and label to the stored count; other types
		// are skipped, and no maximum is kept for later checks.
		Inventory treasury = targetTile.treasury;
		if( null != treasury ) {
			WithdrawTroopsSeekListener seekBarChangeListener = new WithdrawTroopsSeekListener(this);
			for( int i = 0; i < treasury.size(); i++ ) {
				ItemStack item = treasury.itemAt(i);
				if( 2 == item.type ) {
					SeekBar sb = (SeekBar)findViewById(R.id.food_seekbar);
					sb.setMax(item.count);
					sb.setOnSeekBarChangeListener(seekBarChangeListener);
					TextView tv = (TextView)findViewById(R.id.max_food_lable);
					tv.setText(Integer.toString(item.count));
				} else if( 1 == item.type ) {
					SeekBar sb = (SeekBar)findViewById(R.id.wood_seekbar);
					sb.setMax(item.count);
					sb.setOnSeekBarChangeListener(seekBarChangeListener);
					TextView tv = (TextView)findViewById(R.id.max_wood_lable);
					tv.setText(Integer.toString(item.count));
				} else if( 0 == item.type ){
					SeekBar sb = (SeekBar)findViewById(R.id.iron_seekbar);
					sb.setMax(item.count);
					sb.setOnSeekBarChangeListener(seekBarChangeListener);
					TextView tv = (TextView)findViewById(R.id.max_iron_lable);
					tv.setText(Integer.toString(item.count));
				} else if( 3 == item.type ){
					SeekBar sb = (SeekBar)findViewById(R.id.stone_seekbar);
					sb.setMax(item.count);
					sb.setOnSeekBarChangeListener(seekBarChangeListener);
					TextView tv = (TextView)findViewById(R.id.max_stone_lable);
					tv.setText(Integer.toString(item.count));
				}
			}
		}
		String tmp = getString(R.string.move_troops_tips);
		// Coordinates are cast to int, so a town titled Riverside at 12.7, 40.2 reads
		// Riverside(12,40).
		String curtownStr = curtown.title+"("+(int)curtown.ids.x+","+(int)curtown.ids.y+")";
		String targettownStr = null;
		// Tile states 4, 2, 5 and 3 choose the place name shown for the target.
		if( 4 == targetTile.state ) {
			targettownStr = getString(R.string.manor_str);
		} else if( 2 == targetTile.state ) {
			targettownStr = getString(R.string.city_str);
		} else if( 5 == targetTile.state ) {
			targettownStr = getString(R.string.palace_str);
		} else if( 3 == targetTile.state ) {
			targettownStr = getString(R.string.altar_str);
		}
			
		targettownStr += "("+(int)targetTile.flags.x+","+(int)targetTile.flags.y+")";
		// The tips string takes the target description first and the current town second.
		String formatStr = String.format(tmp, targettownStr,curtownStr);
		TextView mvmsgTV = (TextView) findViewById(R.id.move_troops_msg);
		mvmsgTV.setText(formatStr);
	}

	@Override
	public boolean handle(Message msg) {
		boolean result = false;
		switch( msg.what ) {
		case 61441:
			if( msg.arg2 != 0 && 52 == msg.arg1 )
				result = showHeartbeatConfirm();
			break;
		case 61442:
			if( 52 == msg.arg1 )
				result = onWithdrawResult((ErrorResponse)msg.obj,msg.arg2);
			break;
		case 61446:
			if( 52 == msg.arg1 ) {
				result = this.showWarningIfTop();
			}
			break;
		}
		return result;
	}

	/**
	 * Always returns true. Only stacks whose type already exists in town.queue are increased; for
	 * example, 150 withdrawn onto 400 gives 550. Any failure, including a null reply, shows the
	 * error argument as the code.
	 */
	protected boolean onWithdrawResult(ErrorResponse responseStatus,int error) {
		this.dismissNetDialog();
		boolean result = true;
		if( null != responseStatus && error == 0 ) {
			GameContext gameData = GameContext.getInstance();
			Town town = gameData.getTown();
			Inventory inventory = town.queue;
			if( null != inventory ){
				for( int i = 0; i < withdrawList.size(); i++ ) {
					ItemStack newItem = withdrawList.itemAt(i);
					ItemStack oldItem = inventory.findItem(newItem.type);
					if( null != oldItem )
						oldItem.count += newItem.count;
				}
			}
			// ask the server to resync the game state
			GameRequestBuilder builder = GameStateMessage.newBuilder();
			// The sync request carries town.seed as its timestamp, sets all five flags to true and
			// is sent with id 82.
			CommandHeaderBuilder headBuilder = CommandHeader.newBuilder();
			headBuilder.setCmd(MessageType.SYNC_STH);
			builder.setTimestamp(town.seed);
			builder.setHeader(headBuilder);
			builder.setActive(true);
			builder.setReady(true);
			builder.setPaused(true);
			builder.setVisible(true);
			builder.setFinished(true);
			GameRequests.sendPacketWithId(builder.build(),82);
			Intent intent = new Intent();
			intent.putExtra("withdrawtroops", withdrawList);
			setResult(RESULT_OK,intent);

			GameRequests.removeListener(this);
			finish();
		} else {
			this.showErrorCodeDialog(error);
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
	 * targetTile is read from the intent before initViews, which dereferences it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if( !AppConfig.started ) {
			finish();
		} else {
			Intent intent = getIntent();
			targetTile = (com.evnomex.model.Guild)intent.getSerializableExtra("targettile");
			setContentView(R.layout.move_troops_form);
			Button helpButton = (Button)findViewById(R.id.help_button);
			helpButton.setOnClickListener(new WithdrawTroopsHelpClickListener(this));
			Button closeButton = (Button)findViewById(R.id.close_button);
			closeButton.setOnClickListener(new WithdrawTroopsCloseClickListener(this));
			Button confirmButton = (Button)findViewById(R.id.ok_button);
			WithdrawTroopsConfirmClickListener confirmListener = new WithdrawTroopsConfirmClickListener(this);
			confirmButton.setOnClickListener(confirmListener);
			GameRequests.addListener(this);
			initViews();
		}
	}

	/**
	 * On back, reports RESULT_CANCELED and unregisters, leaving the closing to the superclass key
	 * handling.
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
