/*
 * Maps ten tile kinds to wire ids 0 through 9, with each constant's id equal to its position in
 * the declaration.
 */
package com.evnomex.protocol;

public enum TileType
    implements com.a.a.ef
{

    NIHIL(0, 0),
    OPEN_SPACE(1, 1),
    FOREST(2, 2),
    STONEMINE(3, 3),
    FARMLAND(4, 4),
    IRONMINE(5, 5),
    MOUNTAIN_FORT(6, 6),
    BASE_CITY(7, 7),
    TOWN(8, 8),
    WATERS(9, 9);
    /**
     * Stores the constructor's index argument; it is a separate field from the built-in
     * Enum.ordinal().
     */
    private final int ordinal;
    private final int id;
    /**
     * Lists the constants in id order, so position i holds the constant whose id is i.
     */
    private static final TileType allTypes[] = {
        NIHIL, OPEN_SPACE, FOREST, STONEMINE, FARMLAND, IRONMINE, MOUNTAIN_FORT, BASE_CITY, TOWN, WATERS
    };

    private TileType(int index, int value)
    {
        ordinal = index;
        id = value;
    }

    /**
     * Returns the numeric id required by the ef interface; for FOREST this is 2.
     */
    @Override
    public final int a()
    {
        return id;
    }

    /**
     * Looks up a constant by switch: fromId(7) gives BASE_CITY, and any id outside 0 to 9, such as
     * -1 or 10, gives null, so callers must check the result.
     */
    public static TileType fromId(int i)
    {
        switch(i)
        {
        case 0: return NIHIL;
        case 1: return OPEN_SPACE;
        case 2: return FOREST;
        case 3: return STONEMINE;
        case 4: return FARMLAND;
        case 5: return IRONMINE;
        case 6: return MOUNTAIN_FORT;
        case 7: return BASE_CITY;
        case 8: return TOWN;
        case 9: return WATERS;
        default: return null;
        }
    }

    /**
     * Holds one TileTypeFactory instance, created once when the enum class initializes.
     */
    private static com.a.a.dv factory = new TileTypeFactory();
}
