/*
 * Memberless interface extending MessageOrBuilder; Attributes implements it.
 */
package com.evnomex.protocol;

public interface AttributesOrBuilder
	extends com.google.protobuf.MessageOrBuilder {

}
