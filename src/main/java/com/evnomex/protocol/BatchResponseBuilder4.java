package com.evnomex.protocol;

/**
 * BatchResponse4's builder under the name the descriptor assigner gives it (the message calls it BatchResponse4Builder).
 */
final class BatchResponseBuilder4 extends BatchResponse4Builder {
    private BatchResponseBuilder4() {
    }
}
