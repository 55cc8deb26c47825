/*
 * Adds no members to MessageOrBuilder; StatusReply3 implements this interface type.
 */
package com.evnomex.protocol;

public interface StatusReplyOrBuilder3  extends
             com.google.protobuf.MessageOrBuilder {

}
