package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class BattleFormationValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public BattleFormation findValueByNumber(int number) {
        return BattleFormation.forNumber(number);
    }
}
