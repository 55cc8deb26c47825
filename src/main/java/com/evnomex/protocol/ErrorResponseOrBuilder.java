/*
 * Interface implemented by ErrorResponse that declares nothing beyond
 * com.google.protobuf.MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ErrorResponseOrBuilder
                extends com.google.protobuf.MessageOrBuilder {
}
