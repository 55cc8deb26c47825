package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by ItemType; it declares nothing of its own.
 */
final class ItemTypeMap implements Internal.EnumLiteMap {
    public ItemType findValueByNumber(int number) {
        return ItemType.forNumber(number);
    }
}
