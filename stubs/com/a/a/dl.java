/*
 * The protobuf runtime's short names (com.a.a.*), as the protocol messages in com/evnomex/protocol
 * and com/evnomex/i call them, over protobuf-java 2.4.1 (../shared/data/protobuf-names.tsv maps them).
 */
package com.a.a;

import com.google.protobuf.GeneratedMessage;

/** A message type's field accessor table: protobuf-java's GeneratedMessage.FieldAccessorTable (final, so wrapped). */
public final class dl {
    final GeneratedMessage.FieldAccessorTable table;

    public dl(cd descriptor, String[] camelCaseNames, Class<? extends GeneratedMessage> messageClass,
            Class<? extends GeneratedMessage.Builder> builderClass) {
        this.table = new GeneratedMessage.FieldAccessorTable(descriptor.descriptor, camelCaseNames, messageClass, builderClass);
    }
}
