/*
 * Declares no members; StarRank keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class StarRankValueMap implements com.a.a.dv
{
}
