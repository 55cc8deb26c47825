/*
 * Marker interface that CountReply implements; it adds no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface CountReplyOrBuilder
        extends MessageOrBuilder {
}
