package com.evnomex.protocol;

/**
 * Read-only view shared by NewMailCount and its builder.
 */
public interface NewMailCountOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
