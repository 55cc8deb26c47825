package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by ErrorReply and its builder.
 */
public interface ErrorReplyOrBuilder
        extends ee {
}
