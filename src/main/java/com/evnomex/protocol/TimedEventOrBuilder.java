package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-side view shared by the message and its builder. It declares nothing of its own.
 */
public abstract interface TimedEventOrBuilder extends MessageOrBuilder
{
}
