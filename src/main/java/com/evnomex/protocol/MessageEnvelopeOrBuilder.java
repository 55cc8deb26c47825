/*
 * Read-side interface for MessageEnvelope; adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface MessageEnvelopeOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
