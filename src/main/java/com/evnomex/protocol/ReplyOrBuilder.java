package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface shared by Reply and its builder.
 */
public interface ReplyOrBuilder
extends ee {
}
