/*
 * An Android chat screen that shows three channels (player, world and alliance) as separate
 * LinearLayout containers of inflated chat_item rows, with only one attached to a shared
 * ScrollView at a time. onCreate inflates the containers, fills them from three MailStore objects
 * held by GameContext through loadHistory, chooses the first tab from intent extras, registers
 * with GameRequests and schedules a repeating UpdateTask built with this activity as its
 * Refreshable. Network results reach handle, which sends new lines to the append method for their
 * channel, marks tabs with unseen lines and posts delayed scroll messages to ChatRefreshHandler.
 * The back key and onDestroy both unregister the listener and cancel the task, and onDestroy also
 * writes the three stores to files keyed by the player id.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.MailStore;
import com.evnomex.gameview.FriendListDialog;
import com.evnomex.gameview.GmButton;
import com.evnomex.gameview.GmTextView;
import com.evnomex.gameview.PlayerInfoDialog;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.MarkerFactory;
import com.evnomex.model.Refreshable;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UpdateTask;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ChatLine;
import com.evnomex.protocol.ChatChannel;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.service.TaskManager;

import common.util.FileHelper;

import java.util.List;

public class ChatActivity extends BaseActivity implements Refreshable, MessageHandler
{
	private Button worldTab;
	private Button allianceTab;
	private Button playerTab;
	private Button sendButton;
	/**
	 * Carries the chosen private recipient as "playerid" and "playername" extras in its GmIntent,
	 * and updateTabs shows it only while tab 0 is current.
	 */
	GmButton targetButton;
	/**
	 * The three containers keep their rows while detached, so switching tabs only swaps which one
	 * the ScrollView holds.
	 */
	private LinearLayout worldLayout;
	private LinearLayout allianceLayout;
	private LinearLayout playerLayout;
	/**
	 * Created on first use in showProfileDialog and reused afterwards.
	 */
	private com.evnomex.gameview.PlayerInfoDialog profileDialog;
	private FriendListDialog selectorPanel;
	EditText inputText;
	private ScrollView scrollView;
	/**
	 * Tab index: 0 is player, 1 is world and 2 is alliance; showClearDialog and reloadTab treat
	 * any value other than 1 or 2 as the player tab.
	 */
	int currentTab = 0;
	/**
	 * One listener instance is shared by every clickable row, and it reads the row's GmIntent
	 * extras to know which line was tapped.
	 */
	private ChatMessageClickListener nameClickListener = new ChatMessageClickListener(this);
	/**
	 * Receives the what 13 messages posted by scheduleScroll.
	 */
	private ChatRefreshHandler handler = new ChatRefreshHandler(this);

	/**
	 * Shared task manager from GameContext, and the task is registered and cancelled under the
	 * name "talktimer".
	 */
	TaskManager talkTimer = GameContext.getInstance().getTaskManager();

	int maxTalkCount = 5;

	/**
	 * Starts at maxTalkCount, is set to 0 by onClearResult and rises by one per refresh call, so
	 * refilling from 0 to 5 takes five calls.
	 */
	int remainingTalkCount = maxTalkCount;
	/**
	 * Both flags are set in onNewMessage when a line arrives for a tab that is not current, and
	 * updateTabs reads them to pick the highlighted drawables.
	 */
	boolean hasNewAllianceMessage = false;
	boolean hasNewPlayerMessage = false;

	/**
	 * Mapping used here and in reloadTab: inbox store to alliance, mail store to world and outbox
	 * store to player. It runs in onCreate before switchTab, so the first tab shown already holds
	 * its rows.
	 */
	protected void loadHistory()
	{
		MailStore sms = GameContext.getInstance().getInboxStore();
		MailStore mms = GameContext.getInstance().getOutboxStore();
		MailStore nms = GameContext.getInstance().getMailStore();

		for (int i = 0; i < sms.getCount(); i++)
		{
			ChatLine acc = sms.getMail(i);

			appendAllianceMessage(acc);
		}
		for (int i = 0; i < nms.getCount(); i++)
		{
			ChatLine acc = nms.getMail(i);

			appendWorldMessage(acc);
		}
		for (int i = 0; i < mms.getCount(); i++)
		{
			ChatLine acc = mms.getMail(i);
			appendPlayerMessage(acc);
		}
	}

	/**
	 * The parameter shadows the field of the same name. Each branch sets all three tab
	 * backgrounds, using the hot drawables for a non-current tab whose flag is set, and any value
	 * outside 0 to 2 leaves the tabs unchanged.
	 */
	protected void updateTabs(int currentTab)
	{
		if (2 == currentTab)
		{
			// On the alliance tab the alliance button always gets the hot drawable, whatever
			// hasNewAllianceMessage holds.
			allianceTab.setBackgroundResource(R.drawable.chat_guild_hot);
			worldTab.setBackgroundResource(R.drawable.chat_world);

			if (this.hasNewPlayerMessage)
			{
				playerTab.setBackgroundResource(R.drawable.chat_player_hot);
			}
			else
			{
				playerTab.setBackgroundResource(R.drawable.chat_player);
			}

			targetButton.setVisibility(View.INVISIBLE);

		}
		else if (0 == currentTab)
		{
			playerTab.setBackgroundResource(R.drawable.chat_player_bt);
			worldTab.setBackgroundResource(R.drawable.chat_world);

			if (this.hasNewAllianceMessage)
			{
				allianceTab.setBackgroundResource(R.drawable.chat_guild_hot_bt);
			}
			else
			{
				allianceTab.setBackgroundResource(R.drawable.chat_guild_bt);
			}

			targetButton.setVisibility(View.VISIBLE);

		}
		else if (1 == currentTab)
		{
			worldTab.setBackgroundResource(R.drawable.chat_world_bt);

			if (this.hasNewAllianceMessage)
			{
				allianceTab.setBackgroundResource(R.drawable.chat_guild_hot_bt);
			}
			else
			{
				allianceTab.setBackgroundResource(R.drawable.chat_guild_bt);
			}
			if (this.hasNewPlayerMessage)
			{
				playerTab.setBackgroundResource(R.drawable.chat_player_hot);
			}
			else
			{
				playerTab.setBackgroundResource(R.drawable.chat_player);
			}
			targetButton.setVisibility(View.INVISIBLE);
		}

	}

	public void scheduleScroll(long time)
	{
		// The delay lets newly added rows be measured before ChatRefreshHandler handles the what
		// 13 message.
		Message msg = Message.obtain();
		msg.what = 13;
		handler.sendMessageDelayed(msg, time);
	}

	protected void showProfileDialog(com.evnomex.model.TaskRecord record, boolean notFriend)
	{
		// The three listeners are attached only when the dialog is first created, so later calls
		// update the content without stacking listeners.
		if (this.profileDialog == null)
		{
			profileDialog = PlayerInfoDialog.showPlayerInfo(this, record, notFriend);
			profileDialog.setSecondListener(new ChatPrivateResultListener(this));
			profileDialog.setThirdListener(new MailReplyListener(this));
			profileDialog.setActionListener(new ChatFriendResultListener(this));
		}
		else
		{
			profileDialog.updateInfo(record, notFriend);
			profileDialog.showIfHidden();
		}
	}

	/**
	 * A null line is ignored, and each call appends one row at the bottom of the world container.
	 */
	protected void appendWorldMessage(ChatLine acc)
	{
		if (acc != null)
		{

			UnitInfo player = GameContext.getInstance().getUnitInfo();
			LayoutInflater inflater = getLayoutInflater();
			View chatItem = inflater.inflate(R.layout.chat_item, null);
			TextView timeView = (TextView) chatItem.findViewById(R.id.list_item_time);

			// The row time comes from getPoints, formatted as date and time down to seconds.
			String date = FileHelper.formatDate(acc.getPoints(), "yyyy-MM-dd HH:mm:ss");
			timeView.setText(date);

			TextView texttitle = (TextView) chatItem.findViewById(R.id.list_item_title);
			String title = acc.getNickname();
			texttitle.setText(title);

			GmTextView textView = (GmTextView) chatItem.findViewById(R.id.list_item_text);
			// These extras travel with the row view so the shared click listener can act on the
			// sender and target of this line.
			Intent intentparam = textView.getGmIntent();
			intentparam.putExtra("fromid", acc.getAccountId());
			intentparam.putExtra("fromname", acc.getSignature());
			intentparam.putExtra("toid", acc.getCreateTime());
			intentparam.putExtra("toname", acc.getRemark());

			String remark = null;
			// Lines with account id 0 are shown as plain text with no underline or click handling,
			// and every other line becomes a tappable underlined link.
			if (acc.getAccountId() != 0)
			{
				remark = acc.getSignature();
				textView.setText(remark);
				textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				textView.setOnClickListener(nameClickListener);
			}
			else
			{
				remark = acc.getSignature();
				textView.setText(remark);
			}

			// The player's own lines are green in both text and title, and other lines are cyan in
			// the text only.
			if (acc.getAccountId() == player.id)
			{
				textView.setTextColor(Color.rgb(96, 255, 0));
				texttitle.setTextColor(Color.rgb(96, 255, 0));
			}
			else
			{
				textView.setTextColor(Color.rgb(0, 234, 255));
			}

			// When the container is still empty, the row about to be added is the first one, so
			// its icon is hidden.
			if (worldLayout.getChildCount() <= 0)
			{
				ImageView imgView = (ImageView) chatItem.findViewById(R.id.list_item_icon);
				imgView.setVisibility(View.INVISIBLE);
			}

			worldLayout.addView(chatItem);
		}

	}

	@Override
	public boolean handle(Message msg)
	{
		// Only msg.what 61442 is handled. Within it, arg1 selects the response type, obj is cast
		// to the matching class and arg2 is passed on as the error code, and any other arg1
		// returns false.
		switch (msg.what)
		{
			case 61442:
				if (805 == msg.arg1)
				{
					ChatLine acc = (ChatLine) msg.obj;
					return onNewMessage(acc, msg.arg2);
				}
				else if (12 == msg.arg1)
				{
					ErrorResponse result = (ErrorResponse) msg.obj;
					return onClearResult(result, msg.arg2);
				}
				else if (54 == msg.arg1)
				{
					ErrorResponse result = (ErrorResponse) msg.obj;
					return onSendResult(result, msg.arg2);
				}
				else if (55 == msg.arg1)
				{
					RewardResponse result = (RewardResponse) msg.obj;
					return onReadResult(result, msg.arg2);
				}

				return false;

		}
		return false;
	}

	/**
	 * Returns true and does nothing else with the result.
	 */
	protected boolean onSendResult(ErrorResponse result, int errorcode)
	{

		return true;

	}

	protected boolean onNewMessage(ChatLine acc, int errorcode)
	{

		if (acc != null && errorcode == 0)
		{

			// The distance left below the viewport is measured before the row is added. For
			// example, a 1200 px container with scrollY 800 in a 400 px view gives 0 (at the
			// bottom) and triggers a scroll, while scrollY 500 gives 300 and leaves the view where
			// it is.
			int scrollHeight = 0;
			if (acc.getChannel() == ChatChannel.CHT_ALLIANCE)
			{
				scrollHeight = allianceLayout.getMeasuredHeight() - scrollView.getScrollY() - scrollView.getHeight();
				Log.e("dev_user", "scrollHeight is " + scrollHeight);
				appendAllianceMessage(acc);
				// Tab 2 is alliance, so the tab is flagged only while another tab is shown.
				if (this.currentTab != 2)
				{
					this.hasNewAllianceMessage = true;
					this.updateTabs(currentTab);
				}
			}
			else if (acc.getChannel() == ChatChannel.CHT_PLAYER)
			{
				scrollHeight = playerLayout.getMeasuredHeight() - scrollView.getScrollY() - scrollView.getHeight();
				Log.e("dev_user", "scrollHeight is " + scrollHeight);
				appendPlayerMessage(acc);
				GameConfig.vibrate = false;
				// Tab 0 is the player tab.
				if (this.currentTab != 0)
				{
					this.hasNewPlayerMessage = true;
					this.updateTabs(currentTab);
				}

			}
			else if (acc.getChannel() == ChatChannel.CHT_WORLD)
			{
				scrollHeight = worldLayout.getMeasuredHeight() - scrollView.getScrollY() - scrollView.getHeight();
				Log.e("dev_user", "scrollHeight is " + scrollHeight);
				appendWorldMessage(acc);
			}
			// A line on a channel that matches no branch leaves scrollHeight at 0, so a scroll is
			// still scheduled.
			if (scrollHeight <= 0)
			{
				this.scheduleScroll(1000);
			}

		}

		// Returns true even when the line was null or carried a nonzero error code.
		return true;
	}

	protected boolean onReadResult(RewardResponse result, int errorcode)
	{
		if (result != null && errorcode == 0)
		{
			// Each id in the response is removed from GameContext's task list, and the method
			// returns false on every path.
			List<Long> ids = result.getItemIdList();
			for (int i = 0; i < ids.size(); i++)
			{
				long mailid = ids.get(i);
				GameContext.getInstance().getTaskList().removeById(mailid);
			}

		}
		return false;

	}

	public void showClearDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.icon);
		builder.setTitle(R.string.mmcl);

		// The prompt text follows the current tab, and tab 0 or any unknown value uses the player
		// text.
		String text = null;
		if (this.currentTab == 1)
		{
			text = getString(R.string.mmcl_world);
		}
		else if (this.currentTab == 2)
		{
			text = getString(R.string.mmcl_alliance);
		}
		else
		{
			text = getString(R.string.mmcl_player);
		}

		builder.setMessage(text);
		builder.setPositiveButton(R.string.ok, new ChatClearDialogListener(this));
		builder.setNegativeButton(R.string.cancel, new ChatClearCancelListener(this));
		builder.show();
	}

	protected void switchTab(int sel)
	{
		this.currentTab = sel;
		// A ScrollView holds a single direct child, so the current container is detached before
		// the selected one is added. A value outside 0 to 2 leaves the view empty.
		scrollView.removeAllViews();
		if (2 == currentTab)
		{
			scrollView.addView(allianceLayout);
			this.scheduleScroll(1000);
		}
		else if (currentTab == 0)
		{

			scrollView.addView(playerLayout);
			this.scheduleScroll(1000);
		}
		else if (1 == currentTab)
		{
			scrollView.addView(worldLayout);
			this.scheduleScroll(1000);
		}
	}

	/**
	 * Unlike world rows, every player row is underlined and clickable, whatever its account id.
	 */
	protected void appendPlayerMessage(ChatLine acc)
	{
		if (acc != null)
		{

			UnitInfo player = GameContext.getInstance().getUnitInfo();

			LayoutInflater inflater = getLayoutInflater();
			View chatItem = inflater.inflate(R.layout.chat_item, null);
			TextView timeView = (TextView) chatItem.findViewById(R.id.list_item_time);
			String date = FileHelper.formatDate(acc.getPoints(), "yyyy-MM-dd HH:mm:ss");
			timeView.setText(date);
			TextView texttitle = (TextView) chatItem.findViewById(R.id.list_item_title);
			String title = acc.getNickname();
			texttitle.setText(title);

			GmTextView textView = (GmTextView) chatItem.findViewById(R.id.list_item_text);
			Intent intentparam = textView.getGmIntent();
			intentparam.putExtra("fromid", acc.getAccountId());
			intentparam.putExtra("fromname", acc.getSignature());
			intentparam.putExtra("toid", acc.getCreateTime());
			intentparam.putExtra("toname", acc.getRemark());

			String remark = acc.getSignature();
			textView.setText(remark);
			textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			textView.setOnClickListener(nameClickListener);
			// The player's own lines show the R.string.ma text followed by getRemark in place of
			// the signature.
			if (acc.getAccountId() == player.id)
			{
				textView.setTextColor(Color.rgb(96, 255, 0));
				texttitle.setTextColor(Color.rgb(96, 255, 0));

				remark = getString(R.string.ma) + acc.getRemark();
				textView.setText(remark);
				textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

			}
			else
			{
				textView.setTextColor(Color.rgb(0, 234, 255));
			}
			if (playerLayout.getChildCount() <= 0)
			{
				ImageView imgView = (ImageView) chatItem.findViewById(R.id.list_item_icon);
				imgView.setVisibility(View.INVISIBLE);
			}

			playerLayout.addView(chatItem);
		}

	}

	protected boolean onClearResult(ErrorResponse result, int errorcode)
	{
		// Only a non-null result with error code 0 clears the input and sets the remaining count
		// to 0.
		if (result != null && errorcode == 0)
		{
			inputText.setText("");
			remainingTalkCount = 0;

		}

		return true;
	}

	/**
	 * Only the current tab is rebuilt. Its rows are removed first, so the first row appended again
	 * gets its icon hidden, and the stores are the same ones loadHistory uses.
	 */
	protected void reloadTab()
	{
		if (this.currentTab == 1)
		{
			MailStore sms = GameContext.getInstance().getMailStore();
			worldLayout.removeAllViews();
			for (int i = 0; i < sms.getCount(); i++)
			{
				ChatLine acc = sms.getMail(i);
				this.appendWorldMessage(acc);
			}
		}
		else if (this.currentTab == 2)
		{
			MailStore sms = GameContext.getInstance().getInboxStore();
			allianceLayout.removeAllViews();
			for (int i = 0; i < sms.getCount(); i++)
			{
				ChatLine acc = sms.getMail(i);
				appendAllianceMessage(acc);
			}
		}
		else
		{
			MailStore mms = GameContext.getInstance().getOutboxStore();
			playerLayout.removeAllViews();
			for (int i = 0; i < mms.getCount(); i++)
			{
				ChatLine acc = mms.getMail(i);
				appendPlayerMessage(acc);
			}

		}

	}

	protected void appendAllianceMessage(ChatLine acc)
	{
		if (acc != null)
		{
			UnitInfo player = GameContext.getInstance().getUnitInfo();
			LayoutInflater inflater = getLayoutInflater();
			View chatItem = inflater.inflate(R.layout.chat_item, null);
			TextView timeView = (TextView) chatItem.findViewById(R.id.list_item_time);
			String date = FileHelper.formatDate(acc.getPoints(), "yyyy-MM-dd HH:mm:ss");
			timeView.setText(date);

			TextView texttitle = (TextView) chatItem.findViewById(R.id.list_item_title);
			String title = acc.getNickname();
			texttitle.setText(title);

			GmTextView textView = (GmTextView) chatItem.findViewById(R.id.list_item_text);

			Intent intentparam = textView.getGmIntent();
			intentparam.putExtra("fromid", acc.getAccountId());
			intentparam.putExtra("fromname", acc.getSignature());
			intentparam.putExtra("toid", acc.getCreateTime());
			intentparam.putExtra("toname", acc.getRemark());

			String remark = acc.getSignature();

			textView.setText(remark);
			textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			textView.setOnClickListener(nameClickListener);
			if (acc.getAccountId() == player.id)
			{
				textView.setTextColor(Color.rgb(96, 255, 0));
				texttitle.setTextColor(Color.rgb(96, 255, 0));
			}
			else
			{
				// Other players' alliance lines are orange, which sets them apart from the cyan
				// used on the world and player channels.
				textView.setTextColor(Color.rgb(255, 174, 0));
			}

			if (allianceLayout.getChildCount() <= 0)
			{
				ImageView imgView = (ImageView) chatItem.findViewById(R.id.list_item_icon);
				imgView.setVisibility(View.INVISIBLE);
			}
			allianceLayout.addView(chatItem);
		}

	}

	/**
	 * scrollHeight checks that the content is taller than the viewport, and top is the distance
	 * still left to the bottom. For example, content 1500, viewport 400 and scrollY 300 give top
	 * 800, and scrolling by 800 leaves scrollY at 1100, which is 1500 minus 400.
	 */
	protected void scrollToBottom()
	{
		int scrollHeight = 0;
		int top = 0;

		if (2 == currentTab)
		{
			scrollHeight = allianceLayout.getMeasuredHeight() - scrollView.getHeight();
			top = allianceLayout.getMeasuredHeight() - scrollView.getScrollY() - scrollView.getHeight();
			if (scrollHeight > 0 && top > 0)
			{
				scrollView.scrollBy(0, top);
			}
		}
		else if (currentTab == 0)
		{
			scrollHeight = playerLayout.getMeasuredHeight() - scrollView.getHeight();
			top = playerLayout.getMeasuredHeight() - scrollView.getScrollY() - scrollView.getHeight();
			if (scrollHeight > 0 && top > 0)
			{

				scrollView.scrollBy(0, top);
			}
		}
		else if (1 == currentTab)
		{
			scrollHeight = worldLayout.getMeasuredHeight() - scrollView.getHeight();
			top = worldLayout.getMeasuredHeight() - scrollView.getScrollY() - scrollView.getHeight();
			if (scrollHeight > 0 && top > 0)
			{

				scrollView.scrollBy(0, top);
			}
		}

	}

	@Override
	public void refresh()
	{
		// Each call adds one until maxTalkCount is reached, after which the value stays at 5.
		if (this.remainingTalkCount < maxTalkCount)
		{
			this.remainingTalkCount++;
		}
	}

	protected void showSelectorPanel()
	{
		// Like profileDialog, the panel and its PlayerPickListener are created once and only
		// re-shown afterwards.
		if (selectorPanel == null)
		{

			selectorPanel = FriendListDialog.showFriendList(this, 3);
			selectorPanel.setListener(new PlayerPickListener(this));
		}
		else
		{
			selectorPanel.showIfHidden();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (resultCode)
		{
			case RESULT_CANCELED:
			{

				break;
			}
		}
	}

	/** Called when the activity is first created, with history */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// When the flag is false the activity finishes before setContentView, so none of the view
		// fields are ever assigned.
		if (!AppConfig.started)
		{
			finish();
			return;
		}

		setContentView(R.layout.chat_tab);

		long playerid = getIntent().getLongExtra("playerid", 0);
		String playername = getIntent().getStringExtra("playername");

		Button helpButton = (Button) findViewById(R.id.chat_help);
		helpButton.setOnClickListener(new ChatHelpListener(this));

		Button backButton = (Button) findViewById(R.id.home_back);
		backButton.setOnClickListener(new ChatExitListener(this));

		GameConfig.vibrate = false;

		Button clearButton = (Button) findViewById(R.id.chat_clear);
		// The button found as chat_clear gets ChatSendClickListener, and the one found as
		// chat_send further down gets ChatClearClickListener.
		clearButton.setOnClickListener(new ChatSendClickListener(this));

		this.worldTab = (Button) findViewById(R.id.chat_tab_world);
		worldTab.setOnClickListener(new ChatTabWorldListener(this));
		this.allianceTab = (Button) findViewById(R.id.chat_tab_guild);
		allianceTab.setOnClickListener(new ChatTabGuildListener(this));
		this.playerTab = (Button) findViewById(R.id.chat_tab_player);
		playerTab.setOnClickListener(new ChatTabPrivateListener(this));
		targetButton = (GmButton) findViewById(R.id.chat_target);
		targetButton.setOnClickListener(new ChatPlayerPickClickListener(this));

		this.scrollView = (ScrollView) findViewById(R.id.chat_scroll);
		inputText = (EditText) findViewById(R.id.chat_message);

		// All three containers come from the same chat_item_list layout and are inflated before
		// loadHistory, because the append methods add rows to them.
		LayoutInflater factory = getLayoutInflater();
		worldLayout = (LinearLayout) factory.inflate(R.layout.chat_item_list, null);
		allianceLayout = (LinearLayout) factory.inflate(R.layout.chat_item_list, null);
		playerLayout = (LinearLayout) factory.inflate(R.layout.chat_item_list, null);

		// The player tab opens with a preset target only when the id is positive and the name is
		// non-empty. Otherwise the world tab is shown.
		if (playerid > 0 && playername != null && playername.length() > 0)
		{
			currentTab = 0;

			Intent intentparam = targetButton.getGmIntent();
			targetButton.setText(playername);
			intentparam.putExtra("playerid", playerid);
			intentparam.putExtra("playername", playername);

		}
		else
		{
			currentTab = 1;
		}

		sendButton = (Button) findViewById(R.id.chat_send);
		sendButton.setOnClickListener(new ChatClearClickListener(this));

		// History is loaded before updateTabs and switchTab, so the first tab attached already
		// holds its rows and the buttons show the right state.
		this.loadHistory();
		this.updateTabs(currentTab);

		this.switchTab(currentTab);

		GameRequests.addListener(this);

		UpdateTask task = new UpdateTask(this);
		// The task first runs after 1 s and then every 1 s. It is cancelled on the back key in
		// onKeyDown and in onDestroy.
		talkTimer.addTask("talktimer", task, 1000, 1000);

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		// The same removal and cancel also run on the back key, so after a back press both run a
		// second time here.
		GameRequests.removeListener(this);
		talkTimer.cancelTask("talktimer");

		UnitInfo player = GameContext.getInstance().getUnitInfo();

		MailStore sms = GameContext.getInstance().getInboxStore();
		MailStore mms = GameContext.getInstance().getOutboxStore();
		MailStore nms = GameContext.getInstance().getMailStore();

		// Each store is written to a file whose name comes from a MarkerFactory key built from the
		// player's id.
		String smsname = MarkerFactory.outboxKey(player.id);
		String nmsname = MarkerFactory.mailKey(player.id);
		String mmsname = MarkerFactory.inboxKey(player.id);

		sms.saveToFile(smsname);
		mms.saveToFile(mmsname);
		nms.saveToFile(nmsname);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// On back the result is set and the listener and timer are released before super handles
		// the key.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			setResult(RESULT_CANCELED, null);

			GameRequests.removeListener(this);
			talkTimer.cancelTask("talktimer");
		}

		return super.onKeyDown(keyCode, event);
	}
}
