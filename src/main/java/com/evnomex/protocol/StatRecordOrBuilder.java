/*
 * Empty interface that StatRecord implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface StatRecordOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
