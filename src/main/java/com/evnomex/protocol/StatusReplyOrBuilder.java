/*
 * Interface for StatusReply that adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface StatusReplyOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
