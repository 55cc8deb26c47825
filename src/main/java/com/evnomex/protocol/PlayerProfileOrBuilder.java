/*
 * Adds no members; PlayerProfile implements it to take on MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface PlayerProfileOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
