/*
 * Marker interface that adds no methods to protobuf's MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface GenericOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
