/*
 * Declares no members; CollectionTarget keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class CollectionTargetValueMap implements com.a.a.dv
{
}
