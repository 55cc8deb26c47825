package com.evnomex.protocol;

/**
 * Declares no members of its own here.
 */
final
        class PlayerBattleStateValueMap implements com.google.protobuf.Internal.EnumLiteMap
{
}
