/*
 * A mall screen that shows goods in a grid of seven-slot rows, switches among five tabs, asks the
 * game server for pages and draws the replies. onCreate sizes the slots from the display, builds a
 * two-row placeholder grid, registers with GameRequests and sends the first request for the
 * new-goods tab. handle routes replies by msg.what and arg1 to one of three response methods. Each
 * of them updates the tab's MallSortState, loads or appends the page into the shared GoodsCache,
 * and passes cache.items to fillGoodsGrid. itemCount is the shared cursor: zero means the next
 * reply replaces the grid, nonzero means it is appended after the last filled slot.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.GoodsCache;
import com.evnomex.model.GoodsItem;
import com.evnomex.model.IntentExtraKeys;
import com.evnomex.model.ResourceBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MerchandiseRequest;
import com.evnomex.protocol.UnitProfile;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.GoodsPage;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallActivity extends BaseActivity implements
		MessageHandler {
	private Button newTabButton;
	private Button hotTabButton;
	private Button thirdTabButton;
	private Button fourthTabButton;
	private Button fifthTabButton;
	private Button refreshButton;
	private ScrollView scrollView;

	/**
	 * Vertical container whose children are row LinearLayouts of columnCount slot views each;
	 * fillGoodsGrid finds the partly filled row by index itemCount / columnCount, so rows must be
	 * added only in order.
	 */
	LinearLayout goodsContainer;
	GameContext gameManager = GameContext.getInstance();
	/**
	 * Slots per row; both grid builders, the leftItem arithmetic and calcItemWidth divide by it,
	 * so it must stay nonzero.
	 */
	private int columnCount = 7;
	/**
	 * Rows in the placeholder grid, and the row count a first page gets when it needs fewer than
	 * three.
	 */
	private int rowCount = 2;
	/**
	 * Once onCreate has run calcItemWidth, this holds the width of one slot in pixels, not the
	 * display width; icon sizes and text size derive from it.
	 */
	private int screenWidth = 90;
	private int iconSize = 90;
	/**
	 * Fraction of the display width shared among the columnCount slots.
	 */
	private double scaleRatio = 0.90;
	/**
	 * Number of goods placed in the grid so far. Zero tells the response handlers that the next
	 * page replaces the grid; any other value means it is appended. Within this class only
	 * fillGoodsGrid changes it, by incrementing.
	 */
	int itemCount = 0;
	/**
	 * Request type for the active tab, one of 61441 to 61445 as handled by buildRequest;
	 * onGoodsResponse reads it to decide which of the last three tabs a reply belongs to.
	 */
	int currentRequestType = 61441;

	/**
	 * Per-tab sort state: each response records the reply's level and banned flag here, and
	 * buildRequest sends sortIndex back as the request level.
	 */
	MallSortState newGoodsState = new MallSortState(this);
	MallSortState hotGoodsState = new MallSortState(this);
	MallSortState thirdGoodsState = new MallSortState(this);
	MallSortState fourthGoodsState = new MallSortState(this);
	MallSortState fifthGoodsState = new MallSortState(this);
	MallSortState currentState = newGoodsState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without the started flag the screen closes at once, before any layout or network
		// registration.
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.shoppingmall);
		Button btnHelp = (Button) findViewById(R.id.helpButton);
		btnHelp.setOnClickListener(new MallHelpListener(this));
		Button btnClose = (Button) findViewById(R.id.buttonClose);
		btnClose.setOnClickListener(new MallCloseListener(this));
		Intent intent = getIntent();
		selectedId = intent.getStringExtra(IntentExtraKeys.startParam);
		// 计算图标大小
		screenWidth = calcItemWidth();
		iconSize = screenWidth;
		// 计算文字大小
		updateTextSize();

		this.scrollView = (ScrollView) findViewById(R.id.goodsScrollView);
		this.goodsContainer = (LinearLayout) findViewById(R.id.goodsGridContainer);
		initViews();

		// The placeholder grid shows before any reply; the first successful reply finds itemCount
		// zero and clears it.
		initGoodsGrid(this.goodsContainer);
		// Registration comes before sending so the reply can reach handle; it is undone only in
		// onKeyDown.
		GameRequests.addListener(this);
		// 发送请求包
		GameRequests.sendPacket(buildRequest(this.currentRequestType,
				this.newGoodsState));
		// The wait dialog stays up until a response method calls dismissNetDialog.
		showNetDialogIfHidden(getString(R.string.str_dialog_wait_return));
	}

	/**
	 * Divides the scaled display width evenly among the columns, truncating: a 1280-pixel display
	 * gives 1280 * 0.9 / 7 = 164.57, so 164; an 800-pixel one gives 102.
	 */
	private int calcItemWidth() {
		Display display = getWindowManager().getDefaultDisplay();
		int screenHeight = display.getHeight();
		int screenWidth = display.getWidth();
		return (int) (screenWidth * this.scaleRatio / this.columnCount);
	}

	// 构造请求
	public UnitProfile buildRequest(int type, MallSortState st) {
		// The two builders are filled per type and joined below. The last three types share one
		// command and differ only in which flag is set on the profile builder. A type outside
		// 61441 to 61445 leaves the command unset.
		final MerchandiseRequest mrBuilder = UnitProfile.newBuilder();
		final CommandHeaderBuilder nmBuilder = CommandHeader.newBuilder();
		switch (type) {
		case 61441:
			nmBuilder.setCmd(MessageType.GOODS_NEW_REQ);
			break;
		case 61442:
			nmBuilder.setCmd(MessageType.GOODS_HOT_REQ);
			break;
		case 61443:
			nmBuilder.setCmd(MessageType.GOODS_REQ);
			mrBuilder.setEnabled(true);
			break;
		case 61444:
			nmBuilder.setCmd(MessageType.GOODS_REQ);
			mrBuilder.setVisible(true);
			break;
		case 61445:
			nmBuilder.setCmd(MessageType.GOODS_REQ);
			mrBuilder.setLocked(true);
			break;
		}
		mrBuilder.setBaseInfo(nmBuilder);
		// Sends back the sort index stored from the previous reply for this tab.
		mrBuilder.setLevel(st.sortIndex);
		final UnitProfile mr = mrBuilder.build();
		return mr;
	}

	/**
	 * Plain decimal text with no grouping, used for gold and goods counts.
	 */
	public String formatNumber(int num) {
		return Integer.toString(num);
	}

	/**
	 * Scales the 24-pixel base text size by slot width over 150 when the slot is narrower than
	 * 150: a 102-pixel slot gives 0.68 * 24 = 16.32, so 16 pixels; 150 or wider keeps 24. Must run
	 * after screenWidth is set.
	 */
	public void updateTextSize() {
		double ratioWidth = ((double) screenWidth) / 150;
		if (ratioWidth > 0 && ratioWidth < 1) {
			textSize = (int) (ratioWidth * 24);
		} else {
			textSize = 24;
		}
	}

	/**
	 * Builds rowCount rows of columnCount empty slots with blank texts and the empty-slot mask,
	 * leaving itemCount alone. Icons are square with side min(150, slot width). The mask is as
	 * wide as the icon and 68 pixels tall, scaled like the text, so a 102-pixel slot gives a 102
	 * by 46 mask. All slots share the same two LayoutParams instances.
	 */
	public void initGoodsGrid(LinearLayout container) {
		final int baseSize = 150;
		final int iconBaseSize = Math.min(baseSize, screenWidth);
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
				iconBaseSize, iconBaseSize);
		final int baseHeight = 68;
		final int baseWidth = 150;
		int iconHeight = baseHeight;
		double ratioWidth = ((double) screenWidth) / baseWidth;
		if (ratioWidth > 0 && ratioWidth < 1) {
			iconHeight = (int) (baseHeight * ratioWidth);
		}
		LinearLayout.LayoutParams maskParams = new LinearLayout.LayoutParams(
				iconBaseSize, iconHeight);
		for (int i = 0; i < rowCount; i++) {
			LinearLayout rowLayout = new LinearLayout(this);
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			for (int j = 0; j < columnCount; j++) {
				View itemView = getLayoutInflater().inflate(
						R.layout.mallgoodsitem, null);
				ImageView iconView = (ImageView) itemView
						.findViewById(R.id.goodsImageView);
				iconView.setLayoutParams(iconParams);
				iconView.setImageResource(R.drawable.gridslot);
				View maskView = itemView.findViewById(R.id.gridSlotMask);
				maskView.setLayoutParams(maskParams);
				maskView.setBackgroundResource(R.drawable.gridslot_null_mask);
				// 商品名称文本框
				TextView goodsNameBox = (TextView) itemView
						.findViewById(R.id.goodsNameBox);
				goodsNameBox.getPaint().setFakeBoldText(true);
				goodsNameBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				goodsNameBox.setText("");
				// 商品数量文本框
				TextView goodsCountBox = (TextView) itemView
						.findViewById(R.id.goodsNumberBox);
				goodsCountBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				goodsCountBox.setText("");
				rowLayout.addView(itemView);
			}
			container.addView(rowLayout);
		}
	}

	// 填充商品网格
	public void fillGoodsGrid(LinearLayout container, ArrayList goods) {
		// Appends goods after the itemCount slots already filled. It first fills the empty tail of
		// the last partly filled row from the start of the list, then adds whole new rows for the
		// rest and pads the final row with blank slots.
		int goodsCount = goods.size();
		int leftItem = itemCount;
		// leftItem is the number of free slots left in the current last row. With itemCount 10, 10
		// % 7 = 3 slots are used, so 4 are free. A count of zero or a multiple of 7 means there is
		// no partial row.
		if (itemCount != 0 && itemCount % columnCount != 0) {
			leftItem = columnCount - itemCount % columnCount;
		} else {
			leftItem = 0;
		}

		// Row index itemCount / columnCount is the partial row, row 1 in the example; when
		// leftItem is zero the loop below never reads it, even if no row has that index.
		LinearLayout rowLayout = (LinearLayout) container.getChildAt(itemCount
				/ columnCount);
		int count = 0;
		// count starts at the first free column, 3 in the example.
		count = columnCount - leftItem;
		View itemView;
		ImageView iconView;

		final int baseSize = 150;
		final int iconBaseSize = Math.min(baseSize, screenWidth);
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
				iconBaseSize, iconBaseSize);
		final int baseHeight = 68;
		final int baseWidth = 150;
		int iconHeight = baseHeight;
		double ratioWidth = ((double) screenWidth) / baseWidth;
		if (ratioWidth > 0 && ratioWidth < 1) {
			iconHeight = (int) (baseHeight * ratioWidth);
		}
		LinearLayout.LayoutParams maskParams = new LinearLayout.LayoutParams(
				iconBaseSize, iconHeight);
		int ratioBaseWidth = 37;
		int ratioBaseHeight = 28;
		int ratioWidth2 = ratioBaseWidth;
		int ratioHeight = ratioBaseHeight;
		// The count badge shrinks from 37 by 28 pixels by the same ratio as the text.
		if (ratioWidth > 0 && ratioWidth < 1) {
			ratioWidth2 = (int) (ratioBaseWidth * ratioWidth);
			ratioHeight = (int) (ratioBaseHeight * ratioWidth);
		}

		// 数量底图的大小
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ratioWidth2, ratioHeight);
		// Bounded by both the free slots and the list size. A null slot or item is skipped without
		// advancing count or itemCount, so the next item lands in the same slot.
		for (int i = 0; i < leftItem && i < goodsCount; i++) {
			View container1 = rowLayout.getChildAt(count);
			GoodsItem goodsItem = (GoodsItem) goods.get(i);
			if (container1 == null || goodsItem == null) {
				continue;
			}
			// The goods id goes in the tag of both the slot and its icon.
			container1.setTag(Long.valueOf(goodsItem.id));
			View siv1 = (View) container1.findViewById(R.id.gridSlotMask);
			siv1.setLayoutParams(maskParams);
			siv1.setBackgroundResource(R.drawable.slotmask);
			iconView = (ImageView) container1.findViewById(R.id.goodsImageView);
			iconView.setTag(Long.valueOf(goodsItem.id));
			iconView.setOnClickListener(new GoodsClickListener(this));
			String name = goodsItem.iconName;
			// 加入图片
			iconView.setLayoutParams(iconParams);
			int rid = 0;
			// Any exception from the name lookup falls back to the noimage drawable instead of
			// keeping the placeholder image.
			try {
				rid = ResourceUtil.resourceIdByName(name);
				iconView.setImageResource(rid);
			} catch (Exception e) {
				iconView.setImageResource(R.drawable.noimage);
				e.printStackTrace();
			}

			TextView gb = (TextView) container1.findViewById(R.id.goodsNameBox);
			String goodsName = goodsItem.name;
			gb.getPaint().setFakeBoldText(true);
			gb.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			gb.setText(goodsName);
			ImageView iv = (ImageView) container1
					.findViewById(R.id.goodsTypeImageView);
			TextView gnb = (TextView) container1
					.findViewById(R.id.goodsNumberBox);
			gnb.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			// A stock count takes precedence over a bonus count; with neither positive, the badge
			// and number are left as they were.
			if (goodsItem.count > 0) {
				iv.setLayoutParams(layoutParams);
				iv.setImageResource(R.drawable.amount_bg1);
				gnb.setText(this.formatNumber(goodsItem.count));
			} else if (goodsItem.bonusCount > 0) {
				iv.setLayoutParams(layoutParams);
				iv.setImageResource(R.drawable.amount_bg1_bonus);
				gnb.setText(this.formatNumber(goodsItem.bonusCount));
			}
			count++;
			itemCount++;
		}
		// The remaining goods need ceil((goodsCount - leftItem) / columnCount) rows: 10 goods
		// after 4 top-ups leave 6, which is one row. If goodsCount is below leftItem the
		// difference is negative, integer division gives 0 and the remainder is not positive, so
		// no rows are added.
		int rows = (goodsCount - leftItem) / columnCount;
		if ((goodsCount - leftItem) % columnCount > 0) {
			rows++;
		}
		// itemCount still zero here means an empty grid is being filled, since the top-up loop
		// runs only when itemCount is nonzero. Such a first page gets rowCount rows whenever it
		// would need fewer than three, so 3 goods show as 2 rows of 14 slots with 11 blank, and 0
		// goods still give 2 blank rows.
		if (itemCount == 0 && rows < 3) {
			rows = rowCount;
		}
		for (int i = 0; i < rows; i++) {
			rowLayout = new LinearLayout(this);
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			for (int j = 0; j < columnCount; j++) {
				itemView = getLayoutInflater().inflate(R.layout.mallgoodsitem,
						null);
				// 加入图片
				iconView = (ImageView) itemView
						.findViewById(R.id.goodsImageView);
				iconView.setLayoutParams(iconParams);
				iconView.setImageResource(R.drawable.gridslot);
				// The goods index skips the leftItem entries already placed by the top-up loop.
				int index = i * columnCount + leftItem + j;
				if (index < goods.size()) {
					View siv1 = (View) itemView.findViewById(R.id.gridSlotMask);
					siv1.setLayoutParams(maskParams);
					siv1.setBackgroundResource(R.drawable.slotmask);
					GoodsItem goodsItem = (GoodsItem) goods.get(index);
					String name = goodsItem.iconName;
					iconView.setLayoutParams(iconParams);
					int rid = 0;
					try {
						rid = ResourceUtil.resourceIdByName(name);
						iconView.setImageResource(rid);
					} catch (Exception e) {
						iconView.setImageResource(R.drawable.noimage);
						e.printStackTrace();
					}

					TextView tv = (TextView) itemView
							.findViewById(R.id.goodsNameBox);
					String goodsName = goodsItem.name;
					tv.getPaint().setFakeBoldText(true);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					tv.setText(goodsName);
					ImageView iv = (ImageView) itemView
							.findViewById(R.id.goodsTypeImageView);
					TextView gnb = (TextView) itemView
							.findViewById(R.id.goodsNumberBox);
					gnb.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					if (goodsItem.count > 0) {
						iv.setLayoutParams(layoutParams);
						iv.setImageResource(R.drawable.amount_bg1);
						gnb.setText(this.formatNumber(goodsItem.count));
					} else if (goodsItem.bonusCount > 0) {
						iv.setLayoutParams(layoutParams);
						iv.setImageResource(R.drawable.amount_bg1_bonus);
						gnb.setText(this.formatNumber(goodsItem.bonusCount));
					}
					iconView.setTag(Long.valueOf(goodsItem.id));
					// Slots created here get a click listener on the icon, as do slots topped up in
					// the first loop.
					iconView.setOnClickListener(new GoodsClickListener(this));
					itemCount++;
					// 品质
					if (goodsItem.type == 1
							|| goodsItem.type == 3
							|| goodsItem.type == 2
							|| goodsItem.type == 5
							|| goodsItem.type == 4) {
						View siv11 = (View) itemView
								.findViewById(R.id.cardTypesmallImageView);
						siv11.setLayoutParams(iconParams);
						siv11.setBackgroundResource(getResources()
								.getIdentifier(goodsItem.badgeName, "drawable", getPackageName()));
					}
				} else {
					// Past the end of the list the slot is padded as an empty slot, matching
					// initGoodsGrid.
					View siv1 = (View) itemView.findViewById(R.id.gridSlotMask);
					siv1.setLayoutParams(maskParams);
					siv1.setBackgroundResource(R.drawable.gridslot_null_mask);
					TextView tv = (TextView) itemView
							.findViewById(R.id.goodsNameBox);
					tv.getPaint().setFakeBoldText(true);
					tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					tv.setText("");
					TextView gnb = (TextView) itemView
							.findViewById(R.id.goodsNumberBox);
					gnb.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					gnb.setText("");
				}
				rowLayout.addView(itemView);
			}
			container.addView(rowLayout);
		}
	}

	// 响应回调
	@Override
	public boolean handle(Message msg) {
		// Only these codes are claimed. For 61441 and 61446, the reply kinds 71, 70 and 45 raise a
		// prompt (for 61441 only when arg2 is nonzero). 61442 carries the GoodsPage for one of
		// those kinds in msg.obj. Everything else returns false.
		switch (msg.what) {
		case 61441:
			if ((71 == msg.arg1) || (70 == msg.arg1) || (45 == msg.arg1)) {
				if (msg.arg2 != 0) {
					return showHeartbeatConfirm();
				}
			}
			break;
		case 61442:
			// 获取新品信息
			if (71 == msg.arg1) {
				onNewGoodsResponse((GoodsPage) msg.obj);
				return true;
			}
			// 获取热销信息
			else if (70 == msg.arg1) {
				onHotGoodsResponse((GoodsPage) msg.obj);
				return true;
			}
			// 获取商品列表信息
			else if (45 == msg.arg1) {
				onGoodsResponse((GoodsPage) msg.obj);
				return true;
			}
			break;
		case 61446:
			if ((71 == msg.arg1) || (70 == msg.arg1) || (45 == msg.arg1)) {
				return showWarningIfTop();
			}
			break;
		}
		return false;
	}

	// 获得商品列表返回消息
	public boolean onGoodsResponse(GoodsPage mr) {
		// Shared handler for the last three tabs. Any reply dismisses the wait dialog. A null page
		// returns false without a message; a non-OK status shows its number in an error dialog and
		// returns false.
		boolean isProcessed = false;
		dismissNetDialog();
		if (null == mr || ResultCode.OK != mr.getStatus()) {
			if (null != mr) {
				showErrorCodeDialog(mr.getStatus().getNumber());
			}
			return isProcessed;
		}
		ArrayList cards = null;
		List cardsList = mr.getCardsList();
		GoodsCache cache = GameContext.getInstance().getGoodsCache();
		// The tab is taken from currentRequestType, not from the reply, so it must still name the
		// tab that sent the request. Any other value skips the cache update but still filters and
		// fills.
		switch (this.currentRequestType) {
		case 61443:
			this.thirdGoodsState.sortIndex = mr.getLevel();
			this.thirdGoodsState.ascending = mr.isBanned();
			// On the first page after an empty grid, the placeholder rows are removed and the
			// bucket is replaced; later pages append. Clearing views does not reset itemCount, so
			// fillGoodsGrid starts from slot zero only because itemCount was already zero.
			if (itemCount == 0) {
				clearGoodsViews();
				cache.loadThird(cardsList);
			} else if (itemCount > 0) {
				cache.appendThird(cardsList);
			}
			break;
		case 61444:
			this.fourthGoodsState.sortIndex = mr.getLevel();
			this.fourthGoodsState.ascending = mr.isBanned();
			if (itemCount == 0) {
				clearGoodsViews();
				cache.loadFourth(cardsList);
			} else if (itemCount > 0) {
				cache.appendFourth(cardsList);
			}
			break;
		case 61445:
			this.fifthGoodsState.sortIndex = mr.getLevel();
			this.fifthGoodsState.ascending = mr.isBanned();
			if (itemCount == 0) {
				clearGoodsViews();
				cache.loadFifth(cardsList);
			} else if (itemCount > 0) {
				cache.appendFifth(cardsList);
			}
			break;
		}
		// Filtering runs after the bucket update, and the grid is filled from cache.items, not
		// from the raw cards list.
		cache.applyFilter(cardsList);
		cards = cache.items;
		fillGoodsGrid(goodsContainer, cards);
		isProcessed = true;
		return isProcessed;
	}

	/**
	 * Binds each tab button to a MallTabListener carrying its request type and sort state; only
	 * the new tab starts pressed, matching the initial currentRequestType of 61441.
	 */
	public void initViews() {
		newTabButton = (Button) findViewById(R.id.newButton);
		Button btn = newTabButton;
		btn
				.setOnClickListener((View.OnClickListener) new MallTabListener(
						this, 61441, newGoodsState));
		btn.setBackgroundResource(R.drawable.button_down);
		btn.setTextColor(0xffffae00);
		btn.setGravity(android.view.Gravity.CENTER);

		hotTabButton = (Button) findViewById(R.id.hotButton);
		btn = this.hotTabButton;
		btn
				.setOnClickListener((View.OnClickListener) new MallTabListener(
						this, 61442, hotGoodsState));

		thirdTabButton = (Button) findViewById(R.id.thirdButton);
		btn = thirdTabButton;
		btn
				.setOnClickListener((View.OnClickListener) new MallTabListener(
						this, 61443, thirdGoodsState));

		fourthTabButton = (Button) findViewById(R.id.fourthButton);
		btn = fourthTabButton;
		btn
				.setOnClickListener((View.OnClickListener) new MallTabListener(
						this, 61444, fourthGoodsState));

		fifthTabButton = (Button) findViewById(R.id.fifthButton);
		btn = fifthTabButton;
		btn
				.setOnClickListener((View.OnClickListener) new MallTabListener(
						this, 61445, fifthGoodsState));

		// 显示用户剩余金币
		TextView gold = (TextView) findViewById(R.id.goldBox);
		// Gold comes from the task under "generateres": its effects are copied into a fresh
		// ResourceBundle and the gold value is truncated to int. That task must be a
		// StatAggregatorTask, or the cast throws.
		StatAggregatorTask sat = (StatAggregatorTask) GameContext.getInstance()
				.getTaskManager().getTask("generateres");
		ResourceBundle res = new ResourceBundle();
		sat.copyEffects(res);
		gold.setText(this.formatNumber((int) res.gold));
		refreshButton = (Button) findViewById(R.id.plusButton);
		refreshButton.setOnClickListener(new MallChargeListener(this));
		final Button property = (Button) findViewById(R.id.goldPropertyButton);
		property.setOnClickListener(new MallGoldListener(this));
	}

	/**
	 * Gives the tab matching type its down background and every other tab its up background; a
	 * type outside 61441 to 61445 leaves all five up. The first tab's drawables carry no number
	 * suffix, and the others use suffixes 2 to 5.
	 */
	public void updateTabs(int type) {
		if (61441 == type) {
			newTabButton.setBackgroundResource(R.drawable.button_down);
		} else {
			newTabButton.setBackgroundResource(R.drawable.button_up);
		}
		if (61442 == type) {
			hotTabButton.setBackgroundResource(R.drawable.button_down_2);
		} else {
			hotTabButton.setBackgroundResource(R.drawable.button_up_2);
		}
		if (61443 == type) {
			thirdTabButton.setBackgroundResource(R.drawable.button_down_3);
		} else {
			thirdTabButton.setBackgroundResource(R.drawable.button_up_3);
		}
		if (61444 == type) {
			fourthTabButton.setBackgroundResource(R.drawable.button_down_4);
		} else {
			fourthTabButton.setBackgroundResource(R.drawable.button_up_4);
		}
		if (61445 == type) {
			fifthTabButton.setBackgroundResource(R.drawable.button_down_5);
		} else {
			fifthTabButton.setBackgroundResource(R.drawable.button_up_5);
		}
	}

	// 获得新品返回消息
	public boolean onNewGoodsResponse(GoodsPage mr) {
		// Same flow as onGoodsResponse, but it always uses newGoodsState and the new-goods bucket
		// of the cache.
		boolean isProcessed = false;
		dismissNetDialog();
		if (null == mr || ResultCode.OK != mr.getStatus()) {
			if (null != mr) {
				showErrorCodeDialog(mr.getStatus().getNumber());
			}
			return isProcessed;
		}
		this.newGoodsState.sortIndex = mr.getLevel();
		this.newGoodsState.ascending = mr.isBanned();
		List newCardsList = mr.getCardsList();
		GoodsCache cache = GameContext.getInstance().getGoodsCache();
		if (itemCount == 0) {
			clearGoodsViews();
			cache.loadNew(newCardsList);
		} else if (itemCount > 0) {
			cache.appendNew(newCardsList);
		}
		cache.applyFilter(newCardsList);
		ArrayList cards = cache.items;
		fillGoodsGrid(this.goodsContainer, cards);
		isProcessed = true;
		return isProcessed;
	}

	/**
	 * Re-reads gold the same way as initViews; onActivityResult calls it for every returning
	 * activity, whatever the result code.
	 */
	public void refreshCount() {
		TextView gold = (TextView) findViewById(R.id.goldBox);
		StatAggregatorTask sat = (StatAggregatorTask) GameContext.getInstance()
				.getTaskManager().getTask("generateres");
		ResourceBundle res = new ResourceBundle();
		sat.copyEffects(res);
		gold.setText(formatNumber((int) res.gold));
	}

	// 获得热销返回消息
	public boolean onHotGoodsResponse(GoodsPage mr) {
		// Same flow as onGoodsResponse, but it always uses hotGoodsState and the hot-goods bucket
		// of the cache.
		boolean isProcessed = false;
		dismissNetDialog();
		if (null == mr || ResultCode.OK != mr.getStatus()) {
			if (null != mr) {
				showErrorCodeDialog(mr.getStatus().getNumber());
			}
			return isProcessed;
		}

		this.hotGoodsState.sortIndex = mr.getLevel();
		this.hotGoodsState.ascending = mr.isBanned();
		List cardsList = mr.getCardsList();
		GoodsCache cache = GameContext.getInstance().getGoodsCache();
		if (itemCount == 0) {
			clearGoodsViews();
			cache.loadHot(cardsList);
		} else if (itemCount > 0) {
			cache.appendHot(cardsList);
		}
		cache.applyFilter(cardsList);
		ArrayList cards = cache.items;
		fillGoodsGrid(this.goodsContainer, cards);
		isProcessed = true;
		return isProcessed;
	}

	/**
	 * Removes every row, placeholder or filled, and leaves itemCount and the cache untouched.
	 */
	protected void clearGoodsViews() {
		if (null != this.goodsContainer) {
			goodsContainer.removeAllViews();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		refreshCount();
		switch (resultCode) {
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back unregisters from GameRequests before finishing. The result is RESULT_OK only when
		// the start parameter equals IntentExtraKeys.mallSelectionId, otherwise RESULT_CANCELED;
		// the key event is still passed to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			final String viewKey = IntentExtraKeys.mallSelectionId;
			if (viewKey.equals(selectedId)) {
				setResult(Activity.RESULT_OK, null);
			} else {
				setResult(Activity.RESULT_CANCELED, null);
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	String treasureIdKey = "treasureId";
	/**
	 * Start parameter from the launching intent, compared on back to choose the result code.
	 */
	String selectedId = null;
	/**
	 * Pixel text size for names and counts; zero until updateTextSize runs in onCreate.
	 */
	private int textSize = 0;
	int pageIndex = -1;

}
