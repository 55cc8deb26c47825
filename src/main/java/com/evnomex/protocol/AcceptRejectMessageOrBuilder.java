package com.evnomex.protocol;

/**
 * Read-side view of AcceptRejectMessage; it adds no members.
 */
public interface AcceptRejectMessageOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
