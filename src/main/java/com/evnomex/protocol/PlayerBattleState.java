/*
 * Marks a player as PEACEFUL (0) or IN_BATTLE (1), converting between constant and number.
 */
package com.evnomex.protocol;

public enum PlayerBattleState implements com.a.a.ef
{
    PEACEFUL(0, 0),
    IN_BATTLE(1, 1),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Returns null for numbers other than 0 and 1, so the caller must handle a null result.
     */
    public static PlayerBattleState forNumber(int value) {
        switch (value) {
            case 0: return PEACEFUL;
            case 1: return IN_BATTLE;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new PlayerBattleStateValueMap();

    private static final PlayerBattleState[] VALUES = {
        PEACEFUL, IN_BATTLE, 
    };

    private final int index;
    private final int value;
    private PlayerBattleState(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
