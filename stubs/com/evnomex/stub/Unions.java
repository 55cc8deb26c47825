package com.evnomex.stub;

import com.evnomex.protocol.AllianceEventListRequest;
import com.evnomex.protocol.AllianceRank;
import com.evnomex.protocol.AppointRecord;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.TerritoryReply;
import com.evnomex.protocol.TerritoryReplyBuilder;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.BuildingMessage;
import com.evnomex.protocol.BuildingMessageBuilder;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.Letter;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.EventPacket;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.EventPacketBuilder;
import com.evnomex.protocol.GiftPacket;
import com.evnomex.protocol.ItemCountMessage;
import com.evnomex.protocol.ItemMessage;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.CancelTrainMessage;
import com.evnomex.protocol.CommodityType;
import com.evnomex.protocol.MapTileInfo;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.MailType;
import com.evnomex.protocol.OfficeAction;
import com.evnomex.protocol.PlayerInfo;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.QueueType;
import com.evnomex.protocol.RepeatedMessage;
import com.evnomex.protocol.RepeatedMessageBuilder;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.ResultMessage;
import com.evnomex.protocol.BattleArraySetRequest;
import com.evnomex.protocol.AcceptRejectMessage;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.StatusReply;
import com.evnomex.protocol.StarRank;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TroopLocation;
import com.evnomex.protocol.TypedValue;
import com.evnomex.protocol.UnionEvent;
import com.evnomex.protocol.UnitInfo;
import com.evnomex.protocol.UnitListResponse;
import com.evnomex.protocol.UnitListResponseBuilder;
import com.evnomex.protocol.UnitType;
import com.evnomex.protocol.VersionInfo;
import com.evnomex.protocol.ZoneInfo;
import com.evnomex.protocol.ZoneInfoBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stand-in server's unions (part of the stand-in, see GameServer and World), not the game's own:
 * two unions with their members and applicants, notice, intro, store, techs, treasure, troops and
 * union city, and the union commands the client's union screens send, each answered with the reply
 * its handler reads. A player joins by applying (the stand-in takes every application in at once and
 * pushes the audit result, 2500); a union whose chieftain has left hands the leadership to the next
 * member it takes in (pushed as 2501, PC_DEMISE); a member may invite the world's players by name (2024),
 * leave it, its chieftain dissolve it.
 * Creating a union asks what AllianceBase.csv asks: its copper (paid from the city's stock) and the
 * renown level. Donations earn AllianceDonate.csv's points,
 * the treasure costs AllianceExchange.csv's, techs, battle arrays, the union's levels and speed-ups
 * are paid from the union's store at their tables' rows. An officer trains troops for the union's army at the
 * city's training cost (ForceTrainingRequried.csv), paid from the union's store; they join the army when their
 * time is over, which the client asks after (2043). A union attack fights the city's garrison when
 * it arrives (as the world map's battles, MapWorld.battle) and its report is pushed (2613); a reinforcement
 * joins the garrison when it arrives, which the client asks after (2043).
 */
class Unions {
	/** Ranks (AllianceRank numbers). */
	static final int MEMBER = 1, ASSISTANT = 2, CHIEFTAIN = 3;
	/** Each union tech's level table (by AdvancedTech number), as the union tech screens read it. */
	static final String[] TECHS = { "TechAdvLumber", "TechAdvExcavation", "TechAdvImplantation", "TechAdvMetallurgy",
			"TechAdvTraining", "TechGuRuoJinTang", "TechGongQiBuBei", "TechKuaiMaJiaBian", "TechMiaoShouHuiChun",
			"TechBaiBuChuanYang" };

	static class Member {
		long id;
		String name;
		int level;
		int rank;
		int contribution;

		Member(long id, String name, int level, int rank, int contribution) {
			this.id = id;
			this.name = name;
			this.level = level;
			this.rank = rank;
			this.contribution = contribution;
		}
	}

	static class Union {
		long id;
		String name;
		int level;
		String intro;
		String poster;
		int reputation;
		final List<Member> members = new ArrayList<Member>();
		/** Players waiting for the union to take them in. */
		final List<Member> applicants = new ArrayList<Member>();
		/** The union's store by resource type number. */
		final long[] store = new long[8];
		/** The union's tech levels by tech (AdvancedTech number) and battle array levels by BattleFormation number. */
		final int[] techs = new int[TECHS.length];
		final int[] arrays = new int[6];
		/** The troops the members gave the union, by UnitType number. */
		final long[] troops = new long[4];
		/** The union city (AllianceMap.csv) the union holds, 0 for none, and the troops that hold it by UnitType number. */
		int city;
		final int[] garrison = new int[4];
		/** The union city's defensive battle array (a BattleFormation number, 0 for none) and whether it buys food by itself. */
		int array;
		boolean buysFood;
		/** The union's treasure: items (id, item number, count) its members may take for contribution. */
		final List<long[]> treasure = new ArrayList<long[]>();
		/** What has happened in the union, newest first (event). */
		final List<UnionEvent> events = new ArrayList<UnionEvent>();

		Union(long id, String name, int level, String intro, String poster) {
			this.id = id;
			this.name = name;
			this.level = level;
			this.intro = intro;
			this.poster = poster;
		}

		Member member(long id) {
			for (Member m : members) {
				if (m.id == id) {
					return m;
				}
			}
			return null;
		}

		Member chieftain() {
			for (Member m : members) {
				if (m.rank == CHIEFTAIN) {
					return m;
				}
			}
			return null;
		}
	}

	final World world;
	final List<Union> unions = new ArrayList<Union>();
	/** The unions' and their people's ids, apart from the world's. */
	long nextId = 50001;
	/** When each union task (a tech or battle array upgrade, a training) ends, ms of this machine's clock, by its id. */
	final java.util.Map<Long, Long> taskEnds = new java.util.HashMap<Long, Long>();

	/**
	 * A union attack or reinforcement on its way: its id, the union that sent it, the city, its troops by UnitType
	 * number, when it arrives.
	 */
	static class March {
		long id;
		Union union;
		int city;
		final int[] troops = new int[4];
		long arrives;
		boolean reinforces;
	}

	/** The union attacks and reinforcements on their way, and the ids of those recalled. */
	final List<March> marches = new ArrayList<March>();
	final java.util.Set<Long> recalls = new java.util.HashSet<Long>();

	/** A union training under way: its id (its end in taskEnds), the union, the kind (UnitType number) and count. */
	static class Training {
		long id;
		Union union;
		int kind;
		int count;
	}

	/** The union trainings under way. */
	final List<Training> trainings = new ArrayList<Training>();

	/** A union tech's or battle array's learn under way: its id (its end in taskEnds), the levels it raises, which, to what. */
	static class Learn {
		long id;
		int[] levels;
		int which;
		int level;
	}

	/** The union learns under way. */
	final List<Learn> learns = new ArrayList<Learn>();

	Unions(World world) {
		this.world = world;
		Union luoyang = new Union(nextId++, "Luoyang", 2, "The old capital's league", "Muster at dawn");
		luoyang.members.add(new Member(nextId++, "Cao", 12, CHIEFTAIN, 900));
		luoyang.members.add(new Member(nextId++, "Xun", 9, ASSISTANT, 400));
		luoyang.members.add(new Member(nextId++, "Guo", 7, MEMBER, 150));
		luoyang.reputation = 300;
		unions.add(luoyang);
		// its chieftain has left: the next member it takes in leads it
		Union jianye = new Union(nextId++, "Jianye", 1, "The river league", "Mind the tides");
		jianye.members.add(new Member(nextId++, "Lu", 5, MEMBER, 80));
		jianye.applicants.add(new Member(nextId++, "Zhou", 4, MEMBER, 0));
		jianye.reputation = 2500;
		for (int i = 0; i < World.COLUMNS.length; i++) {
			luoyang.store[World.COLUMNS[i].getNumber()] = 20000;
			jianye.store[World.COLUMNS[i].getNumber()] = 5000;
		}
		jianye.store[ResourceType.COPPER.getNumber()] = 8000;
		// each within its level's population cap (AllianceLevel.csv's column 8), as the client caps a union's store
		luoyang.store[ResourceType.POPULATION.getNumber()] = 2000;
		jianye.store[ResourceType.POPULATION.getNumber()] = 1000;
		// the two union cities: each union holds one, with the troops its row gives
		luoyang.city = 1;
		jianye.city = 2;
		for (Union u : new Union[] { luoyang, jianye }) {
			String[] row = cityRow(u.city);
			for (int kind = 0; kind < u.garrison.length; kind++) {
				u.garrison[kind] = Integer.parseInt(row[14 + kind].trim());
			}
		}
		// the bronze sword, the leather armour and the speed-up order of the item table
		for (Union u : new Union[] { luoyang, jianye }) {
			u.treasure.add(new long[] { nextId++, 1001, 3 });
			u.treasure.add(new long[] { nextId++, 1002, 2 });
			u.treasure.add(new long[] { nextId++, 2003, 5 });
		}
		unions.add(jianye);
	}

	/** The union the account belongs to, or null. */
	Union mine() {
		for (Union u : unions) {
			if (u.member(world.accountId) != null) {
				return u;
			}
		}
		return null;
	}

	/** The account as its union's member, or null. */
	Member me() {
		Union u = mine();
		return u == null ? null : u.member(world.accountId);
	}

	private Union union(long id) {
		for (Union u : unions) {
			if (u.id == id) {
				return u;
			}
		}
		return null;
	}

	private Union union(String name) {
		for (Union u : unions) {
			if (u.name.equals(name)) {
				return u;
			}
		}
		return null;
	}

	/** What the unions' boards (14) rank a union by: its renown (2) or its military score (7: its members' contributions). */
	long value(Union u, int kind) {
		if (kind != 7) {
			return u.reputation;
		}
		long value = 0;
		for (Member m : u.members) {
			value += m.contribution;
		}
		return value;
	}

	/** The unions on the board of the kind, best first (of equals, the first made first): a union's rank is its place there. */
	List<Union> board(int kind) {
		List<Union> board = new ArrayList<Union>(unions);
		board.sort((a, b) -> Long.compare(value(b, kind), value(a, kind)));
		return board;
	}

	/** The most members a union of the level takes (AllianceLevel.csv's member cap). */
	int capacity(Union u) throws IOException {
		return (int) world.row("AllianceLevel.csv", u.level)[1];
	}

	/** A union as the client reads it (BuildingMessage: the list's rows, the detail of 2021 and 2000), its city its territory. */
	BuildingMessage detail(Union u) throws IOException {
		Member chief = u.chieftain();
		BuildingMessageBuilder b = BuildingMessage.newBuilder().setId(u.id).setName(u.name).setLevel(u.level)
				.setPeopleNum(u.members.size()).setPeopleCapacity(capacity(u)).setMaxMembers(capacity(u))
				.setTerritoryId(u.city).setTerritory(u.city == 0 ? "" : cityRow(u.city)[1].trim())
				.setRanking(board(2).indexOf(u) + 1).setChieftainId(chief == null ? 0 : chief.id)
				.setChieftainName(chief == null ? "" : chief.name).setIntro(u.intro).setPoster(u.poster)
				.setReputation(u.reputation).setDefensiveBattleArray(BattleFormation.forNumber(u.array))
				.setIsEnabledSpendGoldAutoBuy(u.buysFood);
		for (ResourceType type : World.COLUMNS) {
			b.addResAmount(Resource.newBuilder().setType(type).setAmount((int) u.store[type.getNumber()]).build());
		}
		// its techs' levels (AlTechs) and its battle arrays' (AlBattleArray: the formation and its SkillLevel)
		for (int i = 0; i < u.techs.length; i++) {
			b.addAlTechs(com.evnomex.protocol.CityPlotMessage.newBuilder()
					.setAlTechType(com.evnomex.protocol.AdvancedTech.forNumber(i)).setAlTechLevel(u.techs[i]).build());
		}
		for (int i = 1; i < u.arrays.length; i++) {
			b.addAlBattleArray(com.evnomex.protocol.SettingsMessage.newBuilder().setId(i).setType(BattleFormation.forNumber(i))
					.setLevel(com.evnomex.protocol.SkillLevel.forNumber(u.arrays[i])).build());
		}
		return b.build();
	}

	/**
	 * A member or applicant as the union lists read it: id, name, level (field 9), the cities, fields and forts it
	 * holds on the map (10-12), rank (16), contribution (18).
	 */
	private UnitInfo unit(Member m) throws IOException {
		return UnitInfo.newBuilder().mergeFrom(World.fields(9, m.level, 16, m.rank, 18, m.contribution))
				.mergeFrom(world.map.counts(m.id)).setSerialNumber(m.id).setName(m.name).setLevel(m.level).setVisible(true).build();
	}

	/** The request's fields (field 1 its header, then its values in order). */
	private static UnknownFieldSet request(byte[] body) throws IOException {
		return UnknownFieldSet.parseFrom(body);
	}

	private static long number(UnknownFieldSet request, int field) {
		List<Long> values = request.getField(field).getVarintList();
		return values.isEmpty() ? 0 : values.get(0);
	}

	private static String text(UnknownFieldSet request, int field) {
		List<ByteString> values = request.getField(field).getLengthDelimitedList();
		return values.isEmpty() ? "" : values.get(0).toStringUtf8();
	}

	/** The reply's header: the command and the id the request's header carried (the client checks it). */
	private static CommandHeader header(int command, UnknownFieldSet request) throws IOException {
		List<ByteString> headers = request.getField(1).getLengthDelimitedList();
		long id = headers.isEmpty() ? 0 : number(UnknownFieldSet.parseFrom(headers.get(0)), 2);
		return CommandHeader.newBuilder().setCmd(MessageType.fromCode(command)).setId(id).build();
	}

	private static ErrorResponse result(int command, UnknownFieldSet request, ResultCode code) throws IOException {
		return ErrorResponse.newBuilder().setHeader(header(command, request)).setErrCode(code).build();
	}

	/** The troops of a request's Position field (its field 2: kind, count), by UnitType number. */
	private static long[] troops(UnknownFieldSet request, int field) throws IOException {
		long[] troops = new long[4];
		for (ByteString position : request.getField(field).getLengthDelimitedList()) {
			for (ByteString troop : UnknownFieldSet.parseFrom(position).getField(2).getLengthDelimitedList()) {
				UnknownFieldSet fields = UnknownFieldSet.parseFrom(troop);
				troops[(int) number(fields, 1)] += number(fields, 4);
			}
		}
		return troops;
	}

	/** A union city's row of AllianceMap.csv: name (1), level (12), the troops that hold it (14-17) ... */
	private String[] cityRow(int city) {
		try {
			return world.line("AllianceMap.csv", city);
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	/** AllianceDonate.csv's points for an amount of the row's kind: per whole "least" amount, the "most" points. */
	private long points(int kind, long amount) throws IOException {
		String[] row = world.line("AllianceDonate.csv", kind);
		return row == null ? 0 : amount / Long.parseLong(row[3].trim()) * Long.parseLong(row[4].trim());
	}

	/** A treasure item as the treasure list reads it: id (field 1), count (6) and item number (10). */
	private static MessageLite treasureItem(long[] item) throws IOException {
		return ItemMessage.newBuilder().mergeFrom(World.fields(1, item[0], 6, item[2], 10, item[1])).build();
	}

	/**
	 * Keeps an event of the union as the events screen (2036) reads it: its kind, a row of AllianceEvent.csv, whose
	 * template the screen fills and whose 等级 is the event's star; its time, who did it and his rank; and the kind's
	 * record (the event's field 6 + kind), whose fields 1, 2 ... are the values (a text, a number, a list of messages).
	 */
	private void event(Union u, int kind, String who, int rank, Object... values) throws IOException {
		ByteArrayOutputStream record = new ByteArrayOutputStream();
		CodedOutputStream out = CodedOutputStream.newInstance(record);
		for (int i = 0; i < values.length; i++) {
			if (values[i] instanceof String) {
				out.writeString(i + 1, (String) values[i]);
			} else if (values[i] instanceof List) {
				for (Object message : (List<?>) values[i]) {
					out.writeMessage(i + 1, (MessageLite) message);
				}
			} else {
				out.writeInt64(i + 1, ((Number) values[i]).longValue());
			}
		}
		out.flush();
		int star = Integer.parseInt(world.line("AllianceEvent.csv", kind)[2].trim());
		u.events.add(0, UnionEvent.newBuilderInstance().mergeFrom(World.field(6 + kind, record.toByteArray()))
				.setId((int) nextId++).setType(kind).setStar(StarRank.forNumber(star))
				.setTime(System.currentTimeMillis()).setPlayerName(who).setRole(AllianceRank.forNumber(rank)).build());
	}

	/** Whether the account leads its union or assists its chieftain. */
	private boolean officer() {
		Member me = me();
		return me != null && me.rank >= ASSISTANT;
	}

	/**
	 * What time has done since the last request: each union training whose time is over joins its union's army;
	 * each union learn whose time is over raises its union's tech or battle array to its level;
	 * each reinforcement that has arrived joins the garrison of its union's city (its army's again if the union
	 * has given the city up); each union attack that has arrived fights the garrison of the
	 * city it went to (MapWorld.battle); the garrison keeps what it did not lose and the attack's survivors go
	 * back to their union's army (the stand-in's unions hold one city each, so a city stays with its holder);
	 * the report is mailed and pushed as the union battle report (2613), which the march list reads.
	 */
	void tick() throws IOException {
		long now = System.currentTimeMillis();
		for (Iterator<Training> i = trainings.iterator(); i.hasNext();) {
			Training training = i.next();
			if (taskEnds.get(training.id) <= now) {
				i.remove();
				taskEnds.remove(training.id);
				training.union.troops[training.kind] += training.count;
			}
		}
		for (Iterator<Learn> i = learns.iterator(); i.hasNext();) {
			Learn learn = i.next();
			if (taskEnds.get(learn.id) <= now) {
				i.remove();
				taskEnds.remove(learn.id);
				learn.levels[learn.which] = learn.level;
			}
		}
		for (Iterator<March> i = marches.iterator(); i.hasNext();) {
			March march = i.next();
			if (march.arrives > now) {
				continue;
			}
			i.remove();
			if (march.reinforces) {
				for (int kind = 0; kind < march.troops.length; kind++) {
					if (march.union.city == march.city) {
						march.union.garrison[kind] += march.troops[kind];
					} else {
						march.union.troops[kind] += march.troops[kind];
					}
				}
				continue;
			}
			Union holder = null;
			for (Union u : unions) {
				if (u.city == march.city) {
					holder = u;
				}
			}
			int[] defence = holder.garrison.clone();
			int[][] lost = world.map.battle(march.troops, defence);
			for (int kind = 0; kind < defence.length; kind++) {
				holder.garrison[kind] -= lost[1][kind];
				march.union.troops[kind] += march.troops[kind] - lost[0][kind];
			}
			world.map.mail(MailType.ALLIANCE_BATTLE_REPORT, report(march, holder, defence, lost), 2613);
			// an event of both unions: the attacking union won (4) or lost (3) at the city
			for (Union u : new Union[] { march.union, holder }) {
				event(u, MapWorld.won(march.troops, lost) ? 4 : 3, "", 0, march.union.name, march.city);
			}
		}
	}

	/**
	 * A union battle's report as the battle screen (104) and the battle result read it: the attack (field 1,
	 * and 18, as the union's own march list names it), time (2), the winning union (3), who sent the attack (5),
	 * the forces, losses and survivors of each side (7, 8, 9, 10, 11, 12), an alliance's battle (32), the
	 * attacking union's name (19) and the holder's (23).
	 */
	private BattleReport report(March march, Union holder, int[] defence, int[][] lost) throws IOException {
		int[] attackLeft = new int[4];
		int[] defenceLeft = new int[4];
		for (int kind = 0; kind < defence.length; kind++) {
			attackLeft[kind] = march.troops[kind] - lost[0][kind];
			defenceLeft[kind] = defence[kind] - lost[1][kind];
		}
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		wire.write(World.fields(1, march.id, 2, System.currentTimeMillis(), 3,
				MapWorld.won(march.troops, lost) ? march.union.id : holder.id, 5, world.accountId, 18, march.id, 32, 1));
		wire.write(World.field(7, MapWorld.troops(march.troops)));
		wire.write(World.field(8, MapWorld.troops(defence)));
		wire.write(World.field(9, MapWorld.troops(lost[0])));
		wire.write(World.field(10, MapWorld.troops(lost[1])));
		wire.write(World.field(11, MapWorld.troops(attackLeft)));
		wire.write(World.field(12, MapWorld.troops(defenceLeft)));
		return BattleReport.newBuilder().mergeFrom(wire.toByteArray()).setName(march.union.name).setTag(holder.name)
				.buildPartial();
	}

	/**
	 * The reply to one union command, or null for one the stand-in does not answer.
	 */
	MessageLite answer(int command, byte[] body) throws IOException {
		UnknownFieldSet request = request(body);
		Union mine = mine();
		switch (command) {
		case 2038: {
			// the union list, one page holding every union
			EventPacketBuilder list = EventPacket.newBuilder().setCmd(World.header(command)).setErrCode(ResultCode.OK)
					.setCurPage(0).setTotalPages(1);
			for (Union u : unions) {
				list.addAllyList(detail(u));
			}
			return list.build();
		}
		case 2021: {
			// a union's detail by id; no id: the account's own
			long id = number(request, 2);
			Union u = id == 0 ? mine : union(id);
			if (u == null) {
				return MapTileInfo.newBuilder().setPosition(World.header(command)).setStatus(ResultCode.ALLIANCE_NOT_FOUND).build();
			}
			return MapTileInfo.newBuilder().setPosition(World.header(command)).setStatus(ResultCode.OK).setDetail(detail(u))
					.build();
		}
		case 2023: {
			// an application, to a union by id (field 2) or by name (field 3): taken in at once
			Union u = number(request, 2) != 0 ? union(number(request, 2)) : union(text(request, 3));
			if (u == null) {
				return result(command, request, ResultCode.ALLIANCE_NOT_FOUND);
			}
			if (mine != null) {
				return result(command, request, ResultCode.ALLIANCE_WAS_CREATED);
			}
			if (u.members.size() >= capacity(u)) {
				return result(command, request, ResultCode.SERVER_FULL);
			}
			boolean lead = u.chieftain() == null;
			u.members.add(new Member(world.accountId, world.accountName, world.level, lead ? CHIEFTAIN : MEMBER, 0));
			event(u, 16, world.accountName, lead ? CHIEFTAIN : MEMBER, world.accountName);
			// the audit result, its header naming the union
			world.pushes.add(new Object[] { 2500, ErrorResponse.newBuilder().setHeader(World.header(2500).toBuilder().setId(u.id))
					.setErrCode(ResultCode.OK).build() });
			if (lead) {
				world.pushes.add(new Object[] { 2501, AppointRecord.newBuilder().setHeader(World.header(2501))
						.setSerial(world.accountId).setStatus(OfficeAction.PC_DEMISE).build() });
			}
			return result(command, request, ResultCode.OK);
		}
		case 2024: {
			// an invitation to the account's union, to a player of the world by name (field 3), as a friend request
			// goes to one
			boolean known = false;
			for (World.Player p : world.players) {
				known |= p.name.equals(text(request, 3));
			}
			return result(command, request, mine == null ? ResultCode.ALLIANCE_NOT_FOUND
					: known ? ResultCode.OK : ResultCode.NO_THIS_PLAYER);
		}
		case 2000: {
			// a new union: its name (field 2) and intro (field 3), for the copper and renown level
			// AllianceBase.csv asks (its rows 创建费用 and 创建等级)
			String name = text(request, 2);
			long cost = Long.parseLong(world.line("AllianceBase.csv", "创建费用")[1].trim());
			int copper = ResourceType.COPPER.getNumber();
			ResultCode code = mine != null ? ResultCode.ALLIANCE_WAS_CREATED
					: union(name) != null ? ResultCode.NAME_DUPLICATED
							: world.stock[copper] < cost ? ResultCode.NO_ENOUGH_RES
									: world.fame < Long.parseLong(world.line("AllianceBase.csv", "创建等级")[1].trim())
											? ResultCode.NEED_HIGHER_LEVEL : ResultCode.OK;
			if (code != ResultCode.OK) {
				return MapTileInfo.newBuilder().setPosition(World.header(command)).setStatus(code).build();
			}
			world.stock[copper] -= cost;
			Union created = new Union(nextId++, name, 1, text(request, 3), "");
			created.members.add(new Member(world.accountId, world.accountName, world.level, CHIEFTAIN, 0));
			unions.add(created);
			return MapTileInfo.newBuilder().setPosition(World.header(command)).setStatus(ResultCode.OK)
					.setDetail(detail(created)).build();
		}
		case 2022:
		case 2035: {
			// the account's union's members, or those waiting to be taken in
			UnitListResponseBuilder list = UnitListResponse.newBuilder().setKind(World.header(command));
			if (mine == null) {
				return list.setStatus(ResultCode.ALLIANCE_NOT_FOUND).build();
			}
			for (Member m : command == 2022 ? mine.members : mine.applicants) {
				list.addUnit(unit(m));
			}
			return list.setStatus(ResultCode.OK).build();
		}
		case 2002: {
			// applicants taken in (field 3) or turned away (field 4), by an officer
			List<Long> in = request.getField(3).getVarintList();
			List<Long> out = request.getField(4).getVarintList();
			if (!officer()) {
				return AcceptRejectMessage.newBuilder().setHeader(World.header(command)).setStatus(ResultCode.YOU_DONT_HAVE_PERMISSION).build();
			}
			for (Member m : new ArrayList<Member>(mine.applicants)) {
				if (in.contains(m.id) || out.contains(m.id)) {
					mine.applicants.remove(m);
				}
				if (in.contains(m.id)) {
					mine.members.add(m);
					event(mine, 16, m.name, m.rank, m.name);
				}
			}
			return AcceptRejectMessage.newBuilder().setHeader(World.header(command)).setStatus(ResultCode.OK).addAllIds(in)
					.addAllMoreIds(out).build();
		}
		case 2011: {
			// the union brought to its next level by its chieftain: AllianceLevel.csv's next row asks its
			// reputation (column 1) and takes its wood, stone, iron, copper (columns 3-6) and gold (column 9)
			// from the union's store
			Member me = me();
			long[] next = mine == null ? null : world.row("AllianceLevel.csv", mine.level + 1);
			ResourceType[] paid = { ResourceType.WOOD, ResourceType.STONE, ResourceType.IRON, ResourceType.COPPER };
			ResultCode code = me == null || me.rank != CHIEFTAIN ? ResultCode.YOU_DONT_HAVE_PERMISSION
					: next == null ? ResultCode.IT_WAS_TOP_LEVEL_ALREADY
							: mine.reputation < next[0] || mine.store[ResourceType.GOLD.getNumber()] < next[8]
									? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			for (int i = 0; code == ResultCode.OK && i < paid.length; i++) {
				if (mine.store[paid[i].getNumber()] < next[2 + i]) {
					code = ResultCode.NO_ENOUGH_RES;
				}
			}
			if (code != ResultCode.OK) {
				return result(command, request, code);
			}
			for (int i = 0; i < paid.length; i++) {
				mine.store[paid[i].getNumber()] -= next[2 + i];
			}
			mine.store[ResourceType.GOLD.getNumber()] -= next[8];
			mine.level++;
			event(mine, 2, me.name, me.rank, mine.level);
			return result(command, request, ResultCode.OK);
		}
		case 2004:
		case 2005:
		case 2006:
		case 2013: {
			// a member (field 2) handed the leadership, made assistant, made member again or expelled, by
			// the chieftain; the reply's header names the member
			Member me = me();
			Member m = mine == null ? null : mine.member(number(request, 2));
			if (me == null || me.rank != CHIEFTAIN || m == null || m == me) {
				return result(command, request, ResultCode.YOU_DONT_HAVE_PERMISSION);
			}
			if (command == 2004) {
				m.rank = CHIEFTAIN;
				me.rank = MEMBER;
				event(mine, 20, me.name, CHIEFTAIN, m.name, me.name);
			} else if (command == 2013) {
				mine.members.remove(m);
				event(mine, 17, me.name, CHIEFTAIN, me.name, m.name);
			} else {
				m.rank = command == 2005 ? ASSISTANT : MEMBER;
				if (command == 2005) {
					event(mine, 19, me.name, CHIEFTAIN, me.name, m.name);
				}
			}
			return result(command, request, ResultCode.OK);
		}
		case 2033:
		case 2034: {
			// the union's notice (2033) or intro (2034), by an officer
			if (!officer()) {
				return result(command, request, ResultCode.YOU_DONT_HAVE_PERMISSION);
			}
			if (command == 2033) {
				mine.poster = text(request, 2);
			} else {
				mine.intro = text(request, 2);
			}
			return result(command, request, ResultCode.OK);
		}
		case 2014: {
			// resources (field 2: type, amount) given from the stock of the city the client shows (a town's too) to the
			// union's store; the giver's contribution grows by AllianceDonate.csv's points (its row of the resource type:
			// per whole "least" amount, the "most" points), which the reply's version gives
			Member me = me();
			long[] cost = new long[World.COLUMNS.length + 1];
			long points = 0;
			long gold = 0;
			List<TypedValue> donated = new ArrayList<TypedValue>();
			for (ByteString given : request.getField(2).getLengthDelimitedList()) {
				UnknownFieldSet resource = UnknownFieldSet.parseFrom(given);
				int type = (int) number(resource, 1);
				long amount = number(resource, 2);
				if (type == ResourceType.GOLD.getNumber()) {
					gold += amount;
				} else if (amount > 0) {
					donated.add(TypedValue.newBuilder().setType(ResourceType.forNumber(type)).setCount((int) amount).build());
				}
				for (int i = 0; i < World.COLUMNS.length; i++) {
					if (World.COLUMNS[i].getNumber() == type) {
						cost[i] += amount;
					}
				}
				points += points(type, amount);
			}
			if (me == null || !world.pay(cost, world.shown)) {
				return VersionInfo.newBuilder().setHeader(World.header(command))
						.setStatus(me == null ? ResultCode.ALLIANCE_NOT_FOUND : ResultCode.NO_ENOUGH_RES).build();
			}
			for (int i = 0; i < World.COLUMNS.length; i++) {
				mine.store[World.COLUMNS[i].getNumber()] += cost[i];
			}
			me.contribution += points;
			world.worked(command);
			// the union's events of the donation: its resources (6) and its gold (1)
			if (!donated.isEmpty()) {
				event(mine, 6, me.name, me.rank, donated);
			}
			if (gold > 0) {
				event(mine, 1, me.name, me.rank, gold);
			}
			return VersionInfo.newBuilder().setHeader(World.header(command)).setStatus(ResultCode.OK).setVersion((int) points)
					.build();
		}
		case 2016: {
			// troops (field 3: kind, count) given from those of the city the client shows to the union; points as for
			// resources, by the kind's row
			Member me = me();
			if (me == null) {
				return VersionInfo.newBuilder().setHeader(World.header(command)).setStatus(ResultCode.ALLIANCE_NOT_FOUND).build();
			}
			long points = 0;
			int[] troops = world.troops(world.shown);
			int[] given = new int[troops.length];
			for (ByteString troop : request.getField(3).getLengthDelimitedList()) {
				UnknownFieldSet fields = UnknownFieldSet.parseFrom(troop);
				given[(int) number(fields, 1)] += number(fields, 4);
			}
			for (int kind = 0; kind < given.length; kind++) {
				if (given[kind] > troops[kind]) {
					return VersionInfo.newBuilder().setHeader(World.header(command)).setStatus(ResultCode.NOT_ENOUGH_CORPS).build();
				}
			}
			List<Troop> donated = new ArrayList<Troop>();
			for (int kind = 0; kind < given.length; kind++) {
				troops[kind] -= given[kind];
				mine.troops[kind] += given[kind];
				points += points(kind, given[kind]);
				if (given[kind] > 0) {
					donated.add(Troop.newBuilder().setUnitKind(UnitType.forNumber(kind)).setCount(given[kind]).build());
				}
			}
			me.contribution += points;
			world.worked(command);
			event(mine, 7, me.name, me.rank, donated);
			return VersionInfo.newBuilder().setHeader(World.header(command)).setStatus(ResultCode.OK).setVersion((int) points)
					.build();
		}
		case 2036: {
			// the union's events of the asked star (their kinds' 等级 in AllianceEvent.csv), newest first: the asked page
			// (field 3, from 0) of so many (field 4; all of them when it asks none) and the number of pages (field 5)
			AllianceEventListRequest asked = AllianceEventListRequest.parseFrom(new ByteArrayInputStream(body));
			List<UnionEvent> shown = new ArrayList<UnionEvent>();
			for (UnionEvent e : mine == null ? new ArrayList<UnionEvent>() : mine.events) {
				if (e.getStar() == asked.getXstar()) {
					shown.add(e);
				}
			}
			int size = asked.getMaxCount() > 0 ? asked.getMaxCount() : Math.max(1, shown.size());
			int from = Math.min(asked.getPageNo() * size, shown.size());
			RepeatedMessageBuilder page = RepeatedMessage.newBuilderInstance().mergeFrom(World.field(1, World.header(command)))
					.setResult(mine == null ? ResultCode.ALLIANCE_NOT_FOUND : ResultCode.OK).setOffset(asked.getPageNo())
					.setLimit((shown.size() + size - 1) / size);
			for (UnionEvent e : shown.subList(from, Math.min(from + size, shown.size()))) {
				page.addItems(e);
			}
			return page.build();
		}
		case 2037: {
			// the union's treasure, one page from the asked place (field 2)
			ZoneInfoBuilder items = ZoneInfo.newBuilder();
			if (mine != null) {
				for (long[] item : mine.treasure.subList((int) Math.min(number(request, 2), mine.treasure.size()), mine.treasure.size())) {
					items.mergeFrom(World.field(1, treasureItem(item)));
				}
			}
			return GiftPacket.newBuilder().setCmd(World.header(command))
					.setErrCode(mine == null ? ResultCode.ALLIANCE_NOT_FOUND : ResultCode.OK).setKnapsack(items.build())
					.setCurPage(0).setHaveNext(false).build();
		}
		case 2017: {
			// an item of the treasure (field 2) taken, so many (field 5), for contribution: AllianceExchange.csv's
			// price of the item each; the reply's version is what it cost
			Member me = me();
			long[] item = null;
			for (long[] one : mine == null ? new ArrayList<long[]>() : mine.treasure) {
				if (one[0] == number(request, 2)) {
					item = one;
				}
			}
			long amount = number(request, 5);
			String[] price = item == null ? null : world.line("AllianceExchange.csv", (int) item[1]);
			long cost = price == null ? 0 : amount * Long.parseLong(price[2].trim());
			ResultCode code = me == null || item == null || price == null ? ResultCode.NO_THIS_ITEM
					: amount < 1 || amount > item[2] ? ResultCode.NOT_ENOUGH_MATERIAL
							: me.contribution < cost ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			if (code != ResultCode.OK) {
				return VersionInfo.newBuilder().setHeader(World.header(command)).setStatus(code).build();
			}
			item[2] -= amount;
			if (item[2] == 0) {
				mine.treasure.remove(item);
			}
			me.contribution -= cost;
			return VersionInfo.newBuilder().setHeader(World.header(command)).setStatus(ResultCode.OK).setVersion((int) cost)
					.build();
		}
		case 2010:
		case 2039: {
			// a union tech (2010: field 3, its level table) or battle array (2039: field 4, AllianceBattleArrayLevel.csv)
			// brought to its next level by an officer, paid in copper from the union's store, when its time is over
			// (tick); the reply gives a queue id (field 3) and the time in ms (field 4)
			int which = (int) number(request, command == 2010 ? 3 : 4);
			int next = (command == 2010 ? mine == null ? 0 : mine.techs[which] : mine == null ? 0 : mine.arrays[which]) + 1;
			String[] row = command == 2010 ? world.line(TECHS[which] + ".csv", next)
					: world.line("AllianceBattleArrayLevel.csv", "L" + next);
			int copper = ResourceType.COPPER.getNumber();
			ResultCode code = !officer() ? ResultCode.YOU_DONT_HAVE_PERMISSION
					: row == null ? ResultCode.IT_WAS_TOP_LEVEL_ALREADY
							: mine.store[copper] < Long.parseLong(row[1].trim()) ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			if (code != ResultCode.OK) {
				return ArmyMarch.newBuilder().setHeader(World.header(command)).setResult(code).build();
			}
			mine.store[copper] -= Long.parseLong(row[1].trim());
			Learn learn = new Learn();
			learn.id = nextId++;
			learn.levels = command == 2010 ? mine.techs : mine.arrays;
			learn.which = which;
			learn.level = next;
			learns.add(learn);
			// the union's event: its tech (14) or battle array (15) learned to the level
			event(mine, command == 2010 ? 14 : 15, me().name, me().rank, which, next);
			long id = learn.id;
			taskEnds.put(id, System.currentTimeMillis() + Long.parseLong(row[3].trim()) * 1000);
			return ArmyMarch.newBuilder().mergeFrom(World.fields(3, id, 4, Long.parseLong(row[3].trim()) * 1000))
					.setHeader(World.header(command)).setResult(ResultCode.OK).build();
		}
		case 2026:
		case 2027: {
			// troops of the union's army (field 4, a Position) marched by an officer to a union city (field 2):
			// an attack on a city another union holds, or a reinforcement of the union's own, which joins its
			// garrison when it arrives (tick); the reply gives the march (field 3) and its time in ms (field 4)
			int city = (int) number(request, 2);
			long[] sent = troops(request, 4);
			String[] row = cityRow(city);
			Union holder = null;
			for (Union u : unions) {
				if (u.city == city) {
					holder = u;
				}
			}
			ResultCode code = !officer() ? ResultCode.YOU_DONT_HAVE_PERMISSION
					: row == null || command == 2026 && holder == null ? ResultCode.REQUESTED_POSITION_NO_EXIST
							: command == 2026 && holder == mine ? ResultCode.CANNOT_FIGHT_AGAINST_PLAYER_ON_YOUR_OWN_SIDE
									: command == 2027 && holder != mine ? ResultCode.CANNOT_ATTACK : ResultCode.OK;
			for (int kind = 0; code == ResultCode.OK && kind < sent.length; kind++) {
				if (sent[kind] > mine.troops[kind]) {
					code = ResultCode.NOT_ENOUGH_CORPS;
				}
			}
			if (code != ResultCode.OK) {
				return ArmyMarch.newBuilder().setHeader(World.header(command)).setResult(code).build();
			}
			// on the way as long as the slowest kind sent takes over the city's distance (column 13) at its speed
			// in tiles a minute (ForcesBranchStats.csv), as on the world map
			March march = new March();
			int speed = Integer.MAX_VALUE;
			for (int kind = 0; kind < sent.length; kind++) {
				mine.troops[kind] -= sent[kind];
				march.troops[kind] = (int) sent[kind];
				speed = sent[kind] > 0 ? Math.min(speed, world.map.stat(kind, 5)) : speed;
			}
			march.id = nextId++;
			march.union = mine;
			march.city = city;
			long time = Long.parseLong(row[13].trim()) * 60000 / speed;
			march.arrives = System.currentTimeMillis() + time;
			march.reinforces = command == 2027;
			marches.add(march);
			return ArmyMarch.newBuilder().mergeFrom(World.fields(3, march.id, 4, time))
					.setHeader(World.header(command)).setResult(ResultCode.OK).build();
		}
		case 2044: {
			// troops (field 3, a Position) an officer withdraws from the union's own city (field 2) to its army
			long[] back = troops(request, 3);
			ResultCode code = !officer() || mine.city != number(request, 2) ? ResultCode.YOU_DONT_HAVE_PERMISSION : ResultCode.OK;
			for (int kind = 0; code == ResultCode.OK && kind < back.length; kind++) {
				if (back[kind] > mine.garrison[kind]) {
					code = ResultCode.NOT_ENOUGH_CORPS;
				}
			}
			if (code == ResultCode.OK) {
				for (int kind = 0; kind < back.length; kind++) {
					mine.garrison[kind] -= back[kind];
					mine.troops[kind] += back[kind];
				}
			}
			return result(command, request, code);
		}
		case 2030: {
			// a union task (field 3) sped up by an AllianceScheme4SpeedUp.csv scheme (field 4): its hours (小时)
			// are the time it takes off, its level the union level it needs and the gold it costs the union's
			// store; the reply gives the task (field 3) and the time left in ms (field 4)
			Long end = taskEnds.get(number(request, 3));
			String[] scheme = world.line("AllianceScheme4SpeedUp.csv", (int) number(request, 4));
			int gold = ResourceType.GOLD.getNumber();
			ResultCode code = end == null || scheme == null ? ResultCode.NO_THIS_TASK
					: !officer() || mine.level < Integer.parseInt(scheme[2].trim()) ? ResultCode.NEED_HIGHER_LEVEL
							: mine.store[gold] < Integer.parseInt(scheme[2].trim()) ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			if (code != ResultCode.OK) {
				return ResultMessage.newBuilder().mergeFrom(World.field(1, World.header(command))).setStatus(code).build();
			}
			mine.store[gold] -= Integer.parseInt(scheme[2].trim());
			long now = System.currentTimeMillis();
			long left = Math.max(0, end - now - Long.parseLong(scheme[5].trim()) * 3600000L);
			taskEnds.put(number(request, 3), now + left);
			return ResultMessage.newBuilder().mergeFrom(World.field(1, World.header(command)))
					.mergeFrom(World.fields(3, number(request, 3), 4, left)).setStatus(ResultCode.OK).build();
		}
		case 2041: {
			// the union cities and who holds them (TerritoryReply's items): city id, name, the troops that hold it
			// (field 3), level (5), the holding union's id (8) and name (9)
			TerritoryReplyBuilder cities = TerritoryReply.newBuilder().setHeader(World.header(command)).setErrCode(ResultCode.OK);
			for (Union u : unions) {
				if (u.city == 0) {
					continue;
				}
				String[] row = cityRow(u.city);
				PositionBuilder troops = Position.newBuilder();
				for (int kind = 0; kind < u.garrison.length; kind++) {
					troops.addTroops(Troop.newBuilder().setUnitKind(UnitType.forNumber(kind)).setCount(u.garrison[kind]));
				}
				cities.addItems(PlayerInfo.newBuilder().mergeFrom(World.fields(5, Long.parseLong(row[12].trim())))
						.setKind(u.city).setName(row[1].trim()).setPosition(troops).setTimestamp(u.id).setToken(u.name)
						.build());
			}
			return cities.build();
		}
		case 2003:
		case 2001: {
			// the account leaves its union (2003; its chieftain hands the leadership on or dissolves it first), or
			// its chieftain dissolves it (2001): the union goes, its city with it
			Member me = me();
			if (me == null) {
				return result(command, request, ResultCode.ALLIANCE_NOT_FOUND);
			}
			if (command == 2003 ? me.rank == CHIEFTAIN : me.rank != CHIEFTAIN) {
				return result(command, request, ResultCode.YOU_DONT_HAVE_PERMISSION);
			}
			if (command == 2003) {
				mine.members.remove(me);
				event(mine, 18, me.name, me.rank, me.name);
			} else {
				unions.remove(mine);
			}
			return result(command, request, ResultCode.OK);
		}
		case 2042:
			// the union's queue of the asked kind (the request's status: 1 upgrades, 2 trainings, 3 marches), which
			// the login asks one after another and the union screens when they open
			return CancelTrainMessage.newBuilder().setCmd(header(command, request))
					.setErrCode(mine == null ? ResultCode.ALLIANCE_NOT_FOUND : ResultCode.OK).setType(QueueType.forNumber(
							TroopLocation.parseFrom(new ByteArrayInputStream(body)).getStatus().getNumber()))
					.build();
		case 2012: {
			// troops (field 2: kind, count) trained for the union's army by an officer at the city's training cost
			// (World.trainingCost), paid from the union's store (where the client's training screen caps the count
			// and takes the cost); the reply gives a queue id (field 3) and the time in ms (field 4), after which they
			// join the army (tick)
			UnknownFieldSet troop = UnknownFieldSet.parseFrom(request.getField(2).getLengthDelimitedList().get(0));
			int kind = (int) number(troop, 1);
			int count = (int) number(troop, 4);
			long[] cost = world.trainingCost(kind, count);
			ResultCode code = !officer() ? ResultCode.YOU_DONT_HAVE_PERMISSION
					: count < 1 ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			for (int i = 0; code == ResultCode.OK && i < World.COLUMNS.length; i++) {
				if (mine.store[World.COLUMNS[i].getNumber()] < cost[i]) {
					code = ResultCode.NO_ENOUGH_RES;
				}
			}
			if (code != ResultCode.OK) {
				return ArmyMarch.newBuilder().setHeader(World.header(command)).setResult(code).build();
			}
			for (int i = 0; i < World.COLUMNS.length; i++) {
				mine.store[World.COLUMNS[i].getNumber()] -= cost[i];
			}
			Training training = new Training();
			training.id = nextId++;
			training.union = mine;
			training.kind = kind;
			training.count = count;
			trainings.add(training);
			long time = cost[World.COLUMNS.length] * 1000;
			taskEnds.put(training.id, System.currentTimeMillis() + time);
			return ArmyMarch.newBuilder().mergeFrom(World.fields(3, training.id, 4, time))
					.setHeader(World.header(command)).setResult(ResultCode.OK).build();
		}
		case 2043: {
			// the union's changing data, asked again while the union screen is open, or a training's, learn's or march's
			// end, by its id (the header's): BROKEN_TIMER till its time is over (tick), NO_THIS_TASK for a recalled march
			boolean running = taskEnds.containsKey(header(command, request).getId());
			for (March m : marches) {
				running |= m.id == header(command, request).getId();
			}
			return result(command, request, mine == null ? ResultCode.ALLIANCE_NOT_FOUND
					: running ? ResultCode.BROKEN_TIMER
							: recalls.contains(header(command, request).getId()) ? ResultCode.NO_THIS_TASK : ResultCode.OK);
		}
		case 2028: {
			// a union attack or reinforcement on its way (the header's id) recalled by an officer, for RecallCorps.csv's gold (its
			// 增援部队 row, as the recall dialogs ask) from the city's stock, the stock paid pushed (82): its troops back to
			// the union's army
			March recalled = null;
			for (March m : marches) {
				recalled = m.id == header(command, request).getId() && m.union == mine ? m : recalled;
			}
			int gold = ResourceType.GOLD.getNumber();
			long price = Long.parseLong(world.line("RecallCorps.csv", 2)[2].trim());
			ResultCode code = !officer() ? ResultCode.YOU_DONT_HAVE_PERMISSION : recalled == null ? ResultCode.NO_THIS_TASK
					: world.stock[gold] < price ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			if (code == ResultCode.OK) {
				world.stock[gold] -= price;
				world.pushes.add(new Object[] { 82, world.sync(true, false) });
				marches.remove(recalled);
				recalls.add(recalled.id);
				for (int kind = 0; kind < recalled.troops.length; kind++) {
					mine.troops[kind] += recalled.troops[kind];
				}
			}
			return result(command, request, code);
		}
		case 2029: {
			// the union's city (the request's count) given up by an officer: its garrison back to the union's
			// army, the city no union's (the union map lists it no more)
			ResultCode code = !officer() || mine.city == 0
					|| mine.city != ItemCountMessage.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getCount()
							? ResultCode.YOU_DONT_HAVE_PERMISSION : ResultCode.OK;
			if (code == ResultCode.OK) {
				for (int kind = 0; kind < mine.garrison.length; kind++) {
					mine.troops[kind] += mine.garrison[kind];
					mine.garrison[kind] = 0;
				}
				mine.city = 0;
			}
			return result(command, request, code);
		}
		case 2031: {
			// a purchase for the union's store by an officer: goods of the market (by the goods' id), paid in copper,
			// or, with no id, a resource of the system shop, paid in gold at Belongings.goldPrice
			Commodity goods = ArmyInfo.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build().getUnits();
			Market.Goods bought = world.market.find(goods.getUserId());
			Resource resource = bought == null ? goods.getEntryCount() == 0 ? null : goods.getEntry(0)
					: bought.trade == CommodityType.TM_RES ? Resource.newBuilder().setType(bought.resource).setAmount(bought.amount).build() : null;
			int paid = (bought != null ? ResourceType.COPPER : ResourceType.GOLD).getNumber();
			long price = resource == null ? -1 : bought != null ? bought.price : world.belongings.goldPrice(resource);
			ResultCode code = !officer() ? ResultCode.YOU_DONT_HAVE_PERMISSION : price < 0 ? ResultCode.NO_THIS_GOODS
					: mine.store[paid] < price ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			if (code == ResultCode.OK) {
				world.market.goods.remove(bought);
				mine.store[paid] -= price;
				mine.store[resource.getType().getNumber()] += resource.getAmount();
			}
			return World.status(command, code);
		}
		case 2032: {
			// a union mail (the sender's name, subject and content) to the union's members: the account, one of
			// them, has it pushed (804) as an alliance mail, with its id (field 2) and the time it came
			Letter sent = Letter.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			if (mine != null) {
				world.pushes.add(new Object[] { 804, MailMessage.newBuilder().setType(MailType.ALLIANCE_MESSAGE)
						.setTarget(sent.toBuilder().mergeFrom(World.fields(2, world.nextId++)).setSenderId(System.currentTimeMillis()))
						.build() });
			}
			return World.status(command, mine == null ? ResultCode.ALLIANCE_NOT_FOUND : ResultCode.OK);
		}
		case 2046: {
			// the defensive battle array of the union's city (the amount) set by an officer: one the union has
			// learned (2039; one it has not reads 等级不足), which the union's detail then gives
			BattleArraySetRequest set = BattleArraySetRequest.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			int array = set.getRewardType().getNumber();
			ResultCode code = !officer() || mine.city != set.getAmount() ? ResultCode.YOU_DONT_HAVE_PERMISSION
					: mine.arrays[array] == 0 ? ResultCode.NEED_HIGHER_LEVEL : ResultCode.OK;
			if (code == ResultCode.OK) {
				mine.array = array;
			}
			return World.status(command, code);
		}
		case 2047: {
			// an automatic food purchase scheme (the request's count, Scheme4AutoBuyFood.csv) bought for the union
			// (its end time) by an officer, at the row's gold from the union's store
			TimedEvent bought = TimedEvent.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			String[] row = world.line("Scheme4AutoBuyFood.csv", bought.getCount());
			int gold = ResourceType.GOLD.getNumber();
			ResultCode code = !officer() || mine.id != bought.getEndTime() ? ResultCode.YOU_DONT_HAVE_PERMISSION
					: row == null ? ResultCode.UNKNOWN_SCHEME
							: mine.store[gold] < Long.parseLong(row[3].trim()) ? ResultCode.NO_ENOUGH_RES : ResultCode.OK;
			if (code == ResultCode.OK) {
				mine.store[gold] -= Long.parseLong(row[3].trim());
			}
			return World.status(command, code);
		}
		case 2048: {
			// whether the union (the request's timestamp) spends its gold on food by itself, as an officer asks
			StatusReply spend = StatusReply.newBuilder().mergeFrom(new ByteArrayInputStream(body)).build();
			ResultCode code = !officer() || mine.id != spend.getTimestamp() ? ResultCode.YOU_DONT_HAVE_PERMISSION : ResultCode.OK;
			if (code == ResultCode.OK) {
				mine.buysFood = spend.getSuccess();
			}
			return World.status(command, code);
		}
		default:
			return null;
		}
	}
}
