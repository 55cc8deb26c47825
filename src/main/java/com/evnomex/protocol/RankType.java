/*
 * Lists ranking categories with codes 0 through 7 and converts in both directions: a() returns the
 * number each constant was built with, and forNumber looks a number up through a switch. The
 * numbers run without gaps, so any code from 0 to 7 resolves to a constant.
 */
package com.evnomex.protocol;

import com.a.a.dv;
import com.a.a.ef;

public enum RankType
        implements
            ef {

    PT_PLAYER_PRESTIGE(0, 0), // 玩家声望排名
    PT_PLAYER_MILITARY_ACHIEVEMENT(1, 1), // 玩家军功排名
    PT_ALLIANCE_PRESTIGE(2, 2), // 同盟声望排名
    PT_ALLIANCE_MILITARY_ACHIEVEMENT(3, 3), // 同盟军功排名
    PT_EQUIP_STRENGTHEN_SHOW(4, 4), // 装备强化榜
    PT_SUPER_RICH(5, 5), // 土豪榜
    PT_PLAYER_MILITARY_SCORES_TABLE(6, 6), // 玩家积分排名
    PT_ALLIANCE_MILITARY_SCORES_TABLE(7, 7), // 同盟积分排名
    /**
     * The trailing comma before this semicolon is legal Java, so new constants can be appended
     * above it.
     */
    ;

    private final int index;
    private final int number;

    @Override
    public final int a() {
        return number;
    }

    /**
     * Both arguments carry the same value for every constant.
     */
    private RankType(int index, int number) {
        this.index = index;
        this.number = number;
    }

    private static dv internalValueMap = new RankTypeMap();

    private static final RankType[] values = {PT_PLAYER_PRESTIGE,
            PT_PLAYER_MILITARY_ACHIEVEMENT, PT_ALLIANCE_PRESTIGE,
            PT_ALLIANCE_MILITARY_ACHIEVEMENT, PT_EQUIP_STRENGTHEN_SHOW,
            PT_SUPER_RICH,
            PT_PLAYER_MILITARY_SCORES_TABLE, PT_ALLIANCE_MILITARY_SCORES_TABLE};

    /**
     * Returns null rather than throwing for an unknown code; forNumber(8), for example, yields
     * null.
     */
    public static RankType forNumber(int value) {
        switch (value) {
            case 0 :
                return PT_PLAYER_PRESTIGE;
            case 1 :
                return PT_PLAYER_MILITARY_ACHIEVEMENT;
            case 2 :
                return PT_ALLIANCE_PRESTIGE;
            case 3 :
                return PT_ALLIANCE_MILITARY_ACHIEVEMENT;
            case 4 :
                return PT_EQUIP_STRENGTHEN_SHOW;
            case 5 :
                return PT_SUPER_RICH;
            case 6:
                return PT_PLAYER_MILITARY_SCORES_TABLE;
            case 7:
                return PT_ALLIANCE_MILITARY_SCORES_TABLE;
            default :
                return null;
        }
    }
}
