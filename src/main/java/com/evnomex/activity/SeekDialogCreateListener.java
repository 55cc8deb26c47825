/*
 * Row click handler that reads the row position from the view id rather than from a tag, fetches
 * that entry and asks the activity to show its detail dialog with the same position.
 */
package com.evnomex.activity;

import android.util.Log;
import android.view.View;

import com.evnomex.model.TaskRecord;

/**
 * 列表条目的点击监听器，生成对应的详情提示框
 */
public class SeekDialogCreateListener implements View.OnClickListener{ 
	final SeekFriendsActivity activity;
	public SeekDialogCreateListener(SeekFriendsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View row) {
		int id = row.getId();  // 得到用户点击的第几个列表项目
		TaskRecord task = this.activity.gameContext.getSimpleEntryList().getEntry(id);
		
		Log.e("", "the dialog is created !");
		activity.showFriendDialog(task, id); 
	}
}
