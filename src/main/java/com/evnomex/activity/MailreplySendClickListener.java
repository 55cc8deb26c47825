/*
 * Sends the mail typed on the reply screen. It reads the three edit fields and filters words for
 * mail types 5 and 4. It then checks the title, the content and, for type 5, the recipient.
 * Finally it builds a Letter with a command header and sends it with a request id that depends on
 * the type, showing a sending dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.Letter;
import com.evnomex.protocol.LetterBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.util.WordFilter;

public class MailreplySendClickListener implements OnClickListener {
	final MailreplyActivity	activity;

	public MailreplySendClickListener( MailreplyActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		String title = activity.titleEdit.getText().toString();
		String content = activity.recipientEdit.getText().toString();
		// bodyEdit holds the recipient name; PlayerPickResultListener fills it when a player is
		// picked.
		activity.mailName = activity.bodyEdit.getText().toString();
		if( 5 == activity.mailType || 4 == activity.mailType ) {
			WordFilter wordFilter = WordFilter.getInstance();
			title = wordFilter.replaceWords( title );
			content = wordFilter.replaceWords( content );
		}
		// Title is checked before content, so when both are empty only the empty-title toast
		// shows.
		if( null != title && ( null == title || title.length() > 0 ) ) {
			if( null != content && ( null == content || content.length() > 0 ) ) {
				// Type 5 needs a recipient, either a picked mailId above 0 or a typed name; mailId
				// 0 with an empty name shows a toast instead.
				if( 5 == activity.mailType &&
						activity.mailId <= 0 &&
						activity.mailName.length() <= 0 ) {
					Toast.makeText( activity,
							activity.getString( R.string.msg_playername_no ),
							Toast.LENGTH_LONG ).show();
				}
				else {
					UnitInfo meInfo = com.evnomex.model.GameContext.getInstance().getUnitInfo();
					LetterBuilder message = Letter.newBuilder();
					CommandHeaderBuilder header = CommandHeader.newBuilder();
					header.setCmd( MessageType.SEND_MESSAGE );
					message.setHeader( header );
					// The sender's own name goes in text, the title in nickname and the content in
					// extra.
					message.setText( meInfo.name );
					message.setNickname( title );
					message.setExtra( content );

					// Types 5, 4 and 13 each use their own command and request id; any other type
					// sends nothing and shows no dialog.
					if( 5 == activity.mailType ) {
						message.addTags( activity.mailName );
						header.setCmd( MessageType.SEND_MESSAGE );
						GameRequests.sendPacketWithId( message.build(), 20 );
						activity.showNetDialogIfHidden( activity.getString( R.string.msg_sending ) );
					}
					else if( 4 == activity.mailType ) {
						header.setCmd( MessageType.AL_DELIVER );
						GameRequests.sendPacketWithId( message.build(), 2032 );
						activity.showNetDialogIfHidden( activity.getString( R.string.msg_sending ) );
					}
					else if( 13 == activity.mailType ) {
						header.setCmd( MessageType.SEND_FEEDBACK );
						GameRequests.sendPacketWithId( message.build(), 92 );
						activity.showNetDialogIfHidden( activity.getString( R.string.msg_sending ) );
					}
				}
			}
			else {
				Toast.makeText( activity,
						activity.getString( R.string.msg_empty_content ),
						Toast.LENGTH_LONG ).show();
			}
		}
		else {
			Toast.makeText( activity,
					activity.getString( R.string.msg_empty_title ),
					Toast.LENGTH_LONG ).show();
		}
	}
}
