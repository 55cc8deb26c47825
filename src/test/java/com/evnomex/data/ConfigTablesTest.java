/*
 * Loads the item, barracks-upgrade and game-text tables from the application's assets through
 * ConfigTables, then checks known rows and that absent keys give null.
 */
package com.evnomex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.AssetFiles;
import app.core2.Services;

import com.evnomex.data.table.GoodsList;
import com.evnomex.model.ResourceBundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTablesTest {
	@Before
	public void setUp() {
		// Set before any table is fetched, because the tables below are read from the
		// application's assets.
		Services.graphics = new AssetFiles(RuntimeEnvironment.getApplication().getAssets());
	}

	@Test
	public void tablesLoadFromTheAssetsAndMissRowsAsNull() {
		GoodsList items = ConfigTables.getInstance().getItemsAttribute(true);
		assertEquals("青铜剑", items.getItem(1001).name);
		assertTrue(items.getItem(2003).stackable);
		// Item 99999 is not in the table, so the lookup returns null instead of throwing.
		assertNull(items.getItem(99999));
		// the upgrade columns are found by the header texts of keyindex.csv
		ResourceBundle cost = ConfigTables.getInstance().getBarrackUpgradeRes(true).getBuilding(2);
		assertEquals(400f, cost.wood, 0f);
		assertEquals(200f, cost.iron, 0f);
		assertEquals(1200f, cost.reserve, 0f);
		assertEquals("正在获取数据，请稍候……", ConfigTables.getInstance().getGameText(false).get("netgetting"));
		// An unknown text key also gives null.
		assertNull(ConfigTables.getInstance().getGameText(false).get("nosuchtext"));
	}
}
