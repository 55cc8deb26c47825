/*
 * Builds the client's outgoing game messages and hands them to the shared NetManager singleton.
 * Most send methods put a MessageType into a fresh CommandHeader builder and wrap it, with the
 * request's fields, in a message builder. The built message is serialized and passed to sendBytes
 * along with a socket id and a frame command id, and sendBytes prefixes a 16-byte PacketHeader.
 * Sockets are addressed by three string ids (login, game world and version verify). connectSocket
 * opens each one with its own packet handler, and resetSockets closes all three. Listener methods
 * add, count and remove MessageHandlers on NetManager, and dispatchMessage forwards nothing until
 * initHandlers has run.
 */
package com.evnomex.net;

import android.util.Log;

import com.evnomex.model.GameConfig;
import com.evnomex.protocol.AccountInfo;
import com.evnomex.protocol.AlliancePosterRequest;
import com.evnomex.protocol.AlliancePosterRequestBuilder;
import com.evnomex.protocol.ChatLine;
import com.evnomex.protocol.AllianceRecallRequest;
import com.evnomex.protocol.ActorInfo;
import com.evnomex.protocol.ActorInfoBuilder;
import com.evnomex.protocol.AdvancedTech;
import com.evnomex.protocol.AllianceEventListRequest;
import com.evnomex.protocol.AllianceListRequest;
import com.evnomex.protocol.ArmyInfo;
import com.evnomex.protocol.BattleFormation;
import com.evnomex.protocol.BattleLog;
import com.evnomex.protocol.BatchRequest;
import com.evnomex.protocol.BatchResponse;
import com.evnomex.protocol.Bonus;
import com.evnomex.protocol.BonusBuilder;
import com.evnomex.protocol.BuildingData;
import com.evnomex.protocol.BuildingDataBuilder;
import com.evnomex.protocol.BuildingEvent;
import com.evnomex.protocol.BuildingEventBuilder;
import com.evnomex.protocol.BuildingType;
import com.evnomex.protocol.ActorByNameRequest;
import com.evnomex.protocol.ActorByNameRequestBuilder;
import com.evnomex.protocol.SessionRequest;
import com.evnomex.protocol.Letter;
import com.evnomex.protocol.SessionRequestBuilder;
import com.evnomex.protocol.ClientInfoBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.ConfigReply;
import com.evnomex.protocol.ConfigReplyBuilder;
import com.evnomex.protocol.CountRequest;
import com.evnomex.protocol.CountRequestBuilder;
import com.evnomex.protocol.CounterRecord;
import com.evnomex.protocol.CounterRecordBuilder;
import com.evnomex.protocol.CreateActor;
import com.evnomex.protocol.CreateActorBuilder;
import com.evnomex.protocol.ErrorReply;
import com.evnomex.protocol.ErrorReplyBuilder;
import com.evnomex.protocol.ExploreRequest;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.IdListRequest;
import com.evnomex.protocol.ItemCountMessage;
import com.evnomex.protocol.ItemCountMessageBuilder;
import com.evnomex.protocol.ItemInfo;
import com.evnomex.protocol.ItemList;
import com.evnomex.protocol.ItemListReply;
import com.evnomex.protocol.ItemListResponse;
import com.evnomex.protocol.ItemRecord;
import com.evnomex.protocol.ItemUpdate;
import com.evnomex.protocol.ItemUpdateBuilder;
import com.evnomex.protocol.JobBuilder;
import com.evnomex.protocol.Link;
import com.evnomex.protocol.LinkBuilder;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.ListReplyBuilder;
import com.evnomex.protocol.LoginRequest;
import com.evnomex.protocol.LongValue;
import com.evnomex.protocol.LongValueBuilder;
import com.evnomex.protocol.MemberInfo;
import com.evnomex.protocol.MemberInfoBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.NamedRecord;
import com.evnomex.protocol.NamedRef;
import com.evnomex.protocol.NamedRefBuilder;
import com.evnomex.protocol.NamedTarget;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.Notice;
import com.evnomex.protocol.NoticeBuilder;
import com.evnomex.protocol.ObjectInfo;
import com.evnomex.protocol.ExchangeRequestBuilder;
import com.evnomex.protocol.PlayerInfo;
import com.evnomex.protocol.ClientInfo;
import com.evnomex.protocol.PlayerList;
import com.evnomex.protocol.PlayerListBuilder;
import com.evnomex.protocol.PlayerPrestige;
import com.evnomex.protocol.PlayerPrestigeBuilder;
import com.evnomex.protocol.Commodity;
import com.evnomex.protocol.PlayerState;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.ProgressReport;
import com.evnomex.protocol.QueueType;
import com.evnomex.protocol.RankType;
import com.evnomex.protocol.Reply;
import com.evnomex.protocol.ReplyBuilder;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.Reward;
import com.evnomex.protocol.BattleArraySetRequest;
import com.evnomex.protocol.RewardInfo;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.ServerMessage;
import com.evnomex.protocol.NewcomerGuideRequest;
import com.evnomex.protocol.NewcomerGuideRequestBuilder;
import com.evnomex.protocol.SkillType;
import com.evnomex.protocol.PlayerAction;
import com.evnomex.protocol.SpeedUpRequestBuilder;
import com.evnomex.protocol.SpeedUpType;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.AcceptRejectMessage;
import com.evnomex.protocol.AcceptRejectMessageBuilder;
import com.evnomex.protocol.StatusReply;
import com.evnomex.protocol.SyncRequest;
import com.evnomex.protocol.SystemMessage;
import com.evnomex.protocol.SystemMessageBuilder;
import com.evnomex.protocol.TaskType;
import com.evnomex.protocol.TechField;
import com.evnomex.protocol.TextMessage;
import com.evnomex.protocol.TextMessageBuilder;
import com.evnomex.protocol.Tick;
import com.evnomex.protocol.TickBuilder;
import com.evnomex.protocol.TimeRecord;
import com.evnomex.protocol.TimeRecordBuilder;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.TimedId;
import com.evnomex.protocol.TimedIdBuilder;
import com.evnomex.protocol.TimedValue;
import com.evnomex.protocol.TimedValueBuilder;
import com.evnomex.protocol.TradeStatus;
import com.evnomex.protocol.TransferMessage;
import com.evnomex.protocol.TransferMessageBuilder;
import com.evnomex.protocol.TransportResources;
import com.evnomex.protocol.TransportResourcesBuilder;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TroopLocation;
import com.evnomex.protocol.TroopLocationBuilder;
import com.evnomex.protocol.UnitAction;
import com.evnomex.protocol.UnitActionBuilder;
import com.evnomex.protocol.UnitList;
import com.evnomex.protocol.UnitProfile;
import com.evnomex.protocol.UnitRequest;
import com.evnomex.protocol.UnitRequestBuilder;
import com.evnomex.protocol.UnitSlot;
import com.evnomex.protocol.UnitSlotBuilder;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.util.RefCounter;

import java.nio.ByteBuffer;
import java.util.List;

// 游戏内发送请求的管理类
public class GameRequests {
	/**
	 * Stops NetManager's socket before anything else. It then registers the shared
	 * connectionListener only when findListener reports it absent, so repeated calls leave that
	 * listener registered once.
	 */
	public static void registerListener(){
		NetManager netManager = NetManager.getInstance();
		netManager.stopSocket();
		if (netManager.findListener(connectionListener) == null)
			netManager.addListener(connectionListener);
	}
	
	/**
	 * One instance is created when the class loads and reused by every registerListener call.
	 * findListener can recognise it as already added only because the same object is passed each
	 * time.
	 */
	private static ConnectionListener connectionListener = new ConnectionListener();
	
	/**
	 * Public and static, so any caller can read it or reset it. initHandlers sets it, and
	 * dispatchMessage sends nothing while it is false.
	 */
	public static boolean initialized = false;
	/**
	 * Acts only on the first call made while initialized is false. A strategy of 12289 connects
	 * NetManager to a new ZipFileSink and 12290 connects it to a new ApkWriter. Any other value
	 * connects nothing but still sets the flag, so a later call with a matching value no longer
	 * connects.
	 */
	public static void initHandlers(int strategy) {
		if (!initialized) {
			final NetManager netManager = NetManager.getInstance();
			if (12289 == strategy) {
				ZipFileSink fileSink = new ZipFileSink();
				netManager.connect(fileSink);
			} else if (12290 == strategy) {
				ApkWriter apkWriter = new ApkWriter();
				netManager.connect(apkWriter);
			}
			initialized = true;
		}
	}
	
	/**
	 * Adds the handler with no duplicate check, so calling this twice registers it twice. attach
	 * is the guarded path.
	 */
	public static void addListener(final MessageHandler handler) {
		NetManager netManager = NetManager.getInstance();
		netManager.addListener(handler);
	}

	/**
	 * Registers the handler once: a handler already listening keeps its one registration, so one
	 * removeListener takes it off.
	 */
	public static void attach(MessageHandler handler) {
		// getReturnCode yields 0 for a handler NetManager does not hold, so only then is the
		// handler added. A handler whose count is 1 or more is left as it is.
		if (getReturnCode(handler) <= 0) {
			addListener(handler);
		}
	}
	/**
	 * While initialized is false the request is dropped here, not queued, and the caller is not
	 * told.
	 */
	public static void dispatchMessage(DownloadRequest req) {
		if (initialized) {
			NetManager netManager = NetManager.getInstance();
			netManager.sendRequest(req);
		}
	}

	public static void closeSocket(String socketId) {
		NetManager netManager = NetManager.getInstance();
		netManager.closeSocket(socketId);
	}

	/**
	 * Sent as frame 19 on the game-world socket. visible travels as the width and scoutType as the
	 * height of a StatRecord builder placed in the Link's target, and the SCOUT header goes in its
	 * source.
	 */
	public static boolean sendScout(int visible, int scoutType) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.SCOUT);
		
		PointBuilder statBuilder_ = StatRecord.newBuilder();
		statBuilder_.setWidth(visible);
		statBuilder_.setHeight(scoutType);

		LinkBuilder linkReq_ = Link.newBuilder();
		linkReq_.setSource(info_);
		linkReq_.setTarget(statBuilder_);
		Link linkCmd = linkReq_.build();
		return sendBytes(linkCmd.toByteArray(), "SOCKETID_GAMEWORLD", 19);
	}
	
	public static boolean sendAttrPointsAssign(int firstAttr,int secondAttr,int thirdAttr,int fourthAttr) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.ATTR_POINTS_ASSIGN_REQ);

		// The four attribute values land in offset, limit, total and count, in that order, so the
		// argument order decides which field the server reads each value from. Sent as frame 49.
		ReplyBuilder assignPointMsg = Reply.newBuilder();
		assignPointMsg.setDetail(info_);
		assignPointMsg.setOffset(firstAttr);
		assignPointMsg.setLimit(secondAttr);
		assignPointMsg.setTotal(thirdAttr);
		assignPointMsg.setCount(fourthAttr);
		Reply cmd = assignPointMsg.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 49);
	}
	
	public static boolean sendFinishJob(int queueType, long jobId) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.FINISH_JOB);

		// queueType travels in quantity and jobId in expireTime. sendPacket(Reward) sends the same
		// message class on the same frame 66, while sendAllianceFinishJob fills only quantity and
		// uses frame 2049.
		JobBuilder finishJobReq = Reward.newBuilder();
		finishJobReq.setResourceType(info_);
		finishJobReq.setQuantity(queueType);
		finishJobReq.setExpireTime(jobId);
		Reward job = finishJobReq.build();
		return sendBytes(job.toByteArray(), "SOCKETID_GAMEWORLD", 66);
	}

	public static boolean sendSpeedup(int speedupType, long jobId,
			int timeDelta) {
		SpeedUpRequestBuilder speedupReq = PlayerAction
				.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.SPEEDUP);
		speedupReq.setSubject(info_);
		speedupReq.setTimestamp(jobId);
		// speedupType is turned into a SpeedUpType by its number, jobId rides in timestamp and
		// timeDelta in priority. Sent as frame 11.
		speedupReq.setActionType(SpeedUpType.forNumber(speedupType));
		speedupReq.setPriority(timeDelta);
		PlayerAction speedupCmd = speedupReq.build();
		return sendBytes(speedupCmd.toByteArray(), "SOCKETID_GAMEWORLD", 11);
	}

	// cityId:城市ID

	public static boolean sendCreateBuilding(int buildingType, long cityId,
			long buildingId, int option) {
		BuildingDataBuilder createBuilding = BuildingData.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.BUILDX);
		createBuilding.setHeader(info_);
		// buildingId goes into posX and cityId into posY, the opposite of what the field names
		// suggest. option is carried as the width of a StatRecord placed in cost.
		createBuilding.setPosX(buildingId);
		createBuilding.setPosY(cityId);
		createBuilding.setKind(BuildingType.forNumber(buildingType));

		PointBuilder statBuilder_ = StatRecord.newBuilder();
		statBuilder_.setWidth(option);
		createBuilding.setCost(statBuilder_);
		BuildingData building = createBuilding.build();
		
		Log.i("dorin", "---createBuilding: type:"+buildingType+"--cityId:"+cityId);
		
		// Sent as frame 10; the log line before it records only the type and city id.
		return sendBytes(building.toByteArray(),
				"SOCKETID_GAMEWORLD", 10);
	}

	public static boolean sendCreateNewCity(int which, String name,
			long capitalId) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.CREATE_NEW_CITY);
		NoticeBuilder createNewCityReq = Notice
				.newBuilder();
		createNewCityReq.setHeader(info_);
		// which becomes the type, name the title, and capitalId the time field. Sent as frame 81.
		// The long overload further down narrows which to int before calling this.
		createNewCityReq.setType(which);
		createNewCityReq.setTitle(name);
		createNewCityReq.setTime(capitalId);
		Notice createNewCity = createNewCityReq.build();
		return sendBytes(createNewCity.toByteArray(),
				"SOCKETID_GAMEWORLD", 81);
	}

	public static boolean sendJoin(long joinId) {
		TimedIdBuilder joinReq = TimedId.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.JOIN);
		joinReq.setStatus(info_);
		// The join id rides in the timestamp field under a JOIN header, on frame 4.
		joinReq.setTimestamp(joinId);
		TimedId join = joinReq.build();
		return sendBytes(join.toByteArray(), "SOCKETID_GAMEWORLD", 4);
	}
	
	/**
	 * type is used twice: MessageType.fromCode(type) fills the header, and type is also the frame
	 * id. For example, type 7 sends frame 7 with header command fromCode(7). The id travels in
	 * count.
	 */
	public static boolean sendRequestById(long id, int type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.fromCode(type));
		CounterRecordBuilder req = CounterRecord.newBuilder();
		req.setOwner(info_);
		req.setCount(id);
		CounterRecord cmd = req.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", type);
	}
	
	/**
	 * Same pattern as sendRequestById, but the id becomes the only entry of the item id list.
	 * extra is converted by ResultCode.fromWireCode into the status field. type is again both the
	 * header command and the frame id.
	 */
	public static boolean sendRequestByIdWithItem(long id, int type, int extra){
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.fromCode(type));
		TroopLocationBuilder body = TroopLocation.newBuilder();
		body.setLocation(info_);
		body.setStatus(ResultCode.fromWireCode(extra));
		body.addItemIds(id);
		TroopLocation cmd = body.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", type);
	}

	public static boolean sendUpgradeBuilding(long buildingId, long cityId,
			int upgradeType, int techField, int formation, int skillType,
			int buildingType) {
		BuildingEventBuilder upgrade = BuildingEvent.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.UPGRADE);
		upgrade.setHeader(info_);
		// buildingId goes into quantity and cityId into duration. Each of the five int codes is
		// converted by number into its enum (upgrade type, tech field, formation, skill type,
		// building type) before the message is built. Sent as frame 8.
		upgrade.setQuantity(buildingId);
		upgrade.setDuration(cityId);
		upgrade.setUnitType(UpgradeType.fromId(upgradeType));
		upgrade.setCategory(TechField.forNumber(techField));
		upgrade.setState(BattleFormation.forNumber(formation));
		upgrade.setChestType(SkillType.forNumber(skillType));
		upgrade.setBuildingType(BuildingType.forNumber(buildingType));
		BuildingEvent cmd = upgrade.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 8);
	}

	public static boolean sendTraining(long buildingId, long cityId,
			long queueId, Troop troop) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.TRAINING_REQ);

		BonusBuilder training = Bonus.newBuilder();
		training.setHeader(info_);
		// The parameters are named one place off: buildingId carries the player's id and cityId the
		// city (as both callers pass them), queueId the barracks.
		training.setPlayerId(buildingId);
		training.setCityId(cityId);
		training.setBarrackId(queueId);
		training.setTroop(troop);
		Bonus accelerate = training.build();
		// The Bonus built from the training fields is sent as frame 46.
		return sendBytes(accelerate.toByteArray(), "SOCKETID_GAMEWORLD",
				46);
	}

	public static boolean sendTransportResources(long fromCityId, long to,
			final List transportList) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.TRANSPORT_RES);
		TransportResourcesBuilder transport = TransportResources
				.newBuilder();
		transport.setHeader(info_);
		transport.setFrom(fromCityId);
		transport.setTo(to);
		// Elements are copied in list order, each cast to Resource. Any other element throws
		// ClassCastException before anything is sent, and an empty list sends a transport with no
		// resources. Sent as frame 53.
		for (int i = 0; i < transportList.size(); i++) {
			transport.addResource((Resource) transportList.get(i));
		}
		TransportResources cmd = transport.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				53);
	}

	public static boolean sendMoveCapital(long cityId, StatRecord curLocation) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.MOVE_CAPITAL);

		BuildingDataBuilder moveCapital = BuildingData.newBuilder();
		moveCapital.setHeader(info_);
		// Only posX (the city) and cost (the current location) are set; posY stays unset, unlike
		// in sendCreateBuilding. Sent as frame 18.
		moveCapital.setPosX(cityId);
		moveCapital.setCost(curLocation);
		BuildingData cmd = moveCapital.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				18);
	}

	public static boolean sendGetCityInfo(long cityId, String PlayerName) {
		NamedRefBuilder tmp = NamedRef.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_CITY_INFO);
		tmp.setBase(info_);
		tmp.setTime(cityId);
		// The player name is optional. When it is null the field is left unset instead of a null
		// being passed to the builder.
		if (PlayerName != null)
			tmp.setName(PlayerName);
		NamedRef cmd = tmp.build();
		// Sent as frame 44, with the city id in the time field.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				44);
	}

	/**
	 * For the fixed-id sendPacket overloads, Java picks the overload by the argument's static
	 * type, so each message class maps to one frame id here. For example, a StatusReply goes out
	 * as 103. sendPacket2 sends the same class as 2048.
	 */
	public static boolean sendPacket(StatusReply cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				103);
	}
	
	public static boolean sendPacket(BatchResponse cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				104);
	}
	
	public static boolean sendPacketWithId(GameStateMessage cmd, int cmdId) {
		// The WithId variants take the frame id from the caller. Nothing checks it against the
		// command inside the message's header.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", cmdId);
	}
	
	public static boolean sendPacket(AllianceEventListRequest cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2036);
	}
	
	public static boolean sendPacket(AllianceListRequest cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2038);
	}
	
	public static boolean sendPacketWithId(AllianceRecallRequest cmd, int cmdId) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", cmdId);
	}
	
	public static boolean sendPacket(ProgressReport cmd) {
		// Frame 2023 is also used by sendPacket(JoinRequest), so two message classes share this
		// id.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2023);
	}
	
	public static boolean sendPacket(AccountInfo cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2000);
	}
	
	public static boolean sendPacket(BatchRequest cmd) {
		// BatchRequest goes out as 2016, while BatchResponse goes out as 104.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2016);
	}
	
	public static boolean sendPacket(ObjectInfo cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2017);
	}
	
	public static boolean sendPacket(UnitList cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2014);
	}
	
	public static boolean sendPacket(NamedRef cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2021);
	}
	
	public static boolean sendPacket(NamedTarget cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2024);
	}
	
	public static boolean sendPacket(CommandRequest cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2043);
	}
	
	/**
	 * Wraps the caller's header and id in a CounterRecord. The frame id is always 33, whatever
	 * command the header carries.
	 */
	public static boolean sendKeyedRequest(CommandHeader cmd, long id) {
		CounterRecordBuilder builder = CounterRecord.newBuilder();
		builder.setOwner(cmd);
		builder.setCount(id);
		CounterRecord message = builder.build();
		return sendBytes(message.toByteArray(), "SOCKETID_GAMEWORLD",
				33);
	}

	public static boolean sendUpgradeTech(AdvancedTech techField) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_UPGRADE_TECH);

		UnitActionBuilder Frequest = UnitAction.newBuilder();
		Frequest.setBase(info_);
		// The tech goes in attachment with type TECH. sendUpgradeBattleArray builds the same
		// UnitAction but fills ability with TACTICAL_DEPLOY and uses frame 2039 instead of 2010.
		Frequest.setAttachment(techField);
		Frequest.setType(UpgradeType.TECH);
		UnitAction cmd = Frequest.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2010);
	}

	public static boolean sendUpgradeBattleArray(BattleFormation formation) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_UPGRADE_BATTLE_ARRAY);

		UnitActionBuilder Frequest = UnitAction.newBuilder();
		Frequest.setBase(info_);
		Frequest.setAbility(formation);
		Frequest.setType(UpgradeType.TACTICAL_DEPLOY);
		UnitAction cmd = Frequest.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2039);
	}

	public static boolean sendGetEnabledJobs(TaskType type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_ENABLED_JOBS);

		CountRequestBuilder Frequest = CountRequest.newBuilder();
		Frequest.setHeader(info_);
		// type.getNumber() is called before the message is built, so a null type throws
		// NullPointerException. Frame 63 is also the id sendPacket(CountRequest) uses.
		Frequest.setCount(type.getNumber());
		CountRequest cmd = Frequest.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				63);
	}

	public static boolean sendLogin(ClientInfo info) {
		SessionRequestBuilder login = SessionRequest.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.LOGIN);
		login.setBase(info_);
		login.setExtra(info);
		SessionRequest cmd = login.build();
		// Goes to the login socket, not the game world, as frame 1, with the caller's ClientInfo
		// as extra.
		return sendBytes(cmd.toByteArray(),
				"SOCKETID_LOGIN", 1);
	}

	public static boolean sendAuthenticate(String plat_id, String cookie, ClientInfo info2) {
		SessionRequestBuilder authenticate = SessionRequest.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AUTHENTICATE);
		authenticate.setBase(info_);
		// plat_id travels in text and cookie in sender, the same fields sendLoginWithAccount fills
		// with the account name and password. Sent as frame 93 on the login socket.
		authenticate.setText(plat_id);
		authenticate.setSender(cookie);
		authenticate.setExtra(info2);
		SessionRequest cmd = authenticate.build();
		return sendBytes(cmd.toByteArray(),
				"SOCKETID_LOGIN", 93);
	}
	
	public static boolean sendPacketWithId(ItemRecord cmd, int cmdId) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", cmdId);
	}
	
	public static boolean sendPacket(ServerMessage sm) {
		byte[] buffer = sm.toByteArray();
		// The only send in this class routed to the version-verify socket, as frame 90. The body
		// size is logged at error level before the send.
		Log.e("marlo -----", "body size is ---> " + buffer.length);
		return sendBytes(buffer,"SOCKETID_VERSION_VERIFY",90);
	}
	
	
	public static boolean sendPacketWithId(ExploreRequest cmd, int cmdId) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", cmdId);
	}
	
	public static boolean sendPacket(ArmyInfo cmd) {
		// ArmyInfo is sent under four ids: 61 here, 2031 from sendPacket2, 83 from sendPacket3 and
		// 106 from sendPacket4.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				61);
	}
	
	public static boolean sendPacket (RewardInfo cmd){
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				96);
	}
	
	public static boolean sendPacket(PlayerState cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD", 
				113);
	}
	
	public static boolean sendPacket(ChatLine cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD", 
				12);
	}
	
	public static boolean sendSellToSys(Commodity profile3) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.SELL_TO_SYS);

		UnitSlotBuilder Frequest = UnitSlot.newBuilder();
		Frequest.setSubject(info_);
		// The commodity is wrapped under a SELL_TO_SYS header as frame 60. sendPacket(Commodity)
		// uses the same frame id but sends the bare commodity with no header.
		Frequest.setLayout(profile3);
		UnitSlot cmd = Frequest.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				60);
	}
	
	public static boolean sendRequestWithType(Commodity profile, int type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		// type is both the header command and the frame id, so one method serves every commodity
		// action. sendItemAction delegates here.
		info_.setCmd(MessageType.fromCode(type));
		UnitSlotBuilder builder = UnitSlot
				.newBuilder();
		builder.setSubject(info_);
		builder.setLayout(profile);
		UnitSlot cmd = builder.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", type);
	}
	
	public static boolean sendPacket(RewardResponse cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",
				55);
	}
	
	public static boolean sendPacket(ItemList cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",
				115);
	}
	
	public static boolean sendStrengthen(ItemInfo info) {
		ItemUpdateBuilder tmp = ItemUpdate.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.STRENGTHEN);
		tmp.setHeader(info_);
		tmp.setData(info);
		// The item goes in data under a STRENGTHEN header, frame 26. sendFitUp adds a TradeStatus
		// kind and uses frame 25.
		ItemUpdate cmd = tmp.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				26);
	}

	public static boolean sendFitUp(ItemInfo info,TradeStatus status) {
		TransferMessageBuilder tmp = TransferMessage.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.FIT_UP);
		tmp.setHeader(info_);
		tmp.setData(info);
		tmp.setKind(status);
		TransferMessage cmd = tmp.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				25);
	}
	
	public static boolean sendPacket(Reward cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				66);
	}
	
	public static boolean sendAllianceTrainTroops(Troop troop) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_TRAIN_TROOPS);

		SystemMessageBuilder Frequest = SystemMessage.newBuilder();
		Frequest.setHeader(info_);
		Frequest.setData(troop);
		SystemMessage cmd = Frequest.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2012);
	}
	
	public static boolean sendPacket(CountRequest cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",63);
	}
	
	public static boolean sendPacket(ItemListReply cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",108);
	}
	
	public static boolean sendPacket(UnitProfile cmd) {
		// The frame id is read from the command already in the message's own header. For example,
		// a header carrying a command whose number is 2037 goes out as frame 2037, so one overload
		// serves many requests. sendPacket2(UnitProfile) ignores the header and always uses 2037.
		MessageType packetSubject = cmd.getBaseInfo().getCmd();
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",packetSubject.getNumber());
	}
	
	public static boolean sendPacket(SyncRequest cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 100);
	}
	
	public static boolean sendPacket(ListReply cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 107);
	}
	
	public static boolean sendPacket(IdListRequest cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 54);
	}
	
	public static boolean sendPacket(ItemListResponse cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD", 47);
	}
	
	public static boolean sendPacketWithId(Letter cmd, int cmdId) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", cmdId);
	}
	
	public static boolean sendPacket(NamedRecord cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 122);
	}
	
	public static boolean sendGiveUp(StatRecord stateRcd) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GIVE_UP);

		ConfigReplyBuilder Frequest = ConfigReply.newBuilder();
		Frequest.setLocation(info_);
		Frequest.setSettings(stateRcd);
		ConfigReply cmd = Frequest.build();
		
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 84);
	}
	
	public static boolean sendPacket(TimedEvent cmd) {
		// The frame id follows the header's command, as with UnitProfile. sendPacket2(TimedEvent)
		// always uses 114 instead.
		MessageType packetSubject = cmd.getSubject().getCmd();
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",packetSubject.getNumber());
	}
	
	public static boolean sendPacket(BattleArraySetRequest cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 95);
	}
	
	public static boolean sendPacket(BattleLog cmd) {
		// The frame id is taken from the header's command number, so the header must be filled
		// before calling.
		MessageType packetSubject = cmd.getSubject().getCmd();
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",packetSubject.getNumber());
	}
	
	public static boolean sendPacket(PlayerAction cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 2030);
	}
	
	public static boolean sendReplyMakeFriend(final Iterable list, boolean confirm) {		
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.REPLY_MAKE_FRIEND);

		AcceptRejectMessageBuilder unitSlot_ = AcceptRejectMessage.newBuilder();
		unitSlot_.setHeader(info_);
		// A single message carries either accepted ids (ids) or declined ids (moreIds), chosen by
		// confirm, never both. Sent as frame 58.
		if (confirm) {
			unitSlot_.addAllIds(list);
		} else {
			unitSlot_.addAllMoreIds(list);
		}

		AcceptRejectMessage cmd = unitSlot_.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				58);
	}

	public static boolean sendGetActorByName(String name, long type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_ACTOR_BY_NAME);
		ActorByNameRequestBuilder message = ActorByNameRequest.newBuilder();
		message.setSender(info_);
		message.setContent(name);
		// The name travels in content and the long type in timestamp. Sent as frame 68.
		message.setTimestamp(type);
		ActorByNameRequest cmd = message.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				68);
	}
	
	public static boolean sendWhereAreYou(String city, String pos) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.WHERE_ARE_YOU);
		TextMessageBuilder request = TextMessage.newBuilder();
		request.setHeader(info_);
		// Either string may be null; a null one is left unset so the message carries only the
		// parts that were given.
		if (null != city){
			request.setTitle(city);
		}
		if (null != pos){
			request.setDescription(pos);
		}
		TextMessage cmd = request.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				88);
	}
	
	public static boolean connectSocket(String strId, String strIp, int port) {
		NetManager netManager = NetManager.getInstance();
		boolean ret = false;
		// Each call creates a new handler of the class matching the socket id. An unrecognised id
		// returns false without calling NetManager; otherwise the result of sendToHost is
		// returned.
		if("SOCKETID_LOGIN".equals(strId)) {
			ret = netManager.sendToHost(strIp, port, new LoginPacketHandler(), "SOCKETID_LOGIN");
		} else if("SOCKETID_GAMEWORLD".equals(strId)) {
			ret = netManager.sendToHost(strIp, port, new PacketHandler(), "SOCKETID_GAMEWORLD");
		} else if("SOCKETID_VERSION_VERIFY".equals(strId)) {
			ret = netManager.sendToHost(strIp, port,
				new VersionPacketHandler(),
				"SOCKETID_VERSION_VERIFY");
		}
		return ret;
	}
	
	public static boolean sendCreateActor(String name, String sub_account_id,int sex,int head){
		CommandHeaderBuilder netMessage = CommandHeader.newBuilder();
		netMessage.setCmd(MessageType.CREATE_ACTOR);
		CreateActorBuilder cBuilder = CreateActor.newBuilder();
        cBuilder.setHeader(netMessage);
        ActorInfoBuilder actorBuilder = ActorInfo.newBuilder();
        // The actor fields are set on a nested ActorInfo builder, which is placed in the
        // CreateActor message. Sent as frame 34 on the game-world socket.
        actorBuilder.setSid(sub_account_id);
        actorBuilder.setName(name);
        actorBuilder.setSex(sex);
        actorBuilder.setHead(head);
        cBuilder.setActor(actorBuilder);
		return sendBytes(cBuilder.build().toByteArray(), "SOCKETID_GAMEWORLD",34);
	}
	
	
	/**
	 * Builds the same SessionRequest as sendLogin, command 1, from an account name, password and
	 * channel instead of a prepared PlayerInfo.
	 */
	public static boolean sendLoginWithAccount(String name,String pwd,String channelCode){
		SessionRequestBuilder builder = SessionRequest.newBuilder();
		CommandHeaderBuilder netMessage = CommandHeader.newBuilder();
		netMessage.setCmd(MessageType.LOGIN);
		
		builder.setBase(netMessage);
		
		// Unlike sendLogin, which passes the caller's full ClientInfo, this builds a fresh
		// ClientInfo that holds only the channel code as its category.
		ClientInfoBuilder playerInfoBuilder = ClientInfo.newBuilder();
		
		// The account name goes in text and the password in sender, the same fields
		// sendAuthenticate uses for plat_id and cookie.
		builder.setText(name);
		builder.setSender(pwd);
		playerInfoBuilder.setCategory(channelCode);
		
		builder.setExtra(playerInfoBuilder);
		
		return sendBytes(builder.build().toByteArray(), "SOCKETID_LOGIN", 1);
	}
	
	public static boolean sendGetTiles(List tileInfos){
		CommandHeaderBuilder msg = CommandHeader.newBuilder();
		msg.setCmd(MessageType.GET_TILES);
    	PlayerListBuilder builder = PlayerList.newBuilder();
		builder.setPlayerId(msg);
		
		// Each element is cast to StatRecord and added in order; a non-StatRecord element throws
		// ClassCastException. Overload choice depends on the argument: a List sends GET_TILES as
		// frame 37, while a single StatRecord goes to sendGiveUp.
		for(int i=0;i<tileInfos.size();i++){
			builder.addPlayers((StatRecord)tileInfos.get(i));
		}
    	return sendBytes(builder.build().toByteArray(), "SOCKETID_GAMEWORLD", 37);
	}
	
	
	public static boolean sendSetNewcomerGuide(boolean validFlg,int guideIndex){
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
        info_.setCmd(MessageType.SET_NEWCOMER_GUIDE_INFO_V3);
        
        NewcomerGuideRequestBuilder builder = NewcomerGuideRequest.newBuilder();
        builder.setTarget(info_);
        
        builder.setActive(validFlg);
        builder.setPriority(guideIndex);
        
        // The flag goes in active and the guide index in priority. Sent as frame 109.
        return sendBytes(builder.build().toByteArray(), "SOCKETID_GAMEWORLD", 109);
	}
	
	/**
	 * Every request funnels through here. The SendCommand records the frame id and target socket,
	 * and its buffer holds a 16-byte header followed by the body. The header's length counts the
	 * body only, so a 30-byte body gives header.length 30 in a 46-byte buffer.
	 */
	private static boolean sendBytes(byte[] bodyBytes,String socketId, int cmd) {
		NetManager netManager = NetManager.getInstance();
		SendCommand cmdSend = new SendCommand();
		cmdSend.cmd = cmd;
		cmdSend.socketId = socketId;

		int packetBodySize = bodyBytes.length;
		PacketHeader header = new PacketHeader();
		header.length = packetBodySize;
		header.commandId = cmd;

		// 16-byte packet header followed by the body
		cmdSend.buffer = ByteBuffer.allocate(packetBodySize + 16);
		// The allocation assumes toBytes(true) yields exactly 16 bytes. A longer header would make
		// a later put throw BufferOverflowException.
		cmdSend.buffer.put(header.toBytes(true));
		cmdSend.buffer.put(bodyBytes);
		// flip sets the limit to the 16 + body bytes written and the position back to 0. Without
		// it the buffer would show zero remaining bytes to whatever reads it.
		cmdSend.buffer.flip();
		netManager.sendCommand(cmdSend);
		// Returns true once the command is handed to NetManager, so the result the send methods
		// return carries no outcome of the send itself.
		return true;
	}
	
	public static void resetSockets() {
		NetManager netMgr = NetManager.getInstance();
		// NetManager is reset first, then each of the three socket ids is closed by name.
		netMgr.reset();
		netMgr.closeSocket("SOCKETID_LOGIN");
		netMgr.closeSocket("SOCKETID_GAMEWORLD");
		netMgr.closeSocket("SOCKETID_VERSION_VERIFY");
	}

	public static void removeListener(MessageHandler handler) {
		NetManager netManager = NetManager.getInstance();
		netManager.removeListener(handler);
	}

	public static boolean getActors(int type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_ACTORS);
		ExchangeRequestBuilder query = ObjectInfo.newBuilder();
		query.setBase(info_);
		// count comes from the shared GameConfig.retryCount at the moment of sending, and the
		// caller's type goes in level. Sent as frame 39.
		query.setCount(GameConfig.retryCount);
		query.setLevel(type);
		ObjectInfo getMember = query.build();
		return sendBytes(getMember.toByteArray(), "SOCKETID_GAMEWORLD",
				39);
	}

	public static boolean sendGetRankInfo(int type, int value) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_RANK_INFO);

		PlayerPrestigeBuilder ranking = PlayerPrestige.newBuilder();
		ranking.setResource(info_);
		// type is mapped to a RankType by number and value goes in points. Sent as frame 14.
		ranking.setPrestigeType(RankType.forNumber(type));
		ranking.setPoints(value);
		PlayerPrestige rank = ranking.build();
		return sendBytes(rank.toByteArray(), "SOCKETID_GAMEWORLD",
				14);
	}

	public static boolean sendGetKingdomInfo(long kingdomId) {
		CounterRecordBuilder kingdomInfoBuilder = CounterRecord.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_KINGDOM_INFO);
		kingdomInfoBuilder.setOwner(info_);
		// kingdomId travels in count. sendGetPlayerInfo (frame 7) and sendGetKnapsack (frame 17)
		// build the same CounterRecord shape under other commands.
		kingdomInfoBuilder.setCount(kingdomId);
		CounterRecord kingdomInfo = kingdomInfoBuilder.build();
		return sendBytes(kingdomInfo.toByteArray(),
				"SOCKETID_GAMEWORLD", 5);
	}

	public static boolean sendSimpleRequest(long id, int type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		// The body holds only the header; type is both its command and the frame id.
		info_.setCmd(MessageType.fromCode(type));
		CommandRequestBuilder builder = CommandRequest.newBuilder();
		builder.setHeader(info_);
		CommandRequest cmd = builder.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", type);
	}
	
	public static boolean sendPacket2(StatusReply cmd){
		// The sendPacket2 overloads send the same message classes as sendPacket under other frame
		// ids, for example StatusReply as 2048 here instead of 103.
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",
				2048);
	}

	public static boolean sendPacket2(CommandRequest cmd){
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				116);
	}
	
	public static boolean sendPacket2(ArmyInfo cmd){
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2031);
	}
	    
	public static boolean sendPacket2(Reward cmd){
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				117);
	}
	
	public static boolean sendPacket2(CountRequest cmd) {
		// 2050 is also the id sendPacket2(JoinQuery) uses.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2050);
	}
	
	public static boolean sendPacket2(UnitProfile cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",
				2037);
	}
	
	public static boolean sendPacket2(TimedEvent cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",
				114);
	}
	
	public static boolean sendPacket2(BattleArraySetRequest cmd) {
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2046);
	}

	public static boolean sendAllianceAuditMember(final Iterable list,
			boolean accept) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_AUDIT_MEMBER);

		AcceptRejectMessageBuilder unitSlot_ = AcceptRejectMessage.newBuilder();
		unitSlot_.setHeader(info_);

		// Same accept/decline split as sendReplyMakeFriend: accepted ids go in ids, declined ids
		// in moreIds. Sent as frame 2002.
		if (accept) {
			unitSlot_.addAllIds(list);
		} else {
			unitSlot_.addAllMoreIds(list);
		}

		AcceptRejectMessage cmd = unitSlot_.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2002);
	}


	public static boolean sendModifyIntro(String intro) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_MODIFY_INTRO);
		AlliancePosterRequestBuilder modifyIntroReq = AlliancePosterRequest.newBuilder();
		modifyIntroReq.setHeader(info_);
		// The intro goes in the name field. sendModifyPoster builds the identical shape and
		// differs only in its command and its frame id, 2033 instead of 2034.
		modifyIntroReq.setName(intro);
		AlliancePosterRequest cmd = modifyIntroReq.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2034);
	}
	
	public static int getReturnCode(MessageHandler handler) {
		NetManager netManager = NetManager.getInstance();
		// Returns the RefCounter's count for a registered handler and 0 when findListener finds
		// none. attach relies on that 0 to decide whether to add the handler.
		RefCounter ref = netManager.findListener(handler);
		if (null != ref) {
			return ref.getCount();
		} else {
			return 0;
		}
	}

	public static boolean sendCheckId(){
		MemberInfoBuilder builder = MemberInfo.newBuilder();
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.CHECK_ID);
		builder.setOwner(info_);
		
		// The server id travels in vipLevel and GameConfig.secretKey in name, both read from
		// shared config when the call is made. Sent as frame 41.
		builder.setVipLevel(GameConfig.serverId);
		builder.setName(GameConfig.secretKey);
		
		return sendBytes(builder.build().toByteArray(), "SOCKETID_GAMEWORLD", 41);
	}
	
	
	public static boolean sendWithdrawTroops(int troop_id){
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.WITHDRAW_TROOPS);
		ItemCountMessageBuilder builder = ItemCountMessage.newBuilder();
		builder.setHeader(info_);
		// The troop id goes in count. Sent as frame 52.
		builder.setCount(troop_id);
		return sendBytes(builder.build().toByteArray(), "SOCKETID_GAMEWORLD", 52);
	}
	

	public static boolean sendRequestWithSubtype(int type, int subtype) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.fromCode(type));
		TroopLocationBuilder builder = TroopLocation.newBuilder();
		builder.setLocation(info_);
		// Like sendRequestByIdWithItem but with no item id. subtype is converted by
		// ResultCode.fromWireCode into status, and type is both the header command and the frame
		// id.
		builder.setStatus(ResultCode.fromWireCode(subtype));
		TroopLocation msg = builder.build();
		return sendBytes(msg.toByteArray(), "SOCKETID_GAMEWORLD", type);
	}
	
	public static boolean sendGetPlayerInfo(long actorId){
		CounterRecordBuilder infoRecord = CounterRecord.newBuilder();
		
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_PLAYER_INFO);
		infoRecord.setOwner(info_);
		infoRecord.setCount(actorId);
		return sendBytes(infoRecord.build().toByteArray(), "SOCKETID_GAMEWORLD", 7);
	}
	
	public static boolean sendPacket3 (ArmyInfo cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",
				83);
	}

	public static boolean sendModifyPoster(String poster) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_MODIFY_POSTER);
		AlliancePosterRequestBuilder modifyIntroReq = AlliancePosterRequest.newBuilder();
		modifyIntroReq.setHeader(info_);
		modifyIntroReq.setName(poster);
		AlliancePosterRequest cmd = modifyIntroReq.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2033);
	}
	
	public static boolean sendGetFriends() {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_FRIENDS);
		CommandRequestBuilder request = CommandRequest.newBuilder();
		request.setHeader(info_);
		CommandRequest cmd = request.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				67);
	}
	
	public static boolean sendBlindSeek(int level){
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.BLIND_SEEK);
		ItemCountMessageBuilder builder = ItemCountMessage.newBuilder();
		builder.setHeader(info_);
		// The level goes in count under a BLIND_SEEK header. Sent as frame 56.
		builder.setCount(level);
		return sendBytes(builder.build().toByteArray(), "SOCKETID_GAMEWORLD", 56);
	}
	
	public static boolean sendGetKnapsack(long actorId){
		CounterRecordBuilder infoRecord = CounterRecord.newBuilder();
		
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_KNAPSACK);
		infoRecord.setOwner(info_);
		infoRecord.setCount(actorId);
		return sendBytes(infoRecord.build().toByteArray(), "SOCKETID_GAMEWORLD", 17);
	}
	
	public static boolean sendPacket4 (ArmyInfo cmd) {
		return sendBytes(cmd.toByteArray(),"SOCKETID_GAMEWORLD",
				106);
	}
	
	public static boolean sendGetFans() {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_FANS);
		CommandRequestBuilder request = CommandRequest.newBuilder();
		request.setHeader(info_);
		CommandRequest cmd = request.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				57);
	}
	
	public static boolean sendSimpleRequestById(int type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.fromCode(type));
		CommandRequestBuilder builder = CommandRequest.newBuilder();
		builder.setHeader(info_);
		CommandRequest cmd = builder.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", type);
	}

	public static boolean sendGetMailList(long type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_MAILLIST);
		// The same value is written both as the header's id and as the body's timestamp. Sent as
		// frame 15.
		info_.setId(type);

		ListReplyBuilder tmp = ListReply.newBuilder();
		tmp.setHeader(info_);
		tmp.setTimestamp(type);
		ListReply cmd = tmp.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				15);
	}

	public static boolean sendQuitAlliance() {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_QUIT_ALLIANCE);

		CommandRequestBuilder aAFrequest = CommandRequest.newBuilder();
		aAFrequest.setHeader(info_);
		CommandRequest cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2003);
	}

	public static boolean sendAllianceCedeLand(int cityId) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_CEDE_LAND);

		ItemCountMessageBuilder aAFrequest = ItemCountMessage.newBuilder();
		aAFrequest.setHeader(info_);
		aAFrequest.setCount(cityId);
		ItemCountMessage cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2029);
	}

	public static boolean sendAllianceDemise(long l) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_DEMISE);
		// The member id is set both on the header and in the body. sendPromoteAssistant (2005),
		// sendRetireAssistant (2006) and sendExpelMember (2013) follow the same double placement.
		info_.setId(l);

		TimeRecordBuilder aAFrequest = TimeRecord.newBuilder();
		aAFrequest.setTimestamp(l);
		aAFrequest.setHeader(info_);
		TimeRecord cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2004);
	}

	public static boolean sendDissolveAlliance() {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_DISSOLVE_ALLIANCE);

		CommandRequestBuilder aAFrequest = CommandRequest.newBuilder();
		aAFrequest.setHeader(info_);
		CommandRequest cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2001);
	}

	public static boolean sendAllianceFinishJob(int type) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_FINISH_JOB);
		JobBuilder tmp = Reward.newBuilder();
		tmp.setResourceType(info_);
		// Only quantity is set and expireTime is left empty, unlike sendFinishJob. Sent on the
		// alliance frame 2049.
		tmp.setQuantity(type);
		Reward cmd = tmp.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2049);
	}

	public static boolean sendPromoteAssistant(long l) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_PROMOTE_ASSISTANT);
		info_.setId(l);

		LongValueBuilder aAFrequest = LongValue.newBuilder();
		aAFrequest.setSerial(l);
		aAFrequest.setHeader(info_);
		LongValue cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2005);
	}

	public static boolean sendGetApplicants() {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_GET_APPLICANTS);

		CommandRequestBuilder aAFrequest = CommandRequest.newBuilder();
		aAFrequest.setHeader(info_);
		CommandRequest cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2035);
	}
	
	public static boolean sendGetCommodityByCfgNo(int cfgNo){
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_COMMODITY_BY_CFGNO);
		
		ErrorReplyBuilder builder = ErrorReply.newBuilder();
		builder.setResourceSet(info_);
		// The config number travels in code, with the header in resourceSet. Sent as frame 111.
		builder.setCode(cfgNo);
		ErrorReply erp = builder.build();
		
		return sendBytes(erp.toByteArray(),"SOCKETID_GAMEWORLD",111);
	}

	public static boolean sendRetireAssistant(long l) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_RETIRE_ASSISTANT);
		info_.setId(l);

		TimedValueBuilder aAFrequest = TimedValue.newBuilder();
		aAFrequest.setSerial(l);
		aAFrequest.setHeader(info_);
		TimedValue cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2006);
	}

	public static boolean sendGetMemberInfo() {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_GET_MEMBER_INFO);

		UnitRequestBuilder aARequest = UnitRequest.newBuilder();
		// The header is carried in the kind field, and there is no other body. Sent as frame 2022.
		aARequest.setKind(info_);
		UnitRequest cmd = aARequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2022);
	}

	public static boolean sendExpelMember(long l) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_EXPEL_MEMBER);
		info_.setId(l);

		TickBuilder aAMember = Tick.newBuilder();
		aAMember.setTime(l);
		aAMember.setBase(info_);
		Tick cmd = aAMember.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2013);
	}

	public static boolean sendUpgradeLevel() {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_UPGRADE_LEVEL);

		CommandRequestBuilder aAFrequest = CommandRequest.newBuilder();
		aAFrequest.setHeader(info_);
		CommandRequest cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2011);
	}

	public static boolean sendGetTerritory() {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.AL_GET_TERRITORY);

		CommandRequestBuilder aAFrequest = CommandRequest.newBuilder();
		aAFrequest.setHeader(info_);
		CommandRequest cmd = aAFrequest.build();

		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2041);
	}
	
	public static boolean sendResetSkillPoints(){
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.RESET_SKILL_POINTS);
		CommandRequestBuilder builder = CommandRequest.newBuilder();
		builder.setHeader(info_);
		CommandRequest cmd = builder.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 91);
	}
	
	public static boolean sendCancelAvoidWar(){
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.CANCEL_AVOID_WAR);
		CommandRequestBuilder builder = CommandRequest.newBuilder();
		builder.setHeader(info_);
		CommandRequest cmd = builder.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 97);
	}
	
	public static boolean sendGetScenarioInfo(){
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.GET_SCENARIO_INFO);
		CommandRequestBuilder builder = CommandRequest.newBuilder();
		builder.setHeader(info_);
		CommandRequest cmd = builder.build();
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 112);
	}
	
	public static void releaseSockets() {
		NetManager netManager = NetManager.getInstance();
		// release runs before clearPending; the sockets themselves are closed by resetSockets, not
		// here.
		netManager.release();
		netManager.clearPending();
	}

	/**
	 * The union jobs query (AL_GET_JOBS, frame command 2050): the header and the job type asked for.
	 */
	public static boolean sendPacket2(com.evnomex.protocol.JoinQuery cmd) {
		// This shares frame 2050 with sendPacket2(CountRequest), so the frame id alone does not
		// tell the two bodies apart.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD",
				2050);
	}

	// Request methods under the names the screens call them by. Where a request already has a
	// method here, the new name hands on to it, so each request is built in one place.

	/** A merchandise list request; the frame id is the command in its header. */
	public static boolean sendMerchandiseRequest(UnitProfile cmd) {
		// Delegates to sendPacket(UnitProfile), which takes the frame id from the header's
		// command.
		return sendPacket(cmd);
	}

	/** A merchandise list request still in its builder. */
	public static boolean sendPacket(com.evnomex.protocol.MerchandiseRequest request) {
		// The request is built first. Java then picks the sendPacket overload that matches the
		// built message's class, and that overload decides the frame id.
		return sendPacket(request.build());
	}

	/** An action on a commodity, such as 69 (CANCEL_CONSIGN); type is also the frame id. */
	public static boolean sendItemAction(Commodity profile, int type) {
		// Delegates unchanged, so type is again both the header command and the frame id.
		return sendRequestWithType(profile, type);
	}

	/** A purchase of a prop from the system (60), answered on 60 as the prop screens expect. */
	public static boolean sendPacket(Commodity cmd) {
		// Sends the commodity as is, with no command header around it, unlike sendSellToSys, which
		// wraps it and uses the same frame id.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 60);
	}

	/** Crafts the equipment of the given config number (CRAFT_EQUIP, 115). */
	public static boolean sendCraftEquip(int cfgNo) {
		CommandHeaderBuilder info_ = CommandHeader.newBuilder();
		info_.setCmd(MessageType.CRAFT_EQUIP);
		com.evnomex.protocol.ItemListBuilder builder = ItemList.newBuilder();
		builder.setHeader(info_);
		builder.setCount(cfgNo);
		// The config number goes in count, and the message goes out through sendPacket(ItemList)
		// as frame 115.
		return sendPacket(builder.build());
	}

	/** An application to join an alliance (AL_APPLY_TO_JOIN, 2023). */
	public static boolean sendPacket(com.evnomex.protocol.JoinRequest cmd) {
		// The same frame id that sendPacket(ProgressReport) uses.
		return sendBytes(cmd.toByteArray(), "SOCKETID_GAMEWORLD", 2023);
	}

	/** Demotes an alliance officer to member (AL_RETIRE_ASSISTANT). */
	public static boolean requestUnderModify(long memberId) {
		// This and requestSetMember both delegate to sendRetireAssistant, so they send identical
		// bytes for the same id.
		return sendRetireAssistant(memberId);
	}

	/** Sets an alliance officer back to member (AL_RETIRE_ASSISTANT). */
	public static boolean requestSetMember(long memberId) {
		return sendRetireAssistant(memberId);
	}

	/** Appoints a member vice chief (AL_PROMOTE_ASSISTANT). */
	public static boolean requestSetViceChief(long memberId) {
		// Delegates, so the member id goes both to the header and into the body's serial.
		return sendPromoteAssistant(memberId);
	}

	/** Hands the alliance's leadership to a member (AL_DEMISE). */
	public static boolean requestSetChief(long memberId) {
		// Delegates to sendAllianceDemise, frame 2004.
		return sendAllianceDemise(memberId);
	}

	/** CREATE_NEW_CITY (81) with the tile id as callers hold it (a long). */
	public static boolean sendCreateNewCity(long which, String name, long capitalId) {
		// The cast keeps only the low 32 bits. For example, 4294967297L becomes 1, and values up
		// to Integer.MAX_VALUE pass unchanged.
		return sendCreateNewCity((int) which, name, capitalId);
	}

	/** GIVE_UP (84) of the tile at the point, as My Cities' abandon calls it. */
	public static boolean sendGetTiles(StatRecord point) {
		return sendGiveUp(point);
	}

	/** GET_ACTOR_BY_NAME (68): the actor named name, sent with the asker's id. */
	public static boolean sendRequestById(String name, long id) {
		// Overloads are chosen by the first argument's type: a String first sends
		// GET_ACTOR_BY_NAME, and a long first with an int type goes to the CounterRecord version.
		return sendGetActorByName(name, id);
	}
}
