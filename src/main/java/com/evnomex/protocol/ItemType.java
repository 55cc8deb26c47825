/*
 * Enumerates item categories with codes 0 through 12 and converts in both directions: a() returns
 * the code a constant was built with, and forNumber resolves a code to its constant through a
 * switch. The constant list, the values array and the switch each name every entry on their own,
 * so all three must agree.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum ItemType
        implements
            ef {

    /**
     * Index and number are equal for every constant and match declaration order.
     */
    IT_UNKNOWN(0, 0), WEAPON(1, 1), WAR_ART_BOOK(2, 2), ARMOR(3, 3), WAR_HORSE(
            4, 4), JADE_DISK(5, 5), TREASURE_CHEST(6, 6), KEY(7, 7),

    INTENSIFY_STONE(8, 8), // 强化石
    FOR_NOBLE_RANKING(9, 9), // 升爵作用
    COLLECTION(10, 10),
    FOR_FINISH_JOB(11, 11),

IT_GENERAL(12,12);
    ;

    private final int index;
    private final int number;

    @Override
    public final int a() {
        return number;
    }

    private ItemType(int index, int number) {
        this.index = index;
        this.number = number;
    }

    private static dv internalValueMap = new ItemTypeMap();

    private static final ItemType[] values = {IT_UNKNOWN, WEAPON,
            WAR_ART_BOOK, ARMOR, WAR_HORSE, JADE_DISK, TREASURE_CHEST, KEY,
            INTENSIFY_STONE, FOR_NOBLE_RANKING, COLLECTION, FOR_FINISH_JOB,
            IT_GENERAL};

    /**
     * Returns null rather than throwing for an unknown code, for example 13 or any negative value,
     * so callers must check the result.
     */
    public static ItemType forNumber(int value) {
        switch (value) {
            case 0 :
                return IT_UNKNOWN;

            case 1 :
                return WEAPON;

            case 2 :
                return WAR_ART_BOOK;

            case 3 :
                return ARMOR;

            case 4 :
                return WAR_HORSE;

            case 5 :
                return JADE_DISK;

            case 6 :
                return TREASURE_CHEST;

            case 7 :
                return KEY;

            case 8 :
                return INTENSIFY_STONE;
            case 9:
                return FOR_NOBLE_RANKING;
            case 10:
                return COLLECTION;
            case 11:
                return FOR_FINISH_JOB;

            case 12:
                return IT_GENERAL;
            default :
                return null;
        }
    }
}
