package com.evnomex.protocol;

/**
 * Exposes only the members declared by com.a.a.ee.
 */
public interface TextPairOrBuilder
    extends com.a.a.ee {
}
