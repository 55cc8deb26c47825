/*
 * Five upgrade categories with ids 0 to 4 that match their declaration order, exposed through a()
 * and looked up with fromId.
 */
package com.evnomex.protocol;

public enum UpgradeType
    implements com.a.a.ef
{

    UT_UNKNOWN(0, 0),
    BUILDING(1, 1),
    TECH(2, 2),
    TACTICAL_DEPLOY(3, 3),
    SKILL(4, 4);
    private final int ordinal;
    private final int id;
    private static final UpgradeType allTypes[] = {
        UT_UNKNOWN, BUILDING, TECH, TACTICAL_DEPLOY, SKILL
    };

    private UpgradeType(int index, int value)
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
     * For example, fromId(3) yields TACTICAL_DEPLOY, while any id outside 0 to 4 yields null,
     * which callers must handle.
     */
    public static UpgradeType fromId(int i)
    {
        switch(i)
        {
        case 0: return UT_UNKNOWN;
        case 1: return BUILDING;
        case 2: return TECH;
        case 3: return TACTICAL_DEPLOY;
        case 4: return SKILL;
        default: return null;
        }
    }

    /**
     * Holds one UpgradeTypeFactory instance, created when the enum class initializes.
     */
    private static com.a.a.dv factory = new UpgradeTypeFactory();
}
