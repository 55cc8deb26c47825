package com.evnomex.protocol;

/**
 * Marker interface with no members of its own beyond com.google.protobuf.MessageOrBuilder.
 */
public abstract interface UnitInfoOrBuilder2 extends com.google.protobuf.MessageOrBuilder{
}
