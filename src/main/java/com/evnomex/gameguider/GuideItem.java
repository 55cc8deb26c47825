/*
 * Holds one guide's number, name and steps, keyed by step number. Adding a step whose number
 * already exists replaces it, and getStep returns null for an unknown number.
 */
package com.evnomex.gameguider;

import core.util.IndexMap;


public class GuideItem {

	public GuideItem(final GuideManager owner){
		this.owner = owner;
		number = 0;
		name = "";
		steps = new IndexMap();
	}
	
	public IndexMap getSteps() {
		if(steps!=null){
			return steps;
		}else{
			return null;
		}
	}
	
	public GuideStep getStep(int id) {
		if(steps.containsKey(id)){
			return (GuideStep)steps.get(id);
		}else{
			return null;
		}
	}

	public void addStep(GuideStep step) {
		this.steps.put(step.number, step);
	}

	final GuideManager owner;
	public int number;
	public String name;
	IndexMap steps;
}
