/*
 * Adds no members to MessageOrBuilder; ObjectInfo implements it as its interface.
 */
package com.evnomex.protocol;

public interface ObjectInfoOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
