/*
 * Declares no members; PlayerBattleState keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class PlayerBattleStateValueMap implements com.a.a.dv
{
}
