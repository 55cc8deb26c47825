package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-side interface for CityReply and its builder. It adds nothing to MessageOrBuilder.
 */
public interface CityReplyOrBuilder
    extends MessageOrBuilder
{
}
