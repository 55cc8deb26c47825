/*
 * Adds no members to com.google.protobuf.MessageOrBuilder; ServerInfo implements it.
 */
package com.evnomex.protocol;

public interface ServerInfoOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
