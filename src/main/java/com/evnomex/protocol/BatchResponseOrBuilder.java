/*
 * Declares no members; BatchResponse implements it alongside MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface BatchResponseOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
