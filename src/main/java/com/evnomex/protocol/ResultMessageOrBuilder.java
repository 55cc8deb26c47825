/*
 * Interface ResultMessage implements; declares nothing beyond MessageOrBuilder.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ResultMessageOrBuilder extends MessageOrBuilder
{
}
