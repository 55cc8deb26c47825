/*
 * Declares no members of its own; everything comes from MessageOrBuilder, and ConfigReply
 * implements it.
 */
package com.evnomex.protocol;

public interface ConfigReplyOrBuilder
    extends com.google.protobuf.MessageOrBuilder
{
}
