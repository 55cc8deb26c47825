package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by OfficeAction; it declares nothing of its own.
 */
final class OfficeActionMap implements Internal.EnumLiteMap {
    public OfficeAction findValueByNumber(int number) {
        return OfficeAction.forNumber(number);
    }
}
