package com.evnomex.stub;

import com.evnomex.protocol.ActionResult2;
import com.evnomex.protocol.ActionResultBuilder;
import com.evnomex.protocol.City;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.BuildingData;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.BuildingType;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.CollectionTarget;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CounterRecord;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ExploreRequest;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.MapDataResponse;
import com.evnomex.protocol.MailType;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.protocol.ProfileSummaryBuilder;
import com.evnomex.protocol.Reply;
import com.evnomex.protocol.UnitData;
import com.evnomex.protocol.UnitDataBuilder;
import com.evnomex.protocol.UnitListResponse;
import com.evnomex.protocol.CityState;
import com.evnomex.protocol.MapObjectInfo;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.RewardInfo;
import com.evnomex.protocol.Snapshot;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.SyncResponseBuilder;
import com.evnomex.protocol.CityReply;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TypedValue;
import com.evnomex.protocol.UnitType;
import com.evnomex.protocol.PositionBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import au.com.bytecode.opencsv.CSVReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
		/** A resource field's yield an hour. */
		ResourceType yield;
		double rate;
		/** The troops that hold the tile (a town's, its own: World.troops), by troop kind. */
		final int[] troops = new int[4];
		/** The troops dispatched to hold the tile, by the city that sent them (its id), where each city's go home. */
		final Map<Long, int[]> homes = new HashMap<Long, int[]>();
		/**
		 * A village's stock by resource type number (a town's gold unused: the player's is spent there), or another's city's,
		 * which a scout reports and a won attack carries off from.
		 */
		final long[] stock = new long[8];
		/** When a town's stock last grew by its fields' production (ms of this machine's clock), by resource type number. */
		final long[] produced = new long[8];
		/** A town's loyalty, which its city reply carries as its level (field 8, the client's Town.level); 96 buys more. */
		int loyalty = 1;

		Tile(int x, int y, TileType kind, int level) {
			this.x = x;
			this.y = y;
			this.kind = kind;
			this.level = level;
		}
	}

	/** Troops in the barracks: they join its city's when their queue time (World.queueEnds) is over. */
	static class Training {
		long id;
		int kind;
		int count;
		/** The barracks' city (0 for the capital, a town's id). */
		long town;
	}

	/** Troops sent from the city to a tile: out, the battle on arrival, back. */
	static class March {
		long id;
		/** The command that sent it: 21, 23, 29 attack, 27 explore, 28 envoy, 51 dispatch. */
		int command;
		Tile target;
		final int[] troops = new int[4];
		/** The city it was sent from (its id, as the request names it), whose troops they are and come home to. */
		long from;
		/** The way's time, one way (ms). */
		long time;
		long arrives;
		long returns;
		/** Only an attack fights; it has fought once it is there. */
		boolean fought;
		/** An exploration's or envoy's end (42, 43) as it was answered, which their report mails once they are home. */
		UnitData ended;
		/** A won city's resources the troops carry home, by resource type number, or null. */
		long[] spoils;
	}

	final World world;
	/** The tiles that are not open space, by "x,y". */
	final Map<String, Tile> tiles = new HashMap<String, Tile>();
	final List<Training> trainings = new ArrayList<Training>();
	final List<March> marches = new ArrayList<March>();

	MapWorld(World world) {
		this.world = world;
		Tile home = tile(world.cityX, world.cityY, TileType.BASE_CITY, world.level);
		home.ownerId = world.accountId;
		home.cityId = world.cityId;
		// another player's city (Caocao's), held by a few footmen and archers
		World.Player caocao = world.players.get(1);
		Tile rival = tile(world.cityX + 2, world.cityY, TileType.BASE_CITY, caocao.level);
		rival.ownerId = caocao.id;
		rival.owner = caocao.name;
		rival.cityId = 20002;
		rival.name = "Northgate";
		rival.troops[UnitType.FOOTMAN.getNumber()] = 20;
		rival.troops[UnitType.ARCHER.getNumber()] = 10;
		Arrays.fill(rival.stock, 1000);
		// the player's village, south of the city
		Tile village = tile(world.cityX, world.cityY + 2, TileType.TOWN, 1);
		village.ownerId = world.accountId;
		village.cityId = 20003;
		village.name = "Southfield";
		// resource fields, each held by a few bandits
		Tile forest = tile(world.cityX - 2, world.cityY - 1, TileType.FOREST, 1);
		forest.yield = ResourceType.WOOD;
		forest.rate = 180;
		forest.troops[UnitType.FOOTMAN.getNumber()] = 2;
		Tile farm = tile(world.cityX + 1, world.cityY, TileType.FARMLAND, 1);
		farm.yield = ResourceType.FOOD;
		farm.rate = 288;
		farm.troops[UnitType.FOOTMAN.getNumber()] = 1;
		// a mountain fort south-west of the city, held by a bandit host: won, its killed troops' life (21800) is
		// renown enough for level 5 (LevelVsReputation.csv), which a union's creation asks
		Tile fort = tile(world.cityX - 1, world.cityY + 1, TileType.MOUNTAIN_FORT, 5);
		fort.troops[UnitType.FOOTMAN.getNumber()] = 200;
		fort.troops[UnitType.CAVALRY.getNumber()] = 20;
		// the city of Luoyang's chieftain, far south-east, which a go-to by the union's name finds
		Unions.Member cao = world.unions.unions.get(0).chieftain();
		Tile xuchang = tile(world.cityX + 30, world.cityY + 20, TileType.BASE_CITY, cao.level);
		xuchang.ownerId = cao.id;
		xuchang.owner = cao.name;
		xuchang.cityId = 20004;
		xuchang.name = "Xuchang";
		Arrays.fill(xuchang.stock, 1000);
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

	/** A tile's id, which the map's tiles carry (field 1) and dispatch, withdraw and a new city send back: its place. */
	static int id(Tile tile) {
		return tile.x * (MAX + 1) + tile.y;
	}

	/** The tile of an id. */
	Tile byId(long id) {
		return at((int) (id / (MAX + 1)), (int) (id % (MAX + 1)));
	}

	/**
	 * A tile as the client's map reads it (Guild.loadFrom): its id (1), position (2), kind (3), yield (4, per ms, as the city's
	 * yields: the client counts it per second and shows it per hour),
	 * troops (5), owner id (6), owner name (9), level (10), city id (11), city name (12) and the
	 * level again as the city's tier (18).
	 */
	MapObjectInfo info(Tile tile) throws IOException {
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		wire.write(World.fields(1, id(tile), 3, tile.kind.getNumber(), 6, tile.ownerId, 10, tile.level, 11, tile.cityId));
		if (tile.yield != null) {
			wire.write(World.field(4, TypedValue.newBuilder().setType(tile.yield).setAmount(tile.rate / 3600000.0).build()));
		}
		wire.write(World.field(5, troops(tile)));
		String owner = tile.ownerId == world.accountId ? world.accountName : tile.owner;
		String name = tile.cityId == world.cityId ? world.cityName : tile.name;
		return MapObjectInfo.newBuilder().mergeFrom(wire.toByteArray()).setPosition(point(tile.x, tile.y))
				.setName(owner).setDescription(name).setRank(tile.level).build();
	}

	/** The troops that hold a tile, as a Position. */
	Position troops(Tile tile) {
		PositionBuilder troops = Position.newBuilder();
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

	/** Troops being trained (46) in a barracks of the city: they join its troops when the queue's time is over. */
	void train(long id, int kind, int count, long town) {
		Training training = new Training();
		training.id = id;
		training.kind = kind;
		training.count = count;
		training.town = town;
		trainings.add(training);
	}

	/**
	 * What time has done since the world last moved (each request, and each second): trainings whose time is over join their city's troops (World.troops); a march
	 * that has arrived fights for its tile (its report mailed and pushed), one back home rejoins its city (explorers with
	 * their report mailed, spoils into its stock).
	 */
	void tick() throws IOException {
		long now = System.currentTimeMillis();
		for (Iterator<Training> i = trainings.iterator(); i.hasNext();) {
			Training training = i.next();
			Long end = world.queueEnds.get(training.id);
			if (end == null || end <= now) {
				world.troops(training.town)[training.kind] += training.count;
				i.remove();
			}
		}
		for (Iterator<March> i = marches.iterator(); i.hasNext();) {
			March march = i.next();
			if (!march.fought && march.arrives <= now) {
				fight(march);
			}
			// dispatched troops stay on the player's tile they are sent to
			if (march.command == 51 && march.arrives <= now) {
				int[] home = march.target.homes.computeIfAbsent(march.from, from -> new int[4]);
				for (int kind = 0; kind < world.troops.length; kind++) {
					march.target.troops[kind] += march.troops[kind];
					home[kind] += march.troops[kind];
				}
				i.remove();
				continue;
			}
			if (march.returns <= now) {
				for (int kind = 0; kind < world.troops.length; kind++) {
					world.troops(march.from)[kind] += march.troops[kind];
				}
				// a won city's spoils into the stock of the city they left, pushed (82)
				if (march.spoils != null) {
					for (int type = 0; type < march.spoils.length; type++) {
						world.stock(march.from, ResourceType.forNumber(type))[type] += march.spoils[type];
					}
					world.pushes.add(new Object[] { 82, world.sync(true, false) });
				}
				// explorers or an envoy home: what their end met, mailed (EXPLORE_REPORT, SEND_ENVOY_REPORT, pushed as a
				// mail is, 804) with the time they came (10) and the march's id (15), under which the mail screen opens it
				if (march.ended != null) {
					world.pushes.add(new Object[] { 804, MailMessage.newBuilder()
							.setType(march.command == 27 ? MailType.EXPLORE_REPORT : MailType.SEND_ENVOY_REPORT)
							.setItem(march.ended.toBuilder().setEndTime(now).setDuration(march.id)).buildPartial() });
				}
				// explorers and envoys come home with no end asked (the client's ended at 42, 43): their troops reach the
				// client in their city's info (44)
				if (march.command == 27 || march.command == 28) {
					world.pushCity(townTile(march.from) == null ? world.cityId : march.from);
				}
				i.remove();
			}
		}
	}

	/** A column of the troop table (ForcesBranchStats.csv: attack 2, defence 3, speed 5) for a troop kind. */
	int stat(int kind, int column) throws IOException {
		return Integer.parseInt(world.line("ForcesBranchStats.csv", kind)[column].trim());
	}

	/** A troop count for each kind, as a Position. */
	static Position troops(int[] counts) {
		PositionBuilder troops = Position.newBuilder();
		for (int kind = 0; kind < counts.length; kind++) {
			if (counts[kind] > 0) {
				troops.addTroops(Troop.newBuilder().setUnitKind(UnitType.forNumber(kind)).setCount(counts[kind]));
			}
		}
		return troops.build();
	}

	/**
	 * The march that an attack (21 a city, 23 a field, 29 a fort), an exploration (27), an envoy (28) or a
	 * dispatch to the player's own tile (51) starts: the troops
	 * (field 4 of the request) leave the city it names (field 3) for the tile (field 6); on the way as long as the slowest
	 * kind takes over the straight distance at its speed in tiles a minute. The reply gives the march id
	 * (field 3) and its time in ms (field 4).
	 */
	MessageLite march(int command, byte[] body) throws IOException {
		ExploreRequest request = ExploreRequest.parseFrom(new ByteArrayInputStream(body));
		March march = new March();
		int speed = Integer.MAX_VALUE;
		for (int i = 0; i < request.getCorps().getTroopCount(); i++) {
			Troop troop = request.getCorps().getTroop(i);
			int kind = troop.getUnitKind().getNumber();
			march.troops[kind] += troop.getCount();
			if (troop.getCount() > 0) {
				speed = Math.min(speed, stat(kind, 5));
			}
		}
		boolean enough = speed != Integer.MAX_VALUE;
		march.from = request.getCityId();
		for (int kind = 0; kind < world.troops.length; kind++) {
			enough = enough && march.troops[kind] <= world.troops(march.from)[kind];
		}
		Tile target = at(request.getDestPos().getWidth(), request.getDestPos().getHeight());
		if (!enough || command == 51 && target.ownerId != world.accountId) {
			return ArmyMarch.newBuilder().setHeader(World.header(command))
					.setResult(enough ? ResultCode.CANNOT_MOVE_YOUR_TROOPS_TO_OTHERS_LAND : ResultCode.NO_ENOUGH_RES).build();
		}
		for (int kind = 0; kind < world.troops.length; kind++) {
			world.troops(march.from)[kind] -= march.troops[kind];
		}
		march.id = world.nextId++;
		march.command = command;
		march.fought = command != 21 && command != 23 && command != 29;
		march.target = target;
		Tile home = townTile(march.from) != null ? townTile(march.from) : at(world.cityX, world.cityY);
		long time = (long) (Math.hypot(march.target.x - home.x, march.target.y - home.y) * 60000 / speed);
		march.time = time;
		march.arrives = System.currentTimeMillis() + time;
		// an envoy stays with the friend he is sent to, explorers on their tile, until they are called back (end)
		march.returns = command == 28 || command == 27 ? Long.MAX_VALUE : march.arrives + time;
		marches.add(march);
		return ArmyMarch.newBuilder().mergeFrom(World.fields(3, march.id)).setHeader(World.header(command))
				.setResult(ResultCode.OK).setEndTime(time).build();
	}

	/**
	 * A battle, an attack against a defence (troop counts by kind): the attack (each troop's attack) against
	 * the defence (each troop's defence, ForcesBranchStats.csv); the weaker side is lost, the stronger loses
	 * its share of the weaker's strength. The losses, the attack's first; the attack won when it lost less
	 * than all.
	 */
	int[][] battle(int[] attack, int[] defence) throws IOException {
		long strength = 0;
		long resistance = 0;
		for (int kind = 0; kind < attack.length; kind++) {
			strength += (long) attack[kind] * stat(kind, 2);
			resistance += (long) defence[kind] * stat(kind, 3);
		}
		boolean won = strength > resistance;
		int[][] lost = new int[2][4];
		for (int kind = 0; kind < attack.length; kind++) {
			lost[0][kind] = won ? (int) (attack[kind] * resistance / strength) : attack[kind];
			lost[1][kind] = won ? defence[kind] : (int) (defence[kind] * strength / Math.max(1, resistance));
		}
		return lost;
	}

	/** Whether the attack of a battle won: its losses are not all it had. */
	static boolean won(int[] attack, int[][] lost) {
		int left = 0;
		for (int kind = 0; kind < attack.length; kind++) {
			left += attack[kind] - lost[0][kind];
		}
		return left > 0;
	}

	/**
	 * A report of the player's attack as the mail screens and the battle result read it: its id (1), time
	 * (2), the winner (3) and the attacker (5); the forces, losses and survivors of each side (7, 8, 9, 10,
	 * 11, 12); the place (17, 21, 23), the attacker's name, city and its place (19, 22, 24); one round (35).
	 */
	BattleReport report(long id, int[] attack, int[] defence, int[][] lost, long defender, int x, int y, String place,
			TileType kind) throws IOException {
		int[] attackLeft = new int[4];
		int[] defenceLeft = new int[4];
		for (int i = 0; i < attack.length; i++) {
			attackLeft[i] = attack[i] - lost[0][i];
			defenceLeft[i] = defence[i] - lost[1][i];
		}
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		wire.write(World.fields(1, id, 2, System.currentTimeMillis(), 3, won(attack, lost) ? world.accountId : defender, 5,
				world.accountId, 35, 1));
		wire.write(World.field(7, troops(attack)));
		wire.write(World.field(8, troops(defence)));
		wire.write(World.field(9, troops(lost[0])));
		wire.write(World.field(10, troops(lost[1])));
		wire.write(World.field(11, troops(attackLeft)));
		wire.write(World.field(12, troops(defenceLeft)));
		wire.write(World.field(17, point(x, y)));
		wire.write(World.field(24, point(world.cityX, world.cityY)));
		return BattleReport.newBuilder().mergeFrom(wire.toByteArray()).setName(world.accountName).setIcon(world.cityName)
				.setTag(place).setKind(kind).buildPartial();
	}

	/** A battle report into the inbox (15), pushed too. */
	void mail(MailType type, BattleReport report, int push) {
		MailMessage mail = MailMessage.newBuilder().setType(type).setSender(report).buildPartial();
		world.mail.add(mail);
		world.pushes.add(new Object[] { push, mail });
	}

	/**
	 * The battle for a march's tile; a won field is the player's, a won attack earns renown. Its report (BATTLE_REPORT, keyed by the
	 * march's id) is pushed as the battle report push (817), which the march list reads; a won city's spoils come home with the march.
	 */
	void fight(March march) throws IOException {
		march.fought = true;
		Tile tile = march.target;
		int[] attack = march.troops.clone();
		int[][] lost = battle(attack, tile.troops);
		BattleReport report = report(march.id, attack, tile.troops, lost, tile.ownerId, tile.x, tile.y, tile.name, tile.kind);
		for (int kind = 0; kind < attack.length; kind++) {
			march.troops[kind] -= lost[0][kind];
			tile.troops[kind] -= lost[1][kind];
		}
		if (won(attack, lost) && tile.kind != TileType.BASE_CITY) {
			tile.ownerId = world.accountId;
			tiles.put(tile.x + "," + tile.y, tile);
		} else if (won(attack, lost)) {
			// a won city's spoils, in the report's effects (15, their items 3): what the survivors carry (ForcesBranchStats.csv,
			// column 7, 负重 a soldier), an even share of each resource of its stock but gold (the report shows six)
			long load = 0;
			for (int kind = 0; kind < attack.length; kind++) {
				load += (long) march.troops[kind] * stat(kind, 7);
			}
			march.spoils = new long[tile.stock.length];
			ByteArrayOutputStream effects = new ByteArrayOutputStream();
			for (int i = 0; i < World.COLUMNS.length - 1; i++) {
				int type = World.COLUMNS[i].getNumber();
				march.spoils[type] = Math.min(tile.stock[type], load / (World.COLUMNS.length - 1));
				tile.stock[type] -= march.spoils[type];
				effects.write(World.field(3,
						Resource.newBuilder().setType(World.COLUMNS[i]).setAmount((int) march.spoils[type]).build()));
			}
			report = report.toBuilder().mergeFrom(World.field(15, effects.toByteArray())).buildPartial();
		}
		// a won attack's renown, the attacker's in the report (13): the life (ForcesBranchStats.csv, column 4) of
		// the troops it killed
		long renown = 0;
		for (int kind = 0; won(attack, lost) && kind < attack.length; kind++) {
			renown += (long) lost[1][kind] * stat(kind, 4);
		}
		mail(MailType.BATTLE_REPORT, report.toBuilder().mergeFrom(World.fields(13, renown)).buildPartial(), 817);
		world.renown(renown);
	}

	/** The transcript's chapter the player is on, and how many of its sections are open. */
	int chapter = 1;
	int sections = 1;
	/** The player's vigor: a transcript battle takes one (a new player's is the table's upper limit). */
	int vigor = 50;

	/** The transcript section's row of ScenarioDesc.csv (chapter column 3, section column 4), or null. */
	String[] section(int chapter, int section) throws IOException {
		CSVReader reader = new CSVReader(new InputStreamReader(new FileInputStream(world.tables + "ScenarioDesc.csv"), "UTF-8"));
		try {
			for (String[] line; (line = reader.readNext()) != null;) {
				if (line[3].trim().equals(Integer.toString(chapter)) && line[4].trim().equals(Integer.toString(section))) {
					return line;
				}
			}
			return null;
		} finally {
			reader.close();
		}
	}

	/**
	 * A transcript battle (113): the troops the player chose (field 4) against the section's (field 2
	 * chapter, 3 section; its footmen, cavalry and carts by the table's columns 35 to 41); it takes a vigor,
	 * a win opens the next section (or chapter). The report (SCENARIO_BATTLE_REPORT) is pushed (823), which
	 * the countdown after the reply enters.
	 */
	MessageLite scenario(int command, byte[] body) throws IOException {
		UnknownFieldSet request = UnknownFieldSet.parseFrom(body);
		int chapter = request.getField(2).getVarintList().get(0).intValue();
		int section = request.getField(3).getVarintList().get(0).intValue();
		String[] row = section(chapter, section);
		boolean open = row != null && (chapter < this.chapter || chapter == this.chapter && section <= sections);
		if (!open || vigor < 1) {
			return ErrorResponse.newBuilder().setHeader(World.header(command))
					.setErrCode(open ? ResultCode.NO_ENOUGH_RES : ResultCode.NO_THIS_TASK).build();
		}
		int[] attack = new int[4];
		Position corps = Position.newBuilder().mergeFrom(request.getField(4).getLengthDelimitedList().get(0).newInput()).build();
		for (int i = 0; i < corps.getTroopCount(); i++) {
			attack[corps.getTroop(i).getUnitKind().getNumber()] += corps.getTroop(i).getCount();
		}
		int[] defence = new int[4];
		int[] kinds = { 0, 1, 3, 0, 1, 0, 1 };
		for (int i = 0; i < kinds.length; i++) {
			defence[kinds[i]] += Integer.parseInt(row[35 + i].trim());
		}
		vigor--;
		int[][] lost = battle(attack, defence);
		if (won(attack, lost) && chapter == this.chapter && section == sections) {
			if (section(chapter, section + 1) != null) {
				sections++;
			} else {
				this.chapter++;
				sections = 1;
			}
		}
		mail(MailType.SCENARIO_BATTLE_REPORT, report(world.nextId++, attack, defence, lost, 0, chapter, section,
				row[1].trim(), TileType.OPEN_SPACE), 823);
		return ErrorResponse.newBuilder().setHeader(World.header(command)).setErrCode(ResultCode.OK).build();
	}

	/**
	 * The player's lands besides the city as the city list (5) carries them, which My Cities and My Lands
	 * list: a town (a sub-city, TileType 8) among the cities (field 3: its name, level, id, place, kind in
	 * field 12 and stock in field 4, as the city's, and its troops, World.unbuilt), won fields and forts as tiles
	 * (field 4).
	 */
	byte[] holdings() throws IOException {
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		for (Tile tile : tiles.values()) {
			if (tile.ownerId == world.accountId && tile.kind == TileType.TOWN) {
				wire.write(World.field(3, town(tile.cityId).toBuilder().mergeFrom(world.unbuilt(tile.cityId)).build()));
			} else if (tile.ownerId == world.accountId && tile.cityId != world.cityId) {
				wire.write(World.field(4, info(tile)));
			}
		}
		return wire.toByteArray();
	}

	/** How many towns the player holds (the city list's field 3), the capital left out. */
	int towns() {
		int count = 0;
		for (Tile tile : tiles.values()) {
			if (tile.ownerId == world.accountId && tile.kind == TileType.TOWN) {
				count++;
			}
		}
		return count;
	}

	/**
	 * The cities, resource fields and mountain forts the player (role id) holds, as a player's unit carries them
	 * (fields 10-12: CityNum, WildernessNum, MoutainFortNum).
	 */
	byte[] counts(long owner) throws IOException {
		return World.fields(10, held(owner, TileType.BASE_CITY, TileType.TOWN),
				11, held(owner, TileType.FOREST, TileType.STONEMINE, TileType.FARMLAND, TileType.IRONMINE),
				12, held(owner, TileType.MOUNTAIN_FORT));
	}

	/** How many tiles of the kinds the player (role id) holds. */
	private int held(long owner, TileType... kinds) {
		int count = 0;
		for (Tile tile : tiles.values()) {
			if (tile.ownerId == owner && Arrays.asList(kinds).contains(tile.kind)) {
				count++;
			}
		}
		return count;
	}

	/** The tile of one of the player's towns by its city id, or null. */
	Tile townTile(long id) {
		for (Tile tile : tiles.values()) {
			if (tile.ownerId == world.accountId && tile.kind == TileType.TOWN && tile.cityId == id) {
				return tile;
			}
		}
		return null;
	}

	/**
	 * One of the player's towns by its city id, or null: its name, level, id, place, kind (field 12), stock (field 4,
	 * the town's own, with the player's gold), its fields' yields (field 6), buildings (field 7) and troops (field 15),
	 * as the city's; the city list (5) and the city reply (44) carry it.
	 */
	City town(long id) throws IOException {
		Tile tile = townTile(id);
		if (tile == null) {
			return null;
		}
		ByteArrayOutputStream town = new ByteArrayOutputStream();
		town.write(world.stockFields(4, id));
		town.write(world.yields(6, id));
		town.write(World.fields(12, tile.kind.getNumber()));
		town.write(World.field(15, world.garrison(id)));
		// its buildings (field 7), those its builds (10) put there
		for (World.Building b : world.buildings) {
			if (b.town == id) {
				town.write(World.field(7, world.state(b)));
			}
		}
		return City.newBuilder().mergeFrom(town.toByteArray()).setName(tile.name).setLevel(tile.loyalty)
				.setGold(tile.cityId).setPosition(point(tile.x, tile.y)).build();
	}

	/**
	 * Resources carried from one of the player's cities (field 2 of the request, its city id) to another (field 3):
	 * the resources (field 4) and their carriers leave the one's stock for the other's, when the stock holds them. The
	 * carriers are people (population), as the client counts them (TransportConfirmClickListener): one for each load of
	 * GoodsCarryCap.csv's first row's weight of wood, stone, iron and food, begun, and one for any copper.
	 */
	MessageLite transport(int command, byte[] body) throws IOException {
		UnknownFieldSet request = UnknownFieldSet.parseFrom(body);
		long from = request.getField(2).getVarintList().isEmpty() ? 0 : request.getField(2).getVarintList().get(0);
		long to = request.getField(3).getVarintList().isEmpty() ? 0 : request.getField(3).getVarintList().get(0);
		boolean own = (from == world.cityId || townTile(from) != null) && (to == world.cityId || townTile(to) != null);
		long[] carried = new long[8];
		for (ByteString wire : request.getField(4).getLengthDelimitedList()) {
			Resource resource = Resource.newBuilder().mergeFrom(wire.newInput()).build();
			carried[resource.getType().getNumber()] += resource.getAmount();
		}
		int people = ResourceType.POPULATION.getNumber();
		int copper = ResourceType.COPPER.getNumber();
		long load = Long.parseLong(world.line("GoodsCarryCap.csv", 1)[1].trim());
		long tons = carried[ResourceType.WOOD.getNumber()] + carried[ResourceType.STONE.getNumber()]
				+ carried[ResourceType.IRON.getNumber()] + carried[ResourceType.FOOD.getNumber()];
		carried[people] += (tons + load - 1) / load + (carried[copper] > 0 ? 1 : 0);
		boolean enough = true;
		for (ResourceType type : World.COLUMNS) {
			enough = enough && (!own || carried[type.getNumber()] <= world.stock(from, type)[type.getNumber()]);
		}
		ResultCode result = !own || from == to ? ResultCode.NO_THIS_CITY : enough ? ResultCode.OK : ResultCode.NO_ENOUGH_RES;
		if (result == ResultCode.OK) {
			for (ResourceType type : World.COLUMNS) {
				world.stock(from, type)[type.getNumber()] -= carried[type.getNumber()];
				world.stock(to, type)[type.getNumber()] += carried[type.getNumber()];
			}
		}
		return ErrorResponse.newBuilder().setHeader(World.header(command)).setErrCode(result).build();
	}

	/**
	 * The capital or one of the player's towns (its city id in the request's field 3) moved (18) to the asked point
	 * (field 4 of the request) of open space on the map: it costs the gold of Scheme4MoveCapital.csv's first row (a
	 * main city's move) or second (a town's), and the city's tile, its place and everything on it go there; the city's
	 * info (44) and the stock (82) are pushed.
	 */
	MessageLite move(int command, byte[] body) throws IOException {
		BuildingData request = BuildingData.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
		int x = request.getCost().getWidth();
		int y = request.getCost().getHeight();
		int gold = ResourceType.GOLD.getNumber();
		Tile town = townTile(request.getPosX());
		int price = Integer.parseInt(world.line("Scheme4MoveCapital.csv", town == null ? 1 : 2)[2].trim());
		ResultCode result = request.getPosX() != world.cityId && town == null ? ResultCode.NO_THIS_CITY
				: x < MIN || y < MIN || x > MAX || y > MAX || at(x, y).kind != TileType.OPEN_SPACE
						? ResultCode.CANNOT_MOVE_CAPITAL_HERE
						: world.stock[gold] < price ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
		if (result == ResultCode.OK) {
			world.stock[gold] -= price;
			Tile home = tiles.remove(town == null ? world.cityX + "," + world.cityY : town.x + "," + town.y);
			if (town == null) {
				world.cityX = x;
				world.cityY = y;
			}
			home.x = x;
			home.y = y;
			tiles.put(x + "," + y, home);
			// the client learns the city's new place from its city's info (44, pushed as the client asks it) and the
			// gold paid from the stock's sync (82)
			world.pushCity(home.cityId);
			world.pushes.add(new Object[] { 82, world.sync(true, false) });
		}
		return MapDataResponse.newBuilder().setCmd(World.header(command)).setErrCode(result).build();
	}

	/**
	 * A town's loyalty bought (96, the town's city id in the request's field 2): MinXin.csv's first row's amount (数量,
	 * up to 100) for its gold (持续时间, the gold the client then takes off its own).
	 */
	MessageLite loyalty(int command, byte[] body) throws IOException {
		Tile town = townTile(RewardInfo.parseFrom(new ByteArrayInputStream(body)).getCityId());
		String[] row = world.line("MinXin.csv", 1);
		int gold = ResourceType.GOLD.getNumber();
		long price = Long.parseLong(row[3].trim());
		ResultCode result = town == null ? ResultCode.NO_THIS_CITY : world.stock[gold] < price ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
		if (result == ResultCode.OK) {
			world.stock[gold] -= price;
			town.loyalty = Math.min(100, town.loyalty + Integer.parseInt(row[2].trim()));
		}
		return ErrorResponse.newBuilder().setHeader(World.header(command)).setErrCode(result).build();
	}

	/** The player's march of that id, or null. */
	March march(long id) {
		for (March march : marches) {
			if (march.id == id) {
				return march;
			}
		}
		return null;
	}

	/**
	 * An exploration's (42) or an envoy's (43) end, asked once the march is at its tile (the task id is the
	 * request's count): the troops turn back home. Explorers meet the tile's holders (ExploreEvent.csv's
	 * event 2: a battle, its losses in field 4), or find a free field's yield of the time they were there
	 * (event 1, in field 3), or nothing (3); an envoy to a friend's city is received (SendEnvoyEvent.csv's
	 * event 1), to another's not (2). The reply gives the task id (9), the tile (11), an envoy's its kind too (13), and
	 * the event (12); the explorers' or the envoy's report, mailed once they are home, is this reply.
	 */
	MessageLite end(int command, byte[] body) throws IOException {
		long id = CounterRecord.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getCount();
		March march = march(id);
		long now = System.currentTimeMillis();
		UnitDataBuilder reply = UnitData.newBuilder().mergeFrom(World.fields(9, id)).setResourceType(World.header(command));
		if (march == null || march.command != (command == 42 ? 27 : 28) || march.arrives > now || march.returns < Long.MAX_VALUE) {
			return reply.setResultCode(ResultCode.NO_THIS_TASK).build();
		}
		Tile tile = march.target;
		int event = 3;
		if (command == 43) {
			// the envoy's report names the tile's kind (13)
			reply.mergeFrom(World.fields(13, tile.kind.getNumber()));
			event = 2;
			for (World.Player friend : world.friends) {
				event = friend.id == tile.ownerId ? 1 : event;
			}
		} else if (troops(tile).getTroopCount() > 0) {
			event = 2;
			int[][] lost = battle(march.troops, tile.troops);
			for (int kind = 0; kind < march.troops.length; kind++) {
				march.troops[kind] -= lost[0][kind];
				tile.troops[kind] -= lost[1][kind];
			}
			reply.setPosition(troops(lost[0]));
		} else if (tile.yield != null) {
			event = 1;
			int found = (int) (tile.rate * (now - march.arrives) / 3600000);
			world.stock[tile.yield.getNumber()] += found;
			reply.mergeFrom(World.field(3, Resource.newBuilder().setType(tile.yield).setAmount(found).build()));
		}
		march.returns = now + march.time;
		march.ended = reply.mergeFrom(World.field(11, point(tile.x, tile.y))).setCount(event).setResultCode(ResultCode.OK).build();
		return march.ended;
	}

	/**
	 * A march called back on its way (33; the task id is the request's count): for RecallCorps.csv's first
	 * row's gold it turns back, as long on the way home as it has marched. The reply carries the task id in
	 * its header; the gold paid is pushed (82).
	 */
	MessageLite recall(int command, byte[] body) throws IOException {
		long id = CounterRecord.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getCount();
		March march = march(id);
		long now = System.currentTimeMillis();
		int gold = ResourceType.GOLD.getNumber();
		int price = Integer.parseInt(world.line("RecallCorps.csv", 1)[2].trim());
		ResultCode result = march == null || march.arrives <= now ? ResultCode.NO_THIS_TASK
				: world.stock[gold] < price ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
		if (result == ResultCode.OK) {
			world.stock[gold] -= price;
			march.returns = now + march.time - (march.arrives - now);
			march.arrives = Long.MAX_VALUE;
			march.fought = true;
			world.pushes.add(new Object[] { 82, world.sync(true, false) });
		}
		return ErrorResponse.newBuilder().setHeader(CommandHeader.newBuilder().setCmd(MessageType.fromCode(command)).setId(id))
				.setErrCode(result).build();
	}

	/**
	 * One of the player's fields or forts given up (84, its point in the request's field 2), or its troops withdrawn
	 * (52, the tile's id in field 2): the troops that hold it go home to the city that sent them; given up, it is no one's. The
	 * city and the towns are not given up so.
	 */
	MessageLite release(int command, byte[] body) throws IOException {
		Tile tile;
		if (command == 84) {
			StatRecord p = points(body, 2)[0];
			tile = at(p.getWidth(), p.getHeight());
		} else {
			List<Long> id = UnknownFieldSet.parseFrom(body).getField(2).getVarintList();
			tile = byId(id.isEmpty() ? 0 : id.get(0));
		}
		boolean city = tile.kind == TileType.BASE_CITY || tile.kind == TileType.TOWN;
		if (tile.ownerId != world.accountId || city && command == 84) {
			return World.status(command, ResultCode.YOU_ARE_NOT_OWNER_OF_THE_LAND);
		}
		// no city info (44) pushed: any closes My Cities, whose sync (82) after the reply brings the shown city's troops
		for (Map.Entry<Long, int[]> home : tile.homes.entrySet()) {
			for (int kind = 0; kind < tile.troops.length; kind++) {
				world.troops(home.getKey())[kind] += home.getValue()[kind];
				tile.troops[kind] -= home.getValue()[kind];
			}
		}
		tile.homes.clear();
		if (command == 84) {
			tile.ownerId = 0;
		}
		return World.status(command, ResultCode.OK);
	}

	/**
	 * A new city (81) on the open space of the tile whose id is the request's field 2, named by field 3: within the
	 * cities the player's level holds (PlayerLevelVsTownNum.csv's 城池数, the capital besides), for the next row of
	 * RequiredResForNewTown.csv (copper, food, wood, iron, stone) from the stock of the city the client shows, which
	 * its screen checks and takes it from; the town in the reply (field 3), as the city reply (44) carries one, and
	 * the stock paid pushed (82).
	 */
	MessageLite found(int command, byte[] body) throws IOException {
		UnknownFieldSet request = UnknownFieldSet.parseFrom(body);
		Tile place = byId(request.getField(2).getVarintList().isEmpty() ? 0 : request.getField(2).getVarintList().get(0));
		String[] row = world.line("RequiredResForNewTown.csv", towns() + 1);
		long[] cost = new long[World.COLUMNS.length];
		for (int i = 0; row != null && i < 5; i++) {
			cost[i] = Long.parseLong(row[new int[] { 4, 6, 5, 3, 2 }[i]].trim());
		}
		ResultCode result = place.kind != TileType.OPEN_SPACE ? ResultCode.CANNOT_BUILT_HERE
				: row == null || towns() >= Integer.parseInt(world.line("PlayerLevelVsTownNum.csv", world.level)[3].trim())
						? ResultCode.CANNOT_CREATE_TOWN_ANY_MORE
						: !world.pay(cost, world.shown) ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
		if (result != ResultCode.OK) {
			return CityReply.newBuilder().setStatus(result).build();
		}
		Tile town = tile(place.x, place.y, TileType.TOWN, 1);
		town.ownerId = world.accountId;
		town.cityId = world.nextId++;
		town.name = request.getField(3).getLengthDelimitedList().get(0).toStringUtf8();
		world.pushes.add(new Object[] { 82, world.sync(true, false) });
		return CityReply.newBuilder().setStatus(result).setArmy(town(town.cityId)).build();
	}

	/**
	 * Where a city is (88): the city of the player named by the request's field 2, or of the chieftain of the union
	 * named by field 3; the reply's point (field 3) is its place, which the map moves to.
	 */
	MessageLite where(int command, byte[] body) throws IOException {
		UnknownFieldSet request = UnknownFieldSet.parseFrom(body);
		List<ByteString> player = request.getField(2).getLengthDelimitedList();
		List<ByteString> union = request.getField(3).getLengthDelimitedList();
		Long owner = null;
		if (!player.isEmpty()) {
			String name = player.get(0).toStringUtf8();
			// the account, or one of the world's players or the unions' members, whose cities the map holds (Xuchang, Cao's)
			owner = name.equals(world.accountName) ? Long.valueOf(world.accountId) : world.named(name);
		} else if (!union.isEmpty()) {
			for (Unions.Union u : world.unions.unions) {
				owner = u.name.equals(union.get(0).toStringUtf8()) && u.chieftain() != null ? Long.valueOf(u.chieftain().id) : owner;
			}
		}
		Tile city = null;
		for (Tile tile : tiles.values()) {
			city = owner != null && tile.ownerId == owner && tile.kind == TileType.BASE_CITY ? tile : city;
		}
		ResultCode result = city != null ? ResultCode.OK
				: owner != null ? ResultCode.NO_THIS_CITY : player.isEmpty() ? ResultCode.ALLIANCE_NOT_FOUND : ResultCode.NO_THIS_PLAYER;
		ActionResultBuilder reply = ActionResult2.newBuilder().setHeader(World.header(command)).setStatus(result);
		return (city == null ? reply : reply.mergeFrom(World.field(3, point(city.x, city.y)))).buildPartial();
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
			if (tile.kind == TileType.BASE_CITY || tile.kind == TileType.TOWN) {
				for (ResourceType type : World.COLUMNS) {
					long amount = tile.ownerId == world.accountId ? world.stock(tile.cityId, type)[type.getNumber()]
							: tile.stock[type.getNumber()];
					wire.write(World.field(5, Resource.newBuilder().setType(type).setAmount((int) amount).build()));
				}
				wire.write(World.field(8, CityState.newBuilder().setKind(BuildingType.TOWER).setCount(1).buildPartial()));
			}
			return Snapshot.newBuilder().mergeFrom(wire.toByteArray()).setOrigin(World.header(command))
					.setStatus(ResultCode.OK).setMode(tile.level).buildPartial();
		case 21:
		case 23:
		case 27:
		case 28:
		case 29:
		case 51:
			return march(command, body);
		case 53:
			return transport(command, body);
		case 18:
			return move(command, body);
		case 42:
		case 43:
			return end(command, body);
		case 33:
			return recall(command, body);
		case 52:
		case 84:
			return release(command, body);
		case 81:
			return found(command, body);
		case 88:
			return where(command, body);
		case 96:
			return loyalty(command, body);
		case 112:
			// the transcript's state: vigor (field 3), the chapter the player is on (4), its open sections (5),
			// the vigor it can still buy (6, the reserve)
			return Reply.newBuilder().setDetail(World.header(command)).setCode(ResultCode.OK).setOffset(vigor)
					.setLimit(chapter).setTotal(sections).setCount(world.vigorLeft()).build();
		case 113:
			return scenario(command, body);
		case 73:
		case 74:
			// a training's (73) or march's (74) state, asked when its time is over (its id is the request
			// header's id): the troops are in their city's (tick); the reply carries the troops of the city the
			// request names (its timestamp, the city the client shows) when asked (its SyncCorps, field 8: the
			// reply's Corps, field 8), which the client takes as that city's; a march is over once it is back (or stays where it
			// was sent), and explorers or an envoy once turned home (called back, 33, the client asking once, then
			// showing them returning; their troops home in the city's info, tick), till then its troops are on the way
			GameStateMessage asked = GameStateMessage.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			March going = march(asked.getHeader().getId());
			ProfileSummaryBuilder state = ProfileSummary.newBuilder().setHeader(asked.getHeader())
					.setStatus(command == 74 && going != null && (going.returns == Long.MAX_VALUE
							|| going.command != 27 && going.command != 28) ? ResultCode.TROOPS_ON_THE_WAY : ResultCode.OK);
			return (asked.getFinished() ? state.setDetail(world.garrison(asked.getTimestamp())) : state).buildPartial();
		default:
			return null;
		}
	}
}
