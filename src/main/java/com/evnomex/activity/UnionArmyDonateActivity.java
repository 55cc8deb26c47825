/*
 * Lets the player donate town resources of types 0 to 3 to the union. refreshView fills each row's
 * rate text from the alliance donation table, caps each seek bar and input at the town's stock of
 * that type, and wires the submit button. The chosen amounts live in items, from which updateTotal
 * computes the total shown on screen. When the server accepts a donation (command 2016), the
 * reply's value is added to the player's contribution, the donated amounts leave the town stock
 * and join the formation, and the screen finishes with RESULT_OK.
 */
package com.evnomex.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.DualNameRecord;
import com.evnomex.data.table.SoldierConfigList;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.TroopHolder;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.VersionInfo;
import com.evnomex.R;

public class UnionArmyDonateActivity extends GameBaseActivity implements MessageHandler {
	/**
	 * Amounts chosen for donation, one stack per resource type. updateTotal reads them, and
	 * handleDonateResponse applies them to the town stock and the formation.
	 */
	Inventory items = new Inventory();
	GameContext gameDataManager = GameContext.getInstance();
	private ConfigTables configTables = ConfigTables.getInstance();
	SoldierConfigList donateConfigs = null;
	private Button donateButton = null;
	private TextView totalText = null;
	private int total = 0;
	/**
	 * Town stock per resource type, set in refreshView. A type absent from the town queue keeps 0,
	 * so its input watcher's cap is 0.
	 */
	int maxCount0 = 0;
	int maxCount1 = 0;
	int maxCount2 = 0;
	int maxCount3 = 0;
	boolean updatingFromInput = false;
	
	/**
	 * Reply to a donation. The progress dialog closes on every path, and a null reply or a non-OK
	 * status stops there. On OK, the contribution in maxLevel grows by the reply's version value.
	 * Each donated stack is then subtracted from the town item of the same type, and the same
	 * stacks are added to the troop formation.
	 */
	private boolean handleDonateResponse(VersionInfo resp) {
		boolean ret = false;
		dismissNetDialog();

		if (null == resp) {
			return false;
		}
		if (ResultCode.OK != resp.getStatus()) {
			showErrorCodeDialog(resp.getStatus().getNumber());
			return false;
		}
		do {
			//maxLevel as contribution.
			gameDataManager.getUnitInfo().maxLevel += resp.getVersion();
			//decrease resources
			Inventory res = GameContext.getInstance().getTown().queue;
			if (null != res) {
				for (int i = 0; i < items.size(); ++i) {
					ItemStack stack = items.itemAt(i);
					ItemStack target = res.findItem(stack.type);
					if (null != stack) {
						target.count -= stack.count;
					}
				}
			}
			//on formation increase units
			TroopHolder townOutfit = gameDataManager.getTroopHolder();
			for (int i = 0; i < items.size(); ++i) {
				ItemStack stack = items.itemAt(i);
				townOutfit.formation.addItem(stack);
			}
		} while(false);
		ret = true;
		setResult(RESULT_OK, null);
		GameRequests.removeListener(this);
		finish();
		return ret;
	}
	
	/**
	 * For each resource type 0 to 3, counts whole blocks of the row's minValue in the chosen
	 * amount and multiplies them by its maxValue. A type with no table row or no chosen stack adds
	 * nothing. Integer division drops remainders: with minValue 100 and maxValue 5, donating 250
	 * gives 2 blocks and adds 10.
	 */
	final void updateTotal() {
		total = 0;
		ItemStack itemStack = null;
		int units = 0;
		DualNameRecord record = donateConfigs.get(0);
		itemStack = items.findItem(0);
		do {
			if (null == record) {
				break;
			}
			if (null == itemStack) {
				break;
			}
			units = itemStack.count / record.minValue;
			// Assigning here has the same effect as adding, since total was reset to 0 just above.
			total = units * record.maxValue;
		} while(false);
		record = donateConfigs.get(1);
		itemStack = items.findItem(1);
		do {
			if (null == record) {
				break;
			}
			if (null == itemStack) {
				break;
			}
			units = itemStack.count / record.minValue;
			total += units * record.maxValue;
		} while(false);
		record = donateConfigs.get(2);
		itemStack = items.findItem(2);
		do {
			if (null == record) {
				break;
			}
			if (null == itemStack) {
				break;
			}
			units = itemStack.count / record.minValue;
			total += units * record.maxValue;
		} while(false);
		record = donateConfigs.get(3);
		itemStack = items.findItem(3);
		do {
			if (null == record) {
				break;
			}
			if (null == itemStack) {
				break;
			}
			units = itemStack.count / record.minValue;
			total += units * record.maxValue;
		} while(false);
		totalText.setText(Integer.toString(total));
	}
	
	/** The donation's info after a count was typed: its total. */
	final void refreshDonateInfo() {
		updateTotal();
	}

	/**
	 * Called once from onCreate. It fills each row's text from the donation table, then reads the
	 * caps from the town stock, then attaches the input watchers. The caps must be read before the
	 * watchers are built, because each watcher receives its cap at construction.
	 */
	public void refreshView() {
		totalText = (TextView)findViewById(R.id.uniondonate_total);
		donateButton = (Button)findViewById(R.id.uniondonate_confirm);
		UnionArmyDonateSubmitListener submitListener = new UnionArmyDonateSubmitListener(this);
		donateButton.setOnClickListener(submitListener);
		donateConfigs = configTables.getAllianceDonate(false);
		// The template's replace1 and replace2 markers become the row's minValue and maxValue in
		// highlighted HTML. For example, minValue 100 and maxValue 5 put 100 and 5 in place of the
		// two markers.
		String helpLine = getString(R.string.union_donatedesc_tpl);
		DualNameRecord record = donateConfigs.get(0);
		TextView donateText;
		String leftText;
		String rightText;
		do {
			if (null == record) {
				break;
			}
			donateText = (TextView)findViewById(R.id.uniondonate_text0);
			leftText = "<font color = #ffae00> " + record.minValue + " </font>";
			rightText = "<font color = #ffae00> " + record.maxValue + " </font>";
			helpLine = helpLine.replace("replace1", leftText);
			helpLine = helpLine.replace("replace2", rightText);
			donateText.setText(Html.fromHtml(helpLine));
		} while(false);
		record = donateConfigs.get(1);
		do {
			if (null == record) {
				break;
			}
			donateText = (TextView)findViewById(R.id.uniondonate_text1);
			// The template is reloaded for each row because the previous row's replace calls used
			// up the markers in its copy.
			helpLine = getString(R.string.union_donatedesc_tpl);
			leftText = "<font color = #ffae00> " + record.minValue + " </font>";
			rightText = "<font color = #ffae00> " + record.maxValue + " </font>";
			helpLine = helpLine.replace("replace1", leftText);
			helpLine = helpLine.replace("replace2", rightText);
			donateText.setText(Html.fromHtml(helpLine));
		} while(false);
		record = donateConfigs.get(2);
		do {
			if (null == record) {
				break;
			}
			donateText = (TextView)findViewById(R.id.uniondonate_text2);
			helpLine = getString(R.string.union_donatedesc_tpl);
			leftText = "<font color = #ffae00> " + record.minValue + " </font>";
			rightText = "<font color = #ffae00> " + record.maxValue + " </font>";
			helpLine = helpLine.replace("replace1", leftText);
			helpLine = helpLine.replace("replace2", rightText);
			donateText.setText(Html.fromHtml(helpLine));
		} while(false);
		record = donateConfigs.get(3);
		do {
			if (null == record) {
				break;
			}
			donateText = (TextView)findViewById(R.id.uniondonate_text3);
			helpLine = getString(R.string.union_donatedesc_tpl);
			leftText = "<font color = #ffae00> " + record.minValue + " </font>";
			rightText = "<font color = #ffae00> " + record.maxValue + " </font>";
			helpLine = helpLine.replace("replace1", leftText);
			helpLine = helpLine.replace("replace2", rightText);
			donateText.setText(Html.fromHtml(helpLine));
		} while(false);
		Inventory resources = gameDataManager.getTown().queue;
		SeekBar donateBar;
		ItemStack resourceItem = null;
		UnionArmyDonateSeekBarListener listener = new UnionArmyDonateSeekBarListener(this);
		TextView capText = null;
		do {
			if (null == resources) {
				break;
			}
			// Only items of types 0 to 3 are used. Each one sets its bar's max, stores the cap in
			// maxCount0..3 and shows it beside the bar. All four bars share one seek bar listener.
			for (int i = 0; i < resources.size(); ++i) {
				resourceItem = resources.itemAt(i);
				if (0 == resourceItem.type) {
					donateBar = (SeekBar)findViewById(R.id.unionDonateBar0);
					donateBar.setMax(resourceItem.count);
					donateBar.setOnSeekBarChangeListener(listener);
					maxCount0 = resourceItem.count;
					capText = (TextView)findViewById(R.id.unionrestext0);
					capText.setText(Integer.toString(maxCount0));
				} else if (1 == resourceItem.type) {
					donateBar = (SeekBar)findViewById(R.id.unionDonateBar1);
					donateBar.setMax(resourceItem.count);
					donateBar.setOnSeekBarChangeListener(listener);
					maxCount1 = resourceItem.count;
					capText = (TextView)findViewById(R.id.unionrestext1);
					capText.setText(Integer.toString(maxCount1));
				} else if (2 == resourceItem.type) {
					donateBar = (SeekBar)findViewById(R.id.unionDonateBar2);
					donateBar.setMax(resourceItem.count);
					donateBar.setOnSeekBarChangeListener(listener);
					maxCount2 = resourceItem.count;
					capText = (TextView)findViewById(R.id.unionrestext2);
					capText.setText(Integer.toString(maxCount2));
				} else if (3 == resourceItem.type) {
					donateBar = (SeekBar)findViewById(R.id.unionDonateBar3);
					donateBar.setMax(resourceItem.count);
					donateBar.setOnSeekBarChangeListener(listener);
					maxCount3 = resourceItem.count;
					capText = (TextView)findViewById(R.id.unionrestext3);
					capText.setText(Integer.toString(maxCount3));
				}
			}
		} while(false);
		EditText textHook = null;
		UnionArmyDonateSlot0Task textListener0 = null;
		UnionArmyDonateSlot1Task textListener1 = null;
		DonateSlot2Input textListener2 = null;
		DonateSlot3Input textListener3 = null;
		textHook = (EditText)findViewById(R.id.unionDonateInput0);
		// Each watcher gets its row's cap as an int value, so later changes to the maxCount fields
		// do not reach it.
		textListener0 = new UnionArmyDonateSlot0Task(this, textHook, maxCount0);
		textHook.addTextChangedListener(textListener0);
		textHook = (EditText)findViewById(R.id.unionDonateInput1);
		textListener1 = new UnionArmyDonateSlot1Task(this, textHook, maxCount1);
		textHook.addTextChangedListener(textListener1);
		textHook = (EditText)findViewById(R.id.unionDonateInput2);
		textListener2 = new DonateSlot2Input(this, textHook, maxCount2);
		textHook.addTextChangedListener(textListener2);
		textHook = (EditText)findViewById(R.id.unionDonateInput3);
		textListener3 = new DonateSlot3Input(this, textHook, maxCount3);
		textHook.addTextChangedListener(textListener3);
	}

	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61441:
			if (0 == msg.arg2) {
				break;
			}
			switch (msg.arg1) {
			case 2016:
				return showHeartbeatConfirm();
			default:
				break;
			}
			break;
		case 61442:
			switch (msg.arg1) {
			case 2016:
				handleDonateResponse((VersionInfo)msg.obj);
				return true;
			default:
				handleNotice(msg);
				break;
			}
			break;
		case 61446:
			switch (msg.arg1) {
			case 2016:
				return showWarningIfTop();
			default:
				break;
			}
			break;
		default:
			break;
		}
		return false;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (!AppConfig.started)
		{
			finish();
			return;
		}

		setContentView(R.layout.union_donate);
		
		Button helpButton = (Button)findViewById(R.id.gc_helpbtn);
		helpButton.setOnClickListener(new UnionArmyDonateHelpListener(this));
		
		Button closeButton = (Button)findViewById(R.id.gc_closebtn);
		closeButton.setOnClickListener(new UnionArmyDonateCloseListener(this));
		
		// The screen is fully built before the listener is registered and any reply can reach
		// handle.
		refreshView();
		GameRequests.addListener(this);
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stops listening and reports RESULT_CANCELED before finishing, then still passes the
		// key to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
