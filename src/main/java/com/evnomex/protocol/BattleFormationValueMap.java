/*
 * Declares no members; BattleFormation keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class BattleFormationValueMap implements com.a.a.dv
{
}
