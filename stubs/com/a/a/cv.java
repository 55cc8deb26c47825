/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

/** The extension registry an assigner returns: protobuf-java's ExtensionRegistry (final, so wrapped). */
public final class cv {
    final com.google.protobuf.ExtensionRegistry registry;

    public cv(com.google.protobuf.ExtensionRegistry registry) {
        this.registry = registry;
    }
}
