/*
 * Orders Hero objects for HeroList.sort, highest first, by a mode chosen at construction.
 */
package com.evnomex.model;

import java.util.Comparator;

public class HeroComparator implements Comparator {
	private int mode = 0;
	HeroComparator(HeroList outer, int mode) {
		this.mode = mode;
	}
 
	
	// sorts descending: mode 1 by attack, 2 by attribute, 3 by build time, ties broken by the other two
	public int compareHeroes(Hero a, Hero b) {
		// Each result is b minus a, so a positive value puts b first: in mode 1, attack 5 against
		// 8 gives 3 and the hero with 8 sorts ahead.
		if (mode == 1) {
			if (a.attack  == b.attack ) {
				if (a.attribute  == b.attribute )
				{
					return b.buildTime  - a.buildTime ;
				} else
					return b.attribute  - a.attribute ;
			} else
				return b.attack  - a.attack ;
		} else if (mode == 2) {
			if (a.attribute  == b.attribute ) {
				if (a.attack  == b.attack ) {
					return b.buildTime  - a.buildTime ;
				} else
					return b.attack  - a.attack ;
			} else
				return b.attribute  - a.attribute ;
		}else if (mode == 3) {
				if (a.buildTime  == b.buildTime ) {
					if (a.attribute  == b.attribute ) {
							return b.attack  - a.attack ;
						}else
						return b.attribute  - a.attribute ;
				} else
					return b.buildTime  - a.buildTime ;
		}
		// Any other mode rates every pair equal, and since Collections.sort is stable the list
		// keeps its order.
		return 0;
	}

	@Override
	public int compare(Object a, Object b) {
		return compareHeroes((Hero) a, (Hero) b);
	}

}
