/*
 * Builds an upgrade details dialog from an ItemPage passed in the launching intent. onCreate turns
 * its reward entries into a seven-field ResourceBundle and its item entries into Notice records.
 * It then registers each item icon with a bitmap group keyed by logTag and fills the bottom
 * container with page/total labels, resource cells and item cells, in that order. The bitmap group
 * is state shared by onCreate, addItemRows and onDestroy: it must exist and hold the icons before
 * the item rows are built, and it is released when the activity is destroyed.
 */
package com.evnomex.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.BitmapSet;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.AppConfig;
import com.evnomex.model.CostEntry;
import com.evnomex.model.ItemPage;
import com.evnomex.model.Notice;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.RewardEntry;

import java.util.ArrayList;

public class DialogActivity extends GameBaseActivity {

	/**
	 * Bitmap group fetched from the shared cache in onCreate; addItemRows reads icon bitmaps from
	 * it, so it must be assigned before any rows are built.
	 */
	private BitmapSet dialogHelper;
	private BitmapCache assetManager = BitmapCache.getInstance();
	/**
	 * Also serves as the key of this screen's bitmap group in the cache, so the same group is
	 * added, fetched and removed.
	 */
	private String logTag = "DialogActivity";
	private LinearLayout itemContainer = null;
	private ItemPage upgradeInfo = null;
	private ArrayList items = null;
    private ResourceBundle summary = null;
	/**
	 * Cells per line in the resource grid.
	 */
	private int columnCount = 5;
	/**
	 * Used as the number of cells per line in the item grid; 7 items give lines of 3, 3 and 1.
	 */
	private int rowCount = 3;

	/**
	 * Counts how many of the seven resource fields are nonzero, so the result is 0 to 7 and
	 * negative values count too. addResourceRows uses it both to size the grid and, after each
	 * cell clears a field, to detect when nothing is left.
	 */
	private int countNonZeroResources(com.evnomex.model.ResourceBundle res) {
		int populatedCount = 0;

		if (res.wood != 0)
			++populatedCount;

		if (res.stone != 0)
			++populatedCount;

		if (res.iron != 0)
			++populatedCount;

		if (res.food != 0)
			++populatedCount;

		if (res.copper != 0)
			++populatedCount;

		if (res.gold != 0)
			++populatedCount;

		if (res.population != 0)
			++populatedCount;

		return populatedCount;
	}

	/**
	 * Maps each reward entry onto a resource field by itemId: 1 copper, 2 wood, 3 stone, 4 food, 5
	 * iron, 6 gold, 7 population. Other ids are skipped, and a repeated id keeps its last count.
	 * For entries (2, 50) and (4, 30) the result has wood 50, food 30 and every other field 0.
	 */
	private com.evnomex.model.ResourceBundle buildSummary(ItemPage record) {

		com.evnomex.model.ResourceBundle dst = new com.evnomex.model.ResourceBundle();
		ArrayList promptList = record.getRewards();

		// transfer resource entries
		for (int idx = 0; idx < promptList.size(); ++idx) {
			CostEntry curRow = (CostEntry) promptList.get(idx);
			switch (curRow.itemId) {
			case 1:
				dst.copper = curRow.count;
				break;
			case 2:
				dst.wood = curRow.count;
				break;
			case 3:
				dst.stone = curRow.count;
				break;
			case 4:
				dst.food = curRow.count;
				break;
			case 5:
				dst.iron = curRow.count;
				break;
			case 6:
				dst.gold = curRow.count;
				break;
			case 7:
				dst.population = curRow.count;
				break;
			}

		}

		return dst;

	}

	private String intToString(int n) {
		return Integer.toString(n);
	}

	/**
	 * Must run after dialogHelper is assigned in onCreate and before addItemRows, which looks up
	 * the bitmaps registered here.
	 */
	private void showItemTooltips() {
		// check the bitmap cache, if the resource is needed, load it
		for (int idx = 0; idx < this.items.size(); ++idx) {
			Notice curNotice = (Notice) items.get(idx);
			String noticeIcon = curNotice.url;
			dialogHelper.addBitmap(this, noticeIcon, 0, 0, 0);
		}

	}

	/**
	 * Adds at most one horizontal line holding the page label (left margin 10) and/or the total
	 * label (left margin 30). Each label appears only when its value is above zero, and the line
	 * is created lazily, so a page with both values at zero adds nothing.
	 */
	private void addLevelRows(ItemPage page, LinearLayout rlayout) {

		LinearLayout inner = null;

		if (page.page > 0) {

			if (inner == null)
				inner = new LinearLayout(this);

			TextView partialUpgradeTv = new TextView(this);
			partialUpgradeTv.setText(getString(R.string.upgrade_page_text1)
					+ "  " + page.page);
			partialUpgradeTv.setTextSize(16);
			partialUpgradeTv.setTextColor(getResources().getColor(R.color.default_text_color));
			inner.addView(partialUpgradeTv);
			LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			llp1.setMargins(10, 0, 0, 0); // (left,top,right,bottom)
			partialUpgradeTv.setLayoutParams(llp1);

		}

		if (page.total > 0) {

			if (inner == null)
				inner = new LinearLayout(this);

			TextView totalUpgradeTv = new TextView(this);
			totalUpgradeTv.setText(getString(R.string.upgrade_page_text2)
					+ "  " + page.total);
			totalUpgradeTv.setTextSize(16);
			totalUpgradeTv.setTextColor(getResources().getColor(R.color.default_text_color));
			inner.addView(totalUpgradeTv);
			LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			llp2.setMargins(30, 0, 0, 0); // (left,top,right,bottom)
			totalUpgradeTv.setLayoutParams(llp2);

		}

		// Attach the line only if at least one label was created.
		if (inner != null) {
			rlayout.addView(inner);
		}

	}

	/**
	 * Lays out one cell per nonzero resource, columnCount cells per line, in the fixed order wood,
	 * stone, iron, food, copper, gold, population. It consumes res: each cell zeroes the field it
	 * shows, so the bundle ends with all fields at zero. With 7 nonzero fields and columnCount 5,
	 * numLines is 7/5 = 1 plus 1 for the remainder, giving a line of 5 cells and a line of 2.
	 */
	private void addResourceRows(ResourceBundle res, LinearLayout rlayout) {

		int nonzeroCount = countNonZeroResources(res);
		int numLines = nonzeroCount / columnCount;
		if ((nonzeroCount % columnCount) != 0)
			++numLines;

		for (int lineIdx = 0; lineIdx < numLines; ++lineIdx) {
			// ******************* 创建一行内部布局 *****************
			LinearLayout hsv = new LinearLayout(this);
			hsv.setOrientation(LinearLayout.HORIZONTAL);
			int innerIdx = 0;
			while (innerIdx < columnCount) {
				// Ends a partial last line once every field has been cleared.
				if (countNonZeroResources(res) == 0)
					break;

				// ****小单元：子布局（显示小图标和数量）*****
				View rl = getLayoutInflater()
						.inflate(R.layout.item_tooltips, null);
				ImageView iconIv = (ImageView) rl.findViewById(R.id.iv_item_tooltips_icon);
				TextView iconTv = (TextView) rl.findViewById(R.id.tv_item_tooltips_number);

				if (res.wood != 0) {

					iconIv.setImageResource(R.drawable.items_wood);
					// The value is cast to int, so any fraction is dropped from the label.
					iconTv.setText(intToString((int) res.wood));
					res.wood = 0;

				} else if (res.stone != 0) {

					iconIv.setImageResource(R.drawable.items_stone);
					iconTv.setText(intToString((int) res.stone));
					res.stone = 0;

				} else if (res.iron != 0) {

					iconIv.setImageResource(R.drawable.items_iron);
					iconTv.setText(intToString((int) res.iron));
					res.iron = 0;

				} else if (res.food != 0) {

					iconIv.setImageResource(R.drawable.items_food);
					iconTv.setText(intToString((int) res.food));
					res.food = 0;

				} else if (res.copper != 0) {

					iconIv.setImageResource(R.drawable.items_copper);
					iconTv.setText(intToString((int) res.copper));
					res.copper = 0;

				} else if (res.gold != 0) {

					iconIv.setImageResource(R.drawable.items_gold);
					iconTv.setText(intToString((int) res.gold));
					res.gold = 0;

				} else if (res.population != 0) {

					iconIv.setImageResource(R.drawable.items_population);
					iconTv.setText(intToString((int) res.population));
					res.population = 0;

				}

				// **************** 将一项子布局，依次加到中间布局中去 *****************
				hsv.addView(rl);

				++innerIdx;
			}// 中间布局加载完毕

			// ****************** 在总布局中加入中间布局，完成一行的创建，接着是下一行 *************************
			rlayout.addView(hsv);

		}
	}

	/**
	 * Lays out one cell per Notice, rowCount cells per line, showing the cached icon and the count
	 * as "X" plus kind. The while condition stops the last line at the end of the list.
	 */
	private void addItemRows(ArrayList items, LinearLayout rlayout) {

		int numLines = items.size() / rowCount;
		if ((items.size() % rowCount) != 0)
			++numLines;

		for (int lineIdx = 0; lineIdx < numLines; ++lineIdx) {
			// ******************* 创建一行内部布局 *****************
			LinearLayout hsv = new LinearLayout(this);
			hsv.setOrientation(LinearLayout.HORIZONTAL);

			int gridSlotIdx = 0;
			while (gridSlotIdx < rowCount
					&& ((lineIdx * rowCount) + gridSlotIdx) < items.size()) {

				// ****小单元：子布局（显示小图标和数量）*****
				View rl = getLayoutInflater()
						.inflate(R.layout.item_tooltips, null);
				ImageView iconIv = (ImageView) rl.findViewById(R.id.iv_item_tooltips_icon);
				TextView iconTv = (TextView) rl.findViewById(R.id.tv_item_tooltips_number);

				Notice curNotice = (Notice) items.get((lineIdx * 3)
						+ gridSlotIdx);
				String noticeIcon = curNotice.text;
				// Looks up the bitmap in this screen's group by the icon base name that buildItems
				// stored in text.
				Bitmap noticeBm = (dialogHelper.getEntry(noticeIcon)).bitmap;
				iconIv.setImageBitmap(noticeBm);
				iconTv.setText(("X" + intToString(curNotice.kind)));

				// **************** 将一项子布局，依次加到中间布局中去 *****************
				hsv.addView(rl);

				++gridSlotIdx;
			}// 中间布局加载完毕

			// ****************** 在总布局中加入中间布局，完成一行的创建，接着是下一行 *************************
			rlayout.addView(hsv);

		}

	}

	/**
	 * Turns each RewardEntry from getItems into a Notice filled from the item table row with the
	 * same id. text gets the base name of the icon path, url the icon URL, read the table's reads
	 * value and kind the entry's count. The table row is used without a null check, so every
	 * itemId must exist in the table.
	 */
	private ArrayList buildItems(ItemPage record) {

		ArrayList result = new ArrayList();

		ArrayList promptList = record.getItems();

		for (int idx = 0; idx < promptList.size(); ++idx) {
			RewardEntry curRow = (RewardEntry) promptList.get(idx);

			int iconID = curRow.itemId;
			Notice need = new Notice();
			need.id = iconID;
			ItemInfo ii = ConfigTables.getInstance().getItemsAttribute(false)
					.getItem(iconID);
			need.text = BitmapCache.baseName(ii.iconPath);
			need.url = ii.iconUrl;
			need.read = ii.reads;
			need.kind = curRow.count;

			result.add(need);

		}

		return result;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If the app has not finished starting, the activity closes at once and nothing is built.
		if (false == AppConfig.started) {
			this.finish();
			return;
		}

		setContentView(R.layout.dialog);

		// 点击关闭按钮后，触发关闭窗口的逻辑
		Button closeButton = (Button) findViewById(R.id.btn_dialog_close);
		closeButton.setOnClickListener(new DialogCloseListener(this));

		// 点击升级按钮后触发的逻辑
		Button upgradeButton = (Button) findViewById(R.id.btn_dialog_upgrade);
		upgradeButton.setOnClickListener(new DialogCloseListener(this));

		// The launching intent must carry an ItemPage under this key, because buildItems and
		// buildSummary read it directly.
		upgradeInfo = (ItemPage) getIntent().getSerializableExtra(
				"ParamForUpgrade");

		items = buildItems(upgradeInfo);
		summary = buildSummary(upgradeInfo);

		// Create the group before fetching it, then register the icons so that addItemRows can
		// find them.
		assetManager.addGroup(logTag);
		dialogHelper = assetManager.getGroup(logTag);
		showItemTooltips();

		itemContainer = (LinearLayout) findViewById(R.id.rl_dialog_bottom);
		// The order of these calls sets the vertical order: labels, then resources, then items.
		addLevelRows(upgradeInfo, itemContainer);
		addResourceRows(summary, itemContainer);
		addItemRows(items, itemContainer);

	}

	/**
	 * Frees the bitmap group created in onCreate, using the same logTag key.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 释放本页面使用的图片组
		assetManager.removeGroup(logTag);

	}

	/**
	 * Back marks the result as cancelled, then passes the key on to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED, null);
		}
		return super.onKeyDown(keyCode, event);
	}

}
