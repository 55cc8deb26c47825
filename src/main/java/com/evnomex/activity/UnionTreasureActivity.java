/*
 * Shows the alliance's shared items in a list and loads them from the server when the screen
 * opens. onCreate sets the image loader's callback and a 64 by 64 size, and points treasureStore
 * at the context's record book through refreshHeader. It then attaches the adapter, registers as a
 * listener and sends the items request. The 2037 response becomes records appended to that store,
 * after which the adapter is notified. onDestroy drops the listener, releases the image loader and
 * clears the store.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Record;
import com.evnomex.model.RecordBook;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.GiftPacket;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.MerchandiseRequest;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.UnitProfile;

import java.util.List;

public class UnionTreasureActivity extends BaseActivity implements
		MessageHandler {

	private ListView listView;
	private UnionTreasureAdapter adapter;
	private GameContext gameManager = GameContext.getInstance();
	int imageLoadState = 0;
	UnionTreasureHandler handler = new UnionTreasureHandler(this);
	/**
	 * Set by refreshHeader and added to by onTreasureResponse, so refreshHeader has to run before
	 * the request is sent.
	 */
	RecordBook treasureStore = null;
	/**
	 * -1 means no selection and requests level 0; any other value n requests level n + 1.
	 */
	private int selectedId = -1;
	private boolean needsRefresh = true;
	int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

	/**
	 * Each item becomes a record with its id, count and config id. Name and description are
	 * assigned only when the config id is found in the items table. Records are appended, so a
	 * repeated response adds them again.
	 */
	private boolean onTreasureResponse(GiftPacket giftPacket) {
		boolean ret = false;
		dismissNetDialog();
		if (null != giftPacket && ResultCode.OK == giftPacket.getResultCode()) {
			List<ItemMessage> list = giftPacket.getBody().getItemsList();
			int size = list.size();
			for (int i = 0; i < size; i++) {
				ItemMessage item = (ItemMessage) list.get(i);
				Record aRecord = new Record();
				aRecord.id = item.getId();
				aRecord.count = item.getCount();
				aRecord.kind = item.getConfigId();
				ItemInfo itemInfo = ConfigTables.getInstance()
						.getItemsAttribute(false).getItem(aRecord.kind);
				if (itemInfo != null) {
					aRecord.name = itemInfo.name;
					aRecord.text = itemInfo.description;
				}
				treasureStore.add(aRecord);
			}

			refreshList();
			ret = true;
		} else if (null != giftPacket) {
			// A failed code is shown through its wire code; a null packet only closes the net
			// dialog.
			showErrorCodeDialog(giftPacket.getResultCode().getWireCode());
		}
		return ret;
	}

	/**
	 * Besides binding the store, writes unitInfo.maxLevel into the header's level text.
	 */
	public void refreshHeader() {
		treasureStore = gameManager.getRecordBook();
		UnitInfo unitInfo = gameManager.getUnitInfo();
		TextView tv = (TextView) findViewById(R.id.levels);
		tv.setText(Integer.toString(unitInfo.maxLevel));
	}

	@Override
	public boolean handle(Message msg) {
		// Only 2037 is routed to this screen's response handler; other 61442 messages go to
		// handleNotice.
		switch (msg.what) {
		case 61441:
			if (0 == msg.arg2) {
				return false;
			}
			if (2037 == msg.arg1) {
				return showHeartbeatConfirm();
			}
			break;
		case 61442: {
			if (2037 == msg.arg1) {
				onTreasureResponse((GiftPacket) msg.obj);
				return true;
			}
			handleNotice(msg);
		}
			break;
		case 61446:
			if (2037 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}

	/**
	 * For example, selectedId 2 sends level 3. The wait dialog is shown after the packet is sent
	 * and closed by onTreasureResponse.
	 */
	protected void requestTreasures() {
		if (needsRefresh == true) {
			MerchandiseRequest request = UnitProfile.newBuilder();
			if (-1 == selectedId) {
				request.setLevel(0);
			} else {
				request.setLevel(selectedId + 1);
			}
			
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.AL_GET_ALLIANCE_ITEMS);
			request.setBaseInfo(header);
			GameRequests.sendPacket2(request.build());
			showNetDialogIfHidden(getString(R.string.wait_message));
		}
	}

	public void refreshList() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			refreshHeader();
			refreshList();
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
		if (!AppConfig.started) {
			finish();
		} else {
			setContentView(R.layout.radar_union_treasure);
			Button closeButton = (Button) findViewById(R.id.btn_help);
			closeButton
					.setOnClickListener(new UnionTreasureHelpListener(this));
			closeButton = (Button) findViewById(R.id.close_btn);
			closeButton.setOnClickListener(new UnionTreasureCloseListener(
					this));
			// The guard keeps the callback and size from being set twice on this instance.
			if (imageLoadState == 0) {
				ResourceManager.getInstance().setCallback(
						new UnionTreasureRefreshCallback(this));
				ResourceManager.getInstance().setSize(64, 64);
				imageLoadState = 10;
			}

			refreshHeader();
			listView = (ListView) findViewById(R.id.union_treasure_listview);
			adapter = new UnionTreasureAdapter(this, getLayoutInflater());
			listView.setAdapter(adapter);
			listView.setOnScrollListener(new UnionTreasureScrollListener(this));
			GameRequests.addListener(this);
			// The request is sent only after the adapter and listener are in place, so the
			// response has both a store and a list to update.
			requestTreasures();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameRequests.removeListener(this);
		// Clearing the store removes the records this screen appended, along with anything else
		// the store holds.
		ResourceManager.getInstance().release();
		if (treasureStore != null) {
			treasureStore.clear();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back drops the listener and cancels with RESULT_CANCELED; onDestroy removes the listener
		// again.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
}
