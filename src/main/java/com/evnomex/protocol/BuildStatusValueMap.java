package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class BuildStatusValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public BuildStatus findValueByNumber(int number) {
        return BuildStatus.forNumber(number);
    }
}
