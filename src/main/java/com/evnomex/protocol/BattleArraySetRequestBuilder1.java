package com.evnomex.protocol;

/**
 * BattleArraySetRequest's builder under the name the descriptor assigner gives it (the message calls it BattleArraySetRequestBuilder).
 */
final class BattleArraySetRequestBuilder1 extends BattleArraySetRequestBuilder {
    private BattleArraySetRequestBuilder1() {
    }
}
