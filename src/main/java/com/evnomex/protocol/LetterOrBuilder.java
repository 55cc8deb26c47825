package com.evnomex.protocol;

/**
 * Read interface for Letter and its builder.
 */
public interface LetterOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
