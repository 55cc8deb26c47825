package com.evnomex.proto;

/**
 * The resource an equipment purchase is paid with, as the equipment shop numbers it: 0 wood, 1 iron.
 * The goods packet carries the number in its Currency field (CommodityBuilder.setResType).
 */
public enum ResType {
    WOOD(0),
    IRON(1);

    private final int value;

    ResType(int value) {
        this.value = value;
    }

    public int getNumber() {
        return value;
    }

    /** Returns null for a number that names no resource. */
    public static ResType valueOf(int value) {
        switch (value) {
            case 0: return WOOD;
            case 1: return IRON;
            default: return null;
        }
    }
}
