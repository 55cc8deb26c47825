/*
 * Keeps Reward objects in an IndexMap keyed by each reward's type, so getItem looks a reward up by
 * type.
 */
package com.evnomex.model;

import core.util.IndexMap;
import java.io.Serializable;

public class RewardList implements Serializable {
	public IndexMap items = new IndexMap();

	public Reward getItem(int index) {
		return (Reward) items.get(index);
	}

	public void clear() {
		items.clear();
	}

	public void addItem(Reward rd) {
		items.put(rd.type, rd);
	}
}
