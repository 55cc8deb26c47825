/*
 * Declares no members; it only extends protobuf's MessageOrBuilder for ResourceMessage.
 */
package com.evnomex.i;

public interface ResourceMessageOrBuilder
		extends
		com.google.protobuf.MessageOrBuilder {
}
