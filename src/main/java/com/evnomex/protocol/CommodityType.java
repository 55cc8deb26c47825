/*
 * Lists the five commodity kinds with wire numbers 0 to 4 and maps a number back to its constant.
 * fromId returns null for any other number, and the parser then keeps that number as an unknown
 * field.
 */
package com.evnomex.protocol;

public enum CommodityType
    implements com.a.a.ef
{

    TM_OTHER(0, 0),
    TM_RES(1, 1),
    TM_TRESURE(2, 2),
    TM_EQUIPMENT(3, 3),
    TM_TRESURE_CHEST(4, 4);
    private final int ordinal;
    private final int id;
    private static final CommodityType allTypes[] = {
        TM_OTHER, TM_RES, TM_TRESURE, TM_EQUIPMENT, TM_TRESURE_CHEST
    };

    private CommodityType(int index, int value)
    {
        ordinal = index;
        id = value;
    }

    /**
     * Returns the wire number, which for every constant equals its index.
     */
    @Override
    public final int a()
    {
        return id;
    }

    /**
     * Example: fromId(3) gives TM_EQUIPMENT, while fromId(5) or any negative number gives null.
     */
    public static CommodityType fromId(int i)
    {
        switch(i)
        {
        case 0: return TM_OTHER;
        case 1: return TM_RES;
        case 2: return TM_TRESURE;
        case 3: return TM_EQUIPMENT;
        case 4: return TM_TRESURE_CHEST;
        default: return null;
        }
    }

    private static com.a.a.dv factory = new ItemTypeFactory();
}
