package com.evnomex.protocol;

/**
 * Declares no members of its own here.
 */
final
        class BattleFormationValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
}
