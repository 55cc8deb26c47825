/*
 * Holds an item id and count taken from a reply extra.
 */
package com.evnomex.model;

import java.io.Serializable;

public class CostEntry implements Serializable {
    public int itemId = 0;
    public int count = 0;
}
