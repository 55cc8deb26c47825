package com.evnomex.protocol;

/**
 * Marker interface shared by Reward and its builder.
 */
public interface RewardOrBuilder
	extends com.a.a.ee {

}
