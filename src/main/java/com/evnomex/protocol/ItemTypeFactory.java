package com.evnomex.protocol;

final class ItemTypeFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    ItemTypeFactory()
    {
    }
}
