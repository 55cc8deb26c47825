/*
 * Holds, for each message type of one protocol file, a descriptor of type cd and an accessor table
 * of type dl, plus the file-level registry of type cn_2 that getRegistry returns. Class
 * initialization runs the two static blocks in textual order. The first block passes the
 * serialized descriptor parts, the registries of Bootstrap and AssetRegistry, and a new
 * AllianceFileRegistry to cn_2.a. The second copies the public named descriptors and tables into
 * the package-private numbered slots message0 to message62. All state is static, and the first
 * active use of the class, such as a getRegistry call, runs both blocks once per class loader.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.cn_2;
import com.a.a.dl;

/**
 * Has no instance state. Being final, it can't be extended, and callers use its static members
 * directly.
 */
public final class TypeRegistry {
    /**
     * Package-private and non-final, so code in com.evnomex.protocol can assign it. As a static
     * reference it starts as null, and getRegistry returns null until then.
     */
    static cn_2 registry;

    // Descriptor and accessor table of each message type, in declaration order.
    static cd message0Descriptor;
    /**
     * The numbered slots are package-private and non-final and get their values in the second
     * static block, which fills slot n's descriptor and accessor table from the same named type.
     * Code that reads a slot while class initialization is still running sees null.
     */
    static dl message0AccessorTable;

    static cd message1Descriptor;
    static dl message1AccessorTable;

    static cd message2Descriptor;
    static dl message2AccessorTable;

    static cd message3Descriptor;
    static dl message3AccessorTable;

    static cd message4Descriptor;
    static dl message4AccessorTable;

    static cd message5Descriptor;
    static dl message5AccessorTable;

    /**
     * Slot 6 is filled from taggedEventDescriptor and taggedEventAccessorTable. Slot numbers don't
     * follow the order of the public list below, where taggedEvent sits near the end.
     */
    static cd message6Descriptor;
    static dl message6AccessorTable;

    static cd message7Descriptor;
    static dl message7AccessorTable;

    static cd message8Descriptor;
    static dl message8AccessorTable;

    static cd message9Descriptor;
    static dl message9AccessorTable;

    static cd message10Descriptor;
    static dl message10AccessorTable;

    static cd message11Descriptor;
    static dl message11AccessorTable;

    static cd message12Descriptor;
    static dl message12AccessorTable;

    static cd message13Descriptor;
    static dl message13AccessorTable;

    static cd message14Descriptor;
    static dl message14AccessorTable;

    static cd message15Descriptor;
    static dl message15AccessorTable;

    static cd message16Descriptor;
    static dl message16AccessorTable;

    static cd message17Descriptor;
    static dl message17AccessorTable;

    static cd message18Descriptor;
    static dl message18AccessorTable;

    static cd message19Descriptor;
    static dl message19AccessorTable;

    /**
     * Slot 20 takes intList and slot 21 takes longList. Adjacent slots need not be related types,
     * so match a slot to its type through the copy block rather than by its neighbours.
     */
    static cd message20Descriptor;
    static dl message20AccessorTable;

    static cd message21Descriptor;
    static dl message21AccessorTable;

    static cd message22Descriptor;
    static dl message22AccessorTable;

    static cd message23Descriptor;
    static dl message23AccessorTable;

    static cd message24Descriptor;
    static dl message24AccessorTable;

    static cd message25Descriptor;
    static dl message25AccessorTable;

    static cd message26Descriptor;
    static dl message26AccessorTable;

    static cd message27Descriptor;
    static dl message27AccessorTable;

    static cd message28Descriptor;
    static dl message28AccessorTable;

    static cd message29Descriptor;
    static dl message29AccessorTable;

    static cd message30Descriptor;
    static dl message30AccessorTable;

    static cd message31Descriptor;
    static dl message31AccessorTable;

    static cd message32Descriptor;
    static dl message32AccessorTable;

    static cd message33Descriptor;
    static dl message33AccessorTable;

    /**
     * countMessage and countMessage2 are separate types in slots 33 and 34. Each slot keeps its
     * own descriptor and table, so swapping either pair would hand one type's accessor table to
     * the other's descriptor.
     */
    static cd message34Descriptor;
    static dl message34AccessorTable;

    static cd message35Descriptor;
    static dl message35AccessorTable;

    static cd message36Descriptor;
    static dl message36AccessorTable;

    static cd message37Descriptor;
    static dl message37AccessorTable;

    static cd message38Descriptor;
    static dl message38AccessorTable;

    static cd message39Descriptor;
    static dl message39AccessorTable;

    static cd message40Descriptor;
    static dl message40AccessorTable;

    static cd message41Descriptor;
    static dl message41AccessorTable;

    static cd message42Descriptor;
    static dl message42AccessorTable;

    static cd message43Descriptor;
    static dl message43AccessorTable;

    static cd message44Descriptor;
    static dl message44AccessorTable;

    static cd message45Descriptor;
    static dl message45AccessorTable;

    static cd message46Descriptor;
    static dl message46AccessorTable;

    static cd message47Descriptor;
    static dl message47AccessorTable;

    static cd message48Descriptor;
    static dl message48AccessorTable;

    static cd message49Descriptor;
    static dl message49AccessorTable;

    static cd message50Descriptor;
    static dl message50AccessorTable;

    static cd message51Descriptor;
    static dl message51AccessorTable;

    static cd message52Descriptor;
    static dl message52AccessorTable;

    static cd message53Descriptor;
    static dl message53AccessorTable;

    static cd message54Descriptor;
    static dl message54AccessorTable;

    static cd message55Descriptor;
    static dl message55AccessorTable;

    static cd message56Descriptor;
    static dl message56AccessorTable;

    static cd message57Descriptor;
    static dl message57AccessorTable;

    static cd message58Descriptor;
    static dl message58AccessorTable;

    static cd message59Descriptor;
    static dl message59AccessorTable;

    static cd message60Descriptor;
    static dl message60AccessorTable;

    static cd message61Descriptor;
    static dl message61AccessorTable;

    /**
     * Slot 62, filled from objectRef, is the highest index, so the slots run from 0 to 62 and
     * there are 63 pairs. A new type needs both a new pair here and a matching assignment in the
     * copy block.
     */
    static cd message62Descriptor;
    static dl message62AccessorTable;

    /**
     * Returns the current value of registry with no locking or lazy setup. Calling it triggers
     * class initialization first if that hasn't happened, so both static blocks have run before
     * the value is read, except when it is called re-entrantly from within that initialization.
     */
    public static cn_2 getRegistry() {
        return registry;
    }

    // Builds this file's descriptor from its serialized parts and its two dependencies.
    static {
        // The serialized parts are handed over as one array in element order. Adding, removing or
        // reordering elements changes the data passed to cn_2.a.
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

        // One assigner instance is created per class initialization and passed as the third
        // argument. The comment on the public fields below names them as the fields it fills.
        AllianceFileRegistry r = new AllianceFileRegistry();
        // Dependency registries go in array order, Bootstrap first, then AssetRegistry. Calling
        // their getRegistry methods initializes those classes before this call. An exception here
        // surfaces as ExceptionInInitializerError, and later uses of the class in the same class
        // loader then fail with NoClassDefFoundError.
        cn_2.a(descriptorData, new cn_2[] {Bootstrap.getRegistry(), AssetRegistry.getRegistry()}, r);
    }

    // The names the assigner and the messages use for the types above.
    public static dl alliancePosterRequestAccessorTable;
    /**
     * These fields are declared after the first static block and carry no initializer, so values
     * stored in them during that block survive. An initializer such as = null would run after the
     * block in textual order and wipe those values before the copy block reads them.
     */
    public static cd alliancePosterRequestDescriptor;
    /**
     * The FieldAccessorTable fields, like this one, sit next to the plain accessor table of the
     * same type but are not copied into any numbered slot.
     */
    public static dl alliancePosterRequestFieldAccessorTable;
    public static dl accountInfoAccessorTable;
    public static cd accountInfoDescriptor;
    public static dl allianceRecallRequestAccessorTable;
    public static cd allianceRecallRequestDescriptor;
    public static dl allianceEventListRequestAccessorTable;
    public static cd allianceEventListRequestDescriptor;
    public static dl allianceListRequestAccessorTable;
    public static cd allianceListRequestDescriptor;
    public static dl allianceMoveMessageAccessorTable;
    public static cd allianceMoveMessageDescriptor;
    public static dl allyRefMessageAccessorTable;
    public static cd allyRefMessageDescriptor;
    public static dl appointRecordAccessorTable;
    public static cd appointRecordDescriptor;
    public static dl appointRecordFieldAccessorTable;
    public static dl batchAccessorTable;
    public static cd batchDescriptor;
    public static dl batchRequestAccessorTable;
    public static cd batchRequestDescriptor;
    public static dl territoryReplyAccessorTable;
    public static cd territoryReplyDescriptor;
    public static dl territoryReplyFieldAccessorTable;
    public static dl buildingIdsMessageAccessorTable;
    public static cd buildingIdsMessageDescriptor;
    public static dl buildingMessageAccessorTable;
    public static cd buildingMessageDescriptor;
    public static dl countedListMessageAccessorTable;
    public static cd countedListMessageDescriptor;
    public static dl cancelTrainMessageAccessorTable;
    public static cd cancelTrainMessageDescriptor;
    /**
     * The eight cdSlot fields, and the eight dlSlot fields further down, have no numbered slot and
     * are not read by the copy block.
     */
    public static cd cdSlotC;
    public static cd cdSlotE;
    public static cd cdSlotI;
    public static cd cdSlotM;
    public static cd cdSlotO;
    public static cd cdSlotQ;
    public static cd cdSlotU;
    public static cd cdSlot_y;
    public static dl cityPlotMessageAccessorTable;
    public static cd cityPlotMessageDescriptor;
    public static dl commanderLuckyGuyMsgAccessorTable;
    public static cd commanderLuckyGuyMsgDescriptor;
    public static dl compositeMessageAccessorTable;
    public static cd compositeMessageDescriptor;
    public static dl conquerorRecordAccessorTable;
    public static cd conquerorRecordDescriptor;
    public static dl consumeRecordAccessorTable;
    public static cd consumeRecordDescriptor;
    public static dl costWhereForceMsgAccessorTable;
    public static cd costWhereForceMsgDescriptor;
    public static dl countMessage2AccessorTable;
    public static cd countMessage2Descriptor;
    public static dl countMessageAccessorTable;
    public static cd countMessageDescriptor;
    public static dl countRequestAccessorTable;
    public static cd countRequestDescriptor;
    public static dl countedItemAccessorTable;
    public static cd countedItemDescriptor;
    public static dl countedItemFieldAccessorTable;
    /**
     * counterInfo has a descriptor and a FieldAccessorTable but no plain AccessorTable, and
     * neither field feeds a numbered slot. pendingCount and playerInfo below have the same shape.
     */
    public static cd counterInfoDescriptor;
    public static dl counterInfoFieldAccessorTable;
    public static dl dlSlotD;
    public static dl dlSlotF;
    public static dl dlSlotJ;
    public static dl dlSlotN;
    public static dl dlSlotP;
    public static dl dlSlotR;
    public static dl dlSlotV;
    public static dl dlSlot_z;
    public static dl entryListMessageAccessorTable;
    public static cd entryListMessageDescriptor;
    public static dl eventPacketAccessorTable;
    public static cd eventPacketDescriptor;
    public static dl expelRecordAccessorTable;
    public static cd expelRecordDescriptor;
    public static dl forceRecordAccessorTable;
    public static cd forceRecordDescriptor;
    public static dl giftPacketAccessorTable;
    public static cd giftPacketDescriptor;
    public static dl positionAmountMessageAccessorTable;
    public static cd positionAmountMessageDescriptor;
    public static dl guildPacketAccessorTable;
    public static cd guildPacketDescriptor;
    public static dl indexMessageAccessorTable;
    public static cd indexMessageDescriptor;
    public static dl queueInfoAccessorTable;
    public static cd queueInfoDescriptor;
    public static dl intListAccessorTable;
    public static cd intListDescriptor;
    public static dl itemBundleAccessorTable;
    public static cd itemBundleDescriptor;
    public static dl itemList3AccessorTable;
    public static cd itemList3Descriptor;
    public static dl itemRecordAccessorTable;
    public static cd itemRecordDescriptor;
    /**
     * Named itemRecordFieldTable rather than following the FieldAccessorTable pattern. The copy
     * block uses itemRecordAccessorTable for slot 26, not this field.
     */
    public static dl itemRecordFieldTable;
    public static dl longListAccessorTable;
    public static cd longListDescriptor;
    public static dl longValueAccessorTable;
    public static cd longValueDescriptor;
    public static dl longValueFieldAccessorTable;
    public static dl loserRecordAccessorTable;
    public static cd loserRecordDescriptor;
    public static dl mapTileInfoAccessorTable;
    public static cd mapTileInfoDescriptor;
    public static dl nameMessageAccessorTable;
    public static cd nameMessageDescriptor;
    public static dl namedRefAccessorTable;
    public static cd namedRefDescriptor;
    public static dl namedTargetAccessorTable;
    public static cd namedTargetDescriptor;
    public static dl newGuyMsgAccessorTable;
    public static cd newGuyMsgDescriptor;
    public static dl objectInfoAccessorTable;
    public static cd objectInfoDescriptor;
    public static dl objectRefAccessorTable;
    public static cd objectRefDescriptor;
    public static dl objectRefFieldAccessorTable;
    public static dl occupyRecordAccessorTable;
    public static cd occupyRecordDescriptor;
    public static dl pairRecordAccessorTable;
    public static cd pairRecordDescriptor;
    public static dl pairRecordFieldAccessorTable;
    public static cd pendingCountDescriptor;
    public static dl pendingCountFieldAccessorTable;
    public static cd playerInfoDescriptor;
    public static dl playerInfoFieldAccessorTable;
    public static dl progressReportAccessorTable;
    public static cd progressReportDescriptor;
    public static dl recordListMessageAccessorTable;
    public static cd recordListMessageDescriptor;
    public static dl repeatedMessageAccessorTable;
    public static cd repeatedMessageDescriptor;
    public static dl resourceMessageAccessorTable;
    public static cd resourceMessageDescriptor;
    public static dl resourceRecordAccessorTable;
    public static cd resourceRecordDescriptor;
    public static dl resourceSplitAccessorTable;
    public static cd resourceSplitDescriptor;
    public static dl acceptRejectMessageAccessorTable;
    public static cd acceptRejectMessageDescriptor;
    public static dl systemMessageAccessorTable;
    public static cd systemMessageDescriptor;
    public static dl systemMessageFieldAccessorTable;
    public static dl taggedEventAccessorTable;
    public static cd taggedEventDescriptor;
    public static dl taggedEventFieldAccessorTable;
    public static dl taskInfoReplyAccessorTable;
    public static cd taskInfoReplyDescriptor;
    public static dl taskRecordAccessorTable;
    public static cd taskRecordDescriptor;
    public static dl textPairAccessorTable;
    public static cd textPairDescriptor;
    public static dl timeRecordAccessorTable;
    public static cd timeRecordDescriptor;
    public static dl timedValueAccessorTable;
    public static cd timedValueDescriptor;
    public static dl timedValueFieldAccessorTable;
    public static dl typedItemAccessorTable;
    public static cd typedItemDescriptor;
    public static dl typedResourceAccessorTable;
    public static cd typedResourceDescriptor;
    public static dl unitActionAccessorTable;
    public static cd unitActionDescriptor;
    public static dl unitListAccessorTable;
    public static cd unitListDescriptor;
    public static dl slotIndexMessageAccessorTable;
    public static cd slotIndexMessageDescriptor;
    public static dl valueRecordAccessorTable;
    public static cd valueRecordDescriptor;
    public static dl versionInfoAccessorTable;
    /**
     * Last of the public names. versionInfo feeds slot 16, which shows that slot order is
     * independent of the order of this list.
     */
    public static cd versionInfoDescriptor;

    // The declared names hold the same descriptors and tables as the names the assigner fills.
    static {
        // Each assignment copies the reference the public field holds at this moment. A later
        // reassignment of a public field is not reflected in its numbered slot, and a public field
        // that is still null here leaves its slot null too.
        message0Descriptor = buildingMessageDescriptor;
        message0AccessorTable = buildingMessageAccessorTable;
        message1Descriptor = cityPlotMessageDescriptor;
        message1AccessorTable = cityPlotMessageAccessorTable;
        message2Descriptor = guildPacketDescriptor;
        message2AccessorTable = guildPacketAccessorTable;
        message3Descriptor = accountInfoDescriptor;
        message3AccessorTable = accountInfoAccessorTable;
        message4Descriptor = mapTileInfoDescriptor;
        message4AccessorTable = mapTileInfoAccessorTable;
        // Slot 5 pairs acceptRejectMessage's descriptor with its own table. Every pair in this
        // block uses one type's prefix on both lines, and breaking that would match a descriptor
        // with another type's accessors.
        message5Descriptor = acceptRejectMessageDescriptor;
        message5AccessorTable = acceptRejectMessageAccessorTable;
        message6Descriptor = taggedEventDescriptor;
        message6AccessorTable = taggedEventAccessorTable;
        message7Descriptor = timeRecordDescriptor;
        message7AccessorTable = timeRecordAccessorTable;
        message8Descriptor = longValueDescriptor;
        message8AccessorTable = longValueAccessorTable;
        message9Descriptor = timedValueDescriptor;
        message9AccessorTable = timedValueAccessorTable;
        message10Descriptor = appointRecordDescriptor;
        message10AccessorTable = appointRecordAccessorTable;
        message11Descriptor = countedItemDescriptor;
        message11AccessorTable = countedItemAccessorTable;
        message12Descriptor = unitActionDescriptor;
        message12AccessorTable = unitActionAccessorTable;
        // Slot 13 takes systemMessage's plain AccessorTable. systemMessageFieldAccessorTable stays
        // reachable through its public name and has no slot.
        message13Descriptor = systemMessageDescriptor;
        message13AccessorTable = systemMessageAccessorTable;
        message14Descriptor = namedRefDescriptor;
        message14AccessorTable = namedRefAccessorTable;
        message15Descriptor = unitListDescriptor;
        message15AccessorTable = unitListAccessorTable;
        message16Descriptor = versionInfoDescriptor;
        message16AccessorTable = versionInfoAccessorTable;
        message17Descriptor = objectInfoDescriptor;
        message17AccessorTable = objectInfoAccessorTable;
        message18Descriptor = batchRequestDescriptor;
        message18AccessorTable = batchRequestAccessorTable;
        message19Descriptor = allyRefMessageDescriptor;
        message19AccessorTable = allyRefMessageAccessorTable;
        message20Descriptor = intListDescriptor;
        message20AccessorTable = intListAccessorTable;
        message21Descriptor = longListDescriptor;
        message21AccessorTable = longListAccessorTable;
        message22Descriptor = progressReportDescriptor;
        message22AccessorTable = progressReportAccessorTable;
        message23Descriptor = namedTargetDescriptor;
        message23AccessorTable = namedTargetAccessorTable;
        message24Descriptor = allianceMoveMessageDescriptor;
        message24AccessorTable = allianceMoveMessageAccessorTable;
        // Slot 25 is compositeMessage. Like every slot it reads from the public fields, so this
        // block must stay textually after the first static block, which runs before it.
        message25Descriptor = compositeMessageDescriptor;
        message25AccessorTable = compositeMessageAccessorTable;
        message26Descriptor = itemRecordDescriptor;
        message26AccessorTable = itemRecordAccessorTable;
        message27Descriptor = allianceRecallRequestDescriptor;
        message27AccessorTable = allianceRecallRequestAccessorTable;
        message28Descriptor = countRequestDescriptor;
        message28AccessorTable = countRequestAccessorTable;
        message29Descriptor = alliancePosterRequestDescriptor;
        message29AccessorTable = alliancePosterRequestAccessorTable;
        message30Descriptor = allianceEventListRequestDescriptor;
        message30AccessorTable = allianceEventListRequestAccessorTable;
        message31Descriptor = repeatedMessageDescriptor;
        message31AccessorTable = repeatedMessageAccessorTable;
        message32Descriptor = entryListMessageDescriptor;
        message32AccessorTable = entryListMessageAccessorTable;
        message33Descriptor = countMessageDescriptor;
        message33AccessorTable = countMessageAccessorTable;
        message34Descriptor = countMessage2Descriptor;
        message34AccessorTable = countMessage2AccessorTable;
        message35Descriptor = loserRecordDescriptor;
        message35AccessorTable = loserRecordAccessorTable;
        message36Descriptor = conquerorRecordDescriptor;
        message36AccessorTable = conquerorRecordAccessorTable;
        message37Descriptor = occupyRecordDescriptor;
        message37AccessorTable = occupyRecordAccessorTable;
        message38Descriptor = resourceRecordDescriptor;
        message38AccessorTable = resourceRecordAccessorTable;
        message39Descriptor = forceRecordDescriptor;
        message39AccessorTable = forceRecordAccessorTable;
        message40Descriptor = indexMessageDescriptor;
        message40AccessorTable = indexMessageAccessorTable;
        message41Descriptor = itemBundleDescriptor;
        message41AccessorTable = itemBundleAccessorTable;
        // Slot 42 is batch and slot 18 is batchRequest. The two similarly named types have
        // separate slots far apart.
        message42Descriptor = batchDescriptor;
        message42AccessorTable = batchAccessorTable;
        message43Descriptor = itemList3Descriptor;
        message43AccessorTable = itemList3AccessorTable;
        message44Descriptor = valueRecordDescriptor;
        message44AccessorTable = valueRecordAccessorTable;
        message45Descriptor = costWhereForceMsgDescriptor;
        message45AccessorTable = costWhereForceMsgAccessorTable;
        message46Descriptor = typedResourceDescriptor;
        message46AccessorTable = typedResourceAccessorTable;
        message47Descriptor = typedItemDescriptor;
        message47AccessorTable = typedItemAccessorTable;
        message48Descriptor = nameMessageDescriptor;
        message48AccessorTable = nameMessageAccessorTable;
        message49Descriptor = expelRecordDescriptor;
        message49AccessorTable = expelRecordAccessorTable;
        message50Descriptor = newGuyMsgDescriptor;
        message50AccessorTable = newGuyMsgAccessorTable;
        message51Descriptor = commanderLuckyGuyMsgDescriptor;
        message51AccessorTable = commanderLuckyGuyMsgAccessorTable;
        message52Descriptor = textPairDescriptor;
        message52AccessorTable = textPairAccessorTable;
        message53Descriptor = consumeRecordDescriptor;
        message53AccessorTable = consumeRecordAccessorTable;
        message54Descriptor = giftPacketDescriptor;
        message54AccessorTable = giftPacketAccessorTable;
        message55Descriptor = pairRecordDescriptor;
        message55AccessorTable = pairRecordAccessorTable;
        message56Descriptor = allianceListRequestDescriptor;
        message56AccessorTable = allianceListRequestAccessorTable;
        message57Descriptor = eventPacketDescriptor;
        message57AccessorTable = eventPacketAccessorTable;
        message58Descriptor = territoryReplyDescriptor;
        message58AccessorTable = territoryReplyAccessorTable;
        message59Descriptor = cancelTrainMessageDescriptor;
        message59AccessorTable = cancelTrainMessageAccessorTable;
        message60Descriptor = taskRecordDescriptor;
        message60AccessorTable = taskRecordAccessorTable;
        message61Descriptor = taskInfoReplyDescriptor;
        message61AccessorTable = taskInfoReplyAccessorTable;
        // The last assignment fills slot 62 from objectRef. objectRefFieldAccessorTable, declared
        // beside it, is left out of the slots like the other field accessor tables.
        message62Descriptor = objectRefDescriptor;
        message62AccessorTable = objectRefAccessorTable;
    }
}
