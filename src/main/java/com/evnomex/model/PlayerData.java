package com.evnomex.model;

import java.io.Serializable;

/**
 * Holds the bag and the slots, both created together with the player data.
 */
public class PlayerData implements Serializable {
	 public SlotList2 bag = new SlotList2();
	 public SlotList   slots = new SlotList ();
}
