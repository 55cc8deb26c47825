/*
 * Adds no members to com.google.protobuf.MessageOrBuilder; LoginRequest implements it.
 */
package com.evnomex.protocol;

public interface LoginRequestOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
