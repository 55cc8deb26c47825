/*
 * Shared read type for UnitRequest, adding no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface UnitRequestOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
