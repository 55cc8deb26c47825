/*
 * Empty interface that ClaimRequest implements, adding nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ClaimRequestOrBuilder extends MessageOrBuilder
{

}
