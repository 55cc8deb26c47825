package com.evnomex.protocol;

/**
 * Marker interface for AccountInfo2. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface AccountInfoOrBuilder2
            extends com.google.protobuf.MessageOrBuilder {

}
