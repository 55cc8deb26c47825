/*
 * Pairs each sale status with a code from 0 to 3; a() returns the code set in the constructor and
 * forNumber reverses it, so forNumber(s.a()) gives back s for every constant.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum SaleStatus
        implements
            ef {

    IN_SALE(0, 0),       //出售中
    SELLOUT(1, 1),       //售罄
    OFF_SHELVES(2, 2),   //下架
    ON_CONSIGN(3, 3);    //寄售中

    private final int index;
    private final int number;

    @Override
    public final int a() {
        return number;
    }

    private SaleStatus(int index, int number) {
        this.index = index;
        this.number = number;
    }

    private static dv internalValueMap = new SaleStatusMap();

    private static final SaleStatus[] values = { IN_SALE, SELLOUT, OFF_SHELVES, ON_CONSIGN};

    /**
     * Any code above 3 or below 0 returns null; forNumber(4), for example, yields null.
     */
    public static SaleStatus forNumber(int value) {
        switch (value) {
            case 0 :
                return IN_SALE;
            case 1 :
                return SELLOUT;
            case 2 :
                return OFF_SHELVES;
            case 3:
                return ON_CONSIGN;
            default :
                return null;
        }
    }
}
