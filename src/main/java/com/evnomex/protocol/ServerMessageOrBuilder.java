/*
 * Marker interface ServerMessage implements, adding nothing beyond MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ServerMessageOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
