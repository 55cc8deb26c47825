package com.evnomex.protocol;

/**
 * Marker interface with no members of its own beyond com.google.protobuf.MessageOrBuilder.
 */
public interface JoinRequestOrBuilder 
	extends com.google.protobuf.MessageOrBuilder {
	}
