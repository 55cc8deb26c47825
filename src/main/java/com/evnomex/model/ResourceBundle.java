/*
 * Holds amounts of several resources as floats. copyOf, assign, add and subtract work field by
 * field over the eight fields from iron to reserve, and covers checks whether this bundle meets a
 * cost.
 */
package com.evnomex.model;

import java.io.Serializable;

public class ResourceBundle
implements Serializable {
    
    public float iron = 0;
    public float stone = 0;
    public float wood = 0;
    public float population = 0;
    public float food = 0;
    public float copper = 0;
    public float gold = 0;
    
    public float reserve = 0;
    
    /**
     * reinforceCapacity and available are not copied, so the copy has them at zero.
     */
    public static ResourceBundle copyOf(ResourceBundle source) {
        
        ResourceBundle result = new ResourceBundle();
        result.setWood(source.wood);
        result.setCopper(source.copper);
        result.setGold(source.gold);
        result.setFood(source.food);
        result.setIron(source.iron);
        result.population = source.population;
        result.setStone(source.stone);
        result.reserve = source.reserve;
        
        return result;
    }
    
    
    /**
     * Each amount is cut to an int, and gold and reserve are left out; wood 12.9 and copper 3 give
     * a string starting "-wood:12-copper:3". Food prints under the grain label and stone under
     * mstone.
     */
    public String describe() {
        return ("-wood:"+(int)wood)+"-copper:"+(int)copper+"-grain:"+(int)food+"-iron:"+(int)iron+"-population:"+(int)population+"-mstone:"+(int)stone;
    }
    
    public void setIron(float p) {
        this.iron = p;
    }

    /**
     * Like add and subtract, this leaves reinforceCapacity and available unchanged.
     */
    public void assign(ResourceBundle value) {
        this.wood = value.wood;
        this.copper = value.copper;
        this.gold = value.gold;
        this.food = value.food;
        this.iron = value.iron;
        this.population = value.population;
        this.stone = value.stone;
        this.reserve = value.reserve;        
    }
    
    public void setStone(float p) {
        this.stone = p;
     }

    public void add(ResourceBundle value) {
        this.wood += value.wood;
        this.copper += value.copper;
        this.gold += value.gold;
        this.food += value.food;
        this.iron += value.iron;
        this.population += value.population;
        this.stone += value.stone;
        this.reserve += value.reserve;        
    }

    public void setWood(float p) {
        this.wood = p;
    }

    /**
     * Fields are not clamped, so subtracting more than is held leaves a negative amount: wood 5
     * minus 8 gives -3.
     */
    public void subtract(ResourceBundle value) {
        this.wood -= value.wood;
        this.copper -= value.copper;
        this.gold -= value.gold;
        this.food -= value.food;
        this.iron -= value.iron;
        this.population -= value.population;
        this.stone -= value.stone;
        this.reserve -= value.reserve;        
    }

    public void setFood(float p) {
        this.food = p;
    }
    
    /**
     * reserve is not compared. An equal amount counts as covered: with wood 100 and a wood request
     * of 100 the check passes, but with 99.5 held it fails.
     */
    public boolean covers(ResourceBundle requested) {
        
        // no cost (a kind with no cost table, as the build screen asks for the market) is covered
        if(requested == null) {
            return true;
        }
        // Any one of the seven compared resources falling below the request is enough to return
        // false.
        if(this.wood < requested.wood
                || this.copper < requested.copper
                || this.food < requested.food
                || this.iron < requested.iron
                || this.population < requested.population
                || this.stone < requested.stone
                || this.gold < requested.gold) {
            return false;
        }
        
        return true;
    }
    
    public void setGold(float value) {
        gold = value;
    }
    
    public void setCopper(float value) {
        copper = value;
    }
    
    public void setPopulation(float value) {
        population = value;
    }

    /** How many corps the player can send as reinforcement (TroopHolder.fillCapacity). */
    public float reinforceCapacity = 0;
    /** The level the alliance's city has reached, as the speed-up schemes compare it (Building.loadCapacity). */
    public float available = 0;
}
