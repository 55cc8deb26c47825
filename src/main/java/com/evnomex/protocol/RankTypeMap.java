package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by RankType; it declares nothing of its own.
 */
final class RankTypeMap implements Internal.EnumLiteMap {
    public RankType findValueByNumber(int number) {
        return RankType.forNumber(number);
    }
}
