/*
 * Extends MessageOrBuilder without adding members; NewGuyMsg implements it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface NewGuyMsgOrBuilder extends MessageOrBuilder
{
}
