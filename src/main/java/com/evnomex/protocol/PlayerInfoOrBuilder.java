/*
 * Interface implemented by PlayerInfo that declares nothing beyond
 * com.google.protobuf.MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface PlayerInfoOrBuilder
                extends com.google.protobuf.MessageOrBuilder {
}
