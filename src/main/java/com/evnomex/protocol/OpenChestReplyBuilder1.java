package com.evnomex.protocol;

/**
 * OpenChestReply's builder under the name the descriptor assigner gives it (the message calls it OpenChestReplyBuilder).
 */
final class OpenChestReplyBuilder1 extends OpenChestReplyBuilder {
    private OpenChestReplyBuilder1() {
    }
}
