/*
 * Adds no methods to MessageOrBuilder; ItemCountMessage implements it.
 */
package com.evnomex.protocol;

public interface ItemCountMessageOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
