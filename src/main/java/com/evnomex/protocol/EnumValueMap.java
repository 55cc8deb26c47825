package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class EnumValueMap implements com.google.protobuf.Internal.EnumLiteMap {
    public MessageType findValueByNumber(int number) {
        return MessageType.fromCode(number);
    }
}
