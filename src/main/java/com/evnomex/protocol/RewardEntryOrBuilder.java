/*
 * Declares no members; RewardEntry implements it alongside MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface RewardEntryOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
