package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side interface for the message and its builder; it adds no members.
 */
public interface PlayerInfoOrBuilder5 extends ee {

}
