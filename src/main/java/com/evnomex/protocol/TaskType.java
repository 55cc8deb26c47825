/*
 * Enumerates task kinds with codes 0 through 6 and converts in both directions: a() returns a
 * constant's stored number, and forNumber resolves a number through a switch, returning null for
 * codes outside that range. The constant list, the values array and the switch are kept separately
 * and must stay in step.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum TaskType
        implements
            ef {

    /**
     * JT_ANY holds code 0, so a zero code resolves to it and not to null.
     */
    JT_ANY(0, 0),

    JT_MAINLINE(1, 1),

    JT_DAILY(2, 2),

    JT_HIDDEN(3, 3),

    JT_ONLINE_TIME(4, 4),

    JT_AL_MAINLINE(5, 5), // 同盟——任务线
    JT_AL_DAILY(6, 6), // 同盟——任务帖

    ;

    private final int index;
    private final int number;

    @Override
    public final int a() {
        return number;
    }

    private TaskType(int index, int number) {
        this.index = index;
        this.number = number;
    }

    private static dv internalValueMap = new TaskTypeMap();

    private static final TaskType[] values = {JT_ANY, JT_MAINLINE, JT_DAILY,
            JT_HIDDEN, JT_ONLINE_TIME,
            JT_AL_MAINLINE, JT_AL_DAILY};

    public static TaskType forNumber(int value) {
        switch (value) {
            case 0 :
                return JT_ANY;

            case 1 :
                return JT_MAINLINE;

            case 2 :
                return JT_DAILY;

            case 3 :
                return JT_HIDDEN;

            case 4 :
                return JT_ONLINE_TIME;
            case 5:
                return JT_AL_MAINLINE;
            case 6 :
                return JT_AL_DAILY;


            default :
                return null;
        }
    }
}
