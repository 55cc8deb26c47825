/*
 * Marker interface that ProfileResponse implements; it adds no methods to MessageOrBuilder.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface ProfileResponseOrBuilder
        extends MessageOrBuilder {
}
