/*
 * Selects between two targets, a player (0) or an alliance (1), with a() returning the number and
 * forNumber reversing it.
 */
package com.evnomex.protocol;

public enum CollectionTarget implements com.a.a.ef
{
    FC_PLAYER(0, 0),
    FC_ALLIANCE(1, 1),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Any number other than 0 or 1 maps to null.
     */
    public static CollectionTarget forNumber(int value) {
        switch (value) {
            case 0: return FC_PLAYER;
            case 1: return FC_ALLIANCE;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new CollectionTargetValueMap();

    private static final CollectionTarget[] VALUES = {
        FC_PLAYER, FC_ALLIANCE, 
    };

    private final int index;
    private final int value;
    private CollectionTarget(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
