/*
 * A plain serializable pair of an item id and an amount.
 */
package com.evnomex.model;

import java.io.Serializable;

public class Counter implements Serializable {
   public int itemId = 0;
   public int amount = 0;
}
