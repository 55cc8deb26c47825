/*
 * Adds no members to MessageOrBuilder; Target is the class here implementing it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface TargetOrBuilder
extends MessageOrBuilder {
}
