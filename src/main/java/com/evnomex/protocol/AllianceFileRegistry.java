package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Registers, for this file, each message type with the name list its generated class and builder
 * expose.
 */
final class AllianceFileRegistry
  implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  // Binds every message descriptor of the file to its field accessor table.
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor registry)
  {
    // The registry must be stored first, because every getRegistry() call below reads it back.
    TypeRegistry.registry = registry;
    // The indexes passed to d().get() follow the declaration order of top-level types in the file.
    // Inserting or reordering a type shifts every later index, so each class would pair with the
    // wrong type.
    TypeRegistry.buildingMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(0);
    // The name array must match the type's declared field order one-to-one. A missing, extra or
    // swapped entry binds an accessor to the wrong field.
    TypeRegistry.buildingMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.buildingMessageDescriptor, new String[] { "Id", "Name", "Level", "PeopleNum", "PeopleCapacity", "TerritoryId", "Territory", "Ranking", "ChieftainId", "ChieftainName", "Intro", "Poster", "Reputation", "AlTechs", "AlBattleArray", "CurCorps", "CorpsOnTraining", "ResAmount", "MaxMembers", "ConsumeRate", "DefensiveBattleArray", "AutoBuyFoodRemainTime", "IsEnabledSpendGoldAutoBuy" }, BuildingMessage.class, BuildingMessageBuilder.class);
    // Nested types come from g() on their parent, not from the file list. The parent's descriptor
    // must therefore be assigned before this line runs.
    TypeRegistry.cityPlotMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.buildingMessageDescriptor.getNestedTypes().get(0);
    // This is the only nested type under index 0, so g().get(0) is its sole entry.
    TypeRegistry.cityPlotMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.cityPlotMessageDescriptor, new String[] { "AlTechType", "AlTechLevel" }, CityPlotMessage.class, CityPlotMessageBuilder.class);
    // Top-level indexing resumes at 1. Nested types never take a top-level slot.
    TypeRegistry.guildPacketDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(1);
    TypeRegistry.guildPacketAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.guildPacketDescriptor, new String[] { "TerritoryId", "Territory", "Corps", "Level", "ReputationYeild", "TreasureId", "TreasureYeild", "AllianceId", "AllianceName", "State" }, GuildPacket.class, GuildPacketBuilder.class);
    TypeRegistry.accountInfoDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(2);
    TypeRegistry.accountInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.accountInfoDescriptor, new String[] { "Cmd", "AllyName", "Intro", "CityId" }, AccountInfo.class, AccountInfoBuilder.class);
    TypeRegistry.mapTileInfoDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(3);
    TypeRegistry.mapTileInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.mapTileInfoDescriptor, new String[] { "Cmd", "ErrCode", "Info" }, MapTileInfo.class, MapTileInfoBuilder.class);
    TypeRegistry.statusReply2Descriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(4);
    TypeRegistry.statusReply2AccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.statusReply2Descriptor, new String[] { "Cmd", "ErrCode", "Acceptees", "Rejectees" }, StatusReply2.class, StatusReply2Builder.class);
    TypeRegistry.taggedEventDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(5);
    TypeRegistry.taggedEventAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.taggedEventDescriptor, new String[] { "Cmd", "AllyId", "AllyName", "AuditResult" }, TaggedEvent.class, TaggedEventBuilder.class);
    TypeRegistry.timeRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(6);
    TypeRegistry.timeRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.timeRecordDescriptor, new String[] { "Cmd", "SuccessorId" }, TimeRecord.class, TimeRecordBuilder.class);
    TypeRegistry.longValueDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(7);
    TypeRegistry.longValueAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.longValueDescriptor, new String[] { "Cmd", "PlayerId" }, LongValue.class, LongValueBuilder.class);
    TypeRegistry.timedValueDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(8);
    TypeRegistry.timedValueAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.timedValueDescriptor, new String[] { "Cmd", "AssistantId" }, TimedValue.class, TimedValueBuilder.class);
    TypeRegistry.appointRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(9);
    TypeRegistry.appointRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.appointRecordDescriptor, new String[] { "Cmd", "PlayerId", "Change" }, AppointRecord.class, AppointRecordBuilder.class);
    TypeRegistry.countedItemDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(10);
    TypeRegistry.countedItemAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.countedItemDescriptor, new String[] { "Cmd", "Money" }, CountedItem.class, CountedItemBuilder.class);
    TypeRegistry.unitActionDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(11);
    TypeRegistry.unitActionAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.unitActionDescriptor, new String[] { "Cmd", "Which", "WhichTech", "BattleArray" }, UnitAction.class, UnitActionBuilder.class);
    TypeRegistry.systemMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(12);
    TypeRegistry.systemMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.systemMessageDescriptor, new String[] { "Cmd", "Force" }, SystemMessage.class, SystemMessageBuilder.class);
    TypeRegistry.namedRefDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(13);
    TypeRegistry.namedRefAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.namedRefDescriptor, new String[] { "Cmd", "MemberId" }, NamedRef.class, NamedRefBuilder.class);
    TypeRegistry.unitListDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(14);
    TypeRegistry.unitListAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.unitListDescriptor, new String[] { "Cmd", "ResAmount", "CityId" }, UnitList.class, UnitListBuilder.class);
    TypeRegistry.versionInfoDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(15);
    TypeRegistry.versionInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.versionInfoDescriptor, new String[] { "Cmd", "ErrCode", "ContribValue" }, VersionInfo.class, VersionInfoBuilder.class);
    TypeRegistry.objectInfoDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(16);
    // This builder's name differs from the message's name. Only the class pairing matters here,
    // and the two classes must belong to the same type.
    TypeRegistry.objectInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.objectInfoDescriptor, new String[] { "Cmd", "ItemId", "ItemType", "CfgNo", "Amount" }, ObjectInfo.class, ExchangeRequestBuilder.class);
    TypeRegistry.batchRequestDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(17);
    TypeRegistry.batchRequestAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.batchRequestDescriptor, new String[] { "Cmd", "CityId", "Force" }, BatchRequest.class, BatchRequestBuilder.class);
    TypeRegistry.allyRefMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(18);
    TypeRegistry.allyRefMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.allyRefMessageDescriptor, new String[] { "Cmd", "AllyId", "AllyName" }, AllyRefMessage.class, AllyRefMessageBuilder.class);
    TypeRegistry.intListDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(19);
    TypeRegistry.intListAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.intListDescriptor, new String[] { "Cmd", "Pos" }, IntList.class, IntListBuilder.class);
    TypeRegistry.longListDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(20);
    TypeRegistry.longListAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.longListDescriptor, new String[] { "Cmd", "Members" }, LongList.class, LongListBuilder.class);
    TypeRegistry.progressReportDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(21);
    // The builder name does not follow the message name here either. Keep the pair as it is when
    // renaming.
    TypeRegistry.progressReportAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.progressReportDescriptor, new String[] { "Cmd", "AllianceId", "AllianceName" }, ProgressReport.class, JoinRequestBuilder.class);
    TypeRegistry.namedTargetDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(22);
    // The builder name differs from the message name. The class pair given here is what gets bound
    // to index 22.
    TypeRegistry.namedTargetAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.namedTargetDescriptor, new String[] { "Cmd", "InviteeId", "InviteeName" }, NamedTarget.class, AllianceInvitePacketBuilder.class);
    TypeRegistry.allianceMoveMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(23);
    TypeRegistry.allianceMoveMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.allianceMoveMessageDescriptor, new String[] { "Cmd", "DestPos", "AllianceId" }, AllianceMoveMessage.class, AllianceMoveMessageBuilder.class);
    TypeRegistry.compositeMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(24);
    TypeRegistry.compositeMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.compositeMessageDescriptor, new String[] { "Cmd", "ErrCode", "Terra", "Info" }, CompositeMessage.class, CompositeMessageBuilder.class);
    TypeRegistry.itemRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(25);
    TypeRegistry.itemRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.itemRecordDescriptor, new String[] { "Cmd", "DestPos", "AllianceId", "Corps", "BattleArray", "AllianceName", "LandName" }, ItemRecord.class, ItemRecordBuilder.class);
    TypeRegistry.actionFactoryDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(26);
    TypeRegistry.actionFactoryAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.actionFactoryDescriptor, new String[] { "Cmd", "Pos", "Corps", "TaskId" }, ActionFactory.class, ActionBuilder.class);
    TypeRegistry.countRequestDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(27);
    TypeRegistry.countRequestAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.countRequestDescriptor, new String[] { "Cmd", "Pos" }, CountRequest.class, CountRequestBuilder.class);
    TypeRegistry.accountInfo2Descriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(28);
    TypeRegistry.accountInfo2AccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.accountInfo2Descriptor, new String[] { "Cmd", "NewPoster" }, AccountInfo2.class, AccountInfoBuilder2.class);
    TypeRegistry.allianceEventListRequestFactoryDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(29);
    TypeRegistry.allianceEventListRequestFactoryAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.allianceEventListRequestFactoryDescriptor, new String[] { "Cmd", "Xstar", "PageNo", "MaxCount" }, AllianceEventListRequestFactory.class, AllianceEventListRequestBuilder.class);
    TypeRegistry.repeatedMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(30);
    TypeRegistry.repeatedMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.repeatedMessageDescriptor, new String[] { "Cmd", "ErrCode", "AllyEvents", "CurPage", "TotalPages" }, RepeatedMessage.class, RepeatedMessageBuilder.class);
    TypeRegistry.entryListMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(31);
    // This type owns the 21 nested types registered next, from g().get(0) to g().get(20). It must
    // be assigned before any of them.
    TypeRegistry.entryListMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.entryListMessageDescriptor, new String[] { "Id", "CfgNo", "Xstar", "Time", "Who", "AllyAuth", "ParamsDonate", "ParamsUpgrade", "ParamsOccupyLand", "ParamsLoseLand", "ParamsCedeLand", "ParamsDonateRes", "ParamsDonateCorps", "ParamsCopper", "ParamsAllianceGift", "ParamsBuyResFromSysShop", "ParamsBuyResFromMarket", "ParamsSpeedupTrainning", "ParamsRecallCorps", "ParamsUpgradeTech", "ParamsUpgradeBattleArray", "ParamsWelcomeNewMember", "ParamsExpel", "ParamsQuit", "ParamsPromote", "ParamsRetire", "ParamsExchange" }, EntryListMessage.class, EntryListMessageBuilder.class);
    // The nested indexes count from 0 within this parent and follow its nested declaration order.
    TypeRegistry.countMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(0);
    TypeRegistry.countMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.countMessageDescriptor, new String[] { "HowMany" }, CountMessage.class, CountMessageBuilder.class);
    TypeRegistry.countMessage2Descriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(1);
    TypeRegistry.countMessage2AccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.countMessage2Descriptor, new String[] { "WhichLevel" }, CountMessage2.class, CountMessage2Builder.class);
    TypeRegistry.loserRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(2);
    TypeRegistry.loserRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.loserRecordDescriptor, new String[] { "Loser", "Where", "TerraLevel", "TerraName" }, LoserRecord.class, LoserRecordBuilder.class);
    TypeRegistry.conquerorRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(3);
    TypeRegistry.conquerorRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.conquerorRecordDescriptor, new String[] { "Conqueror", "Where", "TerraLevel", "TerraName" }, ConquerorRecord.class, ConquerorRecordBuilder.class);
    TypeRegistry.occupyRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(4);
    TypeRegistry.occupyRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.occupyRecordDescriptor, new String[] { "Where", "TerraLevel", "TerraName" }, OccupyRecord.class, OccupyRecordBuilder.class);
    TypeRegistry.resourceRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(5);
    TypeRegistry.resourceRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.resourceRecordDescriptor, new String[] { "ResAmount" }, ResourceRecord.class, ResourceRecordBuilder.class);
    TypeRegistry.forceRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(6);
    TypeRegistry.forceRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.forceRecordDescriptor, new String[] { "Force" }, ForceRecord.class, ForceRecordBuilder.class);
    TypeRegistry.indexMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(7);
    TypeRegistry.indexMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.indexMessageDescriptor, new String[] { "HowMany" }, IndexMessage.class, IndexMessageBuilder.class);
    TypeRegistry.itemBundleDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(8);
    TypeRegistry.itemBundleAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.itemBundleDescriptor, new String[] { "ResAmount" }, ItemBundle.class, ItemBundleBuilder.class);
    TypeRegistry.batchDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(9);
    TypeRegistry.batchAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.batchDescriptor, new String[] { "Cost", "Res" }, Batch.class, BatchBuilder.class);
    TypeRegistry.itemList3Descriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(10);
    TypeRegistry.itemList3AccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.itemList3Descriptor, new String[] { "Cost", "Res", "Seller" }, ItemList3.class, ItemListBuilder3.class);
    TypeRegistry.valueRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(11);
    TypeRegistry.valueRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.valueRecordDescriptor, new String[] { "Cost", "Force", "SaveTime" }, ValueRecord.class, ValueRecordBuilder.class);
    TypeRegistry.costWhereForceMsgDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(12);
    TypeRegistry.costWhereForceMsgAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.costWhereForceMsgDescriptor, new String[] { "Cost", "Where", "Force" }, CostWhereForceMsg.class, CostWhereForceMsgBuilder.class);
    TypeRegistry.typedResourceDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(13);
    TypeRegistry.typedResourceAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.typedResourceDescriptor, new String[] { "Tech", "WhichLevel" }, TypedResource.class, TypedResourceBuilder.class);
    TypeRegistry.typedItemDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(14);
    TypeRegistry.typedItemAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.typedItemDescriptor, new String[] { "BattleArray", "WhichLevel" }, TypedItem.class, TypedItemBuilder.class);
    TypeRegistry.nameMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(15);
    TypeRegistry.nameMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.nameMessageDescriptor, new String[] { "NewGuy" }, NameMessage.class, NameMessageBuilder.class);
    TypeRegistry.expelRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(16);
    TypeRegistry.expelRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.expelRecordDescriptor, new String[] { "Expeller", "Expellee" }, ExpelRecord.class, ExpelRecordBuilder.class);
    TypeRegistry.newGuyMsgDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(17);
    TypeRegistry.newGuyMsgAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.newGuyMsgDescriptor, new String[] { "Who" }, NewGuyMsg.class, NewGuyMsgBuilder.class);
    TypeRegistry.commanderLuckyGuyMsgDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(18);
    TypeRegistry.commanderLuckyGuyMsgAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.commanderLuckyGuyMsgDescriptor, new String[] { "Commander", "LuckyGuy" }, CommanderLuckyGuyMsg.class, CommanderLuckyGuyMsgBuilder.class);
    TypeRegistry.textPairDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(19);
    TypeRegistry.textPairAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.textPairDescriptor, new String[] { "Commander", "Retiree" }, TextPair.class, TextPairBuilder.class);
    // This is the last nested entry of index 31, so any nested type added there would take
    // g().get(21).
    TypeRegistry.consumeRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.entryListMessageDescriptor.getNestedTypes().get(20);
    TypeRegistry.consumeRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.consumeRecordDescriptor, new String[] { "Commander", "What", "Amount", "ConsumedContribValue" }, ConsumeRecord.class, ConsumeRecordBuilder.class);
    // Top-level indexing continues at 32, right after index 31. The 21 nested entries above do not
    // use any top-level slots.
    TypeRegistry.giftPacketDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(32);
    TypeRegistry.giftPacketAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.giftPacketDescriptor, new String[] { "Cmd", "ErrCode", "Knapsack", "CurPage", "HaveNext" }, GiftPacket.class, GiftPacketBuilder.class);
    TypeRegistry.pairRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(33);
    TypeRegistry.pairRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.pairRecordDescriptor, new String[] { "Cmd", "InviterId", "InviterName", "AllianceId", "AllianceName" }, PairRecord.class, PairRecordBuilder.class);
    TypeRegistry.allianceListRequestFactoryDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(34);
    TypeRegistry.allianceListRequestFactoryAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.allianceListRequestFactoryDescriptor, new String[] { "Cmd", "PageNo", "MaxCount" }, AllianceListRequestFactory.class, AllianceListRequestBuilder.class);
    TypeRegistry.eventPacketDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(35);
    TypeRegistry.eventPacketAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.eventPacketDescriptor, new String[] { "Cmd", "ErrCode", "AllyList", "CurPage", "TotalPages" }, EventPacket.class, EventPacketBuilder.class);
    TypeRegistry.batchResponse2Descriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(36);
    TypeRegistry.batchResponse2AccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.batchResponse2Descriptor, new String[] { "Cmd", "ErrCode", "Terris" }, BatchResponse2.class, BatchResponse2Builder.class);
    TypeRegistry.cancelTrainMessageDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(37);
    TypeRegistry.cancelTrainMessageAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.cancelTrainMessageDescriptor, new String[] { "Cmd", "ErrCode", "Type", "Tasks" }, CancelTrainMessage.class, CancelTrainMessageBuilder.class);
    // This is the single nested type of index 37. It must come after its parent's descriptor is
    // set.
    TypeRegistry.taskRecordDescriptor = (Descriptors.Descriptor)TypeRegistry.cancelTrainMessageDescriptor.getNestedTypes().get(0);
    TypeRegistry.taskRecordAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.taskRecordDescriptor, new String[] { "TaskId", "RemainTime", "Phase", "AtkDat", "UpgDat", "TrainDat" }, TaskRecord.class, TaskRecordBuilder.class);
    // Top-level numbering goes on from 38 to 39, the last type this file binds.
    TypeRegistry.taskInfoReplyDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(38);
    TypeRegistry.taskInfoReplyAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.taskInfoReplyDescriptor, new String[] { "Cmd", "ErrCode", "Info", "TaskId" }, TaskInfoReply.class, TaskInfoReplyBuilder.class);
    TypeRegistry.objectRefDescriptor = (Descriptors.Descriptor)TypeRegistry.getRegistry().getMessageTypes().get(39);
    TypeRegistry.objectRefAccessorTable = new GeneratedMessage.FieldAccessorTable(TypeRegistry.objectRefDescriptor, new String[] { "Concernment", "TaskId" }, ObjectRef.class, ObjectRefBuilder.class);
    // The method keeps no extra result to hand back, so it returns null.
    return null;
  }
}
