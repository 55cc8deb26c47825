/*
 * Type that TroopRecord implements; it declares no members of its own.
 */
package com.evnomex.protocol;

public interface TroopRecordOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
}
