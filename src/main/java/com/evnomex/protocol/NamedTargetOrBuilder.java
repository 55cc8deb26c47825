/*
 * Adds no members to MessageOrBuilder; NamedTarget implements it as its interface.
 */
package com.evnomex.protocol;

public interface NamedTargetOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
