package com.evnomex.model;

/**
 * The city's production queue as GameContext hands it out; it holds nothing of its own yet.
 */
public class ProductionQueue {
}
