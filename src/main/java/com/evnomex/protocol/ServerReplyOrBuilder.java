package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side interface shared by the message and its builder; it declares nothing of its own.
 */
public interface ServerReplyOrBuilder extends ee {

}
