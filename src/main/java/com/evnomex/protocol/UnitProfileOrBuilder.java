/*
 * Adds no methods to MessageOrBuilder; UnitProfile implements it.
 */
package com.evnomex.protocol;

public interface UnitProfileOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
