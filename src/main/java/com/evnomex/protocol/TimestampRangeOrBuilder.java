/*
 * Declares no members; TimestampRange implements it alongside MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface TimestampRangeOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
