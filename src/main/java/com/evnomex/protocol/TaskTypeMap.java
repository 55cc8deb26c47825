package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by TaskType; it declares nothing of its own.
 */
final class TaskTypeMap implements Internal.EnumLiteMap {
    public TaskType findValueByNumber(int number) {
        return TaskType.forNumber(number);
    }
}
