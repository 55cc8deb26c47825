package com.evnomex.protocol;

final class UpgradeTypeFactory
    implements com.google.protobuf.Internal.EnumLiteMap
{

    UpgradeTypeFactory()
    {
    }
    public UpgradeType findValueByNumber(int number) {
        return UpgradeType.fromId(number);
    }
}
