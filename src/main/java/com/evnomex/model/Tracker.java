/*
 * Static ids of particular buildings and two pending id lists, shared by all code through static
 * fields. Town.load calls reset and then fills them again from the town's buildings.
 */
package com.evnomex.model;

import util.collections.IdList;

public class Tracker {
    
    public static long homeId = 0;
    public static long fortId = 0;
    public static long barracksId = 0;
    public static long marketId = 0;
    public static long harbourId = 0;
    public static IdList pendingActions = new IdList();
    public static IdList pendingRewards = new IdList();
    
    
    public static void reset() {
        homeId = 0;
        fortId = 0;
        barracksId = 0;
        marketId = 0;
        harbourId = 0;
        pendingActions.clear();
        pendingRewards.clear();
    }
}
