package com.evnomex.stub;

import com.evnomex.protocol.BuildingType;
import com.evnomex.protocol.CityState;
import com.evnomex.protocol.MapObjectInfo;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.Snapshot;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.SyncResponseBuilder;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TypedValue;
import com.evnomex.protocol.UnitType;
import com.evnomex.protocol.ExploreEntryListBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in game server (see GameServer), not the game's own server: the world map
 * around the account's city (its tiles as the client's map reads them) and what is done on it.
 * World.answer hands it the commands it does not answer itself.
 */
class MapWorld {
	/** The map's corners, as the client's world map bounds them. */
	static final int MIN = 0;
	static final int MAX = 999;

	/** One tile of the map: its kind (TileType), level, owner and what stands on it. */
	static class Tile {
		int x;
		int y;
		TileType kind;
		int level;
		/** The owner's role id and name (0 and none for an unowned tile). */
		long ownerId;
		String owner = "";
		/** A city's id and name. */
		long cityId;
		String name = "";
		/** A resource field's yield a second. */
		ResourceType yield;
		double rate;
		/** The troops that hold the tile, by troop kind. */
		final int[] troops = new int[4];

		Tile(int x, int y, TileType kind, int level) {
			this.x = x;
			this.y = y;
			this.kind = kind;
			this.level = level;
		}
	}

	final World world;
	/** The tiles that are not open space, by "x,y". */
	final Map<String, Tile> tiles = new HashMap<String, Tile>();

	MapWorld(World world) {
		this.world = world;
		Tile home = tile(world.cityX, world.cityY, TileType.BASE_CITY, world.level);
		home.ownerId = world.accountId;
		home.cityId = world.cityId;
		// another player's city, held by a few footmen and archers
		Tile rival = tile(world.cityX + 2, world.cityY, TileType.BASE_CITY, 3);
		rival.ownerId = 10002;
		rival.owner = "Rival";
		rival.cityId = 20002;
		rival.name = "Northgate";
		rival.troops[UnitType.FOOTMAN.getNumber()] = 20;
		rival.troops[UnitType.ARCHER.getNumber()] = 10;
		// resource fields, each held by a few bandits
		Tile forest = tile(world.cityX - 2, world.cityY - 1, TileType.FOREST, 1);
		forest.yield = ResourceType.WOOD;
		forest.rate = 0.05;
		forest.troops[UnitType.FOOTMAN.getNumber()] = 2;
		Tile farm = tile(world.cityX + 1, world.cityY + 2, TileType.FARMLAND, 2);
		farm.yield = ResourceType.FOOD;
		farm.rate = 0.08;
		farm.troops[UnitType.FOOTMAN.getNumber()] = 5;
	}

	private Tile tile(int x, int y, TileType kind, int level) {
		Tile tile = new Tile(x, y, kind, level);
		tiles.put(x + "," + y, tile);
		return tile;
	}

	/** The tile at the point: the world's, or open space. */
	Tile at(int x, int y) {
		Tile tile = tiles.get(x + "," + y);
		return tile != null ? tile : new Tile(x, y, TileType.OPEN_SPACE, 0);
	}

	/**
	 * A tile as the client's map reads it (Guild.loadFrom): position (2), kind (3), yield (4),
	 * troops (5), owner id (6), owner name (9), level (10), city id (11), city name (12) and the
	 * level again as the city's tier (18).
	 */
	MapObjectInfo info(Tile tile) throws IOException {
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		wire.write(World.fields(3, tile.kind.getNumber(), 6, tile.ownerId, 10, tile.level, 11, tile.cityId));
		if (tile.yield != null) {
			wire.write(World.field(4, TypedValue.newBuilder().setType(tile.yield).setAmount(tile.rate).build()));
		}
		wire.write(World.field(5, troops(tile)));
		String owner = tile.ownerId == world.accountId ? world.accountName : tile.owner;
		String name = tile.cityId == world.cityId ? world.cityName : tile.name;
		return MapObjectInfo.newBuilder().mergeFrom(wire.toByteArray()).setPosition(point(tile.x, tile.y))
				.setName(owner).setDescription(name).setRank(tile.level).build();
	}

	/** The troops that hold a tile, as a Position. */
	Position troops(Tile tile) {
		ExploreEntryListBuilder troops = Position.newBuilder();
		for (int kind = 0; kind < tile.troops.length; kind++) {
			if (tile.troops[kind] > 0) {
				troops.addTroops(Troop.newBuilder().setUnitKind(UnitType.forNumber(kind)).setCount(tile.troops[kind]));
			}
		}
		return troops.build();
	}

	static StatRecord point(int x, int y) {
		return StatRecord.newBuilder().setWidth(x).setHeight(y).build();
	}

	/** The points of a request's repeated point field. */
	static StatRecord[] points(byte[] body, int number) throws IOException {
		java.util.List<ByteString> wire = UnknownFieldSet.parseFrom(body).getField(number).getLengthDelimitedList();
		StatRecord[] points = new StatRecord[wire.size()];
		for (int i = 0; i < points.length; i++) {
			points[i] = StatRecord.newBuilder().mergeFrom(wire.get(i).newInput()).build();
		}
		return points;
	}

	/** The reply to a map command, or null for a command that is not the map's. */
	MessageLite answer(int command, byte[] body) throws IOException {
		switch (command) {
		case 37:
			// the asked tiles (field 2 of the request) in field 5, and the map's corners
			SyncResponseBuilder reply = SyncResponse.newBuilder().setResultCode(ResultCode.OK)
					.setOrigin(point(MIN, MIN)).setTarget(point(MAX, MAX));
			for (StatRecord p : points(body, 2)) {
				reply.mergeFrom(World.field(5, info(at(p.getWidth(), p.getHeight()))));
			}
			return reply.build();
		case 19:
			// a scout's report of the tile (the request's point is field 2): its level (4), the city's stock (5),
			// the troops that hold it (7) and a city's buildings (8)
			StatRecord scouted = points(body, 2)[0];
			Tile tile = at(scouted.getWidth(), scouted.getHeight());
			ByteArrayOutputStream wire = new ByteArrayOutputStream();
			wire.write(World.field(7, troops(tile)));
			if (tile.kind == TileType.BASE_CITY) {
				for (ResourceType type : World.COLUMNS) {
					long amount = tile.cityId == world.cityId ? world.stock[type.getNumber()] : 1000;
					wire.write(World.field(5, Resource.newBuilder().setType(type).setAmount((int) amount).build()));
				}
				wire.write(World.field(8, CityState.newBuilder().setKind(BuildingType.TOWER).setCount(1).buildPartial()));
			}
			return Snapshot.newBuilder().mergeFrom(wire.toByteArray()).setOrigin(World.header(command))
					.setStatus(ResultCode.OK).setMode(tile.level).buildPartial();
		default:
			return null;
		}
	}
}
