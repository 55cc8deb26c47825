/*
 * Declares no members; it only extends protobuf's MessageOrBuilder for SlotIndexMessage.
 */
package com.evnomex.i;

public interface SlotIndexMessageOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
}
