package com.evnomex.protocol;

/**
 * Marker interface with no members of its own beyond com.a.a.ee.
 */
public interface JoinSelectorOrBuilder 
	extends com.a.a.ee {
	}
