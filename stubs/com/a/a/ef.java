/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

/**
 * A protocol enum: protobuf-java's Internal.EnumLite, whose getNumber() is a() here (callers use
 * both names).
 */
public interface ef extends com.google.protobuf.Internal.EnumLite {
    /** getNumber */
    int a();

    default int getNumber() {
        return a();
    }
}
