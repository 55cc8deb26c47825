package com.evnomex.protocol;

/**
 * Read-only view shared by ServerList and its builder.
 */
public interface ServerListOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
