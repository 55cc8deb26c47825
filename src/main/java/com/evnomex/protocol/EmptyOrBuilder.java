package com.evnomex.protocol;

/**
 * Declares nothing beyond the members of com.a.a.ee.
 */
public interface EmptyOrBuilder
    extends com.a.a.ee {
}
