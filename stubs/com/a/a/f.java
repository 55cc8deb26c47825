/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.ByteString;

/** A string field's stored bytes: protobuf-java's ByteString (final, so wrapped). */
public final class f {
    final ByteString bytes;

    private f(ByteString bytes) {
        this.bytes = bytes;
    }

    /** copyFromUtf8 */
    public static f a(String text) {
        return new f(ByteString.copyFromUtf8(text));
    }

    /** The bytes a builder read from the wire. */
    public static f a(ByteString bytes) {
        return new f(bytes);
    }

    /** toStringUtf8 */
    public String b() {
        return bytes.toStringUtf8();
    }

    /** The bytes as protobuf-java holds them. */
    public ByteString c() {
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && bytes.equals(((f) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
