/*
 * Declares no members of its own; it only extends protobuf's MessageOrBuilder interface.
 */
package com.evnomex.protocol;

public interface TeamStatusOrBuilder
    extends com.google.protobuf.MessageOrBuilder
{
}
