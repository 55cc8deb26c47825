/*
 * Click handler for role creation. It reads the name and server fields and shows a toast for empty
 * input, spaces or filtered words. Otherwise it sends a create-actor request with the chosen role
 * id and shows the network dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.model.GameConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.util.WordFilter;

class RolesSelectConfirmListener implements OnClickListener
{
	final RolesSelectActivity activity;
	
	RolesSelectConfirmListener(RolesSelectActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onClick(View arg0) 
	{
		String name = activity.nameEdit.getText().toString();
		String server = activity.serverEdit.getText().toString();
		
		if(name.length() > 0 && server.length() > 0 )
		{
			// The server field is checked before the name at each step, so when both fields have a
			// problem only the server message is shown.
			if(server.contains(" "))
			{
				Toast.makeText(activity, activity.getString(2131230951), Toast.LENGTH_LONG).show();
				return;
			}
			else if(name.contains(" "))
			{
				Toast.makeText(activity, activity.getString(2131230952), Toast.LENGTH_LONG).show();
				return;
			}
			
			WordFilter filter = WordFilter.getInstance();
			if(filter.containsWord(server) == true)
			{
				Toast.makeText(activity, activity.getString(2131230954), Toast.LENGTH_LONG).show();
				return;
			}
			else if(filter.containsWord(name) == true)
			{
				Toast.makeText(activity, activity.getString(2131230955), Toast.LENGTH_LONG).show();
				return;
			}
			
			// The role id is read from choices at selectedIndex, so selectedIndex must be a valid
			// position in that list.
			int selId = (Integer)activity.choices.get(activity.selectedIndex);
				
			GameRequests.sendCreateActor(server, name, GameConfig.serverId, selId);
			activity.showNetDialogIfHidden(activity.getString(2131230959));
		}
		else
		{
			Toast.makeText(activity, activity.getString(2131230950), Toast.LENGTH_LONG).show();
		}
	}

}
