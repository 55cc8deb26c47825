/*
 * Defines two stances, offensive numbered 0 and defensive numbered 1, convertible to and from
 * their numbers.
 */
package com.evnomex.protocol;

public enum BattleStance implements com.a.a.ef
{
    BS_OFFENSIVE(0, 0),
    BS_DEFENSIVE(1, 1),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Only 0 and 1 resolve; every other number, such as 2, yields null.
     */
    public static BattleStance forNumber(int value) {
        switch (value) {
            case 0: return BS_OFFENSIVE;
            case 1: return BS_DEFENSIVE;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new BattleStanceValueMap();

    private static final BattleStance[] VALUES = {
        BS_OFFENSIVE, BS_DEFENSIVE, 
    };

    private final int index;
    private final int value;
    private BattleStance(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
