/*
 * Popup showing one player's profile and the actions on them. showPlayerInfo creates and shows it;
 * onCreate wires the buttons, registers the dialog with GameRequests and calls updateInfo.
 * updateInfo either fills the fields from the held TaskRecord or, when detailed, sends a lookup by
 * name and id. The reply arrives through handle: handleResponse reads the returned unit into
 * player and calls updateInfo without a request, so this second pass draws the fields. Button taps
 * go to the listener classes, which read player, resultCode and the three ResultListeners, and
 * dismiss unregisters the dialog from GameRequests.
 */
package com.evnomex.gameview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.RecordRow;
import com.evnomex.data.table.StringTable;
import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.UnitInfo;
import com.evnomex.protocol.UnitListResponse;

public class PlayerInfoDialog extends Dialog implements MessageHandler {

	/**
	 * Private; use showPlayerInfo. copyFrom fills this dialog's own player record from
	 * playerParam.
	 */
	private PlayerInfoDialog(Context context, int theme, TaskRecord playerParam, boolean detailParam){
		super(context,theme);
		player.copyFrom(playerParam);
		detailed = detailParam;
		this.context = context;
	}
		
	/**
	 * With detailed set to true, onCreate sends a lookup through GameRequests and draws the stats
	 * only when the reply comes back.
	 */
	public static PlayerInfoDialog showPlayerInfo(Context context, TaskRecord player, boolean detailed){
		PlayerInfoDialog dialog = new PlayerInfoDialog(context,R.style.MyDialogStyle,player,detailed);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}

	public void showIfHidden(){
		if(this.isShowing() == false)
			show();
	}
	
	/**
	 * Sets the name, the action button and the friend toggle on each call. With update it only
	 * sends a lookup and leaves the stats for the reply pass; otherwise it draws the stats from
	 * playerParam and copies it into player.
	 */
	public void updateInfo(TaskRecord playerParam, boolean update){
		TaskRecord team = GameContext.getInstance().getTaskList().getById(playerParam.serialNumber);

		StringTable gametexts = ConfigTables.getInstance().getGameText(false);
		String deleteText = gametexts.get("delete");
		String addText = gametexts.get("add");		
		TextView textname = (TextView)findViewById(R.id.toplayername);
		textname.setText(playerParam.name);
		
		// The delete label pairs with resultCode 8 when the player is in the task list, and the
		// add label with 7 otherwise; ActionClickListener passes the code on.
		if(team != null){
			actionButton.setText(deleteText);
			resultCode = 8;			
		}else{
			actionButton.setText(addText);
			resultCode = 7;
		}
		// The membership test uses player, not playerParam; in the reply pass both are the same
		// record.
		if(GameContext.getInstance().getBlacklistStore().entries.containsId(player.serialNumber)){
			friendToggleButton.setText(R.string.cancelfriend);
			// These listeners replace the ones that onCreate set on the toggle.
			friendToggleButton.setOnClickListener(new FriendRequestClickListener(this));
		}else{
			friendToggleButton.setText(R.string.addfriend);
			friendToggleButton.setOnClickListener(new ShowConfirmClickListener(this));
		}
		
		if(update){
			// Registers again only when getReturnCode for this dialog is 0 or less; onCreate has
			// already added it once.
			if(GameRequests.getReturnCode(this) <= 0){
				GameRequests.addListener(this);
			}
			GameRequests.sendGetActorByName(playerParam.name, playerParam.serialNumber);
		}else{
			ImageView photo = (ImageView)findViewById(R.id.topplayerphoto);
			// A cost of 1 to 4 picks the portrait; any other value leaves the background as it
			// was.
			switch(player.cost){
				case 1: photo.setBackgroundResource(R.drawable.hero_worrior); break;
				case 2: photo.setBackgroundResource(R.drawable.hero_pirate); break;
				case 3: photo.setBackgroundResource(R.drawable.hero_mage); break;
				case 4: photo.setBackgroundResource(R.drawable.hero_archer); break;
				default: break;
			}
			
			TextView info1 = (TextView)findViewById(R.id.level_data);
			info1.setText(Integer.toString(playerParam.attack));
			
			TextView info2 = (TextView)findViewById(R.id.texttempoffice);
			info2.setText(playerParam.office);
			
			TextView info3 = (TextView)findViewById(R.id.army);
			info3.setText(Integer.toString(playerParam.army));
			
			TextView info4 = (TextView)findViewById(R.id.glory);
			info4.setText(Integer.toString(playerParam.glory));
			
			TextView info5 = (TextView)findViewById(R.id.plunder);
			info5.setText(Integer.toString(playerParam.plunder));
			
			TextView school = (TextView)findViewById(R.id.shown_school);
			if(playerParam.schoolShown)	{
				school.setVisibility(View.VISIBLE);
			}
			else
			{
				school.setVisibility(View.INVISIBLE);
			}
			
			TextView dureation = (TextView)findViewById(R.id.titanduration);
			// foodCost is the record key in the level table, and the text stays unchanged when no
			// row matches.
			RecordRow row = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(playerParam.foodCost);
			if(row != null)
				dureation.setText(row.name);
			
			// Keeps player in step with what was drawn, so the button listeners send the shown id
			// and name.
			player.copyFrom(playerParam);
		}
		// no actions on the own player
		if(playerParam.serialNumber == GameContext.getInstance().getUnitInfo().id){
			// The copy and close buttons stay visible.
			actionButton.setVisibility(View.GONE);
			secondButton.setVisibility(View.GONE);
			thirdButton.setVisibility(View.GONE);
			friendToggleButton.setVisibility(View.GONE);			
		}
	}
	
	public void setActionListener(ResultListener listenerParam){
		this.actionListener = listenerParam;
	}
	
	@Override
	public boolean handle(Message msg)
    {
    	// Returns false for any message other than a reply to request type 68 under what 61442.
    	boolean ret = false;
    	switch(msg.what)
		{
			case 61442: 
			{
				int requestType = msg.arg1;
				int resultCode = msg.arg2;
				// reply to the actor lookup request
				if(68 == requestType){
					ret = handleResponse((UnitListResponse)msg.obj, resultCode);
				}					
			}
			break;
		}
		return ret;
    }
	
	/**
	 * Returns true whether or not the reply carried data; a null reply or a non-zero result is
	 * consumed without changes, and only unit 0 is read.
	 */
	protected boolean handleResponse(UnitListResponse unitInfo, int result){
		if(unitInfo == null || result != 0)
			return true;
		UnitInfo unit = unitInfo.getUnit(0);
		if(unit != null)
		{
			player.readFrom(unit);
			// Passing false here ends the cycle, because the second pass draws the fields instead
			// of sending another request.
			updateInfo(player, false);
		}
		return true;
	}
	
	/**
	 * Builds the confirm alert: OK adds the player to the store through ConfirmDeleteOkListener,
	 * and the negative button takes no action.
	 */
	public void confirmDelete(){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.ico_justify);
		builder.setTitle(0x7f080007);
		builder.setMessage(context.getString(R.string.confirmdeletefromfriendlist));
		
		builder.setPositiveButton(0x7f080005, new ConfirmDeleteOkListener(this));
		builder.setNegativeButton(0x7f080003, new CancelClickListener(this));
		builder.show();
	}

	public void setSecondListener(ResultListener listenerParam){
		secondListener = listenerParam;
	}	
	
	public void setThirdListener(ResultListener listenerParam){
		thirdListener = listenerParam;
	}
	
	@Override
    public void cancel()
    {
        super.cancel();
        dismiss();
    }

	@Override
    public void dismiss()
    {
        // Every close path ends here, including the buttons, a touch outside and back, so a closed
        // dialog stops receiving GameRequests messages. showIfHidden does not rerun onCreate, so
        // it does not register the dialog again.
        super.dismiss();
		GameRequests.removeListener(this);
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playerinfo);
        ImageView photo = (ImageView)findViewById(R.id.topplayerphoto);
		// Draws the portrait from the initial record before updateInfo runs.
		switch(player.cost){
			case 1: photo.setBackgroundResource(R.drawable.hero_worrior); break;
			case 2: photo.setBackgroundResource(R.drawable.hero_pirate); break;
			case 3: photo.setBackgroundResource(R.drawable.hero_mage); break;
			case 4: photo.setBackgroundResource(R.drawable.hero_archer); break;
			default: break;
		} 
		actionButton = (Button)findViewById(R.id.actionbutton);
		actionButton.setOnClickListener(new ActionClickListener(this));
		
		secondButton = (Button)findViewById(R.id.privatemsg);
		secondButton.setOnClickListener(new SecondClickListener(this));
		
		thirdButton = (Button)findViewById(R.id.battlebutton);
		thirdButton.setOnClickListener(new ThirdClickListener(this));
		
        Button button = (Button)findViewById(R.id.infocancelbutton);
		button.setOnClickListener(new DismissClickListener(this));
		
		
		copyButton = (Button)findViewById(R.id.copy);
		copyButton.setOnClickListener(new CopyNameClickListener(this));
		
		
		friendToggleButton = (Button)findViewById(R.id.friend_toggle);
		// Sets the initial friend toggle; updateInfo, called below, sets it again with other
		// listener classes.
		if(GameContext.getInstance().getBlacklistStore().entries.containsId(player.serialNumber)){
			friendToggleButton.setText(R.string.cancelfriend);
			friendToggleButton.setOnClickListener(new FriendRemoveClickListener(this));
		}else{
			friendToggleButton.setText(R.string.addfriend);
			friendToggleButton.setOnClickListener(new ShowConfirmOtherClickListener(this));
		}
		// Registration comes before updateInfo, whose request's reply arrives through handle.
		GameRequests.addListener(this);
		this.updateInfo(player, detailed);
	}
	
	Context context;
	/**
	 * The record that the buttons act on, kept in step by copyFrom and readFrom.
	 */
	TaskRecord player = new TaskRecord();
	ResultListener actionListener;
	ResultListener secondListener;
	ResultListener thirdListener;
	private Button actionButton;
	private Button secondButton;
	private Button thirdButton;
	private Button copyButton;
	private Button friendToggleButton;
	
	private boolean detailed = false;
	
	/**
	 * Sent by ActionClickListener; it stays 7 until updateInfo finds the player in the task list.
	 */
	int resultCode = 7;
}
