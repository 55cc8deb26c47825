/*
 * Three upgrade states with ids 0 to 2; a() gives a constant's id and fromId maps an id back to
 * its constant.
 */
package com.evnomex.protocol;

public enum UpgradeState
    implements com.a.a.ef
{

    US_NULL(0, 0),
    US_UPGRADING(1, 1),
    US_COMPLETE(2, 2);
    private final int ordinal;
    private final int id;
    private static final UpgradeState allStates[] = {
        US_NULL, US_UPGRADING, US_COMPLETE
    };

    private UpgradeState(int index, int value)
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
     * For example, fromId(2) returns US_COMPLETE, while ids below 0 or above 2 return null rather
     * than throwing.
     */
    public static UpgradeState fromId(int i)
    {
        switch(i)
        {
        case 0: return US_NULL;
        case 1: return US_UPGRADING;
        case 2: return US_COMPLETE;
        default: return null;
        }
    }

    private static com.a.a.dv factory = new UpgradeStateFactory();
}
