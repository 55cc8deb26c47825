/*
 * Empty interface extending MessageOrBuilder and declaring no members of its own.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface AttackClickListener2
        	extends MessageOrBuilder

{
}
