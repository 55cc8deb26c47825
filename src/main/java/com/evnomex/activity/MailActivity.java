/*
 * Lists mail through MailListAdapter in a ListView, with four category tabs tagged 0 to 3 sharing
 * one click listener, plus compose, delete, help and close buttons. It registers for network
 * results and redraws the list when one of a fixed set of request codes reports back, and it also
 * redraws on any OK result from a child screen. deleteMode picks the text of the delete
 * confirmation dialog, whose buttons hand off to separate confirm and cancel listeners.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;

/**
 * 本活动列表显示邮件列表.
 */
public class MailActivity extends GameBaseActivity implements MessageHandler {
	/**
	 * Public static flag that onCreate resets to false.
	 */
	public static boolean isOpen = false;
	private ListView listView;
	MailListAdapter adapter;
	Button firstTabButton, secondTabButton, thirdTabButton, fourthTabButton;
	/**
	 * Chooses the message in showDeleteConfirm: 0, 1 and 2 each have their own string and any
	 * other value gets the last one; it starts at 3, the fourth tab's tag.
	 */
	int deleteMode = 3;

	public void initButtons() {
		View.OnClickListener clicker;
		// 邮件分类选定按钮事件
		clicker = new MailTabClickListener(this);
		firstTabButton = (Button) findViewById(R.id.button_mail_type_inbox);
		firstTabButton.setTag(Integer.valueOf(0));
		firstTabButton.setOnClickListener(clicker);
		secondTabButton = (Button) findViewById(R.id.button_mail_type_sent);
		secondTabButton.setTag(Integer.valueOf(1));
		secondTabButton.setOnClickListener(clicker);
		thirdTabButton = (Button) findViewById(R.id.button_mail_type_bookmark);
		thirdTabButton.setTag(Integer.valueOf(2));
		thirdTabButton.setOnClickListener(clicker);
		fourthTabButton = (Button) findViewById(R.id.button_mail_type_recycler);
		fourthTabButton.setTag(Integer.valueOf(3));
		fourthTabButton.setOnClickListener(clicker);
		// Only the fourth tab gets an initial background here.
		fourthTabButton.setBackgroundResource(2130838120);

		// 撰写邮件按钮事件
		Button buttonR = (Button) findViewById(R.id.button_mail_write);
		buttonR.setText(2131230813);
		clicker = new MailComposeClickListener(this);
		buttonR.setOnClickListener(clicker);
		// 刷新邮件列表按钮事件
		buttonR = (Button) findViewById(R.id.button_mail_refresh);
		buttonR.setText(2131230814);
		// The button set up under the refresh label is wired to the delete listener.
		clicker = new MailDeleteClickListener(this);
		buttonR.setOnClickListener(clicker);

	}

	@Override
	public boolean handle(Message message) {

		switch (message.what) {
		case 61442:
			// Any of these request codes under message 61442 redraws the list and marks the
			// message handled; everything else returns false.
			switch (message.arg1) {
			case 15:
			case 813:
			case 2610:
			case 817:
			case 2613:
			case 42:
			case 43:
			case 815:
			case 2505:
			case 819:
			case 804:
			case 807:
			case 823:
				return refreshMailList();
			}
			break;
		}
		return false;
	}

	/**
	 * A new dialog is built on each call, and its text follows whatever value deleteMode holds at
	 * that moment.
	 */
	public void showDeleteConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(2130838041);

		int title = 2131230727;

		builder.setTitle(title);
		// 选中邮件描述
		builder.setMessage(deleteMode == 0 ? getString(2131231455)
				: (1 == deleteMode ? getString(2131231456)
						: (2 == deleteMode ? getString(2131231457)
								: getString(2131231458))));
		builder.setPositiveButton(2131230725,
				new MailDeleteConfirmListener(this));
		builder.setNegativeButton(2131230723,
				new MailDeleteCancelListener(this));
		builder.show();
	}

	protected boolean refreshMailList() {
		GameConfig.fullScreen = false;

		// Only redraws from data the adapter already holds; nothing is fetched here, and the
		// method always reports the message handled.
		adapter.notifyDataSetChanged();
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			// Any OK result, whatever the request code, redraws the list.
			adapter.notifyDataSetChanged();

			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(2130903134);

		Button buttonR = (Button) findViewById(R.id.button_mail_help);
		View.OnClickListener clicker = new MailHelpClickListener(this);
		buttonR.setOnClickListener(clicker);

		buttonR = (Button) findViewById(R.id.button_mail_cancel);
		clicker = new MailCloseClickListener(this);
		buttonR.setOnClickListener(clicker);

		listView = (ListView) findViewById(R.id.list_mails);
		// The adapter is created before the listener is registered, so handle never reaches
		// refreshMailList with it null.
		adapter = new MailListAdapter(this, getLayoutInflater());

		listView.setAdapter(adapter);

		AdapterView.OnItemClickListener itemClicker = new MailItemClickListener(this);
		listView.setOnItemClickListener(itemClicker);

		GameConfig.fullScreen = false;

		initButtons();

		GameRequests.addListener(this);
		isOpen = false;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// 按下键盘上返回按钮
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// The listener is removed here on the back key and again in onDestroy for other exits.
			GameRequests.removeListener(this);
			setResult(0, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		super.onDestroy();
	}

}
