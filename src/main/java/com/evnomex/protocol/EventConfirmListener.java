package com.evnomex.protocol;

/**
 * ResourceTask's builder under the name the descriptor assigner gives it (the message calls it ResourceTaskBuilder).
 */
final class EventConfirmListener extends ResourceTaskBuilder {
    private EventConfirmListener() {
    }
}
