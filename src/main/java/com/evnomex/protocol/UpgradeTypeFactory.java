/*
 * An empty, package-private com.a.a.dv implementation; UpgradeType keeps one instance of it in its
 * factory field.
 */
package com.evnomex.protocol;

final class UpgradeTypeFactory
    implements com.a.a.dv
{

    UpgradeTypeFactory()
    {
    }
}
