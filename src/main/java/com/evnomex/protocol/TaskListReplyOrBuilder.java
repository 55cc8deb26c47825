/*
 * Adds nothing to MessageOrBuilder; TaskListReply implements it.
 */
package com.evnomex.protocol;

public interface TaskListReplyOrBuilder
    extends com.google.protobuf.MessageOrBuilder
{
}
