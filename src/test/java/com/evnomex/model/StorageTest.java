package com.evnomex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.AssetFiles;
import app.core2.Services;

import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.ZoneInfo;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
	/**
	 * A knapsack as its reply carries it: the speed-up orders under the names the bag and prop
	 * screens read (kind, name, icon, stackable, count, number, price), the sword with what its
	 * screen shows and charges; a use of one order keeps the shown count in step, the last one
	 * leaves the bag.
	 */
	@Test
	public void theKnapsackFillsTheBagAsItsScreensReadIt() throws Exception {
		Services.graphics = new AssetFiles(RuntimeEnvironment.getApplication().getAssets());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		out.writeMessage(1, ItemMessage.newBuilder().setId(7L).setCount(2).setCfgNo(2003).build());
		out.writeMessage(2, ItemInfo.newBuilder().setKey(8L).setKind(ItemType.WEAPON).setLevel(0).setWidth(1001).build());
		out.flush();
		Storage bag = new Storage();
		bag.loadAll(ZoneInfo.newBuilder().mergeFrom(bytes.toByteArray()).build());

		PlayerSnapshot order = bag.getItem(7L);
		assertEquals(12, order.vip);
		assertEquals("加速令", order.nickname);
		assertEquals("juanzhou1", order.avatar);
		assertTrue(order.online);
		assertEquals(2, order.power);
		assertEquals(2003, order.exp);
		assertEquals(10, order.loseCount);
		CardRecord sword = bag.getUnit(8L);
		assertEquals(1, sword.category);
		assertEquals("普通的青铜剑。", sword.description);
		assertEquals(100, sword.silverCost);
		assertEquals(100, sword.cost);

		bag.consumeItem(7L, 1);
		assertEquals(1, order.power);
		bag.consumeItem(7L, 1);
		assertEquals(0, bag.items.size());
		assertNull(bag.findItemByType(12));
	}

	/**
	 * Two stackable items of one kind (kind 12: the money charm and the speed-up order) loaded one after the other stay two
	 * stacks; another speed-up order joins its own stack.
	 */
	@Test
	public void loadedItemsStackOnlyWithTheSameItem() throws Exception {
		Services.graphics = new AssetFiles(RuntimeEnvironment.getApplication().getAssets());
		Storage bag = new Storage();
		bag.loadItem(ItemMessage.newBuilder().setId(7L).setCount(2).setCfgNo(2003).build());
		bag.loadItem(ItemMessage.newBuilder().setId(9L).setCount(1).setCfgNo(2001).build());
		bag.loadItem(ItemMessage.newBuilder().setId(10L).setCount(1).setCfgNo(2003).build());

		assertEquals(2, bag.items.size());
		assertEquals(3, bag.getItem(7L).power);
		assertEquals(1, bag.getItem(9L).power);
	}
}
