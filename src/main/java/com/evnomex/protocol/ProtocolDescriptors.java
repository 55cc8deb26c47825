package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptor slots of the messages that name this file; nothing in the tree fills them.
 */
public final class ProtocolDescriptors {
    static Descriptors.Descriptor chatMessage2Descriptor;
    static GeneratedMessage.FieldAccessorTable chatMessage2FieldAccessorTable;
    static GeneratedMessage.FieldAccessorTable itemBundleAccessorTable;
    static Descriptors.Descriptor itemBundleDescriptor;
    static Descriptors.Descriptor joinQueryDescriptor;
    static GeneratedMessage.FieldAccessorTable joinQueryFieldAccessorTable;
    static Descriptors.Descriptor joinRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable joinRequestFieldAccessorTable;
    static Descriptors.Descriptor joinSelectorDescriptor;
    static GeneratedMessage.FieldAccessorTable joinSelectorFieldAccessorTable;
    static Descriptors.Descriptor listReplyDescriptor;
    static GeneratedMessage.FieldAccessorTable listReplyFieldAccessorTable;
    static Descriptors.Descriptor playerInfo5Descriptor;
    static GeneratedMessage.FieldAccessorTable playerInfo5FieldAccessorTable;
    static Descriptors.Descriptor resourceGrantDescriptor;
    static GeneratedMessage.FieldAccessorTable resourceGrantFieldAccessorTable;
    static Descriptors.Descriptor serverReplyDescriptor;
    static GeneratedMessage.FieldAccessorTable serverReplyFieldAccessorTable;
    static Descriptors.Descriptor syncRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable syncRequestFieldAccessorTable;
    static Descriptors.Descriptor timedIdDescriptor;
    static GeneratedMessage.FieldAccessorTable timedIdFieldAccessorTable;
    static Descriptors.Descriptor unitInfo2Descriptor;
    static GeneratedMessage.FieldAccessorTable unitInfo2FieldAccessorTable;
    static Descriptors.Descriptor zoneInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable zoneInfoFieldAccessorTable;
}
