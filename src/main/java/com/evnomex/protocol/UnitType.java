/*
 * Lists six unit kinds, FOOTMAN through TANK and the two FB_ kinds, numbered 0 to 5 in declaration
 * order.
 */
package com.evnomex.protocol;

public enum UnitType implements com.a.a.ef
{
    FOOTMAN(0, 0),
    CAVALRY(1, 1),
    ARCHER(2, 2),
    TANK(3, 3),
    FB_TOWER(4, 4),
    FB_PITFALL(5, 5),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * forNumber(4) yields FB_TOWER; numbers above 5 or below 0 yield null.
     */
    public static UnitType forNumber(int value) {
        switch (value) {
            case 0: return FOOTMAN;
            case 1: return CAVALRY;
            case 2: return ARCHER;
            case 3: return TANK;
            case 4: return FB_TOWER;
            case 5: return FB_PITFALL;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new UnitTypeValueMap();

    private static final UnitType[] VALUES = {
        FOOTMAN, CAVALRY, ARCHER, TANK, FB_TOWER, FB_PITFALL, 
    };

    private final int index;
    private final int value;
    private UnitType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
