/*
 * Interface implemented by Resource that declares nothing beyond
 * com.google.protobuf.MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ResourceOrBuilder2
                extends com.google.protobuf.MessageOrBuilder {
}
