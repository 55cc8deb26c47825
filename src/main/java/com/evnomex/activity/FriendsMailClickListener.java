/*
 * Opens the mail reply screen addressed to a friend found by the index in the clicked view's tag.
 * The extras carry mailtype 5, the serial number narrowed to int as id, and the name; nothing
 * happens if no record exists at that index.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.model.TaskRecord;

public class FriendsMailClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsMailClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		int index = ((Integer) view.getTag()).intValue();
		
		TaskRecord taskRecord = friendsActivity.gameManager.getTaskList().getByIndex(index);
		
		if( taskRecord != null )
		{
			Intent intent = new Intent();
			
			intent.setClass(friendsActivity, MailreplyActivity.class);
			
			Bundle bundle = new Bundle();
			
			bundle.putInt("mailtype", 5);
			
			bundle.putInt("id", (int)taskRecord.serialNumber);
			
			bundle.putString("name", taskRecord.name);
			
			intent.putExtras(bundle);
			
			friendsActivity.startActivityForResult(intent, 0);	
		}	
	}
}
