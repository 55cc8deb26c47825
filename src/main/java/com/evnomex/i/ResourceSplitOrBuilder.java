/*
 * Declares no members; it only extends protobuf's MessageOrBuilder for ResourceSplit.
 */
package com.evnomex.i;

public interface ResourceSplitOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
}
