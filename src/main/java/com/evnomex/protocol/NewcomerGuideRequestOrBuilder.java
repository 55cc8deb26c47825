package com.evnomex.protocol;

/**
 * Read-side interface for NewcomerGuideRequest, with no members of its own.
 */
public interface NewcomerGuideRequestOrBuilder  extends
             com.google.protobuf.MessageOrBuilder {

}
