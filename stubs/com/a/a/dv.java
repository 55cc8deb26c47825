/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

/** The type of a protocol enum's value map: protobuf-java's Internal.EnumLiteMap. */
public interface dv {
}
