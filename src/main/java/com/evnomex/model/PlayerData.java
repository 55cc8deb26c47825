/*
 * Groups the player's tech slot bag with the production slot list.
 */
package com.evnomex.model;

import java.io.Serializable;

public class PlayerData implements Serializable {
	 public TechSlotList bag = new TechSlotList();
	 public SlotList   slots = new SlotList ();
}
