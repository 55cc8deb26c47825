/*
 * Marker type for BatchRequest, adding nothing to MessageOrBuilder's members.
 */
package com.evnomex.protocol;

public interface BatchRequestOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
    	}
