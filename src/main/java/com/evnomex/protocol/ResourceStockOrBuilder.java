/*
 * Interface for ResourceStock views; it adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface ResourceStockOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
