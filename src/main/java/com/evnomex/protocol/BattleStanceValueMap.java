package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class BattleStanceValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public BattleStance findValueByNumber(int number) {
        return BattleStance.forNumber(number);
    }
}
