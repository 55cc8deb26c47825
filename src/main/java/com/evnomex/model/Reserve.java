/*
 * Pairs a count with a BuildingList of amounts, which the constructor creates empty.
 */
package com.evnomex.model;

import util.collections.BuildingList;

import java.io.Serializable;

public class Reserve 
extends Object
implements Serializable {

    public int count = 0;
    public BuildingList amounts;
    
    public Reserve() {
        amounts = new BuildingList();
    }
    
}
