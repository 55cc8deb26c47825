package com.evnomex.activity;

/** The money tree's counts: shakes the player holds, and the most one purchase may buy. */
class PrayTreeData {
	int remaining;
	int maxQuantity = 1;
}
