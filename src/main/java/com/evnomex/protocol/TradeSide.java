/*
 * Two trade sides with ids 0 for buyer and 1 for seller, converted both ways through a() and
 * fromId.
 */
package com.evnomex.protocol;

public enum TradeSide
    implements com.a.a.ef
{

    TS_BUYER(0, 0),
    TS_SELLER(1, 1);
    private final int ordinal;
    private final int id;
    private static final TradeSide allSides[] = {
        TS_BUYER, TS_SELLER
    };

    private TradeSide(int index, int value)
    {
        ordinal = index;
        id = value;
    }

    @Override
    public final int a()
    {
        return id;
    }

    /**
     * Any id other than 0 or 1 returns null rather than throwing.
     */
    public static TradeSide fromId(int i)
    {
        switch(i)
        {
        case 0: return TS_BUYER;
        case 1: return TS_SELLER;
        default: return null;
        }
    }

    private static com.a.a.dv factory = new TradeSideFactory();
}
