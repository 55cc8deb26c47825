/*
 * Holds static, package-visible slots for message descriptors and field accessor tables, one pair
 * per message name. The pairs are the descriptor (type com.a.a.cd) and the table (type
 * com.a.a.dl). The class has no methods, and every slot starts as null.
 */
package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptor slots of the messages that name this file; nothing in the tree fills them.
 */
public final class ProtocolDescriptors {
    /**
     * Slots come in pairs, each xxxDescriptor next to its xxxFieldAccessorTable; a reader of one
     * slot needs the other slot of its pair set as well.
     */
    static com.a.a.cd actorByNameRequestDescriptor;
    static com.a.a.dl actorByNameRequestFieldAccessorTable;
    /**
     * itemBundle's table is named itemBundleAccessorTable, without "Field", and is declared before
     * its descriptor, so searches by the usual suffix will miss it.
     */
    static com.a.a.dl itemBundleAccessorTable;
    static com.a.a.cd itemBundleDescriptor;
    static com.a.a.cd joinQueryDescriptor;
    static com.a.a.dl joinQueryFieldAccessorTable;
    static com.a.a.cd joinRequestDescriptor;
    static com.a.a.dl joinRequestFieldAccessorTable;
    static com.a.a.cd joinSelectorDescriptor;
    static com.a.a.dl joinSelectorFieldAccessorTable;
    static com.a.a.cd listReplyDescriptor;
    static com.a.a.dl listReplyFieldAccessorTable;
    static com.a.a.cd heroInfoDescriptor;
    static com.a.a.dl heroInfoFieldAccessorTable;
    static com.a.a.cd resourceGrantDescriptor;
    static com.a.a.dl resourceGrantFieldAccessorTable;
    static com.a.a.cd serverReplyDescriptor;
    static com.a.a.dl serverReplyFieldAccessorTable;
    static com.a.a.cd syncRequestDescriptor;
    static com.a.a.dl syncRequestFieldAccessorTable;
    static com.a.a.cd timedIdDescriptor;
    static com.a.a.dl timedIdFieldAccessorTable;
    static com.a.a.cd unitInfo2Descriptor;
    static com.a.a.dl unitInfo2FieldAccessorTable;
    static com.a.a.cd zoneInfoDescriptor;
    static com.a.a.dl zoneInfoFieldAccessorTable;
}
