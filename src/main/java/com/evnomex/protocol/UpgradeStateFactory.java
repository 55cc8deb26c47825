package com.evnomex.protocol;

final class UpgradeStateFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    UpgradeStateFactory()
    {
    }
}
