/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

/** A message builder: protobuf-java's Message.Builder (the type of t() and b(dg)). */
public interface ea extends com.google.protobuf.Message.Builder {
}
