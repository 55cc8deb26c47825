/*
 * Shows one bag equipment, looked up by the id from the intent, and reacts to the server's replies
 * about it. onCreate wires each button to a listener class, draws the record with refreshView,
 * then registers with GameRequests. The show*Dialog helpers pair those listeners with OK and
 * cancel buttons. handle takes only message kind 61442 replies to fitting, strengthening, buying,
 * selling to the system and command 51. A zero result code applies the change locally through
 * wear, sold or strengthened, and a non-zero code shows the error dialog. strengthened reads
 * upgradeInfo, so updateUpgradeInfo must have run for the current level before a strengthen reply
 * arrives.
 */
package com.evnomex.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.evnomex.model.IntentExtraKeys;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MessageType;
import com.evnomex.service.StatAggregatorTask;

/**
 * One equipment of the bag (the "treasureId" extra): equip it on the hero, strengthen it, buy,
 * sell or trade it.
 */
public class EquipmentsActivity extends BaseActivity implements MessageHandler {

	GameContext gameContext = GameContext.getInstance();
	ConfigTables dataManager = ConfigTables.getInstance();

	/**
	 * Bag id from the "treasureId" extra, 0 when the extra is missing; refreshView looks the
	 * record up again by this id on every call.
	 */
	long equipId;
	int equipLevel;
	int requiredAmount;
	int ownedAmount;
	/**
	 * Replaced by every refreshView call; wear, sold and strengthened all act on whichever record
	 * it holds when the reply arrives.
	 */
	CardRecord selectedGoods;
	/**
	 * Strengthen-table row for the level after the current one; strengthened takes its stone count
	 * and copper cost from this row.
	 */
	SlotRecord upgradeInfo;

	/**
	 * Plain decimal text with no grouping, so 12000 becomes "12000".
	 */
	String formatValue(int value) {
		return Integer.toString(value);
	}

	String formatCost(int value) {
		return Integer.toString(value);
	}

	/** Reads the strengthen level of the equipment and the table row of its next level. */
	void updateUpgradeInfo() {
		equipLevel = selectedGoods.level;
		// The lookup uses the next level and the equipment's category, so a +3 piece gets the
		// level-4 row of its kind.
		upgradeInfo = dataManager.getEquipStrengthenLevel(false).findSlot(equipLevel + 1, selectedGoods.category);
	}

	void showWaitingDialog(String text) {
		showNetDialogIfHidden(text);
	}

	/**
	 * Every dialog on this screen has an OK button; the cancel button appears only when a cancel
	 * listener is given.
	 */
	private void showDialog(String text, android.content.DialogInterface.OnClickListener ok,
			android.content.DialogInterface.OnClickListener cancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(text).setPositiveButton(R.string.ok, ok);
		// With a null cancel listener, as in the resource-shortage and status dialogs, the user
		// can only confirm.
		if (cancel != null) {
			builder.setNegativeButton(R.string.cancel, cancel);
		}
		builder.show();
	}

	void showShortageDialog(String text) {
		showDialog(text, new EquipmentChargeListener(this), new EquipmentChargeCancelListener(this));
	}

	void showResourceShortageDialog(String text) {
		showDialog(text, new EquipmentsIgnoreListener(this), null);
	}

	void showUpgradeShortageDialog(String text) {
		showDialog(text, new EquipmentsNotifyListener(this), new EquipmentsCancelListener(this));
	}

	void showEquipStatusDialog(String text) {
		showDialog(text, new EquipmentsDismissListener(this), null);
	}

	void showCostDialog(String text) {
		showDialog(text, new EquipmentUpgradeListener(this), new EquipmentsCancelListener(this));
	}

	void showUpgradeDialog(String text) {
		showDialog(text, new EquipmentsConfirmListener(this), new EquipmentsCancelListener(this));
	}

	void showBuyDialog(String text) {
		showDialog(text, new EquipmentBuyListener(this), new EquipmentBuyCancelListener(this));
	}

	void showTradeDialog(String text) {
		showDialog(text, new EquipmentTradeListener(this), new EquipmentTradeCancelListener(this));
	}

	void refreshView() {
		// The record is read again from storage so that changes made after a reply appear; if the
		// bag no longer holds the id, the screen closes instead of drawing a missing record.
		selectedGoods = gameContext.getStorage().getUnit(equipId);
		if (selectedGoods == null) {
			finish();
			return;
		}
		((TextView) findViewById(R.id.equipName)).setText(selectedGoods.name);
		((TextView) findViewById(R.id.equipLevel)).setText("+" + selectedGoods.level);
		((TextView) findViewById(R.id.equipDesc)).setText(selectedGoods.description);
	}

	/**
	 * The equipment is on the hero, in place of what he wore of its kind, and the silver paid for
	 * fitting it comes off the stock; the bag is told its items changed, so it asks for them anew.
	 */
	void wear() {
		// This is the piece the hero currently wears in the same category as the new one.
		CardRecord worn = gameContext.getAccount().findUnitByField(selectedGoods.category);
		if (worn != null) {
			// The old piece is removed first, so the new one replaces it instead of sitting beside
			// it in the account.
			gameContext.getAccount().removeUnit(worn.id);
		}
		gameContext.getAccount().addUnit(selectedGoods);
		ResourceBundle paid = new ResourceBundle();
		// The fitting price comes from silverCost but is deducted through the copper field of the
		// bundle.
		paid.copper = selectedGoods.silverCost;
		((StatAggregatorTask) gameContext.getTaskManager().getTask("generateres")).removeEffect(paid);
		// The listener is unregistered before finish, so later replies are not delivered to a
		// closed screen.
		GameRequests.removeListener(this);
		// The ITEM_CHANGED extra is what tells the caller to reload the bag.
		setResult(RESULT_OK, new Intent().putExtra(IntentExtraKeys.extraKey, IntentExtraKeys.ITEM_CHANGED));
		finish();
	}

	/**
	 * The equipment traded to the system (60, EquipmentTradeListener): it leaves the bag and its price comes
	 * into the stock as copper; the bag is told its items changed.
	 */
	void sold() {
		ResourceBundle paid = new ResourceBundle();
		// baseCost is credited here; it is the same value the trade confirm text shows.
		paid.copper = selectedGoods.baseCost;
		((StatAggregatorTask) gameContext.getTaskManager().getTask("generateres")).addEffect(paid);
		// The record leaves storage only after the credit has been made; selectedGoods still holds
		// it until the screen finishes.
		gameContext.getStorage().removeUnit(selectedGoods.id);
		GameRequests.removeListener(this);
		setResult(RESULT_OK, new Intent().putExtra(IntentExtraKeys.extraKey, IntentExtraKeys.ITEM_CHANGED));
		finish();
	}

	/**
	 * An equipment strengthened (26; EquipmentsConfirmListener here, EquipLevelDialogListener on the hero screen): a
	 * level up, and the stones and copper its upgrade prompt asked for (the strengthen table's row of the level,
	 * EquipmentUpgradeInfoListener, ShowUpgradeInfoClickListener) come off the bag and the stock.
	 */
	static void strengthened(CardRecord piece, SlotRecord row) {
		GameContext gameContext = GameContext.getInstance();
		// The level goes up before the cost is worked out, but the cost depends only on the row
		// and extraPercent, not on the level.
		piece.level++;
		// The row's unitA count is taken from the bag item that findItemByType(8) returns.
		gameContext.getStorage().consumeItem(gameContext.getStorage().findItemByType(8).id, row.unitA);
		ResourceBundle paid = new ResourceBundle();
		// Example: a row cost of 500 with extraPercent 20 gives 500*120/100 = 600; integer
		// division truncates, so cost 333 with extra 10 gives 366.
		paid.copper = row.cost * (100 + piece.extraPercent) / 100;
		((StatAggregatorTask) gameContext.getTaskManager().getTask("generateres")).removeEffect(paid);
	}

	@Override
	public boolean handle(Message msg) {
		// Any other message kind returns false so that other registered handlers can take it.
		if (msg.what != 61442) {
			return false;
		}
		int cmd = msg.arg1;
		// Command 51 is accepted by its raw number alongside the named commands; anything else is
		// left unconsumed.
		if (cmd != MessageType.FIT_UP.getNumber() && cmd != MessageType.STRENGTHEN.getNumber()
				&& cmd != MessageType.BUY.getNumber() && cmd != 51 && cmd != MessageType.SELL_TO_SYS.getNumber()) {
			return false;
		}
		// The wait dialog is closed before branching, so it closes on success and on failure
		// alike.
		dismissNetDialog();
		if (msg.arg2 == 0 && cmd == MessageType.FIT_UP.getNumber()) {
			wear();
		} else if (msg.arg2 == 0 && cmd == MessageType.SELL_TO_SYS.getNumber()) {
			sold();
		} else if (msg.arg2 == 0 && cmd == MessageType.STRENGTHEN.getNumber()) {
			// This uses the upgradeInfo row chosen when the upgrade prompt was built; refreshView
			// then redraws the raised level.
			strengthened(selectedGoods, upgradeInfo);
			refreshView();
		} else if (msg.arg2 == 0) {
			// Other successful replies, such as a purchase or command 51, only trigger a redraw
			// from storage.
			refreshView();
		} else {
			showErrorCodeDialog(msg.arg2);
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without the started flag the screen closes before inflating anything, so no game state
		// is read.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.equipments);
		equipId = getIntent().getLongExtra("treasureId", 0L);
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new EquipmentsExitListener(this));
		((Button) findViewById(R.id.helpbtn)).setOnClickListener(new EquipmentsHelpListener(this));
		((Button) findViewById(R.id.equipFitButton)).setOnClickListener(new EquipmentCostListener(this));
		((Button) findViewById(R.id.equipUpgradeButton)).setOnClickListener(new EquipmentUpgradeInfoListener(this));
		((Button) findViewById(R.id.equipDetailButton)).setOnClickListener(new EquipmentDetailListener(this));
		((Button) findViewById(R.id.equipBuyButton)).setOnClickListener(new EquipmentRequirementListener(this));
		((Button) findViewById(R.id.equipSaleButton)).setOnClickListener(new EquipmentSaleListener(this));
		((Button) findViewById(R.id.equipTradeButton)).setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(android.view.View v) {
				// The confirm text shows the name and baseCost, which is the amount sold() credits
				// if the trade succeeds.
				showTradeDialog(getString(R.string.equip_trade_confirm, selectedGoods.name, selectedGoods.baseCost));
			}
		});
		// The screen is drawn first and registered afterwards, so a reply never finds
		// selectedGoods unset.
		refreshView();
		GameRequests.addListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters the listener and returns RESULT_OK with no data, so the caller receives
		// no ITEM_CHANGED extra.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_OK, null);
		}
		return super.onKeyDown(keyCode, event);
	}
}
