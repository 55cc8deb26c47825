package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class TradeStatusValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public TradeStatus findValueByNumber(int number) {
        return TradeStatus.forNumber(number);
    }
}
