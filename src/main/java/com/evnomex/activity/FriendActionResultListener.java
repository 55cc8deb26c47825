/*
 * Turns a returned player choice into a friendship request sent to the server. The player id and
 * name are read from the result intent. Result code 7 sends a make-friend request built as an id
 * list carrying both the id and the name. Any other code sends a dissolve request built as a
 * reward response carrying only the id. Both requests also put the player id in their command
 * header.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;

import com.evnomex.gameview.ResultListener;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.RewardResponseBuilder;
import com.evnomex.protocol.IdListRequest;
import com.evnomex.protocol.IdListRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;

public class FriendActionResultListener implements ResultListener
{
	final Activity activity;
	public FriendActionResultListener(Activity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onResult(int resultcode, Intent data)
	{
		// A missing id defaults to 0 and is sent unchanged. The name is read here but only the
		// make-friend branch uses it.
		long id = data.getLongExtra("playerid", 0 );
		String name = data.getStringExtra("playername");
		
		// result code 7 asks to make friends, any other one dissolves the friendship
		if( 7 != resultcode)
		{
			RewardResponseBuilder inst = RewardResponse.newBuilder();
			
			CommandHeaderBuilder commHead = CommandHeader.newBuilder();			
	    	commHead.setCmd(MessageType.DISSOLVE_FRIENDSHIP);
	    	commHead.setId(id);
	    	
	    	inst.setHeader(commHead);
	    	inst.addItemId(id);
			GameRequests.sendPacket(inst.build());
		}
		else
		{
			IdListRequestBuilder inst = IdListRequest.newBuilder();
			
			CommandHeaderBuilder commHead = CommandHeader.newBuilder();			
	    	commHead.setCmd(MessageType.MAKE_FRIEND);
	    	commHead.setId(id);
	    	
	    	inst.setHeader(commHead);
	    	inst.addIds(id);
	    	inst.addNames(name);
			GameRequests.sendPacket(inst.build());
			
		}
	}

}
