package com.evnomex.protocol;

/**
 * UnitSlot's builder under the name the descriptor assigner gives it (the message calls it UnitSlotBuilder).
 */
final class HelpClickListener extends UnitSlotBuilder {
    private HelpClickListener() {
    }
}
