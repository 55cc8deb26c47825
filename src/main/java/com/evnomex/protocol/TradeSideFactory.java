/*
 * An empty, package-private com.a.a.dv implementation; TradeSide keeps one instance of it in its
 * factory field.
 */
package com.evnomex.protocol;

final class TradeSideFactory
    implements com.a.a.dv
{

    TradeSideFactory()
    {
    }
}
