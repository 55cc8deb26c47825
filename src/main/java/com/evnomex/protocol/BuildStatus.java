/*
 * Encodes whether something is built as NOT_BUILD (0) or BUILT (1), with conversions between
 * constant and number.
 */
package com.evnomex.protocol;

public enum BuildStatus implements com.a.a.ef
{
    NOT_BUILD(0, 0),
    BUILT(1, 1),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Returns null rather than throwing for numbers other than 0 and 1.
     */
    public static BuildStatus forNumber(int value) {
        switch (value) {
            case 0: return NOT_BUILD;
            case 1: return BUILT;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new BuildStatusValueMap();

    private static final BuildStatus[] VALUES = {
        NOT_BUILD, BUILT, 
    };

    private final int index;
    private final int value;
    private BuildStatus(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
