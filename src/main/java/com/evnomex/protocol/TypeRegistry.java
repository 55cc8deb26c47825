package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class TypeRegistry {
    public static GeneratedMessage.FieldAccessorTable buildingIdsMessageAccessorTable;
    public static Descriptors.Descriptor buildingIdsMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable cancelListenerAccessorTable;
    public static Descriptors.Descriptor cancelListenerDescriptor;
    static Descriptors.Descriptor cdSlotC;
    static Descriptors.Descriptor counterInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable counterInfoFieldAccessorTable;
    static GeneratedMessage.FieldAccessorTable dlSlotD;
    public static GeneratedMessage.FieldAccessorTable goodsAdapterAccessorTable;
    public static Descriptors.Descriptor goodsAdapterDescriptor;
    public static GeneratedMessage.FieldAccessorTable infoClickListenerAccessorTable;
    public static Descriptors.Descriptor infoClickListenerDescriptor;
    static Descriptors.Descriptor pendingCountDescriptor;
    static GeneratedMessage.FieldAccessorTable pendingCountFieldAccessorTable;
    static Descriptors.Descriptor playerInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable playerInfoFieldAccessorTable;
    static GeneratedMessage.FieldAccessorTable recordListMessageAccessorTable;
    static Descriptors.Descriptor recordListMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable resourceMessageAccessorTable;
    public static Descriptors.Descriptor resourceMessageDescriptor;
    public static GeneratedMessage.FieldAccessorTable resourceSplitAccessorTable;
    public static Descriptors.Descriptor resourceSplitDescriptor;
    public static GeneratedMessage.FieldAccessorTable upgradeCloseListenerAccessorTable;
    public static Descriptors.Descriptor upgradeCloseListenerDescriptor;
    static Descriptors.FileDescriptor registry;

    // Descriptor and accessor table of each message type, in declaration order.
    static Descriptors.Descriptor buildingMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable buildingMessageAccessorTable;

    static Descriptors.Descriptor cityPlotMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable cityPlotMessageAccessorTable;

    static Descriptors.Descriptor guildPacketDescriptor;
    static GeneratedMessage.FieldAccessorTable guildPacketAccessorTable;

    static Descriptors.Descriptor accountInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable accountInfoAccessorTable;

    static Descriptors.Descriptor mapTileInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable mapTileInfoAccessorTable;

    static Descriptors.Descriptor statusReply2Descriptor;
    static GeneratedMessage.FieldAccessorTable statusReply2AccessorTable;

    static Descriptors.Descriptor taggedEventDescriptor;
    static GeneratedMessage.FieldAccessorTable taggedEventAccessorTable;

    static Descriptors.Descriptor timeRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable timeRecordAccessorTable;

    static Descriptors.Descriptor longValueDescriptor;
    static GeneratedMessage.FieldAccessorTable longValueAccessorTable;

    static Descriptors.Descriptor timedValueDescriptor;
    static GeneratedMessage.FieldAccessorTable timedValueAccessorTable;

    static Descriptors.Descriptor appointRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable appointRecordAccessorTable;

    static Descriptors.Descriptor countedItemDescriptor;
    static GeneratedMessage.FieldAccessorTable countedItemAccessorTable;

    static Descriptors.Descriptor unitActionDescriptor;
    static GeneratedMessage.FieldAccessorTable unitActionAccessorTable;

    static Descriptors.Descriptor systemMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable systemMessageAccessorTable;

    static Descriptors.Descriptor namedRefDescriptor;
    static GeneratedMessage.FieldAccessorTable namedRefAccessorTable;

    static Descriptors.Descriptor unitListDescriptor;
    static GeneratedMessage.FieldAccessorTable unitListAccessorTable;

    static Descriptors.Descriptor versionInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable versionInfoAccessorTable;

    static Descriptors.Descriptor objectInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable objectInfoAccessorTable;

    static Descriptors.Descriptor batchRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable batchRequestAccessorTable;

    static Descriptors.Descriptor allyRefMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable allyRefMessageAccessorTable;

    static Descriptors.Descriptor intListDescriptor;
    static GeneratedMessage.FieldAccessorTable intListAccessorTable;

    static Descriptors.Descriptor longListDescriptor;
    static GeneratedMessage.FieldAccessorTable longListAccessorTable;

    static Descriptors.Descriptor progressReportDescriptor;
    static GeneratedMessage.FieldAccessorTable progressReportAccessorTable;

    static Descriptors.Descriptor namedTargetDescriptor;
    static GeneratedMessage.FieldAccessorTable namedTargetAccessorTable;

    static Descriptors.Descriptor allianceMoveMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable allianceMoveMessageAccessorTable;

    static Descriptors.Descriptor compositeMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable compositeMessageAccessorTable;

    static Descriptors.Descriptor itemRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable itemRecordAccessorTable;

    static Descriptors.Descriptor actionFactoryDescriptor;
    static GeneratedMessage.FieldAccessorTable actionFactoryAccessorTable;

    static Descriptors.Descriptor countRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable countRequestAccessorTable;

    static Descriptors.Descriptor accountInfo2Descriptor;
    static GeneratedMessage.FieldAccessorTable accountInfo2AccessorTable;

    static Descriptors.Descriptor allianceEventListRequestFactoryDescriptor;
    static GeneratedMessage.FieldAccessorTable allianceEventListRequestFactoryAccessorTable;

    static Descriptors.Descriptor repeatedMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable repeatedMessageAccessorTable;

    static Descriptors.Descriptor entryListMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable entryListMessageAccessorTable;

    static Descriptors.Descriptor countMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable countMessageAccessorTable;

    static Descriptors.Descriptor countMessage2Descriptor;
    static GeneratedMessage.FieldAccessorTable countMessage2AccessorTable;

    static Descriptors.Descriptor loserRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable loserRecordAccessorTable;

    static Descriptors.Descriptor conquerorRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable conquerorRecordAccessorTable;

    static Descriptors.Descriptor occupyRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable occupyRecordAccessorTable;

    static Descriptors.Descriptor resourceRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable resourceRecordAccessorTable;

    static Descriptors.Descriptor forceRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable forceRecordAccessorTable;

    static Descriptors.Descriptor indexMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable indexMessageAccessorTable;

    static Descriptors.Descriptor itemBundleDescriptor;
    static GeneratedMessage.FieldAccessorTable itemBundleAccessorTable;

    static Descriptors.Descriptor batchDescriptor;
    static GeneratedMessage.FieldAccessorTable batchAccessorTable;

    static Descriptors.Descriptor itemList3Descriptor;
    static GeneratedMessage.FieldAccessorTable itemList3AccessorTable;

    static Descriptors.Descriptor valueRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable valueRecordAccessorTable;

    static Descriptors.Descriptor costWhereForceMsgDescriptor;
    static GeneratedMessage.FieldAccessorTable costWhereForceMsgAccessorTable;

    static Descriptors.Descriptor typedResourceDescriptor;
    static GeneratedMessage.FieldAccessorTable typedResourceAccessorTable;

    static Descriptors.Descriptor typedItemDescriptor;
    static GeneratedMessage.FieldAccessorTable typedItemAccessorTable;

    static Descriptors.Descriptor nameMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable nameMessageAccessorTable;

    static Descriptors.Descriptor expelRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable expelRecordAccessorTable;

    static Descriptors.Descriptor newGuyMsgDescriptor;
    static GeneratedMessage.FieldAccessorTable newGuyMsgAccessorTable;

    static Descriptors.Descriptor commanderLuckyGuyMsgDescriptor;
    static GeneratedMessage.FieldAccessorTable commanderLuckyGuyMsgAccessorTable;

    static Descriptors.Descriptor textPairDescriptor;
    static GeneratedMessage.FieldAccessorTable textPairAccessorTable;

    static Descriptors.Descriptor consumeRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable consumeRecordAccessorTable;

    static Descriptors.Descriptor giftPacketDescriptor;
    static GeneratedMessage.FieldAccessorTable giftPacketAccessorTable;

    static Descriptors.Descriptor pairRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable pairRecordAccessorTable;

    static Descriptors.Descriptor allianceListRequestFactoryDescriptor;
    static GeneratedMessage.FieldAccessorTable allianceListRequestFactoryAccessorTable;

    static Descriptors.Descriptor eventPacketDescriptor;
    static GeneratedMessage.FieldAccessorTable eventPacketAccessorTable;

    static Descriptors.Descriptor batchResponse2Descriptor;
    static GeneratedMessage.FieldAccessorTable batchResponse2AccessorTable;

    static Descriptors.Descriptor cancelTrainMessageDescriptor;
    static GeneratedMessage.FieldAccessorTable cancelTrainMessageAccessorTable;

    static Descriptors.Descriptor taskRecordDescriptor;
    static GeneratedMessage.FieldAccessorTable taskRecordAccessorTable;

    static Descriptors.Descriptor taskInfoReplyDescriptor;
    static GeneratedMessage.FieldAccessorTable taskInfoReplyAccessorTable;

    static Descriptors.Descriptor objectRefDescriptor;
    static GeneratedMessage.FieldAccessorTable objectRefAccessorTable;

    public static Descriptors.FileDescriptor getRegistry() {
        return registry;
    }

    // Builds this file's descriptor from its serialized parts and its two dependencies.
    static {
        String[] descriptorData = new String[] {"",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                "",
                                                ""};

        AllianceFileRegistry r = new AllianceFileRegistry();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {Bootstrap.getRegistry(), AssetRegistry.getRegistry()}, r);
    }
}
