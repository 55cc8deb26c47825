/*
 * Screen for the no-union state: it binds four buttons plus help and close to listeners, and
 * builds a dialog with a name field and an apply button. showCreateDialog builds that dialog
 * lazily, and dismissCreateDialog discards it. The activity is registered for network replies
 * between onCreate and onDestroy. Command 2023 replies whose header id is 1111 go to
 * handleJoinReply, which shows a toast and closes the dialog on OK. A static field holds the live
 * instance while it exists.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;

public class UnionNoJoinActivity extends BaseActivity implements  MessageHandler {
	EditText nameInput;
	String pendingName;
	/**
	 * On OK it shows a pending toast and drops the dialog so the next open builds a fresh one. In
	 * any other case the result code is read from msg; a null msg is ignored.
	 */
	private boolean handleJoinReply(ErrorResponse msg) {
		dismissNetDialog();
		if(msg != null && ResultCode.OK == msg.getErrCode()) {
			Toast.makeText(UnionNoJoinActivity.this, getString(R.string.CreateAlliancePendingReply), Toast.LENGTH_SHORT).show();
			dismissCreateDialog();
			return true;
		} else if(msg != null) {
			showErrorCodeDialog(msg.getErrCode().getNumber());
		}
		return false;
	}	
	Dialog dialog;
	/**
	 * The first call builds and shows the dialog. Later calls only reshow the kept dialog, so
	 * nameInput still holds any text typed earlier.
	 */
	final void showCreateDialog() {
		if(dialog == null) {
			dialog = new Dialog(this, R.style.Theme_Dialog_start_up);
			LayoutInflater factory = getLayoutInflater();    
			View mainview = factory.inflate(R.layout.join_union_dialog, null);
			Button dismiss= (Button) mainview.findViewById(R.id.dismiss);
			dismiss.setOnClickListener(new UnionNoJoinCreateCloseListener(this));
			nameInput = (EditText) mainview.findViewById(R.id.name);
			Button apply = (Button) mainview.findViewById(R.id.action);
			apply.setOnClickListener(new UnionNoJoinApplyListener(this));
			dialog.setOnDismissListener(new UnionNoJoinDismissListener(this));
			dialog.setContentView(mainview);
			dialog.show();
		} else {
			if(!dialog.isShowing())
				dialog.show();
		}
	}
	/**
	 * Nulling the field makes the next showCreateDialog inflate a new view and rebind nameInput.
	 * With no dialog it does nothing, so onDestroy can always call it.
	 */
	final void dismissCreateDialog() {
		if(dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	private Button button1=null;
	private Button button2=null;
	private Button button3=null;
	private Button button4=null;

	/**
	 * Must run after setContentView, because each findViewById searches the union_no_join layout.
	 */
	public void bindButtons() {
		button1=(Button) findViewById(R.id.union_guild_join);
		button1.setOnClickListener(new UnionNoJoinListOpenListener(this));
		button2=(Button) findViewById(R.id.union_guild_create);
		button2.setOnClickListener(new UnionNoJoinCreateListener(this));
		button3=(Button) findViewById(R.id.union_guild_refresh);
		button3.setOnClickListener(new UnionNoJoinReloadListener(this));
		button4=(Button) findViewById(R.id.union_main_open);
		button4.setOnClickListener(new UnionNoJoinMainOpenListener(this));
	}
	/**
	 * Set in onCreate after the started check and cleared in onDestroy; it stays unset when
	 * onCreate finishes early.
	 */
	public static Activity currentActivity;  	
    @Override
	public boolean handle(Message msg) {
		switch(msg.what) {
		case 61441:
			{
				if(0 == msg.arg2)
					return false;
				if(2023 == msg.arg1) {
					return showHeartbeatConfirm();  
				}
				return false;
			}
		case 61442:
			{
				if(2023 == msg.arg1) {
					ErrorResponse resp = (ErrorResponse)msg.obj;
					// replies whose header id is not 1111 are left to other handlers
					if(resp.getHeader().getId() != 1111L) {
						return false;
					}
					// The boolean from handleJoinReply is ignored; the reply counts as handled
					// either way.
					handleJoinReply((ErrorResponse)msg.obj);
					return true;
				}
				handleNotice(msg);
				return false;
			}
		case 61446:
			{
				if(2023 == msg.arg1) {
					return showWarningIfTop();  
				}
				return false;
			}
		}
		return false;
	}		
    
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.union_no_join);
		currentActivity = this;
		
        Button button = (Button) findViewById(R.id.help);
        button.setOnClickListener(new UnionNoJoinHelpListener(this));
		button = (Button) findViewById(R.id.close);
		button.setOnClickListener(new UnionNoJoinCloseListener(this));
		
		bindButtons();

		GameRequests.addListener(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissCreateDialog();
		currentActivity = null;
		GameRequests.removeListener(this);
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event){					//重写enky 事件
		// Unregisters on back. onDestroy also unregisters, so a finish by any other route
		// does not leave the listener in place.
		if(keyCode == android.view.KeyEvent.KEYCODE_BACK) {   
			GameRequests.removeListener(this);
			setResult(0, null);
			finish();
		}        
		return super.onKeyDown(keyCode, event);
	}
}
