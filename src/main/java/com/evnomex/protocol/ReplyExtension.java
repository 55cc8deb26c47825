package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface for reply extensions; it adds nothing beyond ee.
 */
public interface ReplyExtension
extends MessageOrBuilder {
}
