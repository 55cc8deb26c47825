package com.evnomex.protocol;

/**
 * Read-side interface for MailMessage and its builder.
 */
public interface MailMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
