package com.evnomex.protocol;

/**
 * ResultMessage's builder under the name the descriptor assigner gives it (the message calls it ResultMessageBuilder).
 */
final class ResultMessageBuilder1 extends ResultMessageBuilder {
    private ResultMessageBuilder1() {
    }
}
