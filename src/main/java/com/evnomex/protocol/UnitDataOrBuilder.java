/*
 * Memberless interface extending MessageOrBuilder; UnitData implements it.
 */
package com.evnomex.protocol;

public interface UnitDataOrBuilder
	extends com.google.protobuf.MessageOrBuilder {

}
