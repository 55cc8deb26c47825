package com.evnomex.protocol;

/**
 * Read-only view shared by AccountInfo3 and its builder.
 */
public interface AccountInfoOrBuilder3 extends com.google.protobuf.MessageOrBuilder {
}
