package com.evnomex.protocol;

import com.a.a.dv;

/**
 * Package-private implementation of dv that MessageType2 keeps in a static field; it adds no
 * members.
 */
final class MessageTypeMap implements dv {
}
