/*
 * Empty interface that ItemUse implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ItemUseOrBuilder extends MessageOrBuilder
{

}
