/*
 * Adds no members to MessageOrBuilder; Tick implements it as its interface.
 */
package com.evnomex.protocol;

public interface TickOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
