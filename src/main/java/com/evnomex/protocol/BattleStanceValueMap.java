/*
 * Declares no members; BattleStance keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class BattleStanceValueMap implements com.a.a.dv
{
}
