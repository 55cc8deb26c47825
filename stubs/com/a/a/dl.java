/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.GeneratedMessage;

/** A message type's field accessor table: protobuf-java's GeneratedMessage.FieldAccessorTable (final, so wrapped). */
public final class dl {
    final GeneratedMessage.FieldAccessorTable table;

    private dl(GeneratedMessage.FieldAccessorTable table) {
        this.table = table;
    }

    /** A table protobuf-java built, under this name. */
    public static dl a(GeneratedMessage.FieldAccessorTable table) {
        return table == null ? null : new dl(table);
    }

    public dl(cd descriptor, String[] camelCaseNames, Class<?> messageClass,
            Class<?> builderClass) {
        this.table = new GeneratedMessage.FieldAccessorTable(descriptor.descriptor, camelCaseNames, (Class) messageClass, (Class) builderClass);
    }
}
