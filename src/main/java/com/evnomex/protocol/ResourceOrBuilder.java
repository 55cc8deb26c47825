/*
 * Declares no members of its own beyond those of MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ResourceOrBuilder
    extends com.google.protobuf.MessageOrBuilder {}
