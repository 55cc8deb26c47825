/*
 * Declares no methods of its own, only extending protobuf's MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface TroopLocationOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
