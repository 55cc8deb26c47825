/*
 * Lists twenty-one building kinds numbered 0 to 20 in declaration order, from MANSION to BT_POOL,
 * each carrying an index and a number.
 */
package com.evnomex.protocol;

public enum BuildingType implements com.a.a.ef
{
    MANSION(0, 0),
    LUMBERMILL(1, 1),
    QUARRY(2, 2),
    SMELTRY(3, 3),
    GRANGE(4, 4),
    RESIDENCE(5, 5),
    DEPOT(6, 6),
    CELLAR(7, 7),
    MARKET(8, 8),
    COLLEGE(9, 9),
    WORKSHOP(10, 10),
    MILL(11, 11),
    COTTAGE(12, 12),
    BARRACK(13, 13),
    WALL(14, 14),
    TOWER(15, 15),
    PITFALL(16, 16),
    WORLD(17, 17),
    CITY(18, 18),
    BT_PARK(19, 19),
    BT_POOL(20, 20),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Each case returns the constant whose number matches, so adding a constant means adding a
     * case here as well as an entry in VALUES; unmatched numbers such as 21 give null.
     */
    public static BuildingType forNumber(int value) {
        switch (value) {
            case 0: return MANSION;
            case 1: return LUMBERMILL;
            case 2: return QUARRY;
            case 3: return SMELTRY;
            case 4: return GRANGE;
            case 5: return RESIDENCE;
            case 6: return DEPOT;
            case 7: return CELLAR;
            case 8: return MARKET;
            case 9: return COLLEGE;
            case 10: return WORKSHOP;
            case 11: return MILL;
            case 12: return COTTAGE;
            case 13: return BARRACK;
            case 14: return WALL;
            case 15: return TOWER;
            case 16: return PITFALL;
            case 17: return WORLD;
            case 18: return CITY;
            case 19: return BT_PARK;
            case 20: return BT_POOL;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new BuildingTypeValueMap();

    private static final BuildingType[] VALUES = {
        MANSION, LUMBERMILL, QUARRY, SMELTRY, GRANGE, RESIDENCE, DEPOT, CELLAR, MARKET, COLLEGE, WORKSHOP, MILL, COTTAGE, BARRACK, WALL, TOWER, PITFALL, WORLD, CITY, BT_PARK, BT_POOL, 
    };

    /**
     * index and value are equal for every constant here, but only value is read by a() and
     * forNumber.
     */
    private final int index;
    private final int value;
    private BuildingType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
