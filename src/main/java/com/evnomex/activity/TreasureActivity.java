/*
 * Shows the player's storage as a fixed grid of square cells and refreshes it from the server.
 * onCreate sizes the cells from the screen width, draws an empty grid, registers with GameRequests
 * and sends a knapsack request. The reply reaches handleResponse through handle and is loaded into
 * the shared Storage from GameContext. loadItems then flattens the storage's four lists into
 * TreasureInfo entries, sortItems orders them by expireTime, and populateGrid draws them,
 * splitting large stackable quantities over several cells. A returning child screen can start the
 * same request again or trigger a local reload.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.CardRecord;
import com.evnomex.model.GameContext;
import com.evnomex.model.IntentExtraKeys;
import com.evnomex.model.PlayerDetail;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.Storage;
import com.evnomex.model.UnitRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.newfunction.ResourceUtil;
import com.evnomex.protocol.Envelope;
import com.evnomex.protocol.ResultCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 寶箱Activity
 */
public class TreasureActivity extends BaseActivity implements MessageHandler
{

	/** 行数 */
	private int rowCount = 10;
	/** 列数 */
	private int columnCount = 7;
	/** 寶箱寬 */
	private int cellWidth = 90;
	/** 寶箱高 */
	private int cellHeight = 90;
	/** 螢幕與寶箱寬的比率 */
	private double rate = 0.9;
	/** 游戏上下文 */
	private GameContext dataManager = GameContext.getInstance();
	/** 格子對象 */
	private List treasureItems;
	/** 數據對象 */
	private Storage treasureData;
	/** 寶箱上限 */
	private int treasureTop;
	/** 寶箱key */
	String treasureIdKey = "treasureId";
	/** 寶箱 打開詢問對話方塊做決定返回 */
	private String decisionBack = null;

	/**
	 * Intent extra read in onCreate; on back, onKeyDown reports RESULT_OK only when it equals
	 * IntentExtraKeys.knapsackTab, otherwise RESULT_CANCELED.
	 */
	String gotoKnapsack = null;

	/**
	 * treasureTop caps the number shown in one cell, so populateGrid spreads larger quantities
	 * over further cells; the storage used for drawing is fetched again in onCreate and reload.
	 */
	public TreasureActivity()
	{
		dataManager.getStorage();
		treasureTop = 999;
	}

	/**
	 * Divides 90 percent of the display width among the columns so a row fits on screen; a
	 * 720-pixel-wide display gives (int)(0.9 * 720 / 7) = 92 pixels per cell.
	 */
	private int computeCellSize()
	{
		Display display = getWindowManager().getDefaultDisplay();
		display.getHeight();
		int width = display.getWidth();

		return (int) (rate * width / columnCount);
	}

	/**
	 * Returns null at or past the end of the list, which lets populateGrid leave trailing cells
	 * empty; treasureItems must already be loaded and position must not be negative.
	 */
	public TreasureInfo getItem(int position)
	{
		return (position < treasureItems.size()) ? (TreasureInfo) treasureItems.get(position) : null;
	}

	/**
	 * Linear search that returns the first entry whose startTime equals id, or null. The list
	 * holds one entry per item even when populateGrid spreads it over several cells that share its
	 * tag.
	 */
	public TreasureInfo findItemById(long id)
	{

		TreasureInfo treasureItem = null;

		for (int i = 0; i < treasureItems.size(); i++)
		{
			TreasureInfo item = (TreasureInfo) treasureItems.get(i);
			if (item.startTime == id)
			{
				treasureItem = (TreasureInfo) treasureItems.get(i);
				break;
			}
		}

		return treasureItem;
	}

	/**
	 * Placeholder shown while the knapsack request is pending; it reads cellWidth and cellHeight,
	 * so computeCellSize must have run. Clearing first keeps repeated calls from stacking grids.
	 */
	public void buildEmptyGrid()
	{
		LinearLayout layout = (LinearLayout) findViewById(R.id.treasureGrid);
		layout.removeAllViews();
		LinearLayout.LayoutParams cellLayoutParams = new LinearLayout.LayoutParams(cellWidth, cellHeight);

		for (int i = 0; i < rowCount; i++)
		{
			// 1 创建一行
			LinearLayout rowLayout = new LinearLayout(this);
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);

			for (int j = 0; j < columnCount; j++)
			{
				// 2 创建每行中的单元
				ImageView itemImage = new ImageView(this);
				itemImage.setLayoutParams(cellLayoutParams);
				itemImage.setImageResource(R.drawable.box_bg);
				rowLayout.addView(itemImage);
			}

			// 将行添加到表中
			layout.addView(rowLayout);
		}
	}

	/**
	 * Rebuilds treasureItems from scratch, appending items, tokens, units and unitSlots in that
	 * order. Each source maps its own fields onto the same TreasureInfo slots, so the sort key
	 * expireTime comes from lastLogin, sortOrder or configId depending on the source.
	 */
	public void loadItems(Storage treasureData)
	{
		treasureItems = new ArrayList();
		/** 人物快照對象 */
		ArrayList playerSnapshot = treasureData.items;

		for (int i = 0; i < playerSnapshot.size(); i++)
		{
			PlayerSnapshot snapshot = (PlayerSnapshot) playerSnapshot.get(i);

			TreasureInfo item = new TreasureInfo(this);
			item.startTime = snapshot.id;
			item.level = snapshot.vip;
			item.count = snapshot.rank;
			item.expireTime = snapshot.lastLogin;
			item.name = snapshot.nickname;
			item.title = snapshot.avatar;
			item.enabled = snapshot.online;
			item.quota = snapshot.power;
			treasureItems.add(item);
		}

		/** 人物詳細對象 */
		ArrayList playerDetail = treasureData.tokens;

		for (int i = 0; i < playerDetail.size(); i++)
		{
			PlayerDetail detail = (PlayerDetail) playerDetail.get(i);

			TreasureInfo item = new TreasureInfo(this);
			item.startTime = detail.id;
			// Tokens have no category of their own, so every one gets level 6, which lies outside
			// the 1 to 5 range that populateGrid decorates.
			item.level = 6;
			item.count = detail.rank;
			item.expireTime = detail.lastLogin;
			item.name = detail.nickname;
			item.title = detail.avatar;
			item.enabled = detail.online;
			item.quota = detail.power;
			treasureItems.add(item);
		}
		/** 卡片對象 */
		ArrayList units = treasureData.units;

		for (int i = 0; i < units.size(); i++)
		{
			CardRecord card = (CardRecord) units.get(i);

			TreasureInfo item = new TreasureInfo(this);
			item.startTime = card.id;
			item.level = card.category;
			item.count = card.level;
			item.expireTime = card.sortOrder;
			item.name = card.name;
			item.title = card.title;
			item.enabled = card.stackable;
			// Only card entries set rank, which populateGrid uses to pick the level icon.
			item.rank = card.rank;
			treasureItems.add(item);
		}

		// 鑰匙對象
		ArrayList unitSlots = treasureData.unitSlots;

		for (int i = 0; i < unitSlots.size(); i++)
		{
			UnitRecord keys = (UnitRecord) unitSlots.get(i);

			TreasureInfo item = new TreasureInfo(this);
			item.startTime = keys.id;
			item.quota = keys.count;
			item.level = keys.category;
			item.count = keys.count;
			item.expireTime = keys.configId;
			item.name = keys.name;
			item.title = keys.iconName;
			item.enabled = keys.stackable;
			treasureItems.add(item);
		}

	}

	/**
	 * In-place insertion sort, ascending by expireTime. The strict greater-than keeps equal keys
	 * in load order: keys 5, 3, 5, 1 become 1, 3, 5, 5, with the 5 loaded first still ahead.
	 */
	public void sortItems(List items)
	{
		long tempInt;
		TreasureInfo compareTwo;

		// 按 expireTime 升序插入排序
		for (int i = 1; i < items.size(); i++)
		{
			TreasureInfo tempTreasureInfo = (TreasureInfo) items.get(i);
			tempInt = tempTreasureInfo.expireTime;

			int j = i - 1;
			while (j >= 0)
			{
				compareTwo = (TreasureInfo) items.get(j);
				long compareLevel = compareTwo.expireTime;

				if (compareLevel > tempInt)
				{
					items.set(j + 1, items.get(j));
					j--;
				}
				else
				{
					break;
				}
			}

			items.set(j + 1, tempTreasureInfo);
		}
	}

	/**
	 * Acts only when arg1 is 17, and returns true only for a message it handled. For 61441 a
	 * nonzero arg2 is also needed before the heartbeat confirmation is shown; a 61442 obj is cast
	 * to Envelope.
	 */
	@Override
	public boolean handle(Message msg)
	{
		switch (msg.what)
		{
			case 61441:
			{
				if (msg.arg2 != 0)
				{
					if (17 == msg.arg1)
					{
						return showHeartbeatConfirm();
					}
				}
				break;
			}
			// 网络协议处理
			case 61442:
			{
				if (17 == msg.arg1)
				{
					Envelope response = (Envelope) msg.obj;
					this.handleResponse(response);
					return true;
				}
				break;
			}
			// 网络协议错误
			case 61446:
			{
				if (17 == msg.arg1)
					return this.showWarningIfTop();
				break;
			}
			default:
				break;
		}

		return false;
	}

	/**
	 * 处理协议
	 */
	public boolean handleResponse(Envelope msg)
	{
		// 隐藏等待对话框
		this.dismissNetDialog();

		boolean result = false;

		// A null msg fails this test and reaches the else branch, where no error code is read
		// from it.
		if (msg != null && ResultCode.OK == msg.getResult())
		{
			// The stored bag becomes the knapsack the reply carries, and the grid is rebuilt from it.
			treasureData.loadAll(msg.getLocation());
			// The refreshed storage is loaded, sorted and then drawn, which replaces the
			// placeholder grid from buildEmptyGrid.
			loadItems(treasureData);
			sortItems(treasureItems);

			populateGrid();

			result = true;
		}
		else
		{
			if (msg != null)
			{
				// A non-OK reply leaves the grid and stored data as they were and shows the
				// numeric result code.
				this.showErrorCodeDialog(msg.getResult().getNumber());
			}
			result = false;
		}

		return result;
	}

	public String formatNumber(int num)
	{
		return Integer.toString(num);
	}

	/**
	 * Fills rowCount × columnCount cells (70 with the defaults) in list order, so items beyond
	 * that are not drawn. k holds the part of the current item's quota not yet shown, and
	 * currentItem advances only once an item is fully shown. An enabled item with quota 2500 fills
	 * three cells reading 999 (k becomes 1501), 999 (k 502) and 502. A non-enabled item takes
	 * exactly one cell.
	 */
	public void populateGrid()
	{
		View itemName = null;
		TextView countTV = null;

		// 当前物品尚未显示的剩余数量
		int k = 0;
		int currentItem = 0;

		LinearLayout layout = (LinearLayout) this.findViewById(R.id.treasureGrid);

		layout.removeAllViews();

		LinearLayout.LayoutParams itemImageLayoutParams = new LinearLayout.LayoutParams(cellWidth, cellHeight);
		RelativeLayout.LayoutParams backgroundImageLayoutParams = new RelativeLayout.LayoutParams(cellWidth, cellHeight);

		// 創建行和列組建表格
		for (int i = 0; i < rowCount; i++)
		{
			// 1 创建一行
			LinearLayout rowLayout = new LinearLayout(this);
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);

			for (int j = 0; j < columnCount; j++)
			{
				// 創建每行中的單元
				View itemTreasure = this.getLayoutInflater().inflate(R.layout.new_treasure, null);

				// 背景圖片
				View backgroundImage = itemTreasure.findViewById(R.id.itemImageBackground);
				backgroundImage.setLayoutParams(backgroundImageLayoutParams);
				backgroundImage.setBackgroundResource(R.drawable.box_bg);

				itemName = itemTreasure.findViewById(R.id.itemName);
				countTV = (TextView) itemTreasure.findViewById(R.id.count);
				itemName.setLayoutParams(itemImageLayoutParams);

				// k == 0 means a new item starts in this cell; otherwise the cell continues the
				// overflow of the previous item.
				if (k == 0)
				{
					TreasureInfo item = getItem(currentItem);

					// Once the list is used up, cells keep only the background and get no tag or
					// click listener.
					if (item != null)
					{
						// 寶箱設置tag取得treasureId
						itemTreasure.setTag(item.startTime);
						// 增加監聽
						itemTreasure.setOnClickListener(new TreasureItemClickListener(this));

						int value = item.count;
						int icon = item.level;
						String title = item.title;

						// 设置寶箱图标
						try
						{
							itemName.setBackgroundResource(ResourceUtil.resourceIdByName(title)); // 根據名稱取得R資源ID

						}
						catch (Exception e)
						{
							// If the icon cannot be resolved by name, glory_icon is used so the
							// cell still shows an image.
							itemName.setBackgroundResource(R.drawable.glory_icon);
							e.printStackTrace();
						}

						int coinLevel = 48;
						LinearLayout.LayoutParams coinParams = null;

						// 類型1至5單独处理
						if (icon == 1 || icon == 3 || icon == 2 || icon == 5 || icon == 4)
						{
							countTV.setText("+" + formatNumber(value)); // 数值
							coinParams = new LinearLayout.LayoutParams(-2, -2);
							coinParams.gravity = coinLevel;
							coinParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.coinRightMargin);
							countTV.setLayoutParams(coinParams);

							ImageView backgroundImageS = (ImageView) itemTreasure.findViewById(R.id.itemLevel);
							backgroundImageS.setLayoutParams(backgroundImageLayoutParams);
							backgroundImageS.setBackgroundResource(ResourceUtil.levelIconRes(item.rank));

						}

						if (item.enabled)
						{

							// A quotient of at least 1 means the quota reaches treasureTop, so
							// this cell shows a full stack. A quota of exactly 999 leaves k at 0,
							// and the item ends in one cell.
							int last = item.quota / treasureTop;

							if (last != 0)
							{

								countTV.setText(formatNumber(treasureTop));

								k = item.quota - treasureTop;

								if (k == 0)
								{
									currentItem++;
								}

							}
							else
							{
								// Below treasureTop the modulo is the quota itself, so 40 shows 40
								// and 0 shows 0.
								countTV.setText(formatNumber(item.quota % treasureTop));

								k = 0;

								currentItem++;
							}
						}
						else
						{
							currentItem++;
						}

					}

				}
				else
				{
					// Reached only while k is nonzero, so currentItem still points at the item
					// being split, and its tag and icon repeat.
					TreasureInfo item = getItem(currentItem);

					// 寶箱設置tag取得treasureId
					itemTreasure.setTag(item.startTime);
					itemTreasure.setOnClickListener(new TreasureItemClickListener(this));

					String title = item.title;

					// 设置寶箱图标
					try
					{
						itemName.setBackgroundResource(ResourceUtil.resourceIdByName(title)); // 根據名稱取得R資源ID
					}
					catch (Exception e)
					{
						itemName.setBackgroundResource(R.drawable.glory_icon);
						e.printStackTrace();
					}

					// Same split applied to the remainder: for a quota of 1998 the first cell
					// leaves k = 999, which this branch shows in full before ending the item.
					if ((k / treasureTop) != 0)
					{

						countTV.setText(formatNumber(treasureTop));

						k = k - treasureTop;

						if (k == 0)
						{
							currentItem++;
						}
					}
					else
					{
						countTV.setText(formatNumber(k % treasureTop));

						k = 0;

						currentItem++;
					}
				}

				// 将单元添加到行中
				rowLayout.addView(itemTreasure);

			}

			// 将行添加到表中
			layout.addView(rowLayout);
		}

		// This is R.id.treasureClose, a different button from the closeTreasure one wired in
		// onCreate.
		Button closeTreasure = (Button) findViewById(R.id.treasureClose);
		closeTreasure.setOnClickListener(new TreasureShopClickListener(this));

	}

	/**
	 * Redraws from stored data without a network request; onActivityResult calls it when RESULT_OK
	 * arrives without data.
	 */
	public void reload()
	{
		treasureData = dataManager.getStorage();
		loadItems(treasureData);
		sortItems(treasureItems);
		populateGrid();
	}

	/**
	 * 处理返回的对话框 负责响应对话框的返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only RESULT_OK is acted on, whatever the request code. An ITEM_CHANGED or CHEST_OPENED
		// extra blanks the grid and requests the knapsack again, and the reply comes back through
		// handle; other extras change nothing. TreasureChestActivity.handleOpenResponse returns
		// CHEST_OPENED this way.
		switch (resultCode)
		{
			case Activity.RESULT_OK:
				if (data != null)
				{
					decisionBack = data.getStringExtra(IntentExtraKeys.extraKey);

					if (IntentExtraKeys.ITEM_CHANGED.equals(decisionBack) || IntentExtraKeys.CHEST_OPENED.equals(decisionBack))
					{
						buildEmptyGrid();

						GameRequests.sendGetKnapsack(dataManager.getUnitInfo().id);
						showNetDialogIfHidden(getString(R.string.detail_loading));
					}

				}
				else
				{

					this.reload();
				}
				break;

		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (!AppConfig.started)
		{
			finish();
			return;
		}

		this.setContentView(R.layout.treasure);

		Button treasureHelp = (Button) findViewById(R.id.treasureHelp);
		treasureHelp.setOnClickListener(new TreasureHelpClickListener(this));

		Button closeTreasure = (Button) findViewById(R.id.closeTreasure);
		closeTreasure.setOnClickListener(new TreasureCloseClickListener(this));

		Intent intent = getIntent();
		gotoKnapsack = intent.getStringExtra("gotoKnapsack");

		// Cells are sized before the first grid is drawn because both grid builders read cellWidth
		// and cellHeight; setting height equal to width keeps them square.
		this.cellWidth = this.computeCellSize();
		this.cellHeight = this.cellWidth;

		treasureData = dataManager.getStorage();

		// 设置通道
		GameRequests.addListener(this);

		// 显示空宝箱页面
		this.buildEmptyGrid();

		// 发请求
		GameRequests.sendGetKnapsack(dataManager.getUnitInfo().id);
		// handleResponse dismisses this dialog whatever the reply's outcome.
		this.showNetDialogIfHidden(this.getString(R.string.detail_loading));

	}

	@Override
	protected void onDestroy()
	{
		GameRequests.removeListener(this);
		super.onDestroy();

	}

	/**
	 * 退出时执行
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// On back the listener is removed and a result is set before finishing; the event still
		// goes on to super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// 取消监听消息
			GameRequests.removeListener(this);
			if (IntentExtraKeys.knapsackTab.equals(gotoKnapsack))
			{
				setResult(Activity.RESULT_OK, null);
			}
			else
			{
				setResult(Activity.RESULT_CANCELED, null);
			}

			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
