/*
 * Implemented by PlayerStats; adds nothing beyond protobuf's MessageOrBuilder interface.
 */
package com.evnomex.protocol;

public abstract interface PlayerStatsOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
