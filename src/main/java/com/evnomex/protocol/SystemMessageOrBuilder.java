/*
 * Interface implemented by SystemMessage that declares nothing beyond
 * com.google.protobuf.MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface SystemMessageOrBuilder
                extends com.google.protobuf.MessageOrBuilder {
}
