package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-side interface for City and its builder. It adds nothing to MessageOrBuilder.
 */
public interface CityOrBuilder
    extends MessageOrBuilder
{
}
