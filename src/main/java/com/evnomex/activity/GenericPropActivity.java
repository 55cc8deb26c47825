/*
 * Shows one prop's details and lets the player act on it, with the actions set by how the screen
 * was opened. onCreate reads the prop id and an action type from the intent extras. loadProp then
 * builds propInfo from stored items, the goods cache, a serialized extra or the item config table,
 * and refreshView fills the layout and wires the buttons from propInfo and the action type. Server
 * replies arrive through handle, which routes them by request id to result handlers. A successful
 * handler updates storage or resource effects, unregisters the listener, sets a result and
 * finishes. quantity and inputText are shared between the dialogs and those handlers.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.IntentExtraKeys;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.NoticeLevel;
import com.evnomex.newfunction.NoticeManager;
import com.evnomex.newfunction.NoticeMessage;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ListResponse;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;

public class GenericPropActivity extends BaseActivity implements MessageHandler {
	/**
	 * Read from the extra named by propIdKey; it keys the stored item or cached goods in loadProp.
	 */
	private long propId;
	GameContext gameData = GameContext.getInstance();
	private String propIdKey = "treasureId";
	/**
	 * Chooses the data source in loadProp and the button set in refreshView; a type matching no
	 * branch leaves propInfo unset.
	 */
	private String actionType = null;
	/**
	 * Generic holder whose fields carry item data: nickname holds the name, loseCount the price,
	 * vip the category and online whether the item stacks.
	 */
	PlayerSnapshot propInfo;
	int buyCount = 1;

	/**
	 * Key of the serialized PlayerSnapshot extra, read only for commodityInfoType.
	 */
	private String commodityKey = "commodity";
	/**
	 * Assigned when the amount dialog is first built; handleCommodityResult reads its text, so
	 * that dialog must exist before a request 12 reply succeeds.
	 */
	EditText inputText;
	/**
	 * Both dialogs are built on first use and then reused, so their views and listeners are set up
	 * only once.
	 */
	Dialog buyDialog;
	Dialog amountDialog;
	/**
	 * Units bought; it multiplies the unit cost in the buy dialog and the copper effect and
	 * stored-count drop in handleBuyResult.
	 */
	int quantity = 1;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case Activity.RESULT_OK:
			if (10 == requestCode) {
				GameRequests.removeListener(this);
				setResult(Activity.RESULT_OK, null);
				finish();
			}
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
		// Without a started app the screen closes before inflating, so no listener is registered
		// and no extras are read.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.generic_prop_view);
		Button helpButton = (Button) findViewById(R.id.help);
		helpButton.setOnClickListener(new GenericPropHelpClickListener(this));

		Button closeButton = (Button) findViewById(R.id.close);
		closeButton.setOnClickListener(new PropCloseClickListener(this));
		// The intent must carry extras, because the prop id and action type are read from them
		// directly.
		Bundle bundle = getIntent().getExtras();
		propId = bundle.getLong(propIdKey);
		actionType = bundle.getString(IntentExtraKeys.extraKey);
		// loadProp must run before refreshView, which dereferences propInfo; the listener is added
		// last, after the view is ready.
		loadProp();
		refreshView();
		GameRequests.addListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			GameRequests.removeListener(this);
			setResult(Activity.RESULT_CANCELED, null);
			finish();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Built from chat_record_view with cancel and send buttons; later calls only reshow it if
	 * hidden, so text typed earlier stays in inputText.
	 */
	final void showAmountDialog() {
		if (null == amountDialog) {
			amountDialog = new Dialog(GenericPropActivity.this, R.style.dialog);
			LayoutInflater factory = getLayoutInflater();
			View v = factory.inflate(R.layout.chat_record_view, null);
			Button cancel = (Button) v.findViewById(R.id.btnCancel);
			cancel.setOnClickListener(new PropDismissDialogClickListener(this));
			inputText = (EditText) v.findViewById(R.id.chat_editor);
			Button sell = (Button) v.findViewById(R.id.chat_send);
			sell.setOnClickListener(new LoudspeakerSendClickListener(this));
			amountDialog.setOnDismissListener(new PropDialogDismissListener(this));
			amountDialog.setContentView(v);
			amountDialog.show();
		} else if (!amountDialog.isShowing()) {
			amountDialog.show();
		}
	}

	/**
	 * The cost line is formatted once, when the dialog is built: with loseCount 50 and quantity 3
	 * it shows 150. Later changes reach it only through the count listeners, which receive
	 * costText and the count field.
	 */
	final void showBuyDialog() {
		if (null == buyDialog) {
			buyDialog = new Dialog(GenericPropActivity.this, R.style.dialog);
			LayoutInflater factory = getLayoutInflater();
			View v = factory.inflate(R.layout.prop_buy, null);
			Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
			btnCancel.setOnClickListener(new PropSecondDialogCloseListener(this));
			TextView costText = (TextView) v.findViewById(R.id.cost_text);
			String str = getString(R.string.cost_template);
			String tmp = String.format(str, propInfo.nickname, quantity, propInfo.loseCount * quantity);
			costText.setText(tmp);

			// This local EditText shadows the int field of the same name.
			EditText buyCount = (EditText)v.findViewById(R.id.buy_count);
			buyCount.setText(Integer.toString(quantity));
			OnEditorActionListener listener = new PropCountEditorActionListener(this,costText);
			buyCount.setOnEditorActionListener(listener );

			Button btnBuy = (Button) v.findViewById(R.id.btnBuy);
			btnBuy.setOnClickListener(new PropTreasureBuyClickListener(this));

			Button btnCountDecrease = (Button) v.findViewById(R.id.btnDecrease);
			btnCountDecrease.setOnClickListener(new PropCountDecreaseClickListener(this,costText,buyCount));
			
			Button btnCountIncrease = (Button) v.findViewById(R.id.btnIncrease);
			btnCountIncrease.setOnClickListener(new PropCountIncreaseClickListener(this,costText,buyCount));
			
			buyDialog.setOnDismissListener(new GenericPropDialogDismissListener(this));

			buyDialog.setContentView(v);
			buyDialog.show();

		} else if (!buyDialog.isShowing()) {
			buyDialog.show();
		}
	}

	/**
	 * Plain decimal text with no grouping: 12345 gives "12345".
	 */
	public String formatNumber(int level) {
		return Integer.toString(level);
	}

	/**
	 * Stored treasures are used as they are; goods are copied field by field into a fresh
	 * snapshot; config items are mapped from an ItemInfo row.
	 */
	public void loadProp() {
		if (IntentExtraKeys.treasureType.equals(actionType)) {
			propInfo = gameData.getStorage().getItem(propId);
		} else if (IntentExtraKeys.commodityType.equals(actionType) || IntentExtraKeys.commodityInfoType.equals(actionType)) {
			PlayerSnapshot commodity = null;
			if (IntentExtraKeys.commodityType.equals(actionType)) {
				commodity = gameData.getGoodsCache().get(propId);
			} else if (IntentExtraKeys.commodityInfoType.equals(actionType)) {
				Bundle bundle = getIntent().getExtras();
				commodity = (PlayerSnapshot) (PlayerSnapshot) bundle.getSerializable(commodityKey);
			}
			propInfo = new PlayerSnapshot();
			// commodity must be non-null here, because each field is read from it directly.
			propInfo.id = commodity.id;
			propInfo.level = commodity.level;
			propInfo.exp = commodity.exp;
			propInfo.nickname = commodity.nickname;
			// the buy confirm names the goods as the stored items carry their name
			propInfo.name = commodity.nickname;
			propInfo.vip = commodity.vip;
			propInfo.rank = commodity.rank;
			propInfo.guildName = commodity.guildName;
			propInfo.avatar = commodity.avatar;
			propInfo.signature = commodity.signature;
			propInfo.score = commodity.score;
			propInfo.winCount = commodity.winCount;
			propInfo.power = commodity.power;
			// The commodity's exp doubles as the config item number; online becomes true only when
			// that row exists and is stackable.
			int configNo = commodity.exp;
			ItemInfo itemInfo = ConfigTables.getInstance().getItemsAttribute(false).getItem(configNo);
			propInfo.online = null != itemInfo && itemInfo.stackable;

		} else if (IntentExtraKeys.configType.equals(actionType)) {
			int configId = getIntent().getExtras().getInt("configid");
			ConfigTables tables = ConfigTables.getInstance();
			ItemInfo item = tables.getItemsAttribute(false).getItem(configId);
			if (null != item) {
				propInfo = new PlayerSnapshot();
				propInfo.exp = item.id;
				propInfo.nickname = item.name;
				propInfo.vip = item.category;
				propInfo.guildName = item.description;
				propInfo.avatar = item.avatar;
				propInfo.signature = item.signature;
				propInfo.score = item.score;
				propInfo.loseCount = item.price;
				propInfo.winCount = item.winCount;
				// Fixed at 1, so refreshView shows 1 whether or not the item stacks.
				propInfo.power = 1;
				propInfo.online = item.stackable;

			}
		}
	}

	/**
	 * The confirm and cancel actions are left to the two listener classes.
	 */
	public void showErrorDialog(String message) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setIcon(R.drawable.app_icon);
		alert.setTitle(R.string.system_prompt);
		alert.setMessage(message);
		alert.setPositiveButton(R.string.buy_dialog_confirm, new GenericPropConfirmClickListener(this));
		alert.setNegativeButton(R.string.buy_dialog_cancel, new GenericPropCancelClickListener(this));
		alert.show();
	}

	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {
		case 61441:
			if (0 != msg.arg2 && (61 == msg.arg1 || 60 == msg.arg1 || 104 == msg.arg1 || 12 == msg.arg1)) {
				return showHeartbeatConfirm();
			}
			break;
		case 61442:
			if (60 == msg.arg1) {
				ErrorResponse response = (ErrorResponse) msg.obj;
				handleBuyResult(response);
				return true;
			} else if (61 == msg.arg1) {
				ErrorResponse response = (ErrorResponse) msg.obj;
				handleDiscardResult(response);
				return true;
			} else if (104 == msg.arg1) {
				ListResponse response = (ListResponse) msg.obj;
				return handleUseResult(response);
			} else if (12 == msg.arg1) {
				ErrorResponse response = (ErrorResponse) msg.obj;
				return handleCommodityResult(response, msg.arg2);
			}
			break;
		case 61446:
			if (60 == msg.arg1 || 61 == msg.arg1 || 104 == msg.arg1 || 12 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}

	/**
	 * On OK it takes one from storage and closes with RESULT_OK; any other status shows its number
	 * in an error dialog and returns false, keeping the screen open.
	 */
	protected boolean handleUseResult(ListResponse response) {
		boolean flag = false;
		dismissNetDialog();
		if (null != response && ResultCode.OK == response.getStatus()) {
			// A successful use takes 1 from the stored count of this prop.
			gameData.getStorage().consumeItem(propInfo.id, 1);
			GameRequests.removeListener(this);
			setResult(Activity.RESULT_OK, null);
			flag = true;
			finish();
		} else {
			showErrorCodeDialog(response.getStatus().getNumber());
		}
		return flag;
	}

	/**
	 * Example: loseCount 20 and quantity 4 add 80 copper to the "generateres" task and take 4 from
	 * storage. A failed reply shows its error number and keeps the screen open.
	 */
	public boolean handleBuyResult(ErrorResponse response) {
		dismissNetDialog();
		boolean flag = false;
		if (null != response && ResultCode.OK == response.getErrCode()) {
			StatAggregatorTask srvc = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
			ResourceBundle res = new ResourceBundle();
			// The copper effect is loseCount for each unit, as the stored count drops by
			// quantity.
			res.copper = propInfo.loseCount * quantity;
			srvc.addEffect(res);
			gameData.getStorage().consumeItem(propInfo.id, quantity);
			GameRequests.removeListener(this);
			setResult(Activity.RESULT_OK, null);
			flag = true;
			finish();
		} else {
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		return flag;
	}

	protected boolean handleCommodityResult(ErrorResponse response, int confirmed) {
		boolean flag = false;
		// Only a null reply or one with header id 2002 is handled; other replies for request 12
		// return false so other listeners can take them.
		if(null ==response || 2002 == response.getHeader().getId()){
			dismissNetDialog();
			if (null != response && ResultCode.OK == response.getErrCode()) {
				UnitInfo unitInfo = gameData.getUnitInfo();
				NoticeManager.getInstance().scheduleUpdate();
				NoticeMessage notice = new NoticeMessage();
				notice.level = NoticeLevel.P_Level_1;
				// The notice text is the unit's name, a full-width colon, then the trimmed text
				// from the amount dialog.
				notice.text = unitInfo.name + "："+ inputText.getText().toString().trim();
				NoticeManager.getInstance().enqueue(notice);
				gameData.getStorage().consumeItem(propInfo.id, 1);
				GameRequests.removeListener(this);
				setResult(Activity.RESULT_OK, null);
				flag = true;
				finish();
			} else {
				showErrorCodeDialog(response.getErrCode().getNumber());
			}
		}
		return flag;
	}

	/**
	 * Fills the title, icon, count and two buttons from propInfo; for each action type it decides
	 * which buttons show and what they do.
	 */
	public void refreshView() {
		TextView textTilte = (TextView) findViewById(R.id.title);
		textTilte.setText(propInfo.nickname);
		ImageView avatarImage = (ImageView) findViewById(R.id.player_level_main);
		// A failed icon lookup is printed and skipped, so the rest of the view is still filled.
		try{
		avatarImage.setBackgroundResource(ResourceUtil.levelIconRes(propInfo.avatar));
		}catch(Exception e){
			e.printStackTrace();
		}
		TextView career = (TextView) findViewById(R.id.career_content);
		// Stackable items show their power; others always show 1.
		if (propInfo.online) {
			career.setText(formatNumber(propInfo.power));
		} else {
			career.setText(formatNumber(1));
		}
		TextView legion = (TextView) findViewById(R.id.legion_content);
		legion.setText(propInfo.guildName);
		TextView count = (TextView) findViewById(R.id.count_text);
		TextView countName = (TextView) findViewById(R.id.item_count);
		Button btnTrade = (Button) findViewById(R.id.trade_btn);
		Button btnChat = (Button) findViewById(R.id.chat_btn);

		if (IntentExtraKeys.treasureType.equals(actionType)) {
			count.setText(formatNumber(propInfo.loseCount));
			// For a treasure, vip 12 offers use and trade, vip 10 offers only trade, and any other
			// value offers trade on the trade button and sell on the chat button.
			if (12 == propInfo.vip) {
			
				btnTrade.setText(R.string.prop_use);
				btnTrade.setOnClickListener(new PropUseItemClickListener(this));
				btnChat.setText(R.string.btn_buy);
				btnChat.setOnClickListener(new PropBuyConfirmHintListener(this));
			} else if (10 == propInfo.vip) {
				btnTrade.setVisibility(View.GONE);
				btnChat.setText(R.string.btn_buy);
				btnChat.setOnClickListener(new PropBuyConfirmHintListener(this));
			} else {
				// In this case the trade button gets the buy-confirm hint and the chat button
				// keeps its layout text but sells the goods.
				btnTrade.setOnClickListener(new PropBuyConfirmHintListener(this));
				btnChat.setOnClickListener(new PropSellGoodsClickListener(this));

			}
		} else if (IntentExtraKeys.commodityType.equals(actionType) || IntentExtraKeys.commodityInfoType.equals(actionType)) {
			// Score wins over winCount; when both are 0 the count fields keep their layout text.
			if(0 != propInfo.score){
				count.setText(formatNumber(propInfo.score));
				countName.setText(R.string.score_txt);
			}else if(0 != propInfo.winCount){
				count.setText(formatNumber(propInfo.winCount));
				countName.setText(R.string.chapter_right_nick);
			}			
			btnTrade.setVisibility(View.GONE);
			btnChat.setText(R.string.chat);
			btnChat.setOnClickListener(new PropUseHintClickListener(this));
		}else if(IntentExtraKeys.configType.equals(actionType)){
			// Config items are only viewed: the count shows the price and both action buttons are
			// hidden.
			count.setText(formatNumber(propInfo.loseCount));
			btnTrade.setVisibility(View.GONE);
			btnChat.setVisibility(View.GONE);
		}

	}

	/**
	 * Same alert layout as showErrorDialog, but the confirm runs the buy-confirm listener.
	 */
	public void showWarningDialog(String message) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setIcon(R.drawable.app_icon);
		alert.setTitle(R.string.system_prompt);
		alert.setMessage(message);
		alert.setPositiveButton(R.string.buy_dialog_confirm, new PropBuyConfirmClickListener(this));
		alert.setNegativeButton(R.string.buy_dialog_cancel, new PropCancelDialogListener(this));
		alert.show();
	}

	/**
	 * On OK it removes the item's value from the task effects, using score as copper or, failing
	 * that, winCount as gold. It then closes with RESULT_CANCELED.
	 */
	public boolean handleDiscardResult(ErrorResponse response) {
		dismissNetDialog();
		boolean flag = false;
		if (null != response && ResultCode.OK == response.getErrCode()) {
			StatAggregatorTask srvc = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
			ResourceBundle bundle = new ResourceBundle();
			if(0 != propInfo.score){
				bundle.copper = propInfo.score;
			}else if(0 != propInfo.winCount){
				bundle.gold = propInfo.winCount;
			}
			srvc.removeEffect(bundle);
			GameRequests.removeListener(this);
			setResult(Activity.RESULT_CANCELED, null);
			flag = true;
			finish();
			// finish does not stop this method, so the knapsack refresh for the current unit is
			// still sent after the screen closes.
			GameRequests.sendGetKnapsack(GameContext.getInstance().getUnitInfo().id);
			
		} else {
			showErrorCodeDialog(response.getErrCode().getNumber());
		}
		return flag;
	}

	/**
	 * The positive button leads to the charge flow rather than confirming an action.
	 */
	public void showNoticeDialog(String message) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setIcon(R.drawable.app_icon);
		alert.setTitle(R.string.system_prompt);
		alert.setMessage(message);
		alert.setPositiveButton(R.string.prop_charge, new PropChargeClickListener(this));
		alert.setNegativeButton(R.string.buy_dialog_cancel, new PropIgnoreDialogListener(this));
		alert.show();
	}

}
