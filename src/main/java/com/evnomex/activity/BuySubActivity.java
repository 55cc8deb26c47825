/*
 * Shows a paged shop list of goods, grouped by category, and handles buying them by talking to the
 * game server through GameRequests. Tapping a category button runs selectCategory, which resets
 * the list state and calls refreshMerchandise to request the first page. The reply arrives in
 * handle, which sends it to one of four list handlers. Each handler appends goods without
 * duplicates and stores the page level and the more-pages flag for the next request. Buy replies
 * credit the purchase locally, reset and refetch the list, and send a follow-up request. An intent
 * flag turns on an alliance mode that keeps only the four resource categories and reads the copper
 * count from a different source.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.GoodsList;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.gameview.GoodsSelectDialog;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.ResourceStock2;
import com.evnomex.model.Storage;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.MerchandiseRequest;
import com.evnomex.protocol.GoodsPage;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.TreasureItemBuilder;
import com.evnomex.protocol.UnitProfile;
import com.evnomex.service.StatAggregatorTask;

/**
 * Registered with GameRequests as a MessageHandler from onCreate until pause, stop, the back key,
 * leaving the alliance or destroy; while registered, every server reply passes through handle.
 */
public class BuySubActivity extends GameBaseActivity implements MessageHandler {
	private Button woodButton;
	private Button foodButton;
	private Button stoneButton;
	private Button ironButton;
	private Button warHorseButton;
	private Button weaponButton;
	private Button armorButton;
	private Button warArtBookButton;
	private Button jadeDiskButton;
	private Button treasureChestButton;

	private Button keyButton;
	private Button intensifyStoneButton;

	private Button nobleRankingButton;
	/**
	 * Its visibility doubles as state: selectCategory shows it only for item categories, and
	 * selectCategory and refreshMerchandise both test it to decide whether selectedId is used.
	 */
	private LinearLayout subPanel;
	Button selectedButton;
	private ListView goodsList;
	Button infoButton;
	private GoodsSelectDialog itemDetailDialog;
	/**
	 * Level of the last page accepted by a list handler. A value of -1 means no page has arrived
	 * yet, so refreshMerchandise asks for level 0; otherwise it asks for this value plus one.
	 */
	private int selectedIndex = -1;// save for list offset
	/**
	 * Set from the reply's isBanned() flag. While it is false, refreshMerchandise sends nothing
	 * until clearGoods sets it back to true.
	 */
	private boolean hasMore = true;
	/**
	 * Read once in onCreate from the "isalliance" intent extra, which defaults to false; it
	 * decides which buttons exist and where the copper count comes from.
	 */
	boolean allianceMode = false;

	BuySubGoodsAdapter adapter;
	BuySubItemClickListener listener;
	/**
	 * Holds every page received for the current category, in arrival order; addGood keeps entries
	 * unique by getUserId().
	 */
	ArrayList goods = new ArrayList();// save all the goods
	private int offset = 0;
	/**
	 * Read by both buy handlers to credit the purchase locally; when it is null that step is
	 * skipped and only the refetch and the follow-up request happen.
	 */
	Commodity selectedItem = null; // save the item ready for buy
	private int categoryType = 0; // save the select category
	/**
	 * When the sub panel is visible this is sent as the slot of the request; if no table item
	 * matches the category, it keeps its previous value.
	 */
	int selectedId = 0; // save the select item id when open list

	/**
	 * A linear scan, so each card costs goods.size() comparisons. A card whose user id is already
	 * listed is logged and dropped, which stops overlapping pages from showing duplicates.
	 */
	private void addGood(Commodity good) { // save all the card which in the
		// list
		boolean exist = false;
		for (int i = 0; i < goods.size(); i++) {
			if (((Commodity) goods.get(i)).getUserId() == good.getUserId()) {
				exist = true;
				Log.e("zeno", "this good is exist");
				break;
			}
		}
		if (!exist)
			goods.add(good);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without the started flag the activity closes before any view or listener is set up, so
		// nothing else in onCreate runs.
		if (!AppConfig.started) {
			this.finish();
			return;
		}

		setContentView(R.layout.buy_sub);

		allianceMode = this.getIntent().getBooleanExtra("isalliance", false);

		BuySubButtonListener buttonListener = new BuySubButtonListener(this);

		if (allianceMode) {
			LinearLayout buyLayout = (LinearLayout) findViewById(R.id.ms_buy_resource_layout);
			// The index steps back after each removal because the next child shifts into slot i.
			// For children food, weapon, armor, iron: weapon is removed at i=1, armor moves to
			// slot 1 and is checked next and removed, leaving food and iron.
			int i = 0;
			while (i < buyLayout.getChildCount()) {
				View button = buyLayout.getChildAt(i);
				if (button.getId() == R.id.ms_food_btn
						|| button.getId() == R.id.ms_iron_btn
						|| button.getId() == R.id.ms_stone_btn
						|| button.getId() == R.id.ms_wood_btn) {

				} else {
					buyLayout.removeViewAt(i);
					i--;
				}

				i++;
			}

			// In alliance mode the item buttons are gone and their fields stay null, and both
			// resource labels are hidden.
			View ebronLabel = findViewById(R.id.ms_merchandise_my_res_label);

			ebronLabel.setVisibility(View.INVISIBLE);

			View subEbronLabel = findViewById(R.id.ms_buy_sub_res_label);

			subEbronLabel.setVisibility(View.INVISIBLE);

		} else {
			warHorseButton = (Button) findViewById(R.id.ms_war_horse_btn);
			warHorseButton.setOnClickListener(buttonListener);

			weaponButton = (Button) findViewById(R.id.ms_weapon_btn);
			weaponButton.setOnClickListener(buttonListener);

			armorButton = (Button) findViewById(R.id.ms_armor_btn);
			armorButton.setOnClickListener(buttonListener);

			warArtBookButton = (Button) findViewById(R.id.ms_war_art_book_btn);
			warArtBookButton.setOnClickListener(buttonListener);

			jadeDiskButton = (Button) findViewById(R.id.ms_jade_disk_btn);
			jadeDiskButton.setOnClickListener(buttonListener);

			treasureChestButton = (Button) findViewById(R.id.ms_treasure_chest_btn);
			treasureChestButton.setOnClickListener(buttonListener);

			keyButton = (Button) findViewById(R.id.ms_key_btn);
			keyButton.setOnClickListener(buttonListener);

			intensifyStoneButton = (Button) findViewById(R.id.ms_intensify_stone_btn);
			intensifyStoneButton.setOnClickListener(buttonListener);

			nobleRankingButton = (Button) findViewById(R.id.ms_for_noble_btn);
			nobleRankingButton.setOnClickListener(buttonListener);

		}
		// The count is cast to int, dropping any fraction; refreshCount repeats the same logic
		// when later replies arrive.
		TextView resourceLabel = (TextView) findViewById(R.id.ms_buy_resource_label);

		if (allianceMode) {
			ResourceBundle capacity = new ResourceBundle();

			ResourceStock2 stock = GameContext.getInstance()
					.getResourceStock();

			stock.copyTo(capacity);

			resourceLabel.setText(Integer.toString((int) capacity.copper));
		} else {
			StatAggregatorTask task = (StatAggregatorTask) GameContext
					.getInstance().getTaskManager().getTask("generateres");

			ResourceBundle effects = new ResourceBundle();
			task.copyEffects(effects);

			resourceLabel.setText(Integer.toString((int) effects.copper));
		}

		foodButton = (Button) findViewById(R.id.ms_food_btn);
		foodButton.setOnClickListener(buttonListener);

		ironButton = (Button) findViewById(R.id.ms_iron_btn);
		ironButton.setOnClickListener(buttonListener);

		stoneButton = (Button) findViewById(R.id.ms_stone_btn);
		stoneButton.setOnClickListener(buttonListener);

		woodButton = (Button) findViewById(R.id.ms_wood_btn);
		woodButton.setOnClickListener(buttonListener);

		infoButton = (Button) findViewById(R.id.ms_info_btn);

		BuySubGoodsSelectClickListener infoButtonListener = new BuySubGoodsSelectClickListener(
				this);
		infoButton.setOnClickListener(infoButtonListener);

		subPanel = (LinearLayout) findViewById(R.id.ms_sub_layout);
		// Registered before selectCategory sends the first request, so the reply to that request
		// reaches handle.
		GameRequests.addListener(this);

		goodsList = (ListView) findViewById(R.id.ms_goods_list);

		// The adapter must exist before selectCategory runs, because clearGoods calls
		// notifyDataSetChanged on it. Selecting food here also sends the first page request.
		adapter = new BuySubGoodsAdapter(this, getLayoutInflater());
		selectCategory(foodButton);

		goodsList.setAdapter(adapter);
		goodsList.setOnScrollListener(new BuySubScrollListener(this));

		listener = new BuySubItemClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GameRequests.removeListener(this);
	}

	/**
	 * Opens the picker for the current categoryType and attaches a result listener; each call
	 * creates a new dialog.
	 */
	protected void showGoodsSelect() {
		itemDetailDialog = null;
		itemDetailDialog = GoodsSelectDialog.showGoodsSelect(this,
				categoryType);
		itemDetailDialog.setListener(new BuySubGoodsResultListener(this));
	}

	/**
	 * Resets paging so that the next refreshMerchandise asks for level 0 and is not blocked by an
	 * earlier end-of-list flag.
	 */
	protected void clearGoods() { // clear goods list
		goods.clear();
		adapter.notifyDataSetChanged();
		selectedIndex = -1;
		hasMore = true;
		offset = 0;
	}

	/**
	 * Tapping the button that is already selected returns at once, so the loaded goods and the
	 * paging state survive a repeated tap.
	 */
	protected void selectCategory(Button button) {
		if (selectedButton == button) {
			return;
		}

		// Restores the unpressed image of the previous button; on the first call, from onCreate,
		// no button has been selected yet.
		if (null != selectedButton) {
			if (selectedButton.getId() == R.id.ms_food_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_food);
			} else if (selectedButton.getId() == R.id.ms_iron_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_iron);
			} else if (selectedButton.getId() == R.id.ms_stone_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_stone);
			} else if (selectedButton.getId() == R.id.ms_wood_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_wood);
			} else if (selectedButton.getId() == R.id.ms_weapon_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_weapon);
			} else if (selectedButton.getId() == R.id.ms_armor_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_armor);
			} else if (selectedButton.getId() == R.id.ms_war_horse_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_war_horse);
			} else if (selectedButton.getId() == R.id.ms_war_art_book_btn) {
				selectedButton
						.setBackgroundResource(R.drawable.up_war_art_book);
			} else if (selectedButton.getId() == R.id.ms_jade_disk_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_jade_disk);
			} else if (selectedButton.getId() == R.id.ms_treasure_chest_btn) {
				selectedButton
						.setBackgroundResource(R.drawable.up_treasure_chest);
			} else if (selectedButton.getId() == R.id.ms_key_btn) {
				selectedButton.setBackgroundResource(R.drawable.up_key);
			} else if (selectedButton.getId() == R.id.ms_intensify_stone_btn) {
				selectedButton
						.setBackgroundResource(R.drawable.up_intensify_stone);
			} else if (selectedButton.getId() == R.id.ms_for_noble_btn) {
				selectedButton
						.setBackgroundResource(R.drawable.up_noble_ranking);
			}

		}

		// Presses the new button. Resource buttons hide the sub panel, and item buttons show it
		// and set categoryType. An id not listed here leaves selectedButton unchanged.
		if (button.getId() == R.id.ms_food_btn) {
			foodButton.setBackgroundResource(R.drawable.down_food);
			selectedButton = button;
			subPanel.setVisibility(View.GONE);
		} else if (button.getId() == R.id.ms_iron_btn) {
			ironButton.setBackgroundResource(R.drawable.down_iron);
			selectedButton = button;
			subPanel.setVisibility(View.GONE);
		} else if (button.getId() == R.id.ms_stone_btn) {
			stoneButton.setBackgroundResource(R.drawable.down_stone);
			selectedButton = button;
			subPanel.setVisibility(View.GONE);
		} else if (button.getId() == R.id.ms_wood_btn) {
			woodButton.setBackgroundResource(R.drawable.down_wood);
			selectedButton = button;
			subPanel.setVisibility(View.GONE);
		} else if (button.getId() == R.id.ms_weapon_btn) {
			weaponButton.setBackgroundResource(R.drawable.down_weapon);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			// categoryType is set only for categories that show the sub panel. The four resource
			// buttons keep whatever value was there before, and that value is also passed to
			// showGoodsSelect().
			categoryType = 1;
		} else if (button.getId() == R.id.ms_armor_btn) {
			armorButton.setBackgroundResource(R.drawable.down_armor);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			categoryType = 3;
		} else if (button.getId() == R.id.ms_war_horse_btn) {
			warHorseButton.setBackgroundResource(R.drawable.down_war_horse);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			categoryType = 4;
		} else if (button.getId() == R.id.ms_war_art_book_btn) {
			warArtBookButton.setBackgroundResource(R.drawable.down_war_art_book);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			categoryType = 2;
		} else if (button.getId() == R.id.ms_jade_disk_btn) {
			jadeDiskButton.setBackgroundResource(R.drawable.down_jade_disk);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			categoryType = 5;
		} else if (button.getId() == R.id.ms_treasure_chest_btn) {
			treasureChestButton
					.setBackgroundResource(R.drawable.down_treasure_chest);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			categoryType = 6;
		} else if (button.getId() == R.id.ms_key_btn) {
			keyButton.setBackgroundResource(R.drawable.down_key);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			categoryType = 7;
		} else if (button.getId() == R.id.ms_intensify_stone_btn) {
			intensifyStoneButton
					.setBackgroundResource(R.drawable.down_intensify_stone);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			categoryType = 8;
		} else if (button.getId() == R.id.ms_for_noble_btn) {
			nobleRankingButton
					.setBackgroundResource(R.drawable.down_noble_ranking);
			selectedButton = button;
			subPanel.setVisibility(View.VISIBLE);
			categoryType = 9;
		}

		// clearGoods already notifies the adapter, so this second call only redraws the same empty
		// list.
		clearGoods();
		adapter.notifyDataSetChanged();

		// For item categories, picks as the default sub item the first entry in the item table
		// whose category equals categoryType. For example, after the weapon button categoryType is
		// 1 and the first item of category 1 is chosen. Its name is then shown, coloured by its
		// level.
		if (subPanel.getVisibility() == View.VISIBLE) {
			GoodsList items = ConfigTables.getInstance().getItemsAttribute(
					false);

			for (int i = 0; i < items.size(); i++) {
				ItemInfo item = items.get(i);

				if (item.category == categoryType) {

					selectedId = item.id;

					infoButton.setText(item.name);

					// The item is looked up again by selectedId only to read its level; a null
					// result leaves the text colour unchanged.
					ItemInfo itemInf = ConfigTables.getInstance()
							.getItemsAttribute(false).getItem(selectedId);
					if (null != itemInf) {
						infoButton.setTextColor(ResourceUtil.levelColor(itemInf
								.level));

					}

					break;
				}
			}

		}

		// Runs with the paging just reset, so it requests level 0 of the new category.
		refreshMerchandise();
	}

	/**
	 * Switches on msg.what, then on msg.arg1 for the request kind, with arg2 as the error code. It
	 * returns whatever the called helper returns for kinds 62, 61 and 2031, and false for every
	 * other message.
	 */
	@Override
	public boolean handle(Message msg) {
		switch (msg.what) {

		case 61441:
			int result = msg.arg2;

			// Only a non-zero result for the shop's own request kinds leads to the confirm; other
			// kinds fall through to false.
			if (result != 0) {
				if (62 == msg.arg1
						|| 61 == msg.arg1
						|| 2031 == msg.arg1) {
					return showHeartbeatConfirm();
				}
			}
			break;
		case 61442:
			int errorCode = msg.arg2;

			// Kind 62 carries a goods page, and kinds 61 and 2031 carry buy replies. These three
			// return early, so handleNotice below runs only for the other kinds.
			if (62 == msg.arg1) {
				return handleMerchandiseResult((GoodsPage) msg.obj, errorCode);
			} else if (61 == msg.arg1) {
				return handleSyncBuyResult((ErrorResponse) msg.obj, errorCode);

			} else if (2031 == msg.arg1) {
				return handleBuyResult((ErrorResponse) msg.obj, errorCode);
			} else if (2501 == msg.arg1) {
				handleLeaveAlliance((AppointRecord) msg.obj, errorCode);
			} else if (2043 == msg.arg1) {
				// 82 is the same id passed to sendPacketWithId in handleSyncBuyResult, so the
				// label is refreshed once that sync is answered.
				refreshCount();
			} else if (82 == msg.arg1) {
				refreshCount();
			}

			if (allianceMode) {

				handleNotice(msg);
			}

			break;
		case 61446: {
			if (62 == msg.arg1
					|| 61 == msg.arg1
					|| 2031 == msg.arg1) {
				return showWarningIfTop();
			}
			break;
		}
		}

		return false;
	}

	// update current resource of player view at left-top corner
	private void refreshCount() {
		TextView resourceLabel = (TextView) findViewById(R.id.ms_buy_resource_label);

		if (allianceMode) {
			ResourceBundle capacity = new ResourceBundle();

			ResourceStock2 stock = GameContext.getInstance()
					.getResourceStock();

			stock.copyTo(capacity);

			resourceLabel.setText(Integer.toString((int) capacity.copper));
		} else {
			StatAggregatorTask task = (StatAggregatorTask) GameContext
					.getInstance().getTaskManager().getTask("generateres");

			ResourceBundle effects = new ResourceBundle();
			task.copyEffects(effects);

			resourceLabel.setText(Integer.toString((int) effects.copper));
		}
	}

	/**
	 * Acts only in alliance mode and only on a successful reply that carries a record. The
	 * listener is removed before finish so that no further reply reaches the closing screen.
	 */
	private void handleLeaveAlliance(AppointRecord info, int response) {
		if (info != null && response == 0 && allianceMode == true) {
			GameRequests.removeListener(this);

			setResult(RESULT_CANCELED, null);

			finish();
		}
	}

	/**
	 * Each page reply closes the loading dialog first. The reply flags are tested in the order
	 * isOnline, isVip, isActive, isLocked, and the first true flag picks the list handler; a
	 * successful reply with none of them set returns false.
	 */
	protected boolean handleMerchandiseResult(GoodsPage info, int response) {

		dismissNetDialog();
		if (info != null && response == 0) {

			if (info.isOnline()) {
				return handleEquipmentList(info, response);
			} else if (info.isVip()) {
				return handleChestList(info, response);
			} else if (info.isActive()) {
				return handleResourceList(info, response);
			} else if (info.isLocked()) {
				return handleNobleList(info, response);
			}

		} else {
			// if response is non-zero, show notification dialog
			showErrorCodeDialog(response);

		}

		return false;
	}

	/**
	 * On success it empties the list and refetches level 0, then credits the bought resource to
	 * the shared resource stock. Only the first entry of a TM_RES commodity is used, and a type
	 * other than food, iron, stone or wood adds an empty bundle.
	 */
	private boolean handleBuyResult(ErrorResponse info, int response) { // buy
		// return

		dismissNetDialog();

		if (info != null && response == 0) {
			clearGoods();

			adapter.notifyDataSetChanged();

			refreshMerchandise();

			if (selectedItem != null) {

				if (CommodityType.TM_RES == selectedItem.getMessageType()) {
					ResourceStock2 stock = GameContext.getInstance()
							.getResourceStock();

					ResourceBundle res = new ResourceBundle();

					Resource r = selectedItem.getEntry(0);

					if (r.getType() == ResourceType.FOOD) {
						res.food = r.getAmount();
					} else if (r.getType() == ResourceType.IRON) {
						res.iron = r.getAmount();
					} else if (r.getType() == ResourceType.STONE) {
						res.stone = r.getAmount();
					} else if (r.getType() == ResourceType.WOOD) {
						res.wood = r.getAmount();
					}

					stock.add(res);

				}

			}

			// After the local update, an AL_GET_VAR_DAT command carrying only a header is sent.
			CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
			headerBuilder.setCmd(MessageType.AL_GET_VAR_DAT);

			CommandRequestBuilder builder = CommandRequest.newBuilder();
			builder.setHeader(headerBuilder);

			GameRequests.sendPacket(builder.build());

			return true;

		} else {
			// if response is non-zero, show notification dialog
			showErrorCodeDialog(response);

		}

		return false;
	}

	/**
	 * Works like handleBuyResult, but resources are credited to the effects of the generateres
	 * task, which the non-alliance label reads. Equipment, chests and treasure items are loaded
	 * into storage according to the commodity type.
	 */
	private boolean handleSyncBuyResult(ErrorResponse info, int response) { // buy

		// return

		dismissNetDialog();

		if (info != null && response == 0) {
			clearGoods();

			adapter.notifyDataSetChanged();

			refreshMerchandise();

			if (selectedItem != null) {
				Storage storage = GameContext.getInstance().getStorage();
				if (CommodityType.TM_RES == selectedItem.getMessageType()) {
					StatAggregatorTask task = (StatAggregatorTask) GameContext
							.getInstance().getTaskManager()
							.getTask("generateres");

					ResourceBundle res = new ResourceBundle();

					Resource r = selectedItem.getEntry(0);

					if (r.getType() == ResourceType.FOOD) {
						res.food = r.getAmount();
					} else if (r.getType() == ResourceType.IRON) {
						res.iron = r.getAmount();
					} else if (r.getType() == ResourceType.STONE) {
						res.stone = r.getAmount();
					} else if (r.getType() == ResourceType.WOOD) {
						res.wood = r.getAmount();
					}

					task.addEffect(res);
				} else if (CommodityType.TM_EQUIPMENT == selectedItem
						.getMessageType()) {

					storage.loadUnit(selectedItem.getResources());
				} else if (CommodityType.TM_TRESURE_CHEST == selectedItem
						.getMessageType()) {

					storage.loadToken(selectedItem.getStats());
				} else if (CommodityType.TM_TRESURE == selectedItem
						.getMessageType()) {

					// A treasure purchase is rebuilt as a new item from the header's count, kind
					// and level and the commodity's title before it is stored.
					ItemMessage item = selectedItem.getHeader();

					TreasureItemBuilder b = ItemMessage.newBuilder();

					b.setId(item.getId());
					b.setCount(item.getCount());

					b.setId(selectedItem.getTitle());

					b.setKind(item.getKind());

					b.setLevel(item.getLevel());

					storage.loadItem(b.build());

				}

			}

			// Then a SYNC_STH request is sent with the town seed as its timestamp, every flag set,
			// and id 82; its reply refreshes the count in handle.
			Town state = GameContext.getInstance().getTown();

			GameRequestBuilder infoRequest = GameStateMessage.newBuilder();
			CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
			headerBuilder.setCmd(MessageType.SYNC_STH);

			infoRequest.setTimestamp(state.seed);
			infoRequest.setHeader(headerBuilder);
			infoRequest.setActive(true);
			infoRequest.setReady(true);
			infoRequest.setVisible(true);
			infoRequest.setFinished(true);
			infoRequest.setLocked(true);

			GameRequests.sendPacketWithId(infoRequest.build(), 82);

			return true;

		} else {
			// if response is non-zero, show notification dialog
			showErrorCodeDialog(response);

		}

		return false;
	}

	/**
	 * Pages are accepted only while the noble button is selected, so a late page for an earlier
	 * category is dropped; the method still returns true in that case.
	 */
	protected boolean handleNobleList(GoodsPage info, int response) {

		if (selectedButton.getId() == R.id.ms_for_noble_btn) {
			selectedIndex = info.getLevel();
			hasMore = info.isBanned();

			for (int i = 0; i < info.getCardCount(); i++) {
				addGood(info.getCard(i));
			}

			if (adapter != null)
				adapter.notifyDataSetChanged();
		}
		return true;
	}

	/**
	 * Same as handleNobleList, but for the chest, key and intensify stone buttons, which are
	 * answered through the same reply flag.
	 */
	protected boolean handleChestList(GoodsPage info, int response) {

		if (selectedButton.getId() == R.id.ms_treasure_chest_btn
				|| selectedButton.getId() == R.id.ms_key_btn
				|| selectedButton.getId() == R.id.ms_intensify_stone_btn) {
			selectedIndex = info.getLevel();
			hasMore = info.isBanned();

			for (int i = 0; i < info.getCardCount(); i++) {
				addGood(info.getCard(i));
			}

			if (adapter != null)
				adapter.notifyDataSetChanged();
		}
		return true;
	}

	/**
	 * Accepts the page only if the reply's kind matches the selected button; for example, a WEAPON
	 * page arriving while armor is selected is ignored. True is returned either way.
	 */
	protected boolean handleEquipmentList(GoodsPage info, int response) {
		boolean result = false;

		if (selectedButton.getId() == R.id.ms_war_art_book_btn
				&& info.getKind() == ItemType.WAR_ART_BOOK) {
			result = true;
		} else if (selectedButton.getId() == R.id.ms_war_horse_btn
				&& info.getKind() == ItemType.WAR_HORSE) {
			result = true;
		} else if (selectedButton.getId() == R.id.ms_jade_disk_btn
				&& info.getKind() == ItemType.JADE_DISK) {
			result = true;
		} else if (selectedButton.getId() == R.id.ms_armor_btn
				&& info.getKind() == ItemType.ARMOR) {
			result = true;
		} else if (selectedButton.getId() == R.id.ms_weapon_btn
				&& info.getKind() == ItemType.WEAPON) {
			result = true;
		}

		if (result) {
			// The page level and the end flag are saved before the cards are added, so the next
			// request continues after this page.
			selectedIndex = info.getLevel();
			hasMore = info.isBanned();

			// show goods in list

			for (int i = 0; i < info.getCardCount(); i++) {
				addGood(info.getCard(i));
			}

			if (adapter != null)
				adapter.notifyDataSetChanged();

		}

		return true;

	}

	/**
	 * Resource pages carry their type in getRank(), which must match the selected resource button;
	 * the request sent that type as its rarity.
	 */
	protected boolean handleResourceList(GoodsPage info, int response) {
		boolean result = false;

		if (selectedButton.getId() == R.id.ms_food_btn
				&& info.getRank() == ResourceType.FOOD) {
			result = true;
		} else if (selectedButton.getId() == R.id.ms_iron_btn
				&& info.getRank() == ResourceType.IRON) {
			result = true;
		} else if (selectedButton.getId() == R.id.ms_stone_btn
				&& info.getRank() == ResourceType.STONE) {
			result = true;
		} else if (selectedButton.getId() == R.id.ms_wood_btn
				&& info.getRank() == ResourceType.WOOD) {
			result = true;
		}

		if (result) {
			selectedIndex = info.getLevel();
			hasMore = info.isBanned();

			// show goods in list

			for (int i = 0; i < info.getCardCount(); i++) {
				addGood(info.getCard(i));
			}

			if (adapter != null)
				adapter.notifyDataSetChanged();

		}

		return true;

	}

	/**
	 * Requests the next page of the selected category. Nothing is sent before a button is
	 * selected, or after a reply has cleared hasMore.
	 */
	protected void refreshMerchandise() {
		if (null == selectedButton) {
			return;
		}

		if (hasMore) {

			MerchandiseRequest request = UnitProfile.newBuilder();

			CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
			headerBuilder.setCmd(MessageType.SHOW_MERCHANDISE);
			request.setBaseInfo(headerBuilder);

			// Example: after clearGoods, level 0 is requested; a reply with level 0 sets
			// selectedIndex to 0, so the next call asks for level 1.
			if (-1 == selectedIndex) {
				request.setLevel(0);
			} else {
				request.setLevel(selectedIndex + 1);
			}

			// Each category group sets exactly one flag: active for resources, enabled for
			// equipment, locked for chests, keys and stones, and visible for noble goods.
			// Resources send their type as the rarity, and the other groups send their ItemType as
			// the kind.
			if (selectedButton.getId() == R.id.ms_food_btn) {
				request.setActive(true);
				request.setEnabled(false);
				request.setLocked(false);
				request.setVisible(false);
				request.setRarity(ResourceType.FOOD);

			} else if (selectedButton.getId() == R.id.ms_iron_btn) {
				request.setActive(true);
				request.setEnabled(false);
				request.setLocked(false);
				request.setVisible(false);
				request.setRarity(ResourceType.IRON);
			} else if (selectedButton.getId() == R.id.ms_stone_btn) {
				request.setActive(true);
				request.setEnabled(false);
				request.setLocked(false);
				request.setVisible(false);
				request.setRarity(ResourceType.STONE);
			} else if (selectedButton.getId() == R.id.ms_wood_btn) {
				request.setActive(true);
				request.setEnabled(false);
				request.setLocked(false);
				request.setVisible(false);
				request.setRarity(ResourceType.WOOD);
			} else if (selectedButton.getId() == R.id.ms_war_horse_btn) {
				request.setActive(false);
				request.setEnabled(true);
				request.setLocked(false);
				request.setVisible(false);
				request.setKind(ItemType.WAR_HORSE);
			} else if (selectedButton.getId() == R.id.ms_weapon_btn) {
				request.setActive(false);
				request.setEnabled(true);
				request.setLocked(false);
				request.setVisible(false);
				request.setKind(ItemType.WEAPON);
			} else if (selectedButton.getId() == R.id.ms_armor_btn) {
				request.setActive(false);
				request.setEnabled(true);
				request.setLocked(false);
				request.setVisible(false);
				request.setKind(ItemType.ARMOR);
			} else if (selectedButton.getId() == R.id.ms_war_art_book_btn) {
				request.setActive(false);
				request.setEnabled(true);
				request.setLocked(false);
				request.setVisible(false);
				request.setKind(ItemType.WAR_ART_BOOK);
			} else if (selectedButton.getId() == R.id.ms_jade_disk_btn) {
				request.setActive(false);
				request.setEnabled(true);
				request.setLocked(false);
				request.setVisible(false);
				request.setKind(ItemType.JADE_DISK);
			} else if (selectedButton.getId() == R.id.ms_treasure_chest_btn) {
				request.setActive(false);
				request.setEnabled(false);
				request.setLocked(true);
				request.setVisible(false);
				request.setKind(ItemType.TREASURE_CHEST);
			} else if (selectedButton.getId() == R.id.ms_key_btn) {
				request.setActive(false);
				request.setEnabled(false);
				request.setLocked(true);
				request.setVisible(false);
				request.setKind(ItemType.KEY);
			} else if (selectedButton.getId() == R.id.ms_intensify_stone_btn) {
				request.setActive(false);
				request.setEnabled(false);
				request.setLocked(true);
				request.setVisible(false);
				request.setKind(ItemType.INTENSIFY_STONE);
			} else if (selectedButton.getId() == R.id.ms_for_noble_btn) {
				request.setActive(false);
				request.setEnabled(false);
				request.setLocked(false);
				request.setVisible(true);
				request.setKind(ItemType.FOR_NOBLE_RANKING);
			}

			// Item categories narrow the request to selectedId.
			if (subPanel.getVisibility() == View.VISIBLE) {
				request.setSlot(selectedId);
			}

			GameRequests.sendPacket(request.build());

			// handleMerchandiseResult dismisses this dialog when the page reply arrives.
			showNetDialogIfHidden(getString(R.string.common_text_loading));
		}
	}

	/**
	 * Redraws the list from goods without sending a request.
	 */
	public void refreshList() {
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The remove-then-add pair registers the activity again after onPause or onStop removed
		// it.
		GameRequests.removeListener(this);
		GameRequests.addListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The listener is removed on pause and stop as well as on destroy. It is added back in
		// onResume, so after returning to this screen, replies are delivered here again.
		GameRequests.removeListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GameRequests.removeListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back sets a canceled result and stops reply delivery before the base class handles
			// the key.
			setResult(RESULT_CANCELED, null);

			GameRequests.removeListener(this);

			break;
		default:
			break;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		default:
			break;
		}
	}
}
