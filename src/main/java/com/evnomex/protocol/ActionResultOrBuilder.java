/*
 * Declares no methods of its own; ActionResult2 implements it through MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ActionResultOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
