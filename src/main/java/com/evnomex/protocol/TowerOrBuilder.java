/*
 * Interface with no members; it only extends MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface TowerOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
