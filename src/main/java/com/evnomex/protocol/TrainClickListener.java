package com.evnomex.protocol;

/**
 * RewardEntry2's builder under the name the descriptor assigner gives it (the message calls it RewardEntry2Builder).
 */
final class TrainClickListener extends RewardEntry2Builder {
    private TrainClickListener() {
    }
}
