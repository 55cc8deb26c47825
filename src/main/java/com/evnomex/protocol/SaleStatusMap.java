package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by SaleStatus; it declares nothing of its own.
 */
final class SaleStatusMap implements Internal.EnumLiteMap {
    public SaleStatus findValueByNumber(int number) {
        return SaleStatus.forNumber(number);
    }
}
