/*
 * Empty interface that BatchReply implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface BatchReplyOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
