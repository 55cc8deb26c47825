/*
 * Gives three building states, normal, upgrading and destroyed, numbered 0 to 2, with a() for the
 * number and forNumber for the reverse.
 */
package com.evnomex.protocol;

public enum BuildingStatus implements com.a.a.ef
{
    NORMAL(0, 0),
    UPGRADING(1, 1),
    DESTROYED(2, 2),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Numbers outside 0 to 2, such as 3, return null.
     */
    public static BuildingStatus forNumber(int value) {
        switch (value) {
            case 0: return NORMAL;
            case 1: return UPGRADING;
            case 2: return DESTROYED;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new BuildingStatusValueMap();

    private static final BuildingStatus[] VALUES = {
        NORMAL, UPGRADING, DESTROYED, 
    };

    private final int index;
    private final int value;
    private BuildingStatus(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
