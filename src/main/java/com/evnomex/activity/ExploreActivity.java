/*
 * Reads the target tile from the intent, sets up four troop seek bars and inputs from the town's
 * troop queue, and registers for replies. handle accepts only EXPLORE replies. Message kind 61441
 * with a non-zero code shows the heartbeat confirm, 61442 carries the result, and 61446 shows a
 * warning when this screen is on top. On success, onExploreResult records a MilitaryAction,
 * subtracts selectedItems from the town's troops, unregisters and closes. selectedItems is read
 * when the reply arrives, so it must still hold the counts that were sent.
 */
package com.evnomex.activity;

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
import com.evnomex.model.Guild;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.MilitaryAction;
import com.evnomex.model.UnitUtil;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.MessageType;

/**
 * Sends troops of the four kinds to explore the map tile passed as the "tileinfo" extra; its
 * march is recorded once the server accepts it.
 */
public class ExploreActivity extends BaseActivity implements MessageHandler {

	/**
	 * Tile from the "tileinfo" extra; its id, state, flags and name are copied into the recorded
	 * action.
	 */
	Guild target;
	Inventory selectedItems = new Inventory();
	boolean suppressCallback = false;

	/** Binds slot n's seek bar and input to the town's troops of type n-1. */
	protected void initSliders() {
		int[] bars = { R.id.slot1seekbar, R.id.slot2seekbar, R.id.slot3seekbar, R.id.slot4seekbar };
		int[] edits = { R.id.slot1edittext, R.id.slot2edittext, R.id.slot3edittext, R.id.slot4edittext };
		int[] totals = { R.id.slot1total, R.id.slot2total, R.id.slot3total, R.id.slot4total };
		// Troop types the town lacks keep a count of 0, so their bars have a maximum of 0.
		int[] amounts = new int[4];
		Inventory troops = GameContext.getInstance().getTown().queue;
		if (troops != null) {
			for (int i = 0; i < troops.size(); ++i) {
				ItemStack item = troops.itemAt(i);
				// Types outside 0 to 3 are ignored, and a later stack of the same type overwrites
				// an earlier one rather than adding to it: counts 5 then 3 for type 1 give 3.
				if (item.type >= 0 && item.type < 4) {
					amounts[item.type] = item.count;
				}
			}
		}
		// All four bars share one seek listener; each text input below gets its own class, along
		// with its slot's maximum.
		ExploreSeekBarListener seekListener = new ExploreSeekBarListener(this);
		for (int i = 0; i < 4; ++i) {
			SeekBar bar = (SeekBar) findViewById(bars[i]);
			bar.setMax(amounts[i]);
			bar.setOnSeekBarChangeListener(seekListener);
			((TextView) findViewById(totals[i])).setText(Integer.toString(amounts[i]));
		}
		EditText input = (EditText) findViewById(edits[0]);
		input.addTextChangedListener(new ExploreSlot0InputAction(this, input, amounts[0]));
		input = (EditText) findViewById(edits[1]);
		input.addTextChangedListener(new ExploreSlot1InputAction(this, input, amounts[1]));
		input = (EditText) findViewById(edits[2]);
		input.addTextChangedListener(new ExploreSlot2InputAction(this, input, amounts[2]));
		input = (EditText) findViewById(edits[3]);
		input.addTextChangedListener(new ExploreSlot3InputAction(this, input, amounts[3]));
	}

	void showWaitingDialog(String text) {
		showNetDialogIfHidden(text);
	}

	@Override
	public boolean handle(Message msg) {
		if (msg.arg1 != MessageType.EXPLORE.getNumber()) {
			return false;
		}
		switch (msg.what) {
		case 61441:
			// A zero code with kind 61441 returns false, so that message is not consumed here.
			return msg.arg2 != 0 && showHeartbeatConfirm();
		case 61442:
			return onExploreResult((ArmyMarch) msg.obj, msg.arg2);
		case 61446:
			return showWarningIfTop();
		}
		return false;
	}

	/** On success records the march, takes the sent troops out of the town and closes. */
	protected boolean onExploreResult(ArmyMarch march, int code) {
		dismissNetDialog();
		// A null march or a non-zero code shows the error dialog and keeps the screen open; the
		// message still counts as handled.
		if (march == null || code != 0) {
			showErrorCodeDialog(code);
			return true;
		}
		// as AttackActivity records a march: the reply's march id (start time) and its time (end time), marching (162)
		MilitaryAction action = new MilitaryAction();
		action.id = march.getStartTime();
		action.targetId = target.id;
		action.actionType = ActionType.MILIACTION_EXPLORE;
		action.targetState = target.state;
		action.targetPos.set(target.flags);
		action.targetName = UnitUtil.tileName(target);
		com.evnomex.model.Town town = GameContext.getInstance().getTown();
		action.sourceId = town.seed;
		action.sourceName = town.title;
		action.sourcePos.set(town.ids);
		action.items.copyFrom(selectedItems);
		action.state = 162;
		// startTime is local monotonic milliseconds from nanoTime, not wall-clock time, while
		// duration is the reply's end time taken as it is.
		action.startTime = System.nanoTime() / 1000000;
		action.duration = march.getEndTime();
		GameContext.getInstance().getQueueManager().addMilitaryAction(action);

		// Sent counts are subtracted from the matching town stacks, types missing from the town
		// are skipped, and nothing clamps at zero: 10 held and 4 sent leaves 6.
		Inventory troops = GameContext.getInstance().getTown().queue;
		if (troops != null) {
			for (int i = 0; i < selectedItems.size(); ++i) {
				ItemStack sent = selectedItems.itemAt(i);
				ItemStack held = troops.findItem(sent.type);
				if (held != null) {
					held.count -= sent.count;
				}
			}
		}
		// The result is set and the listener removed before finish, so no further EXPLORE reply
		// reaches this screen.
		setResult(RESULT_OK, null);
		GameRequests.removeListener(this);
		finish();
		Toast.makeText(this, getString(R.string.send_success), Toast.LENGTH_LONG).show();
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.explore);
		target = (Guild) getIntent().getSerializableExtra("tileinfo");
		((Button) findViewById(R.id.helpbtn)).setOnClickListener(new ExploreHelpListener(this));
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new ExploreCloseListener(this));
		((Button) findViewById(R.id.exploreButton)).setOnClickListener(new ExploreStartListener(this));
		// This must follow setContentView, because it looks up the bars and inputs in the layout.
		initSliders();
		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back reports RESULT_CANCELED, unlike a successful send, which reports RESULT_OK.
			setResult(RESULT_CANCELED, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
