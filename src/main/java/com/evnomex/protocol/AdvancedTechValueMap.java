package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class AdvancedTechValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public AdvancedTech findValueByNumber(int number) {
        return AdvancedTech.forNumber(number);
    }
}
