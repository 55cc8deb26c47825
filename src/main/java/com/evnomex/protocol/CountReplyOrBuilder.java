package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by CountReply and its builder.
 */
public interface CountReplyOrBuilder
        extends ee {
}
