/*
 * Interface implemented by CommandRequest that declares nothing beyond
 * com.google.protobuf.MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface CommandRequestOrBuilder
                extends com.google.protobuf.MessageOrBuilder {
}
