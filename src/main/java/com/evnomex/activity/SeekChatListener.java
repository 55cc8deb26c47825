/*
 * Chat-button handler: reads the entry at the button's tag position and opens ChatActivity with
 * request code 0, passing the entry's serial number as "playerid" and its name as "playername".
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.model.TaskRecord;

// 聊天按钮的用户事件的监听器，当用户点击该按钮后打开与该用户的聊天界面
public class SeekChatListener implements View.OnClickListener{
	final SeekFriendsActivity activity;
	public SeekChatListener(SeekFriendsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View row) {
		int position = (Integer)row.getTag();
		TaskRecord seek = this.activity.gameContext.getSimpleEntryList().getEntry(position);
		
		Intent intent = new Intent();
		intent.setClass(activity, ChatActivity.class); // 启动联系对象的聊天界面
		// 传递所需信息
		Bundle bundle = new Bundle(); 
		// The id goes in as a long, keeping its full width.
		bundle.putLong("playerid", seek.serialNumber);
		bundle.putString("playername", seek.name);
		intent.putExtras(bundle);
		
		activity.startActivityForResult(intent, 0);
	}
}
