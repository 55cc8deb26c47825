/*
 * Type that BattleRecord implements; it declares nothing beyond MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface BattleRecordOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
}
