package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class StarRankValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public StarRank findValueByNumber(int number) {
        return StarRank.forNumber(number);
    }
}
