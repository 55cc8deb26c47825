/*
 * Write-message button handler: looks up the entry at the button's tag position, returns quietly
 * if there is none, and opens MailreplyActivity with request code 0 and the message type, target
 * id and name as extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.model.TaskRecord;

// 写消息按钮的用户事件的监听器，当用户点击该按钮后打开给该用户写信息的视图
public class SeekMailListener implements View.OnClickListener{
	final SeekFriendsActivity activity;
	public SeekMailListener(SeekFriendsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View row) {
		 
		int position = (Integer)row.getTag();
		TaskRecord seek = this.activity.gameContext.getSimpleEntryList().getEntry(position);
		if(null==seek)return;
		Intent intent = new Intent();
		intent.setClass(activity, MailreplyActivity.class); // 启动写信息的视图界面
		// 传递所需信息
		Bundle bundle = new Bundle();  
		bundle.putInt("mailtype", 5);// 写消息的类型
		// The long serial number is narrowed to int, keeping only its low 32 bits; for example
		// 4294967297 becomes 1.
		bundle.putInt("id", (int)seek.serialNumber); // 目标人物ID
		bundle.putString("name", seek.name); // 目标人物的用户名
		
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 0);
	}
}
