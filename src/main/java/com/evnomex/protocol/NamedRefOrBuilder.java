/*
 * Adds no members to MessageOrBuilder; NamedRef implements it as its interface.
 */
package com.evnomex.protocol;

public interface NamedRefOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
