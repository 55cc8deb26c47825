package com.evnomex.protocol;

final class TileTypeFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    TileTypeFactory()
    {
    }
}
