package com.evnomex.protocol;

/**
 * Marker interface with no members of its own beyond com.a.a.ee.
 */
public abstract interface UnitInfoOrBuilder2 extends com.a.a.ee{
}
