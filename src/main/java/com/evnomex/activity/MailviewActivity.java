/*
 * Shows one game mail on a detail screen and renders it according to its numeric type. onCreate
 * reads the extras "id", "type" and "isforward", inflates mail_details and calls populateDetail.
 * populateDetail picks one of four MailPackStore collections from GameContext, looks up the record
 * by mailId, fills the header views and hands the record to one add...Entry builder, which
 * inflates a content box into the mailcontent layout. Battle reports have a plain form and a
 * linked form whose coordinate labels carry x, y and a description in their view intents. The
 * activity registers with GameRequests in onCreate, and handle passes reply messages to result
 * helpers that unregister and close the screen on success, while the reply, coordinate and
 * player-picker dialogs are built on first use and then reused.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.MailPackStore;
import com.evnomex.data.table.GoodsList;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.data.table.KeyedStringTable;
import com.evnomex.data.table.ButtonClickListener;
import com.evnomex.data.table.StringPairRecord;
import com.evnomex.data.table.StringRow;
import com.evnomex.data.table.StringTable;
import com.evnomex.data.table.MessageTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.AttackTarget;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UnitUtil;
import com.evnomex.gameview.FriendListDialog;
import com.evnomex.gameview.GmTextView;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.BattleAction;
import com.evnomex.protocol.BattleStance;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.ChannelInfo;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.Letter;
import com.evnomex.protocol.CollectionTarget;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CurrencyType;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.MailType;
import com.evnomex.protocol.CombatAction;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.PlayerStats;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.RangeRequest;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.BattleSpoils;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.TradeSide;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitData;
import com.evnomex.protocol.UnitType;
import com.evnomex.battle.BattleView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public class MailviewActivity extends GameBaseActivity implements MessageHandler {
	
	/**
	 * HTML colour wrappers filled by template.replace(placeholder, text). The red and green pair
	 * marks the two sides of a linked report, and yellow marks names and formations in the plain
	 * report.
	 */
	public String redTemplate = "<font color = #ff0000>$$$</font>";
	public String greenTemplate = "<font color = #00ff00>$$$</font>";
	public String yellowTemplate = "<font color = #ffff00>$$$</font>";
	/**
	 * Token each template carries once; the code here only reads the templates, so each call
	 * starts from the unfilled markup.
	 */
	public String placeholder = "$$$";
	/**
	 * Same markup as greenTemplate; only addBattleReportEntry uses this copy.
	 */
	public String greenTemplateAlt = "<font color = #00ff00>$$$</font>";
	/**
	 * Reply dialog built lazily by showReplyDialog. It is null until the first call; after that
	 * the same instance is shown again, keeping its inflated view and whatever was typed into
	 * replyEditText.
	 */
	Dialog replyDialog = null;
	/**
	 * Coordinate dialog, built lazily by showCoordinateDialog and reused in the same way as
	 * replyDialog.
	 */
	Dialog coordDialog = null;
	/**
	 * Bound when the reply dialog is first built, so it is null until showReplyDialog has run.
	 */
	EditText replyEditText;
	/**
	 * Description field of the coordinate dialog, bound on its first build and prefilled from
	 * messageText.
	 */
	EditText messageEditText;
	/**
	 * Friend-list picker created with its result listener on the first showPlayerPicker call;
	 * later calls re-show the same instance.
	 */
	private FriendListDialog playerPicker;
	/**
	 * Key of the mail being shown, taken from the "id" extra (-1 when absent). Each populateDetail
	 * branch passes it to a different store lookup, and handleDeleteResult marks it deleted.
	 */
	long mailId = 0;
	/**
	 * Mail kind from the "type" extra (-1 when absent). populateDetail uses it to choose both the
	 * store and the renderer, and any value it does not list, including -1, takes the final
	 * branch.
	 */
	int mailType = 0;
	/**
	 * Filled only in the final populateDetail branch: senderName gets the letter's getText value
	 * and subject its getNickname value. Both stay empty for every other type.
	 */
	String senderName = "";
	String subject = "";
	/**
	 * Set for type 11 only, to the fourth '#'-separated field of the letter's extra text.
	 */
	String reportLocation = "";
	/**
	 * Coordinates shown read-only in the coordinate dialog; they are copied into its fields only
	 * when that dialog is first built.
	 */
	int coordX = 0;
	int coordY = 0;
	/**
	 * Source for the coordinate dialog's description prefill; only its first 10 characters are
	 * used.
	 */
	String messageText = "";
	long timestamp = 0;
	String content = "";
	/**
	 * From the "isforward" extra. When true it overrides the store choice with getMailPacks3
	 * whatever mailType says, while mailType still picks the renderer.
	 */
	boolean isForward = false;
	
	/**
	 * Message of the battle report shown for types 1 and 9; it stays null for other types or when
	 * the record is not found.
	 */
	MailMessage session;

	/**
	 * Display name for a traded commodity, used by addTradeEntry to fill [GoodsName]. Resource
	 * commodities are named by the type of their first entry, using one of five strings. Treasure,
	 * equipment and chest commodities are looked up in the item table by getLevel. Any other
	 * commodity type, an empty entry list, an unlisted resource type or an unknown item id gives
	 * an empty string, so the template still fills, just without a name.
	 */
	private String resolveRewardName(Commodity reward) {
		String rewardName = "";
		// Loaded before the type test, so it is fetched even for resource commodities that never
		// use it.
		GoodsList goodsList = ConfigTables.getInstance().getItemsAttribute(false);
		if(reward.getMessageType() == CommodityType.TM_RES)
		{
			// Only entry 0 names the reward; any further entries are ignored.
			if(reward.getEntryCount() > 0)
			{
				Resource res = reward.getEntry(0);
				if(res.getType() == ResourceType.COPPER)
					rewardName = getString(R.string.copper);
				else if(res.getType() == ResourceType.WOOD)
					rewardName = getString(R.string.lumber);
				else if(res.getType() == ResourceType.STONE)
					rewardName = getString(R.string.stone);
				else if(res.getType() == ResourceType.FOOD)
					rewardName = getString(R.string.food);
				else if(res.getType() == ResourceType.IRON)
					rewardName = getString(R.string.iron);
			}
		} else if(reward.getMessageType() == CommodityType.TM_TRESURE)
		{
			// getLevel holds the item id in these three branches; a null lookup leaves the name
			// empty.
			ItemInfo info = goodsList.getItem(reward.getLevel());
			if(info != null)
				rewardName = info.name;
		} else if(reward.getMessageType() == CommodityType.TM_EQUIPMENT)
		{
			ItemInfo info = goodsList.getItem(reward.getLevel());
			if(info != null)
				rewardName = info.name;
		}else if(reward.getMessageType() == CommodityType.TM_TRESURE_CHEST)
		{
			ItemInfo info = goodsList.getItem(reward.getLevel());
			if(info != null)
				rewardName = info.name;
		}
		
		return rewardName;
	}
	
	/**
	 * Handles the reply to the request with arg1 100. The network dialog is dismissed first on
	 * every path. A null reply or a non-OK code keeps the screen open and returns false, and a
	 * non-null error also shows the code dialog. On OK the activity unregisters, returns RESULT_OK
	 * to its caller, finishes and returns true.
	 */
	private boolean handleSimpleResult(ErrorResponse e) {
		
		boolean result = false;
		
		dismissNetDialog();
		
		// A null reply also lands in this branch but shows no dialog, since there is no error code
		// to read.
		if(e == null || ResultCode.OK != e.getErrCode()){
				if(e != null) showErrorCodeDialog(e.getErrCode().getNumber());
		}else{			
			// Undoes the addListener from onCreate before finishing, so later network messages are
			// not routed to a closed screen.
			GameRequests.removeListener(this);
			this.setResult(RESULT_OK, null);
			this.finish();
			
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Handles the reply to the delete request (arg1 2023) with the same flow as
	 * handleSimpleResult. In addition, on OK the mail is marked deleted in the getMailPacks0 store
	 * and a toast confirms it. handle ignores this return value and counts the message as handled
	 * either way.
	 */
	private boolean handleDeleteResult(ErrorResponse e) {
		
		boolean result = false;
		
		dismissNetDialog();
		
		if(e == null || ResultCode.OK != e.getErrCode()){
				if(e != null) showErrorCodeDialog(e.getErrCode().getNumber());
		}else{
			
			// The store is updated before finish, so it already reflects the deletion when
			// RESULT_OK reaches the caller.
			GameContext.getInstance().getMailPacks0().markDeleted(mailId);
			
			GameRequests.removeListener(this);
			
			this.setResult(RESULT_OK, null);
			// finish only schedules the close, so the toast shown after it still appears.
			this.finish();
			
			// 删除成功
			Toast.makeText(this, getString(R.string.MailDeleted), Toast.LENGTH_SHORT).show();
			
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Returns true as soon as one troop in range has a positive count; an empty range, or one
	 * where every count is zero or less, gives false. The linked report uses it to hide the speed
	 * line when there is nothing to list.
	 */
	private boolean hasAnyAmount(Position range) {
		
		boolean filled = false;
		
		for(int i = 0; i < range.getTroopCount(); ++i)
		{
			Troop troop = range.getTroop(i);
			
			if(0 < troop.getCount()){
				filled = true;
				break;
			}
		}
		
		return filled;
	}
			
	/**
	 * Opens the reply dialog. The first call inflates mail_details_reply, binds replyEditText,
	 * wires the ref, btnSend and Forward buttons and the dismiss listener, then shows the dialog.
	 * Later calls re-show the same dialog only if it is hidden, so typed text survives between
	 * openings.
	 */
	final void showReplyDialog() {
		
		if(replyDialog == null)
		{
			replyDialog = new Dialog(this, R.style.TransparentDialog);
			LayoutInflater inflater = getLayoutInflater();
			View dialoglayout = inflater.inflate(R.layout.mail_details_reply, null);
			Button RefreshButton = (Button) dialoglayout.findViewById(R.id.ref);
			RefreshButton.setOnClickListener(new MailviewDialogCloseListener(this));
			// Editable
			replyEditText = (EditText) dialoglayout.findViewById(R.id.mailreply);
			
			Button SendButton = (Button) dialoglayout.findViewById(R.id.btnSend);
			SendButton.setOnClickListener(new MailviewPlayerPickClickListener(this));
			
			Button ForwardButton = (Button) dialoglayout.findViewById(R.id.Forward);
			ForwardButton.setOnClickListener(new ForwardMailClickListener(this));
			
			// The dismiss listener is attached before the first show, so even the first dismissal
			// reaches it.
			replyDialog.setOnDismissListener(new MailviewDismissListener(this));

			// Display
			replyDialog.setContentView(dialoglayout);replyDialog.show();
		}
		else if(false == replyDialog.isShowing())
		{
			// Guarded by isShowing, so a dialog that is already visible is not shown a second
			// time.
			replyDialog.show();
		}
	}
	
	/**
	 * Opens the coordinate dialog. The first call builds it with read-only X and Y fields taken
	 * from coordX and coordY, plus a description field prefilled from messageText. Later calls
	 * only re-show it, so the coordinates and any edited description keep their first-build values
	 * even if the fields change afterwards.
	 */
	final void showCoordinateDialog() {
	
		if(coordDialog == null)
		{
			coordDialog = new Dialog(this, R.style.TransparentDialog);
			LayoutInflater inflater = getLayoutInflater();
			View dialoglayout = inflater.inflate(R.layout.dialog_coordinate_box, null);
			Button applyButton = (Button) dialoglayout.findViewById(R.id.ref);
			applyButton.setOnClickListener(new MailDismissClickListener(this));
			
			((TextView) dialoglayout.findViewById(R.id.coord_label_1)).setText("X");
			((TextView) dialoglayout.findViewById(R.id.coord_label_2)).setText("Y");
			EditText buffer;
			buffer = (EditText) dialoglayout.findViewById(R.id.coord_x);
			buffer.setText(Integer.toString(coordX));
			// Not focusable, so the keyboard cannot edit the coordinates; the description is the
			// only editable field.
			buffer.setFocusable(false);
			buffer = (EditText) dialoglayout.findViewById(R.id.coord_y);
			buffer.setText(Integer.toString(coordY));
			buffer.setFocusable(false);
			messageEditText = (EditText) dialoglayout.findViewById(R.id.coord_description);
			
			// Prefill with at most 10 characters of the message
			int lengthCharsAccepted = 10;
			// Clamps the cut length so substring does not run past the end. "Hello" (5 characters)
			// gives "Hello", a 25-character text gives its first 10, and an empty text gives an
			// empty prefill.
			if(messageText.length() < 10)
			{
				lengthCharsAccepted = messageText.length();
			}
			String tempMsg = messageText.substring(0, lengthCharsAccepted);
			messageEditText.setText(tempMsg);
			// Puts the cursor after the prefilled text, so typing continues from there.
			messageEditText.setSelection(tempMsg.length());
			
			Button cancelButton = (Button) dialoglayout.findViewById(R.id.coord_cancel);
			cancelButton.setOnClickListener(new MailSendClickListener(this));

			coordDialog.setOnDismissListener(new MailDialogDismissListener(this));
			// Display
			coordDialog.setContentView(dialoglayout);	coordDialog.show();
		}
		else if(false == coordDialog.isShowing())
		{
			coordDialog.show();
		}
	}
	
	/**
	 * Builds an army line of short-name-plus-count pairs joined by commas, for unit kind numbers 0
	 * to 3 only. Kinds outside that range and troops with zero or negative counts are skipped.
	 * Example: kind 0 with 5, kind 2 with 0 and kind 3 with 2 give the f short name and 5, a
	 * comma, then the t short name and 2. An empty or all-zero range gives an empty string.
	 */
	protected String describeArmy(Position range) {
		String configure = "";
		
		boolean filled = false;
		
		for(int i = 0; i < range.getTroopCount(); ++i)
		{
			Troop troop = range.getTroop(i);
			
			switch(troop.getUnitKind().getNumber())
			{
			case 0:
				if(0 < troop.getCount())
				{
					// filled records whether a pair was already written, so commas go only between
					// pairs and never before the first.
					if(filled)
						configure += "," + getString(R.string.f_shortname) + troop.getCount();
					else
						configure += getString(R.string.f_shortname) + troop.getCount();
					
					filled = true;
				}
				
				break;
			case 1:
				if(0 < troop.getCount())
				{
					if(filled)
						configure += "," + getString(R.string.a_shortname) + troop.getCount();
					else
						configure += getString(R.string.a_shortname) + troop.getCount();
					
					filled = true;					
				}
				
				break;
			case 2:
				if(0 < troop.getCount())
				{
					if(filled)
						configure += "," + getString(R.string.c_shortname) + troop.getCount();
					else
						configure += getString(R.string.c_shortname) + troop.getCount();
					
					filled = true;					
				}
				
				break;
			case 3:
				if(0 < troop.getCount())
				{
					if(filled)
						configure += "," + getString(R.string.t_shortname) + troop.getCount();
					else
						configure += getString(R.string.t_shortname) + troop.getCount();
					
					filled = true;					
				}
				
				break;
			}
		}
		
		return configure;
	}
	
	/**
	 * Fills the header and body for the current mail. It needs setContentView(mail_details) to
	 * have run and mailId, mailType and isForward to be set. After picking the store, one branch
	 * per type group does its own lookup, sets the sender label, date source, title and reply
	 * button, and appends the body through one add...Entry method. If the lookup returns null, the
	 * body stays empty and the date shows the current time. Last, it sets the coordinate button
	 * and the back button, which apply to every type.
	 */
	public void populateDetail() {
		
		GameContext context = GameContext.getInstance();
		
		// Store choice: 1 and 9 read getMailPacks1, 8 reads getMailPacks2, 5 reads getMailPacks3,
		// and every other type, including 6, 7, 11, 12, 15, 16 and 19, reads getMailPacks0.
		MailPackStore source = context.getMailPacks0();
		if(1 == mailType || 9 == mailType)
		{
			source = context.getMailPacks1();
		}
		else if(8 == mailType)
		{
			source = context.getMailPacks2();
		}
		else if(5 == mailType)
		{
			source = context.getMailPacks3();
		}
		
		// Checked after the type tests so it wins: a forwarded type 1 mail is looked up in
		// getMailPacks3 but still rendered as a battle report.
		if(isForward)
		{
			source = context.getMailPacks3();
		}
		
		TextView txtTitle = (TextView) findViewById(R.id.mailtitle);
		// Default title; several branches overwrite it.
		txtTitle.setText(getString(R.string.MailDetailTitle));
		
		TextView txtFrom = (TextView) findViewById(R.id.mailfrom);
		TextView txtDate = (TextView) findViewById(R.id.maildate);
		Button btnReply = (Button) findViewById(R.id.btnReply);
		// Wired for every type before the branches; branches then relabel or hide the button,
		// which keeps its listener either way.
		btnReply.setOnClickListener(new MailReplyClickListener(this));
		
		LinearLayout content = (LinearLayout) findViewById(R.id.mailcontent);
		
		// Starts at the current time. A branch that finds its record overwrites it, so a missing
		// record shows the current date.
		Date cdt = new Date();
		
		if(1 == mailType || 9 == mailType)
		{
			// Types 1 and 9 look up by getByTime and relabel the reply button as Details whether
			// or not a record is found.
			AttackTarget received = source.getByTime(mailId);
			btnReply.setText(getString(R.string.Details));
			if(received != null)
			{
				session = received.message;
				
				BattleReport battleReport = received.message.getSender();
				
				cdt.setTime(battleReport.getUpdatedAt());
				
				// A nonzero message timestamp selects the generic Report label and uses the
				// message text as title; the faction-based labels below apply only when it is 0.
				if(received.message.getTimestamp() != 0)
				{
					txtFrom.setText(getString(R.string.Report));
					txtTitle.setText(received.message.getText());
				}
				else if(received.message.getType() == MailType.BATTLE_REPORT
						|| received.message.getType() == MailType.ALLIANCE_BATTLE_REPORT)
				{
					// Faction number 0 picks attack or defense by comparing getDuration with the
					// player's id, and number 1 marks the enemy report. Any other number leaves
					// the layout's sender text unchanged.
					switch(battleReport.getFaction().getNumber())
					{
					case 0:
						// the attacker (duration; lifetime is the winner, as the battle result reads them)
						if(battleReport.getDuration() == context.getUnitInfo().id)
						{
							txtFrom.setText(getString(R.string.AttackReport));
						}
						else
						{
							txtFrom.setText(getString(R.string.DefenseReport));
						}
						break;
						
					case 1:
						txtFrom.setText(getString(R.string.Report) + " (" + getString(R.string.enemy) + ")");
						break;
					}
				} 
				else
				{
					if(received.message.getType() == MailType.SCENARIO_BATTLE_REPORT)
						txtFrom.setText(getString(R.string.Report) + " (" + getString(R.string.Scenario) + ")");
				}
				
				// Player-faction reports use the linked layout with clickable coordinates; all
				// others use the plain layout.
				if(battleReport.getFaction() == CollectionTarget.FC_PLAYER)
				{
					addLinkedBattleReport(content, received);
				}
				else
				{
					addBattleReportEntry(content, received);
				}
				
			}
		}
		else if(19 == mailType)
		{
			// Type 19 hides the reply button and renders a scenario result; the date comes from
			// the report's getUpdatedAt.
			AttackTarget received = source.getByTime(mailId);
			btnReply.setVisibility(View.INVISIBLE);
			if(received != null)
			{
				// Date
				cdt.setTime(received.message.getSender().getUpdatedAt());
				
				// From
				txtFrom.setText(getString(R.string.Result));
				
				// Title
				txtTitle.setText(getString(R.string.MailDetailTitle));
				
				addResultEntry(content, received);
			}
		}
		else if(6 == mailType || 7 == mailType)
		{
			// Types 6 and 7 look up by findByMail. The sender label depends on whether the command
			// is END_EXPLORE and whether the result code is OK, giving four possible strings.
			AttackTarget received = source.findByMail(mailId);
			btnReply.setVisibility(View.INVISIBLE);
			
			if(received != null)
			{
				UnitData o = received.message.getItem();
				
				CommandHeader command  = o.getResourceType();
				
				// Date
				cdt.setTime(o.getEndTime());
				
				// From
				if(command.getCmd() == MessageType.END_EXPLORE)
				{
					if(o.getResultCode() == ResultCode.OK)
						txtFrom.setText(R.string.mail_explore_ok_msg);
					else
						txtFrom.setText(R.string.mail_explore_no_msg);
				}
				else
				{
					if(o.getResultCode() == ResultCode.OK)
						txtFrom.setText(R.string.mail_sendenv_ok_msg);
					else
						txtFrom.setText(R.string.mail_sendenv_no_msg);
				}
				
				addMissionEntry(content, received);
			}
		}
		else if(8 == mailType)
		{
			// Type 8 is a trade notice, looked up by findBySender and dated by the channel time.
			AttackTarget received = source.findBySender(mailId);
			btnReply.setVisibility(View.INVISIBLE);
			if(received != null)
			{
				// Date
				cdt.setTime(received.message.getChannel().getTime());
				
				// From
				txtFrom.setText(R.string.tradingplace);
				
				// Title
				txtTitle.setText(getString(R.string.MailDetailTitle));
				
				addTradeEntry(content, received);
			}
		} 
		else if(11 == mailType)
		{
			// Type 11 relabels the reply button as accept and the back button as ignore; btnBack
			// still gets the back listener at the end.
			AttackTarget received = source.findByGroup(mailId);
			
			btnReply.setText(getString(R.string.chatAcceptBtn));
			Button banBtn = (Button) findViewById(R.id.btnBack);
			banBtn.setText(R.string.chatIgnoreBtn);
			
			if(received != null)
			{
				// From
				Letter msg = received.message.getTarget();
				txtFrom.setText(msg.getNickname());
				// In this and the following letter branches, the date is taken from the letter's
				// getSenderId value.
				cdt.setTime(msg.getSenderId());
				
				addPlainTextEntry(content, received);
				// "\\#" splits on a literal '#', so the extra needs at least four fields or
				// indexing field[3] throws. Example: "a#b#c#d" gives "d".
				String[] field = received.message.getTarget().getExtra().split("\\#");
				reportLocation = field[3];
			}
		}
		else if(16 == mailType)
		{
			// Type 16 relabels the reply button and shows the letter title with the alliance text
			// appended.
			AttackTarget received = source.findByGroup(mailId);
			
			btnReply.setText(getString(R.string.pierce));
			
			if(received != null)
			{
				// From
				Letter msg = received.message.getTarget();
				txtFrom.setText(msg.getNickname());
				cdt.setTime(msg.getSenderId());
				
				addTitleEntry(content, received);
			}
		}
		else if(12 == mailType || 15 == mailType)
		{
			// Types 12 and 15 show camp stats. The record is looked up by findByRecipient, dated
			// from stats.getTotal, and labelled friendly or enemy by whether the player type is
			// FC_PLAYER.
			AttackTarget received = source.findByRecipient(mailId);
			
			btnReply.setVisibility(View.INVISIBLE);
			
			if(received != null)
			{
				// Timestamp
				PlayerStats stats = received.message.getExtra();
				cdt.setTime(stats.getTotal());
				
				// From
				if(stats.getPlayerType() == CollectionTarget.FC_PLAYER)
				{
					txtFrom.setText(getString(R.string.friendlyForces));
				}
				else
				{
					txtFrom.setText(getString(R.string.enemyForces));
				}
				
				// Title
				txtTitle.setText(getString(R.string.MailDetailTitle));
				
				addCampEntry(content, received);
			}
		}
		else
		{
			// Remaining types, including 5 and the -1 default, are letters rendered as HTML; only
			// type 5 keeps the reply button visible.
			AttackTarget received = source.findByGroup(mailId);
			// Handle Alliance Mail Here
			if(mailType != 5)
			{
				btnReply.setVisibility(View.INVISIBLE);
			}
			
			if(received != null)
			{
				// From
				Letter msg = received.message.getTarget();
				txtFrom.setText(msg.getNickname());
				cdt.setTime(msg.getSenderId());
				// Store Reply Components
				senderName = msg.getText();
				subject = msg.getNickname();
				// Player and alliance messages both use the letter text as title; other message
				// types keep the default title.
				if(received.message.getType() == MailType.PLAYER_MESSAGE)
				{
					txtTitle.setText(msg.getText());
				}
				else if(received.message.getType() == MailType.ALLIANCE_MESSAGE)
				{
					txtTitle.setText(msg.getText());
				}
				
				addHtmlEntry(content, received);
			}
		}
		// The coordinate button appears only for type 1, not for type 9, even though type 9 shares
		// the battle report branch.
		Button coordbb = (Button) findViewById(R.id.coordbb);
		if(mailType == 1)
		{
			coordbb.setVisibility(View.VISIBLE);
			coordbb.setOnClickListener(new MailviewReplyClickListener(this));
		} 
		else
		{
			coordbb.setVisibility(View.GONE);
		}
		
		// SimpleDateFormat uses the device's default locale and time zone, so the same mail can
		// show different clock times on different devices.
		txtDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cdt));
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
		// Set after the type branches, so the button relabelled as ignore for type 11 keeps this
		// listener too.
		btnBack.setOnClickListener(new MailBackClickListener(this));
	}

	/**
	 * Renders a scenario result. The text template is chosen by whether the report's getLifetime
	 * equals the player's id, then formatted with the scenario's name and label, found by the
	 * report's reward coordinates. Rewards are appended only in the own-result case: a score part
	 * when priority is positive, then one part per known item. Example: priority 30 and one item
	 * named Axe with count 2 give label, award text, score icon, then "x30、Axex2。".
	 */
	protected void addResultEntry(LinearLayout content, AttackTarget received) {
		
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		TextView msgBuf;
		
		textBox = factory.inflate(R.layout.content_text_box, null);
		
		msgBuf = (TextView) textBox.findViewById(R.id.content_text_box);
		
		BattleReport result = received.message.getSender();
		String resultLabel = "";
		boolean filled = false;
		
		UnitInfo player = GameContext.getInstance().getUnitInfo();
		
		if(result.getLifetime() == player.id)
		{
			resultLabel = getString(R.string.mailResultOwn);
			filled = true;
		}
		else
		{
			resultLabel = getString(R.string.mailResultAccept);
			filled = false;
		}
		
		StatRecord range = result.getReward();
		
		// The scenario is found by the reward record's width and height used as coordinates. If
		// none matches, String.format is skipped, so any format specifiers in the template remain
		// as text.
		ButtonClickListener sited = ConfigTables.getInstance()
				.getScenarioDesc(false)
				.findByCoord(range.getWidth(), range.getHeight());
		
		if(sited != null)
		{
			resultLabel = String.format(resultLabel, sited.name, sited.label);
		}
		
		if(filled)
		{
			String rewardLabel = "";
			//obtain Award Description
			
			if(result.getPriority() > 0)
			{
				// 加入得分
				rewardLabel += getString(R.string.mailResultAward) + getString(R.string.scoreIcon)+ 
						"x" + result.getPriority();
			}
			
			BattleSpoils rewards = result.getEffects();
			GoodsList goodsTable = ConfigTables.getInstance().getItemsAttribute(false);
			// Each note pairs an item id (getStart) with a count (getEnd), and ids missing from
			// the item table are skipped. When priority is 0, the reward text starts with the
			// separator, as in "、Axex2".
			if(rewards.getNotesCount() > 0)
			{
				List<RangeRequest> itemsAwarded = rewards.getNotesList();
				
				for(int i = 0; i < itemsAwarded.size(); ++i)
				{
					RangeRequest itemAwarded = itemsAwarded.get(i);
					
					ItemInfo info = goodsTable.getItem(itemAwarded.getStart());
					
					if(info != null)
					{
						rewardLabel += "、" + info.name + "x" + itemAwarded.getEnd();
					}
				}
			}
			
			// The closing full stop is added only when some reward text exists.
			if(rewardLabel.length() > 0)
			{
				resultLabel += rewardLabel + "。";
			}
			else
			{
				resultLabel += rewardLabel;
			}
		}
		
		msgBuf.setText(resultLabel);
		
		content.addView(textBox);
	}

	/**
	 * Returns true only when the first value is in 1..5 and the second in 1..3, both inclusive:
	 * (5, 3) passes, while (0, 2) and (3, 4) fail. Reports use it on formation and level numbers
	 * to choose between the formation text and noFormation.
	 */
	protected boolean isValidPosition(int parseInt, int parseInt2) {
		
		boolean valid = false;
		
		if(parseInt >= 1 && parseInt <= 5
				&& parseInt2 >= 1 && parseInt2 <= 3)
		{
			valid = true;
		}
		
		return valid;
	}

	/**
	 * Network callback. Code 61441 with nonzero arg2 and arg1 2023 or 100 calls
	 * showHeartbeatConfirm. Code 61442 routes the reply object by arg1 to handleDeleteResult
	 * (2023) or handleSimpleResult (100). Code 61446 with arg1 2023 or 100 calls showWarningIfTop.
	 * Any other combination returns false, marking the message unhandled.
	 */
	@Override
	public boolean handle(Message msg) {
		
		boolean handled = false;
		
		switch(msg.what)
		{
		case 61441:
			if(0 != msg.arg2)
			{
				switch(msg.arg1)
				{
				case 2023:
				case 100:
					handled = showHeartbeatConfirm();
					break;
				}
			}
			
			break;
		case 61442:
			
			switch(msg.arg1)
			{
			case 2023:
				// Counted as handled whatever the outcome, unlike arg1 100, which reports the
				// helper's result.
				handleDeleteResult((ErrorResponse) msg.obj);
				handled = true;
				break;
			case 100:
				// The cast expects msg.obj to be an ErrorResponse or null; null takes the path
				// that shows no dialog.
				handled = handleSimpleResult((ErrorResponse) msg.obj);
				break;
			}
			
			break;
		case 61446:
			
			switch(msg.arg1)
			{
			case 2023:
			case 100:
				handled = showWarningIfTop();
				break;
			}
			
			break;
		default:
			break;
		}
		
		return handled;
	}

	/**
	 * Opens the friend picker. The first call creates it with showFriendList(this, 5) and attaches
	 * a MailviewPlayerPickResultListener once; later calls only re-show it if hidden.
	 */
	protected void showPlayerPicker() {
		if (playerPicker == null) {
			playerPicker = FriendListDialog.showFriendList(this, 5);
			MailviewPlayerPickResultListener l2 = new MailviewPlayerPickResultListener(this);
			playerPicker.setListener(l2);
		}
		else
		{
			playerPicker.showIfHidden();
		}
	}
	
	/**
	 * Appends a text box showing the letter's extra text, parsed as HTML by Html.fromHtml. Because
	 * the box is inflated with a null parent, no parent applies layout attributes to its root.
	 */
	protected void addHtmlEntry(LinearLayout layout, AttackTarget message) {
		
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		TextView msgBuf;
		
		textBox = factory.inflate(R.layout.content_text_box, null);
		
		msgBuf = (TextView) textBox.findViewById(R.id.content_text_box);
		String html = message.message.getTarget().getExtra();
		msgBuf.setText(Html.fromHtml(html));

		layout.addView(textBox);
	}
	
	/**
	 * Appends the letter's extra text as plain text with each '#' turned into a space, so "x#y#z"
	 * becomes "x y z". If the pattern fails to compile, the catch keeps the original text.
	 */
	protected void addPlainTextEntry(LinearLayout layout, AttackTarget message) {
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		TextView msgBuf;
		
		textBox = factory.inflate(R.layout.content_text_box, null);
		
		msgBuf = (TextView) textBox.findViewById(R.id.content_text_box);
		String template = message.message.getTarget().getExtra();
		try
		{
			template = template.replaceAll("#", " ");
		} 
		catch(PatternSyntaxException e)
		{
			
		}
		
		msgBuf.setText(template);
		
		layout.addView(textBox);		
	}
	
	/**
	 * Appends the letter's title text followed by a space and the AlliancePresentation string.
	 */
	protected void addTitleEntry(LinearLayout layout, AttackTarget message) {
		
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		TextView msgBuf;
		
		textBox = factory.inflate(R.layout.content_text_box, null);
		
		msgBuf = (TextView) textBox.findViewById(R.id.content_text_box);
		String template = message.message.getTarget().getText();

		String building = getString(R.string.AlliancePresentation);
		
		msgBuf.setText(template + " " + building);
		
		layout.addView(textBox);		
	}
	
	/**
	 * Appends a trade notice. Message row 1 is used for the buyer side and row 2 for every other
	 * side. The row's icon field is an HTML template whose [GoodsNum], [GoodsName], [MoneyNum] and
	 * [MoneyType] tokens are replaced. If the row is missing, an empty box is still added.
	 */
	protected void addTradeEntry(LinearLayout layout, AttackTarget message) {
		
		MessageTable table = ConfigTables.getInstance()
				.getMessage(false);
		
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		TextView msgBuf;
		
		textBox = factory.inflate(R.layout.content_text_box, null);
		
		msgBuf = (TextView) textBox.findViewById(R.id.content_text_box);
		
		ChannelInfo info = message.message.getChannel();
		
		StringRow row = null;
		
		if(info.getSide() == TradeSide.TS_BUYER)
		{
			row = table.getString(1);
		}
		else
		{
			row = table.getString(2);
		}
		
		if(row != null)
		{
			String buffer = row.icon;
			Commodity reward = info.getGoods();
			String rewardName = resolveRewardName(reward);
			// String.replace swaps every occurrence, so a token used twice is filled twice.
			// Example: goods 10, money 50 and a non-RMB currency turn "[GoodsNum] for [MoneyNum]
			// [MoneyType]" into "10 for 50" followed by the copper string.
			buffer = buffer.replace("[GoodsNum]", Integer.toString(info.getGoodsNum()));
			buffer = buffer.replace("[GoodsName]", rewardName);
			buffer = buffer.replace("[MoneyNum]", Integer.toString(info.getMoneyNum()));
			// The currency is read from the goods commodity, not from the channel: PC_RMB shows
			// gold, anything else copper.
			if(reward.getCurrency() == CurrencyType.PC_RMB)
			{
				buffer = buffer.replace("[MoneyType]", getString(R.string.gold));
			}
			else
			{
				buffer = buffer.replace("[MoneyType]", getString(R.string.copper));
			}
			
			msgBuf.setText(Html.fromHtml(buffer));
		}
		
		layout.addView(textBox);
	}
	
	/**
	 * Appends a camp notice using row 7 for player-type stats and row 8 otherwise. For player
	 * type, the [Name] token gets the name padded with spaces, and [CorpsDesc] always gets the
	 * troop list. If the row is missing, an empty box is added.
	 */
	protected void addCampEntry(LinearLayout layout, AttackTarget message) {
		
		MessageTable table = ConfigTables.getInstance()
				.getMessage(false);
		
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		TextView msgBuf;
		
		textBox = factory.inflate(R.layout.content_text_box, null);
		
		msgBuf = (TextView) textBox.findViewById(R.id.content_text_box);
		
		PlayerStats info = message.message.getExtra();
		
		StringRow row = null;
		
		if(info.getPlayerType() == CollectionTarget.FC_PLAYER)
		{
			row = table.getString(7);
		}
		else
		{
			row = table.getString(8);
		}
		
		if(row != null)
		{
			String buffer = row.icon;
			// Non-player rows keep any [Name] token as written.
			if(info.getPlayerType() == CollectionTarget.FC_PLAYER)
			{
				buffer = buffer.replace("[Name]", " " + info.getName() + " ");
			}
			Position forces = info.getPosition();
			boolean filled = false;
			String military = "";
			
			// Builds the same list describeArmy would: short name and count per kind 0 to 3,
			// commas between pairs, zero counts skipped.
			for(int i = 0; i < forces.getTroopCount(); ++i)
			{
				Troop troop = forces.getTroop(i);
				
				switch(troop.getUnitKind().getNumber())
				{
				case 0:
					if(0 < troop.getCount())
					{
						if(filled)
							military += "," + getString(R.string.f_shortname) + troop.getCount();
						else
							military += getString(R.string.f_shortname) + troop.getCount();
						
						filled = true;
					}
					
					break;
				case 1:
					if(0 < troop.getCount())
					{
						if(filled)
							military += "," + getString(R.string.a_shortname) + troop.getCount();
						else
							military += getString(R.string.a_shortname) + troop.getCount();
						
						filled = true;					
					}
					
					break;
				case 2:
					if(0 < troop.getCount())
					{
						if(filled)
							military += "," + getString(R.string.c_shortname) + troop.getCount();
						else
							military += getString(R.string.c_shortname) + troop.getCount();
						
						filled = true;					
					}
					
					break;
				case 3:
					if(0 < troop.getCount())
					{
						if(filled)
							military += "," + getString(R.string.t_shortname) + troop.getCount();
						else
							military += getString(R.string.t_shortname) + troop.getCount();
						
						filled = true;					
					}
					
					break;
				}
			}
			
			buffer = buffer.replace("[CorpsDesc]", military);
			
			msgBuf.setText(Html.fromHtml(buffer));
		}
		
		layout.addView(textBox);
	}
	
	/**
	 * Appends an explore or envoy result. Both paths look up a text record by the unit's getCount
	 * and build a prefix with the target coordinates from getTimeline. The record text is then
	 * formatted with values that depend on the case. A missing record leaves msg null, so the box
	 * is added with no text.
	 */
	protected void addMissionEntry(LinearLayout layout, AttackTarget message) {
		String msg = null;
		
		UnitData o = message.message.getItem();
		
		CommandHeader command = o.getResourceType();
		
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		TextView msgBuf;
		
		textBox = factory.inflate(R.layout.content_text_box, null);
		
		msgBuf = (TextView) textBox.findViewById(R.id.content_text_box);
		
		StringTable texts = ConfigTables.getInstance().getGameText(false);
		
		if(command.getCmd() == MessageType.END_EXPLORE)
		{
			// Explore
			StringPairRecord record = ConfigTables.getInstance()
					.getExploreEvent(false).getRecord(o.getCount());
			
			if(record != null)
			{
				// The explore prefix uses resourceKey(0) whatever the target; the mission prefix
				// below uses the unit's rarity number instead.
				msg = texts.get("explore") + UnitUtil.resourceKey(0)
						+ "(" + o.getTimeline().getWidth() + "," + o.getTimeline().getHeight() + ")";
					
					msg += record.first;
					
					Position forces = o.getPosition();
					
					
					// Only the first matching source fills the format: entry 0's amount, else the
					// sum of all troop counts, else the item name for a nonzero config id.
					// Example: no entries and troops of 3 and 4 give 7. If none applies, or the
					// item is unknown, the text keeps its format specifiers.
					if(o.getEntryCount() > 0)
					{
						msg = String.format(msg, o.getEntry(0).getAmount());
					}
					else if(forces.getTroopCount() > 0)
					{
						int total = 0;
						for(int i = 0; i < forces.getTroopCount(); ++i)
							total += forces.getTroop(i).getCount();
						
						msg = String.format(msg, total);
					}
					else if(o.getConfig().getConfigId() != 0)
					{
						GoodsList typeBuffer = ConfigTables.getInstance().getItemsAttribute(false);
						ItemInfo info = typeBuffer.getItem(o.getConfig().getConfigId());
						if(info != null)
							msg = String.format(msg, info.name);
					}
				}
			
			msgBuf.setText(msg);
			layout.addView(textBox);
		}
		else
		{
			KeyedStringTable table = ConfigTables.getInstance().getSendEnvoyEvent(false);
			
			// Mission
			int paramter = o.getCount();
			
			StringPairRecord record = table.getRecord(paramter);
			
			if(record != null)
			{
				msg = texts.get("mission") + UnitUtil.resourceKey(o.getRarity().getNumber())
						+ "(" + o.getTimeline().getWidth() + "," + o.getTimeline().getHeight() + ")" + "，";
					
					msg += record.first;
					
					// Parameter 1 leaves the text unformatted. Parameter 2 formats level, label
					// and item name, and any other value formats level, label and entry 0's
					// amount, so it expects at least one entry.
					if(paramter != 1)
					{
						if(paramter == 2)
						{
							GoodsList tempList = ConfigTables.getInstance().getItemsAttribute(false);
							ItemInfo info = tempList.getItem(o.getConfig().getConfigId());
							
							// An unknown item leaves the text unformatted.
							if(info != null)
								msg = String.format(msg, o.getLevel(), o.getLabel(), info.name);
						}
						else
						{
							Resource r = o.getEntry(0);
							
							msg = String.format(msg, o.getLevel(), o.getLabel(), r.getAmount());
						}
					}
				}
			
			msgBuf.setText(msg);
			
			layout.addView(textBox);
		}
	}
	
	/**
	 * Renders a battle report in the plain layout: title, sub-title, both formations, the forces,
	 * losses and survivors of each side, route, counter text, owner line, source line and two
	 * score lines. Templates from the game text table carry %1$b, %2$b and %3$b tokens that are
	 * replaced literally with String.replace, not through String.format. When obscured, the route
	 * shows the tag, and the counter text and the other score line are hidden.
	 */
	protected void addBattleReportEntry(LinearLayout layout,
			AttackTarget received) {
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		
		textBox = factory.inflate(R.layout.content_report_box, null);
		
		BattleReport battleReport = received.message.getSender();
		// obscured ends as the negation of "value positive and a description present". Value 3
		// with a description gives false, so everything is shown; value 0, or no description,
		// gives true.
		boolean obscured = battleReport.getValue() > 0;
		obscured = obscured && battleReport.hasDescription();
		
		obscured = ! obscured;
		
		StringTable texts = ConfigTables.getInstance().getGameText(false);
		
		TextView msgBuf;
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtTitle);
		String msg = texts.get("battleReportDesc1");
		
		String flashDesc = Integer.toString(battleReport.getCooldown());
		flashDesc = greenTemplateAlt.replace(placeholder, flashDesc);
		// Cooldown fills %2$b and tag fills %1$b; the order of replacement does not matter because
		// the tokens differ.
		msg = msg.replace("%2$b", flashDesc);
		
		String cptDesc = battleReport.getTag();
		cptDesc = greenTemplateAlt.replace(placeholder, cptDesc);
		msg = msg.replace("%1$b", cptDesc);
		
		msgBuf.setText(Html.fromHtml(msg));
		
		// init sub-title text
		msgBuf = (TextView) textBox.findViewById(R.id.txtDetail);
		String plainSrcName = battleReport.getName();
		msg = yellowTemplate.replace(placeholder, plainSrcName);
		msgBuf.setText(Html.fromHtml(msg));
		
		// initiate 攻击格挡
		msgBuf = (TextView) textBox.findViewById(R.id.txtBarrier);
		
		String gameStatic;
		// Attack formation text is the primary action with its build-state level, or noFormation
		// when either number fails isValidPosition.
		if(!isValidPosition(battleReport.getPrimaryAction().getNumber(), battleReport.getBuildState().getNumber()))
		{
			gameStatic = getString(R.string.noFormation);
		}
		else
		{
			gameStatic = UnitUtil.battleArrayKey(battleReport.getPrimaryAction().getNumber())
					+ "(" + UnitUtil.skillLevelKey(battleReport.getBuildState().getNumber()) + ")";
		}
		msg = yellowTemplate.replace(placeholder, gameStatic);
		
		msgBuf.setText(Html.fromHtml(msg));
		
		// Initiate attack force
		Position forces = battleReport.getOrigin();
		// In this and each following side loop, troops of the four combat kinds set their matching
		// count field. Kinds not present keep the layout's default text, other kinds are ignored,
		// and if a kind appears twice the later count wins.
		for(int i = 0; i < forces.getTroopCount(); ++i)
		{
			Troop troop = forces.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atk_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atk_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atk_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atk_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Initiate attack losses
		Position losses = battleReport.getPivot();
		
		// Losses come from getPivot and survivors from getExtents; the defender's side below uses
		// getTarget, getBounds and getOffset in the same order.
		for(int i = 0; i < losses.getTroopCount(); ++i)
		{
			Troop troop = losses.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atkl_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atkl_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atkl_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atkl_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Initiate attack survivors
		Position spareForces = battleReport.getExtents();
		for(int i = 0; i < spareForces.getTroopCount(); ++i)
		{
			Troop troop = spareForces.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtRoute);
		
		// An obscured report shows the tag in place of the description.
		String buffer = obscured ? battleReport.getTag() : battleReport.getDescription();
		msg = greenTemplateAlt.replace(placeholder, buffer);
		
		msgBuf.setText(Html.fromHtml(msg));
		
		// initiate 防守格挡
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtDefend);
		
		// Defense formation text is the secondary action with its research-state level, using the
		// same validity test as the attack side.
		if(!isValidPosition(battleReport.getSecondaryAction().getNumber(), battleReport.getResearchState().getNumber()))
		{
			gameStatic = getString(R.string.noFormation);
		}
		else
		{
			gameStatic = UnitUtil.battleArrayKey(battleReport.getSecondaryAction().getNumber())
					+ "(" + UnitUtil.skillLevelKey(battleReport.getResearchState().getNumber()) + ")";
		}
		
		msg = greenTemplateAlt.replace(placeholder, gameStatic);
		msgBuf.setText(Html.fromHtml(msg));
		
		// Initiate defense force
		forces = battleReport.getTarget();
		for(int i = 0; i < forces.getTroopCount(); ++i)
		{
			Troop troop = forces.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.df_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.df_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.df_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.df_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Initiate defense losses
		losses = battleReport.getBounds();
		for(int i = 0; i < losses.getTroopCount(); ++i)
		{
			Troop troop = losses.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.dfl_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.dfl_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.dfl_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.dfl_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Initiate defense survivors
		spareForces = battleReport.getOffset();
		for(int i = 0; i < spareForces.getTroopCount(); ++i)
		{
			Troop troop = spareForces.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_b_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_b_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_b_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_b_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Formation counter description
		msgBuf = (TextView) textBox.findViewById(R.id.txtInterval);
		boolean pairAtk = false;
		boolean pairDef = false;
		
		// Counter text appears only when the report is not obscured and both formations are valid.
		// Each of five attack formations has one defense formation that sets both flags and one
		// that sets only pairAtk; any other pairing hides the line. Example: FENGSHI against BAGUA
		// sets both flags, while FENGSHI against ZHUIXING sets only pairAtk.
		if(obscured)
		{
			msgBuf.setVisibility(View.GONE);
		}
		else if(!isValidPosition(battleReport.getPrimaryAction().getNumber(), battleReport.getBuildState().getNumber())
				|| !isValidPosition(battleReport.getSecondaryAction().getNumber(), battleReport.getResearchState().getNumber()))
		{
			msgBuf.setVisibility(View.GONE);
		}
		else
		{
			if(battleReport.getPrimaryAction() == BattleFormation.BA_FENGSHI)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_BAGUA)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_ZHUIXING)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			} else if(battleReport.getPrimaryAction() == BattleFormation.BA_BAGUA)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_CHANGSHE)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_FENGSHI)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			}
			else if(battleReport.getPrimaryAction() == BattleFormation.BA_CHANGSHE)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_YULIN)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_BAGUA)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			}
			else if(battleReport.getPrimaryAction() == BattleFormation.BA_YULIN)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_ZHUIXING)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_CHANGSHE)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			}
			else if(battleReport.getPrimaryAction() == BattleFormation.BA_ZHUIXING)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_FENGSHI)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_YULIN)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			}
		}
		
		// With both flags, the template reads primary, secondary, then description. With pairAtk
		// alone, the two formations swap places and the third slot shows the report name.
		if(pairAtk)
		{
			buffer = texts.get("battleReportDesc10");
			
			if(pairDef)
			{
				buffer = buffer.replace("%1$b", yellowTemplate.replace(placeholder,
						UnitUtil.battleArrayKey(battleReport.getPrimaryAction().getNumber())
						+ "(" + UnitUtil.skillLevelKey(battleReport.getBuildState().getNumber()) + ")"
						));
				
				buffer = buffer.replace("%2$b",
						greenTemplateAlt.replace(placeholder,
						UnitUtil.battleArrayKey(battleReport.getSecondaryAction().getNumber())
						+ "(" + UnitUtil.skillLevelKey(battleReport.getResearchState().getNumber()) + ")"
						)
						);	
				
				buffer = buffer.replace("%3$b",
						greenTemplateAlt.replace(placeholder,
						battleReport.getDescription()
						)
						);	
				
			}
			else
			{
				buffer = buffer.replace("%1$b", greenTemplateAlt.replace(placeholder,
						UnitUtil.battleArrayKey(battleReport.getSecondaryAction().getNumber())
						+ "(" + UnitUtil.skillLevelKey(battleReport.getResearchState().getNumber()) + ")"
						));

				buffer = buffer.replace("%2$b",
						yellowTemplate.replace(placeholder,
						UnitUtil.battleArrayKey(battleReport.getPrimaryAction().getNumber())
						+ "(" + UnitUtil.skillLevelKey(battleReport.getBuildState().getNumber()) + ")"
						)
						);
				
				buffer = buffer.replace("%3$b",
						yellowTemplate.replace(placeholder,
						battleReport.getName()
						)
						);
			}
			
			msgBuf.setText(Html.fromHtml(buffer));
		}
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtOwner);
		buffer = battleReport.getName();
		buffer = yellowTemplate.replace(placeholder, buffer);
		
		// AttackOwn when getLifetime equals getDuration, otherwise DefendOwn.
		if(battleReport.getLifetime() == battleReport.getDuration())
		{
			buffer += getString(R.string.AttackOwn);
		}
		else
		{
			buffer += getString(R.string.DefendOwn);
		}
		
		msg = buffer;
		
		msgBuf.setText(Html.fromHtml(msg));
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtSource);
		// Template 4 for hidden reports and 5 otherwise, both filled with the report name.
		if(battleReport.getHidden())
		{
			buffer = texts.get("battleReportDesc4");
		}
		else
		{
			buffer = texts.get("battleReportDesc5");
		}
		
		String plainDestName = battleReport.getName();
		
		plainDestName = yellowTemplate.replace(placeholder, plainDestName);
		
		buffer = buffer.replace("%1$b", plainDestName);
		
		msg = buffer;
		
		msgBuf.setText(Html.fromHtml(msg));
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtOwnScore);
		buffer = yellowTemplate.replace(placeholder, battleReport.getName());
		// Own score line: collectPrivate when getDuration equals getLifetime, collectWar
		// otherwise, then the unit string and the priority's absolute value.
		if(battleReport.getDuration() == battleReport.getLifetime())
			buffer += getString(R.string.collectPrivate);
		else
			buffer += getString(R.string.collectWar);
		buffer += getString(R.string.scoreUnit);
		// Math.abs makes a negative priority display as positive, so -120 shows as 120.
		msgBuf.setText(Html.fromHtml(buffer + " " + Integer.toString(Math.abs(battleReport.getPriority()))));
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtOtherScore);
		// The other score uses getWeight and labels collectWar and collectPrivate in the opposite
		// order to the own score line.
		if(obscured)
		{
			msgBuf.setVisibility(View.GONE);
		}
		else
		{
			buffer = greenTemplateAlt.replace(placeholder, battleReport.getDescription());
			if(battleReport.getDuration() == battleReport.getLifetime())
				buffer += getString(R.string.collectWar);
			else
				buffer += getString(R.string.collectPrivate);
			buffer += getString(R.string.scoreUnit);
			msgBuf.setText(Html.fromHtml(buffer + " " + Integer.toString(Math.abs(battleReport.getWeight()))));
		}
		
		layout.addView(textBox);
	}

	/**
	 * Renders a player-faction battle report in the linked layout. Colours follow lore, except the
	 * speed line, which follows local: when lore is true, attacker-side text is green and
	 * target-side text red, and the reverse otherwise. Title, sub-title and route are GmTextViews
	 * whose intents get addX, addY and addDesc extras and which share one AttackTextClickListener.
	 * Beyond the plain report, it also lists pitfalls and towers, a flight line, critical strikes,
	 * location, attackable and speed lines, resource spoils and item rewards.
	 */
	protected void addLinkedBattleReport(LinearLayout layout, AttackTarget received) {
		LayoutInflater factory = getLayoutInflater();
		View textBox;
		
		textBox = factory.inflate(R.layout.content_report_box2, null);
		UnitInfo player = GameContext.getInstance().getUnitInfo();
		
		BattleReport battleReport = received.message.getSender();
		// local is true when the player or the mail's timestamp matches getLifetime; lore applies
		// the same test to getDuration. Example: player id 42, lifetime 42, duration 7 and
		// timestamp 0 give local true and lore false.
		boolean local = (battleReport.getLifetime() == player.id)
				|| received.message.getTimestamp() == battleReport.getLifetime();
		boolean lore = (battleReport.getDuration() == player.id)
				|| received.message.getTimestamp() == battleReport.getDuration();
		boolean obscured = battleReport.getValue() > 0;
		obscured = obscured && battleReport.hasDescription();
		
		obscured = ! obscured;
		
		StringTable texts = ConfigTables.getInstance().getGameText(false);

		AttackTextClickListener listener = new AttackTextClickListener(this);
		
		GmTextView linkBuf;
		TextView msgBuf;
		
		linkBuf = (GmTextView) textBox.findViewById(R.id.txtTitle);
		
		// Extras are put on the intent each view holds, so each link carries its own coordinates;
		// only the listener is shared.
		Intent intent = linkBuf.getGmIntent();
		
		String msg = texts.get("battleReportDesc1");
		// Cooldown is red when lore and green otherwise, matching the target-side colour.
		String flashDesc = Integer.toString(battleReport.getCooldown());
		if(lore)
			flashDesc = redTemplate.replace(placeholder, flashDesc);
		else
			flashDesc = greenTemplate.replace(placeholder, flashDesc);
		msg = msg.replace("%2$b", flashDesc);
		
		
		StatRecord cptrg = battleReport.getReward();
		String cptDesc;
		
		// Tiles other than BASE_CITY and TOWN are named by resourceKey of their kind number, while
		// cities and towns use the report tag. The route below names its target by the same rule.
		if(battleReport.getKind() != TileType.BASE_CITY && battleReport.getKind() != TileType.TOWN)
		{
			cptDesc = UnitUtil.resourceKey(battleReport.getKind().getNumber());
			intent.putExtra("addDesc", UnitUtil.resourceKey(battleReport.getKind().getNumber()));
		}
		else
		{
			cptDesc = battleReport.getTag();
			intent.putExtra("addDesc", battleReport.getTag());
		}

		// Coordinates are appended before underlining and colouring: a tag T at 12, 30 becomes
		// "T(12,30)".
		cptDesc += "(" + cptrg.getWidth() + "," + cptrg.getHeight() + ")";
		cptDesc = "<u>" + cptDesc + "</u>";
		
		cptDesc = lore ? redTemplate.replace(placeholder, cptDesc) : greenTemplate.replace(placeholder, cptDesc);
		msg = msg.replace("%1$b", cptDesc);
		
		// x and y come from the reward record's width and height, the same values shown in the
		// text.
		intent.putExtra("addX", cptrg.getWidth());
		intent.putExtra("addY", cptrg.getHeight());
		
		linkBuf.setText(Html.fromHtml(msg));
		linkBuf.setOnClickListener(listener);
		
		// init sub-title text
		linkBuf = (GmTextView) textBox.findViewById(R.id.txtDetail);
		// Sub-title is the report name, the In string, the icon text and the build-cost record's
		// coordinates; its link gets those coordinates and the icon text as addDesc.
		StatRecord cptbd = battleReport.getBuildCost();
		String plainSrcName = battleReport.getName()
				+ getString(R.string.In) + battleReport.getIcon()
						+"(" + cptbd.getWidth() + "," + cptbd.getHeight() + ")";

		// The sub-title takes the attacker-side colour: green when lore, red otherwise.
		plainSrcName = "<u>" + 
				(lore ? greenTemplate.replace(placeholder, plainSrcName)
						: redTemplate.replace(placeholder, plainSrcName))
				+ "</u>";
		
		intent = linkBuf.getGmIntent();
		intent.putExtra("addX", cptbd.getWidth());
		intent.putExtra("addY", cptbd.getHeight());
		intent.putExtra("addDesc", battleReport.getIcon());
		linkBuf.setText(Html.fromHtml(plainSrcName));
		linkBuf.setOnClickListener(listener);
		
		// initiate 攻击格挡
		msgBuf = (TextView) textBox.findViewById(R.id.txtBarrier);
		
		String gameStatic;
		if(!isValidPosition(battleReport.getPrimaryAction().getNumber(), battleReport.getBuildState().getNumber()))
		{
			gameStatic = getString(R.string.noFormation);
		}
		else
		{
			gameStatic = UnitUtil.battleArrayKey(battleReport.getPrimaryAction().getNumber())
					+ "(" + UnitUtil.skillLevelKey(battleReport.getBuildState().getNumber()) + ")";
		}
		// The attack formation is green when lore and red otherwise; the defense formation below
		// takes the opposite colour.
		msg = lore ? greenTemplate.replace(placeholder, gameStatic)
				: redTemplate.replace(placeholder, gameStatic);
		
		msgBuf.setText(Html.fromHtml(msg));
		
		// Initiate attack force
		Position forces = battleReport.getOrigin();
		
		for(int i = 0; i < forces.getTroopCount(); ++i)
		{
			Troop troop = forces.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atk_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atk_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atk_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atk_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Initiate attack losses
		Position losses = battleReport.getPivot();
		
		for(int i = 0; i < losses.getTroopCount(); ++i)
		{
			Troop troop = losses.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atkl_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atkl_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atkl_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.atkl_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Initiate attack survivors
		Position spareForces = battleReport.getExtents();
		for(int i = 0; i < spareForces.getTroopCount(); ++i)
		{
			Troop troop = spareForces.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Route leading to the target position
		linkBuf = (GmTextView) textBox.findViewById(R.id.txtRoute);
		// The route link targets the same reward coordinates as the title. When the report is not
		// obscured, the description and the In string are put in front.
		StatRecord dest = battleReport.getReward();
		intent = linkBuf.getGmIntent();
		
		String buffer;
		if(battleReport.getKind() != TileType.BASE_CITY && battleReport.getKind() != TileType.TOWN)
		{
			buffer = UnitUtil.resourceKey(battleReport.getKind().getNumber())
					+ "(" + dest.getWidth() + "," + dest.getHeight() + ")";
			intent.putExtra("addDesc", UnitUtil.resourceKey(battleReport.getKind().getNumber()));
		}
		else
		{
			buffer = battleReport.getTag()
					+ "(" + dest.getWidth() + "," + dest.getHeight() + ")";
			intent.putExtra("addDesc", battleReport.getTag());
		}
		
		if(!obscured)
		{
			buffer = battleReport.getDescription()
					+getString(R.string.In) + buffer;
		}
		
		msg = lore ? redTemplate.replace(placeholder, buffer) : greenTemplate.replace(placeholder, buffer);
		
		intent.putExtra("addX", dest.getWidth());
		intent.putExtra("addY", dest.getHeight());
		
		linkBuf.setText(Html.fromHtml("<u>" + msg + "</u>"));
		linkBuf.setOnClickListener(listener);
		
		// initiate 防守格挡
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtDefend);
		
		if(!isValidPosition(battleReport.getSecondaryAction().getNumber(), battleReport.getResearchState().getNumber()))
		{
			gameStatic = getString(R.string.noFormation);
		}
		else
		{
			gameStatic = UnitUtil.battleArrayKey(battleReport.getSecondaryAction().getNumber())
					+ "(" + UnitUtil.skillLevelKey(battleReport.getResearchState().getNumber()) + ")";
		}
		
		// Written as !lore with green first, which gives red when lore, matching the defender
		// colour rule.
		msg = !lore ? greenTemplate.replace(placeholder, gameStatic)
				: redTemplate.replace(placeholder, gameStatic);

		msgBuf.setText(Html.fromHtml(msg));
		
		// Initiate defense force
		forces = battleReport.getTarget();
		for(int i = 0; i < forces.getTroopCount(); ++i)
		{
			Troop troop = forces.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.df_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.df_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.df_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.df_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Initiate defense losses
		losses = battleReport.getBounds();
		for(int i = 0; i < losses.getTroopCount(); ++i)
		{
			Troop troop = losses.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.dfl_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.dfl_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.dfl_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.dfl_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}

		Position spareForces2 = battleReport.getOffset();
		
		// Initiate defense survivors
		for(int i = 0; i < spareForces2.getTroopCount(); ++i)
		{
			Troop troop = spareForces2.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FOOTMAN)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_b_f_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.CAVALRY)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_b_c_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.ARCHER)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_b_a_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.TANK)
			{
				msgBuf = (TextView) textBox.findViewById(R.id.saf_b_t_count);
				msgBuf.setText(Integer.toString(troop.getCount()));
			}
		}
		
		// Pitfalls and towers of the defense
		ResourceEntryList rewardDesc = new ResourceEntryList(this);
		// Pitfalls and towers are taken from the defender's forces (count in the third argument)
		// and losses (count in the fourth). Pitfalls go into pendingEntries through
		// addPendingEntry, and towers into entries through addEntry.
		Position rewardCount;
		
		rewardCount = battleReport.getTarget();
		
		for(int i = 0; i < rewardCount.getTroopCount(); ++i)
		{
			Troop troop = rewardCount.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FB_PITFALL)
			{
				rewardDesc.addPendingEntry(new ResourceEntry(this, troop.getRank(), troop.getCount(), 0));
			}
			else if(troop.getUnitKind() == UnitType.FB_TOWER)
			{
				rewardDesc.addEntry(new ResourceEntry(this, troop.getRank(), troop.getCount(), 0));	
			}
		}
		
		rewardCount = battleReport.getBounds();
		
		for(int i = 0; i < rewardCount.getTroopCount(); ++i)
		{
			Troop troop = rewardCount.getTroop(i);
			
			if(troop.getUnitKind() == UnitType.FB_PITFALL)
			{
				rewardDesc.addPendingEntry(new ResourceEntry(this, troop.getRank(), 0, troop.getCount()));
			}
			else if(troop.getUnitKind() == UnitType.FB_TOWER)
			{
				rewardDesc.addEntry(new ResourceEntry(this, troop.getRank(), 0, troop.getCount()));	
			}
		}
		
		LinearLayout towers = (LinearLayout) textBox.findViewById(R.id.tower_container);
		
		// One loop walks pendingEntries and then entries. With 2 pending and 3 entries, i runs
		// from 0 to 4 and i = 3 reads entries.get(1). The same index test picks the pitfall or
		// tower label, and every row shows level 0.
		for(int i = 0; i < rewardDesc.pendingEntries.size() + rewardDesc.entries.size(); ++i)
		{
			ResourceEntry desc;
			if(i < rewardDesc.pendingEntries.size())
				desc = (ResourceEntry) rewardDesc.pendingEntries.get(i);
			else 
				desc = (ResourceEntry) rewardDesc.entries.get(i - rewardDesc.pendingEntries.size());
			
			View item = factory.inflate(R.layout.tower, null);
			
			TextView text = (TextView) item.findViewById(R.id.tower_name);
			
			buffer = i < rewardDesc.pendingEntries.size() ? 
					getString(R.string.PP) + getString(R.string.collectPitFall)
					: getString(R.string.PP) + getString(R.string.collectTower);
			
			buffer = desc.getKey() + buffer;
			
			text.setText(buffer);
			
			msgBuf = (TextView) item.findViewById(R.id.tower_stock);
			msgBuf.setText(Integer.toString(desc.getCount()));
			
			msgBuf = (TextView) item.findViewById(R.id.tower_cap);
			msgBuf.setText(Integer.toString(desc.getTotal()));
			
			msgBuf = (TextView) item.findViewById(R.id.tower_level);
			msgBuf.setText("0");
			
			towers.addView(item);
		}
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtDesc);
		// The flight line is shown only when the report is not obscured and isFlying is true; its
		// text goes to setText directly, without Html.fromHtml.
		if(obscured)
		{
			msgBuf.setVisibility(View.GONE);
		}
		else if(battleReport.isFlying())
		{
			buffer = texts.get("battleReportDesc2");
			
			plainSrcName = battleReport.getName();
			
			plainSrcName = lore ? greenTemplate.replace(placeholder, plainSrcName)
					: redTemplate.replace(placeholder, plainSrcName);
			
			buffer = buffer.replace("%1$b", plainSrcName);
			
			String plainDestName = battleReport.getDescription();
			
			plainDestName = lore ? redTemplate.replace(placeholder, plainDestName)
					: greenTemplate.replace(placeholder, plainDestName);
			
			buffer = buffer.replace("%2$b", plainDestName);
			
			msgBuf.setText(buffer);
		}
		else
		{
			msgBuf.setVisibility(View.GONE);
		}
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtInterval);
		boolean pairAtk = false;
		boolean pairDef = false;
		
		if(obscured)
		{
			msgBuf.setVisibility(View.GONE);
		}
		else if(!isValidPosition(battleReport.getPrimaryAction().getNumber(), battleReport.getBuildState().getNumber())
				|| !isValidPosition(battleReport.getSecondaryAction().getNumber(), battleReport.getResearchState().getNumber()))
		{
			msgBuf.setVisibility(View.GONE);
		}
		else
		{
			if(battleReport.getPrimaryAction() == BattleFormation.BA_FENGSHI)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_BAGUA)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_ZHUIXING)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			} else if(battleReport.getPrimaryAction() == BattleFormation.BA_BAGUA)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_CHANGSHE)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_FENGSHI)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			}
			else if(battleReport.getPrimaryAction() == BattleFormation.BA_CHANGSHE)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_YULIN)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_BAGUA)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			}
			else if(battleReport.getPrimaryAction() == BattleFormation.BA_YULIN)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_ZHUIXING)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_CHANGSHE)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			}
			else if(battleReport.getPrimaryAction() == BattleFormation.BA_ZHUIXING)
			{
				if(battleReport.getSecondaryAction() == BattleFormation.BA_FENGSHI)
				{
					pairAtk = true;
					pairDef = true;
				}	else if(battleReport.getSecondaryAction() == BattleFormation.BA_YULIN)
				{
					pairAtk = true;
				}	else {
					msgBuf.setVisibility(View.GONE);
				}
			}
		}
		
		if(pairAtk)
		{
			buffer = texts.get("battleReportDesc10");
			
			if(pairDef)
			{
				String loc = UnitUtil.battleArrayKey(battleReport.getPrimaryAction().getNumber())
						+ "(" + UnitUtil.skillLevelKey(battleReport.getBuildState().getNumber()) + ")";
				
				buffer = buffer.replace("%1$b", lore ? greenTemplate.replace(placeholder, loc)
						: redTemplate.replace(placeholder, loc));
				
				loc = UnitUtil.battleArrayKey(battleReport.getSecondaryAction().getNumber())
						+ "(" + UnitUtil.skillLevelKey(battleReport.getResearchState().getNumber()) + ")";
				
				buffer = buffer.replace("%2$b",
						lore ? redTemplate.replace(placeholder, loc)
						: greenTemplate.replace(placeholder, loc));	
				
				loc = battleReport.getDescription();
				
				buffer = buffer.replace("%3$b",
						lore ? redTemplate.replace(placeholder, loc)
						: greenTemplate.replace(placeholder, loc));	
				
			}
			else 
			{
				String loc = UnitUtil.battleArrayKey(battleReport.getSecondaryAction().getNumber())
						+ "(" + UnitUtil.skillLevelKey(battleReport.getResearchState().getNumber()) + ")";
				
				buffer = buffer.replace("%1$b", lore ? redTemplate.replace(placeholder, loc)
						: greenTemplate.replace(placeholder, loc));

				loc = UnitUtil.battleArrayKey(battleReport.getPrimaryAction().getNumber())
						+ "(" + UnitUtil.skillLevelKey(battleReport.getBuildState().getNumber()) + ")";
				
				buffer = buffer.replace("%2$b",
						lore ? greenTemplate.replace(placeholder, loc)
						: redTemplate.replace(placeholder, loc));
				
				buffer = buffer.replace("%3$b",
						lore ? greenTemplate.replace(placeholder, battleReport.getName())
						: redTemplate.replace(placeholder, battleReport.getName()));
			}
			
			msgBuf.setText(Html.fromHtml(buffer));
		}
		
		// Critical strikes of both sides
		msgBuf = (TextView) textBox.findViewById(R.id.txtCritical);
		int attackerCriticals = 0;
		int defenderCriticals = 0;
		// A critical strike with BS_OFFENSIVE stance counts for the attacker; any other stance
		// counts for the defender.
		for(int i = 0; i < battleReport.getItemCount(); ++i)
		{
			BattleAction move = battleReport.getItem(i);
			
			if(move.getOp() == CombatAction.MO_CRITICAL_STRIKE)
			{
				if(move.getOrder() == BattleStance.BS_OFFENSIVE)
					attackerCriticals++;
				else
					defenderCriticals++;
			}
		}
		
		// Obscured reports list only attacker criticals, in green whatever lore is. Otherwise both
		// sides are listed: attack 2 and defense 0 give text 8, a comma, text 9 with the name and
		// 2, then a full stop. With no criticals to list, the line is hidden.
		if(obscured)
		{
			if(attackerCriticals > 0)
			{
				msg = texts.get("battleReportDesc9");
				msg = msg.replace("%1$b", greenTemplate.replace(placeholder, battleReport.getName()));
				msg = msg.replace("%2$b", greenTemplate.replace(placeholder, Integer.toString(attackerCriticals)));
				buffer = texts.get("battleReportDesc8") + "，" + msg + "。";
			}
			else
			{
				msgBuf.setVisibility(View.GONE);
			}
		}
		else if(attackerCriticals <= 0 && defenderCriticals <= 0)
		{
			msgBuf.setVisibility(View.GONE);
		}
		else
		{
			String critical = texts.get("battleReportDesc8");
			
			if(attackerCriticals > 0)
			{
				msg = texts.get("battleReportDesc9");
				msg = msg.replace("%1$b", lore ? greenTemplate.replace(placeholder, battleReport.getName())
						: redTemplate.replace(placeholder, battleReport.getName()));
				String count = Integer.toString(attackerCriticals);
				critical = critical + "，" + msg.replace("%2$b", lore ? greenTemplate.replace(placeholder, count)
						: redTemplate.replace(placeholder, count));
			}
			
			if(defenderCriticals > 0)
			{
				msg = texts.get("battleReportDesc9");
				msg = msg.replace("%1$b", lore ? redTemplate.replace(placeholder, battleReport.getDescription())
						: greenTemplate.replace(placeholder, battleReport.getDescription()));
				String count = Integer.toString(defenderCriticals);
				buffer = critical + "，" + msg.replace("%2$b", lore ? redTemplate.replace(placeholder, count)
						: greenTemplate.replace(placeholder, count)) + "。";
			}
			else
			{
				buffer = critical + "。";
			}
		}
		
		// Runs on every path. When the view was hidden above, buffer still holds earlier text, but
		// the view stays hidden.
		msgBuf.setText(Html.fromHtml(buffer));
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtOwner);
		plainSrcName = battleReport.getName();
		
		plainSrcName = lore ? greenTemplate.replace(placeholder, plainSrcName)
				: redTemplate.replace(placeholder, plainSrcName);
		
		// Same owner rule as the plain report, coloured by lore.
		if(battleReport.getDuration() == battleReport.getLifetime())
		{
			buffer = plainSrcName + getString(R.string.AttackOwn);
		}
		else
		{
			buffer = plainSrcName + getString(R.string.DefendOwn);
		}
		
		msg = buffer;
		
		msgBuf.setText(Html.fromHtml(msg));
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtLocation);
		StatRecord where = battleReport.getReward();
		// The location line appears only for TOWN, MOUNTAIN_FORT and BASE_CITY tiles.
		// MOUNTAIN_FORT is named by resourceKey and the other two by tag, and template 3 adds
		// getCount.
		if(battleReport.getKind() != TileType.TOWN
				&& battleReport.getKind() != TileType.MOUNTAIN_FORT
				&& battleReport.getKind() != TileType.BASE_CITY)
		{
			msgBuf.setVisibility(View.GONE);
		}
		else
		{
			String text;
			
			if(battleReport.getKind() != TileType.BASE_CITY
					&& battleReport.getKind() != TileType.TOWN)
				text = UnitUtil.resourceKey(battleReport.getKind().getNumber())
						+ "(" + where.getWidth() + "," + where.getHeight() + ")";
			else
				text = battleReport.getTag()
						+ "(" + where.getWidth() + "," + where.getHeight() + ")";
			
			msg = texts.get("battleReportDesc3");
			msg = msg.replace("%1$b", 
					lore ? redTemplate.replace(placeholder, text)
							: greenTemplate.replace(placeholder, text));
			
			msg = msg.replace("%2$b",
					lore ? redTemplate.replace(placeholder, Integer.toString(battleReport.getCount()))
							: greenTemplate.replace(placeholder, Integer.toString(battleReport.getCount())));
			
			msgBuf.setText(Html.fromHtml(msg));
		}
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtSource);
		if(battleReport.getHidden())
		{
			buffer = texts.get("battleReportDesc4");
		}
		else
		{
			buffer = texts.get("battleReportDesc5");
		}
		
		plainSrcName = battleReport.getName();
		
		buffer = buffer.replace("%1$b", lore ? greenTemplate.replace(placeholder, plainSrcName)
				: redTemplate.replace(placeholder, plainSrcName));
		
		msg = buffer;
		
		msgBuf.setText(Html.fromHtml(msg));
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtAttackable);
		// Attackable line: template 6 with the name, plus the attack string and a level from
		// getArmor.
		if(battleReport.isAttackable())
		{
			buffer = texts.get("battleReportDesc6");
			
			plainSrcName = battleReport.getName();
			
			plainSrcName = lore ? greenTemplate.replace(placeholder, plainSrcName)
					: redTemplate.replace(placeholder, plainSrcName);
			
			buffer = buffer.replace("%1$b", plainSrcName);
			
			plainSrcName = " " + getString(R.string.attackName) 
					+ "(Lv" + Integer.toString(battleReport.getArmor()) + ")";
			
			plainSrcName = lore ? greenTemplate.replace(placeholder, plainSrcName)
					: redTemplate.replace(placeholder, plainSrcName);
			
			buffer = buffer.replace("%2$b", plainSrcName);
			
			msg = buffer;
			
			msgBuf.setText(Html.fromHtml(msg));
		}
		else
		{
			msgBuf.setVisibility(View.GONE);
		}
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtSpeed);
		// The speed line appears only when isStealth is true and getRange holds a positive count.
		// The name is getName when getDuration equals getLifetime, otherwise the description, and
		// %3$b gets describeArmy of the range.
		if(battleReport.isStealth())
		{
			if(hasAnyAmount(battleReport.getRange()))
			{
				buffer = texts.get("battleReportDesc7");
				
				if(battleReport.getDuration() == battleReport.getLifetime())
					plainSrcName = battleReport.getName();
				else plainSrcName = battleReport.getDescription();
				
				if(local) 
					plainSrcName = greenTemplate.replace(placeholder, plainSrcName);
				else plainSrcName = redTemplate.replace(placeholder, plainSrcName);
				
				buffer = buffer.replace("%1$b", plainSrcName);
				
				plainSrcName = " " + getString(R.string.speedName) 
						+ "(Lv" + Integer.toString(battleReport.getSpeed()) + ")";
				
				if(local) 
					plainSrcName = greenTemplate.replace(placeholder, plainSrcName);
				else plainSrcName = redTemplate.replace(placeholder, plainSrcName);
				
				buffer = buffer.replace("%2$b", plainSrcName);
				
				buffer = buffer.replace("%3$b", describeArmy(battleReport.getRange()));
				
				msg = buffer;
				
				msgBuf.setText(Html.fromHtml(msg));
			}
			else
			{
				msgBuf.setVisibility(View.GONE);
			}
		}
		else
		{
			msgBuf.setVisibility(View.GONE);
		}
		
		msgBuf = (TextView) textBox.findViewById(R.id.txtLevel);
		// This label depends on local, while the score below depends on lore: lore shows the
		// absolute priority, otherwise the absolute weight.
		String lable = local ? getString(R.string.collectPrivate) : getString(R.string.collectWar);
		msgBuf.setText(lable);
		
		msgBuf = (TextView) textBox.findViewById(R.id.scorex);
		String scrx = 	getString(R.string.mailScore) + Integer.toString(Math.abs(battleReport.getPriority()));
		msgBuf.setText(lore ? scrx : 
			getString(R.string.mailScore) + Integer.toString(Math.abs(battleReport.getWeight())));
		
		BattleSpoils attachments = battleReport.getEffects();
		TextView rewardBuf;
		
		// Each resource spoil fills the count field for its type; six types are shown and any
		// others are ignored.
		for(int i = 0; i < attachments.getItemsCount(); ++i)
		{
			Resource res = attachments.getItems(i);
			int resCountAbt = res.getAmount();
			if(res.getType() == ResourceType.COPPER)
			{
				rewardBuf = (TextView) textBox.findViewById(R.id.battleReport_col_count);
				rewardBuf.setText(Integer.toString(resCountAbt));
			}
			else if(res.getType() == ResourceType.FOOD)
			{
				rewardBuf = (TextView) textBox.findViewById(R.id.battleReport_food_count);
				rewardBuf.setText(Integer.toString(resCountAbt));
			}
			else if(res.getType() == ResourceType.IRON)
			{
				rewardBuf = (TextView) textBox.findViewById(R.id.battleReport_iron_count);
				rewardBuf.setText(Integer.toString(resCountAbt));
			}
			else if(res.getType() == ResourceType.POPULATION)
			{
				rewardBuf = (TextView) textBox.findViewById(R.id.battleReport_pop_count);
				rewardBuf.setText(Integer.toString(resCountAbt));
			}
			else if(res.getType() == ResourceType.STONE)
			{
				rewardBuf = (TextView) textBox.findViewById(R.id.battleReport_stone_count);
				rewardBuf.setText(Integer.toString(resCountAbt));
			}
			else if(res.getType() == ResourceType.WOOD)
			{
				rewardBuf = (TextView) textBox.findViewById(R.id.battleReport_lumber_count);
				rewardBuf.setText(Integer.toString(resCountAbt));
			}
		}

		// Item rewards are listed only when the player is on both sides of the report
		if(lore && local)
		{
			LinearLayout items = (LinearLayout) textBox.findViewById(R.id.itemLines);
			
			// Each code counts as one item, hence the fixed "x1". A code listed twice adds two
			// lines, and codes missing from the item table add none.
			for(int i = 0; i < attachments.getCodesCount(); ++i)
			{
				View itemBox = factory.inflate(R.layout.content_item_line, null);
				
				int codex = attachments.getCodes(i);
				GoodsList table = ConfigTables.getInstance().getItemsAttribute(false);
				ItemInfo info = table.getItem(codex);
				if(info != null)
				{
				String text = info.name;		
				TextView rewardDetail = (TextView) itemBox.findViewById(R.id.item_detail);
				rewardDetail.setText(text);
				rewardBuf = (TextView) itemBox.findViewById(R.id.item_count);
				rewardBuf.setText("x1");
				
				items.addView(itemBox);
				}
			}
		}
		
		// The box is added last, after every field is filled.
		layout.addView(textBox);
		
	}
	
	/**
	 * Every result code falls to the default case, so results from started activities change
	 * nothing here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (resultCode) {
		default:
			break;
		}
	}

	/**
	 * Only delegates to the superclass; no views are rebuilt here.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first, as Android requires. If AppConfig.started is false, the
		// activity finishes without a layout or listener. Otherwise it reads the extras, inflates
		// mail_details, wires the help and base buttons and calls populateDetail, which needs the
		// layout in place.
		super.onCreate(savedInstanceState);

		if(!AppConfig.started)
		{
			finish();
		}
		else
		{
			// Missing extras default to -1 for id and type and to false for isforward.
			mailId = getIntent().getLongExtra("id", -1);
			mailType = getIntent().getIntExtra("type", -1);
			isForward = getIntent().getBooleanExtra("isforward", false);
			
			setContentView(R.layout.mail_details);
			
			Button helpButton = (Button) findViewById(R.id.helpbb);
			helpButton.setOnClickListener(new MailviewHelpClickListener(this));
			
			Button bb = (Button) findViewById(R.id.baseb);
			bb.setOnClickListener(new MailviewCloseClickListener(this));
			populateDetail();
	
			// Registered only after the screen is built; the listener is removed on back and on a
			// successful reply.
			GameRequests.addListener(this);
		}

	}	
	
	/**
	 * On the back key, the activity reports RESULT_CANCELED, unregisters from GameRequests and
	 * pops the scene if the current one is a BattleView; other keys skip these steps.
	 * super.onKeyDown then runs for every key, so default back handling still applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK){			
						
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
			
			// Popping only when the top scene is a BattleView leaves other scenes untouched.
			if(GameSceneManager.getInstance().getCurrent() instanceof BattleView){
				GameSceneManager.getInstance().popScreen();
			}			
		}
		
		return super.onKeyDown(keyCode, event);
	}

}
