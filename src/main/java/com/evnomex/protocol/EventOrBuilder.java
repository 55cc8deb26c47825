/*
 * Adds no members to MessageOrBuilder; Event is the class here implementing it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface EventOrBuilder
extends MessageOrBuilder {
}
