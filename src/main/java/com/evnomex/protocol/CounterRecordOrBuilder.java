/*
 * Empty interface that CounterRecord implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface CounterRecordOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
