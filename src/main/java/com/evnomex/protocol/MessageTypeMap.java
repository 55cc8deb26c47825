package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private implementation of dv that MessageType2 keeps in a static field; it adds no
 * members.
 */
final class MessageTypeMap implements Internal.EnumLiteMap {
    public MessageType2 findValueByNumber(int number) {
        return MessageType2.forNumber(number);
    }
}
