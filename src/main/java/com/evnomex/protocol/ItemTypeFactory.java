package com.evnomex.protocol;

final class ItemTypeFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    ItemTypeFactory()
    {
    }
    public ItemType2 findValueByNumber(int number) {
        return ItemType2.fromId(number);
    }
}
