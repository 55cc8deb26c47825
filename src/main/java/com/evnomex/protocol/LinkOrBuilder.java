/*
 * Adds no members to MessageOrBuilder; Link is the class here implementing it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface LinkOrBuilder
extends MessageOrBuilder {
}
