package com.evnomex.protocol;

/**
 * Read-only view shared by AccountBinding and its builder.
 */
public interface AccountBindingOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
