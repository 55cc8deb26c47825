package com.evnomex.stub;

import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.ItemType2;
import com.evnomex.protocol.PlayerInfo4;
import com.evnomex.protocol.PlayerProfile3;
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
 * Part of the stand-in game server (see GameServer): the market, where players consign resources
 * for copper. It answers the goods lists (62: one resource kind's goods, or the goods one player
 * consigned), a purchase of consigned goods (61, paid in copper, the resource into the stock), a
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

		Goods(long id, long seller, String sellerName, ResourceType resource, int amount, int price) {
			this.id = id;
			this.seller = seller;
			this.sellerName = sellerName;
			this.resource = resource;
			this.amount = amount;
			this.price = price;
		}
	}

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
	 * (field 5), amount (rounds), price (tickets), seller (field 18), the seller's name (field 21) and
	 * the city it left (field 25, which the cancel's handler compares with its town to take the
	 * resource back).
	 */
	private static byte[] card(Goods one) throws IOException {
		ByteArrayOutputStream name = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(name);
		out.writeString(21, one.sellerName);
		out.flush();
		return World.field(3, PlayerProfile3.newBuilder().mergeFrom(name.toByteArray()).setUserId(one.id)
				.setMessageType(ItemType2.TM_RES).addEntries(Resource.newBuilder().setType(one.resource).setAmount(one.amount).build())
				.setRounds(one.amount).setTickets(one.price).setPlayerId(one.seller)
				.setExperience(one.city).buildPartial());
	}

	/**
	 * A goods list (62): a player's own consignments (the request names the player, field 3), or
	 * the goods of the resource asked for (field 11), flagged as a resource list (field 9) of that
	 * resource (field 10); other kinds of goods are none. One page: no more pages (field 11).
	 */
	MessageLite list(byte[] body) throws IOException {
		UnitProfile asked = UnitProfile.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
		ByteArrayOutputStream cards = new ByteArrayOutputStream();
		for (Goods one : goods) {
			if (asked.getTimestamp() != 0 ? one.seller == asked.getTimestamp()
					: asked.getActive() && one.resource == asked.getRarity()) {
				cards.write(card(one));
			}
		}
		byte[] flags = asked.getTimestamp() == 0 && asked.getActive()
				? World.fields(9, 1, 10, asked.getRarity().getNumber(), 11, 0) : World.fields(11, 0);
		return PlayerInfo4.newBuilder().mergeFrom(cards.toByteArray()).mergeFrom(flags).setLocation(World.header(62))
				.setStatus(ResultCode.OK).setLevel(0).build();
	}

	/** A purchase (61) of consigned goods: its price in copper from the stock, its resource into it. */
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
		world.stock[bought.resource.getNumber()] += bought.amount;
		goods.remove(bought);
		return World.status(61, ResultCode.OK);
	}

	/**
	 * A consignment cancelled (69; the request's layout is the goods' card, its id field 1): the
	 * account's own goods leave the market and their resource comes back into the stock.
	 */
	MessageLite cancel(byte[] body) throws IOException {
		Goods cancelled = find(UnitSlot.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getLayout().getUserId());
		if (cancelled == null || cancelled.seller != world.accountId) {
			return World.status(69, ResultCode.NO_THIS_GOODS);
		}
		goods.remove(cancelled);
		world.stock[cancelled.resource.getNumber()] += cancelled.amount;
		return World.status(69, ResultCode.OK);
	}

	/**
	 * A consignment (59) of a resource (the goods' field 5) at its total price (field 16) from a city
	 * (field 25): the amount leaves the stock and the goods stand on the market under the account's name.
	 */
	MessageLite consign(byte[] body) throws IOException {
		PlayerProfile3 sold = UnitSlot.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getLayout();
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
}
