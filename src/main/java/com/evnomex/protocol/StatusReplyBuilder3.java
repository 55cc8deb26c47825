package com.evnomex.protocol;

/**
 * StatusReply3's builder under the name the descriptor assigner gives it (the message calls it StatusReply3Builder).
 */
final class StatusReplyBuilder3 extends StatusReply3Builder {
    private StatusReplyBuilder3() {
    }
}
