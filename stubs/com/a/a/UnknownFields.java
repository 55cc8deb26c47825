/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/** The fields a message read but doesn't know (e_()): protobuf-java's UnknownFieldSet (final, so wrapped). */
public final class UnknownFields {
    final UnknownFieldSet fields;

    UnknownFields(UnknownFieldSet fields) {
        this.fields = fields;
    }

    /** writeTo */
    public void a(h output) throws IOException {
        fields.writeTo(output.out);
    }

    /** getSerializedSize */
    public int b() {
        return fields.getSerializedSize();
    }
}
