package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface for reply extensions; it adds nothing beyond ee.
 */
public interface ReplyExtension
extends ee {
}
