/*
 * Marker interface over MessageOrBuilder for ServerStatus, declaring no members itself.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface ServerStatusOrBuilder extends MessageOrBuilder {
}
