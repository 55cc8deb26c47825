/*
 * Opens a mail in MailviewActivity when its row is tapped. The row maps to a store entry the same
 * way MailListAdapter does, newest first, and the entry is marked read. The intent carries the
 * mail type, a forwarded flag and an id taken from a field that depends on the type.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;

import com.evnomex.R;
import com.evnomex.data.MailPackStore;
import com.evnomex.model.AttackTarget;
import com.evnomex.protocol.MailType;

public class MailItemClickListener implements OnItemClickListener {
	final MailActivity	activity;

	public MailItemClickListener( MailActivity a ) {
		activity = a;
	}

	public void onItemClick( AdapterView adapter, View view, int pos, long id ) {
		MailPackStore store = null;
		// The store follows deleteMode, which MailTabClickListener keeps equal to the shown tab.
		if( activity.deleteMode == 0 ) {
			store = com.evnomex.model.GameContext.getInstance().getMailPacks0();
		}
		else if( 1 == activity.deleteMode ) {
			store = com.evnomex.model.GameContext.getInstance().getMailPacks1();
		}
		else if( 2 == activity.deleteMode ) {
			store = com.evnomex.model.GameContext.getInstance().getMailPacks2();
		}
		else {
			store = com.evnomex.model.GameContext.getInstance().getMailPacks3();
		}
		// Reversed index: with 5 mails, row 0 reads entry 4 and row 4 reads entry 0.
		AttackTarget message = store.getById( ( store.size() - 1 ) - pos );
		// The icon is switched here directly so the tapped row shows as read at once.
		if( message.state == 0 ) {
			ImageView mail = (ImageView) view.findViewById( R.id.mailicon );
			mail.setBackgroundResource( R.drawable.read_mail );
			message.state = 1;
		}
		Intent i = new Intent();
		i.putExtra( "type", message.message.getType().getNumber() );
		// A non-zero timestamp marks a forwarded mail, as MailListAdapter also treats it.
		if( message.message.getTimestamp() != 0 ) {
			i.putExtra( "isforward", true );
		}
		if( message.message.getType() == MailType.EXPLORE_REPORT ||
				message.message.getType() == MailType.SEND_ENVOY_REPORT ) {
			i.putExtra( "id", message.message.getItem().getDuration() );
		}
		else if( message.message.getType() == MailType.BATTLE_REPORT ||
				message.message.getType() == MailType.ALLIANCE_BATTLE_REPORT || message.message.getType() == MailType.SCENARIO_BATTLE_REPORT ) {
			i.putExtra( "id", message.message.getSender().getCreatedAt() );
		}
		else if( message.message.getType() == MailType.TRANSACTION_REPORT ) {
			i.putExtra( "id", message.message.getChannel().getId() );
		}
		else if( message.message.getType() == MailType.TROOPS_ESCAPE_REPORT ||
				message.message.getType() == MailType.ALLIANCE_TROOPS_ESCAPE ) {
			i.putExtra( "id", message.message.getExtra().getCount() );
		}
		else {
			// Any type not matched above, including player and alliance messages, takes its id
			// from the target's sentAt.
			i.putExtra( "id", message.message.getTarget().getSentAt() );
		}
		i.setClass( activity, MailviewActivity.class );
		activity.startActivityForResult( i, 0 );
	}
}
