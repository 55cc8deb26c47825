/*
 * Memberless interface extending MessageOrBuilder; Reward implements it.
 */
package com.evnomex.protocol;

public interface RewardOrBuilder
	extends com.google.protobuf.MessageOrBuilder {

}
