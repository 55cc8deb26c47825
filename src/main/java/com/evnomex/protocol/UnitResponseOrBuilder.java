/*
 * Shared read type for UnitResponse, adding no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface UnitResponseOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
