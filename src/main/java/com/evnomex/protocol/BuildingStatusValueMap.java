package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class BuildingStatusValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public BuildingStatus findValueByNumber(int number) {
        return BuildingStatus.forNumber(number);
    }
}
