package com.evnomex.protocol;

/**
 * Marker interface shared by Cargo and its builder.
 */
public interface CargoOrBuilder
	extends com.a.a.ee {

}
