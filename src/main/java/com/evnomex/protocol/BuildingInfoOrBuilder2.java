package com.evnomex.protocol;

/**
 * Read-side view of BuildingInfo2; it declares no members of its own.
 */
public interface BuildingInfoOrBuilder2 extends
    com.google.protobuf.MessageOrBuilder {
}
