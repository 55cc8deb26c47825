/*
 * Grades a rank from AES_UNKNOWN (0) to AES_THREE_STAR (3), where each constant's number matches
 * the star count in its name.
 */
package com.evnomex.protocol;

public enum StarRank implements com.a.a.ef
{
    AES_UNKNOWN(0, 0),
    AES_ONE_STAR(1, 1),
    AES_TWO_STAR(2, 2),
    AES_THREE_STAR(3, 3),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Returns null for numbers outside 0 to 3, so a value of 4 has no constant.
     */
    public static StarRank forNumber(int value) {
        switch (value) {
            case 0: return AES_UNKNOWN;
            case 1: return AES_ONE_STAR;
            case 2: return AES_TWO_STAR;
            case 3: return AES_THREE_STAR;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new StarRankValueMap();

    private static final StarRank[] VALUES = {
        AES_UNKNOWN, AES_ONE_STAR, AES_TWO_STAR, AES_THREE_STAR, 
    };

    private final int index;
    private final int value;
    private StarRank(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
