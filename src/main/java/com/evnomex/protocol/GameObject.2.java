package com.evnomex.protocol;

/**
 * Marker interface adding no members of its own.
 */
public interface GameObject extends com.google.protobuf.MessageOrBuilder {
}
