/*
 * Declares no members; SpeedUpType keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class SpeedUpTypeValueMap implements com.a.a.dv
{
}
