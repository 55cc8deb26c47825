/*
 * Declares no members; ChatChannel keeps one instance in its valueMap field.
 */
package com.evnomex.protocol;

final
        class ChatChannelValueMap implements com.a.a.dv
{
}
