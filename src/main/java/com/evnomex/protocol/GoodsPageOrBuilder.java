/*
 * Declares no members of its own beyond those it inherits from MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface GoodsPageOrBuilder
    extends com.google.protobuf.MessageOrBuilder
{
}
