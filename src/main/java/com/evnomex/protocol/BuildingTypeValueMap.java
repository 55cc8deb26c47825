package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class BuildingTypeValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public BuildingType findValueByNumber(int number) {
        return BuildingType.forNumber(number);
    }
}
