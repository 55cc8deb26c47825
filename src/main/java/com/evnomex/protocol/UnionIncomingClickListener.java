package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface with no members, implemented by IncomingClickListener.
 */
public abstract interface UnionIncomingClickListener extends MessageOrBuilder
{

}
