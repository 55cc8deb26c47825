/*
 * Enumerates six formations, BA_NONE plus five named ones, each pairing an index with the number
 * used by a() and forNumber.
 */
package com.evnomex.protocol;

public enum BattleFormation implements com.a.a.ef
{
    BA_NONE(0, 0),
    BA_FENGSHI(1, 1),
    BA_BAGUA(2, 2),
    BA_CHANGSHE(3, 3),
    BA_YULIN(4, 4),
    BA_ZHUIXING(5, 5),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Maps 0 to 5 back to constants and returns null for anything else.
     */
    public static BattleFormation forNumber(int value) {
        switch (value) {
            case 0: return BA_NONE;
            case 1: return BA_FENGSHI;
            case 2: return BA_BAGUA;
            case 3: return BA_CHANGSHE;
            case 4: return BA_YULIN;
            case 5: return BA_ZHUIXING;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new BattleFormationValueMap();

    private static final BattleFormation[] VALUES = {
        BA_NONE, BA_FENGSHI, BA_BAGUA, BA_CHANGSHE, BA_YULIN, BA_ZHUIXING, 
    };

    private final int index;
    private final int value;
    private BattleFormation(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
