package com.evnomex.protocol;

final class TileTypeFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    TileTypeFactory()
    {
    }
    public TileType findValueByNumber(int number) {
        return TileType.fromId(number);
    }
}
