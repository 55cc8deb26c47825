/*
 * Empty interface that TypedValue implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface TypedValueOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
