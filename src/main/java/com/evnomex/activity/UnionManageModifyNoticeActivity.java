/*
 * Lets the player edit the union notice: initViews fills the text box from the building's tag2 and
 * attaches the save listener, and server replies arrive through handle once onCreate has
 * registered the activity with GameRequests. A successful save reply copies noticeText into tag2,
 * returns RESULT_OK and closes. Each exit path (save success, dismissal record, back key) removes
 * the listener before finish.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Building;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.ResultCode;

public class UnionManageModifyNoticeActivity extends GameBaseActivity implements MessageHandler{
	/**
	 * Shared game state singleton; the building read in initViews is the same object whose tag2 is
	 * overwritten on a successful save.
	 */
	private GameContext playerData=GameContext.getInstance();
	private Button saveButton=null;
	EditText noticeEdit=null;
	/**
	 * Copied into tag2 only after an OK reply; whatever it holds at that moment is stored as is.
	 */
	String noticeText=null;
	
	/**
	 * Closes the screen only when the record is non-null, rand is 0 and the status is PC_DISMISS;
	 * any other combination leaves it open.
	 */
	private void handleDismissResult(AppointRecord dismissData, int rand) {
		if(dismissData != null && rand == 0) {
			if(dismissData.getStatus() == OfficeAction.PC_DISMISS) {
				GameRequests.removeListener(UnionManageModifyNoticeActivity.this);
				setResult(0, null);
				finish();
			}
		}
	}
	
	private boolean handleSaveResult(ErrorResponse response){
		boolean handled = false;
		// The network dialog is dismissed before the code is checked, so it closes on success and
		// on failure alike.
		dismissNetDialog();
		if(response != null && ResultCode.OK == response.getErrCode()){
			// The local building is changed only after the server confirms, so it never shows a
			// notice the server rejected.
			playerData.getBuilding().tag2=noticeText;
			setResult(Activity.RESULT_OK,null);
			GameRequests.removeListener(UnionManageModifyNoticeActivity.this);
			finish();
			handled = true;
		}else{
			// A non-OK code is shown in a dialog and the screen stays open with the edited text.
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		return handled;
	}
	
	public void initViews(){
		((TextView)findViewById(R.id.union_title_text)).setText(R.string.param_home_unionmodifynotice);
		((TextView)findViewById(R.id.param2)).setText(R.string.union_manage_modify_note);
		((TextView)findViewById(R.id.param3)).setText(R.string.union_manage_modify_input);
		noticeEdit=(EditText) findViewById(R.id.union_modify_notice_text);
		Building buildInfo = playerData.getBuilding();
		// With a null tag2 the edit box keeps whatever text the layout gives it.
		if(buildInfo.tag2 != null)
		{
			noticeEdit.setText(buildInfo.tag2);
		}
		saveButton = (Button)findViewById(R.id.union_modify_notice_button);
		UnionModifyNoticeSaveListener saveListener = new UnionModifyNoticeSaveListener(this);
		saveButton.setOnClickListener(saveListener);
	}
	
	@Override
	public boolean handle(Message msg) {
		boolean handled = false;
		switch (msg.what){
			case 61441:{
				// The warning is shown only when arg2 is non-zero and arg1 is 2033; for example,
				// arg2 0 leaves handled false.
				if(msg.arg2 != 0 && 2033 == msg.arg1) {
					handled = showWarningIfTop();
				}
				break;
			}
			case 61442: {
				if(2033 == msg.arg1){
					// Any 61442 message with arg1 2033 counts as handled, whether the save
					// succeeded or not.
					handleSaveResult((ErrorResponse) msg.obj);
					handled = true;
				} else {
					// A 2501 record may close the screen, yet handleNotice still runs for the same
					// message and handled stays false.
					if(2501 == msg.arg1) 
					{
						AppointRecord record = (AppointRecord) msg.obj;
						handleDismissResult(record, msg.arg2);
					}
					handleNotice(msg);
				}
				break;
			}
			case 61446:{
				if(2033 == msg.arg1)
				{
					handled = showHeartbeatConfirm();
				}
				break;
			}
		}
		return handled;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When AppConfig.started is false the activity finishes before inflating a layout or
		// registering a listener.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.union_manage_modify_notice_layout);
		Button helpButton = (Button) findViewById(R.id.msg_buttonhelp);
		UnionModifyNoticeHelpListener helpListener = new UnionModifyNoticeHelpListener(this);
		helpButton.setOnClickListener(helpListener);
		Button closebutton = (Button) findViewById(R.id.msg_button_back);
		UnionModifyNoticeCloseListener cancelListener = new UnionModifyNoticeCloseListener(this);
		closebutton.setOnClickListener(cancelListener);
		initViews();
		// Registered after initViews, so replies reaching handle find the views already bound.
		GameRequests.addListener(this);
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Mirrors the other exits: unregister, result 0, finish, and super.onKeyDown still
			// runs afterwards.
			GameRequests.removeListener(this);
			setResult(0, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
    
}
