/*
 * Adds no methods to MessageOrBuilder; RecordListMessage implements it.
 */
package com.evnomex.protocol;

public interface RecordListMessageOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
