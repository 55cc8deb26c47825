/*
 * Enumerates four speed-up kinds for build, upgrade, training and military, numbered 0 to 3, with
 * a() and forNumber converting each way.
 */
package com.evnomex.protocol;

public enum SpeedUpType implements com.a.a.ef
{
    SPD_BUILD(0, 0),
    SPD_UPGRADE(1, 1),
    SPD_TRAINING(2, 2),
    SPD_MILITARY(3, 3),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Any number outside 0 to 3 returns null instead of throwing.
     */
    public static SpeedUpType forNumber(int value) {
        switch (value) {
            case 0: return SPD_BUILD;
            case 1: return SPD_UPGRADE;
            case 2: return SPD_TRAINING;
            case 3: return SPD_MILITARY;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new SpeedUpTypeValueMap();

    private static final SpeedUpType[] VALUES = {
        SPD_BUILD, SPD_UPGRADE, SPD_TRAINING, SPD_MILITARY, 
    };

    private final int index;
    private final int value;
    private SpeedUpType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
