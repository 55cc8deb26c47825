package com.evnomex.protocol;

final class TradeSideFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    TradeSideFactory()
    {
    }
    public TradeSide findValueByNumber(int number) {
        return TradeSide.fromId(number);
    }
}
