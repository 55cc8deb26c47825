/*
 * Sends an alliance invitation to the player name typed in the invite field. The trimmed text is
 * saved on the activity, and an empty name shows a short toast and stops. Otherwise a packet
 * holding the name and an invite-to-join command header is sent, and a network waiting dialog is
 * shown.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.AllianceInvitePacketBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.NamedTarget;

class UnionInviteListener implements android.view.View.OnClickListener {

	final UnionActivity activity;
	
	UnionInviteListener( UnionActivity activity )
	{
		this.activity = activity;
	}

	public void onClick( View v ) {

		// Because the text is trimmed, a name made only of spaces counts as empty and is rejected.
		activity.inviteText = activity.inviteInput.getText().toString().trim();
		if ( activity.inviteText.length() <= 0 )
		{
			Toast toast = Toast.makeText( activity, activity.getString(R.string.union_invite_name_requirement), Toast.LENGTH_SHORT );
			toast.show();
			return;
		}
		
		AllianceInvitePacketBuilder builder = NamedTarget.newBuilder();
		builder.setName( activity.inviteText );
		
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		header.setCmd( MessageType.AL_INVITE_TO_JOIN );
		header.setId(1111L);
		
		// The header is built first and then attached as the packet's base.
		builder.setBase( header.build() );
		GameRequests.sendPacket( builder.build() );
		
		activity.showNetDialogIfHidden( activity.getString( 2131230976 ) );
	}
}
