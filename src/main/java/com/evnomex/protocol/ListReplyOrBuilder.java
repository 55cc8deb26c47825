/*
 * Adds no members to MessageOrBuilder; ListReply implements it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface ListReplyOrBuilder extends MessageOrBuilder {

}
