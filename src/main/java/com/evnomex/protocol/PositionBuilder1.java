package com.evnomex.protocol;

/**
 * Position's builder under the name the descriptor assigner gives it (the message calls it PositionBuilder).
 */
final class PositionBuilder1 extends PositionBuilder {
    private PositionBuilder1() {
    }
}
