/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import java.util.List;

/** A repeated string field: protobuf-java's LazyStringList (each entry a String or its bytes). */
public interface dy extends List<String> {
    /** getByteString */
    f c(int index);
}
