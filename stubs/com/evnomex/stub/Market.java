package com.evnomex.stub;

import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.CommodityBuilder;
import com.evnomex.protocol.ConfigRef;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.GoodsPage;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.UnitProfile;
import com.evnomex.protocol.UnitSlot;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in game server (see GameServer): the market, where players consign resources,
 * equipment, chests and the bag's other items for copper. It answers the goods lists (62: one resource's or one item
 * kind's goods, or the goods one player consigned), a purchase of consigned goods (61, paid in copper, the resource into the stock), a
 * consignment (59, the resource out of the stock onto the market) and its cancel (69, back to the seller).
 */
class Market {
	/** Goods on the market: a resource, how much of it, its price in copper and who consigned it. */
	static class Goods {
		final long id;
		final long seller;
		final String sellerName;
		final ResourceType resource;
		final int amount;
		final int price;
		/** The city the goods left (the consignment's field 25), 0 for none known. */
		long city;
		/** An equipment, a chest or items of the bag (the piece's id, or the items' own, is the goods' id): its kind of trade and item number. */
		CommodityType trade = CommodityType.TM_RES;
		int number;

		Goods(long id, long seller, String sellerName, ResourceType resource, int amount, int price) {
			this.id = id;
			this.seller = seller;
			this.sellerName = sellerName;
			this.resource = resource;
			this.amount = amount;
			this.price = price;
		}
	}

	/** The item table's rows of the resources, by resource number (wood 2, stone 3, food 4, iron 5), as the sale screen prices them. */
	static final int[] RESOURCE_ITEMS = { 0, 0, 10001, 10002, 10003, 10004 };

	final World world;
	final List<Goods> goods = new ArrayList<Goods>();

	Market(World world) {
		this.world = world;
		// a neighbour sells 500 food for 100 copper
		World.Player neighbour = world.players.get(0);
		goods.add(new Goods(world.nextId++, neighbour.id, neighbour.name, ResourceType.FOOD, 500, 100));
	}

	Goods find(long id) {
		for (Goods one : goods) {
			if (one.id == id) {
				return one;
			}
		}
		return null;
	}

	/**
	 * Goods as the market screens read them: id, a resource trade with the resource and amount
	 * (field 5), amount (rounds), price (tickets, which the buy tab reads, and field 16 as the seller's own
	 * goods list reads it), seller (field 18), the seller's name (field 21) and
	 * the city it left (field 25, which the cancel's handler compares with its town to take the
	 * resource back) and the resource's item number (level, which the seller's own goods list names it by); an equipment, a chest or items instead carry their item number and the piece
	 * (an equipment's field 4, a chest's field 6, the items' header: id, count, item number), which a purchase and a cancel put into the bag.
	 */
	private byte[] card(Goods one) throws IOException {
		ByteArrayOutputStream name = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(name);
		out.writeString(21, one.sellerName);
		out.flush();
		CommodityBuilder card = Commodity.newBuilder().mergeFrom(name.toByteArray()).setUserId(one.id)
				.setMessageType(one.trade).setRounds(one.amount).setTickets(one.price).setGems(one.price).setPlayerId(one.seller)
				.setExperience(one.city);
		if (one.trade == CommodityType.TM_EQUIPMENT) {
			card.setLevel(one.number).setResources(world.belongings.equip(new Belongings.Item(one.id, one.number, 1)));
		} else if (one.trade == CommodityType.TM_TRESURE_CHEST) {
			card.setLevel(one.number).setStats(ConfigRef.newBuilder().setId(one.id).setCfgNo(one.number).build());
		} else if (one.trade == CommodityType.TM_TRESURE) {
			card.setLevel(one.number).setHeader(ItemMessage.newBuilder().setId(one.id).setCount(one.amount).setCfgNo(one.number).build());
		} else {
			card.setLevel(RESOURCE_ITEMS[one.resource.getNumber()])
					.addEntries(Resource.newBuilder().setType(one.resource).setAmount(one.amount).build());
		}
		return World.field(3, card.buildPartial());
	}

	/**
	 * A goods list (62): a player's own consignments (the request names the player, field 3), or
	 * the goods of the resource asked for (field 11) that others consigned (the account's own stay on its own
	 * list, out of the buy tab's), flagged as a resource list (field 9) of that
	 * resource (field 10), or the equipment (asked as enabled), chests, keys and stones (locked) or
	 * title items (visible) of the item kind asked for (field 8) and, when named (the slot), that
	 * item number, flagged as an equipment list (field 5) of that kind (field 8), a chest list (6)
	 * or a title list (7). One page: no more pages (field 11).
	 */
	MessageLite list(byte[] body) throws IOException {
		UnitProfile asked = UnitProfile.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
		ByteArrayOutputStream cards = new ByteArrayOutputStream();
		boolean items = asked.getTimestamp() == 0 && !asked.getActive();
		for (Goods one : goods) {
			boolean item = one.trade != CommodityType.TM_RES && world.belongings.kind(one.number) == asked.getKind().getNumber()
					&& (asked.getSlot() == 0 || asked.getSlot() == one.number);
			if (asked.getTimestamp() != 0 ? one.seller == asked.getTimestamp()
					: one.seller != world.accountId && (asked.getActive() ? one.resource == asked.getRarity() : item)) {
				cards.write(card(one));
			}
		}
		byte[] flags = asked.getTimestamp() == 0 && asked.getActive()
				? World.fields(9, 1, 10, asked.getRarity().getNumber(), 11, 0)
				: items && asked.getEnabled() ? World.fields(5, 1, 8, asked.getKind().getNumber(), 11, 0)
				: items ? World.fields(asked.getLocked() ? 6 : 7, 1, 11, 0) : World.fields(11, 0);
		return GoodsPage.newBuilder().mergeFrom(cards.toByteArray()).mergeFrom(flags).setLocation(World.header(62))
				.setStatus(ResultCode.OK).setLevel(0).build();
	}

	/** A purchase (61) of consigned goods: its price in copper from the stock, its resource or piece into the stock or bag. */
	MessageLite buy(byte[] body) throws IOException {
		Goods bought = find(ArmyInfo.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getUnits().getUserId());
		int copper = ResourceType.COPPER.getNumber();
		if (bought == null) {
			return World.status(61, ResultCode.NO_THIS_GOODS);
		}
		if (world.stock[copper] < bought.price) {
			return World.status(61, ResultCode.NOT_ENOUGH_COPPER);
		}
		world.stock[copper] -= bought.price;
		back(bought);
		return World.status(61, ResultCode.OK);
	}

	/** Goods off the market, into the account's stock (a resource) or bag (an equipment or a chest; items onto their stack). */
	private void back(Goods one) throws IOException {
		goods.remove(one);
		if (one.trade == CommodityType.TM_RES) {
			world.stock[one.resource.getNumber()] += one.amount;
		} else if (one.trade == CommodityType.TM_TRESURE) {
			world.belongings.give(one.number, one.amount);
		} else {
			(one.trade == CommodityType.TM_EQUIPMENT ? world.belongings.equipment : world.belongings.chests)
					.add(new Belongings.Item(one.id, one.number, 1));
		}
	}

	/**
	 * A consignment cancelled (69; the request's layout is the goods' card, its id field 1): the
	 * account's own goods leave the market and come back into its stock or bag.
	 */
	MessageLite cancel(byte[] body) throws IOException {
		Goods cancelled = find(UnitSlot.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getLayout().getUserId());
		if (cancelled == null || cancelled.seller != world.accountId) {
			return World.status(69, ResultCode.NO_THIS_GOODS);
		}
		back(cancelled);
		return World.status(69, ResultCode.OK);
	}

	/**
	 * A consignment (59) of a resource (the goods' field 5) at its total price (field 16) from a city
	 * (field 25): the amount leaves the stock and the goods stand on the market under the account's name.
	 */
	MessageLite consign(byte[] body) throws IOException {
		Commodity sold = UnitSlot.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getLayout();
		if (sold.getMessageType() == CommodityType.TM_EQUIPMENT || sold.getMessageType() == CommodityType.TM_TRESURE_CHEST
				|| sold.getMessageType() == CommodityType.TM_TRESURE) {
			return consignPiece(sold);
		}
		if (sold.getEntryCount() == 0) {
			return World.status(59, ResultCode.NO_IMPLEMENTED);
		}
		Resource resource = sold.getEntry(0);
		int type = resource.getType().getNumber();
		if (resource.getAmount() <= 0 || world.stock[type] < resource.getAmount()) {
			return World.status(59, ResultCode.NO_ENOUGH_RES);
		}
		world.stock[type] -= resource.getAmount();
		Goods consigned = new Goods(world.nextId++, world.accountId, world.accountName, resource.getType(),
				resource.getAmount(), sold.getGems());
		consigned.city = sold.getExperience();
		goods.add(consigned);
		return World.status(59, ResultCode.OK);
	}

	/**
	 * An equipment (the goods' field 4, its key) or a chest (field 6, its id) of the bag, or items of a
	 * stack (the header's id) in the count asked (rounds), consigned (59) at their total price (field 16)
	 * from a city (field 25): they leave the bag and stand on the market under the account's name.
	 */
	private MessageLite consignPiece(Commodity sold) {
		boolean chest = sold.getMessageType() == CommodityType.TM_TRESURE_CHEST;
		Belongings.Item piece = sold.getMessageType() == CommodityType.TM_TRESURE
				? world.belongings.takeItems(sold.getHeader().getId(), sold.getRounds())
				: Belongings.take(chest ? world.belongings.chests : world.belongings.equipment,
						chest ? sold.getStats().getId() : sold.getResources().getKey());
		if (piece == null) {
			return World.status(59, ResultCode.NO_THIS_ITEM);
		}
		Goods consigned = new Goods(piece.id, world.accountId, world.accountName, null, piece.count, sold.getGems());
		consigned.city = sold.getExperience();
		consigned.trade = sold.getMessageType();
		consigned.number = piece.number;
		goods.add(consigned);
		return World.status(59, ResultCode.OK);
	}
}
