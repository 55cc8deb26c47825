package com.evnomex.protocol;

/**
 * Read view shared by ArmyInfo and its builder; no members of its own.
 */
public interface ArmyInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
