package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class PlayerBattleStateValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public PlayerBattleState findValueByNumber(int number) {
        return PlayerBattleState.forNumber(number);
    }
}
