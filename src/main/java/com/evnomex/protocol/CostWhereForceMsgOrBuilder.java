/*
 * Extends MessageOrBuilder without adding members; CostWhereForceMsg implements it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public abstract interface CostWhereForceMsgOrBuilder extends MessageOrBuilder
{
}
