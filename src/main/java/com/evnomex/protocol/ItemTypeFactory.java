/*
 * Declares an empty, package-private implementation of com.a.a.dv that has only a no-argument
 * constructor.
 */
package com.evnomex.protocol;

final class ItemTypeFactory
    implements com.a.a.dv
{

    ItemTypeFactory()
    {
    }
}
