package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by TechField; it declares nothing of its own.
 */
final class TechFieldMap implements Internal.EnumLiteMap {
    public TechField findValueByNumber(int number) {
        return TechField.forNumber(number);
    }
}
