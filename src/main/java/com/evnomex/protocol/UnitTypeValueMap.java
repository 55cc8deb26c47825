package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class UnitTypeValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public UnitType findValueByNumber(int number) {
        return UnitType.forNumber(number);
    }
}
