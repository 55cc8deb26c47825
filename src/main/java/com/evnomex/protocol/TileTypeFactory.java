/*
 * An empty, package-private com.a.a.dv implementation; TileType keeps one instance of it in its
 * factory field.
 */
package com.evnomex.protocol;

final class TileTypeFactory
    implements com.a.a.dv
{

    TileTypeFactory()
    {
    }
}
