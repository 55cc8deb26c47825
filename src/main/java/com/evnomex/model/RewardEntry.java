/*
 * Holds an item id and count taken from a reply item.
 */
package com.evnomex.model;

import java.io.Serializable;

public class RewardEntry implements Serializable {
    public int itemId = 0;
    public int count = 0;
    
    
}
