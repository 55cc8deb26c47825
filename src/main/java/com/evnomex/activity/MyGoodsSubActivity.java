/*
 * Shows the current unit's supply items from the server and applies each item the player uses to
 * local game state. onCreate registers as a network message handler and sends a merchandise
 * request. The list reply keeps only the cards whose timePlayed equals the unit id, then refreshes
 * the adapter and the count label. A successful use-item reply adds the item at currentPosition to
 * the production effect or to Storage, depending on its commodity type, then removes it and lowers
 * the counter. The listener is dropped on pause, stop, back and destroy, and is restored on
 * resume.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Storage;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.TreasureItemBuilder;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.GoodsPage;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.UnitProfile;
import com.evnomex.protocol.MerchandiseRequest;
import com.evnomex.service.StatAggregatorTask;

// com.evnomex.activity.MyGoodsSubActivity
public class MyGoodsSubActivity extends BaseActivity implements MessageHandler {
	private ListView listView;
	private GoodsListAdapter adapter;
	MyGoodsSubItemClickListener helper;
	/**
	 * Stays -1 until a list reply stores its level here, and requestMerchandise turns it into the
	 * level it sends.
	 */
	private int selectedIndex = -1;
	/**
	 * Overwritten by each list reply's isBanned flag. While it is false, requestMerchandise
	 * returns without sending anything.
	 */
	private boolean refreshable = true;
	/**
	 * Holds only the current unit's cards from the last list reply. currentPosition indexes into
	 * this list.
	 */
	ArrayList<Commodity> items = new ArrayList<Commodity>();
	private int index = 0;
	/**
	 * Index into items that onUseItemResult reads and removes. This class only initialises it to
	 * 0.
	 */
	int currentPosition = 0;
	TextView countText = null;
	/**
	 * Set to the total card count of the last reply, including cards filtered out of items. It is
	 * lowered by one per successful use and never goes below 0.
	 */
	private int remainingCount = 0;

	protected void requestMerchandise() {
		if (!refreshable) {
			return;
		}

		UnitInfo unit = GameContext.getInstance().getUnitInfo();

		MerchandiseRequest req = UnitProfile.newBuilder();
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		header.setCmd(MessageType.SHOW_MERCHANDISE);
		req.setBaseInfo(header);
		req.setEnabled(true);
		req.setVisible(true);
		req.setLocked(true);
		req.setActive(true);
		req.setTimestamp(unit.id);
		// Level 0 is sent before any reply has arrived. Otherwise the stored level plus one is
		// sent, so a reply with level 2 makes the next request ask for level 3.
		if (-1 == selectedIndex) {
			req.setLevel(0);
		} else {
			req.setLevel(selectedIndex + 1);
		}
		GameRequests.sendMerchandiseRequest(req.build());
		// The progress dialog is dismissed by both onMerchandiseListResult and onUseItemResult.
		showNetDialogIfHidden(getString(2131230957));
	}

	@Override
	public boolean handle(Message msg) {
		// Replies come in under what 61442, with the reply object in obj and the result code in
		// arg2. arg1 62 is routed to the list handler and 69 to the use-item handler. Any other
		// combination returns false.
		switch (msg.what) {
		case 61441:
			if (msg.arg2 != 0
					&& (62 == msg.arg1 || 69 == msg.arg1)) {
				return showHeartbeatConfirm();
			}
			break;
		case 61442:
			if (62 == msg.arg1) {
				return onMerchandiseListResult(
						(GoodsPage) msg.obj, msg.arg2);
			} else if (69 == msg.arg1) {
				return onUseItemResult(
						(ErrorResponse) msg.obj, msg.arg2);
			}
			break;
		case 61446:
			if (62 == msg.arg1
					|| 69 == msg.arg1) {
				return showWarningIfTop();
			}
		}
		return false;
	}

	protected boolean onUseItemResult(ErrorResponse msg, int result) {
		dismissNetDialog();
		// A null reply or a nonzero result shows the error dialog and returns false without
		// touching items.
		if (msg != null && result == 0) {
			Commodity item = items.get(currentPosition);
			if (item != null) {
				Storage storage = GameContext.getInstance().getStorage();
				if (CommodityType.TM_RES == item.getMessageType()) {
					// The resource bonus is applied only when the card's experience equals the
					// town's seed. A mismatch skips the bonus, but the card is still removed
					// below.
					if (item.getExperience() == GameContext.getInstance().getTown().seed) {
						// 领取资源卡片，城池加产更新
						StatAggregatorTask stats = (StatAggregatorTask) GameContext
								.getInstance().getTaskManager()
								.getTask("generateres");
						// Only the first entry is read, and only one of the four fields is set. An
						// entry of any other type adds an empty bundle.
						ResourceBundle bundle = new ResourceBundle();
						Resource res = item.getEntry(0);
						if(res.getType() == ResourceType.FOOD){
							bundle.food = res.getAmount();
						}else if(res.getType() == ResourceType.IRON){
							bundle.iron = res.getAmount();
						}else if(res.getType() == ResourceType.STONE){
							bundle.stone = res.getAmount();
						}else if(res.getType() == ResourceType.WOOD){
							bundle.wood = res.getAmount();
						}
						
						stats.addEffect(bundle);
					}
				} else if (CommodityType.TM_EQUIPMENT == item.getMessageType()) {
					/* 装备/卫士 */
					storage.loadUnit(item.getResources());
				} else if (CommodityType.TM_TRESURE_CHEST == item.getMessageType()) {
					storage.loadToken(item.getStats());
				} else if (CommodityType.TM_TRESURE == item.getMessageType()) {
					// Rebuilds the treasure from the card header's id, count, level and cfgNo,
					// with the amount taken from the card's rounds.
					ItemMessage msg2 = item.getHeader();
					TreasureItemBuilder stat = ItemMessage.newBuilder();
					stat.setId(msg2.getId());
					stat.setCount(msg2.getCount());
					stat.setAmount(item.getRounds());
					stat.setLevel(msg2.getLevel());
					stat.setCfgNo(msg2.getCfgNo());
					storage.loadItem(stat.build());
				}

				// Removal and the adapter refresh happen for every commodity type, after its state
				// update.
				items.remove(currentPosition);
				adapter.notifyDataSetChanged();
				if(remainingCount > 0) {
					remainingCount--;
					String countString = "";
					// The denominator is 6 for a locked unit and 5 otherwise. For example,
					// remainingCount 3 on a locked unit becomes 2 and the label reads "2/6".
					if (GameContext.getInstance().getUnitInfo().locked) {
						countString = remainingCount + "/6";
					} else {
						countString = remainingCount + "/5";
					}
					countText.setText(countString);
				}
			}
		} else {
			showErrorCodeDialog(result);
			return false;
		}
		return true;
	}

	/**
	 * Returns false in every case, and shows no error dialog when the reply is missing or failed.
	 */
	protected boolean onMerchandiseListResult(GoodsPage resp,
			int result) {
		dismissNetDialog();
		if (resp != null && result == 0) {
			items.clear();

			selectedIndex = resp.getLevel();
			refreshable = resp.isBanned();

			UnitInfo unit = GameContext.getInstance().getUnitInfo();
			for (int i = 0; i < resp.getCardCount(); ++i) {
				Commodity item = resp.getCard(i);
				// 当前出征武将的补给品
				if (item.getTimePlayed() == unit.id)
					items.add(item);
			}
			// Counts every card, not just the filtered ones. Four cards with two belonging to this
			// unit give two rows and the label "4/5" for an unlocked unit.
			remainingCount = resp.getCardCount();
			String countString = "";
			if (unit.locked) {
				countString = resp.getCardCount() + "/6";
			} else {
				countString = resp.getCardCount() + "/5";
			}
			countText.setText(countString);

			// The null check covers a reply that arrives before the adapter exists.
			if (adapter != null)
				adapter.notifyDataSetChanged();
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Application context recovery
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(2130903170);

		/* Get control references */
		listView = (ListView) findViewById(R.id.goodsListView);
		countText = (TextView) findViewById(R.id.goodsCount);

		// 设置适配器
		adapter = new GoodsListAdapter(this, getLayoutInflater());
		listView.setAdapter(adapter);

		helper = new MyGoodsSubItemClickListener(this);
		// Shows a zero count until the first list reply replaces it.
		String countString = "";
		if (GameContext.getInstance().getUnitInfo().locked) {
			countString = "0/6";
		} else {
			countString = "0/5";
		}
		countText.setText(countString);

		// Registers before sending the request so the reply reaches handle.
		GameRequests.addListener(this);

		requestMerchandise();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameRequests.removeListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(0, null);
			GameRequests.removeListener(this);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		// Unregisters on pause and registers again in onResume, so replies that arrive while the
		// screen is out of the foreground are not handled.
		super.onPause();
		GameRequests.removeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Removing first means a resume right after onCreate's registration does not depend on how
		// addListener treats a listener that is already present.
		GameRequests.removeListener(this);
		GameRequests.addListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameRequests.removeListener(this);
	}
}
