/*
 * Empty interface that ItemEntry implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface ItemEntryOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
