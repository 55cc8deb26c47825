/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

/** protobuf-java's Internal. */
public final class dt {
    private dt() {
    }

    /** isValidUtf8 */
    public static boolean a(f bytes) {
        return com.google.protobuf.Internal.isValidUtf8(bytes.bytes);
    }
}
