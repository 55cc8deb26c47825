/*
 * Lets the player choose how many troops of each of four unit types to send to a target, and
 * handles the server's answer. onCreate reads the target from the intent and wires the help, close
 * and send buttons. bindSliders then sizes one seek bar and one text input per unit type from the
 * town's troop stacks, and the activity registers as a network listener. handle routes replies
 * whose arg1 is 51. On a successful dispatch, onDispatchResult records a military action, deducts
 * reservedCost from the town's troops, applies the returned resources as a bonus and closes the
 * screen. The listener is removed on success and on Back.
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

import com.evnomex.R;
import com.evnomex.model.ActionType;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.MilitaryAction;
import com.evnomex.model.QueueManager;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.TypedValue;
import com.evnomex.service.StatAggregatorTask;

import app.core2.Services;
import app.geom.IntMap;

public class DispatchActivity extends GameBaseActivity implements MessageHandler {

	/**
	 * Troop stacks chosen for sending; onDispatchResult copies them into the recorded action and
	 * deducts each one from the town's stack of the same type.
	 */
	Inventory reservedCost = new Inventory();
	int targetId = 0;
	IntMap targetPos = new IntMap();
	String targetName = "";
	int targetType = 0;
	/**
	 * Available counts of unit types 0 to 3, set by bindSliders and passed to the matching slot's
	 * text-input listener.
	 */
	private int unitCountA = 0;
	private int unitCountB = 0;
	private int unitCountC = 0;
	private int unitCountD = 0;
	boolean dispatchSent = false;

	/**
	 * For each troop stack of type 0 to 3 in the town queue, sets that slot's seek bar maximum and
	 * value label to the stack count and stores the count. Other types are ignored, and a null
	 * queue leaves every count at 0. All four seek bars share one listener. The text inputs are
	 * attached after the loop, so each one receives the final count for its slot.
	 */
	protected void bindSliders() {
		com.evnomex.model.Town town = com.evnomex.model.GameContext.getInstance().getTown();
		Inventory troopQueue = town.queue;
		if (troopQueue != null) {
			DispatchSlotSeekBarListener seekListener = new DispatchSlotSeekBarListener(this);
			SeekBar bar;
			TextView valView;
			for (int idx = 0; idx < troopQueue.size(); ++idx) {
				ItemStack curStack = troopQueue.itemAt(idx);
				if (2 == curStack.type) {
					bar = (SeekBar) this.findViewById(R.id.dispatch_seek_slot_2);
					bar.setMax(curStack.count);
					bar.setOnSeekBarChangeListener(seekListener);
					valView = (TextView) this.findViewById(R.id.dispatch_slot_2_value);
					valView.setText(Integer.toString(curStack.count));
					unitCountC = curStack.count;
				} else if (1 == curStack.type) {
					bar = (SeekBar) this.findViewById(R.id.dispatch_seek_slot_1);
					bar.setMax(curStack.count);
					bar.setOnSeekBarChangeListener(seekListener);
					valView = (TextView) this.findViewById(R.id.dispatch_slot_1_value);
					valView.setText(Integer.toString(curStack.count));
					unitCountB = curStack.count;
				} else if (0 == curStack.type) {
					bar = (SeekBar) this.findViewById(R.id.dispatch_seek_slot_0);
					bar.setMax(curStack.count);
					bar.setOnSeekBarChangeListener(seekListener);
					valView = (TextView) this.findViewById(R.id.dispatch_slot_0_value);
					valView.setText(Integer.toString(curStack.count));
					unitCountA = curStack.count;
				} else if (3 == curStack.type) {
					bar = (SeekBar) this.findViewById(R.id.dispatch_seek_slot_3);
					bar.setMax(curStack.count);
					bar.setOnSeekBarChangeListener(seekListener);
					valView = (TextView) this.findViewById(R.id.dispatch_slot_3_value);
					valView.setText(Integer.toString(curStack.count));
					unitCountD = curStack.count;
				}
			}

		}

		String template = getString(R.string.dispatch_text);
		// Sender and receiver are rendered as name(x,y), with coordinates cast to int, and
		// substituted into the format string in that order.
		String sender = town.title + "(" + (int) town.ids.x + "," + (int) town.ids.y + ")";
		String receiver = targetName + "(" + (int) targetPos.x + "," + (int) targetPos.y + ")";
		String prompt = String.format(template, sender, receiver);
		TextView textView = (TextView) this.findViewById(R.id.dispatch_text);
		textView.setText(prompt);

		EditText txtInput;
		txtInput = (EditText) this.findViewById(R.id.dispatch_slot_0_num);
		txtInput.addTextChangedListener(new DispatchSlot0Input(this, txtInput, unitCountA));

		txtInput = (EditText) this.findViewById(R.id.dispatch_slot_1_num);
		txtInput.addTextChangedListener(new DispatchSlot1Input(this, txtInput, unitCountB));

		txtInput = (EditText) this.findViewById(R.id.dispatch_slot_2_num);
		txtInput.addTextChangedListener(new DispatchSlot2Input(this, txtInput, unitCountC));

		txtInput = (EditText) this.findViewById(R.id.dispatch_slot_3_num);
		txtInput.addTextChangedListener(new DispatchSlot3Input(this, txtInput, unitCountD));

	}

	/**
	 * Routes network messages whose arg1 is 51 and returns true when one was handled; other what
	 * values, or any other arg1, return false. A 61441 message shows the heartbeat prompt only
	 * when arg2 is nonzero. A 61442 reply carries the ArmyMarch in obj and the error code in arg2.
	 * A 61446 message shows a warning when this screen is on top.
	 */
	@Override
	public boolean handle(Message msg) {
		boolean shouldRecycle = false;

		switch (msg.what) {
		case 61441: {
			if (0 != msg.arg2) {
				// failed

				if (51 == msg.arg1) {
					shouldRecycle = showHeartbeatConfirm();
				}
			}
		}
			break;
		case 61442: {
			if (51 == msg.arg1) {
				shouldRecycle = onDispatchResult((ArmyMarch) msg.obj, msg.arg2);
			}
		}
			break;
		case 61446: {
			if (51 == msg.arg1) {
				shouldRecycle = showWarningIfTop();
			}

		}
			break;
		}

		return shouldRecycle;

	}

	/**
	 * Always reports the message as handled. The progress dialog is dismissed first. Success needs
	 * a non-null march and err 0; anything else shows the error dialog for err and leaves the
	 * screen open.
	 */
	protected boolean onDispatchResult(ArmyMarch reset, int err) {
		this.dismissNetDialog();

		if (null != reset && 0 == err) {
			// reserve the selected troop units

			MilitaryAction bi = new MilitaryAction();
			com.evnomex.model.Town selfTown = com.evnomex.model.GameContext.getInstance().getTown();
			bi.sourceId = selfTown.seed;
			bi.sourceName = selfTown.title;
			bi.sourcePos.set(selfTown.ids);
			bi.items.copyFrom(reservedCost);
			bi.items.copyFrom(reservedCost);
			bi.state = 0;
			bi.targetPos.set(targetPos);
			bi.targetState = targetType;
			bi.targetName = targetName;
			bi.targetId = targetId;
			bi.targetName = targetName;
			bi.actionType = ActionType.MILIACTION_DISPATCH;
			// nanoTime is a monotonic clock, so this is milliseconds from an arbitrary origin and
			// is comparable only with values taken the same way.
			bi.startTime = System.nanoTime()/1000000L;// 时间戳（毫秒）
			bi.id = reset.getStartTime();
			bi.duration = reset.getEndTime();
			bi.state = 162;

			// 从城镇的士兵数目中扣除已派出的士兵
			Inventory troopQueue = GameContext.getInstance().getTown().queue;
			if (troopQueue != null) {
				ItemStack curStack1, curStack2;
				// Subtracts each reserved count from the town stack of the same type, skipping
				// types the town lacks. The result is not clamped, so a reserved count must not
				// exceed the town's count.
				for (int idx = 0; idx < reservedCost.size(); ++idx) {
					curStack1 = reservedCost.itemAt(idx);
					curStack2 = troopQueue.findItem(curStack1.type);
					if (null != curStack2) {
						curStack2.count -= curStack1.count;
					}

				}

			}
			// 增加到军事队列中去
			QueueManager hblm = GameContext.getInstance().getQueueManager();
			hblm.addMilitaryAction(bi);

			// 更新资源数目总量
			StatAggregatorTask saTask = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");

			ResourceBundle production = new ResourceBundle();

			// Each returned amount is scaled by 1000 into the matching field, so an amount of 2.5
			// copper becomes 2500. Types other than the six listed leave their field at 0, and a
			// repeated type keeps its last value.
			for (int memberIdx = 0; memberIdx < reset.getResourceCount(); ++memberIdx) {
				TypedValue curResourceStack = reset.getResource(memberIdx);

				if (ResourceType.COPPER == curResourceStack.getType()) {
					production.copper = (float) (curResourceStack.getAmount() * 1000.0);
				} else if (ResourceType.FOOD == curResourceStack.getType()) {
					production.food = (float) (curResourceStack.getAmount() * 1000.0);
				} else if (ResourceType.IRON == curResourceStack.getType()) {
					production.iron = (float) (curResourceStack.getAmount() * 1000.0);
				} else if (ResourceType.POPULATION == curResourceStack.getType()) {
					production.population = (float) (curResourceStack.getAmount() * 1000.0);
				} else if (ResourceType.STONE == curResourceStack.getType()) {
					production.stone = (float) (curResourceStack.getAmount() * 1000.0);
				} else if (ResourceType.WOOD == curResourceStack.getType()) {
					production.wood = (float) (curResourceStack.getAmount() * 1000.0);
				}

			}
			// Hands the scaled amounts to the aggregator task registered under "generateres".
			saTask.setBonus(production);

			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			// Stops further network callbacks before the screen closes.
			GameRequests.removeListener(this);
			finish();

			// 通知主界面
			MainActivity ma = (MainActivity) Services.host;
			if (null != ma) {
				ma.postMessage(8, 169, 0, null, null);
			}

			finish();

			Toast t = Toast.makeText(DispatchActivity.this, getString(R.string.action_has_setup), Toast.LENGTH_LONG);
			t.show();
		} else {
			// fetch the error code and interpret

			showErrorCodeDialog(err);

		}

		return true;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (false == AppConfig.started) {
			this.finish();
			return;
		}

		setContentView(R.layout.dispatch_slots);

		Intent intent = getIntent();
		// Set the target id here
		targetId = intent.getIntExtra("targetid", 0);
		// targetpos must be present, because bindSliders reads its x and y and the recorded action
		// copies it.
		targetPos = (IntMap) intent.getSerializableExtra("targetpos");
		targetName = intent.getStringExtra("targetname");
		// A missing target type reads as -1.
		targetType = intent.getIntExtra("targettype", -1);

		// for help button
		Button helpButton = (Button) findViewById(R.id.dispatch_help);
		helpButton.setOnClickListener(new DispatchHelpListener(this));

		// for close button
		Button closeButton = (Button) findViewById(R.id.dispatch_close);
		closeButton.setOnClickListener(new DispatchCloseListener(this));

		// button: dispatch_send_troops
		Button sendButton = (Button) findViewById(R.id.dispatch_send_troops);
		sendButton.setOnClickListener(new DispatchSendTroopsListener(this));

		bindSliders();

		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back cancels the result and unregisters from network messages, so no later reply reaches
		// a closing screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED, null);

			// 去掉MessageListener
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}

}
