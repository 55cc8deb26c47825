/*
 * Sends a friend request for the name typed in the search field. The trimmed text is kept in
 * searchKeyword; an empty name does nothing, a name already in the friend list shows a toast, and
 * any other name goes to the server in a one-name IdListRequest with the MAKE_FRIEND command,
 * followed by the network dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.IdListRequest;
import com.evnomex.protocol.IdListRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.R;

public class FriendsAddFriendClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsAddFriendClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		// searchKeyword is stored on the activity before any check, so it holds the latest text
		// even when nothing is sent.
		friendsActivity.searchKeyword = friendsActivity.searchInput.getText().toString().trim();
		
		if( friendsActivity.searchKeyword.length() > 0 )
		{
			if( friendsActivity.isFriendName( friendsActivity.searchKeyword ) )
			{
				Toast.makeText( friendsActivity, 
                                friendsActivity.getString(R.string.friend_error_exsit_again), 
                                Toast.LENGTH_SHORT ).show();      
			}else
			{
				ArrayList<String> names = new ArrayList<String>();
				
				names.add(friendsActivity.searchKeyword);
				
				IdListRequestBuilder request = IdListRequest.newBuilder();
				
				request.addAllNames(names);
				
				CommandHeaderBuilder header = CommandHeader.newBuilder();
				
				header.setCmd(MessageType.MAKE_FRIEND);
				
				request.setHeader(header);
				
				GameRequests.sendPacket(request.build());
				
				friendsActivity.showNetDialog(friendsActivity.getString(R.string.request_success_label));
				
			}
		}	
	}
}
