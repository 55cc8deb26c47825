package com.evnomex.protocol;

/**
 * PlayerInfo3's builder under the name the descriptor assigner gives it (the message calls it PlayerInfo3Builder).
 */
final class PlayerInfoBuilder3 extends PlayerInfo3Builder {
    private PlayerInfoBuilder3() {
    }
}
