/*
 * Declares no members; TradeStatus keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class TradeStatusValueMap implements com.a.a.dv
{
}
