/*
 * Declares no members; UnitType keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class UnitTypeValueMap implements com.a.a.dv
{
}
