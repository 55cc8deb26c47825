package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface for reply extensions; it adds nothing beyond MessageOrBuilder.
 */
public interface ReplyExtension
extends MessageOrBuilder {
}
