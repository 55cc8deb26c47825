/*
 * Shared read type for UnitInfo, adding no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface UnitInfoOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
