/*
 * List adapter for the mail screen, showing one of four mail stores from GameContext. setMailType
 * swaps the store and redraws, and getCount, getItem and getView all read it newest mail first by
 * turning row position p into store index size-1-p. Each row gets a read or unread icon, a title
 * line, a content line and a send time. Which message fields fill them depends on the mail type.
 */
package com.evnomex.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.MailPackStore;
import com.evnomex.model.AttackTarget;
import com.evnomex.model.UnitUtil;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.Letter;
import com.evnomex.protocol.CollectionTarget;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.MailType;
import com.evnomex.protocol.PlayerStats;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.UnitData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MailListAdapter extends BaseAdapter {
	final MailActivity		activity;
	private LayoutInflater	inflater;
	/**
	 * Starts on pack 3, the same store setMailType picks for any type other than 0, 1 or 2.
	 */
	private MailPackStore	currentList	= com.evnomex.model.GameContext.getInstance().getMailPacks3();

	public MailListAdapter( MailActivity activity, LayoutInflater li ) {
		this.activity = activity;
		inflater = li;
	}

	/**
	 * Called by MailTabClickListener with the tab index; notifyDataSetChanged makes the list
	 * rebuild its rows from the new store.
	 */
	public void setMailType( int type ) {
		if( type == 0 ) {
			currentList = com.evnomex.model.GameContext.getInstance().getMailPacks0();
		}
		else if( 1 == type ) {
			currentList = com.evnomex.model.GameContext.getInstance().getMailPacks1();
		}
		else if( 2 == type ) {
			currentList = com.evnomex.model.GameContext.getInstance().getMailPacks2();
		}
		else {
			currentList = com.evnomex.model.GameContext.getInstance().getMailPacks3();
		}

		this.notifyDataSetChanged();
	}

	public int getCount() {
		return currentList.size();
	}

	/**
	 * Returns the mail shown at the given row, newest first as in getView, or null when the
	 * position is out of bounds.
	 */
	public Object getItem( int position ) {
		if( position < currentList.size() && position >= 0 ) {
			return currentList.getById( ( currentList.size() - 1 ) - position );
		}
		return null;
	}

	public long getItemId( int position ) {
		return position;
	}

	public View getView( int position, View convertView, ViewGroup parent ) {
		int count = currentList.size();
		// Row 0 shows the last stored entry: with 3 mails, row 0 is entry 2 and row 2 is entry 0.
		AttackTarget message = currentList.getById( ( count - 1 ) - position );
		View v = convertView;
		// A recycled row is reused as is, so every view written below must be set on each call,
		// including the default content text.
		if( v == null ) {
			v = inflater.inflate( R.layout.mail_item, null );
		}
		// Every branch below sets this time, so the current time it starts with never shows.
		Date date = new Date();
		ImageView mail = (ImageView) v.findViewById( R.id.mailicon );
		// State 1 is read and any other value shows the unread icon, matching
		// MailItemClickListener, which turns state 0 into 1.
		if( 1 == message.state ) {
			mail.setBackgroundResource( R.drawable.read_mail );
		}
		else {
			mail.setBackgroundResource( R.drawable.unread_mail );
		}

		TextView nameView = (TextView) v.findViewById( R.id.targetname );
		TextView contentView = (TextView) v.findViewById( R.id.content );
		// This default text is replaced below for battle reports (their place, or a forwarded one's note)
		// and for player or alliance messages.
		contentView.setText( activity.getString( R.string.text_mailview ) );
		if( message.message.getType() == MailType.BATTLE_REPORT || message.message.getType() == MailType.ALLIANCE_BATTLE_REPORT ) {
			BattleReport battleInfo = message.message.getSender();
			date.setTime( battleInfo.getUpdatedAt() );
			// A timestamp of 0 means the report was not forwarded, so its title and place come
			// from the battle data; a forwarded one shows its own text instead.
			if( 0 == message.message.getTimestamp() ) {
				// Faction 0 chooses between the two attack titles by comparing attacker id with
				// the player's id; faction 1 uses the resource field title with text_others added
				// in parentheses.
				switch( battleInfo.getFaction().getNumber() ) {
				case 0:
					// The attacker (getDuration; getLifetime is the winner) is compared against the
					// current player's id to tell whether the player was the one attacking.
					if( battleInfo.getDuration() == com.evnomex.model.GameContext.getInstance()
							.getUnitInfo().id ) {
						nameView.setText( activity
								.getString( R.string.tip_yourselfattack ) );
					}

					else {
						nameView.setText( activity
								.getString( R.string.tip_otherattacked ) );
					}
					break;
				case 1:
					nameView.setText( activity
							.getString( R.string.tip_attackresourcefield )
							+ " ("
							+ activity.getString( R.string.text_others )
							+ ")" );
					break;
				}
				// the battle's place as the report names it: a field by its kind, a city by its name, and its coordinates
				contentView.setText( ( battleInfo.getKind() != TileType.BASE_CITY && battleInfo.getKind() != TileType.TOWN
						? UnitUtil.resourceKey( battleInfo.getKind().getNumber() ) : battleInfo.getTag() )
						+ "(" + battleInfo.getReward().getWidth() + "," + battleInfo.getReward().getHeight() + ")" );
			}
			else {
				nameView.setText( activity
						.getString( R.string.tip_attackresourcefield ) );
				contentView.setText( message.message.getText() );
			}
		}
		else if( message.message.getType() == MailType.SCENARIO_BATTLE_REPORT ) {
			BattleReport battleInfo = message.message.getSender();
			date.setTime( battleInfo.getUpdatedAt() );
			// Scenario reports keep the default content text.
			nameView.setText( activity.getString( R.string.tip_againstscenario ) );
		}
		else if( message.message.getType() == MailType.SEND_ENVOY_REPORT ||
				message.message.getType() == MailType.EXPLORE_REPORT ) {
			UnitData exploreInfo = message.message.getItem();
			CommandHeader header = exploreInfo.getResourceType();
			date.setTime( exploreInfo.getEndTime() );
			// END_SEND_ENVOY headers are envoy results and any other command counts as an
			// exploration; in both, a result code other than OK picks the failed title.
			if( header.getCmd() == MessageType.END_SEND_ENVOY ) {
				if( exploreInfo.getResultCode() != ResultCode.OK ) {
					nameView.setText( activity.getString( R.string.tip_sendplayerfailed ) );
				}
				else {
					nameView.setText( activity.getString( R.string.tip_sendplayerok ) );
				}
			}

			else {
				if( exploreInfo.getResultCode() != ResultCode.OK ) {
					nameView.setText( activity.getString( R.string.tip_exploreplayerfailed ) );
				}
				else {
					nameView.setText( activity.getString( R.string.tip_exploreplayerok ) );
				}
			}

		}
		else if( message.message.getType() == MailType.TROOPS_ESCAPE_REPORT ||
				message.message.getType() == MailType.ALLIANCE_TROOPS_ESCAPE ) {
			PlayerStats stat = message.message.getExtra();
			date.setTime( stat.getTotal() );
			// FC_PLAYER selects the player title; every other type gets the alliance one.
			if( stat.getPlayerType() == CollectionTarget.FC_PLAYER ) {
				nameView.setText( activity.getString( R.string.tip_escapestats_player ) );
			}
			else {
				nameView.setText( activity.getString( R.string.tip_escapestats_alliance ) );
			}
		}
		else if( message.message.getType() == MailType.TRANSACTION_REPORT ) {
			date.setTime( message.message.getChannel().getTime() );
			nameView.setText( activity.getString( R.string.tip_transactionsuccess ) );
		}
		else {
			// Player messages, alliance messages and any remaining type: the title is the sender
			// nickname and the time comes from getSenderId.
			Letter chatInfo = message.message.getTarget();
			nameView.setText( chatInfo.getNickname() );
			date.setTime( chatInfo.getSenderId() );
			// Only player and alliance messages replace the content; other types here keep the
			// default text.
			if( message.message.getType() == MailType.PLAYER_MESSAGE ) {
				contentView.setText( chatInfo.getText() );
			}
			else if( message.message.getType() == MailType.ALLIANCE_MESSAGE ) {
				contentView.setText( chatInfo.getText() + activity.getString( R.string.text_mailfromalliance ) );
			}
		}
		// Formatted in the device's default time zone and locale.
		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
		String timeDesc = sdf.format( date );
		TextView timeView = (TextView) v.findViewById( R.id.timedesc );
		timeView.setText( timeDesc );
		return v;
	}
}
