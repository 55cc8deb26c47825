/*
 * Shared read type for BuildingInfo, adding no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface BuildingInfoOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
