/*
 * Implemented by TeamInfo; declares nothing beyond MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface TeamInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
