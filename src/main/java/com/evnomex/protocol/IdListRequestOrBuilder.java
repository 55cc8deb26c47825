/*
 * Read-side interface for IdListRequest; adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface IdListRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
