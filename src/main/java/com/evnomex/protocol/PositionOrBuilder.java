package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface with no members, implemented by Position.
 */
public abstract interface PositionOrBuilder
        	extends MessageOrBuilder

{
}
