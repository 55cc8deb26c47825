package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by JobStatus; it declares nothing of its own.
 */
final class JobStatusMap implements Internal.EnumLiteMap {
    public JobStatus findValueByNumber(int number) {
        return JobStatus.forNumber(number);
    }
}
