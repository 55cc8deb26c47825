/*
 * Declares no members; ListResponse implements it alongside MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ListResponseOrBuilder
    extends com.google.protobuf.MessageOrBuilder {

}
