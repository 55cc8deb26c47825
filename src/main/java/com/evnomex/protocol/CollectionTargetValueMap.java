package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class CollectionTargetValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public CollectionTarget findValueByNumber(int number) {
        return CollectionTarget.forNumber(number);
    }
}
