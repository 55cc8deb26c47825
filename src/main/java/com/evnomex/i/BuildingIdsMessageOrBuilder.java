/*
 * Declares no members; it only extends protobuf's MessageOrBuilder for BuildingIdsMessage.
 */
package com.evnomex.i;

public interface BuildingIdsMessageOrBuilder
		extends
		com.google.protobuf.MessageOrBuilder {
}
