package com.evnomex.model;

import java.io.Serializable;

public class RewardList implements Serializable {
	public c.h.l items = new c.h.l();

	public Reward getItem(int index) {
		return (Reward) items.a(index);
	}

	public void clear() {
		items.a();
	}

	/**
	 * Items are keyed by type, so adding a second reward with the same type goes under the same
	 * key as the first.
	 */
	public void addItem(Reward rd) {
		items.a(rd.type, rd);
	}
}
