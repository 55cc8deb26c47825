/*
 * Memberless interface extending MessageOrBuilder; Troop implements it.
 */
package com.evnomex.protocol;

public interface TroopOrBuilder
	extends com.google.protobuf.MessageOrBuilder {

}
