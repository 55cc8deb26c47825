/*
 * Declares no members; AllianceRequestStatus keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class AllianceRequestStatusValueMap implements com.a.a.dv
{
}
