/*
 * Interface for ProfileDetail views; it adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface ProfileDetailOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
