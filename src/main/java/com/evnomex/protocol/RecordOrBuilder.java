/*
 * Empty subtype of MessageOrBuilder; declares no members of its own.
 */
package com.evnomex.protocol;

public interface RecordOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
