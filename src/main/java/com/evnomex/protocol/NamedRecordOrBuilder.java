/*
 * Empty interface that NamedRecord implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface NamedRecordOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
