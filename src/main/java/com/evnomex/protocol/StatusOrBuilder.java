/*
 * Extends MessageOrBuilder without declaring any methods of its own.
 */
package com.evnomex.protocol;

public interface StatusOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
