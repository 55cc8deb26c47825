/*
 * Interface for BuildingData views; it adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface BuildingDataOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
