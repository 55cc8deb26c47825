/*
 * Declares no members; BuildingStatus keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class BuildingStatusValueMap implements com.a.a.dv
{
}
