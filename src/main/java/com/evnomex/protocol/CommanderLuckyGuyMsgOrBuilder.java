/*
 * Extends MessageOrBuilder without adding members; CommanderLuckyGuyMsg implements it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface CommanderLuckyGuyMsgOrBuilder extends MessageOrBuilder
{
}
