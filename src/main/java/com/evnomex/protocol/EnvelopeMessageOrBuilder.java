/*
 * Adds no members; EnvelopeMessage implements it to take on MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface EnvelopeMessageOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
