/*
 * Adds no members to MessageOrBuilder; ServerReply implements it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface ServerReplyOrBuilder extends MessageOrBuilder {

}
