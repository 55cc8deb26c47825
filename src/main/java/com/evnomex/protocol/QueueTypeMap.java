package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by QueueType; it declares nothing of its own.
 */
final class QueueTypeMap implements Internal.EnumLiteMap {
    public QueueType findValueByNumber(int number) {
        return QueueType.forNumber(number);
    }
}
