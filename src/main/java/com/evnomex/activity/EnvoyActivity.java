/*
 * Lets the player pick how many items of each of four types (0 to 3) from the town's queue stock
 * to send to a target tile, then records the mission when the server confirms it. onCreate reads
 * the target tile from the intent, wires the buttons, sets up the sliders and text watchers from
 * the current stock, and registers this activity with GameRequests. handle routes incoming
 * messages: a march reply goes to sendEnvoy, which builds a MilitaryAction, subtracts the sent
 * counts from town stock, queues the action, hands the reply's resources to the "generateres" task
 * and closes the screen. The listener is removed on success and on the back key.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.Services;
import com.evnomex.R;
import com.evnomex.model.ActionType;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.MilitaryAction;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.model.UnitUtil;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.TypedValue;
import com.evnomex.service.StatAggregatorTask;

public class EnvoyActivity extends GameBaseActivity implements MessageHandler {

	/**
	 * Target tile from the "tileinfo" extra; sendEnvoy reads its level, flags, state, icon, id and
	 * slogan, so it must be set before a march reply arrives.
	 */
	Guild tileInfo;
	/**
	 * Items chosen for sending; sendEnvoy copies them into the action and subtracts each stack's
	 * count from the town stock.
	 */
	Inventory selectedItems = new Inventory();
	/**
	 * Stock per item type; each stays 0 when the queue has no stack of that type, and each is
	 * passed to the matching slot input watcher.
	 */
	private int typeZeroAmount = 0;
	private int typeOneAmount = 0;
	private int typeTwoAmount = 0;
	private int typeThreeAmount = 0;
	boolean sent = false;

	/**
	 * Maps item type to slot: type 0 to slot1, 1 to slot2, 2 to slot3, 3 to slot4; other types are
	 * ignored. For example, a type 2 stack of 40 sets slot3seekbar's max to 40, shows "40" in
	 * textsend23 and sets typeTwoAmount to 40. One listener instance serves all four sliders.
	 */
	protected void initSliders() {
		Inventory items = GameContext.getInstance().getTown().queue;
		if (items != null) {
			EnvoySeekBarListener l = new EnvoySeekBarListener(this);
			for (int i = 0; i < items.size(); ++i) {
				ItemStack item = items.itemAt(i);
				if (2 == item.type) {
					SeekBar seekbar = (SeekBar) findViewById(R.id.slot3seekbar);
					seekbar.setMax(item.count);
					seekbar.setOnSeekBarChangeListener(l);
					((TextView) findViewById(R.id.textsend23))
							.setText(Integer.toString(item.count));
					typeTwoAmount = item.count;
				}

				else if (1 == item.type) {
					SeekBar seekbar = (SeekBar) findViewById(R.id.slot2seekbar);
					seekbar.setMax(item.count);
					seekbar.setOnSeekBarChangeListener(l);
					((TextView) findViewById(R.id.textsend22))
							.setText(Integer.toString(item.count));
					typeOneAmount = item.count;
				}

				else if (0 == item.type) {
					SeekBar seekbar = (SeekBar) findViewById(R.id.slot1seekbar);
					seekbar.setMax(item.count);
					seekbar.setOnSeekBarChangeListener(l);
					((TextView) findViewById(R.id.textsend21))
							.setText(Integer.toString(item.count));
					typeZeroAmount = item.count;
				}

				else if (3 == item.type) {
					SeekBar seekbar = (SeekBar) findViewById(R.id.slot4seekbar);
					seekbar.setMax(item.count);
					seekbar.setOnSeekBarChangeListener(l);
					((TextView) findViewById(R.id.textsend24))
							.setText(Integer.toString(item.count));
					typeThreeAmount = item.count;
				}
			}
		}
		// The watchers are built after the loop so they receive the counts just read; if the queue
		// is null they all receive 0.
		final EditText input1 = (EditText) findViewById(R.id.slot1edittext);
		input1.addTextChangedListener(new EnvoySlot0Input(this, input1, typeZeroAmount));

		final EditText input2 = (EditText) findViewById(R.id.slot2edittext);
		input2.addTextChangedListener(new EnvoySlot1Input(this, input2, typeOneAmount));

		final EditText input3 = (EditText) findViewById(R.id.slot3edittext);
		input3.addTextChangedListener(new EnvoySlot2Input(this, input3, typeTwoAmount));

		final EditText input4 = (EditText) findViewById(R.id.slot4edittext);
		input4.addTextChangedListener(new EnvoySlot3Input(this, input4, typeThreeAmount));
	}

	@Override
	public boolean handle(Message msg) {
		// Only messages whose arg1 is 28 are handled; anything else returns false and is left
		// unhandled here.
		switch (msg.what) {
		case 61441:
			// This case also requires a nonzero arg2.
			if (0 != msg.arg2 && 28 == msg.arg1)
				return showHeartbeatConfirm();
			break;
		case 61442:
			if (28 == msg.arg1)
				return sendEnvoy((ArmyMarch) msg.obj, msg.arg2);
			break;
		case 61446:
			if (28 == msg.arg1)
				return showWarningIfTop();
			break;
		}
		return false;
	}

	/**
	 * Proceeds only when the march is non-null and errcode is 0; otherwise it shows the error
	 * dialog. It returns true either way, so the message always counts as handled.
	 */
	protected boolean sendEnvoy(ArmyMarch m, int errcode) {
		dismissNetDialog();
		if (null != m && 0 == errcode) {
			MilitaryAction miliAction = new MilitaryAction();
			Town t = GameContext.getInstance().getTown();
			miliAction.sourceId = t.seed;
			miliAction.sourceName = t.title;
			miliAction.sourcePos.set(t.ids);
			miliAction.items.copyFrom(selectedItems);
			miliAction.items.copyFrom(selectedItems);
			miliAction.targetLevel = tileInfo.level;
			miliAction.targetPos.set(tileInfo.flags);
			miliAction.targetState = tileInfo.state;
			// Tile states 7 and 8 keep the tile's own icon; every other state gets an icon derived
			// from the state.
			if (7 == miliAction.targetState || 8 == miliAction.targetState)
				miliAction.targetIcon = tileInfo.icon;
			else
				miliAction.targetIcon = UnitUtil.iconForTileState(miliAction.targetState);

			miliAction.targetId = tileInfo.id;
			miliAction.targetSlogan = tileInfo.slogan;
			miliAction.targetName = UnitUtil.tileName(tileInfo);

			miliAction.actionType = ActionType.MILIACTION_MISSION;
			// Start time in milliseconds from the monotonic nanoTime clock, not wall-clock time.
			miliAction.startTime = System.nanoTime() / 1000000;
			// The action id comes from the march's start time and its duration from the march's
			// end time.
			miliAction.id = m.getStartTime();

			miliAction.duration = m.getEndTime();
			miliAction.state = 162;

			// deduct the sent items from the town's stock
			Inventory items = GameContext.getInstance().getTown().queue;
			// Each selected stack is matched by type in the town stock and subtracted, e.g. 100
			// held minus 30 sent leaves 70; types missing from the stock are skipped.
			if (null != items) {
				for (int i = 0; i < selectedItems.size(); ++i) {
					ItemStack item = selectedItems.itemAt(i);
					ItemStack citem = items.findItem(item.type);
					if (null != citem) {
						citem.count -= item.count;
					}
				}
			}
			GameContext.getInstance().getQueueManager().addMilitaryAction(miliAction);

			StatAggregatorTask aggtask = (StatAggregatorTask) GameContext.getInstance()
					.getTaskManager().getTask("generateres");
			ResourceBundle dres = new ResourceBundle();

			// Each amount is scaled by 1000, so 2.5 becomes 2500.0f; types not listed leave their
			// field at its default, and a repeated type overwrites the earlier value.
			for (int i = 0; i < m.getResourceCount(); ++i) {
				TypedValue tv = m.getResource(i);

				if (ResourceType.COPPER == tv.getType()) {
					dres.copper = (float) (tv.getAmount() * 1000.0);
				}

				else if (ResourceType.FOOD == tv.getType()) {
					dres.food = (float) (tv.getAmount() * 1000.0);
				}

				else if (ResourceType.IRON == tv.getType()) {
					dres.iron = (float) (tv.getAmount() * 1000.0);
				}

				else if (ResourceType.POPULATION == tv.getType()) {
					dres.population = (float) (tv.getAmount() * 1000.0);
				}

				else if (ResourceType.STONE == tv.getType()) {
					dres.stone = (float) (tv.getAmount() * 1000.0);
				}

				else if (ResourceType.WOOD == tv.getType()) {
					dres.wood = (float) (tv.getAmount() * 1000.0);
				}
			}
			aggtask.setBonus(dres);
			setResult(0, null);
			// Unregistering before finish stops further replies from reaching this closing
			// activity.
			GameRequests.removeListener(this);

			// The host is notified only when it is set.
			MainActivity activity = (MainActivity) Services.host;
			if (null!=activity) {
				activity.postMessage(8, 169, 0,
						null, null);
				}
			finish();
			Toast.makeText(this, getString(R.string.send_success),
					Toast.LENGTH_LONG).show();
		} else {
			showErrorCodeDialog(errcode);
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a started app the screen closes before any layout or listener registration.
		if (!AppConfig.started) {
			finish();
		} else {
			setContentView(R.layout.envoy);

			Intent intent = getIntent();
			tileInfo = (Guild) intent.getSerializableExtra("tileinfo");
			Button focus = (Button) this.findViewById(R.id.helpbtn);
			focus.setOnClickListener(new EnvoyHelpListener(this));
			Button close = (Button) this.findViewById(R.id.closebtn);
			close.setOnClickListener(new EnvoyCloseListener(this));
			Button send = (Button) this.findViewById(R.id.sendbtn);
			send.setOnClickListener(new EnvoySendListener(this));
			initSliders();

			GameRequests.addListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets result 0 and unregisters; the default handling that follows closes the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(0, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
