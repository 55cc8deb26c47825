package com.evnomex.stub;

import com.evnomex.protocol.ActionResult;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.City;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.BatchReply;
import com.evnomex.protocol.Bonus;
import com.evnomex.protocol.CityBuilder;
import com.evnomex.protocol.BuildingData;
import com.evnomex.protocol.BuildingEvent;
import com.evnomex.protocol.BuildingType;
import com.evnomex.protocol.CityState;
import com.evnomex.protocol.CityStateBuilder;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.PlayerRank;
import com.evnomex.protocol.ErrorReply;
import com.evnomex.protocol.SyncRequest;
import com.evnomex.protocol.ActorByNameRequest;
import com.evnomex.protocol.Letter;
import com.evnomex.protocol.MailType;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CurrencyType;
import com.evnomex.protocol.Envelope;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.IdListRequest;
import com.evnomex.protocol.JobListReply;
import com.evnomex.protocol.JobListReplyBuilder;
import com.evnomex.protocol.ItemRequest;
import com.evnomex.protocol.JobStatus;
import com.evnomex.protocol.ActivityInfo;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.ListReplyBuilder;
import com.evnomex.protocol.MemberInfo;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.NamedRef;
import com.evnomex.protocol.PlayerAction;
import com.evnomex.protocol.HeroInfo;
import com.evnomex.protocol.PlayerProfile;
import com.evnomex.protocol.PlayerPrestige;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.protocol.RankingPositions;
import com.evnomex.protocol.RankingPositionsBuilder;
import com.evnomex.protocol.GoodsPage;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.protocol.QueueType;
import com.evnomex.protocol.RankType;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.JobInfo;
import com.evnomex.protocol.StudiedTech;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.ResultMessage;
import com.evnomex.protocol.ResultResponse;
import com.evnomex.protocol.Reward;
import com.evnomex.protocol.RoomInfo;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.RewardResponseBuilder;
import com.evnomex.protocol.ServerMessage;
import com.evnomex.protocol.ServerReply;
import com.evnomex.protocol.ServerStatus;
import com.evnomex.protocol.NewcomerGuideRequest;
import com.evnomex.protocol.SkillLevel;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.StatusReply;
import com.evnomex.protocol.TaskListReply;
import com.evnomex.protocol.TaskType;
import com.evnomex.protocol.CityReply;
import com.evnomex.protocol.TechField;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TroopLocation;
import com.evnomex.protocol.TroopLocationBuilder;
import com.evnomex.protocol.TypedValue;
import com.evnomex.protocol.UnitInfo;
import com.evnomex.protocol.UnitInfoBuilder;
import com.evnomex.protocol.UnitListResponse;
import com.evnomex.protocol.UnitListResponseBuilder;
import com.evnomex.protocol.UnitProfile;
import com.evnomex.protocol.UnitResponse;
import com.evnomex.protocol.UnitType;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.protocol.WorldSnapshot;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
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
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's in-memory world (part of the stand-in, see GameServer): one account with its
 * city, the city's stock, storage limits and buildings and the account's mail. answer() turns one request into its reply and applies
 * what the request changes (10 builds, 8 upgrades and research, each paid from the stock at the cost the game's data
 * tables give, 11 speedups of what is queued, at their price in gold); the city replies (5, 44) show its stock and buildings.
 */
class World {
	static final String VERSION = "201225";
	static final String SECRET = "abcdef";
	/** Each building kind's cost table, as the client's build and upgrade screens read it; kinds 8 and 12 have none. */
	static final String[] COSTS = { "Masion", "Lumbermill", "Quarry", "Smeltry", "Grange", "Residence", "Depot", "Cellar",
			null, "College", null, null, null, "Barrack", null, "Tower", "Pitfall" };
	/** Each tech field's cost table, as the academy's screens read it. */
	static final String[] TECHS = { "Lumber", "Metallurgy", "Excavation", "Implantation", "Detect", "Marching", "Atk",
			"Defence", "CityDefense", "Coinage", "Marksmanship" };
	/** The resources of a cost row's columns after the level (the time in seconds follows). */
	static final ResourceType[] COLUMNS = { ResourceType.WOOD, ResourceType.STONE, ResourceType.IRON, ResourceType.FOOD,
			ResourceType.COPPER, ResourceType.POPULATION, ResourceType.GOLD };

	/** What the fields of each resource building make, by building kind (1 to 5: lumbermill ... residence). */
	static final ResourceType[] YIELDS = { null, ResourceType.WOOD, ResourceType.STONE, ResourceType.IRON,
			ResourceType.FOOD, ResourceType.POPULATION };

	/** How many fields a resource building has. */
	static final int FIELDS = 3;

	/** How much of each resource the city stores. */
	static final long LIMIT = 100000;

	static class Building {
		long id;
		int type;
		int level;
		/** The city plot it stands on (a turn of the client's AnchorSpec.csv); 0 for a field of a resource building. */
		int plot;
		/** The resource building whose field it is, or 0. */
		long parent;
		/** The town (its city id) it stands in, as its build (10) named it; 0 for the city's. */
		long town;

		Building(long id, int type, int level, int plot) {
			this.id = id;
			this.type = type;
			this.level = level;
			this.plot = plot;
		}
	}
	/** Where the token, order and help stand-in (standin.PlatformServer) answers. */
	String platformUrl = "http://login.server.example:8089";
	/** The game-world port, which the login reply's server list gives the client. */
	int worldPort = 9801;
	int serverId = 1;
	long accountId = 10001;
	String accountName = "Player";
	/** A new account has no role until it names one (34). */
	boolean hasRole = false;
	/** The player's portrait, 1 to 4. */
	int face = 1;
	long cityId = 20001;
	/**
	 * The city the client shows: the one its last city request (44) or sync (82) named (0 or cityId the capital, a
	 * town's id), whose stock the unasked stock pushes (82) carry and a new city (81) is paid from, as the client
	 * takes them.
	 */
	long shown;
	String cityName = "Evnomex";
	int cityX = 120;
	int cityY = 80;
	int level = 1;
	/** The role's rank (peerage), a row of PlayerLevelVsTownNum.csv: a new role has the first. */
	int rank = 1;
	/** Whether the role has finished (or skipped) the newcomer guide, as its last guide save (109) said. */
	boolean guideFinished = false;
	/** The player's renown level, a row of LevelVsReputation.csv (field 9 of the player reply): a new player has the first. */
	int fame = 1;
	/** The player's renown (field 8 of the player reply), which raises the leader's level by LevelVsReputation.csv. */
	long renown = 0;
	/** The vigor the account has bought (114). */
	int vigorBought = 0;

	/** The vigor the account can still buy (the transcript's reserve): Scheme4VigorRenew.csv's 体力上限 less what it bought. */
	int vigorLeft() throws IOException {
		return Integer.parseInt(line("Scheme4VigorRenew.csv", "体力上限")[1].trim()) - vigorBought;
	}
	/** Where the game's data tables are (the stand-in runs from the project's root). */
	String tables = "src/main/assets/gmres/";
	/** Whether the city spends gold on food by itself (103). */
	boolean buysFood = false;
	/** The city's stock by resource type number. */
	final long[] stock = new long[8];
	/** A bought yield scheme's end (ms of this machine's clock) and its added yield in percent, by resource type number. */
	final long[] yieldEnds = new long[8];
	final int[] yieldPercents = new int[8];
	/** When the stock last grew by the city's production (ms of this machine's clock), by resource type number. */
	final long[] produced = new long[8];
	/** The capital's troops by troop kind (UnitType number): the garrison a new city starts with (a town's, its tile's). */
	final int[] troops = { 300, 0, 100, 0 };
	/** The player's tech levels by tech field number. */
	final int[] techs = new int[TECHS.length];
	/** The id each studied tech's last research ended with (its record's id), by tech field number. */
	final long[] techIds = new long[TECHS.length];
	/** When each queued upgrade and research ends (ms of this machine's clock), by its queue id. */
	final Map<Long, Long> queueEnds = new HashMap<Long, Long>();
	/**
	 * What each queued upgrade or research raises a level when it ends (a Building, a tech field number or a
	 * BattleFormation), by its queue id.
	 */
	final Map<Long, Object> queued = new HashMap<Long, Object>();
	long nextId = 30001;
	final List<Building> buildings = new ArrayList<Building>();
	/**
	 * The account's mail not yet fetched: player mails (type 5) whose target is the mail as its sender sent it, with
	 * its id (field 2). The client keeps the mail it has (its mail packs, saved per account) and deletes it there;
	 * the mail list (15) hands each mail out once.
	 */
	final List<MailMessage> mail = new ArrayList<MailMessage>();

	/** Another player of the world, as the friend search, the rankings and the map show them. */
	static class Player {
		final long id;
		final String name;
		final int level;
		/** The portrait, 1 to 4. */
		final int face;
		/** The rank (peerage), a row of PlayerLevelVsTownNum.csv. */
		final int rank;
		final boolean online;
		/** What the rankings rank: renown, military score, equipment strength and wealth. */
		long[] ranked = new long[4];

		Player(long id, String name, int level, int face, int rank, boolean online, long... ranked) {
			this.id = id;
			this.name = name;
			this.level = level;
			this.face = face;
			this.rank = rank;
			this.online = online;
			this.ranked = ranked;
		}
	}

	/** The ranking kinds (RankType numbers) of the players' boards, in the order of Player.ranked. */
	static final int[] PLAYER_BOARDS = { 0, 6, 4, 5 };

	/**
	 * The work that does a job of JobsHall.csv, as the stand-in reads the jobs' names: a command whose success
	 * does it (job 10001, the city's works: a build; job 10002, a batch of new troops: a training; job 20021, the
	 * union's donation: resources given to the union). The player's jobs are numbered from 10001 and the union's
	 * from 20001, apart from the titles (TitleOfNobility.csv, 1 up), whose upgrade sends the same request (66).
	 */
	static final int[][] JOB_WORK = { { 10001, 10 }, { 10002, 46 }, { 20021, 2014 } };
	/**
	 * How far each of the account's jobs is that has gone past enabled (a JobStatus number: 2 its work done,
	 * 3 its reward taken), by job id.
	 */
	final Map<Integer, Integer> jobs = new HashMap<Integer, Integer>();

	/** The activity the world runs (its kind), open for a week from the world's start. */
	static final int ACTIVITY = 1;
	final long activityStarts = System.currentTimeMillis();
	/** The activity's contents (kind, title, its prizes' count), each open to enter, or entered (117), by kind. */
	static final Object[][] CONTENTS = { { 1, "庆典报名", 2 } };
	final Map<Integer, Boolean> enrolled = new HashMap<Integer, Boolean>();

	/**
	 * The activities (116) as ActivityActivity reads them: the activity (field 3: kind, title, kind of button
	 * (size), description, start and end in ms, its contents in field 7) and the account's status in each
	 * content (field 4: the activity, the content, JobStatus 2 open or 3 entered).
	 */
	private MessageLite activities() throws IOException {
		ByteArrayOutputStream contents = new ByteArrayOutputStream();
		ByteArrayOutputStream statuses = new ByteArrayOutputStream();
		for (Object[] content : CONTENTS) {
			int kind = (Integer) content[0];
			contents.write(field(7, RoomInfo.newBuilder().setKind(kind).setTitle((String) content[1]).setSize((Integer) content[2])
					.build()));
			if (!enrolled.containsKey(kind)) {
				enrolled.put(kind, false);
			}
			statuses.write(field(4, fields(1, ACTIVITY, 2, kind, 3, enrolled.get(kind) ? JobStatus.JS_FINISHED.getNumber()
					: JobStatus.JS_ACHIEVED.getNumber())));
		}
		ActivityInfo activity = ActivityInfo.newBuilder().mergeFrom(contents.toByteArray())
				.mergeFrom(fields(5, activityStarts, 6, activityStarts + 7 * 24 * 3600000L)).setKind(ACTIVITY).setTitle("新城庆典")
				.setSize(1).setDescription("活动期间完成以下目标，即可报名领取奖励。").build();
		return ResultResponse.newBuilder().mergeFrom(field(3, activity)).mergeFrom(statuses.toByteArray())
				.setHeader(header(116)).setResult(ResultCode.OK).build();
	}

	/** The feedback the account has sent to the game's service (92): title, content and sender as a mail's. */
	final List<Letter> feedback = new ArrayList<Letter>();

	/** The world's other players. */
	final List<Player> players = new ArrayList<Player>();

	/** The role id of the world's player, or a union's member, of that name; null for a name no one has. */
	Long named(String name) {
		Long id = null;
		for (Player p : players) {
			id = p.name.equals(name) ? Long.valueOf(p.id) : id;
		}
		for (Unions.Union u : unions.unions) {
			for (Unions.Member m : u.members) {
				id = m.name.equals(name) ? Long.valueOf(m.id) : id;
			}
		}
		return id;
	}

	/** The account's friends, and the players who have asked to be its friends (its fans). */
	final List<Player> friends = new ArrayList<Player>();
	final List<Player> fans = new ArrayList<Player>();
	/** What the server sends unasked after the reply to the request that caused it: command and message. */
	final List<Object[]> pushes = new ArrayList<Object[]>();
	/** The account's hero, bag and worn equipment. */
	final Belongings belongings;
	/** The goods players consign on the market. */
	final Market market;
	/** The world map around the city (the world's players' cities on it), and what is done on it. */
	final MapWorld map;
	/** The unions and what the union commands change in them. */
	final Unions unions = new Unions(this);

	World() throws IOException {
		Arrays.fill(produced, System.currentTimeMillis());
		// the mansion (kind 0), which the client's upgrade screens look up as the home building, and the
		// lumbermill, quarry and smeltry, each on the plot the client's AnchorSpec.csv gives its kind
		buildings.add(new Building(nextId++, 0, 1, 3));
		place(new Building(nextId++, 1, 1, 1));
		place(new Building(nextId++, 2, 1, 11));
		place(new Building(nextId++, 3, 1, 10));
		// the barracks (kind 13) the training guide opens (the city reply's kind-13 building is the client's
		// Tracker.fortId, and no guide builds one first)
		buildings.add(new Building(nextId++, 13, 1, 9));
		// the depot (kind 6) on its plot, which the guide's depot upgrade opens (the city reply's kind-6 building is
		// the client's Tracker.harbourId, and no guide builds one)
		buildings.add(new Building(nextId++, 6, 1, 5));
		// enough for the first builds and upgrades (a level-1 build costs 200 wood, 150 stone, 100 iron, 120 food,
		// 50 copper and 5 people; the upgrade to level 2 twice that) and a first tech (1000 copper)
		stock[ResourceType.WOOD.getNumber()] = 2000;
		stock[ResourceType.STONE.getNumber()] = 2000;
		stock[ResourceType.IRON.getNumber()] = 2000;
		stock[ResourceType.FOOD.getNumber()] = 2000;
		stock[ResourceType.COPPER.getNumber()] = 3000;
		stock[ResourceType.POPULATION.getNumber()] = 100;
		stock[ResourceType.GOLD.getNumber()] = 500;
		players.add(new Player(40001, "Sunquan", 5, 2, 2, true, 1200, 350, 40, 9000));
		players.add(new Player(40002, "Caocao", 8, 3, 3, false, 2500, 900, 120, 4000));
		players.add(new Player(40003, "Liubei", 3, 4, 1, true, 600, 120, 10, 1500));
		// a neighbour greets the new player, and another asks to be its friend
		mail.add(MailMessage.newBuilder().setType(MailType.PLAYER_MESSAGE)
				.setTarget(Letter.newBuilder().mergeFrom(fields(2, nextId++)).setText(players.get(0).name)
						.setNickname("Welcome, " + accountName).setExtra("Welcome to Evnomex, neighbour")
						.setSenderId(System.currentTimeMillis()))
				.build());
		belongings = new Belongings(this);
		market = new Market(this);
		map = new MapWorld(this);
		fans.add(players.get(2));
	}

	/**
	 * Puts a building into the city; a resource building (lumbermill, quarry, smeltry, grange, residence: kinds 1 to 5)
	 * comes with its fields, each a building of its kind and level that the resource screens list and upgrade one by one.
	 */
	private void place(Building b) {
		buildings.add(b);
		for (int i = 0; b.type >= 1 && b.type <= 5 && i < FIELDS; i++) {
			Building field = new Building(nextId++, b.type, b.level, 0);
			field.parent = b.id;
			field.town = b.town;
			buildings.add(field);
		}
	}

	static CommandHeader header(int command) {
		return CommandHeader.newBuilder().setCmd(MessageType.fromCode(command)).build();
	}

	private static ErrorResponse status(int command) {
		return status(command, ResultCode.OK);
	}

	static ErrorResponse status(int command, ResultCode result) {
		return ErrorResponse.newBuilder().setHeader(header(command)).setErrCode(result).build();
	}

	private Building building(long id) {
		for (Building b : buildings) {
			if (b.id == id) {
				return b;
			}
		}
		return null;
	}

	/**
	 * Varint fields (field number, value pairs) in their wire form, for the reply fields that the
	 * builders have no setter for; the client's parser reads them like any other.
	 */
	static byte[] fields(long... numbersAndValues) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		for (int i = 0; i < numbersAndValues.length; i += 2) {
			out.writeInt64((int) numbersAndValues[i], numbersAndValues[i + 1]);
		}
		out.flush();
		return bytes.toByteArray();
	}

	/** One message field in its wire form, for the message fields that the builders have no setter for. */
	static byte[] field(int number, MessageLite message) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		out.writeMessage(number, message);
		out.flush();
		return bytes.toByteArray();
	}

	/** One message field from the message's wire form. */
	static byte[] field(int number, byte[] message) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		out.writeBytes(number, ByteString.copyFrom(message));
		out.flush();
		return bytes.toByteArray();
	}

	/** The city's first building of the kind, or null. */
	private Building kind(int type) {
		return kind(type, 0);
	}

	/** The first building of the kind in the town (its city id; 0 for the city), or null. */
	private Building kind(int type, long town) {
		for (Building b : buildings) {
			if (b.type == type && b.town == town) {
				return b;
			}
		}
		return null;
	}

	/** The line of a table whose first column is the key, or null. */
	String[] line(String table, int key) throws IOException {
		return line(table, Integer.toString(key));
	}

	/** The line of a table whose first column is the key, or null. */
	String[] line(String table, String key) throws IOException {
		CSVReader reader = new CSVReader(new InputStreamReader(new FileInputStream(tables + table), "UTF-8"));
		try {
			String[] line;
			while ((line = reader.readNext()) != null) {
				if (line[0].trim().equals(key)) {
					return line;
				}
			}
			return null;
		} finally {
			reader.close();
		}
	}

	/** The row of a level table for the level, its columns after the level as numbers; null past the last level. */
	long[] row(String table, int level) throws IOException {
		String[] line = line(table, level);
		if (line == null) {
			return null;
		}
		long[] values = new long[line.length - 1];
		for (int i = 1; i < line.length; i++) {
			values[i - 1] = Long.parseLong(line[i].trim());
		}
		return values;
	}

	/**
	 * Queues an upgrade or research of the time, of what it raises a level at its end: the reply's queue id (field 5)
	 * and time in ms (field 6).
	 */
	private MissionReport queue(long seconds, Object raised) throws IOException {
		long id = nextId++;
		queueEnds.put(id, System.currentTimeMillis() + seconds * 1000);
		queued.put(id, raised);
		return MissionReport.newBuilder().mergeFrom(fields(5, id, 6, seconds * 1000)).setHeader(header(8))
				.setStatus(ResultCode.OK).build();
	}

	/** What bringing a building of the kind to the level costs (nothing for a kind with no table), null above its top level. */
	private long[] cost(int kind, int level) throws IOException {
		if (kind >= COSTS.length || COSTS[kind] == null) {
			return new long[COLUMNS.length + 1];
		}
		return row(COSTS[kind] + "UpgradeRes.csv", level);
	}

	/** Takes the cost from the city's stock, when the stock covers it. */
	boolean pay(long[] cost) {
		return pay(cost, 0);
	}

	/** Takes the cost from the stock of the city (0 or its id for the capital, a town's id), when it covers it. */
	boolean pay(long[] cost, long town) {
		for (int i = 0; i < COLUMNS.length; i++) {
			if (stock(town, COLUMNS[i])[COLUMNS[i].getNumber()] < cost[i]) {
				return false;
			}
		}
		for (int i = 0; i < COLUMNS.length; i++) {
			stock(town, COLUMNS[i])[COLUMNS[i].getNumber()] -= cost[i];
		}
		return true;
	}

	/**
	 * The stock that holds a city's resource of the type: each city's own (the capital's for 0 or its id, or a
	 * town's), but the player's gold, spent in any of its cities, is one.
	 */
	long[] stock(long town, ResourceType type) {
		MapWorld.Tile tile = type == ResourceType.GOLD ? null : map.townTile(town);
		return tile == null ? stock : tile.stock;
	}

	/**
	 * A tech's next level (its row: copper, college level, time in s): it needs the college (kind 9) at that level
	 * and is paid in copper; the reply gives a queue id (field 5) and the time in ms (field 6), less the college
	 * level's percentage.
	 */
	private MissionReport research(int field) throws IOException {
		long[] next = row("Tech" + TECHS[field] + "Upgrade.csv", techs[field] + 1);
		Building college = kind(9);
		int copper = ResourceType.COPPER.getNumber();
		ResultCode result = next == null ? ResultCode.IT_WAS_TOP_LEVEL_ALREADY
				: college == null || college.level < next[1] ? ResultCode.NEED_HIGHER_LEVEL
						: stock[copper] < next[0] ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
		if (result != ResultCode.OK) {
			return MissionReport.newBuilder().setHeader(header(8)).setStatus(result).build();
		}
		stock[copper] -= next[0];
		return queue(next[2] * (100 - row("CollegeLevel.csv", college.level)[0]) / 100, field);
	}

	/**
	 * A battle array's next level (BattleArrayLevel.csv's row L<level>: copper, level, time in s), up to the
	 * last SkillLevel: paid in copper; the reply gives a queue id (field 5) and the time in ms (field 6).
	 */
	private MissionReport drill(BattleFormation array) throws IOException {
		int next = belongings.arrays[array.getNumber()] + 1;
		String[] row = SkillLevel.forNumber(next) == null ? null : line("BattleArrayLevel.csv", "L" + next);
		int copper = ResourceType.COPPER.getNumber();
		ResultCode result = row == null ? ResultCode.IT_WAS_TOP_LEVEL_ALREADY
				: stock[copper] < Long.parseLong(row[1].trim()) ? ResultCode.NOT_ENOUGH_COPPER : ResultCode.OK;
		if (result != ResultCode.OK) {
			return MissionReport.newBuilder().setHeader(header(8)).setStatus(result).build();
		}
		stock[copper] -= Long.parseLong(row[1].trim());
		return queue(Long.parseLong(row[3].trim()), array);
	}

	/** A studied tech as the role and an ended research list it: the record's id, the tech field and its level. */
	private StudiedTech studied(int field, long id) {
		return StudiedTech.newBuilder().setAmount(id).setResourceType(TechField.forNumber(field)).setDuration(techs[field])
				.build();
	}

	/**
	 * What training so many troops of a kind costs, by the kind's row of the training table (stone, wood, food, gold,
	 * people, iron, seconds; one row a kind in kind order after the header line): the resources in COLUMNS' order,
	 * then the time in seconds.
	 */
	long[] trainingCost(int kind, int count) throws IOException {
		CSVReader reader = new CSVReader(new InputStreamReader(new FileInputStream(tables + "ForceTrainingRequried.csv"), "UTF-8"));
		String[] kindRow;
		try {
			kindRow = reader.readAll().get(kind + 1);
		} finally {
			reader.close();
		}
		ResourceType[] columns = { ResourceType.STONE, ResourceType.WOOD, ResourceType.FOOD, ResourceType.GOLD,
				ResourceType.POPULATION, ResourceType.IRON };
		long[] cost = new long[COLUMNS.length + 1];
		for (int i = 0; i < columns.length; i++) {
			for (int c = 0; c < COLUMNS.length; c++) {
				if (COLUMNS[c] == columns[i]) {
					cost[c] = Long.parseLong(kindRow[i + 1].trim()) * count;
				}
			}
		}
		cost[COLUMNS.length] = Long.parseLong(kindRow[7].trim()) * count;
		return cost;
	}

	/**
	 * A sync (82) as the client reads it: with the resources, the stock's amounts (field 3, ResAmount: type
	 * and amount), and with the renown, the player's (field 6, Reputation); pushed after a change the client does
	 * not ask after, with the stock of the city the client shows.
	 */
	ProfileSummary sync(boolean resources, boolean renown) throws IOException {
		return sync(resources, renown, shown);
	}

	/** A sync (82) with the stock of the city (0 or its id for the capital, a town's id). */
	ProfileSummary sync(boolean resources, boolean renown, long town) throws IOException {
		ByteArrayOutputStream amounts = new ByteArrayOutputStream();
		if (renown) {
			amounts.write(fields(6, this.renown));
		}
		for (ResourceType type : resources ? COLUMNS : new ResourceType[0]) {
			amounts.write(field(3, TypedValue.newBuilder().setType(type).setAmount(stock(town, type)[type.getNumber()]).build()));
		}
		return ProfileSummary.newBuilder().mergeFrom(amounts.toByteArray()).setHeader(header(82)).setStatus(ResultCode.OK)
				.build();
	}

	/** The troops of a city (0 or its id for the capital, a town's id) by troop kind: each city's own. */
	int[] troops(long town) {
		MapWorld.Tile tile = map.townTile(town);
		return tile == null ? troops : tile.troops;
	}

	/**
	 * The troops in the city (0 or its id for the capital, a town's id), each kind's count (none left out), as the city
	 * reply and a training's end carry them.
	 */
	Position garrison(long town) {
		int[] troops = troops(town);
		PositionBuilder garrison = Position.newBuilder();
		for (int kind = 0; kind < troops.length; kind++) {
			garrison.addTroops(Troop.newBuilder().setUnitKind(UnitType.forNumber(kind)).setCount(troops[kind]));
		}
		return garrison.build();
	}

	/** The stock of the city (0 for the capital, a town's id) as resource entries in field number, in their wire form. */
	byte[] stockFields(int number, long town) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (ResourceType type : COLUMNS) {
			bytes.write(field(number, Resource.newBuilder().setType(type).setAmount((int) stock(town, type)[type.getNumber()]).build()));
		}
		return bytes.toByteArray();
	}

	/**
	 * A building as the client reads it: id (field 1), kind, level, its plot (the location's second field) or, for a
	 * field, its building (the location's first), and a resource building's fields (their ids, field 11); the
	 * barracks, its city's troops (field 8), which My Cities shows as the city's.
	 */
	CityState state(Building b) throws IOException {
		CityStateBuilder state = CityState.newBuilder().mergeFrom(fields(1, b.id));
		if (b.type == BuildingType.BARRACK.getNumber()) {
			state.mergeFrom(field(8, garrison(b.town)));
		}
		for (Building field : buildings) {
			if (field.parent == b.id) {
				state.mergeFrom(fields(11, field.id));
			}
		}
		return state.setKind(BuildingType.forNumber(b.type)).setCount(b.level)
				.setLocation(StatRecord.newBuilder().mergeFrom(fields(1, b.parent)).setWidth(b.plot)).build();
	}

	/**
	 * The troops of a town (its id) that has built no barracks, as the city list (5) gives them: My Cities reads a
	 * city's troops (and moves a fort's to and from them) in its entry's first barracks' state (field 7, its field 8)
	 * only, so such a town's come in a barracks' state of no id and level 0; none for a town with a barracks, whose state
	 * has them.
	 */
	byte[] unbuilt(long town) throws IOException {
		for (Building b : buildings) {
			if (b.town == town && b.type == BuildingType.BARRACK.getNumber()) {
				return new byte[0];
			}
		}
		return field(7, CityState.newBuilder().mergeFrom(fields(1, 0)).mergeFrom(field(8, garrison(town)))
				.setKind(BuildingType.BARRACK).build());
	}

	/**
	 * Each field resource's yield (field number), as the city and build replies give it: the city's (0 for the capital,
	 * a town's id) production (its amount, per ms, which the client counts per second), a bought yield scheme's percent
	 * and the ms it has left (the capital's only).
	 */
	byte[] yields(int number, long town) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int kind = 1; kind < YIELDS.length; kind++) {
			int type = YIELDS[kind].getNumber();
			long left = town != 0 ? 0 : Math.max(0, yieldEnds[type] - System.currentTimeMillis());
			bytes.write(field(number, TypedValue.newBuilder().setType(YIELDS[kind]).setAmount(production(kind, town) / 3600000.0)
					.setCount(left > 0 ? yieldPercents[type] : 0).setTotal(left).build()));
		}
		return bytes.toByteArray();
	}

	/**
	 * The production per hour of a city's (0 for the capital, a town's id) fields of a resource building's kind: each
	 * field's yield by its level (the kind's level table, LumbermillLevel.csv ...), the capital's raised by a running
	 * yield scheme's percent.
	 */
	private long production(int kind, long town) throws IOException {
		long made = 0;
		for (Building b : buildings) {
			if (b.parent != 0 && b.type == kind && b.town == town) {
				made += row(COSTS[kind] + "Level.csv", b.level)[0];
			}
		}
		int type = YIELDS[kind].getNumber();
		return town == 0 && yieldEnds[type] > System.currentTimeMillis() ? made * (100 + yieldPercents[type]) / 100 : made;
	}

	/** The capital's stock and each town's grown by its production. */
	private void produce() throws IOException {
		produce(0, stock, produced);
		for (MapWorld.Tile tile : map.tiles.values()) {
			if (tile.ownerId == accountId && tile.kind == TileType.TOWN) {
				produce(tile.cityId, tile.stock, tile.produced);
			}
		}
	}

	/**
	 * A city's stock grown by its production since it last grew (produced, by resource type number), in whole units (a
	 * part unit's time counts on), up to the limit.
	 */
	private void produce(long town, long[] stock, long[] produced) throws IOException {
		long now = System.currentTimeMillis();
		for (int kind = 1; kind < YIELDS.length; kind++) {
			int type = YIELDS[kind].getNumber();
			long rate = production(kind, town);
			long made = rate * (now - produced[type]) / 3600000;
			produced[type] = rate == 0 ? now : produced[type] + made * 3600000 / rate;
			stock[type] = Math.max(stock[type], Math.min(LIMIT, stock[type] + made));
		}
	}

	/**
	 * The city as the client reads it (Town.load, MyCitiesActivity): position, level, name, its id in
	 * field 11 (the client sends it back as the city id), the stock (field 4) and the buildings
	 * (field 7).
	 */
	private City city() throws IOException {
		CityBuilder city = City.newBuilder().mergeFrom(stockFields(4, 0));
		// the storage limits (field 14), in thousands
		for (ResourceType type : COLUMNS) {
			city.mergeFrom(field(14, TypedValue.newBuilder().setType(type).setAmount(LIMIT / 1000.0).build()));
		}
		for (Building b : buildings) {
			if (b.town == 0) {
				city.mergeFrom(field(7, state(b)));
			}
		}
		city.mergeFrom(yields(6, 0));
		// the troops in the city (field 15), which the client keeps as the town's troops
		city.mergeFrom(field(15, garrison(0)));
		// the city's kind (field 12): the main city, which the move dialog reads (7)
		city.mergeFrom(fields(12, TileType.BASE_CITY.getNumber()));
		// the player's cities (field 13): this one and the towns the city list (5) holds, whose count the new city's
		// cost row and cap follow (CreateCityActivity)
		return city.setName(cityName).setLevel(level).setGold(cityId).setActive(buysFood)
				.setCount(1 + map.towns())
				.setPosition(StatRecord.newBuilder().setWidth(cityX).setHeight(cityY)).build();
	}

	/**
	 * The city's info (44) pushed, as the client asks it (its place, stock, yields and running yield schemes), after a
	 * change the client's other replies don't carry.
	 */
	void pushCity() throws IOException {
		pushCity(cityId);
	}

	/** The info (44) of the capital (by its id) or of one of the player's towns pushed, as the client asks it. */
	void pushCity(long id) throws IOException {
		pushes.add(new Object[] { 44, CityReply.newBuilder().setStatus(ResultCode.OK).setArmy(city(id)).build() });
	}

	/** The capital (by its id) or one of the player's towns as the city reply (44) carries it. */
	private City city(long id) throws IOException {
		return id == cityId ? city() : map.town(id).toBuilder().setCount(1 + map.towns()).build();
	}

	/**
	 * The account's role as the client reads it: portrait (field 5), city id (field 6), rank (field 21),
	 * whether the newcomer guide is finished (field 25), its studied techs (field 7), and the name its chat lines
	 * are signed with (icon); in a union, its rank there (field 16) and the union's id (field 22).
	 */
	private UnitInfoBuilder role() throws IOException {
		UnitInfoBuilder role = UnitInfo.newBuilder().mergeFrom(fields(5, face, 6, cityId, 21, rank, 25, guideFinished ? 1 : 0));
		if (unions.mine() != null) {
			role.mergeFrom(fields(16, unions.me().rank, 22, unions.mine().id));
		}
		// the studied techs (field 7), each under the id its last research ended with
		for (int field = 0; field < techs.length; field++) {
			if (techs[field] > 0) {
				role.mergeFrom(field(7, studied(field, techIds[field])));
			}
		}
		return role.setSerialNumber(accountId).setName(accountName).setIcon(accountName).setLevel(level);
	}

	/**
	 * The account's jobs (field 3 of the job list): each job of the jobs hall table (JobsHall.csv: number, name,
	 * kind, ..., player level in column 6, alliance level in column 8) that the role's level reaches and that
	 * needs no alliance, enabled, or done once its work is (JOB_WORK), until its reward is taken; asked as the
	 * union's jobs (2050), those that ask for a union level, enabled once the account's union has it.
	 */
	private JobListReply jobs(int command) throws IOException {
		JobListReplyBuilder list = JobListReply.newBuilder().setHeader(header(command)).setStatus(ResultCode.OK);
		CSVReader reader = new CSVReader(new InputStreamReader(new FileInputStream(tables + "JobsHall.csv"), "UTF-8"));
		try {
			reader.readNext();
			for (String[] line; (line = reader.readNext()) != null;) {
				int status = jobStatus(line);
				boolean asked = (command == 2050) == (Integer.parseInt(line[8].trim()) > 0);
				if (asked && (status == JobStatus.JS_ENABLED.getNumber() || status == JobStatus.JS_ACHIEVED.getNumber())) {
					list.addItems(JobInfo.newBuilder().setAmount(Integer.parseInt(line[0].trim()))
							.setKind(TaskType.forNumber(Integer.parseInt(line[2].trim()))).setSource(JobStatus.forNumber(status))
							.buildPartial());
				}
			}
		} finally {
			reader.close();
		}
		return list.build();
	}

	/**
	 * The reply to one request, or null for a command the stand-in does not answer.
	 */
	MessageLite answer(int command, byte[] body) throws IOException {
		map.tick();
		unions.tick();
		produce();
		switch (command) {
		case 90:
			// the help page's address (field 9), which the platform stand-in serves
			return ServerMessage.newBuilder().mergeFrom(field(9, (platformUrl + "/help").getBytes("UTF-8")))
					.setHeader(header(command)).setResult(ResultCode.OK).setLabel(VERSION)
					.setCount(0).setEnabled(false).setRegion(platformUrl + "/token").setToken(platformUrl + "/order")
					.build();
		case 1:
			// the one game-world server of the list: id, name, host, address, port (field 4), state, notice
			return ActionResult.newBuilder().mergeFrom(fields(4, serverId)).setConfig(header(command))
					.setResultCode(ResultCode.OK).setToken(SECRET)
					.addRecords(PlayerProfile.newBuilder().mergeFrom(fields(4, worldPort)).setLevel(serverId)
							.setName("Server 1").setTitle("server1.example").setTag("127.0.0.1").setActive(true)
							.setRank(1).setDescription(""))
					.build();
		case 41:
			// the server id and secret that the login reply handed out
			MemberInfo check = MemberInfo.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			boolean known = check.getVipLevel() == serverId && SECRET.equals(check.getName());
			return ErrorResponse.newBuilder().setHeader(header(command))
					.setErrCode(known ? ResultCode.OK : ResultCode.SESSION_KEY_ERR).build();
		case 12:
			// a chat line: taken (the client clears its input on OK), a horn's spending one
			return belongings.chat(body);
		case 93:
		case 4:
			return status(command);
		case 5:
			// the account's cities (field 3) and its other lands (field 4), which MyCitiesActivity and MyLandActivity read
			return ServerReply.newBuilder().mergeFrom(field(3, city())).mergeFrom(map.holdings()).setStatus(header(command))
					.setCode(ResultCode.OK).build();
		case 10:
			// the client sends no id for a new building, and its plot as the cost's second field: the server gives
			// it an id, in the reply's city state (field 5), and takes the level-1 cost from the city's stock; the
			// reply's stock (field 7) replaces the client's, its yields (field 6) the client's production: the city's
			BuildingData build = BuildingData.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			// in the city the request names (its field 4): the capital's or one of its towns'
			long builtIn = build.getPosY() == cityId ? 0 : build.getPosY();
			// a mansion's build is free, as its build screen shows it (BuildActivity has no mansion cost)
			if (build.getKind() != BuildingType.MANSION && !pay(cost(build.getKind().getNumber(), 1), builtIn)) {
				return WorldSnapshot.newBuilder().setHeader(header(command)).setStatus(ResultCode.NO_ENOUGH_RES).build();
			}
			Building built = new Building(nextId++, build.getKind().getNumber(), 1, build.getCost().getWidth());
			built.town = builtIn;
			place(built);
			worked(command);
			return WorldSnapshot.newBuilder().mergeFrom(field(5, state(built))).mergeFrom(yields(6, built.town))
					.mergeFrom(stockFields(7, built.town))
					.setHeader(header(command)).setStatus(ResultCode.OK).build();
		case 8:
			// a building upgrade (type 1) pays the next level's cost; the reply gives a queue id (field 5) and the
			// time in ms (field 6), the table's seconds less the mansion level's percentage; type 2 researches a tech,
			// type 3 upgrades a battle array
			BuildingEvent upgrade = BuildingEvent.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			if (upgrade.getUnitType() == UpgradeType.TECH) {
				return research(upgrade.getCategory().getNumber());
			}
			if (upgrade.getUnitType() == UpgradeType.TACTICAL_DEPLOY) {
				return drill(upgrade.getState());
			}
			if (upgrade.getUnitType() != UpgradeType.BUILDING) {
				return status(command);
			}
			Building upgraded = building(upgrade.getQuantity());
			ResultCode result = ResultCode.NO_THIS_BUILDING;
			long[] next = upgraded == null ? null : cost(upgraded.type, upgraded.level + 1);
			if (upgraded != null) {
				result = next == null ? ResultCode.IT_WAS_TOP_LEVEL_ALREADY
						: pay(next, upgraded.town) ? ResultCode.OK : ResultCode.NO_ENOUGH_RES;
			}
			if (result != ResultCode.OK) {
				return MissionReport.newBuilder().setHeader(header(command)).setStatus(result).build();
			}
			// the mansion of the building's town (a town's, once built there, as the client's upgrade screens take it)
			long seconds = next[COLUMNS.length] * (100 - row("MansionLevel.csv", kind(0, upgraded.town).level)[1]) / 100;
			return queue(seconds, upgraded);
		case 11:
			// a speedup of a queued upgrade, research or training (its queue id) by a Scheme4SpeedUp scheme, whose
			// hours (小时) are the time it takes off and whose level is its price in gold (the speed-up screen's
			// number); the reply gives the time left in ms (field 4)
			PlayerAction speedup = PlayerAction.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			Long end = queueEnds.get(speedup.getTimestamp());
			String[] scheme = line("Scheme4SpeedUp.csv", speedup.getPriority());
			if (end == null || scheme == null) {
				return ResultMessage.newBuilder().mergeFrom(field(1, header(command))).setStatus(ResultCode.NO_THIS_TASK)
						.build();
			}
			int speedupGold = ResourceType.GOLD.getNumber();
			if (stock[speedupGold] < Long.parseLong(scheme[2].trim())) {
				return ResultMessage.newBuilder().mergeFrom(field(1, header(command))).setStatus(ResultCode.NO_ENOUGH_RES)
						.build();
			}
			stock[speedupGold] -= Long.parseLong(scheme[2].trim());
			long now = System.currentTimeMillis();
			long left = Math.max(0, end - now - Long.parseLong(scheme[5].trim()) * 3600000L);
			queueEnds.put(speedup.getTimestamp(), now + left);
			return ResultMessage.newBuilder().mergeFrom(field(1, header(command))).mergeFrom(fields(4, left))
					.setStatus(ResultCode.OK).build();
		case 72:
			// an upgrade's or research's end, asked once the client's countdown has run out: the queue id (the
			// header's id) comes back OK when its time is up, with what it raised a level: the building (field 12:
			// id, city id, plot, level), the studied tech (field 11: its record's id, the tech field, level) or the
			// learned battle array (field 9: id, battle array, level)
			long ended = GameStateMessage.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getHeader().getId();
			Long ends = queueEnds.get(ended);
			ResultCode done = ends == null ? ResultCode.NO_THIS_TASK
					: ends > System.currentTimeMillis() ? ResultCode.BROKEN_TIMER : ResultCode.OK;
			byte[] raised = new byte[0];
			if (done == ResultCode.OK) {
				queueEnds.remove(ended);
				Object what = queued.remove(ended);
				if (what instanceof Building) {
					Building b = (Building) what;
					b.level++;
					raised = field(12, fields(1, b.id, 2, b.town == 0 ? cityId : b.town, 3, b.plot, 4, b.level));
					// a resource building's field makes more: the city's info (44) with its yields (a town's show on
					// its next entry)
					if (b.parent != 0 && b.town == 0) {
						pushCity();
					}
				} else if (what instanceof BattleFormation) {
					int array = ((BattleFormation) what).getNumber();
					belongings.arrays[array]++;
					raised = field(9, belongings.array(array));
				} else {
					int field = (Integer) what;
					techs[field]++;
					techIds[field] = ended;
					raised = field(11, studied(field, ended));
				}
			}
			return ProfileSummary.newBuilder().mergeFrom(raised)
					.setHeader(CommandHeader.newBuilder().setCmd(MessageType.fromCode(command)).setId(ended))
					.setStatus(done).build();
		case 76:
		case 102:
			// a scheme bought for the town, its number the request's count: a yield scheme (76, Scheme4AddYield.csv)
			// costs its level in gold, an automatic food purchase (102, Scheme4AutoBuyFood.csv) its last column
			TimedEvent bought = TimedEvent.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			String[] row = line(command == 76 ? "Scheme4AddYield.csv" : "Scheme4AutoBuyFood.csv", bought.getCount());
			int gold = ResourceType.GOLD.getNumber();
			long price = row == null ? 0 : Long.parseLong(row[command == 76 ? 2 : 3].trim());
			ResultCode paid = row == null || bought.getEndTime() != cityId ? ResultCode.UNKNOWN_SCHEME
					: stock[gold] < price ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			if (paid == ResultCode.OK) {
				stock[gold] -= price;
			}
			if (paid == ResultCode.OK && command == 76) {
				// the scheme's hours (column 3) run on from a running one's end, its added yield (column 5) taken
				int yielded = bought.getEventType().getNumber();
				yieldEnds[yielded] = Math.max(System.currentTimeMillis(), yieldEnds[yielded]) + Long.parseLong(row[3].trim()) * 3600000L;
				yieldPercents[yielded] = Integer.parseInt(row[5].trim());
				// the raised yield and the scheme's time left reach the client in the city's info (44)
				pushCity();
			}
			return ErrorResponse.newBuilder().setHeader(header(command)).setErrCode(paid).build();
		case 103:
			// whether the town spends gold on food by itself, as asked (the city reply's active flag)
			StatusReply spend = StatusReply.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			if (spend.getTimestamp() != cityId) {
				return ErrorResponse.newBuilder().setHeader(header(command)).setErrCode(ResultCode.NO_THIS_CITY).build();
			}
			buysFood = spend.getSuccess();
			return status(command);
		case 39:
			// the account's role, none before it is named
			UnitListResponseBuilder roles = UnitListResponse.newBuilder().setKind(header(command)).setStatus(ResultCode.OK);
			return hasRole ? roles.addUnit(role()).build() : roles.build();
		case 34:
			// the new role's name (the actor's field 2) and portrait (field 4); the reply's role is field 3. A name a
			// player of the world has is refused, as a taken union name is
			UnknownFieldSet actor = UnknownFieldSet.parseFrom(UnknownFieldSet.parseFrom(body).getField(2)
					.getLengthDelimitedList().get(0));
			String chosen = actor.getField(2).getLengthDelimitedList().get(0).toStringUtf8();
			if (named(chosen) != null) {
				return UnitResponse.newBuilder().setKind(header(command)).setStatus(ResultCode.NAME_DUPLICATED).build();
			}
			accountName = chosen;
			face = actor.getField(4).getVarintList().get(0).intValue();
			hasRole = true;
			return UnitResponse.newBuilder().mergeFrom(field(3, role().build())).setKind(header(command))
					.setStatus(ResultCode.OK).build();
		case 67:
			// the account's friends
			return units(command, friends);
		case 56:
			// a friend search: the world's players who are not yet the account's friends
			List<Player> found = new ArrayList<Player>(players);
			found.removeAll(friends);
			return units(command, found);
		case 57:
			// the players who have asked to be the account's friends
			return units(command, fans);
		case 54:
			// friend requests to players by id or name; the world's players take them at once
			IdListRequest asked = IdListRequest.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			List<Player> askedPlayers = new ArrayList<Player>();
			for (Player other : players) {
				if (asked.getIdsList().contains(other.id) || named(asked.getNamesList(), other.name)) {
					askedPlayers.add(other);
				}
			}
			if (askedPlayers.size() < asked.getIdsList().size() + asked.getNamesList().size()) {
				return ErrorResponse.newBuilder().setHeader(header(command)).setErrCode(ResultCode.NO_THIS_PLAYER).build();
			}
			for (Player other : askedPlayers) {
				befriend(other);
			}
			return status(command);
		case 55:
			// friendships ended, by the friends' ids: they leave the account's friends; the reply names those gone
			RewardResponseBuilder dissolved = RewardResponse.newBuilder().setHeader(header(command)).setResult(ResultCode.OK);
			List<?> parted = RewardResponse.parseFrom(new ByteArrayInputStream(body)).getItemIdList();
			for (Player friend : new ArrayList<Player>(friends)) {
				if (parted.contains(friend.id)) {
					friends.remove(friend);
					dissolved.addItemId(friend.id);
				}
			}
			return dissolved.build();
		case 58:
			// the answer to friend requests: the players of field 3 accepted, those of field 4 turned down; the
			// reply names the accepted (field 3) and the turned down (field 4)
			UnknownFieldSet answered = UnknownFieldSet.parseFrom(body);
			TroopLocationBuilder answer = TroopLocation.newBuilder().setLocation(header(command)).setStatus(ResultCode.OK);
			for (Player fan : new ArrayList<Player>(fans)) {
				if (answered.hasField(3) && answered.getField(3).getVarintList().contains(fan.id)) {
					befriend(fan);
					answer.addItemIds(fan.id);
				} else if (answered.hasField(4) && answered.getField(4).getVarintList().contains(fan.id)) {
					fans.remove(fan);
					answer.mergeFrom(fields(4, fan.id));
				}
			}
			return answer.build();
		case 7:
		case 17:
			return player();
		case 25:
			return belongings.fitUp(body);
		case 26:
			return belongings.strengthen(body);
		case 61:
			// consigned goods from the market, or the mall's goods
			boolean consigned = market.find(ArmyInfo.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getUnits()
					.getUserId()) != null;
			return consigned ? market.buy(body) : belongings.buy(body);
		case 62:
			return market.list(body);
		case 78:
			return belongings.vip(body);
		case 83:
			return belongings.buyResource(body);
		case 116:
			return activities();
		case 117:
			// an open content of the activity (the request's quantity the activity, its expire time the content)
			// entered
			Reward entered = Reward.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			boolean open = entered.getQuantity() == ACTIVITY && enrolled.containsKey((int) entered.getExpireTime())
					&& !enrolled.get((int) entered.getExpireTime());
			if (open) {
				enrolled.put((int) entered.getExpireTime(), true);
			}
			return status(command, open ? ResultCode.OK : ResultCode.NO_IMPLEMENTED);
		case 106:
			return belongings.buyShakes(body);
		case 107:
			return belongings.treeLog();
		case 86:
			return belongings.truce(body);
		case 59:
			return market.consign(body);
		case 69:
			return market.cancel(body);
		case 104:
			return belongings.use(body);
		case 30:
			return belongings.openChest(body);
		case 60:
			return belongings.sell(body);
		case 115:
			return belongings.craft(body);
		case 31:
			TroopLocation queue = TroopLocation.parseFrom(new ByteArrayInputStream(body));
			return ServerStatus.newBuilder().setHeader(header(command)).setStatus(ResultCode.OK)
					.setBuildType(QueueType.forNumber(queue.getStatus().getNumber())).build();
		case 87:
		// the union's red alerts (2045), which the sign-in asks in a union: the world holds none
		case 2045:
			return TaskListReply.newBuilder().setLocation(header(command)).setStatus(ResultCode.OK).build();
		case 15:
			// the mail not yet fetched, handed out once
			ListReplyBuilder list = ListReply.newBuilder().setHeader(header(command)).setCode(ResultCode.OK);
			for (MailMessage item : mail) {
				list.addItem(item);
			}
			mail.clear();
			return list.build();
		case 20:
			// a player mail: its recipients (tags) by name, this account or another player of the world; one sent to
			// this account is pushed to it (804), the mail as sent with its id (field 2) and the time it came
			Letter sent = Letter.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			boolean mine = named(sent.getTagsList(), accountName);
			if (!addressed(sent.getTagsList())) {
				return ErrorResponse.newBuilder().setHeader(header(command)).setErrCode(ResultCode.NO_THIS_PLAYER).build();
			}
			if (mine) {
				pushes.add(new Object[] { 804, MailMessage.newBuilder().setType(MailType.PLAYER_MESSAGE)
						.setTarget(sent.toBuilder().mergeFrom(fields(2, nextId++)).setSenderId(System.currentTimeMillis()))
						.build() });
			}
			return status(command);
		case 100:
			// a mail (a battle report) forwarded to the player its first id names: this account or another of the world; one
			// forwarded to this account is pushed to it (804) as a mail is, the report (the request's detail) with a forward
			// id (field 7) and, as its note, the name of who forwarded it
			SyncRequest forward = SyncRequest.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			if (!addressed(forward.getIdList())) {
				return status(command, ResultCode.NO_THIS_PLAYER);
			}
			if (named(forward.getIdList(), accountName)) {
				pushes.add(new Object[] { 804,
						forward.getDetail().toBuilder().setTimestamp(nextId++).setText(accountName).buildPartial() });
			}
			return status(command);
		case 68:
			// a player's card, by the name asked: the world's player or the account, as the unit lists give them
			String carded = ActorByNameRequest.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getContent();
			List<Player> card = new ArrayList<Player>();
			for (Player p : players) {
				if (p.name.equals(carded)) {
					card.add(p);
				}
			}
			if (accountName.equals(carded)) {
				card.add(me());
			}
			if (card.isEmpty()) {
				return UnitListResponse.newBuilder().setKind(header(command)).setStatus(ResultCode.NO_THIS_PLAYER).build();
			}
			return units(command, card);
		case 49:
			return belongings.assign(body);
		case 50:
		case 91:
			return belongings.resetPoints(command);
		case 97:
			return belongings.cancelTruce();
		case 111:
			// a commodity by its config number: the item table's goods (the mall's, 71) or a title (the peerage's list)
			int commodity = ErrorReply.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getCode();
			boolean sold = line("ItemsAttribute.csv", commodity) != null || line("TitleOfNobility.csv", commodity) != null;
			return status(command, sold ? ResultCode.OK : ResultCode.NO_THIS_GOODS);
		case 114:
			// vigor bought (the request's count, up to what can still be bought) at Scheme4VigorRenew.csv's gold a point (its
			// row 3); the reply's rank is the vigor left to buy, the transcript's reserve (as 112 gives it); the gold left is
			// pushed (82)
			int renewed = TimedEvent.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getCount();
			long vigorPrice = renewed * Long.parseLong(line("Scheme4VigorRenew.csv", "每点体力元宝")[1].trim());
			if (renewed < 1 || renewed > vigorLeft() || stock[ResourceType.GOLD.getNumber()] < vigorPrice) {
				return PlayerRank.newBuilder().setResource(header(command)).setResult(ResultCode.NO_ENOUGH_RES).build();
			}
			stock[ResourceType.GOLD.getNumber()] -= vigorPrice;
			map.vigor += renewed;
			vigorBought += renewed;
			pushes.add(new Object[] { 82, sync(true, false) });
			return PlayerRank.newBuilder().setResource(header(command)).setResult(ResultCode.OK).setRank(vigorLeft()).build();
		case 63:
		case 2050:
			return jobs(command);
		case 109:
			// the newcomer guide's state (finished or not), kept for the role's next login; the reply's job id
			// (field 3) is the account's first job; a guide numbered 15 or more (the save's field 3), after whose save
			// the client shows that job's reward, pays it once its work is done
			NewcomerGuideRequest save = NewcomerGuideRequest.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			guideFinished = save.getActive();
			List<?> held = jobs(63).getItemsList();
			String[] guideJob = held.isEmpty() ? null : line("JobsHall.csv", ((JobInfo) held.get(0)).getAmount());
			if (guideFinished && save.getPriority() >= 15 && guideJob != null
					&& jobStatus(guideJob) == JobStatus.JS_ACHIEVED.getNumber()) {
				reward(guideJob, stock);
			}
			return ItemRequest.newBuilder().mergeFrom(field(1, header(command))).setMode(ResultCode.OK)
					.setLimit(held.isEmpty() ? 0 : ((JobInfo) held.get(0)).getAmount()).build();
		case 2049:
		case 66:
			// a finished job, by the id in its field 2: a job's reward (SeeJob; 2049 the union manage screen's
			// donation job), once its work is done: the table's resources into the stock (the union's store for
			// 2049) and its items into the bag;
			// else the title after the role's, when the id is that title's (PeerInfoActivity's upgrade sends the
			// same fields; a title's id names no job, JOB_WORK)
			int finished = Reward.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getQuantity();
			String[] job = line("JobsHall.csv", finished);
			if (job == null && belongings.asksNextTitle(body)) {
				return belongings.peerage();
			}
			if (job == null || jobStatus(job) != JobStatus.JS_ACHIEVED.getNumber()) {
				return ErrorResponse.newBuilder().setHeader(header(command)).setErrCode(ResultCode.NO_THIS_JOB).build();
			}
			// the union's job pays into the union's store, where the manage screen adds it (its ResourceStock2)
			reward(job, command == 2049 ? unions.mine().store : stock);
			return status(command);
		case 92:
			// feedback to the game's service, kept
			feedback.add(Letter.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build());
			return status(command);
		case 82:
			// a sync of what the client holds: the stock of the city it names (its timestamp: the capital or a town),
			// when it asks for the resources (its field 3), and the renown, when it asks for it (field 6), and the city's
			// troops (the reply's Corps, field 8), when it asks for them for the city (SyncCorps, field 8), as after a
			// withdraw
			GameStateMessage synced = GameStateMessage.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			shown = synced.getTimestamp();
			ProfileSummary state = sync(synced.getActive(), synced.getVisible(), synced.getTimestamp());
			return synced.getFinished() ? state.toBuilderForType().setDetail(garrison(synced.getTimestamp())).build() : state;
		case 44:
			// the city asked: the account's city, by the id reply 39 gave, or one of its towns, by the id the city list (5)
			// gave, which the client switches to (with the player's cities counted as the city counts them)
			long cityAsked = NamedRef.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getTime();
			City town = map.town(cityAsked);
			if (cityAsked != cityId && town == null) {
				return CityReply.newBuilder().setStatus(ResultCode.NO_THIS_CITY).build();
			}
			shown = cityAsked;
			return CityReply.newBuilder().setStatus(ResultCode.OK).setArmy(city(cityAsked)).build();
		case 46:
			// troops trained in a barracks: the training table's cost of the count (trainingCost) is paid from the
			// stock of the barracks' city; the reply gives a queue id (field 3) and the time in ms (field 4), the
			// table's less the percent of the barracks' level in BarrackLevel.csv, as the client's training screen shows it
			Bonus training = Bonus.parseFrom(new ByteArrayInputStream(body));
			int count = training.getForce().getCount();
			long[] cost = trainingCost(training.getForce().getUnitKind().getNumber(), count);
			if (building(training.getBarrackId()) == null || count < 1 || !pay(cost, building(training.getBarrackId()).town)) {
				return ArmyMarch.newBuilder().setHeader(header(command)).setResult(ResultCode.NO_ENOUGH_RES).build();
			}
			worked(command);
			long trainId = nextId++;
			long speed = row("BarrackLevel.csv", building(training.getBarrackId()).level)[0];
			long trainSeconds = cost[COLUMNS.length] * (100 - speed) / 100;
			queueEnds.put(trainId, System.currentTimeMillis() + trainSeconds * 1000);
			map.train(trainId, training.getForce().getUnitKind().getNumber(), count, building(training.getBarrackId()).town);
			return ArmyMarch.newBuilder().mergeFrom(fields(3, trainId, 4, trainSeconds * 1000)).setHeader(header(command))
					.setResult(ResultCode.OK).build();
		// the union commands: the unions' own stand-in
		case 2000:
		case 2001:
		case 2002:
		case 2003:
		case 2004:
		case 2005:
		case 2006:
		case 2010:
		case 2011:
		case 2012:
		case 2013:
		case 2014:
		case 2016:
		case 2017:
		case 2021:
		case 2022:
		case 2023:
		case 2024:
		case 2026:
		case 2027:
		case 2028:
		case 2029:
		case 2030:
		case 2031:
		case 2032:
		case 2033:
		case 2034:
		case 2035:
		case 2036:
		case 2037:
		case 2038:
		case 2039:
		case 2041:
		case 2042:
		case 2043:
		case 2044:
		case 2046:
		case 2047:
		case 2048:
			return unions.answer(command, body);
		case 14:
			// a ranking board of the asked kind (RankType)
			return ranking(PlayerPrestige.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getPrestigeType().getNumber());
		case 71:
			// the mall's new goods, one page and no next: each item of the item table, one unit at its gold price
			return GoodsPage.newBuilder().mergeFrom(goods(1, Integer.MAX_VALUE, false)).setLocation(header(command))
					.setStatus(ResultCode.OK).setLevel(0).build();
		case 70:
			// the mall's hot goods, one page and no next: those of the new goods the mall has sold
			return GoodsPage.newBuilder().mergeFrom(goods(1, Integer.MAX_VALUE, true)).setLocation(header(command))
					.setStatus(ResultCode.OK).setLevel(0).build();
		case 45: {
			// one class of the mall's new goods, one page and no next, by the tab's flag (the request's fields 5 to 7):
			// equipment (kinds 1 to 5), items (7 on) or treasure chests (6)
			UnitProfile tab = UnitProfile.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			int lowest = tab.getEnabled() ? 1 : tab.getVisible() ? 7 : 6;
			int highest = tab.getEnabled() ? 5 : tab.getVisible() ? Integer.MAX_VALUE : 6;
			return GoodsPage.newBuilder().mergeFrom(goods(lowest, highest, false)).setLocation(header(command))
					.setStatus(ResultCode.OK).setLevel(0).build();
		}
		default:
			// the world map's commands
			return map.answer(command, body);
		}
	}

	/**
	 * The goods of the item table (field 3 of the goods reply) whose kind is lowest to highest (its resources, kind 0,
	 * left out), only those the mall has sold when soldOnly: id and config number the item's number, its icon, its
	 * description (column 8, the goods' title, which the prop screen's 说明： shows), one unit,
	 * priced in gold (PC_RMB) at the table's gold price (column 21).
	 */
	private byte[] goods(int lowest, int highest, boolean soldOnly) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CSVReader reader = new CSVReader(new InputStreamReader(new FileInputStream(tables + "ItemsAttribute.csv"), "UTF-8"));
		try {
			reader.readNext();
			for (String[] line; (line = reader.readNext()) != null;) {
				int number = Integer.parseInt(line[0].trim());
				int kind = Integer.parseInt(line[2].trim());
				if (kind < lowest || kind > highest || soldOnly && !belongings.sold.contains(number)) {
					continue;
				}
				bytes.write(field(3, Commodity.newBuilder().setUserId(number).setLevel(number)
						.setNickname(line[6].trim()).setTitle(line[8].trim()).setRounds(1).setCurrency(CurrencyType.PC_RMB)
						.setTickets(Integer.parseInt(line[21].trim())).buildPartial()));
			}
		} finally {
			reader.close();
		}
		return bytes.toByteArray();
	}

	/**
	 * A ranking board, best first: the players' (the account among the world's players) by renown (0), military
	 * score (6), equipment strength (4) or wealth (5), or the unions' by renown (2) or military score (7: its
	 * members' contributions). The reply holds each board in its own pair of fields (the asker's own row, then the
	 * rows): 4 and 5 for renown, 6 and 7 military score, 8 and 9 union renown, 10 and 11 union military score, 12
	 * and 13 equipment, 14 and 15 wealth. The account ranks by its renown; it has no score or equipment yet; its wealth is its gold.
	 */
	private RankingPositions ranking(int kind) throws IOException {
		int[] boards = { 0, 6, 2, 7, 4, 5 };
		int fieldOfOwn = 4;
		while (boards[(fieldOfOwn - 4) / 2] != kind) {
			fieldOfOwn += 2;
		}
		ByteArrayOutputStream rows = new ByteArrayOutputStream();
		byte[] own = null;
		if (kind == 2 || kind == 7) {
			int place = 1;
			for (Unions.Union u : unions.board(kind)) {
				Unions.Member chief = u.chieftain();
				byte[] row = rankRow(u.id, place++, u.name, u.level, chief == null ? "" : chief.name, unions.value(u, kind),
						kind == 7 ? 8 : 6);
				rows.write(field(fieldOfOwn + 1, row));
				if (u == unions.mine()) {
					own = row;
				}
			}
		} else {
			int which = 0;
			while (PLAYER_BOARDS[which] != kind) {
				which++;
			}
			List<Player> ranked = new ArrayList<Player>(players);
			ranked.add(me());
			for (int place = 1; !ranked.isEmpty(); place++) {
				Player best = ranked.get(0);
				for (Player p : ranked) {
					if (p.ranked[which] > best.ranked[which]) {
						best = p;
					}
				}
				ranked.remove(best);
				byte[] row = rankRow(best.id, place, best.name, best.level, null, best.ranked[which], 6);
				rows.write(field(fieldOfOwn + 1, row));
				if (best.id == accountId) {
					own = row;
				}
			}
		}
		RankingPositionsBuilder board = RankingPositions.newBuilder().setCmd(header(14)).setErrCode(ResultCode.OK)
				.setType(RankType.forNumber(kind));
		if (own != null) {
			board.mergeFrom(field(fieldOfOwn, own));
		}
		return board.mergeFrom(rows.toByteArray()).build();
	}

	/**
	 * A ranking row in its wire form (the boards' rows share their first fields): id (1), place (2), name (3),
	 * level (4), a union's leader (5) and the ranked value (in the field the board reads it from).
	 */
	private static byte[] rankRow(long id, int place, String name, int level, String leader, long value, int valueField)
			throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(bytes);
		out.writeInt64(1, id);
		out.writeInt64(2, place);
		out.writeString(3, name);
		out.writeInt64(4, level);
		if (leader != null) {
			out.writeString(5, leader);
		}
		out.writeInt64(valueField, value);
		out.flush();
		return bytes.toByteArray();
	}

	/**
	 * How far the account is with a job of the table (a JobStatus number): enabled (1) for a job the account's
	 * level reaches (column 6) whose union level (column 8; 0 for none) its union has, else not open (0); then as
	 * its work and reward left it.
	 */
	/**
	 * Pays a job whose work is done (its JobsHall.csv row) and finishes it: the table's resources into the given
	 * stock, its items ("name，number，count;") into the bag.
	 */
	private void reward(String[] job, long[] rewarded) {
		jobs.put(Integer.parseInt(job[0].trim()), JobStatus.JS_FINISHED.getNumber());
		ResourceType[] rewards = { ResourceType.WOOD, ResourceType.STONE, ResourceType.IRON, ResourceType.FOOD,
				ResourceType.COPPER, ResourceType.GOLD };
		for (int i = 0; i < rewards.length; i++) {
			int type = rewards[i].getNumber();
			rewarded[type] = Math.min(LIMIT, rewarded[type] + Long.parseLong(job[9 + i].trim()));
		}
		for (String item : job[15].trim().split(";")) {
			String[] parts = item.split("，");
			if (parts.length == 3) {
				addToBag(Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
			}
		}
	}

	private int jobStatus(String[] job) {
		Integer status = jobs.get(Integer.parseInt(job[0].trim()));
		if (status != null) {
			return status;
		}
		Unions.Union union = unions.mine();
		boolean may = level >= Integer.parseInt(job[6].trim()) && Integer.parseInt(job[8].trim()) <= (union == null ? 0 : union.level);
		return may ? JobStatus.JS_ENABLED.getNumber() : JobStatus.JS_UNKNOWN.getNumber();
	}

	/**
	 * Renown won: the leader's level (the role's level and its renown level) rises to the last row of
	 * LevelVsReputation.csv (level, renown) that the renown reaches, pushed as the leader upgrade (811: the levels
	 * risen, field 1, and the level now, field 2) with the player (7: the spare points the levels gave), and the renown
	 * in a sync (82).
	 */
	void renown(long won) throws IOException {
		renown += won;
		int from = level;
		for (long[] next; (next = row("LevelVsReputation.csv", level + 1)) != null && renown >= next[0];) {
			level++;
		}
		if (level > from) {
			fame = level;
			pushes.add(new Object[] { 811, BatchReply.newBuilder().setCode(level - from).setStatus(level).build() });
			pushes.add(new Object[] { 7, player() });
		}
		pushes.add(new Object[] { 82, sync(false, true) });
	}

	/** The player (field 3) with his renown and renown level, hero and worn equipment, and his bag (field 4). */
	private MessageLite player() throws IOException {
		return Envelope.newBuilder().mergeFrom(belongings.knapsack()).setResult(ResultCode.OK)
				.setAttachment(HeroInfo.newBuilder().mergeFrom(fields(8, renown, 9, fame)).mergeFrom(belongings.account())
						.setId(accountId).setName(accountName))
				.build();
	}

	/** Items of the item table's number into the bag (the knapsack's items): to those it holds, or new. */
	private void addToBag(int number, int count) {
		for (Belongings.Item item : belongings.items) {
			if (item.number == number) {
				item.count += count;
				return;
			}
		}
		belongings.items.add(new Belongings.Item(nextId++, number, count));
	}

	/** The jobs whose work the command is (JOB_WORK) are done by it, those the account has enabled. */
	void worked(int command) throws IOException {
		for (int[] work : JOB_WORK) {
			String[] job = line("JobsHall.csv", work[0]);
			if (work[1] == command && job != null && jobStatus(job) == JobStatus.JS_ENABLED.getNumber()) {
				jobs.put(work[0], JobStatus.JS_ACHIEVED.getNumber());
			}
		}
	}

	/** A friend more: off the players who asked, onto the account's friends. */
	private void befriend(Player other) {
		fans.remove(other);
		if (!friends.contains(other)) {
			friends.add(other);
		}
	}

	/**
	 * Players as a unit list (friends, search, fans): id, name, portrait (field 5), level (field 9, Level, which the
	 * friend screens look up in PlayerLevelVsTownNum.csv), the cities, fields and mountain forts it holds on the map
	 * (fields 10-12: CityNum, WildernessNum, MoutainFortNum), whether online (field 14), its rank (field 21, Peerage,
	 * as the role's), and the military score and wealth the rankings rank it by as the war power and wealth a
	 * friend's row and detail show (fields 27, 28; the world keeps no union, experience, wins or losses of a player).
	 */
	private UnitListResponse units(int command, List<Player> list) throws IOException {
		UnitListResponseBuilder units = UnitListResponse.newBuilder().setKind(header(command)).setStatus(ResultCode.OK);
		for (Player p : list) {
			units.addUnit(UnitInfo.newBuilder().mergeFrom(fields(5, p.face, 9, p.level, 21, p.rank))
					.mergeFrom(map.counts(p.id)).setSerialNumber(p.id)
					.setName(p.name).setVisible(p.online).setWarPower((int) p.ranked[1])
					.setWealth((int) p.ranked[3]));
		}
		return units.build();
	}

	/** The account as a player of the world: it has no score or equipment yet; its wealth is its gold. */
	private Player me() {
		return new Player(accountId, accountName, level, face, rank, true, renown, 0, 0, stock[ResourceType.GOLD.getNumber()]);
	}

	/** Whether the names (strings or their bytes) name this account or another player of the world. */
	private boolean addressed(List<?> names) {
		boolean addressed = named(names, accountName);
		for (Player other : players) {
			addressed |= named(names, other.name);
		}
		return addressed;
	}

	/** Whether the names (strings or their bytes) hold the name. */
	private static boolean named(List<?> names, String name) {
		for (int i = 0; i < names.size(); i++) {
			Object one = names.get(i);
			if (name.equals(one instanceof ByteString ? ((ByteString) one).toStringUtf8() : String.valueOf(one))) {
				return true;
			}
		}
		return false;
	}
}
