/*
 * Holds five production slots indexed 1 to 5, all created idle by the constructor; lookups and
 * updates match on a slot's index field rather than its list position.
 */
package com.evnomex.model;

import java.io.Serializable;

public class SlotList  implements Serializable {

	public java.util.ArrayList slots=new java.util.ArrayList();
	
	SlotList(){
		for(int i=0;i<5;i++){
			ProductionSlot p=new ProductionSlot();
			p.index=i+1;
			p.state=0;
			slots.add(p);
		}
	}

	public ProductionSlot findByIndex(int index) {
		for (int i=0; i < slots.size(); i++) {
			ProductionSlot p=(ProductionSlot)slots.get(i);
			if (p.index == index) {
				return p;
			}
		}
		return null;
	}

	public void resetAll() {
		for (int i=0; i < slots.size(); i++) {
			((ProductionSlot)slots.get(i)).state = 0;
		}
	}
	
	/**
	 * A slot whose index matches none of the five is ignored.
	 */
	public void updateSlot(ProductionSlot p2) {
		for(int i=0;i<slots .size();i++){
			ProductionSlot p=(ProductionSlot)slots .get( i);
			if(p.index==p2.index){
				p.copyFrom(p2);
				break;
			}
		}	
	}
}
