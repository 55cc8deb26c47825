/*
 * Empties the shared game caches held by GameContext: zeroes the resource stock, clears buildings,
 * union cities and heroes, and resets bag slots and production slot states.
 */
package com.evnomex.model;

public class CacheCleaner {
    /**
     * Each cache is skipped while its context field is still null, so this can run before any of
     * them is set.
     */
    public static void clearCaches() {
        if (GameContext.getInstance().resourceStock != null) {
            (GameContext.getInstance().resourceStock).reset();
        }
        if (GameContext.getInstance().buildingList != null) {
            GameContext.getInstance().buildingList.clear();
        }
        if (GameContext.getInstance().playerData != null) {
            GameContext.getInstance().playerData.bag.resetSlots();
            GameContext.getInstance().playerData.slots.resetAll();
        }
        if (GameContext.getInstance().unionCityList != null) {
            GameContext.getInstance().unionCityList.clear();
        }
        if (GameContext.getInstance().heroList != null) {
            GameContext.getInstance().heroList.clear();
        }
    }
}
