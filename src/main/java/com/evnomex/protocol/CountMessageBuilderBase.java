package com.evnomex.protocol;

/**
 * CountMessage's builder under the name the descriptor assigner gives it (the message calls it CountMessageBuilder).
 */
final class CountMessageBuilderBase extends CountMessageBuilder {
    private CountMessageBuilderBase() {
    }
}
