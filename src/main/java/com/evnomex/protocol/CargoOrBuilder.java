/*
 * Memberless interface extending MessageOrBuilder; Cargo implements it.
 */
package com.evnomex.protocol;

public interface CargoOrBuilder
	extends com.google.protobuf.MessageOrBuilder {

}
