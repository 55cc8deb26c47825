/*
 * Marker interface Heartbeat implements, adding nothing beyond MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface HeartbeatOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
