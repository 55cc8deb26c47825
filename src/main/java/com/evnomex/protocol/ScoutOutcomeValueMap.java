/*
 * Declares no members; ScoutOutcome keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class ScoutOutcomeValueMap implements com.a.a.dv
{
}
