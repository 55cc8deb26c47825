package com.evnomex.service;

import static org.junit.Assert.assertEquals;

import com.evnomex.model.ResourceBundle;

import org.junit.Test;

/**
 * The resource task's production tick: each resource grows by five times its own rate (as the town stores the
 * rates by resource), food less five times the troops' upkeep, and no stock passes its limit.
 */
public class StatAggregatorTaskTest {
	@Test
	public void eachStockGrowsByItsOwnRateUpToItsLimit() {
		StatAggregatorTask task = new StatAggregatorTask();
		ResourceBundle rates = new ResourceBundle();
		rates.wood = 1;
		rates.stone = 2;
		rates.iron = 3;
		rates.food = 4;
		rates.copper = 5;
		rates.population = 6;
		task.setBase(rates);
		ResourceBundle upkeep = new ResourceBundle();
		upkeep.food = 1;
		task.setBonus(upkeep);
		ResourceBundle limits = new ResourceBundle();
		limits.wood = limits.stone = limits.iron = limits.food = limits.copper = 1000;
		limits.population = 20;
		task.setSecondary(limits);

		task.run();
		ResourceBundle stock = new ResourceBundle();
		task.copyEffects(stock);
		assertEquals(5, stock.wood, 0);
		assertEquals(10, stock.stone, 0);
		assertEquals(15, stock.iron, 0);
		assertEquals(15, stock.food, 0);
		assertEquals(25, stock.copper, 0);
		assertEquals(20, stock.population, 0);
	}
}
