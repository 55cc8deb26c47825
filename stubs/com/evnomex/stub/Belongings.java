package com.evnomex.stub;

import com.evnomex.protocol.ChatLine;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.BatchResponse;
import com.evnomex.protocol.OpenChestReply;
import com.evnomex.protocol.OpenChestReplyBuilder;
import com.evnomex.protocol.BattleLog;
import com.evnomex.protocol.ConfigRef;
import com.evnomex.protocol.SampleMessage;
import com.evnomex.protocol.ListReplyBuilder;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.Letter;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.ChatChannel;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.CurrencyType;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemList;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.ItemType;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.ItemUpdate;
import com.evnomex.protocol.ListResponse;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.Reply;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.Reward;
import com.evnomex.protocol.SettingsMessage;
import com.evnomex.protocol.SkillLevel;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.TradeStatus;
import com.evnomex.protocol.TransferMessage;
import com.evnomex.protocol.UnitSlot;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the stand-in game server (see GameServer): the account's belongings, its heroes (the battle
 * arrays of the battle-array table it has learned), its bag (items, equipment and chests of the item table) and the
 * equipment its hero wears, as the player reply (7, 17) and the knapsack in it carry them, and
 * the commands that change them (25 fit up and down, 30 open a chest, 60 sell to the system, 61 buy in the
 * mall, which its hot goods then list, 104 use an item, 115 make an equipment, 26 strengthen one), the leader's attribute points (49 assigned, 50 reset,
 * as the skills' are, 91), the VIP time (78) and truce (86) the account buys (97 cancels the truce), and the money tree (106 buy shakes,
 * 107 its log; a used tree item shakes it), the role's title (66, the next one) and resources bought
 * for gold (83).
 */
class Belongings {
	/** An item of the bag: its id, its number in the item table and how many; an equipment's strengthen level. */
	static class Item {
		final long id;
		final int number;
		int count;
		int level;

		Item(long id, int number, int count) {
			this.id = id;
			this.number = number;
			this.count = count;
		}
	}

	/** The item table's bronze sword (a weapon) and speed-up order (an item for general use). */
	static final int SWORD = 1001;
	static final int SPEEDUP = 2003;
	/** The item table's bronze treasure chest (kind 6). */
	static final int CHEST = 3001;
	/** The item table's strengthen stone, the material of ArtifactRecipe.csv's recipes. */
	static final int STONE = 51;
	/** What a chest holds, by its item number: each item's number and count, which its opening gives. */
	static final int[][] CHEST_HOLDS = { { CHEST, STONE, 2 }, { CHEST, SPEEDUP, 1 } };

	final World world;
	/**
	 * The account's heroes: its battle arrays' levels (SkillLevel numbers, 0 unlearned) by BattleFormation number;
	 * a new account has the first at the first level.
	 */
	final int[] arrays = { 0, SkillLevel.BEGINNER.getNumber(), 0, 0, 0, 0 };
	/** The bag's items (the knapsack's treasure, field 1). */
	final List<Item> items = new ArrayList<Item>();
	/** The bag's equipment (the knapsack's equips, field 2), each one piece. */
	final List<Item> equipment = new ArrayList<Item>();
	/** The equipment the hero wears (the player reply's field 16). */
	final List<Item> worn = new ArrayList<Item>();
	/** The bag's treasure chests (the knapsack's field 4), each one piece. */
	final List<Item> chests = new ArrayList<Item>();
	/** The item numbers the mall has sold (61), its hot goods (70). */
	final List<Integer> sold = new ArrayList<Integer>();

	Belongings(World world) {
		this.world = world;
		// a new account's bag: a bronze sword, a speed-up order and a bronze chest
		equipment.add(new Item(world.nextId++, SWORD, 1));
		items.add(new Item(world.nextId++, SPEEDUP, 1));
		chests.add(new Item(world.nextId++, CHEST, 1));
	}

	/** The item table's row of the number: its kind is column 2. */
	int kind(int number) throws IOException {
		return Integer.parseInt(world.line("ItemsAttribute.csv", number)[2].trim());
	}

	/**
	 * An equipment as the client reads it: its id (key), kind, strengthen level, its number (width) and the
	 * success rate of its next strengthen (field 4: EquipStrengthenLevel.csv's row of the next level, its kind's
	 * column; 0 past the last), which the sale screen prices it by.
	 */
	ItemInfo equip(Item piece) throws IOException {
		int kind = kind(piece.number);
		String[] next = world.line("EquipStrengthenLevel.csv", piece.level + 1);
		int rate = next == null ? 0 : Integer.parseInt(next[2 * kind].trim());
		return ItemInfo.newBuilder().setKey(piece.id).setKind(ItemType.forNumber(kind)).setLevel(piece.level).setAmount(rate)
				.setWidth(piece.number).build();
	}

	/** A learned battle array as the player reply and an upgrade's end carry it: id, battle array, level. */
	SettingsMessage array(int array) {
		return SettingsMessage.newBuilder().setId(array).setType(BattleFormation.forNumber(array))
				.setLevel(SkillLevel.forNumber(arrays[array])).build();
	}

	/** The attribute points each of the leader's levels gives. */
	static final int POINTS = 5;
	/**
	 * The leader's points on his four attributes, in the order the hero screen lists them and the assignment (49)
	 * sends them (intelligence, honour, leadership, power); what his levels gave beyond them is spare.
	 */
	final int[] attributes = new int[4];

	/** The points the leader's levels gave that no attribute holds. */
	int sparePoints() {
		int spare = POINTS * world.level;
		for (int points : attributes) {
			spare -= points;
		}
		return spare;
	}

	/**
	 * The account's heroes (field 10, its learned battle arrays), worn equipment (field 16), the leader's
	 * attributes (fields 4, 6, 5, 7 in the hero screen's order) and spare points (field 14), as Account.load reads
	 * them from the player reply.
	 */
	byte[] account() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bytes.write(World.fields(4, attributes[0], 6, attributes[1], 5, attributes[2], 7, attributes[3], 14, sparePoints()));
		for (int array = 1; array < arrays.length; array++) {
			if (arrays[array] > 0) {
				bytes.write(World.field(10, array(array)));
			}
		}
		for (Item piece : worn) {
			bytes.write(World.field(16, equip(piece)));
		}
		return bytes.toByteArray();
	}

	/**
	 * The knapsack (the reply's field 4), as Storage.loadAll reads it: the items (field 1: id,
	 * amount, number), the equipment (field 2) and the chests (field 4: id, number).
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
		for (Item chest : chests) {
			zone.write(World.field(4, ConfigRef.newBuilder().setId(chest.id).setCfgNo(chest.number).build()));
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		out.writeBytes(4, ByteString.copyFrom(zone.toByteArray()));
		out.flush();
		return bytes.toByteArray();
	}

	static Item take(List<Item> list, long id) {
		for (Item item : list) {
			if (item.id == id) {
				list.remove(item);
				return item;
			}
		}
		return null;
	}

	/** Items of the bag's stack (its id) taken in the count, as items of their own (a new id); null when it holds fewer. */
	Item takeItems(long id, int count) {
		for (Item item : items) {
			if (item.id == id && count > 0 && item.count >= count) {
				spend(item, count);
				return new Item(world.nextId++, item.number, count);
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

	/** Puts pieces of the item table's number into the bag: equipment and chests one by one, other items on their stack. */
	void give(int number, int count) throws IOException {
		int kind = kind(number);
		for (int i = 0; i < count && kind >= 1 && kind <= 6; i++) {
			(kind == 6 ? chests : equipment).add(new Item(world.nextId++, number, 1));
		}
		if (kind < 1 || kind > 6) {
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
		Commodity goods = ArmyInfo.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getUnits();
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
		sold.add(goods.getLevel());
		return World.status(61, ResultCode.OK);
	}

	/**
	 * An equipment of the item table (kinds 1 to 5) made, by its number: its recipe's materials
	 * (ArtifactRecipe.csv, "name，number，count;" each; none without a row) leave the bag, or it is refused
	 * when the bag holds too few, and the equipment comes into the bag.
	 */
	MessageLite craft(byte[] body) throws IOException {
		int number = ItemList.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getCount();
		String[] row = world.line("ItemsAttribute.csv", number);
		int kind = row == null ? 0 : kind(number);
		if (kind < 1 || kind > 5) {
			return World.status(115, ResultCode.NO_THIS_ITEM);
		}
		String[] recipe = world.line("ArtifactRecipe.csv", number);
		List<int[]> materials = new ArrayList<int[]>();
		for (String material : recipe == null ? new String[0] : recipe[2].trim().split(";")) {
			String[] parts = material.split("，");
			if (parts.length == 3) {
				materials.add(new int[] { Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()) });
			}
		}
		for (int[] material : materials) {
			Item held = stack(material[0]);
			if (held == null || held.count < material[1]) {
				return World.status(115, ResultCode.NOT_ENOUGH_MATERIAL);
			}
		}
		for (int[] material : materials) {
			spend(stack(material[0]), material[1]);
		}
		give(number, 1);
		return World.status(115, ResultCode.OK);
	}

	/** Items of a bag's stack used up: the stack is that many fewer, and gone at none. */
	private void spend(Item held, int count) {
		held.count -= count;
		if (held.count == 0) {
			items.remove(held);
		}
	}

	/**
	 * An equipment of the bag or worn strengthened (26; the request's data key) to its next level: the strengthen
	 * stones and copper its kind's columns of EquipStrengthenLevel.csv's row for that level ask (the copper with the
	 * item table's extra percent, column 25) leave the bag and the stock, or it is refused when they fall short.
	 */
	MessageLite strengthen(byte[] body) throws IOException {
		long id = ItemUpdate.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getData().getKey();
		Item piece = null;
		for (Item one : equipment) {
			piece = one.id == id ? one : piece;
		}
		for (Item one : worn) {
			piece = one.id == id ? one : piece;
		}
		String[] row = piece == null ? null : world.line("EquipStrengthenLevel.csv", piece.level + 1);
		if (row == null) {
			return World.status(26, piece == null ? ResultCode.NO_THIS_ITEM : ResultCode.IT_WAS_TOP_LEVEL_ALREADY);
		}
		int kind = kind(piece.number);
		int stones = Integer.parseInt(row[2 * kind - 1].trim());
		long price = Long.parseLong(row[12 + kind].trim())
				* (100 + Long.parseLong(world.line("ItemsAttribute.csv", piece.number)[25].trim())) / 100;
		Item held = stack(STONE);
		int copper = ResourceType.COPPER.getNumber();
		if (held == null || held.count < stones) {
			return World.status(26, ResultCode.NEED_MORE_INTENSIFY_STONE);
		}
		if (world.stock[copper] < price) {
			return World.status(26, ResultCode.NOT_ENOUGH_COPPER);
		}
		spend(held, stones);
		world.stock[copper] -= price;
		piece.level++;
		return World.status(26, ResultCode.OK);
	}

	/** The bag's stack of items of the number, or null. */
	private Item stack(int number) {
		for (Item item : items) {
			if (item.number == number) {
				return item;
			}
		}
		return null;
	}

	/**
	 * An equipment (the goods' id, field 1) or a chest of the bag sold to the system (60): it leaves the bag,
	 * and its price in the item table (column 5) comes into the stock as copper, as the screens that sell it
	 * (EquipmentsActivity, TreasureChestActivity) add it.
	 */
	MessageLite sell(byte[] body) throws IOException {
		Commodity bare = Commodity.newBuilder().mergeFrom(body).buildPartial();
		if (bare.getMessageType() == CommodityType.TM_TRESURE) {
			return sellItems(bare);
		}
		Commodity sold = UnitSlot.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getLayout();
		Item piece = take(sold.getMessageType() == CommodityType.TM_TRESURE_CHEST ? chests : equipment, sold.getUserId());
		if (piece == null) {
			return World.status(60, ResultCode.NO_THIS_ITEM);
		}
		world.stock[ResourceType.COPPER.getNumber()] += Long.parseLong(world.line("ItemsAttribute.csv", piece.number)[5].trim());
		return World.status(60, ResultCode.OK);
	}

	/**
	 * Items of a bag's stack sold to the system (60, sent bare by the prop screen's 交易): the count asked (the
	 * goods' quantity) of the stack (its id) leaves the bag, and the item table's price (column 5) for each comes
	 * into the stock as copper; refused when the stack holds fewer.
	 */
	private MessageLite sellItems(Commodity sold) throws IOException {
		int count = Math.max(1, sold.getStreak());
		Item held = null;
		for (Item item : items) {
			held = item.id == sold.getUserId() ? item : held;
		}
		if (held == null || held.count < count) {
			return World.status(60, ResultCode.NO_THIS_ITEM);
		}
		spend(held, count);
		world.stock[ResourceType.COPPER.getNumber()] += count * Long.parseLong(world.line("ItemsAttribute.csv", held.number)[5].trim());
		return World.status(60, ResultCode.OK);
	}

	/** The horn: each line said to all (12 on the loudspeaker channel) spends one. */
	static final int HORN = 2002;

	/**
	 * A chat line (12), answered with the id its header set (the horn's prop screen waits for its own, 2002): a line
	 * on the loudspeaker channel spends a horn of the bag, and is refused without one; others are taken.
	 */
	MessageLite chat(byte[] body) throws IOException {
		ChatLine line = ChatLine.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
		Item horn = stack(HORN);
		boolean loud = line.getChannel() == ChatChannel.CHT_LOUDSPEAKER;
		if (loud && horn != null) {
			spend(horn, 1);
		}
		return ErrorResponse.newBuilder().setHeader(CommandHeader.newBuilder().setCmd(MessageType.CHAT).setId(line.getOwner().getId()))
				.setErrCode(loud && horn == null ? ResultCode.NO_THIS_ITEM : ResultCode.OK).build();
	}

	/**
	 * Whether a finished job (66) asks for the title after the role's rank: its quantity is that
	 * title's id in TitleOfNobility.csv (PeerInfoActivity's upgrade).
	 */
	boolean asksNextTitle(byte[] body) throws IOException {
		String[] next = world.line("TitleOfNobility.csv", world.rank + 1);
		return next != null && Reward.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getQuantity() == world.rank + 1;
	}

	/** The role raised to the next title (66). */
	MessageLite peerage() {
		world.rank++;
		return World.status(66, ResultCode.OK);
	}

	/** The money-tree item: one shake of the tree each. */
	static final int TREE_ITEM = 2001;
	/** The copper a shake gives at each of the role's levels. */
	static final int SHAKE_COPPER = 100;
	/** The tree's log: who shook what, when (ms), how much. */
	final List<Object[]> shakes = new ArrayList<Object[]>();

	/**
	 * A shake of the money tree: copper for the role's level into the stock of the city the client shows (which the
	 * pushed stock shows), and a line in the tree's log.
	 */
	private void shake() {
		int copper = SHAKE_COPPER * world.level;
		world.stock(world.shown, ResourceType.COPPER)[ResourceType.COPPER.getNumber()] += copper;
		shakes.add(new Object[] { System.currentTimeMillis(), world.accountName, "铜钱", copper });
	}

	/**
	 * Shakes bought (106): the units asked (the request's field 3) of the tree item (the goods'
	 * number), at the item table's price (column 5) in gold, into the bag.
	 */
	MessageLite buyShakes(byte[] body) throws IOException {
		ArmyInfo asked = ArmyInfo.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
		String[] row = world.line("ItemsAttribute.csv", asked.getUnits().getLevel());
		int gold = ResourceType.GOLD.getNumber();
		long price = row == null ? 0 : Long.parseLong(row[5].trim()) * asked.getLevel();
		if (row == null || asked.getLevel() < 1) {
			return World.status(106, ResultCode.NO_THIS_GOODS);
		}
		if (world.stock[gold] < price) {
			return World.status(106, ResultCode.NO_ENOUGH_RES);
		}
		world.stock[gold] -= price;
		give(asked.getUnits().getLevel(), asked.getLevel());
		return World.status(106, ResultCode.OK);
	}

	/**
	 * The tree's log (107): a line a shake, its time, who, what and how much as keyed attachments
	 * (field 8) of the line's message (field 2), newest first.
	 */
	MessageLite treeLog() throws IOException {
		ListReplyBuilder log = ListReply.newBuilder().setHeader(World.header(107)).setCode(ResultCode.OK);
		for (int i = shakes.size() - 1; i >= 0; i--) {
			Object[] shake = shakes.get(i);
			ByteArrayOutputStream line = new ByteArrayOutputStream();
			line.write(World.field(8, SampleMessage.newBuilder().setKey("time").setTimestamp((Long) shake[0]).build()));
			line.write(World.field(8, labelled("who", (String) shake[1])));
			line.write(World.field(8, labelled("what", (String) shake[2])));
			line.write(World.field(8, SampleMessage.newBuilder().setKey("number").setCount((Integer) shake[3]).build()));
			log.addItem(MailMessage.newBuilder().setTarget(Letter.newBuilder().mergeFrom(line.toByteArray())).build());
		}
		return log.build();
	}

	/** A keyed attachment with its label (field 6). */
	private static SampleMessage labelled(String key, String label) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		out.writeString(6, label);
		out.flush();
		return SampleMessage.newBuilder().mergeFrom(bytes.toByteArray()).setKey(key).build();
	}

	/**
	 * Resources bought for gold from the system shop (83): the resource and amount of the goods
	 * (field 5), at one gold for each started lot of its ResPrice.csv row's size (column 3).
	 */
	MessageLite buyResource(byte[] body) throws IOException {
		Commodity goods = ArmyInfo.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getUnits();
		Resource bought = goods.getEntryCount() == 0 ? null : goods.getEntry(0);
		long price = bought == null ? -1 : goldPrice(bought);
		if (price < 0) {
			return World.status(83, ResultCode.NO_THIS_GOODS);
		}
		int gold = ResourceType.GOLD.getNumber();
		if (world.stock[gold] < price) {
			return World.status(83, ResultCode.NO_ENOUGH_RES);
		}
		world.stock[gold] -= price;
		world.stock[bought.getType().getNumber()] += bought.getAmount();
		return World.status(83, ResultCode.OK);
	}

	/** A resource's price in gold at the system shop (83, and the union's 2031): one for each started lot of its ResPrice.csv row's size (column 3); -1 for none. */
	long goldPrice(Resource bought) throws IOException {
		String[] row = world.line("ResPrice.csv", bought.getType().getNumber());
		if (row == null || bought.getAmount() <= 0) {
			return -1;
		}
		int lot = Integer.parseInt(row[3].trim());
		return (bought.getAmount() + lot - 1) / lot;
	}

	/** When the account's VIP time and its truce (free war) end (ms of this machine's clock), 0 for none. */
	long vipEnds;
	long truceEnds;

	/**
	 * A scheme of a table (Scheme4VIP.csv for 78, Scheme4RefusalWar.csv for 86) chosen by its id (the
	 * request's count): its gold price (column 2) is paid from the stock and its time (column 3, in
	 * days or in seconds) added to what is left; the end it gives, or 0 when refused.
	 */
	private long scheme(String table, byte[] body, long unit, long now, long ends) throws IOException {
		String[] row = world.line(table, TimedEvent.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getCount());
		int gold = ResourceType.GOLD.getNumber();
		if (row == null || world.stock[gold] < Long.parseLong(row[2].trim())) {
			return 0;
		}
		world.stock[gold] -= Long.parseLong(row[2].trim());
		return Math.max(now, ends) + Long.parseLong(row[3].trim()) * unit;
	}

	/** Spare points assigned (49) to the four attributes (the request's offset, limit, total and count). */
	MessageLite assign(byte[] body) throws IOException {
		Reply asked = Reply.parseFrom(new ByteArrayInputStream(body));
		int[] added = { asked.getOffset(), asked.getLimit(), asked.getTotal(), asked.getCount() };
		int sum = 0;
		for (int points : added) {
			sum += Math.max(0, points);
		}
		if (sum > sparePoints()) {
			return World.status(49, ResultCode.NOT_ENOUGH_SKILL_POINTS);
		}
		for (int i = 0; i < added.length; i++) {
			attributes[i] += Math.max(0, added[i]);
		}
		return World.status(49, ResultCode.OK);
	}

	/**
	 * The points reset for the gold of ResetPoints.csv's row: the attributes' (50, row 1) spare again, or the
	 * skills' (91, row 2), of which the account has none; the gold left is pushed (82) after a skills' reset, whose
	 * screen does not take it off.
	 */
	MessageLite resetPoints(int command) throws IOException {
		long price = Long.parseLong(world.line("ResetPoints.csv", command == 50 ? 1 : 2)[2].trim());
		int gold = ResourceType.GOLD.getNumber();
		if (world.stock[gold] < price) {
			return World.status(command, ResultCode.NO_ENOUGH_RES);
		}
		world.stock[gold] -= price;
		if (command == 50) {
			Arrays.fill(attributes, 0);
		} else {
			world.pushes.add(new Object[] { 82, world.sync(true, false) });
		}
		return World.status(command, ResultCode.OK);
	}

	/** The running truce cancelled (97) for CancelRefusalWar.csv's gold; refused when none runs. */
	MessageLite cancelTruce() throws IOException {
		long price = Long.parseLong(world.line("CancelRefusalWar.csv", 1)[2].trim());
		int gold = ResourceType.GOLD.getNumber();
		if (truceEnds <= System.currentTimeMillis()) {
			return World.status(97, ResultCode.CANNOT_CANCEL_AVOID_WAR);
		}
		if (world.stock[gold] < price) {
			return World.status(97, ResultCode.NO_ENOUGH_RES);
		}
		world.stock[gold] -= price;
		truceEnds = 0;
		return World.status(97, ResultCode.OK);
	}

	/** VIP time bought (78) with the gold of its scheme. */
	MessageLite vip(byte[] body) throws IOException {
		long now = System.currentTimeMillis();
		long ends = scheme("Scheme4VIP.csv", body, 24 * 3600000L, now, vipEnds);
		vipEnds = ends == 0 ? vipEnds : ends;
		return World.status(78, ends == 0 ? ResultCode.NO_ENOUGH_RES : ResultCode.OK);
	}

	/** A truce (free war, 86) bought with the gold of its scheme. */
	MessageLite truce(byte[] body) throws IOException {
		long now = System.currentTimeMillis();
		long ends = scheme("Scheme4RefusalWar.csv", body, 1000L, now, truceEnds);
		truceEnds = ends == 0 ? truceEnds : ends;
		return World.status(86, ends == 0 ? ResultCode.NO_ENOUGH_RES : ResultCode.OK);
	}

	/**
	 * A chest of the bag opened with the open-chest skill (30; the request's damage is the chest's
	 * id): it leaves the bag, and what it holds (CHEST_HOLDS) comes into the bag, listed in the reply's
	 * items (number, count) for the reward dialog.
	 */
	MessageLite openChest(byte[] body) throws IOException {
		Item chest = take(chests, BattleLog.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getDamage());
		OpenChestReplyBuilder reply = OpenChestReply.newBuilder().mergeFrom(World.field(1, World.header(30)))
				.setMode(chest == null ? ResultCode.NO_THIS_ITEM : ResultCode.OK);
		for (int[] held : CHEST_HOLDS) {
			if (chest != null && held[0] == chest.number) {
				give(held[1], held[2]);
				reply.addItems(ItemMessage.newBuilder().setId(held[1]).setCount(held[2]).build());
			}
		}
		return reply.build();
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
		spend(used, 1);
		if (used.number == TREE_ITEM) {
			shake();
			world.pushes.add(new Object[] { 82, world.sync(true, false) });
		}
		return ListResponse.newBuilder().mergeFrom(World.field(1, World.header(104))).setStatus(ResultCode.OK).build();
	}
}
