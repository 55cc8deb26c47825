package com.evnomex.protocol;

/**
 * ActivityInfo's builder under the name the descriptor assigner gives it (the message calls it ActivityInfoBuilder).
 */
final class ActivityInfoBuilder1 extends ActivityInfoBuilder {
    private ActivityInfoBuilder1() {
    }
}
