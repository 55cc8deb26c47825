package com.evnomex.protocol;

/**
 * StatusReply's builder under the name the descriptor assigner gives it (the message calls it StatusReplyBuilder).
 */
final class StatusReplyBuilder1 extends StatusReplyBuilder {
    private StatusReplyBuilder1() {
    }
}
