package com.evnomex.protocol;

/**
 * BuildingEvent's builder under the name the descriptor assigner gives it (the message calls it BuildingEventBuilder).
 */
final class BuildingEventBuilder1 extends BuildingEventBuilder {
    private BuildingEventBuilder1() {
    }
}
