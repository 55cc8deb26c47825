/*
 * Declares no members; AdvancedTech keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class AdvancedTechValueMap implements com.a.a.dv
{
}
