package com.evnomex.protocol;

/**
 * SyncResponse2's builder under the name the descriptor assigner gives it (the message calls it SyncResponse2Builder).
 */
final class SyncResponseBuilder2 extends SyncResponse2Builder {
    private SyncResponseBuilder2() {
    }
}
