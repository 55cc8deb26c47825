package com.evnomex.protocol;

/**
 * Troop's builder under the name the descriptor assigner gives it (the message calls it TroopBuilder).
 */
final class TroopBuilder1 extends TroopBuilder {
    private TroopBuilder1() {
    }
}
