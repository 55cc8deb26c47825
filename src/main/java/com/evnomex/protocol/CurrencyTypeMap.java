package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by CurrencyType; it declares nothing of its own.
 */
final class CurrencyTypeMap implements Internal.EnumLiteMap {
    public CurrencyType findValueByNumber(int number) {
        return CurrencyType.forNumber(number);
    }
}
