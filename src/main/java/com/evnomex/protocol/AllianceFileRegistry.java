/*
 * Fills TypeRegistry's static descriptor and accessor-table fields for 63 message types, 40
 * top-level and 23 nested, when a() receives the registry object. It stores that object first. It
 * then takes top-level descriptors by position from getRegistry().d() and nested ones by position
 * from a parent descriptor's g(). For each descriptor it builds a dl from the descriptor, a name
 * array, the message class and a builder class. Nested lookups read a parent field assigned
 * earlier in the same call, so statement order matters. CommanderLuckyGuyMsg, CostWhereForceMsg
 * and NewGuyMsg return these fields from getDescriptor and b_, so they rely on this method having
 * run.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.cn_2;
import com.a.a.co;
import com.a.a.cv;
import com.a.a.dl;

/**
 * Keeps no state of its own: every result lands in TypeRegistry's static fields, so a second call
 * to a() replaces every field it sets with newly built objects.
 */
final class AllianceFileRegistry
  implements co
{
  // Binds every message descriptor of the file to its field accessor table.
  @Override
  public cv a(cn_2 registry)
  {
    // Stored in the shared static field before any lookup below goes through getRegistry().
    TypeRegistry.registry = registry;
    // Top-level positions 0 through 39 of d() are each read once, in ascending order. An entry
    // inserted early in d() would shift every later index and bind fields to the wrong
    // descriptors. The (cd) cast throws ClassCastException if an entry has another type.
    TypeRegistry.buildingMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(0);
    // Each table is built from the descriptor just read, a name array, the message class and a
    // builder class; this array holds 23 names, and nothing in this method checks them against the
    // descriptor. For the three message classes in this set, b_() returns the table built this
    // way.
    TypeRegistry.buildingMessageAccessorTable = new dl(TypeRegistry.buildingMessageDescriptor, new String[] { "Id", "Name", "Level", "PeopleNum", "PeopleCapacity", "TerritoryId", "Territory", "Ranking", "ChieftainId", "ChieftainName", "Intro", "Poster", "Reputation", "AlTechs", "AlBattleArray", "CurCorps", "CorpsOnTraining", "ResAmount", "MaxMembers", "ConsumeRate", "DefensiveBattleArray", "AutoBuyFoodRemainTime", "IsEnabledSpendGoldAutoBuy" }, BuildingMessage.class, BuildingMessageBuilder.class);
    // Nested descriptors come from the parent's g() list rather than d(), so this statement must
    // follow the assignment of buildingMessageDescriptor; run earlier, it would call g() on
    // whatever that field held before.
    TypeRegistry.cityPlotMessageDescriptor = (cd)TypeRegistry.buildingMessageDescriptor.g().get(0);
    TypeRegistry.cityPlotMessageAccessorTable = new dl(TypeRegistry.cityPlotMessageDescriptor, new String[] { "AlTechType", "AlTechLevel" }, CityPlotMessage.class, CityPlotMessageBuilder.class);
    // The top-level sequence resumes at index 1, because nested entries are read through g() and
    // take no d() position.
    TypeRegistry.guildPacketDescriptor = (cd)TypeRegistry.getRegistry().d().get(1);
    TypeRegistry.guildPacketAccessorTable = new dl(TypeRegistry.guildPacketDescriptor, new String[] { "TerritoryId", "Territory", "Corps", "Level", "ReputationYeild", "TreasureId", "TreasureYeild", "AllianceId", "AllianceName", "State" }, GuildPacket.class, GuildPacketBuilder.class);
    // Of the 40 top-level arrays, 36 start with Cmd; the exceptions are indices 0, 1, 31 and 39,
    // and none of the nested arrays does.
    TypeRegistry.accountInfoDescriptor = (cd)TypeRegistry.getRegistry().d().get(2);
    // Each table is built from the descriptor field assigned just before it, so swapping a pair
    // would hand the dl constructor that field's earlier value.
    TypeRegistry.accountInfoAccessorTable = new dl(TypeRegistry.accountInfoDescriptor, new String[] { "Cmd", "AllyName", "Intro", "CityId" }, AccountInfo.class, AccountInfoBuilder.class);
    // Adding a type means a new statement pair at its d() position, which shifts the indices of
    // every later pair. It also needs two matching static fields on TypeRegistry, since each
    // assignment here names one.
    TypeRegistry.mapTileInfoDescriptor = (cd)TypeRegistry.getRegistry().d().get(3);
    TypeRegistry.mapTileInfoAccessorTable = new dl(TypeRegistry.mapTileInfoDescriptor, new String[] { "Cmd", "ErrCode", "Info" }, MapTileInfo.class, MapTileInfoBuilder.class);
    TypeRegistry.acceptRejectMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(4);
    TypeRegistry.acceptRejectMessageAccessorTable = new dl(TypeRegistry.acceptRejectMessageDescriptor, new String[] { "Cmd", "ErrCode", "Acceptees", "Rejectees" }, AcceptRejectMessage.class, StatusReplyBuilder.class);
    TypeRegistry.taggedEventDescriptor = (cd)TypeRegistry.getRegistry().d().get(5);
    TypeRegistry.taggedEventAccessorTable = new dl(TypeRegistry.taggedEventDescriptor, new String[] { "Cmd", "AllyId", "AllyName", "AuditResult" }, TaggedEvent.class, TaggedEventBuilder.class);
    TypeRegistry.timeRecordDescriptor = (cd)TypeRegistry.getRegistry().d().get(6);
    TypeRegistry.timeRecordAccessorTable = new dl(TypeRegistry.timeRecordDescriptor, new String[] { "Cmd", "SuccessorId" }, TimeRecord.class, TimeRecordBuilder.class);
    TypeRegistry.longValueDescriptor = (cd)TypeRegistry.getRegistry().d().get(7);
    TypeRegistry.longValueAccessorTable = new dl(TypeRegistry.longValueDescriptor, new String[] { "Cmd", "PlayerId" }, LongValue.class, LongValueBuilder.class);
    TypeRegistry.timedValueDescriptor = (cd)TypeRegistry.getRegistry().d().get(8);
    TypeRegistry.timedValueAccessorTable = new dl(TypeRegistry.timedValueDescriptor, new String[] { "Cmd", "AssistantId" }, TimedValue.class, TimedValueBuilder.class);
    TypeRegistry.appointRecordDescriptor = (cd)TypeRegistry.getRegistry().d().get(9);
    TypeRegistry.appointRecordAccessorTable = new dl(TypeRegistry.appointRecordDescriptor, new String[] { "Cmd", "PlayerId", "Change" }, AppointRecord.class, AppointRecordBuilder.class);
    TypeRegistry.countedItemDescriptor = (cd)TypeRegistry.getRegistry().d().get(10);
    TypeRegistry.countedItemAccessorTable = new dl(TypeRegistry.countedItemDescriptor, new String[] { "Cmd", "Money" }, CountedItem.class, CountedItemBuilder.class);
    TypeRegistry.unitActionDescriptor = (cd)TypeRegistry.getRegistry().d().get(11);
    TypeRegistry.unitActionAccessorTable = new dl(TypeRegistry.unitActionDescriptor, new String[] { "Cmd", "Which", "WhichTech", "BattleArray" }, UnitAction.class, UnitActionBuilder.class);
    TypeRegistry.systemMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(12);
    TypeRegistry.systemMessageAccessorTable = new dl(TypeRegistry.systemMessageDescriptor, new String[] { "Cmd", "Force" }, SystemMessage.class, SystemMessageBuilder.class);
    TypeRegistry.namedRefDescriptor = (cd)TypeRegistry.getRegistry().d().get(13);
    TypeRegistry.namedRefAccessorTable = new dl(TypeRegistry.namedRefDescriptor, new String[] { "Cmd", "MemberId" }, NamedRef.class, NamedRefBuilder.class);
    TypeRegistry.unitListDescriptor = (cd)TypeRegistry.getRegistry().d().get(14);
    TypeRegistry.unitListAccessorTable = new dl(TypeRegistry.unitListDescriptor, new String[] { "Cmd", "ResAmount", "CityId" }, UnitList.class, UnitListBuilder.class);
    TypeRegistry.versionInfoDescriptor = (cd)TypeRegistry.getRegistry().d().get(15);
    TypeRegistry.versionInfoAccessorTable = new dl(TypeRegistry.versionInfoDescriptor, new String[] { "Cmd", "ErrCode", "ContribValue" }, VersionInfo.class, VersionInfoBuilder.class);
    TypeRegistry.objectInfoDescriptor = (cd)TypeRegistry.getRegistry().d().get(16);
    TypeRegistry.objectInfoAccessorTable = new dl(TypeRegistry.objectInfoDescriptor, new String[] { "Cmd", "ItemId", "ItemType", "CfgNo", "Amount" }, ObjectInfo.class, ExchangeRequestBuilder.class);
    TypeRegistry.batchRequestDescriptor = (cd)TypeRegistry.getRegistry().d().get(17);
    TypeRegistry.batchRequestAccessorTable = new dl(TypeRegistry.batchRequestDescriptor, new String[] { "Cmd", "CityId", "Force" }, BatchRequest.class, BatchRequestBuilder.class);
    TypeRegistry.allyRefMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(18);
    TypeRegistry.allyRefMessageAccessorTable = new dl(TypeRegistry.allyRefMessageDescriptor, new String[] { "Cmd", "AllyId", "AllyName" }, AllyRefMessage.class, AllyRefMessageBuilder.class);
    TypeRegistry.intListDescriptor = (cd)TypeRegistry.getRegistry().d().get(19);
    TypeRegistry.intListAccessorTable = new dl(TypeRegistry.intListDescriptor, new String[] { "Cmd", "Pos" }, IntList.class, IntListBuilder.class);
    TypeRegistry.longListDescriptor = (cd)TypeRegistry.getRegistry().d().get(20);
    TypeRegistry.longListAccessorTable = new dl(TypeRegistry.longListDescriptor, new String[] { "Cmd", "Members" }, LongList.class, LongListBuilder.class);
    TypeRegistry.progressReportDescriptor = (cd)TypeRegistry.getRegistry().d().get(21);
    TypeRegistry.progressReportAccessorTable = new dl(TypeRegistry.progressReportDescriptor, new String[] { "Cmd", "AllianceId", "AllianceName" }, ProgressReport.class, JoinRequestBuilder.class);
    TypeRegistry.namedTargetDescriptor = (cd)TypeRegistry.getRegistry().d().get(22);
    TypeRegistry.namedTargetAccessorTable = new dl(TypeRegistry.namedTargetDescriptor, new String[] { "Cmd", "InviteeId", "InviteeName" }, NamedTarget.class, AllianceInvitePacketBuilder.class);
    TypeRegistry.allianceMoveMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(23);
    TypeRegistry.allianceMoveMessageAccessorTable = new dl(TypeRegistry.allianceMoveMessageDescriptor, new String[] { "Cmd", "DestPos", "AllianceId" }, AllianceMoveMessage.class, AllianceMoveMessageBuilder.class);
    TypeRegistry.compositeMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(24);
    TypeRegistry.compositeMessageAccessorTable = new dl(TypeRegistry.compositeMessageDescriptor, new String[] { "Cmd", "ErrCode", "Terra", "Info" }, CompositeMessage.class, CompositeMessageBuilder.class);
    TypeRegistry.itemRecordDescriptor = (cd)TypeRegistry.getRegistry().d().get(25);
    TypeRegistry.itemRecordAccessorTable = new dl(TypeRegistry.itemRecordDescriptor, new String[] { "Cmd", "DestPos", "AllianceId", "Corps", "BattleArray", "AllianceName", "LandName" }, ItemRecord.class, ItemRecordBuilder.class);
    TypeRegistry.allianceRecallRequestDescriptor = (cd)TypeRegistry.getRegistry().d().get(26);
    TypeRegistry.allianceRecallRequestAccessorTable = new dl(TypeRegistry.allianceRecallRequestDescriptor, new String[] { "Cmd", "Pos", "Corps", "TaskId" }, AllianceRecallRequest.class, AllianceRecallRequestBuilder.class);
    TypeRegistry.countRequestDescriptor = (cd)TypeRegistry.getRegistry().d().get(27);
    TypeRegistry.countRequestAccessorTable = new dl(TypeRegistry.countRequestDescriptor, new String[] { "Cmd", "Pos" }, CountRequest.class, CountRequestBuilder.class);
    TypeRegistry.alliancePosterRequestDescriptor = (cd)TypeRegistry.getRegistry().d().get(28);
    TypeRegistry.alliancePosterRequestAccessorTable = new dl(TypeRegistry.alliancePosterRequestDescriptor, new String[] { "Cmd", "NewPoster" }, AlliancePosterRequest.class, AlliancePosterRequestBuilder.class);
    TypeRegistry.allianceEventListRequestDescriptor = (cd)TypeRegistry.getRegistry().d().get(29);
    TypeRegistry.allianceEventListRequestAccessorTable = new dl(TypeRegistry.allianceEventListRequestDescriptor, new String[] { "Cmd", "Xstar", "PageNo", "MaxCount" }, AllianceEventListRequest.class, AllianceEventListRequestBuilder.class);
    TypeRegistry.repeatedMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(30);
    TypeRegistry.repeatedMessageAccessorTable = new dl(TypeRegistry.repeatedMessageDescriptor, new String[] { "Cmd", "ErrCode", "AllyEvents", "CurPage", "TotalPages" }, RepeatedMessage.class, RepeatedMessageBuilder.class);
    // Index 31 is the parent of the 21 nested types that follow, read from its g() at positions 0
    // through 20; all of them are taken before the top-level sequence picks up again at 32.
    TypeRegistry.entryListMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(31);
    // 27 names: six leading ones, Id through AllyAuth, then 21 that begin with Params, the same
    // count as the nested types read from this descriptor's g() below.
    TypeRegistry.entryListMessageAccessorTable = new dl(TypeRegistry.entryListMessageDescriptor, new String[] { "Id", "CfgNo", "Xstar", "Time", "Who", "AllyAuth", "ParamsDonate", "ParamsUpgrade", "ParamsOccupyLand", "ParamsLoseLand", "ParamsCedeLand", "ParamsDonateRes", "ParamsDonateCorps", "ParamsCopper", "ParamsAllianceGift", "ParamsBuyResFromSysShop", "ParamsBuyResFromMarket", "ParamsSpeedupTrainning", "ParamsRecallCorps", "ParamsUpgradeTech", "ParamsUpgradeBattleArray", "ParamsWelcomeNewMember", "ParamsExpel", "ParamsQuit", "ParamsPromote", "ParamsRetire", "ParamsExchange" }, EntryListMessage.class, EntryListMessageOrBuilder.class);
    // Every g() read in this block goes through entryListMessageDescriptor, so the whole block
    // must stay after its assignment.
    TypeRegistry.countMessageDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(0);
    TypeRegistry.countMessageAccessorTable = new dl(TypeRegistry.countMessageDescriptor, new String[] { "HowMany" }, CountMessage.class, CountMessageBuilderBase.class);
    // Each nested read takes the next g() position, so removing one nested type would shift every
    // later position down by one.
    TypeRegistry.countMessage2Descriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(1);
    TypeRegistry.countMessage2AccessorTable = new dl(TypeRegistry.countMessage2Descriptor, new String[] { "WhichLevel" }, CountMessage2.class, CountMessageBuilder.class);
    TypeRegistry.loserRecordDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(2);
    TypeRegistry.loserRecordAccessorTable = new dl(TypeRegistry.loserRecordDescriptor, new String[] { "Loser", "Where", "TerraLevel", "TerraName" }, LoserRecord.class, LoserRecordBuilder.class);
    TypeRegistry.conquerorRecordDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(3);
    TypeRegistry.conquerorRecordAccessorTable = new dl(TypeRegistry.conquerorRecordDescriptor, new String[] { "Conqueror", "Where", "TerraLevel", "TerraName" }, ConquerorRecord.class, ConquerorRecordBuilder.class);
    TypeRegistry.occupyRecordDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(4);
    TypeRegistry.occupyRecordAccessorTable = new dl(TypeRegistry.occupyRecordDescriptor, new String[] { "Where", "TerraLevel", "TerraName" }, OccupyRecord.class, OccupyRecordBuilder.class);
    TypeRegistry.resourceRecordDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(5);
    TypeRegistry.resourceRecordAccessorTable = new dl(TypeRegistry.resourceRecordDescriptor, new String[] { "ResAmount" }, ResourceRecord.class, ResourceRecordBuilder.class);
    TypeRegistry.forceRecordDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(6);
    TypeRegistry.forceRecordAccessorTable = new dl(TypeRegistry.forceRecordDescriptor, new String[] { "Force" }, ForceRecord.class, ForceRecordBuilder.class);
    // HowMany is also the name used at g() position 0, and ResAmount recurs at positions 5 and 8;
    // each type gets its own array and its own table, so repeated names stay separate.
    TypeRegistry.indexMessageDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(7);
    TypeRegistry.indexMessageAccessorTable = new dl(TypeRegistry.indexMessageDescriptor, new String[] { "HowMany" }, IndexMessage.class, IndexMessageBuilder.class);
    TypeRegistry.itemBundleDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(8);
    TypeRegistry.itemBundleAccessorTable = new dl(TypeRegistry.itemBundleDescriptor, new String[] { "ResAmount" }, ItemBundle.class, ItemBundleBuilder.class);
    TypeRegistry.batchDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(9);
    TypeRegistry.batchAccessorTable = new dl(TypeRegistry.batchDescriptor, new String[] { "Cost", "Res" }, Batch.class, BatchBuilder.class);
    TypeRegistry.itemList3Descriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(10);
    TypeRegistry.itemList3AccessorTable = new dl(TypeRegistry.itemList3Descriptor, new String[] { "Cost", "Res", "Seller" }, ItemList3.class, ItemListBuilder3.class);
    TypeRegistry.valueRecordDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(11);
    TypeRegistry.valueRecordAccessorTable = new dl(TypeRegistry.valueRecordDescriptor, new String[] { "Cost", "Force", "SaveTime" }, ValueRecord.class, ValueRecordBuilder.class);
    // CostWhereForceMsg returns this descriptor and table from getDescriptor and b_; the names
    // Cost, Where and Force follow the order of its getters and of the numbers 1, 2 and 3 it
    // writes.
    TypeRegistry.costWhereForceMsgDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(12);
    TypeRegistry.costWhereForceMsgAccessorTable = new dl(TypeRegistry.costWhereForceMsgDescriptor, new String[] { "Cost", "Where", "Force" }, CostWhereForceMsg.class, CostWhereForceMsgBuilder.class);
    TypeRegistry.typedResourceDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(13);
    TypeRegistry.typedResourceAccessorTable = new dl(TypeRegistry.typedResourceDescriptor, new String[] { "Tech", "WhichLevel" }, TypedResource.class, TypedResourceBuilder.class);
    TypeRegistry.typedItemDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(14);
    TypeRegistry.typedItemAccessorTable = new dl(TypeRegistry.typedItemDescriptor, new String[] { "BattleArray", "WhichLevel" }, TypedItem.class, TypedItemBuilder.class);
    TypeRegistry.nameMessageDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(15);
    TypeRegistry.nameMessageAccessorTable = new dl(TypeRegistry.nameMessageDescriptor, new String[] { "NewGuy" }, NameMessage.class, NameMessageBuilder.class);
    TypeRegistry.expelRecordDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(16);
    TypeRegistry.expelRecordAccessorTable = new dl(TypeRegistry.expelRecordDescriptor, new String[] { "Expeller", "Expellee" }, ExpelRecord.class, ExpelRecordBuilder.class);
    // NewGuyMsg returns these two fields from getDescriptor and b_; its array holds the single
    // name Who.
    TypeRegistry.newGuyMsgDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(17);
    TypeRegistry.newGuyMsgAccessorTable = new dl(TypeRegistry.newGuyMsgDescriptor, new String[] { "Who" }, NewGuyMsg.class, NewGuyMsgBuilder.class);
    // CommanderLuckyGuyMsg returns these from getDescriptor and b_; Commander and LuckyGuy follow
    // the order of the numbers 1 and 2 that class writes.
    TypeRegistry.commanderLuckyGuyMsgDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(18);
    TypeRegistry.commanderLuckyGuyMsgAccessorTable = new dl(TypeRegistry.commanderLuckyGuyMsgDescriptor, new String[] { "Commander", "LuckyGuy" }, CommanderLuckyGuyMsg.class, CommanderLuckyGuyMsgBuilder.class);
    TypeRegistry.textPairDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(19);
    TypeRegistry.textPairAccessorTable = new dl(TypeRegistry.textPairDescriptor, new String[] { "Commander", "Retiree" }, TextPair.class, TextPairBuilder.class);
    // Position 20 is the last nested read under index 31, one for each of the 21 Params names in
    // its array.
    TypeRegistry.consumeRecordDescriptor = (cd)TypeRegistry.entryListMessageDescriptor.g().get(20);
    TypeRegistry.consumeRecordAccessorTable = new dl(TypeRegistry.consumeRecordDescriptor, new String[] { "Commander", "What", "Amount", "ConsumedContribValue" }, ConsumeRecord.class, ConsumeRecordBuilder.class);
    // Top-level reads resume at index 32, right after 31, since the nested block used g() and left
    // d() positions untouched.
    TypeRegistry.giftPacketDescriptor = (cd)TypeRegistry.getRegistry().d().get(32);
    TypeRegistry.giftPacketAccessorTable = new dl(TypeRegistry.giftPacketDescriptor, new String[] { "Cmd", "ErrCode", "Knapsack", "CurPage", "HaveNext" }, GiftPacket.class, GiftPacketBuilder.class);
    TypeRegistry.pairRecordDescriptor = (cd)TypeRegistry.getRegistry().d().get(33);
    TypeRegistry.pairRecordAccessorTable = new dl(TypeRegistry.pairRecordDescriptor, new String[] { "Cmd", "InviterId", "InviterName", "AllianceId", "AllianceName" }, PairRecord.class, PairRecordBuilder.class);
    TypeRegistry.allianceListRequestDescriptor = (cd)TypeRegistry.getRegistry().d().get(34);
    TypeRegistry.allianceListRequestAccessorTable = new dl(TypeRegistry.allianceListRequestDescriptor, new String[] { "Cmd", "PageNo", "MaxCount" }, AllianceListRequest.class, AllianceListRequestBuilder.class);
    TypeRegistry.eventPacketDescriptor = (cd)TypeRegistry.getRegistry().d().get(35);
    TypeRegistry.eventPacketAccessorTable = new dl(TypeRegistry.eventPacketDescriptor, new String[] { "Cmd", "ErrCode", "AllyList", "CurPage", "TotalPages" }, EventPacket.class, EventPacketBuilder.class);
    TypeRegistry.territoryReplyDescriptor = (cd)TypeRegistry.getRegistry().d().get(36);
    TypeRegistry.territoryReplyAccessorTable = new dl(TypeRegistry.territoryReplyDescriptor, new String[] { "Cmd", "ErrCode", "Terris" }, TerritoryReply.class, BatchResponseBuilder.class);
    // Index 37 is the parent of one nested type, so the next statement must keep following this
    // one.
    TypeRegistry.cancelTrainMessageDescriptor = (cd)TypeRegistry.getRegistry().d().get(37);
    TypeRegistry.cancelTrainMessageAccessorTable = new dl(TypeRegistry.cancelTrainMessageDescriptor, new String[] { "Cmd", "ErrCode", "Type", "Tasks" }, CancelTrainMessage.class, CancelTrainMessageBuilder.class);
    // Position 0 of cancelTrainMessage's g(), the third parent descriptor read in this method.
    TypeRegistry.taskRecordDescriptor = (cd)TypeRegistry.cancelTrainMessageDescriptor.g().get(0);
    TypeRegistry.taskRecordAccessorTable = new dl(TypeRegistry.taskRecordDescriptor, new String[] { "TaskId", "RemainTime", "Phase", "AtkDat", "UpgDat", "TrainDat" }, TaskRecord.class, TaskRecordBuilder.class);
    // Top-level reads continue at 38 after that nested type.
    TypeRegistry.taskInfoReplyDescriptor = (cd)TypeRegistry.getRegistry().d().get(38);
    TypeRegistry.taskInfoReplyAccessorTable = new dl(TypeRegistry.taskInfoReplyDescriptor, new String[] { "Cmd", "ErrCode", "Info", "TaskId" }, TaskInfoReply.class, TaskInfoReplyBuilder.class);
    // Index 39 is the highest position read, so d() must hold at least 40 entries for the method
    // to reach its end.
    TypeRegistry.objectRefDescriptor = (cd)TypeRegistry.getRegistry().d().get(39);
    TypeRegistry.objectRefAccessorTable = new dl(TypeRegistry.objectRefDescriptor, new String[] { "Concernment", "TaskId" }, ObjectRef.class, ObjectRefBuilder.class);
    // The returned value carries nothing; all results are in TypeRegistry's static fields.
    return null;
  }
}
