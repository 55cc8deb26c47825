package com.evnomex.protocol;

/**
 * Marker interface with no members of its own beyond com.a.a.ee.
 */
public interface JoinRequestOrBuilder 
	extends com.a.a.ee {
	}
