/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

/**
 * The parent a nested builder tells of its changes: protobuf-java's GeneratedMessage.BuilderParent
 * (protected in GeneratedMessage, so it stands on its own here and dc bridges it).
 */
public interface dg {
    /** markDirty */
    void a();
}
