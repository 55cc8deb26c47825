/*
 * An empty, package-private com.a.a.dv implementation; UpgradeState keeps one instance of it in
 * its factory field.
 */
package com.evnomex.protocol;

final class UpgradeStateFactory
    implements com.a.a.dv
{

    UpgradeStateFactory()
    {
    }
}
