package com.evnomex.protocol;

import com.a.a.dv;

/**
 * Package-private implementation of dv that MailType keeps in a static field; it adds no
 * members.
 */
final class MailTypeMap implements dv {
}
