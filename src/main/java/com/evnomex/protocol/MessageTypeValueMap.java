package com.evnomex.protocol;

/**
 * The value map of MessageType; declares no members of its own here.
 */
final class MessageTypeValueMap implements com.a.a.dv {
}
