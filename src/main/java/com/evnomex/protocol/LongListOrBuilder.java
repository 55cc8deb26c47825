/*
 * Adds no members to MessageOrBuilder; LongList implements it as its interface.
 */
package com.evnomex.protocol;

public interface LongListOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
