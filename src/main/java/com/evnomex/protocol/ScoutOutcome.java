/*
 * Lists four scouting results, nothing, found chest, found resources and lost forces, numbered 0
 * to 3 with two-way conversion.
 */
package com.evnomex.protocol;

public enum ScoutOutcome implements com.a.a.ef
{
    NOTHING(0, 0),
    FOUND_CHEST(1, 1),
    FOUND_RES(2, 2),
    LOSE_FORCES(3, 3),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Resolves 0 to 3 case by case; for example forNumber(2) yields FOUND_RES and forNumber(4)
     * yields null.
     */
    public static ScoutOutcome forNumber(int value) {
        switch (value) {
            case 0: return NOTHING;
            case 1: return FOUND_CHEST;
            case 2: return FOUND_RES;
            case 3: return LOSE_FORCES;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new ScoutOutcomeValueMap();

    private static final ScoutOutcome[] VALUES = {
        NOTHING, FOUND_CHEST, FOUND_RES, LOSE_FORCES, 
    };

    private final int index;
    private final int value;
    private ScoutOutcome(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
