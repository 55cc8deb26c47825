/*
 * Interface for CityState views; it adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface CityStateOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
