/*
 * Declares no members; BuildStatus keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class BuildStatusValueMap implements com.a.a.dv
{
}
