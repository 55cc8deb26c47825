/*
 * Adds nothing to MessageOrBuilder; ItemListReply implements it.
 */
package com.evnomex.protocol;

public interface ItemListReplyOrBuilder
    extends com.google.protobuf.MessageOrBuilder
{
}
