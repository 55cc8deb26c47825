/*
 * Encodes four trade states, none, up, down and on consignment, numbered 0 to 3, with conversion
 * both ways.
 */
package com.evnomex.protocol;

public enum TradeStatus implements com.a.a.ef
{
    FU_NONE(0, 0),
    FU_UP(1, 1),
    FU_DOWN(2, 2),
    FU_ON_CONSIGN(3, 3),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Numbers outside 0 to 3 give null; forNumber(3) gives FU_ON_CONSIGN.
     */
    public static TradeStatus forNumber(int value) {
        switch (value) {
            case 0: return FU_NONE;
            case 1: return FU_UP;
            case 2: return FU_DOWN;
            case 3: return FU_ON_CONSIGN;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new TradeStatusValueMap();

    private static final TradeStatus[] VALUES = {
        FU_NONE, FU_UP, FU_DOWN, FU_ON_CONSIGN, 
    };

    private final int index;
    private final int value;
    private TradeStatus(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
