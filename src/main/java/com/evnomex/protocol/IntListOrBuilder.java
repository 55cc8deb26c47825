/*
 * Adds no members to MessageOrBuilder; IntList implements it as its interface.
 */
package com.evnomex.protocol;

public interface IntListOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
