/*
 * Interface implemented by CommandHeader that declares nothing beyond
 * com.google.protobuf.MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface CommandHeaderOrBuilder
                extends com.google.protobuf.MessageOrBuilder {
}
