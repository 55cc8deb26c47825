/*
 * Type that PlayerRecord implements; it adds no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface PlayerRecordOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
}
