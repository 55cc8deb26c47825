/*
 * Declares no methods of its own; MailEntry implements it through MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface MailEntryOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
