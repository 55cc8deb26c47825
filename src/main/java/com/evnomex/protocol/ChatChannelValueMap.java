package com.evnomex.protocol;

/**
 * Looks an enum constant up by its wire number.
 */
final
        class ChatChannelValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
    public ChatChannel findValueByNumber(int number) {
        return ChatChannel.forNumber(number);
    }
}
