package com.evnomex.protocol;

/**
 * UnitSlot's builder under the name the descriptor assigner gives it (the message calls it UnitSlotBuilder).
 */
final class UnitSlotBuilder1 extends UnitSlotBuilder {
    private UnitSlotBuilder1() {
    }
}
