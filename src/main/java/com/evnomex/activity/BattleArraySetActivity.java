/*
 * Lets the player choose which of five battle array slots is active, for the town or, when the
 * "flag" extra is 1, for the alliance building. buildSlots creates five slots with ids 1 to 5 and
 * a level taken from production slots or hero records. populateView turns each slot into a row,
 * highlights the currently chosen id and wires the shared slot listener and the save button.
 * Server replies reach handle with arg1 95 for the town variant and 2046 for the alliance one. An
 * OK reply stores selectedId back into the town or building and closes the screen; an error reply
 * shows its code and keeps the screen open.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.HeroRecord;
import com.evnomex.model.ProductionSlot;
import com.evnomex.model.UnitUtil;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ResultCode;

import java.util.ArrayList;

public class BattleArraySetActivity extends BaseActivity implements MessageHandler {

	/**
	 * slots holds one entry per slot in id order 1 to 5; slotButtons keeps each row's set button
	 * in the same order so the highlight loop can walk them.
	 */
	ArrayList<BattleArraySlot> slots = new ArrayList<BattleArraySlot>();
	ArrayList<Button> slotButtons = new ArrayList<Button>();
	/**
	 * Id of the chosen slot, 0 meaning none; populateView loads it from the town's tier or the
	 * building's status, and the reply handlers write it back.
	 */
	int selectedId = 0;
	/**
	 * 1 selects the alliance variant; any other value, including the default 0, selects the town
	 * variant.
	 */
	int arrayMode = 0;
	int cityId = 0;

	/**
	 * Returns true only when a case acted; every case is filtered on arg1 being 95 or 2046.
	 */
	@Override
	public boolean handle(Message msg) {
		boolean result = false;
		ErrorResponse resp;
		switch (msg.what) {
		case 61441: {
			if (msg.arg2 == 0)
				break;
			if (95 == msg.arg1
					|| 2046 == msg.arg1) {
				// show heartbeat error dialog
				result = this.showHeartbeatConfirm();
			}
			break;
		}
		// The return value is that of the chosen reply handler, so an error or null reply yields
		// false.
		case 61442: {
			if (95 == msg.arg1) {
				resp = (ErrorResponse) msg.obj;
				result = this.handleNormalArraySet(resp);
				break;
			} else if (2046 == msg.arg1) {
				resp = (ErrorResponse) msg.obj;
				result = this.handleAllianceArraySet(resp);
				break;
			}
			break;
		}
		case 61446: {
			if (95 == msg.arg1
					|| 2046 == msg.arg1) {
				result = this.showWarningIfTop();
			}
			break;
		}
		}
		return result;
	}

	/**
	 * Must run before populateView, which iterates slots. The switch maps index to id as i + 1, so
	 * index 3 becomes slot 4.
	 */
	public void buildSlots() {
		for (int i = 0; i < 5; i++) {
			BattleArraySlot state = new BattleArraySlot(this);
			switch (i) {
			case 0:
				state.slotId = 1;
				break;
			case 1:
				state.slotId = 2;
				break;
			case 2:
				state.slotId = 3;
				break;
			case 3:
				state.slotId = 4;
				break;
			case 4:
				state.slotId = 5;
				break;
			}
			// In alliance mode the level is the state of the production slot with that index,
			// otherwise the level of the hero whose id equals the slot id; a missing record gives
			// 0.
			if (this.arrayMode == 1) {
				ProductionSlot task = GameContext.getInstance()
						.getPlayerData().slots.findByIndex(state.slotId);
				if (task != null) {
					state.level = task.state;
				} else {
					state.level = 0;
				}
			} else {
				HeroRecord hero = GameContext.getInstance().getAccount().findHeroById(state.slotId);
				if (hero != null) {
					state.level = hero.level;
				} else {
					state.level = 0;
				}
			}
			slots.add(state);
		}
	}

	public void populateView() {
		// Get current defender

		TextView mTitleText = (TextView) this.findViewById(R.id.slotTitleText);
		if (this.arrayMode == 1) {
			this.selectedId = GameContext.getInstance().getBuilding().status;
			mTitleText.setText(this.getString(R.string.str_array_ally));
		} else {
			this.selectedId = GameContext.getInstance().getTown().tier;
			mTitleText.setText(this.getString(R.string.str_set_array));
		}

		// Get slots:
		LinearLayout mSlotLayout = (LinearLayout) this.findViewById(R.id.slotLayout);
		// Add the slots into layout:

		BattleArraySlotClickListener listener = new BattleArraySlotClickListener(
				this);
		for (int i = 0; i < slots.size(); i++) {
			// Slot View:
			View slotView = this.getLayoutInflater().inflate(
					R.layout.battle_array_slot, null);
			TextView stateText = (TextView) slotView.findViewById(R.id.slotStateText);
			// Levels 0 to 3 each add their own label and colour to the state text; any other level
			// leaves the text as the layout has it.
			int state = ((BattleArraySlot) slots.get(i)).level;
			String stateStr = this.getString(R.string.str_slot_state);
			switch (state) {
			case 0:
				stateStr += this.getString(R.string.str_ready);
				stateText.setText(stateStr);
				stateText.setTextColor(0xffb4b4b4);
				break;
			case 1:
				stateStr += this.getString(R.string.str_primary);
				stateText.setText(stateStr);
				stateText.setTextColor(0xff47ea2c);
				break;
			case 2:
				stateStr += this.getString(R.string.str_medium);
				stateText.setText(stateStr);
				stateText.setTextColor(0xff0090ff);
				break;
			case 3:
				stateStr += this.getString(R.string.str_advanced);
				stateText.setText(stateStr);
				stateText.setTextColor(0xffb24fff);
				break;
			}

			Button mSlotSetButton = (Button) slotView.findViewById(R.id.slotSetButton);
			int slotId = ((BattleArraySlot) slots.get(i)).slotId;
			// The slot id is stored as an Integer tag on both the button and the whole row, so one
			// listener serves every row and the highlight loop can read it back.
			mSlotSetButton.setTag(Integer.valueOf(slotId));
			mSlotSetButton.setOnClickListener(listener);
			this.slotButtons.add(mSlotSetButton);

			slotView.setTag(Integer.valueOf(slotId));
			slotView.setOnClickListener(listener);

			// Slot name:
			TextView descText = (TextView) slotView.findViewById(R.id.slotDescText);
			descText.setText(ConfigTables.getInstance().getBattleArrayFunction(false).getEntry(slotId).name);

			// Current function:
			ImageView arrayImage = (ImageView) slotView.findViewById(R.id.arrayFunctionImage);
			TextView arrayText = (TextView) slotView.findViewById(R.id.arrayFunctionText);

			// Row position fixes the function label and icon; a level of 0 or below picks the _2
			// icon with a dim colour, anything higher the _1 icon in white.
			switch (i) {
			case 0:
				arrayText.setText(R.string.str_array_attack);
				if (state <= 0) {
					arrayImage.setImageResource(R.drawable.icon_status_plain_2);
					arrayText.setTextColor(0xffb4b4b4);
				} else {
					arrayImage.setImageResource(R.drawable.icon_status_plain_1);
					arrayText.setTextColor(0xffffffff);
				}
				break;
			case 1:
				arrayText.setText(R.string.str_array_defend);
				if (state <= 0) {
					arrayImage.setImageResource(R.drawable.icon_status_defend_2);
					arrayText.setTextColor(0xffb4b4b4);
				} else {
					arrayImage.setImageResource(R.drawable.icon_status_defend_1);
					arrayText.setTextColor(0xffffffff);
				}
				break;
			case 2:
				arrayText.setText(R.string.str_array_scout);
				if (state <= 0) {
					arrayImage.setImageResource(R.drawable.icon_status_intel_2);
					arrayText.setTextColor(0xffb4b4b4);
				} else {
					arrayImage.setImageResource(R.drawable.icon_status_intel_1);
					arrayText.setTextColor(0xffffffff);
				}
				break;

			case 3:
				arrayText.setText(R.string.str_array_caiyi);
				if (state <= 0) {
					arrayImage.setImageResource(R.drawable.icon_status_treasure_2);
					arrayText.setTextColor(0xffb4b4b4);
				} else {
					arrayImage.setImageResource(R.drawable.icon_status_treasure_1);
					arrayText.setTextColor(0xffffffff);
				}
				break;
			case 4:
				arrayText.setText(R.string.str_array_free);
				if (state <= 0) {
					arrayImage.setImageResource(R.drawable.icon_status_free_2);
					arrayText.setTextColor(0xffb4b4b4);
				} else {
					arrayImage.setImageResource(R.drawable.icon_status_free_1);
					arrayText.setTextColor(0xffffffff);
				}
				break;
			}

			mSlotLayout.addView(slotView);

		}

		// refresh the buttons display:
		for (int i = 0; i < this.slotButtons.size(); i++) {
			Button b = (Button) this.slotButtons.get(i);
			int thisid = ((Integer) b.getTag()).intValue();
			if (thisid == this.selectedId)
				b.setBackgroundResource(R.drawable.button_unit_set_go);
			else
				b.setBackgroundResource(R.drawable.button_unit_set);
		}
		TextView selectedText = (TextView) this.findViewById(R.id.selectedText);
		// With no selection a fixed text is shown instead of the array key.
		if (this.selectedId == 0) {
			selectedText.setText("\u65e0");
		} else {
			selectedText.setText(UnitUtil.battleArrayKey(selectedId));
		}

		Button button = (Button) this.findViewById(R.id.confirmButton);
		button.setOnClickListener(new BattleArraySaveListener(this));

	}

	/**
	 * On OK the chosen id is written to the city and the screen closes. The result is
	 * RESULT_CANCELED even on success. A null reply leaves the screen open without an error
	 * dialog.
	 */
	private boolean handleNormalArraySet(ErrorResponse resp) {
		boolean result = false;
		this.dismissNetDialog();
		if (resp != null && ResultCode.OK == resp.getErrCode()) {
			// save content
			GameContext.getInstance().getTown().tier = this.selectedId;
			// close activity
			GameRequests.removeListener(this);
			this.setResult(Activity.RESULT_CANCELED, null);
			this.finish();
			result = true;
		} else if (resp != null) {
			this.showErrorCodeDialog(resp.getErrCode().getNumber());
		}
		return result;
	}

	/**
	 * Same flow as handleNormalArraySet but stores the choice in the building's status; it also
	 * returns RESULT_CANCELED on success.
	 */
	private boolean handleAllianceArraySet(ErrorResponse resp) {
		boolean result = false;
		this.dismissNetDialog();
		if (resp != null && ResultCode.OK == resp.getErrCode()) {
			// reflect result
			GameContext.getInstance().getBuilding().status = this.selectedId;
			// close activity
			GameRequests.removeListener(this);
			this.setResult(Activity.RESULT_CANCELED, null);
			this.finish();
			result = true;
		} else if (resp != null) {
			this.showErrorCodeDialog(resp.getErrCode().getNumber());
		}
		return result;
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			this.finish();
			return;
		}
		setContentView(R.layout.battle_array_set);
		// flag must be read before buildSlots and populateView, which both branch on arrayMode.
		this.arrayMode = this.getIntent().getIntExtra("flag", 0);
		this.cityId = this.getIntent().getIntExtra("ucityid", 0);

		// Set Help Button:
		Button mButtonHelp = (Button) this.findViewById(R.id.helpButton);
				
		BattleArraySetHelpListener listener1 = new BattleArraySetHelpListener(
				this);
		mButtonHelp.setOnClickListener(listener1);
		// Set Close Button:
		Button mButtonClose = (Button) this.findViewById(R.id.closeButton);
		BattleArraySetCloseListener listener2 = new BattleArraySetCloseListener(
				this);
		mButtonClose.setOnClickListener(listener2);

		this.buildSlots();
		this.populateView();
		// Listening starts only after the view is built; the back key and a successful reply both
		// stop it.
		GameRequests.addListener(this);
	}

	/**
	 * Back key unregisters and closes with RESULT_CANCELED, then still passes the key to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(Activity.RESULT_CANCELED, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}


}
