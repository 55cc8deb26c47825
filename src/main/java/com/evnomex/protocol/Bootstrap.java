package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptors of the base protocol file (Resource, CommandHeader, CommandRequest, ErrorResponse),
 * filled by DescriptorAssigner; the serialized file itself is not in the tree.
 */
public final class Bootstrap {
    static com.a.a.cn_2 registry;
    static com.a.a.cd primaryCodec;
    static com.a.a.dl primaryTable;
    static com.a.a.cd secondaryCodec;
    static com.a.a.dl secondaryTable;
    static com.a.a.cd tertiaryCodec;
    static com.a.a.dl tertiaryTable;
    static com.a.a.cd quaternaryCodec;
    static com.a.a.dl quaternaryTable;

    public static com.a.a.cn_2 getRegistry() {
        return registry;
    }
}
