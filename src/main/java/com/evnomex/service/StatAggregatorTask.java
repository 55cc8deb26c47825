/*
 * Holds resource stocks that share one lock and advances the running effects on each run. Callers
 * set the base rates, the bonus food upkeep, the caps in secondaryEffects and the effects; effect
 * changes post 8/197 to MainActivity. Each run adds five times the base rates, minus five times
 * the bonus food, to the effects. It then caps each resource at its limit and keeps food from
 * going below zero.
 */
package com.evnomex.service;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.model.ResourceBundle;

import util.collections.Task;

public class StatAggregatorTask extends Task {
	/**
	 * Running totals that run adds into; callers can also add to, subtract from or replace them.
	 */
	private ResourceBundle pendingEffects;
	private ResourceBundle secondaryEffects;
	private ResourceBundle baseStats;
	private ResourceBundle bonusStats;
	private ResourceBundle resultStats;
	private Object lock = new Object();
	public StatAggregatorTask() {
		this.pendingEffects = new ResourceBundle();
		this.secondaryEffects = new ResourceBundle();
		this.baseStats = new ResourceBundle();
		this.bonusStats = new ResourceBundle();
		this.resultStats = new ResourceBundle();
	}
	
	/**
	 * The stock is replaced, not summed.
	 */
	public void setBase(final ResourceBundle inc) {
		synchronized (lock) {
			if (null == inc) return; 
			baseStats.assign(inc);
		}
	}
	/**
	 * Unlike setBase, this sums into the current effects and then posts 8/197 so the view
	 * refreshes.
	 */
	public void addEffect(final ResourceBundle inc) {
		synchronized (lock) {
			if (null == inc) return; 
			pendingEffects.add(inc);
			MainActivity instance = (MainActivity) (Services.host);
			if (null != instance) {
				instance.postMessage(8, 197, 0, null, null); 		
			}
		}		
	}
	/**
	 * Replaces the bonus stock, like setBase.
	 */
	public void setBonus(final  ResourceBundle inc) {
		synchronized (lock) {
			if (null == inc) return;		
			bonusStats.assign(inc);
		}
	}
	/**
	 * Counterpart to addEffect: subtracts the amounts, then posts the same 8/197 refresh message.
	 */
	public void removeEffect(final  ResourceBundle inc) {
		synchronized (lock) {
			if (null == inc) return;
			pendingEffects.subtract(inc);
			MainActivity instance = (MainActivity) (Services.host); 
			if (null != instance) {
				instance.postMessage(8, 197, 0, null, null);
			}
		}
	}
	/**
	 * copyBase, copyEffects, copyBonus and copySecondary each fill the caller's bundle from one
	 * stock under the lock, and return without change for a null destination.
	 */
	public void copyBase(final ResourceBundle dst) {
		synchronized (lock) {
			if (null == dst) return;
			dst.assign(baseStats);
		}
	}
	public void copyEffects(final ResourceBundle dst) {
		synchronized (lock) {
			if (null==dst) return;
			dst.assign(pendingEffects);
		}
	}
	public void copyBonus(final ResourceBundle dst) {
		synchronized (lock) {
			if (null==dst) return;
			dst.assign(bonusStats);		
		}
	}
	/**
	 * Replaces the effects entirely and posts 8/197, unlike addEffect, which sums.
	 */
	public void setEffects(final  ResourceBundle inc) {
		synchronized (lock) {
			if (null == inc) return;
			pendingEffects.assign(inc);
			MainActivity instance = (MainActivity) (Services.host); 
			if (null != instance) {
				instance.postMessage(8, 197, 0, null, null);
			}
		}		
	}
	/**
	 * secondaryEffects holds the upper limits that run caps the effects to.
	 */
	public void setSecondary(final  ResourceBundle inc) {
		synchronized (lock) {
			if (null ==inc) return;
			secondaryEffects.assign(inc);		
		}
	}
	public void copySecondary(final  ResourceBundle dst) {				
		synchronized (lock) {
			if (null ==dst) return;
			dst.assign(secondaryEffects);
		}
	}
	@Override
	public void run() {
		synchronized (lock) {
			// Each resource gains from its own rate, as the town and the screens store the rates.
			resultStats.copper = 5.0f*baseStats.copper;
			resultStats.iron = 5.0f * baseStats.iron;
			resultStats.population = 5.0f * baseStats.population;
			resultStats.stone = 5.0f * baseStats.stone;
			resultStats.wood = 5.0f * baseStats.wood;
			// Gold and reserve receive a zero gain and are not capped in the checks below.
			resultStats.gold = 0.0f;
			resultStats.reserve = 0.0f;
			resultStats.food = 5.0f*baseStats.food;
			// The bonus food (the troops' upkeep) is subtracted from the food gain; for example,
			// base 10 and bonus 4 give 50 - 20 = 30.
			resultStats.food = resultStats.food - 5.0f * bonusStats.food;
			// For example, base wood 3 and current wood effect 100 give 115; with a wood limit of
			// 110 the cap then sets it to 110.
			pendingEffects.add(resultStats);
			// clamp each value to its secondary limit
			if (pendingEffects.copper > secondaryEffects.copper) {
				pendingEffects.copper = secondaryEffects.copper;
			}
			if (pendingEffects.food > secondaryEffects.food) {
				pendingEffects.food = secondaryEffects.food;
			}
			// Food is the only resource also held at zero from below, since upkeep can make its
			// gain negative.
			if (pendingEffects.food < 0) {
				pendingEffects.food = 0;
			}
			if (pendingEffects.iron > secondaryEffects.iron) {
				pendingEffects.iron = secondaryEffects.iron;
			}
			if (pendingEffects.population > secondaryEffects.population) {
				pendingEffects.population = secondaryEffects.population;
			}
			if (pendingEffects.stone > secondaryEffects.stone) {
				pendingEffects.stone = secondaryEffects.stone;
			}		
			if (pendingEffects.wood > secondaryEffects.wood) {
				pendingEffects.wood = secondaryEffects.wood;
			}
		}
	}
	
}
