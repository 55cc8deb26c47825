package com.evnomex.protocol;

final class TradeSideFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    TradeSideFactory()
    {
    }
}
