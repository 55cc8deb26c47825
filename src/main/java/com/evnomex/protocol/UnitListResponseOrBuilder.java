/*
 * Shared read type for UnitListResponse, adding no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface UnitListResponseOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
