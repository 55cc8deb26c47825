/*
 * Handles a tap on a friend row: it reports the task-list entry's id and name to the dialog's
 * listener with code 0, then closes the dialog.
 */
package com.evnomex.gameview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evnomex.model.GameContext;
import com.evnomex.model.TaskRecord;

class FriendItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    FriendItemClickListener(FriendListDialog dialog)
    {
        this.dialog = dialog;
    }

	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
    	// Positions match task-list indexes because FriendListAdapter draws row i from
    	// getByIndex(i).
    	TaskRecord member = GameContext.getInstance().getTaskList().getByIndex(position);  
    	Intent dataIntent = new Intent();
    	dataIntent.putExtra("playerid", member.serialNumber);
    	dataIntent.putExtra("playername", member.name);
    	
    	if(dialog.listener != null)
    		dialog.listener.onResult(0, dataIntent);    	
    	
    	dialog.dismiss();	
    	    	
	}
	FriendListDialog dialog;

}
