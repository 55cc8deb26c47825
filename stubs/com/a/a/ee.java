/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

/** What every message and builder answers: protobuf-java's MessageOrBuilder. */
public interface ee extends com.google.protobuf.MessageOrBuilder {
}
