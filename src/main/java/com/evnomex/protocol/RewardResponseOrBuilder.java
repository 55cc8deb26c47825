package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface with no members, implemented by RewardResponse.
 */
public abstract interface RewardResponseOrBuilder extends MessageOrBuilder
{

}
