/*
 * Marker interface that ListResponse2 implements; it adds no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface ListResponseOrBuilder2
        extends MessageOrBuilder {
}
