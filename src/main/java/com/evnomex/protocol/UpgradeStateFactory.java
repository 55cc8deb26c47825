package com.evnomex.protocol;

final class UpgradeStateFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    UpgradeStateFactory()
    {
    }
    public UpgradeState findValueByNumber(int number) {
        return UpgradeState.fromId(number);
    }
}
