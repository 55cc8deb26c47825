package com.evnomex.stub;

import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.BatchResponse;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.CurrencyType;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemList;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.ListResponse;
import com.evnomex.protocol.PlayerProfile3;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.SettingsMessage;
import com.evnomex.protocol.SkillLevel;
import com.evnomex.protocol.TradeStatus;
import com.evnomex.protocol.TransferMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in game server (see GameServer): the account's belongings, its hero (a battle
 * array of the battle-array table), its bag (items and equipment of the item table) and the
 * equipment its hero wears, as the player reply (7, 17) and the knapsack in it carry them, and
 * the commands that change them (25 fit up and down, 61 buy in the mall, 104 use an item, 115 make an
 * equipment).
 */
class Belongings {
	/** An item of the bag: its id, its number in the item table and how many. */
	static class Item {
		final long id;
		final int number;
		int count;

		Item(long id, int number, int count) {
			this.id = id;
			this.number = number;
			this.count = count;
		}
	}

	/** The item table's bronze sword (a weapon) and speed-up order (an item for general use). */
	static final int SWORD = 10001;
	static final int SPEEDUP = 10003;

	final World world;
	/** The account's hero: the battle array of this number in the battle-array table, at the first level. */
	int hero = BattleFormation.BA_FENGSHI.getNumber();
	/** The bag's items (the knapsack's treasure, field 1). */
	final List<Item> items = new ArrayList<Item>();
	/** The bag's equipment (the knapsack's equips, field 2), each one piece. */
	final List<Item> equipment = new ArrayList<Item>();
	/** The equipment the hero wears (the player reply's field 16). */
	final List<Item> worn = new ArrayList<Item>();

	Belongings(World world) {
		this.world = world;
		// a new account's bag: a bronze sword and a speed-up order
		equipment.add(new Item(world.nextId++, SWORD, 1));
		items.add(new Item(world.nextId++, SPEEDUP, 1));
	}

	/** The item table's row of the number: its kind is column 2. */
	private int kind(int number) throws IOException {
		return Integer.parseInt(world.line("ItemsAttribute.csv", number)[2].trim());
	}

	/** An equipment as the client reads it: its id (key), kind, strengthen level 0 and its number (width). */
	private ItemInfo equip(Item piece) throws IOException {
		return ItemInfo.newBuilder().setKey(piece.id).setKind(ItemType.forNumber(kind(piece.number))).setLevel(0)
				.setWidth(piece.number).build();
	}

	/**
	 * The account's hero (field 10: id, battle array, level) and worn equipment (field 16), as
	 * Account.load reads them from the player reply.
	 */
	byte[] account() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bytes.write(World.field(10, SettingsMessage.newBuilder().setId(hero).setType(BattleFormation.forNumber(hero))
				.setLevel(SkillLevel.BEGINNER).build()));
		for (Item piece : worn) {
			bytes.write(World.field(16, equip(piece)));
		}
		return bytes.toByteArray();
	}

	/**
	 * The knapsack (the reply's field 4), as Storage.loadAll reads it: the items (field 1: id,
	 * amount, number) and the equipment (field 2).
	 */
	byte[] knapsack() throws IOException {
		ByteArrayOutputStream zone = new ByteArrayOutputStream();
		for (Item item : items) {
			zone.write(World.field(1, ItemMessage.newBuilder().setId(item.id).setCount(item.count).setCfgNo(item.number)
					.build()));
		}
		for (Item piece : equipment) {
			zone.write(World.field(2, equip(piece)));
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		out.writeBytes(4, ByteString.copyFrom(zone.toByteArray()));
		out.flush();
		return bytes.toByteArray();
	}

	private static Item take(List<Item> list, long id) {
		for (Item item : list) {
			if (item.id == id) {
				list.remove(item);
				return item;
			}
		}
		return null;
	}

	/**
	 * The hero puts on (FU_UP) a bag equipment, paying the silver (copper) the item table asks for
	 * fitting it (column 24); what he wore of its kind goes back to the bag. Or takes one off
	 * (FU_DOWN) into the bag.
	 */
	MessageLite fitUp(byte[] body) throws IOException {
		TransferMessage fit = TransferMessage.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
		long id = fit.getData().getKey();
		ResultCode result = ResultCode.OK;
		if (fit.getKind() == TradeStatus.FU_DOWN) {
			Item piece = take(worn, id);
			if (piece == null) {
				result = ResultCode.NO_THIS_ITEM;
			} else {
				equipment.add(piece);
			}
		} else {
			Item piece = null;
			for (Item one : equipment) {
				piece = one.id == id ? one : piece;
			}
			int copper = ResourceType.COPPER.getNumber();
			long price = piece == null ? 0 : Long.parseLong(world.line("ItemsAttribute.csv", piece.number)[24].trim());
			if (piece == null) {
				result = ResultCode.NO_THIS_ITEM;
			} else if (world.stock[copper] < price) {
				result = ResultCode.NOT_ENOUGH_COPPER;
			} else {
				world.stock[copper] -= price;
				equipment.remove(piece);
				for (Item one : new ArrayList<Item>(worn)) {
					if (kind(one.number) == kind(piece.number)) {
						worn.remove(one);
						equipment.add(one);
					}
				}
				worn.add(piece);
			}
		}
		return World.status(25, result);
	}

	/** Puts pieces of the item table's number into the bag: equipment one by one, other items on their stack. */
	void give(int number, int count) throws IOException {
		int kind = kind(number);
		for (int i = 0; i < count && kind >= 1 && kind <= 5; i++) {
			equipment.add(new Item(world.nextId++, number, 1));
		}
		if (kind < 1 || kind > 5) {
			for (Item item : items) {
				if (item.number == number) {
					item.count += count;
					return;
				}
			}
			items.add(new Item(world.nextId++, number, count));
		}
	}

	/**
	 * A mall purchase (61): the goods (its id is the item's number) in the units asked for (the
	 * request's field 29), paid from the stock at the item table's price in copper (column 20) or
	 * gold (column 21), as the request's currency says; the pieces come into the bag.
	 */
	MessageLite buy(byte[] body) throws IOException {
		PlayerProfile3 goods = ArmyInfo.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getUnits();
		String[] row = world.line("ItemsAttribute.csv", goods.getLevel());
		if (row == null) {
			return World.status(61, ResultCode.NO_THIS_GOODS);
		}
		int count = Math.max(1, goods.getStreak());
		boolean gold = goods.getCurrency() == CurrencyType.PC_RMB;
		int type = (gold ? ResourceType.GOLD : ResourceType.COPPER).getNumber();
		long price = Long.parseLong(row[gold ? 21 : 20].trim()) * count;
		if (world.stock[type] < price) {
			return World.status(61, gold ? ResultCode.NO_ENOUGH_RES : ResultCode.NOT_ENOUGH_COPPER);
		}
		world.stock[type] -= price;
		give(goods.getLevel(), count);
		return World.status(61, ResultCode.OK);
	}

	/** An equipment of the item table (kinds 1 to 5) made, by its number: it comes into the bag. */
	MessageLite craft(byte[] body) throws IOException {
		int number = ItemList.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getCount();
		String[] row = world.line("ItemsAttribute.csv", number);
		int kind = row == null ? 0 : kind(number);
		if (kind < 1 || kind > 5) {
			return World.status(115, ResultCode.NO_THIS_ITEM);
		}
		give(number, 1);
		return World.status(115, ResultCode.OK);
	}

	/** An item of the bag used (its id, field 2), or one of the number (field 5): one fewer. */
	MessageLite use(byte[] body) throws IOException {
		BatchResponse use = BatchResponse.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
		Item used = null;
		for (Item item : items) {
			if (use.getStartMillis() != 0 ? item.id == use.getStartMillis() : item.number == use.getTotal()) {
				used = item;
			}
		}
		if (used == null) {
			return ListResponse.newBuilder().mergeFrom(World.field(1, World.header(104))).setStatus(ResultCode.NO_THIS_ITEM)
					.build();
		}
		if (--used.count == 0) {
			items.remove(used);
		}
		return ListResponse.newBuilder().mergeFrom(World.field(1, World.header(104))).setStatus(ResultCode.OK).build();
	}
}
