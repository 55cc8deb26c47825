package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface with no members, implemented by GoodsRequest.
 */
public abstract interface GoodsRequestOrBuilder extends MessageOrBuilder
{

}
