package com.evnomex.protocol;

/**
 * BattleSpoils's builder under the name the descriptor assigner gives it (the message calls it BattleSpoilsBuilder).
 */
final class BattleSpoilsBuilder1 extends BattleSpoilsBuilder {
    private BattleSpoilsBuilder1() {
    }
}
