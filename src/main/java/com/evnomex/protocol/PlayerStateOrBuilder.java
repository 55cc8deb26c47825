/*
 * Implemented by PlayerState; declares nothing beyond MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface PlayerStateOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
