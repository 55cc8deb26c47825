/*
 * Keeps the shakes held and the buy limit in PrayTreeData. The shake count comes from the tree
 * items in storage, and the gold price per shake comes from the item table. handle looks only at
 * replies 104, 106 and 107; a result closes the waiting dialog and then shows an error, replaces
 * the log, confirms a shake or applies a purchase. A purchase charges unitPrice times quantity to
 * the local resource task, adds the shakes and recomputes the limit. The open buy dialog is kept
 * in dialog.
 */
package com.evnomex.activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.ListReplyBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.service.StatAggregatorTask;

/**
 * The money tree: each shake uses one tree item (2001, USE_ITEM, reply 104); more shakes are bought
 * for gold (BUY_SHAKE_MONEY_TREE, reply 106); the log of who shook what comes with
 * GET_SHAKE_MONEY_TREE_MSG (reply 107).
 */
public class PrayTreeActivity extends BaseActivity implements MessageHandler {
	static final int TREE_ITEM = 2001;

	final String timeKey = "time";
	final String whoKey = "who";
	final String whatKey = "what";
	final String numberKey = "number";
	final String timePlaceholder = "[time]";
	final String whoPlaceholder = "[who]";
	final String whatPlaceholder = "[what]";
	final String numberPlaceholder = "[number]";

	PrayTreeData treeData = new PrayTreeData();
	/**
	 * Replaced whole by each log reply, not appended to.
	 */
	List logEntries = new ArrayList();
	Dialog dialog;
	int unitPrice;
	/**
	 * The amount chosen in the buy dialog. Reply 106 charges unitPrice times this value, so it
	 * must still hold the bought amount when that reply arrives.
	 */
	int quantity = 1;
	private PrayTreeLogAdapter adapter;
	private TextView remainingView;

	String formatTime(long time) {
		// Formats with the device's default time zone and locale as month-day hour:minute.
		return new SimpleDateFormat("MM-dd HH:mm").format(new Date(time));
	}

	/** Asks for the tree's log of shakes. */
	void refresh() {
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		header.setCmd(MessageType.GET_SHAKE_MONEY_TREE_MSG);
		ListReplyBuilder builder = ListReply.newBuilder();
		builder.setHeader(header);
		GameRequests.sendPacket(builder.build());
		showNetDialogIfHidden(getString(R.string.processing_message));
	}

	/** Works out how many shakes the player's gold can buy, and resets the quantity to 1. */
	void resetState() {
		// The "generateres" task holds the player's resources. copyEffects fills a fresh bundle,
		// so gold is read without changing the task.
		StatAggregatorTask sat = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
		ResourceBundle rb = new ResourceBundle();
		sat.copyEffects(rb);
		// For example, 950 gold at price 200 gives 4, and 100 gold gives 0, which is raised to 1.
		// A price of 0 also gives 1, which avoids dividing by zero.
		treeData.maxQuantity = unitPrice > 0 ? Math.max(1, (int) (rb.gold / unitPrice)) : 1;
		quantity = 1;
	}

	void updateView() {
		remainingView.setText(Integer.toString(treeData.remaining));
		adapter.notifyDataSetChanged();
	}

	void showBuyDialog() {
		// While a buy dialog is set, a further tap returns without building a second one.
		if (dialog != null) {
			return;
		}
		dialog = new Dialog(this, R.style.congrats_dialog);
		View layout = getLayoutInflater().inflate(R.layout.buy_money_tree, null);
		TextView priceView = (TextView) layout.findViewById(R.id.praytree_buy_price);
		EditText quantityEdit = (EditText) layout.findViewById(R.id.praytree_buy_quantity);
		quantityEdit.setText(Integer.toString(quantity));
		// The format receives the total first and the quantity second; for example, 3 shakes at
		// 200 pass 600 and 3.
		priceView.setText(String.format(getString(R.string.buy_quantity_and_price), unitPrice * quantity, quantity));
		quantityEdit.setOnEditorActionListener(new PrayTreeQuantityEditorListener(this, priceView));
		((Button) layout.findViewById(R.id.praytree_buy_add)).setOnClickListener(
				new PrayTreeIncrementListener(this, priceView, quantityEdit));
		((Button) layout.findViewById(R.id.praytree_buy_sub)).setOnClickListener(
				new PrayTreeDecrementListener(this, priceView, quantityEdit));
		((Button) layout.findViewById(R.id.praytree_buy_ok)).setOnClickListener(new PrayTreeBuyListener(this));
		((Button) layout.findViewById(R.id.praytree_buy_close)).setOnClickListener(new PrayTreeDialogCloseListener(this));
		dialog.setOnDismissListener(new PrayTreeDismissListener(this));
		dialog.setContentView(layout);
		dialog.show();
	}

	@Override
	public boolean handle(Message msg) {
		// Other command numbers, including their timeouts, are left to other listeners.
		if (104 != msg.arg1 && 106 != msg.arg1 && 107 != msg.arg1) {
			return false;
		}
		switch (msg.what) {
		case 61441:
			if (msg.arg2 != 0)
				return showHeartbeatConfirm();
			break;
		case 61442:
			dismissNetDialog();
			if (msg.arg2 != 0) {
				showErrorCodeDialog(msg.arg2);
			} else if (107 == msg.arg1) {
				// updateView then notifies the adapter, so the list redraws from the new entries.
				logEntries = ((ListReply) msg.obj).getItemList();
				updateView();
			} else if (104 == msg.arg1) {
				// The shake is counted when its result dialog closes.
				AlertDialog shake = new AlertDialog.Builder(this)
						.setTitle(R.string.game_tips_title)
						.setMessage(R.string.request_success_label)
						.setPositiveButton(R.string.confirm_ok, null).create();
				shake.setOnDismissListener(new PrayTreeRefreshDismissListener(this));
				shake.show();
			} else {
				// A purchase adds the bought shakes, paid in gold.
				ResourceBundle paid = new ResourceBundle();
				// The charge uses the current quantity; for example, 3 at 200 removes 600 gold
				// from the local resource task.
				paid.gold = unitPrice * quantity;
				((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(paid);
				treeData.remaining += quantity;
				// Runs after the charge, so maxQuantity is based on the reduced gold, and quantity
				// returns to 1.
				resetState();
				updateView();
			}
			return true;
		case 61446:
			// A timeout for any of the three commands warns only if this screen is on top.
			return showWarningIfTop();
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.layout_praytree);
		((Button) findViewById(R.id.praytree_help_btn)).setOnClickListener(new PrayTreeHelpListener(this));
		((Button) findViewById(R.id.praytree_exit_btn)).setOnClickListener(new PrayTreeExitListener(this));
		((Button) findViewById(R.id.praytree_shake_btn)).setOnClickListener(new PrayTreeUseItemListener(this));
		((Button) findViewById(R.id.praytree_buy_btn)).setOnClickListener(new PrayTreeOpenBuyListener(this));
		((Button) findViewById(R.id.praytree_refresh_btn)).setOnClickListener(new PrayTreeRefreshClickListener(this));
		remainingView = (TextView) findViewById(R.id.praytree_remaining);
		adapter = new PrayTreeLogAdapter(this);
		((ListView) findViewById(R.id.praytree_log_list)).setAdapter(adapter);

		ItemInfo item = ConfigTables.getInstance().getItemsAttribute(false).getItem(TREE_ITEM);
		// A missing item table entry gives a price of 0, which resetState turns into a limit of 1.
		unitPrice = item == null ? 0 : item.price;
		// the shakes held: the tree items in the bag
		treeData.remaining = GameContext.getInstance().getStorage().countItemsById(TREE_ITEM);
		// Must come after unitPrice is set, because the limit divides gold by it.
		resetState();
		updateView();
		// The listener is registered before refresh sends its request, so reply 107 is not missed.
		GameRequests.addListener(this);
		refresh();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED, null);
			// Removed here on Back and again in onDestroy.
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		GameRequests.removeListener(this);
		super.onDestroy();
	}
}
