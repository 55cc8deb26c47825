package com.evnomex.protocol;

/**
 * MapObjectInfo's builder under the name the descriptor assigner gives it (the message calls it MapObjectInfoBuilder).
 */
final class MapObjectInfoBuilder1 extends MapObjectInfoBuilder {
    private MapObjectInfoBuilder1() {
    }
}
