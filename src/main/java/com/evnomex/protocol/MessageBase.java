/*
 * Marker type implemented by TimeRecord, declaring no members beyond MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface MessageBase
        extends com.google.protobuf.MessageOrBuilder {
}
