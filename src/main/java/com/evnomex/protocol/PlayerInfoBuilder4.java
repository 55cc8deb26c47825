package com.evnomex.protocol;

/**
 * PlayerInfo4's builder under the name the descriptor assigner gives it (the message calls it PlayerInfo4Builder).
 */
final class PlayerInfoBuilder4 extends PlayerInfo4Builder {
    private PlayerInfoBuilder4() {
    }
}
