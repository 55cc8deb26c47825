/*
 * Holds one session's state: a set of buildings, maps of resource rates and stock, and lists of
 * pending rewards and costs. The constructor creates all of these empty, turn starts at 0,
 * startedAt at -1 and both flags at false.
 */
package com.evnomex.model;

import util.collections.BuildingList;
import app.geom.IntMap;
import app.geom.IntSet;

import java.io.Serializable;

public class Session 
extends Object
implements Serializable {
    public IntSet buildings;
    public IntMap resourceRates;
    public IntMap resourceStock;    
    public BuildingList pendingRewards;
    public BuildingList pendingCosts;
    public int turn = 0;
    public boolean paused = false;
    public boolean finished = false;
    public long startedAt = -1;

    public Session() {
        buildings = new IntSet();
        resourceRates = new IntMap();
        resourceStock = new IntMap();
        pendingCosts = new BuildingList();
        pendingRewards = new BuildingList();
    }
    
}
