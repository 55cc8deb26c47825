package com.evnomex.protocol;

/**
 * Read-side view of AccountInfo; it adds no members.
 */
public interface AccountInfoOrBuilder
    extends com.a.a.ee {
}
