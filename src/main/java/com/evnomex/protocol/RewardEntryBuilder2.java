package com.evnomex.protocol;

/**
 * RewardEntry2's builder under the name the descriptor assigner gives it (the message calls it RewardEntry2Builder).
 */
final class RewardEntryBuilder2 extends RewardEntry2Builder {
    private RewardEntryBuilder2() {
    }
}
