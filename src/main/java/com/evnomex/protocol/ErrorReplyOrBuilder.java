/*
 * Marker interface that ErrorReply implements; it adds no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface ErrorReplyOrBuilder
        extends MessageOrBuilder {
}
