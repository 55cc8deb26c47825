/*
 * Adds no members to com.google.protobuf.MessageOrBuilder; PlayerStats2 implements it.
 */
package com.evnomex.protocol;

public interface PlayerStatsOrBuilder2
        extends com.google.protobuf.MessageOrBuilder {
}
