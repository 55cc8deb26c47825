package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptors of the base protocol file (Resource, CommandHeader, CommandRequest, ErrorResponse),
 * filled by DescriptorAssigner; the serialized file itself is not in the tree.
 */
public final class Bootstrap {
    static Descriptors.FileDescriptor registry;
    static Descriptors.Descriptor primaryCodec;
    static GeneratedMessage.FieldAccessorTable primaryTable;
    static Descriptors.Descriptor secondaryCodec;
    static GeneratedMessage.FieldAccessorTable secondaryTable;
    static Descriptors.Descriptor tertiaryCodec;
    static GeneratedMessage.FieldAccessorTable tertiaryTable;
    static Descriptors.Descriptor quaternaryCodec;
    static GeneratedMessage.FieldAccessorTable quaternaryTable;

    public static Descriptors.FileDescriptor getRegistry() {
        return registry;
    }
}
