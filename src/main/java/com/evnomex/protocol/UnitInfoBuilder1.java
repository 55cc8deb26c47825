package com.evnomex.protocol;

/**
 * UnitInfo's builder under the name the descriptor assigner gives it (the message calls it UnitInfoBuilder).
 */
final class UnitInfoBuilder1 extends UnitInfoBuilder {
    private UnitInfoBuilder1() {
    }
}
