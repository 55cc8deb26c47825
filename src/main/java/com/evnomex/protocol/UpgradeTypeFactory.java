package com.evnomex.protocol;

final class UpgradeTypeFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    UpgradeTypeFactory()
    {
    }
}
