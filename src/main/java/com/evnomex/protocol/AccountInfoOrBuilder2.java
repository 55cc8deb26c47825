package com.evnomex.protocol;

/**
 * Marker interface for AccountInfo2. It declares nothing beyond com.a.a.ee.
 */
public interface AccountInfoOrBuilder2
            extends com.a.a.ee {

}
