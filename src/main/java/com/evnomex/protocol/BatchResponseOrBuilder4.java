package com.evnomex.protocol;

/**
 * Read-side interface for BatchResponse4, with no members of its own.
 */
public interface BatchResponseOrBuilder4  extends
             com.google.protobuf.MessageOrBuilder {

}
