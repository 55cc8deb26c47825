package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class SpeedUpTypeValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public SpeedUpType findValueByNumber(int number) {
        return SpeedUpType.forNumber(number);
    }
}
