/*
 * Read-side interface for ResultResponse; adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ResultResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
