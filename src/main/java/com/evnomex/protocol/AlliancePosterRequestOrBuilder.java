package com.evnomex.protocol;

/**
 * Marker interface for AlliancePosterRequest. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface AlliancePosterRequestOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

}
