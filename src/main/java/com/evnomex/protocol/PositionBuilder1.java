package com.evnomex.protocol;

/**
 * Position's builder under the name the descriptor assigner gives it (the message calls it ExploreEntryListBuilder).
 */
final class PositionBuilder1 extends ExploreEntryListBuilder {
    private PositionBuilder1() {
    }
}
