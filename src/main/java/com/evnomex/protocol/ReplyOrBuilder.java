/*
 * Adds no members to MessageOrBuilder; Reply is the class here implementing it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface ReplyOrBuilder
extends MessageOrBuilder {
}
