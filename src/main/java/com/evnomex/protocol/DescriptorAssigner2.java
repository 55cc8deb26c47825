/*
 * Binds a built protocol file descriptor to static fields of AssetRegistry by walking its message
 * types by position. One callback stores the root, then takes each top-level message at indices 0
 * through 134 and some nested messages. For each, it saves the Descriptor and builds a
 * GeneratedMessage.FieldAccessorTable from that descriptor, a positional list of camel-case field
 * names, a message class and a builder class. Each nested lookup reads a parent descriptor field
 * assigned just before it, so the order of statements is fixed. The callback returns null, so no
 * extension registry goes back to the protobuf runtime.
 */
package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.evnomex.protocol.descriptors.AssetRegistry;

/**
 * Stores the built protocol file and fills in the descriptor and field accessor table of every message type.
 */
final class DescriptorAssigner2
  implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  /**
   * The protobuf runtime calls this once the serialized file has been parsed and linked into root.
   * All of its work is assignment to AssetRegistry statics, so the bindings are complete only once
   * it returns. An index past the end of a message list throws IndexOutOfBoundsException. That
   * stops the method, and every binding after the failing line stays unassigned by this call.
   */
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
  {
    // The root is stored first, before any index lookup, so it is already published even if a
    // later lookup throws. The top-level lookups below go through AssetRegistry.getRegistry()
    // rather than the root parameter.
    AssetRegistry.descriptor = root;
    // getMessageTypes lists only the file's top-level messages, in declaration order, so index 0
    // is the first top-level message declared. Nested messages are not counted there and need
    // getNestedTypes on their parent.
    AssetRegistry.serverStatusDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(0);
    // The five names pair with the descriptor's fields by position: Cmd with field 0 and Tasks
    // with field 4. The runtime adds prefixes such as get and set to each name and looks up those
    // methods by reflection on ServerStatus and ServerStatusBuilder. A generated method renamed
    // away from this spelling therefore breaks the table.
    AssetRegistry.serverStatusFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.serverStatusDescriptor, new String[] { "Cmd", "ErrCode", "CityId", "Type", "Tasks" }, ServerStatus.class, ServerStatusBuilder.class);
    // This is nested index 0 of serverStatus, not a top-level index. It must come after the
    // assignment of serverStatusDescriptor on the line above; placed earlier, it would read a
    // field this method has not yet set.
    AssetRegistry.resourceReportDescriptor = (Descriptors.Descriptor)AssetRegistry.serverStatusDescriptor.getNestedTypes().get(0);
    // Seven names for the nested message, TaskId at field 0 through AtkDat at field 6. Each
    // position must line up with the nested message's field of the same position, or accessors
    // bind to the wrong fields.
    AssetRegistry.resourceReportFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.resourceReportDescriptor, new String[] { "TaskId", "RemainTime", "Phase", "UpgDat", "TrainDat", "BuildDat", "AtkDat" }, ResourceReport.class, ResourceReportBuilder.class);
    // The top-level count resumes at 1, because the nested lookup above does not use up a
    // top-level index.
    AssetRegistry.typedValueDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(1);
    // Type, Yield, AddYieldEffect and EffectRemainTime bind to fields 0 to 3 of index 1, in that
    // order.
    AssetRegistry.typedValueFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.typedValueDescriptor, new String[] { "Type", "Yield", "AddYieldEffect", "EffectRemainTime" }, TypedValue.class, TypedValueBuilder.class);
    // Index 2 is the third top-level message declared in the file.
    AssetRegistry.buildingInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(2);
    // The table reflects over whichever builder class is passed in, here BuildingInfoBuilder1.
    // That class must expose the setters matching these four names.
    AssetRegistry.buildingInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.buildingInfoDescriptor, new String[] { "Id", "Pos", "Type", "Status" }, BuildingInfo.class, BuildingInfoBuilder1.class);
    AssetRegistry.cityStateDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(3);
    // Twelve names, Id at 0 through ResProduct at 11. For a repeated field the runtime derives
    // list accessors, such as the List and Count forms, from the same single name. So one entry
    // covers a whole repeated field.
    AssetRegistry.cityStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.cityStateDescriptor, new String[] { "Id", "Pos", "Type", "Level", "Costs", "State", "Anchor", "Corps", "CorpsOnTraining", "TrainId", "SubBuildingId", "ResProduct" }, CityState.class, CityStateBuilder.class);
    AssetRegistry.itemStackDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(4);
    // Only two names here, so Equip pairs with field 0 and Amount with field 1 of index 4.
    AssetRegistry.itemStackFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemStackDescriptor, new String[] { "Equip", "Amount" }, ItemStack.class, ItemStackBuilder.class);
    AssetRegistry.attributesDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(5);
    // Names are used exactly as written, StrikDis included. The lookup adds method prefixes to
    // this exact string, so it must match the generated method names letter for letter.
    AssetRegistry.attributesFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.attributesDescriptor, new String[] { "Hp", "Attack", "Defence", "Speed", "StrikDis", "FoodConsume" }, Attributes.class, AttributesBuilder.class);
    AssetRegistry.cargoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(6);
    // Costs and TimeSpend bind to fields 0 and 1 of index 6.
    AssetRegistry.cargoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.cargoDescriptor, new String[] { "Costs", "TimeSpend" }, Cargo.class, CargoBuilder.class);
    AssetRegistry.troopDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(7);
    // Six names, Type at 0 through Id at 5. The builder side is reflected over TroopBuilder1.
    AssetRegistry.troopFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.troopDescriptor, new String[] { "Type", "Attr", "Expenditure", "Number", "Level", "Id" }, Troop.class, TroopBuilder1.class);
    AssetRegistry.positionDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(8);
    // Index 8 has two fields, Id and Force, in that order.
    AssetRegistry.positionFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.positionDescriptor, new String[] { "Id", "Force" }, Position.class, PositionBuilder1.class);
    AssetRegistry.settingsMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(9);
    // Indices 9, 10 and 11 all use the same three names Id, Type and Level. Repeating names is
    // fine because each table reflects only over its own message and builder classes.
    AssetRegistry.settingsMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.settingsMessageDescriptor, new String[] { "Id", "Type", "Level" }, SettingsMessage.class, SettingsMessageBuilder.class);
    AssetRegistry.scoreEntryDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(10);
    // Same name list as index 9, but bound to a different descriptor and class pair, so each table
    // resolves its own getId, getType and getLevel.
    AssetRegistry.scoreEntryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.scoreEntryDescriptor, new String[] { "Id", "Type", "Level" }, ScoreEntry.class, ScoreEntryBuilder.class);
    AssetRegistry.studiedTechDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(11);
    // The third of the three Id, Type, Level tables. Its builder class is StudiedTechBuilder1.
    AssetRegistry.studiedTechFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.studiedTechDescriptor, new String[] { "Id", "Type", "Level" }, StudiedTech.class, StudiedTechBuilder1.class);
    AssetRegistry.heroInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(12);
    // Fifteen names, Id at position 0 and Equips at 14. A missing entry in the middle would shift
    // every later name onto the wrong field.
    AssetRegistry.heroInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.heroInfoDescriptor, new String[] { "Id", "Name", "PlayerId", "Attack", "Defense", "Speed", "Lucky", "Reputation", "Level", "LearnedBattleArray", "LearnedSkill", "CurBattleArray", "UndistAttrPoints", "UndistSkillPoints", "Equips" }, HeroInfo.class, HeroInfoBuilder.class);
    AssetRegistry.pointsCalculatorDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(13);
    // Index 13 has Cmd first, as many messages in this file do. Each table still resolves its own
    // getCmd on its own classes.
    AssetRegistry.pointsCalculatorFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.pointsCalculatorDescriptor, new String[] { "Cmd", "ToAttack", "ToDefense", "ToSpeed", "ToLucky" }, PointsCalculator.class, PointsCalculatorBuilder.class);
    AssetRegistry.unitInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(14);
    // Twenty-four names, Id at 0 through NewcomerGuideStage at 23. Spellings such as
    // MoutainFortNum must match the generated methods exactly, or their lookup fails.
    AssetRegistry.unitInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.unitInfoDescriptor, new String[] { "Id", "Name", "CityName", "UserId", "AvatarId", "CityId", "StudiedTech", "Level", "CityNum", "WildernessNum", "MoutainFortNum", "SelfIntro", "IsOnline", "AllianceName", "AllyAuth", "ContribValue", "MaxSaleItemsSameTime", "CurSaleItemsSameTime", "Peerage", "AllianceId", "AvoidWarRemainTime", "VipRemainTime", "IsNewcomerGuideFinished", "NewcomerGuideStage" }, UnitInfo.class, UnitInfoBuilder1.class);
    AssetRegistry.statRecordDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(15);
    // Four names, ParentId, X, Y and IsRelative, bind to fields 0 to 3 of index 15 with the given
    // class pair.
    AssetRegistry.statRecordFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.statRecordDescriptor, new String[] { "ParentId", "X", "Y", "IsRelative" }, StatRecord.class, PointBuilder.class);
    AssetRegistry.mapObjectInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(16);
    // Eighteen names, Id at 0 through OwnerPeerage at 17, for the top-level message at index 16.
    AssetRegistry.mapObjectInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.mapObjectInfoDescriptor, new String[] { "Id", "Pos", "Type", "ResProduct", "Corps", "OwnerId", "Res", "Loyalty", "OwnerName", "Level", "CityId", "CityName", "AllianceId", "AllianceName", "DuringAvoidWar", "OwnerCityName", "State", "OwnerPeerage" }, MapObjectInfo.class, MapObjectInfoBuilder1.class);
    AssetRegistry.tileMapDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(17);
    // Width and Height come before Tiles because names follow field declaration order, not any
    // grouping by meaning.
    AssetRegistry.tileMapFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.tileMapDescriptor, new String[] { "Width", "Height", "Tiles" }, TileMap.class, TileMapBuilder.class);
    AssetRegistry.cityDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(18);
    // Eighteen names for index 18, PlayerId at 0 through IsEnabledSpendGoldAutoBuy at 17. Index 18
    // is the nineteenth top-level message.
    AssetRegistry.cityFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.cityDescriptor, new String[] { "PlayerId", "LeaderId", "Name", "ResAmount", "ResCapacity", "ResProduct", "Buildings", "Loyalty", "Pos", "State", "Id", "Type", "CityNum", "ConsumeRate", "Corps", "DefensiveBattleArray", "AutoBuyFoodRemainTime", "IsEnabledSpendGoldAutoBuy" }, City.class, CityBuilder.class);
    AssetRegistry.timedIdDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(19);
    // Cmd and PlayerId bind to fields 0 and 1 of index 19.
    AssetRegistry.timedIdFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.timedIdDescriptor, new String[] { "Cmd", "PlayerId" }, TimedId.class, TimedIdBuilder.class);
    AssetRegistry.serverReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(20);
    // Four names for index 20. CityInfo and InfluenceZone pair with fields 2 and 3.
    AssetRegistry.serverReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.serverReplyDescriptor, new String[] { "Cmd", "ErrCode", "CityInfo", "InfluenceZone" }, ServerReply.class, ServerReplyBuilder.class);
    AssetRegistry.resourceStockDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(21);
    // Index 21 has four fields: Cmd, PlayerId, CityId and BuildingId.
    AssetRegistry.resourceStockFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.resourceStockDescriptor, new String[] { "Cmd", "PlayerId", "CityId", "BuildingId" }, ResourceStock.class, ResourceStockBuilder.class);
    AssetRegistry.profileDetailDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(22);
    // Three names for index 22, with Building as field 2.
    AssetRegistry.profileDetailFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.profileDetailDescriptor, new String[] { "Cmd", "ErrCode", "Building" }, ProfileDetail.class, ProfileDetailBuilder.class);
    AssetRegistry.counterRecordDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(23);
    // Index 23 uses the same two names as index 19, but its own descriptor and classes.
    AssetRegistry.counterRecordFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.counterRecordDescriptor, new String[] { "Cmd", "PlayerId" }, CounterRecord.class, CounterRecordBuilder.class);
    AssetRegistry.envelopeDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(24);
    // Four names for index 24, Leader and Knapsack at positions 2 and 3.
    AssetRegistry.envelopeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.envelopeDescriptor, new String[] { "Cmd", "ErrCode", "Leader", "Knapsack" }, Envelope.class, EnvelopeBuilder.class);
    AssetRegistry.buildingEventDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(25);
    // Eight names, Cmd at 0 through BuildingType at 7. The builder class is BuildingEventBuilder1.
    AssetRegistry.buildingEventFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.buildingEventDescriptor, new String[] { "Cmd", "Which", "CityId", "Id", "Tech", "BattleArray", "SkillType", "BuildingType" }, BuildingEvent.class, BuildingEventBuilder1.class);
    AssetRegistry.missionReportDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(26);
    // Eleven names, Cmd at 0 through UndistSkillPoints at 10, for index 26.
    AssetRegistry.missionReportFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.missionReportDescriptor, new String[] { "Cmd", "ErrCode", "ResDemand", "Status", "TaskId", "RemainTime", "ResProduct", "ResAmount", "SkillType", "SkillLevel", "UndistSkillPoints" }, MissionReport.class, MissionReportBuilder.class);
    AssetRegistry.itemList4Descriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(27);
    // Index 27 has two fields, AcquiredRes and NeedRes. Its builder class is ItemListBuilder4.
    AssetRegistry.itemList4FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemList4Descriptor, new String[] { "AcquiredRes", "NeedRes" }, ItemList4.class, ItemListBuilder4.class);
    AssetRegistry.currencyAmountDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(28);
    // Status and RemainTime bind to fields 0 and 1 of index 28.
    AssetRegistry.currencyAmountFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.currencyAmountDescriptor, new String[] { "Status", "RemainTime" }, CurrencyAmount.class, CurrencyAmountBuilder1.class);
    AssetRegistry.buildingDataDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(29);
    // Five names for index 29; Pos is the last field at position 4.
    AssetRegistry.buildingDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.buildingDataDescriptor, new String[] { "Cmd", "Type", "CityId", "BuildingId", "Pos" }, BuildingData.class, BuildingDataBuilder.class);
    AssetRegistry.worldSnapshotDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(30);
    // Eight names for index 30, Cmd at 0 through Reputation at 7.
    AssetRegistry.worldSnapshotFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.worldSnapshotDescriptor, new String[] { "Cmd", "ErrCode", "BuildingId", "ResDemand", "Building", "ResProduct", "ResAmount", "Reputation" }, WorldSnapshot.class, WorldSnapshotBuilder.class);
    AssetRegistry.playerActionDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(31);
    // Index 31 pairs PlayerAction with SpeedUpRequestBuilder. Reflection looks up the four
    // accessors on that builder class exactly as given.
    AssetRegistry.playerActionFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerActionDescriptor, new String[] { "Cmd", "Which", "TaskId", "SchemeId" }, PlayerAction.class, SpeedUpRequestBuilder.class);
    AssetRegistry.resultMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(32);
    // Four names for index 32: Cmd, ErrCode, TaskId and RemainTime.
    AssetRegistry.resultMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.resultMessageDescriptor, new String[] { "Cmd", "ErrCode", "TaskId", "RemainTime" }, ResultMessage.class, ResultMessageBuilder1.class);
    AssetRegistry.chatLineDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(33);
    // Eight names for index 33, Cmd at 0 through ToName at 7.
    AssetRegistry.chatLineFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.chatLineDescriptor, new String[] { "Cmd", "From", "Object", "To", "Msg", "Time", "FromName", "ToName" }, ChatLine.class, ChatLineBuilder.class);
    AssetRegistry.exploreRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(34);
    // Twelve names for index 34, Cmd at 0 through CityPos at 11.
    AssetRegistry.exploreRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.exploreRequestDescriptor, new String[] { "Cmd", "Aggressor", "CityId", "Corps", "BattleArray", "DestPos", "OwnerId", "DestType", "OwnerName", "DestName", "CityName", "CityPos" }, ExploreRequest.class, ExploreRequestBuilder.class);
    AssetRegistry.battleSpoilsDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(35);
    // Eight names for index 35, Cmd at 0 through Items at 7. Its descriptor is read again on the
    // next line.
    AssetRegistry.battleSpoilsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.battleSpoilsDescriptor, new String[] { "Cmd", "ErrCode", "Res", "ResProduct", "Destroyed", "CfgNo", "OccupiedId", "Items" }, BattleSpoils.class, BattleSpoilsBuilder1.class);
    // This is nested index 0 of battleSpoils, so it depends on the assignment just above. The next
    // top-level binding continues at 36, not 37.
    AssetRegistry.rangeRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.battleSpoilsDescriptor.getNestedTypes().get(0);
    // CfgNo and Amount bind to fields 0 and 1 of the nested message.
    AssetRegistry.rangeRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.rangeRequestDescriptor, new String[] { "CfgNo", "Amount" }, RangeRequest.class, RangeRequestBuilder.class);
    // Index 36 is the thirty-seventh top-level message, because the nested message above took no
    // top-level slot.
    AssetRegistry.mailEntryDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(36);
    // Four names for index 36, with SessionKey at 2 and Args at 3.
    AssetRegistry.mailEntryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.mailEntryDescriptor, new String[] { "Cmd", "PlayerId", "SessionKey", "Args" }, MailEntry.class, MailEntryBuilder.class);
    AssetRegistry.memberInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(37);
    // Three names for index 37: Cmd, UserId and SessionKey.
    AssetRegistry.memberInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.memberInfoDescriptor, new String[] { "Cmd", "UserId", "SessionKey" }, MemberInfo.class, MemberInfoBuilder.class);
    AssetRegistry.serverListDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(38);
    // The serverList descriptor pair is bound to NewMailCount and NewMailCountBuilder. The four
    // names are resolved on those classes.
    AssetRegistry.serverListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.serverListDescriptor, new String[] { "Cmd", "ErrCode", "NewMailNum", "Args" }, NewMailCount.class, NewMailCountBuilder.class);
    AssetRegistry.eventDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(39);
    // Seven names for index 39, Order at 0 through TotalScore at 6.
    AssetRegistry.eventFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.eventDescriptor, new String[] { "Order", "PlayerId", "Name", "ResScore", "ConstructScore", "MilitaryScore", "TotalScore" }, Event.class, EventBuilder.class);
    AssetRegistry.playerPrestigeDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(40);
    // Three names for index 40: Cmd, Type and FirstNth.
    AssetRegistry.playerPrestigeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerPrestigeDescriptor, new String[] { "Cmd", "Type", "FirstNth" }, PlayerPrestige.class, PlayerPrestigeBuilder.class);
    AssetRegistry.rankingPositionsDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(41);
    // Fifteen names, Cmd at 0 through FirstNthSr at 14. This descriptor must be assigned before
    // the six nested lookups that follow.
    AssetRegistry.rankingPositionsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.rankingPositionsDescriptor, new String[] { "Cmd", "ErrCode", "Type", "MyPosPp", "FirstNthPp", "MyPosPma", "FirstNthPma", "MyPosAp", "FirstNthAp", "MyPosAma", "FirstNthAma", "MyPosEss", "FirstNthEss", "MyPosSr", "FirstNthSr" }, RankingPositions.class, RankingPositionsBuilder.class);
    // rankingPositions declares six nested messages, which are assigned in index order 0 to 5 below.
    // Each one depends on the parent descriptor set just above. Reordering the nested declarations
    // in the protocol shifts all six bindings.
    AssetRegistry.playerProgressDescriptor = (Descriptors.Descriptor)AssetRegistry.rankingPositionsDescriptor.getNestedTypes().get(0);
    // Seven names for nested index 0, PlayerId at 0 through AvatarId at 6.
    AssetRegistry.playerProgressFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerProgressDescriptor, new String[] { "PlayerId", "Order", "Name", "Level", "IsVip", "Prestige", "AvatarId" }, PlayerProgress.class, PlayerProgressBuilder.class);
    // This is nested index 1 of rankingPositions, not a top-level index. Its names are compared
    // against this nested message's own fields.
    AssetRegistry.troopRecordDescriptor = (Descriptors.Descriptor)AssetRegistry.rankingPositionsDescriptor.getNestedTypes().get(1);
    // Nine names, PlayerId at 0 through AvatarId at 8, so this nested message has two more fields
    // than index 0.
    AssetRegistry.troopRecordFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.troopRecordDescriptor, new String[] { "PlayerId", "Order", "Name", "Level", "IsVip", "WinNum", "LoseNum", "TotalNum", "AvatarId" }, TroopRecord.class, TroopRecordBuilder.class);
    // This is nested index 2 of rankingPositions. Top-level numbering is untouched until the
    // nested run ends.
    AssetRegistry.battleSummaryDescriptor = (Descriptors.Descriptor)AssetRegistry.rankingPositionsDescriptor.getNestedTypes().get(2);
    // Seven names for nested index 2, AllianceId at 0 through IsVip at 6.
    AssetRegistry.battleSummaryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.battleSummaryDescriptor, new String[] { "AllianceId", "Order", "Name", "Level", "ChieftainName", "Prestige", "IsVip" }, BattleSummary.class, BattleSummaryBuilder.class);
    // This is nested index 3 of rankingPositions, read from the same parent field as the three
    // lines above.
    AssetRegistry.battleRecordDescriptor = (Descriptors.Descriptor)AssetRegistry.rankingPositionsDescriptor.getNestedTypes().get(3);
    // Nine names for nested index 3, with WinNum, LoseNum and TotalNum at positions 5 to 7.
    AssetRegistry.battleRecordFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.battleRecordDescriptor, new String[] { "AllianceId", "Order", "Name", "Level", "ChieftainName", "WinNum", "LoseNum", "TotalNum", "IsVip" }, BattleRecord.class, BattleRecordBuilder.class);
    // This is nested index 4 of rankingPositions.
    AssetRegistry.playerRecordDescriptor = (Descriptors.Descriptor)AssetRegistry.rankingPositionsDescriptor.getNestedTypes().get(4);
    // Nine names for nested index 4, EquipId at 0 through Artificer at 8.
    AssetRegistry.playerRecordFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerRecordDescriptor, new String[] { "EquipId", "Order", "Name", "Level", "PlayerName", "StrengthenTime", "CfgNo", "IsVip", "Artificer" }, PlayerRecord.class, PlayerRecordBuilder.class);
    // This is nested index 5, the last of the six nested messages of rankingPositions.
    AssetRegistry.teamStatusDescriptor = (Descriptors.Descriptor)AssetRegistry.rankingPositionsDescriptor.getNestedTypes().get(5);
    // Seven names for nested index 5, with CopperMoney at position 5.
    AssetRegistry.teamStatusFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.teamStatusDescriptor, new String[] { "PlayerId", "Order", "Name", "Level", "IsVip", "CopperMoney", "AvatarId" }, TeamStatus.class, TeamStatusBuilder.class);
    // Top-level numbering resumes at 42, right after rankingPositions at 41; the six nested
    // bindings used no top-level index.
    AssetRegistry.listReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(42);
    // Four names for index 42, with MailList as field 3.
    AssetRegistry.listReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.listReplyDescriptor, new String[] { "Cmd", "ErrCode", "TaskId", "MailList" }, ListReply.class, ListReplyBuilder.class);
    AssetRegistry.itemMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(43);
    // Eleven names for index 43, Id at 0 through SellPrice at 10. The builder class is
    // TreasureItemBuilder.
    AssetRegistry.itemMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemMessageDescriptor, new String[] { "Id", "Type", "Name", "Pos", "CanOverlap", "Amount", "IconUrl", "PlaceTime", "Level", "CfgNo", "SellPrice" }, ItemMessage.class, TreasureItemBuilder.class);
    AssetRegistry.configRefDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(44);
    // Ten names for index 44, Cmd at 0 through SellPrice at 9.
    AssetRegistry.configRefFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.configRefDescriptor, new String[] { "Cmd", "Id", "Level", "Treasure", "Equips", "Res", "IconUrl", "PlaceTime", "CfgNo", "SellPrice" }, ConfigRef.class, ConfigRefBuilder.class);
    AssetRegistry.zoneInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(45);
    // Five names for index 45: Treasure, Equips, Res, Chest and Items.
    AssetRegistry.zoneInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.zoneInfoDescriptor, new String[] { "Treasure", "Equips", "Res", "Chest", "Items" }, ZoneInfo.class, ZoneInfoBuilder.class);
    AssetRegistry.mailInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(46);
    // Index 46 has three fields: Cmd, CityId and DestPos.
    AssetRegistry.mailInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.mailInfoDescriptor, new String[] { "Cmd", "CityId", "DestPos" }, MailInfo.class, MailInfoBuilder.class);
    AssetRegistry.mapDataResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(47);
    // Index 47 has the same first two names as many replies, followed by DestPos.
    AssetRegistry.mapDataResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.mapDataResponseDescriptor, new String[] { "Cmd", "ErrCode", "DestPos" }, MapDataResponse.class, MapDataResponseBuilder.class);
    AssetRegistry.linkDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(48);
    // Two names for index 48: Cmd and DestPos.
    AssetRegistry.linkFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.linkDescriptor, new String[] { "Cmd", "DestPos" }, Link.class, LinkBuilder.class);
    AssetRegistry.snapshotDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(49);
    // Twelve names for index 49, Cmd at 0 through Loyalty at 11.
    AssetRegistry.snapshotFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.snapshotDescriptor, new String[] { "Cmd", "ErrCode", "OwnerId", "Level", "Reserved", "ResProduct", "Corps", "Defences", "OwnerName", "DestPos", "DestType", "Loyalty" }, Snapshot.class, SnapshotBuilder.class);
    AssetRegistry.letterDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(50);
    // Eight names for index 50, Cmd at 0 through Args at 7.
    AssetRegistry.letterFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.letterDescriptor, new String[] { "Cmd", "Id", "From", "Time", "Subject", "Content", "To", "Args" }, Letter.class, LetterBuilder.class);
    AssetRegistry.settingsDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(51);
    // Index 51 has two fields, Cmd and InterestedPos.
    AssetRegistry.settingsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.settingsDescriptor, new String[] { "Cmd", "InterestedPos" }, Settings.class, SettingsBuilder.class);
    AssetRegistry.transferMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(52);
    // Three names for index 52: Cmd, Equip and Flag.
    AssetRegistry.transferMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.transferMessageDescriptor, new String[] { "Cmd", "Equip", "Flag" }, TransferMessage.class, TransferMessageBuilder.class);
    AssetRegistry.itemUpdateDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(53);
    // Index 53 has the first two names of index 52 but its own descriptor and classes.
    AssetRegistry.itemUpdateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemUpdateDescriptor, new String[] { "Cmd", "Equip" }, ItemUpdate.class, ItemUpdateBuilder.class);
    AssetRegistry.unitDataDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(54);
    // Sixteen names for index 54, Cmd at 0 through Item at 15.
    AssetRegistry.unitDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.unitDataDescriptor, new String[] { "Cmd", "ErrCode", "Reap", "Corps", "Chest", "Event", "PeopleNum", "Friend", "TaskId", "Time", "Dest", "Mark", "DestType", "Duration", "MailId", "Item" }, UnitData.class, UnitDataBuilder.class);
    AssetRegistry.armyMarchDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(55);
    // Five names for index 55, with ConsumeRate last at position 4.
    AssetRegistry.armyMarchFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.armyMarchDescriptor, new String[] { "Cmd", "ErrCode", "TaskId", "RemainTime", "ConsumeRate" }, ArmyMarch.class, ArmyMarchBuilder.class);
    AssetRegistry.taskIdRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(56);
    // Index 56 has two fields, Cmd and TaskId.
    AssetRegistry.taskIdRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.taskIdRequestDescriptor, new String[] { "Cmd", "TaskId" }, TaskIdRequest.class, TaskIdRequestBuilder.class);
    AssetRegistry.battleLogDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(57);
    // Five names for index 57, bound to BattleLog and SkillPacketBuilder.
    AssetRegistry.battleLogFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.battleLogDescriptor, new String[] { "Cmd", "CasterId", "Skill", "TargetId", "CurCityId" }, BattleLog.class, SkillPacketBuilder.class);
    // This is index 58. The table built next carries the longest name list in this method.
    AssetRegistry.battleReportDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(58);
    // This is the longest list, with forty-three names. The count must equal the field count of
    // BattleReport, and Id comes first and TacLv2 last. Dropping one name shifts every later
    // accessor by one position.
    AssetRegistry.battleReportFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.battleReportDescriptor, new String[] { "Id", "Time", "Winner", "Loser", "Aggressor", "Victim", "Corps1", "Corps2", "Lost1", "Lost2", "Resurrection1", "Resurrection2", "Reputation1", "Reputation2", "Trophy", "BattleCourse", "EngageLocation", "TaskId", "AggressorName", "VictimName", "DestType", "City1Name", "City2Name", "City1Pos", "City2Pos", "AvatarId1", "AvatarId2", "Level1", "Level2", "BattleArray1", "BattleArray2", "Concernment", "IsChangeHands", "DestLoyalty", "BattlefieldDistance", "Capitulant", "IsUseLurkMarch", "IsUseSkeletonKey", "SkeletonKeyLevel", "IsWinnerUsePersuasion", "WinnerPersuasionLevel", "TacLv1", "TacLv2" }, BattleReport.class, BattleReportBuilder.class);
    // Fifteen names for index 59, Order at 0 through DefForces at 14.
    AssetRegistry.battleActionDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(59);
    AssetRegistry.battleActionFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.battleActionDescriptor, new String[] { "Order", "Offensive", "Branch1", "Defensive", "Branch2", "Damage", "Dead", "Op", "BuildingId1", "BuildingId2", "Displacement", "OffAttack", "DefDefence", "OffForces", "DefForces" }, BattleAction.class, BattleActionBuilder.class);
    AssetRegistry.mailMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(60);
    // Eight names for index 60, Type at 0 through ForwarderName at 7.
    AssetRegistry.mailMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.mailMessageDescriptor, new String[] { "Type", "Report", "MyMsg", "TradeReport", "ExploreReport", "EscReport", "ForwarderId", "ForwarderName" }, MailMessage.class, MailMessageBuilder.class);
    AssetRegistry.playerStatsDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(61);
    // Six names for index 61, Id at 0 through CityName at 5.
    AssetRegistry.playerStatsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerStatsDescriptor, new String[] { "Id", "Time", "CityId", "Deserters", "Concernment", "CityName" }, PlayerStats.class, PlayerStatsBuilder.class);
    AssetRegistry.itemListResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(62);
    // Two names for index 62, Cmd and Infors. Its descriptor is the parent for the next lookup.
    AssetRegistry.itemListResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemListResponseDescriptor, new String[] { "Cmd", "Infors" }, ItemListResponse.class, ItemListResponseBuilder.class);
    AssetRegistry.messageEnvelopeDescriptor = (Descriptors.Descriptor)AssetRegistry.itemListResponseDescriptor.getNestedTypes().get(0);
    // Type and Id bind to fields 0 and 1 of the nested message.
    AssetRegistry.messageEnvelopeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.messageEnvelopeDescriptor, new String[] { "Type", "Id" }, MessageEnvelope.class, MessageEnvelopeBuilder.class);
    AssetRegistry.unitRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(63);
    // Two names for index 63: Cmd and Actor.
    AssetRegistry.unitRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.unitRequestDescriptor, new String[] { "Cmd", "Actor" }, UnitRequest.class, UnitRequestBuilder.class);
    AssetRegistry.unitResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(64);
    // Three names for index 64: Cmd, ErrCode and Actor.
    AssetRegistry.unitResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.unitResponseDescriptor, new String[] { "Cmd", "ErrCode", "Actor" }, UnitResponse.class, UnitResponseBuilder.class);
    AssetRegistry.resourceGrantDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(65);
    // Three names for index 65: Cmd, UserId and ServerId.
    AssetRegistry.resourceGrantFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.resourceGrantDescriptor, new String[] { "Cmd", "UserId", "ServerId" }, ResourceGrant.class, ResourceGrantBuilder.class);
    AssetRegistry.unitListResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(66);
    // Index 66 has ActorList as field 2.
    AssetRegistry.unitListResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.unitListResponseDescriptor, new String[] { "Cmd", "ErrCode", "ActorList" }, UnitListResponse.class, UnitListResponseBuilder.class);
    AssetRegistry.playerListDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(67);
    // Two names for index 67: Cmd and Pos.
    AssetRegistry.playerListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerListDescriptor, new String[] { "Cmd", "Pos" }, PlayerList.class, PlayerListBuilder.class);
    AssetRegistry.syncResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(68);
    // Five names for index 68: Cmd, ErrCode, Min, Max and Tiles.
    AssetRegistry.syncResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.syncResponseDescriptor, new String[] { "Cmd", "ErrCode", "Min", "Max", "Tiles" }, SyncResponse.class, SyncResponseBuilder.class);
    AssetRegistry.commodityDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(69);
    // Thirty-one names, Id at 0 through Item at 30, the second-longest list here. Discount at 14
    // and Discount2 at 29 are separate fields, each resolved by its own name.
    AssetRegistry.commodityFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.commodityDescriptor, new String[] { "Id", "Type", "Treasure", "Equips", "Res", "Chest", "IsNew", "IsHot", "IconUrl", "TimeOnShelves", "TimeOffShelves", "Units", "BuyPrice", "SellPrice", "Discount", "TotalWorth", "SalesVolume", "MerchantId", "Desc", "TradeTax", "MerchantName", "Currency", "Status", "CfgNo", "CityId", "Index", "ConsignId", "MaxQuantum", "CurQuantum", "Discount2", "Item" }, Commodity.class, CommodityBuilder.class);
    AssetRegistry.unitProfileDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(70);
    // Eleven names for index 70, Cmd at 0 through CfgNo at 10. The builder side is reflected over
    // MerchandiseRequest.
    AssetRegistry.unitProfileFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.unitProfileDescriptor, new String[] { "Cmd", "PageNo", "MaxCount", "PlayerId", "IsEquipType", "IsPropType", "IsTreasureType", "ItemType", "IsResType", "ResType", "CfgNo" }, UnitProfile.class, MerchandiseRequest.class);
    AssetRegistry.goodsPageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(71);
    // Eleven names for index 71, Cmd at 0 through HaveNext at 10. The builder class is
    // GoodsPageBuilder1.
    AssetRegistry.goodsPageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.goodsPageDescriptor, new String[] { "Cmd", "ErrCode", "Goods", "CurPage", "IsEquipType", "IsPropType", "IsTreasureType", "ItemType", "IsResType", "ResType", "HaveNext" }, GoodsPage.class, GoodsPageBuilder1.class);
    AssetRegistry.playerDataDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(72);
    // Thirteen names for index 72, RemainTime at 0 through AggressorCityName at 12.
    AssetRegistry.playerDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerDataDescriptor, new String[] { "RemainTime", "AggressorId", "AggressorName", "Dest", "DestPos", "Concernment", "TaskId", "AggressorCityId", "AggressorCorps", "VictimId", "VictimName", "AggressorCityPos", "AggressorCityName" }, PlayerData.class, PlayerDataBuilder.class);
    AssetRegistry.taskListReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(73);
    // Three names for index 73, with Alerts as field 2.
    AssetRegistry.taskListReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.taskListReplyDescriptor, new String[] { "Cmd", "ErrCode", "Alerts" }, TaskListReply.class, TaskListReplyBuilder.class);
    AssetRegistry.bonusDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(74);
    // Five names for index 74, Cmd at 0 through Force at 4.
    AssetRegistry.bonusFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.bonusDescriptor, new String[] { "Cmd", "PlayerId", "CityId", "BarrackId", "Force" }, Bonus.class, BonusBuilder.class);
    AssetRegistry.itemInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(75);
    // Eleven names for index 75, EquipId at 0 through Artificer at 10.
    AssetRegistry.itemInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemInfoDescriptor, new String[] { "EquipId", "EquipType", "Level", "SuccessRate", "UseLevel", "PlaceTime", "IconUrl", "CfgNo", "SellPrice", "Quality", "Artificer" }, ItemInfo.class, ItemInfoBuilder.class);
    AssetRegistry.itemCountMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(76);
    // Two names for index 76: Cmd and From.
    AssetRegistry.itemCountMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemCountMessageDescriptor, new String[] { "Cmd", "From" }, ItemCountMessage.class, ItemCountMessageBuilder.class);
    AssetRegistry.resourceTransferDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(77);
    // Four names for index 77: Cmd, FromCity, ToCity and ResAmount.
    AssetRegistry.resourceTransferFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.resourceTransferDescriptor, new String[] { "Cmd", "FromCity", "ToCity", "ResAmount" }, ResourceTransfer.class, ResourceTransferBuilder.class);
    AssetRegistry.idListRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(78);
    // Three names for index 78: Cmd, FriendId and FriendName.
    AssetRegistry.idListRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.idListRequestDescriptor, new String[] { "Cmd", "FriendId", "FriendName" }, IdListRequest.class, IdListRequestBuilder.class);
    AssetRegistry.rewardResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(79);
    // Three names for index 79, with FriendId at position 2.
    AssetRegistry.rewardResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.rewardResponseDescriptor, new String[] { "Cmd", "ErrCode", "FriendId" }, RewardResponse.class, RewardResponseBuilder.class);
    AssetRegistry.targetDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(80);
    // Two names for index 80: Cmd and Count.
    AssetRegistry.targetFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.targetDescriptor, new String[] { "Cmd", "Count" }, Target.class, TargetBuilder.class);
    AssetRegistry.agreementStateDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(81);
    // Three names for index 81: Cmd, Actor and Reply.
    AssetRegistry.agreementStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.agreementStateDescriptor, new String[] { "Cmd", "Actor", "Reply" }, AgreementState.class, AgreementStateBuilder.class);
    AssetRegistry.openChestReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(82);
    // Five names for index 82, Cmd at 0 through ResAmount at 4. The builder class is
    // OpenChestReplyBuilder1.
    AssetRegistry.openChestReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.openChestReplyDescriptor, new String[] { "Cmd", "ErrCode", "Treasure", "Equips", "ResAmount" }, OpenChestReply.class, OpenChestReplyBuilder1.class);
    AssetRegistry.troopLocationDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(83);
    // Four names for index 83, with Acceptees and Rejectees at positions 2 and 3.
    AssetRegistry.troopLocationFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.troopLocationDescriptor, new String[] { "Cmd", "ErrCode", "Acceptees", "Rejectees" }, TroopLocation.class, TroopLocationBuilder.class);
    AssetRegistry.goodsRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(84);
    // Indices 84 and 85 share the names Cmd and Goods, each table bound to its own classes.
    AssetRegistry.goodsRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.goodsRequestDescriptor, new String[] { "Cmd", "Goods" }, GoodsRequest.class, GoodsRequestBuilder.class);
    AssetRegistry.unitSlotDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(85);
    // Second Cmd and Goods table, using UnitSlot and UnitSlotBuilder1.
    AssetRegistry.unitSlotFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.unitSlotDescriptor, new String[] { "Cmd", "Goods" }, UnitSlot.class, UnitSlotBuilder1.class);
    AssetRegistry.armyInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(86);
    // Five names for index 86, Cmd at 0 through BuyerCityId at 4.
    AssetRegistry.armyInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.armyInfoDescriptor, new String[] { "Cmd", "TransactionId", "Goods", "Quantity", "BuyerCityId" }, ArmyInfo.class, ArmyInfoBuilder.class);
    AssetRegistry.channelInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(87);
    // Seven names for index 87, Id at 0 through Side at 6.
    AssetRegistry.channelInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.channelInfoDescriptor, new String[] { "Id", "ErrCode", "Goods", "Quantity", "SumValue", "TradeTime", "Side" }, ChannelInfo.class, ChannelInfoBuilder.class);
    AssetRegistry.jobInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(88);
    // Six names for index 88, CfgNo at 0 through Status at 5.
    AssetRegistry.jobInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.jobInfoDescriptor, new String[] { "CfgNo", "Type", "LastTime", "AchieveTimes", "TotalTimes", "Status" }, JobInfo.class, JobInfoBuilder.class);
    AssetRegistry.joinQueryDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(89);
    // Indices 89, 90 and 91 all use Cmd and Type, with separate descriptors and classes.
    AssetRegistry.joinQueryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.joinQueryDescriptor, new String[] { "Cmd", "Type" }, JoinQuery.class, JoinQueryBuilder.class);
    AssetRegistry.joinRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(90);
    // Second of the three Cmd and Type tables. Its builder class is JoinRequestBuilder2.
    AssetRegistry.joinRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.joinRequestDescriptor, new String[] { "Cmd", "Type" }, JoinRequest.class, JoinRequestBuilder2.class);
    AssetRegistry.joinSelectorDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(91);
    // Third Cmd and Type table, for index 91.
    AssetRegistry.joinSelectorFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.joinSelectorDescriptor, new String[] { "Cmd", "Type" }, JoinSelector.class, JoinSelectorBuilder.class);
    AssetRegistry.jobListReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(92);
    // Three names for index 92, with Jobs as field 2.
    AssetRegistry.jobListReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.jobListReplyDescriptor, new String[] { "Cmd", "ErrCode", "Jobs" }, JobListReply.class, JobListReplyBuilder.class);
    AssetRegistry.rewardDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(93);
    // Three names for index 93: Cmd, JobId and CurCityId. The builder class is JobBuilder.
    AssetRegistry.rewardFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.rewardDescriptor, new String[] { "Cmd", "JobId", "CurCityId" }, Reward.class, JobBuilder.class);
    AssetRegistry.jobIdRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(94);
    // Indices 94 and 95 both use Cmd and JobId.
    AssetRegistry.jobIdRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.jobIdRequestDescriptor, new String[] { "Cmd", "JobId" }, JobIdRequest.class, JobIdRequestBuilder.class);
    AssetRegistry.heartbeatDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(95);
    // Second Cmd and JobId table, bound to Heartbeat and HeartbeatBuilder.
    AssetRegistry.heartbeatFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.heartbeatDescriptor, new String[] { "Cmd", "JobId" }, Heartbeat.class, HeartbeatBuilder.class);
    AssetRegistry.actorByNameRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(96);
    // Three names for index 96, bound to ActorByNameRequest and SessionRequestBuilder.
    AssetRegistry.actorByNameRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.actorByNameRequestDescriptor, new String[] { "Cmd", "Name", "PlayerId" }, ActorByNameRequest.class, SessionRequestBuilder.class);
    AssetRegistry.gameStateMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(97);
    // Twelve names for index 97, Cmd at 0 through SyncBuildingIds at 11.
    AssetRegistry.gameStateMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.gameStateMessageDescriptor, new String[] { "Cmd", "CityId", "SyncRes", "SyncProd", "SyncQueue", "SyncReputation", "SyncPlayerLevel", "SyncCorps", "SyncBattleArray", "SyncSkill", "SyncTech", "SyncBuildingIds" }, GameStateMessage.class, GameRequestBuilder.class);
    AssetRegistry.profileSummaryDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(98);
    // Nineteen names for index 98, Cmd at 0 through Loyalty at 18. Its descriptor is the parent
    // for the two nested lookups below.
    AssetRegistry.profileSummaryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.profileSummaryDescriptor, new String[] { "Cmd", "ErrCode", "ResAmount", "ResProduct", "TaskId", "Reputation", "PlayerLevel", "Corps", "LearnedBattleArray", "LearnedSkill", "StudiedTech", "Building", "CityId", "Tasks", "ConsumeRate", "UndistAttrPoints", "UndistSkillPoints", "InfluenceZone", "Loyalty" }, ProfileSummary.class, ProfileSummaryBuilder.class);
    AssetRegistry.rewardEntryDescriptor = (Descriptors.Descriptor)AssetRegistry.profileSummaryDescriptor.getNestedTypes().get(0);
    AssetRegistry.rewardEntryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.rewardEntryDescriptor, new String[] { "Id", "CityId", "Anchor", "Level", "State" }, RewardEntry.class, RewardEntryBuilder.class);
    // This is nested index 1 of the same parent. Swapping the two nested declarations in the
    // protocol would swap these two bindings.
    AssetRegistry.timestampRangeDescriptor = (Descriptors.Descriptor)AssetRegistry.profileSummaryDescriptor.getNestedTypes().get(1);
    AssetRegistry.timestampRangeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.timestampRangeDescriptor, new String[] { "TaskId", "RemainTime" }, TimestampRange.class, TimestampRangeBuilder.class);
    // Top-level numbering resumes at 99 after the two nested messages of index 98.
    AssetRegistry.roleSummaryDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(99);
    // Seven names for index 99, SchemeId at 0 through ShrunkenTime at 6.
    AssetRegistry.roleSummaryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.roleSummaryDescriptor, new String[] { "SchemeId", "Name", "GoldCost", "EffectLastTime", "Desc", "AddYieldEffect", "ShrunkenTime" }, RoleSummary.class, RoleSummaryBuilder.class);
    AssetRegistry.recordListReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(100);
    // Three names for index 100, with Schemes as field 2.
    AssetRegistry.recordListReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.recordListReplyDescriptor, new String[] { "Cmd", "ErrCode", "Schemes" }, RecordListReply.class, RecordListReplyBuilder.class);
    AssetRegistry.timedEventDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(101);
    // Six names for index 101, Cmd at 0 through WillSpendGold at 5.
    AssetRegistry.timedEventFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.timedEventDescriptor, new String[] { "Cmd", "ResType", "TaskId", "SelectedSchemeId", "CityId", "WillSpendGold" }, TimedEvent.class, TimedEventBuilder.class);
    AssetRegistry.tileNameRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(102);
    // Four names for index 102: Cmd, TileId, Name and CityId.
    AssetRegistry.tileNameRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.tileNameRequestDescriptor, new String[] { "Cmd", "TileId", "Name", "CityId" }, TileNameRequest.class, TileNameRequestBuilder.class);
    AssetRegistry.playerProfile2Descriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(103);
    // Three names for index 103. The builder class is PlayerProfileBuilder.
    AssetRegistry.playerProfile2FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerProfile2Descriptor, new String[] { "Cmd", "CityId", "CityName" }, PlayerProfile2.class, PlayerProfileBuilder.class);
    AssetRegistry.cityReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(104);
    // Three names for index 104, with Info as field 2.
    AssetRegistry.cityReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.cityReplyDescriptor, new String[] { "Cmd", "ErrCode", "Info" }, CityReply.class, CityReplyBuilder.class);
    AssetRegistry.configReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(105);
    // Two names for index 105: Cmd and Where.
    AssetRegistry.configReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.configReplyDescriptor, new String[] { "Cmd", "Where" }, ConfigReply.class, ConfigReplyBuilder.class);
    AssetRegistry.noticeInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(106);
    // Two names for index 106: Cmd and TaskId.
    AssetRegistry.noticeInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.noticeInfoDescriptor, new String[] { "Cmd", "TaskId" }, NoticeInfo.class, NoticeInfoBuilder.class);
    AssetRegistry.textMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(107);
    // Three names for index 107: Cmd, PlayerName and CityName.
    AssetRegistry.textMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.textMessageDescriptor, new String[] { "Cmd", "PlayerName", "CityName" }, TextMessage.class, TextMessageBuilder.class);
    AssetRegistry.actionResult2Descriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(108);
    // Four names for index 108, bound to ActionResult2 and ActionResultBuilder.
    AssetRegistry.actionResult2FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.actionResult2Descriptor, new String[] { "Cmd", "ErrCode", "Pos", "CityId" }, ActionResult2.class, ActionResultBuilder.class);
    AssetRegistry.counterDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(109);
    // A single name, so the descriptor at index 109 pairs Peerage with its only field, 0.
    AssetRegistry.counterFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.counterDescriptor, new String[] { "Peerage" }, Counter.class, CounterBuilder.class);
    AssetRegistry.batchReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(110);
    // Four names for index 110. Its descriptor is the parent for the nested lookup next.
    AssetRegistry.batchReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.batchReplyDescriptor, new String[] { "UndistAttrPoints", "UndistSkillPoints", "Items", "Res" }, BatchReply.class, BatchReplyBuilder.class);
    AssetRegistry.itemEntryDescriptor = (Descriptors.Descriptor)AssetRegistry.batchReplyDescriptor.getNestedTypes().get(0);
    // CfgNo and Amount bind to fields 0 and 1 of the nested message.
    AssetRegistry.itemEntryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemEntryDescriptor, new String[] { "CfgNo", "Amount" }, ItemEntry.class, ItemEntryBuilder.class);
    AssetRegistry.statusReply3Descriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(111);
    // Four names for index 111, bound to StatusReply3 and StatusReplyBuilder3.
    AssetRegistry.statusReply3FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.statusReply3Descriptor, new String[] { "Cmd", "ErrCode", "IsFinished", "Stage" }, StatusReply3.class, StatusReplyBuilder3.class);
    AssetRegistry.newcomerGuideRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(112);
    // Three names for index 112: Cmd, IsFinished and Stage.
    AssetRegistry.newcomerGuideRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.newcomerGuideRequestDescriptor, new String[] { "Cmd", "IsFinished", "Stage" }, NewcomerGuideRequest.class, NewcomerGuideRequestBuilder1.class);
    AssetRegistry.itemRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(113);
    // Three names for index 113, with JobId at position 2.
    AssetRegistry.itemRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemRequestDescriptor, new String[] { "Cmd", "ErrCode", "JobId" }, ItemRequest.class, ItemRequestBuilder.class);
    AssetRegistry.battleArraySetRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(114);
    // Three names for index 114. The builder class is BattleArraySetRequestBuilder1.
    AssetRegistry.battleArraySetRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.battleArraySetRequestDescriptor, new String[] { "Cmd", "CityId", "BattleArray" }, BattleArraySetRequest.class, BattleArraySetRequestBuilder1.class);
    AssetRegistry.rewardInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(115);
    // Three names for index 115: Cmd, CityId and HowMany.
    AssetRegistry.rewardInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.rewardInfoDescriptor, new String[] { "Cmd", "CityId", "HowMany" }, RewardInfo.class, RewardInfoBuilder.class);
    AssetRegistry.syncRequestDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(116);
    // Three names for index 116, bound to SyncRequest and MessageBuilder.
    AssetRegistry.syncRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.syncRequestDescriptor, new String[] { "Cmd", "PlayerName", "Mail" }, SyncRequest.class, MessageBuilder.class);
    AssetRegistry.statusReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(117);
    // Three names for index 117. The builder class is StatusReplyBuilder1.
    AssetRegistry.statusReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.statusReplyDescriptor, new String[] { "Cmd", "CityId", "WillSpendGold" }, StatusReply.class, StatusReplyBuilder1.class);
    AssetRegistry.sampleMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(118);
    // Twelve names for index 118, Name at 0 through ValDSeq at 11.
    AssetRegistry.sampleMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.sampleMessageDescriptor, new String[] { "Name", "ValType", "ValI4", "ValI8", "ValB", "ValStr", "ValD", "ValI4Seq", "ValI8Seq", "ValBSeq", "ValStrSeq", "ValDSeq" }, SampleMessage.class, SampleMessageBuilder.class);
    AssetRegistry.reportDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(119);
    // Eight names for index 119, Id at 0 through Attr at 7. Its descriptor is the parent for the
    // next line.
    AssetRegistry.reportFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.reportDescriptor, new String[] { "Id", "CfgNo", "Amount", "Ration", "Level", "PlaceTime", "NestedItems", "Attr" }, Report.class, ReportBuilder.class);
    AssetRegistry.unitInfo2Descriptor = (Descriptors.Descriptor)AssetRegistry.reportDescriptor.getNestedTypes().get(0);
    // Nineteen names for the nested message, Type at 0 through UseEffects at 18. The builder class
    // is UnitInfoBuilder.
    AssetRegistry.unitInfo2FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.unitInfo2Descriptor, new String[] { "Type", "Name", "MaxPile", "UseLevel", "PeerageLimit", "IconUrl", "Desc", "SellPrice", "MinConsignPrice", "MaxConsignPrice", "Attack", "Defense", "Speed", "Lucky", "IsContainer", "Capacity", "Valuation", "UseParameters", "UseEffects" }, UnitInfo2.class, UnitInfoBuilder.class);
    // Top-level numbering resumes at 120 after the nested message of index 119.
    AssetRegistry.batchResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(120);
    // Five names for index 120, Cmd at 0 through ItemCfgNo at 4.
    AssetRegistry.batchResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.batchResponseDescriptor, new String[] { "Cmd", "ItemId", "CityId", "UseArgs", "ItemCfgNo" }, BatchResponse.class, BatchResponseBuilder.class);
    AssetRegistry.listResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(121);
    // Four names for index 121. The builder class is ListResponseBuilder1.
    AssetRegistry.listResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.listResponseDescriptor, new String[] { "Cmd", "ErrCode", "UseEffects", "Items" }, ListResponse.class, ListResponseBuilder1.class);
    AssetRegistry.itemListReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(122);
    // Four names for index 122, with Items last at position 3.
    AssetRegistry.itemListReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemListReplyDescriptor, new String[] { "Cmd", "ErrCode", "ItemId", "Items" }, ItemListReply.class, ItemListReplyBuilder.class);
    AssetRegistry.listResponse2Descriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(123);
    // Three names for index 123. Its descriptor is the parent for the nested lookup next.
    AssetRegistry.listResponse2FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.listResponse2Descriptor, new String[] { "Cmd", "ErrCode", "CommodityIds" }, ListResponse2.class, ListResponseBuilder.class);
    AssetRegistry.countReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.listResponse2Descriptor.getNestedTypes().get(0);
    // CommodityId and ItemCfgNo bind to fields 0 and 1 of the nested message.
    AssetRegistry.countReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.countReplyDescriptor, new String[] { "CommodityId", "ItemCfgNo" }, CountReply.class, CountReplyBuilder.class);
    AssetRegistry.errorReplyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(124);
    // Two names for index 124: Cmd and ItemCfgNo.
    AssetRegistry.errorReplyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.errorReplyDescriptor, new String[] { "Cmd", "ItemCfgNo" }, ErrorReply.class, ErrorReplyBuilder.class);
    AssetRegistry.profileResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(125);
    // Three names for index 125, with Goods as field 2.
    AssetRegistry.profileResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.profileResponseDescriptor, new String[] { "Cmd", "ErrCode", "Goods" }, ProfileResponse.class, ProfileResponseBuilder.class);
    AssetRegistry.replyDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(126);
    // Six names for index 126, Cmd at 0 through RemainNum at 5.
    AssetRegistry.replyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.replyDescriptor, new String[] { "Cmd", "ErrCode", "Vigor", "CurChapter", "CurSection", "RemainNum" }, Reply.class, ReplyBuilder.class);
    AssetRegistry.playerStateDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(127);
    // Five names for index 127, Cmd at 0 through BattleArray at 4.
    AssetRegistry.playerStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerStateDescriptor, new String[] { "Cmd", "ChapterId", "SectionId", "Corps", "BattleArray" }, PlayerState.class, PlayerStateBuilder.class);
    AssetRegistry.teamInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(128);
    // Five names for index 128, Cmd at 0 through Peerage at 4.
    AssetRegistry.teamInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.teamInfoDescriptor, new String[] { "Cmd", "ErrCode", "Items", "Reputation", "Peerage" }, TeamInfo.class, TeamInfoBuilder.class);
    AssetRegistry.playerRankDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(129);
    // Three names for index 129, with RemainNum at position 2.
    AssetRegistry.playerRankFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.playerRankDescriptor, new String[] { "Cmd", "ErrCode", "RemainNum" }, PlayerRank.class, PlayerRankBuilder.class);
    AssetRegistry.itemListDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(130);
    // Four names for index 130: Cmd, ArtifactCfgNo, Ingredient and IsAutograph.
    AssetRegistry.itemListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.itemListDescriptor, new String[] { "Cmd", "ArtifactCfgNo", "Ingredient", "IsAutograph" }, ItemList.class, ItemListBuilder.class);
    AssetRegistry.responseMessageDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(131);
    // Three names for index 131, with Knapsack as field 2.
    AssetRegistry.responseMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.responseMessageDescriptor, new String[] { "Cmd", "ErrCode", "Knapsack" }, ResponseMessage.class, ResponseMessageBuilder.class);
    AssetRegistry.activityInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(132);
    // Seven names for index 132, Id at 0 through Contents at 6. The builder class is
    // ActivityInfoBuilder1.
    AssetRegistry.activityInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.activityInfoDescriptor, new String[] { "Id", "Name", "Type", "Desc", "BeginTime", "EndTime", "Contents" }, ActivityInfo.class, ActivityInfoBuilder1.class);
    // This is nested index 0 of activityInfo (index 132).
    AssetRegistry.roomInfoDescriptor = (Descriptors.Descriptor)AssetRegistry.activityInfoDescriptor.getNestedTypes().get(0);
    // Four names for the nested message: ContentId, Note, LimitCount and Params.
    AssetRegistry.roomInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.roomInfoDescriptor, new String[] { "ContentId", "Note", "LimitCount", "Params" }, RoomInfo.class, RoomInfoBuilder.class);
    // Top-level numbering resumes at 133, one past activityInfo.
    AssetRegistry.resultResponseDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(133);
    // Four names for index 133. Its descriptor is the parent for the next lookup.
    AssetRegistry.resultResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.resultResponseDescriptor, new String[] { "Cmd", "ErrCode", "AliveActivities", "MyActivities" }, ResultResponse.class, ResultResponseBuilder.class);
    AssetRegistry.statusReportDescriptor = (Descriptors.Descriptor)AssetRegistry.resultResponseDescriptor.getNestedTypes().get(0);
    // Four names for the nested message, ActivityId at 0 through RemainNum at 3.
    AssetRegistry.statusReportFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.statusReportDescriptor, new String[] { "ActivityId", "ContentId", "Status", "RemainNum" }, StatusReport.class, StatusReportBuilder.class);
    // Index 134 is the last top-level index this method reads. A file with fewer messages fails
    // here or earlier.
    AssetRegistry.namedRecordDescriptor = (Descriptors.Descriptor)AssetRegistry.getRegistry().getMessageTypes().get(134);
    // Three names for index 134: Cmd, OldPwd and NewPwd.
    AssetRegistry.namedRecordFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(AssetRegistry.namedRecordDescriptor, new String[] { "Cmd", "OldPwd", "NewPwd" }, NamedRecord.class, NamedRecordBuilder.class);
    // A null result tells the runtime there is no extension registry to fill for this file. The
    // descriptors are already published through the static fields above.
    return null;
  }
}
