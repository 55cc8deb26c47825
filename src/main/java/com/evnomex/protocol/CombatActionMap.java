package com.evnomex.protocol;

import com.google.protobuf.Internal;

/**
 * Package-private dv implementation held by CombatAction; it declares nothing of its own.
 */
final class CombatActionMap implements Internal.EnumLiteMap {
    public CombatAction findValueByNumber(int number) {
        return CombatAction.forNumber(number);
    }
}
