/*
 * refreshView looks up, in the account, the piece the hero wears for typeId, and disables the
 * upgrade and take-off buttons when the slot is empty. Buttons open confirm dialogs, and handle
 * takes message kind 61442 replies to FIT_UP, STRENGTHEN and GET_COMMODITY_BY_CFGNO. A successful
 * FIT_UP moves the piece from the account back to the bag. A successful STRENGTHEN applies the
 * shared cost rule of EquipmentsActivity.strengthened with currentConfig. Any failure shows the
 * error code. currentConfig must be loaded by loadUpgradeState for the current level before a
 * strengthen reply arrives, because the reply handler reads it without reloading.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.SlotRecord;
import com.evnomex.model.AppConfig;
import com.evnomex.model.CardRecord;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MessageType;

/**
 * Shows the equipment the hero wears in one slot (the "TypeId" extra, 1 to 5): strengthen it,
 * take it off, or reset its strengthening.
 */
public class HerosubEquipActivity extends BaseActivity implements MessageHandler {

	/**
	 * Slot number from the "TypeId" extra, 1 when the extra is missing.
	 */
	int typeId;
	CardRecord selectedItem;
	/**
	 * Empty when the slot holds nothing, so the name view shows a blank.
	 */
	String itemName = "";
	int enhanceLevel;
	int devotePoints;
	int requiredDevote;
	/**
	 * Strengthen-table row for the next level in the item's category; the STRENGTHEN reply charges
	 * its stones and copper.
	 */
	SlotRecord currentConfig;
	ConfigTables configTables = ConfigTables.getInstance();

	String formatLevel(int value) {
		return Integer.toString(value);
	}

	String formatNumber(int value) {
		return Integer.toString(value);
	}

	/** Reads the strengthen level of the selected item and the table row of its next level. */
	void loadUpgradeState() {
		enhanceLevel = selectedItem.level;
		// Example: a +2 piece gets the level-3 row of its kind.
		currentConfig = configTables.getEquipStrengthenLevel(false).findSlot(enhanceLevel + 1, selectedItem.category);
	}

	void showWaiting(String text) {
		showNetDialogIfHidden(text);
	}

	void showAlert(String text) {
		// Information only: the single OK button closes through CloseDialogListener.
		new AlertDialog.Builder(this).setMessage(text).setPositiveButton(R.string.ok, new CloseDialogListener(this)).show();
	}

	void showHintDialog(String text) {
		new AlertDialog.Builder(this).setMessage(text)
				.setPositiveButton(R.string.ok, new EquipConfirmDialogListener(this))
				.setNegativeButton(R.string.cancel, new CancelEquipDialogListener(this)).show();
	}

	void showUpgradeConfirm(String text) {
		new AlertDialog.Builder(this).setMessage(text)
				.setPositiveButton(R.string.ok, new EquipLevelDialogListener(this))
				.setNegativeButton(R.string.cancel, new DismissDialogListener(this)).show();
	}

	void refreshView() {
		// A null result means the slot is empty; every view below handles that case instead of
		// failing.
		selectedItem = GameContext.getInstance().getAccount().findUnitByField(typeId);
		itemName = selectedItem != null ? selectedItem.name : "";
		((TextView) findViewById(R.id.equipName)).setText(itemName);
		((TextView) findViewById(R.id.equipLevel)).setText(selectedItem != null ? "+" + selectedItem.level : "");
		((TextView) findViewById(R.id.equipDesc)).setText(selectedItem != null ? selectedItem.description : "");
		// With the slot empty, the upgrade and take-off buttons cannot start an action on a
		// missing item.
		boolean worn = selectedItem != null;
		findViewById(R.id.equipUpgradeButton).setEnabled(worn);
		findViewById(R.id.equipTakeOffButton).setEnabled(worn);
	}

	@Override
	public boolean handle(Message msg) {
		if (msg.what != 61442) {
			return false;
		}
		int cmd = msg.arg1;
		if (cmd != MessageType.FIT_UP.getNumber() && cmd != MessageType.STRENGTHEN.getNumber()
				&& cmd != MessageType.GET_COMMODITY_BY_CFGNO.getNumber()) {
			return false;
		}
		dismissNetDialog();
		// Here FIT_UP means taking the piece off; the piece moves before refreshView, which then
		// finds the slot empty and disables the buttons.
		if (msg.arg2 == 0 && cmd == MessageType.FIT_UP.getNumber()) {
			// taken off: back in the bag
			GameContext.getInstance().getAccount().removeUnit(selectedItem.id);
			GameContext.getInstance().getStorage().addUnit(selectedItem);
			refreshView();
		} else if (msg.arg2 == 0 && cmd == MessageType.STRENGTHEN.getNumber()) {
			// This is the same deduction rule the bag screen uses, so a strengthen costs the same
			// from either screen.
			EquipmentsActivity.strengthened(selectedItem, currentConfig);
			refreshView();
		} else if (msg.arg2 == 0) {
			refreshView();
		} else {
			showErrorCodeDialog(msg.arg2);
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.herosub_equip);
		typeId = getIntent().getIntExtra("TypeId", 1);
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new SaveAndFinishEquipListener(this));
		((Button) findViewById(R.id.helpbtn)).setOnClickListener(new OpenHelpFromEquipListener(this));
		((Button) findViewById(R.id.equipUpgradeButton)).setOnClickListener(new ShowUpgradeInfoClickListener(this));
		((Button) findViewById(R.id.equipTakeOffButton)).setOnClickListener(new ShowHintClickListener(this));
		((Button) findViewById(R.id.equipResetButton)).setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(android.view.View v) {
				// The reset confirm is built inline, and its cancel button reuses the take-off
				// dialog's cancel listener.
				new AlertDialog.Builder(HerosubEquipActivity.this).setMessage(R.string.equip_reset_confirm)
						.setPositiveButton(R.string.ok, new ResetDialogListener(HerosubEquipActivity.this))
						.setNegativeButton(R.string.cancel, new CancelEquipDialogListener(HerosubEquipActivity.this)).show();
			}
		});
		// The screen is drawn before registering, so selectedItem is set before any reply can
		// arrive.
		refreshView();
		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters the listener and reports RESULT_OK with no data.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_OK, null);
		}
		return super.onKeyDown(keyCode, event);
	}
}
