/*
 * Lists the advanced technologies as constants that each carry an index and a number, with a()
 * giving the number and forNumber mapping a number back to its constant.
 */
package com.evnomex.protocol;

public enum AdvancedTech implements com.a.a.ef
{
    AT_ADV_LUMBER(0, 0),
    AT_ADV_EXCAVATION(1, 1),
    AT_ADV_IMPLANTATION(2, 2),
    AT_ADV_METALLURGY(3, 3),
    AT_ADV_TRAINING(4, 4),
    AT_GURUOJINTANG(5, 5),
    AT_GONGQIBUBEI(6, 6),
    AT_KUAIMAJIABIAN(7, 7),
    AT_MIAOSHOUHUICHUN(8, 8),
    AT_MARKSMANSHIP(9, 9),
    ;

    @Override
    public final int a() {
        return value;
    }

    /**
     * Looks the number up case by case; any number outside 0 to 9, such as 10 or -1, yields null,
     * so callers must check for it.
     */
    public static AdvancedTech forNumber(int value) {
        switch (value) {
            case 0: return AT_ADV_LUMBER;
            case 1: return AT_ADV_EXCAVATION;
            case 2: return AT_ADV_IMPLANTATION;
            case 3: return AT_ADV_METALLURGY;
            case 4: return AT_ADV_TRAINING;
            case 5: return AT_GURUOJINTANG;
            case 6: return AT_GONGQIBUBEI;
            case 7: return AT_KUAIMAJIABIAN;
            case 8: return AT_MIAOSHOUHUICHUN;
            case 9: return AT_MARKSMANSHIP;
            default: return null;
        }
    }

    private static com.a.a.dv valueMap =
        new AdvancedTechValueMap();

    private static final AdvancedTech[] VALUES = {
        AT_ADV_LUMBER, AT_ADV_EXCAVATION, AT_ADV_IMPLANTATION, AT_ADV_METALLURGY, AT_ADV_TRAINING, AT_GURUOJINTANG, AT_GONGQIBUBEI, AT_KUAIMAJIABIAN, AT_MIAOSHOUHUICHUN, AT_MARKSMANSHIP, 
    };

    private final int index;
    private final int value;
    private AdvancedTech(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
