/*
 * Declares no members; BuildingType keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class BuildingTypeValueMap implements com.a.a.dv
{
}
