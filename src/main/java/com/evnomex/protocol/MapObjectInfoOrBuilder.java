/*
 * Interface for MapObjectInfo that adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface MapObjectInfoOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
