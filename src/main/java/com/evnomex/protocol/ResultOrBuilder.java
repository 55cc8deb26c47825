/*
 * Empty subtype of MessageOrBuilder that ActionResult implements; adds no members.
 */
package com.evnomex.protocol;

public interface ResultOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
