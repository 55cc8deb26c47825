/*
 * Marker type for CountRequest, adding nothing to MessageOrBuilder's members.
 */
package com.evnomex.protocol;

public interface CountRequestOrBuilder
    extends com.google.protobuf.MessageOrBuilder {}
