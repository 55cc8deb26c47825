/*
 * Implemented by MemberInfo; declares nothing beyond MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface MemberInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
