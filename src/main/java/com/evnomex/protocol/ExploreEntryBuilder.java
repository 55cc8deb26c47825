package com.evnomex.protocol;

/**
 * Troop's builder under the name the descriptor assigner gives it (the message calls it TroopBuilder).
 */
final class ExploreEntryBuilder extends TroopBuilder {
    private ExploreEntryBuilder() {
    }
}
