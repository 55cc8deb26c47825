/*
 * Adds nothing to MessageOrBuilder; RecordListReply implements it.
 */
package com.evnomex.protocol;

public interface RecordListReplyOrBuilder
    extends com.google.protobuf.MessageOrBuilder
{
}
