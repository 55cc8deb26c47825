/*
 * Invite button handler for the member screen. It reads the typed pilot name and, if it is not
 * blank, sends an invite packet carrying that name with an AL_INVITE_TO_JOIN header, then shows
 * the sending dialog. A blank name only produces a prompt toast.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.NamedTarget;
import com.evnomex.protocol.AllianceInvitePacketBuilder;
import com.evnomex.protocol.CommandHeaderBuilder;

class UnionSeeMemberInviteListener implements OnClickListener
{

    final UnionSeeMemberActivity activity;

    UnionSeeMemberInviteListener( UnionSeeMemberActivity containActivity )
    {
        this.activity = containActivity;
    }

    public void onClick( View view )
    {
        // The trimmed name is stored on the activity before the empty check, so pendingName is
        // overwritten even when the input is blank and nothing is sent.
        activity.pendingName = activity.inputField.getText().toString().trim();

        if( activity.pendingName.length() <= 0 )
        {
            Toast.makeText( activity, activity.getString( R.string.input_invite_pilots_name ), Toast.LENGTH_SHORT ).show();
        }
        else
        {
            AllianceInvitePacketBuilder builder = NamedTarget.newBuilder();
            builder.setName( activity.pendingName );

            CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
            headerBuilder.setCmd( MessageType.AL_INVITE_TO_JOIN );
            // The header is attached before build(), so the sent packet always carries the command
            // type.
            builder.setBase( headerBuilder.build() );

            GameRequests.sendPacket( builder.build() );

            activity.showNetDialogIfHidden( activity.getString( R.string.session_sending ) );
        }
    }

}
