/*
 * Rebuilds the client's view of one town from a City message in load, then serves building
 * lookups. load clears the node tree and the static Tracker ids and copies the scalar fields. It
 * fills the stockpile, production, rates and limits bundles, registers production events and a
 * harvest timer with the shared QueueManager, builds top-level building nodes with their children
 * and refills the queue inventory. Because Tracker and the QueueManager are shared, load changes
 * state outside this object, and Tracker holds ids only for the town loaded last.
 */
package com.evnomex.model;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingLevelInfo;
import com.evnomex.data.table.MansionTable;
import com.evnomex.protocol.City;
import com.evnomex.protocol.CityState;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.TypedValue;
import core.util.LongMap;
import app.geom.IntMap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Client view of one town, rebuilt from a City message in load; node lookup mirrors
 * BuildingNode, using parentNodes as its branches.
 */
public class Town
implements Serializable {
    
    /**
     * Set in load from the width and height of the message's position.
     */
    public IntMap ids;
    public int phase = 0;
    public int level = 0;
    public long timestamp = 0;
    public long seed = 0;
    public int status = 0;
    public String title = " ";
    /**
     * stockpile and production take message amounts as they are, while rates and limits store them
     * multiplied by 1000.
     */
    public ResourceBundle stockpile = new ResourceBundle();
    public ResourceBundle production = new ResourceBundle();
    public float foodSupply = 0;
    public ResourceBundle rates = new ResourceBundle();
    public ResourceBundle limits = new ResourceBundle();
    /**
     * Holds top-level nodes in load order. nodeIndex maps each of their ids, and parentNodes keeps
     * those that had children when added, which are the only ones that lookups recurse into.
     */
    public ArrayList nodes = new ArrayList();
    public LongMap nodeIndex = new LongMap();
    public ArrayList parentNodes = new ArrayList();
    public Inventory queue = new Inventory();
    public int tier = 0;
    public long remaining = 0;
    /**
     * Set in load to the same message value as seed.
     */
    public java.util.concurrent.atomic.AtomicLong serialCounter = new java.util.concurrent.atomic.AtomicLong();
    public boolean complete = false;

    public Town() {
        ids = new IntMap();
    }
    
    /**
     * Returns null for an index outside the top-level list instead of throwing.
     */
    public BuildingNode nodeAt(int loc) {
        
        if(loc >= nodes.size() || loc < 0)
            return null;
        
        return (BuildingNode)nodes.get(loc);
    }
    
    /**
     * A top-level hit is removed from nodes, nodeIndex and parentNodes. Otherwise each parent node
     * is asked in order, which removes a nested node from its own parent. Returns null when no
     * node has the id.
     */
    public BuildingNode removeNode(long id) {
        
        BuildingNode builder = (BuildingNode)nodeIndex.get(id);
        
        if(builder == null) {
            for(int i=0;i<parentNodes.size();i++) {
                BuildingNode node = (BuildingNode)parentNodes.get(i);
                builder = node.removeNode(id);
                if(builder != null)
                    return builder;
            }
        }else {
            this.nodes.remove(builder);
            this.nodeIndex.remove(id);
            
            if(parentNodes.contains(builder)) {
                parentNodes.remove(builder);
            }
        }
        
        return builder;
        
    }
    
    /**
     * Parent status is decided now from the current child count, so children must be attached
     * before this call, as load does.
     */
    public void addNode(BuildingNode builder) {
        this.nodes.add(builder);
        this.nodeIndex.put(builder.id, builder);
        
        if(builder.children.size() > 0) {
            this.parentNodes.add(builder);
        }
    }
    
    /**
     * Checks the top-level index first, then searches each parent node's subtree depth-first;
     * returns null when the id is not present.
     */
    public BuildingNode findNode(long id) {
        
        BuildingNode builder = (BuildingNode)nodeIndex.get(id);
        
        if(builder == null) {
            for(int i=0;i<parentNodes.size();i++) {
                BuildingNode node = (BuildingNode)parentNodes.get(i);
                builder = node.findNode(id);
                if(builder != null) 
                    return builder;                
            }
        }else {
            return builder;
        }
        
        return builder;
    }
    
    public void load(City op) {
        
        // A null message returns at once, leaving every field, Tracker and the queue manager as
        // they were.
        if(op == null)
            return;
        
        // Clearing the tree and Tracker before refilling keeps nodes and ids from an earlier load
        // out of the result.
        nodes.clear();
        nodeIndex.clear();
        parentNodes.clear();
        Tracker.reset();
        
        StatRecord area = op.getPosition();
        ids.set(area.getWidth(), area.getHeight());
        level = op.getLevel();
        timestamp = op.getEndTime();
        phase = op.getMood().getNumber();
        seed = op.getGold();
        title = op.getName();        
        areaId = op.getName();
        status = op.getState().getNumber();
        serialCounter.set(op.getGold());
        tier = op.getKind().getNumber();
        // This raw score is overwritten near the end of load with the score divided by 1000, or
        // with 0.
        remaining = op.getScore();
        townCount = op.getCount();

        // Resources absent from the message keep whatever value the bundle held before, since none
        // of the four bundles is reset in load.
        int _currentIndex = 0;
        int count = op.getUnitsCount();        
        while(_currentIndex<count) {
            Resource res = op.getUnit(_currentIndex);
            if(ResourceType.COPPER == res.getType()) {
                stockpile.setCopper(res.getAmount());
            }else if(ResourceType.FOOD == res.getType()) {
                stockpile.setFood(res.getAmount());
            }else if(ResourceType.GOLD == res.getType()) {
                stockpile.setGold(res.getAmount());
            }else if(ResourceType.IRON == res.getType()) {
                stockpile.setIron(res.getAmount());
            }else if(ResourceType.POPULATION == res.getType()) {
                stockpile.population = res.getAmount();
            }else if(ResourceType.STONE == res.getType()) {
                stockpile.setStone(res.getAmount());
            }else if(ResourceType.WOOD == res.getType()) {
                stockpile.setWood(res.getAmount());
            }    
            _currentIndex += 1;        
        }
        
        _currentIndex = 0;
        count = op.getHeroesCount();        
        while(_currentIndex<count) {
            Resource res = op.getHero(_currentIndex);
            if(ResourceType.COPPER == res.getType()) {
                production.setCopper(res.getAmount());
            }else if(ResourceType.FOOD == res.getType()) {
                production.setFood(res.getAmount());
            }else if(ResourceType.GOLD == res.getType()) {
                production.setGold(res.getAmount());
            }else if(ResourceType.IRON == res.getType()) {
                production.setIron(res.getAmount());
            }else if(ResourceType.POPULATION == res.getType()) {
                production.population = res.getAmount();
            }else if(ResourceType.STONE == res.getType()) {
                production.setStone(res.getAmount());
            }else if(ResourceType.WOOD == res.getType()) {
                production.setWood(res.getAmount());
            }    
            _currentIndex += 1;        
        }
 
        // Clearing scheduled events first means each load leaves only the production requests
        // built below.
        QueueManager qmgr = GameContext.getInstance().getQueueManager();
        qmgr.clearScheduledEvents();
        
        _currentIndex = 0;
        count = op.getTroopsCount();       
        while(_currentIndex<count) {
            // Amounts are multiplied by 1000, so 0.75 becomes 750.0. Food, iron, stone and wood
            // also each queue a ProductionRequest, with kinds 4, 5, 3 and 2. Copper and population
            // only set the rate, and gold is not handled.
            TypedValue tv = op.getTroop(_currentIndex);
            if(ResourceType.COPPER == tv.getType()) {
                rates.setCopper((float)(tv.getAmount()*1000.0));
            }else if(ResourceType.FOOD == tv.getType()) {
                rates.setFood((float)(tv.getAmount()*1000.0));
                
                ProductionRequest prod = new ProductionRequest();
                prod.kind = 4;
                // With a positive total, the request carries the message count and total and
                // starts now in milliseconds, taken from the monotonic nanoTime clock rather than
                // wall time. Otherwise an all-zero request is still queued.
                if(tv.getTotal() > 0) {
                    prod.count = tv.getCount();
                    prod.total = tv.getTotal();
                    prod.startTime = System.nanoTime()/1000000L;
                    prod.stage = 183;
                }else {
                    prod.count = 0;
                    prod.total = 0;
                    prod.startTime = 0;
                    prod.stage = 0;
                }
                qmgr.addScheduledEvent(prod);
            }else if(ResourceType.IRON == tv.getType()) {
                rates.setIron((float)(tv.getAmount()*1000.0));
                
                ProductionRequest prod = new ProductionRequest();
                prod.kind = 5;
                if(tv.getTotal() > 0) {
                    prod.count = tv.getCount();
                    prod.total = tv.getTotal();
                    prod.startTime = System.nanoTime()/1000000L;
                    prod.stage = 183;
                }else {
                    prod.count = 0;
                    prod.total = 0;
                    prod.startTime = 0;
                    prod.stage = 0;
                }
                qmgr.addScheduledEvent(prod);
            }else if(ResourceType.POPULATION == tv.getType()) {
                rates.setPopulation((float)(tv.getAmount()*1000.0));
            }else if(ResourceType.STONE == tv.getType()) {
                rates.setStone((float)(tv.getAmount()*1000.0));
                
                ProductionRequest prod = new ProductionRequest();
                prod.kind = 3;
                if(tv.getTotal() > 0) {
                    prod.count = tv.getCount();
                    prod.total = tv.getTotal();
                    prod.startTime = System.nanoTime()/1000000L;
                    prod.stage = 183;
                }else {
                    prod.count = 0;
                    prod.total = 0;
                    prod.startTime = 0;
                    prod.stage = 0;
                }
                qmgr.addScheduledEvent(prod);                
            }else if(ResourceType.WOOD == tv.getType()) {
                rates.setWood((float)(tv.getAmount()*1000.0));
                
                ProductionRequest prod = new ProductionRequest();
                prod.kind = 2;
                if(tv.getTotal() > 0) {
                    prod.count = tv.getCount();
                    prod.total = tv.getTotal();
                    prod.startTime = System.nanoTime()/1000000L;
                    prod.stage = 183;
                }else {
                    prod.count = 0;
                    prod.total = 0;
                    prod.startTime = 0;
                    prod.stage = 0;
                }
                qmgr.addScheduledEvent(prod);
            }    
            _currentIndex += 1;        
        }
        
        // Same scaling as the rates, with no gold case and no production request.
        _currentIndex = 0;
        count = op.getRewardsCount();
        while(_currentIndex<count) {
            TypedValue res = op.getReward(_currentIndex);
            if(ResourceType.COPPER == res.getType()) {
                limits.setCopper((float)(res.getAmount()*1000.0));
            }else if(ResourceType.FOOD == res.getType()) {
                limits.setFood((float)(res.getAmount()*1000.0));
            }else if(ResourceType.IRON == res.getType()) {
                limits.setIron((float)(res.getAmount()*1000.0));
            }else if(ResourceType.POPULATION == res.getType()) {
                limits.setPopulation((float)(res.getAmount()*1000.0));
            }else if(ResourceType.STONE == res.getType()) {
                limits.setStone((float)(res.getAmount()*1000.0));
            }else if(ResourceType.WOOD == res.getType()) {
                limits.setWood((float)(res.getAmount()*1000.0));
            }
            _currentIndex += 1;
        }
        
        _currentIndex = 0;
        count = op.getBuffsCount();        
        while(_currentIndex<count) {
            CityState buff = op.getBuff(_currentIndex);
            // top-level entries only; child entries are attached below through the packed ids
            if(buff.getLocation().getStartTime() == 0) {
                
                // Both state and type take the buff's kind number, so the state checks below test
                // that kind.
                BuildingNode node = new BuildingNode();
                node.id = buff.getLastUpdate();
                node.state = buff.getKind().getNumber();
                node.type = buff.getKind().getNumber();
                node.slot = buff.getMode().getNumber();
                // the plot, as the build request (10) sends it: the location's second field
                node.plot = buff.getLocation().getWidth();
                node.level = buff.getCount();
                
                if(13 == node.state) {
                    Tracker.fortId = node.id;
                    Position prizesHolder = buff.getReward();
                    
                    // Reward troops are merged through addItem, so two entries of the same unit
                    // kind end up as one stack with the summed count.
                    if(prizesHolder != null && prizesHolder.getTroopCount() > 0) {
                        node.items.clear();
                        node.items.id = prizesHolder.getId();
                        node.items.kind = 242;
                        
                        for(int j=0;j<prizesHolder.getTroopCount();j++) {
                            Troop prize = prizesHolder.getTroop(j);
                            ItemStack item = new ItemStack();
                            item.type = prize.getUnitKind().getNumber();
                            item.count = prize.getCount();
                            node.items.addItem(item);                            
                        }
                    }
                }
                
                if(node.state == 0) {
                    Tracker.homeId = node.id;
                    int slvl = node.level;
                    // The food supply is the mansion table's value for the level of the state 0
                    // node.
                    MansionTable ml = ConfigTables.getInstance().getMansionLevel(false);
                    BuildingLevelInfo _rrow = ml.get(slvl);
                    foodSupply = (float)_rrow.value; 
                }
                if(9 == node.state) {
                    Tracker.marketId = node.id;                    
                }
                if(12 == node.state) {
                    Tracker.barracksId = node.id;                    
                }
                // These two append, so every node with state 16 or 15 is recorded, not just the
                // last one.
                if(16 == node.state) {
                    Tracker.pendingRewards.add(node.id);
                }
                if(15 == node.state) {
                    Tracker.pendingActions.add(node.id);
                }
                if(6 == node.state) {
                    Tracker.harbourId = node.id;                    
                }
                
                // For each packed id, the whole buff list is scanned and the first buff with that
                // id becomes a child; a packed id with no match is skipped. Children get no plot
                // and no children of their own. A matched buff is not skipped by the outer loop,
                // so if its own start time is zero it also becomes a top-level node.
                for(int i=0;i<buff.getPackedIdsCount();i++) {
                    long id = buff.getPackedIds(i);
                    for(int j=0;j<count;j++) {
                        CityState subBuff = op.getBuff(j);
                        if(subBuff.getLastUpdate() == id) {
                            BuildingNode buildingNode = new BuildingNode();
                            buildingNode.parent = node;
                            buildingNode.id = subBuff.getLastUpdate();
                            buildingNode.state = subBuff.getKind().getNumber();
                            buildingNode.type = subBuff.getKind().getNumber();
                            buildingNode.slot = subBuff.getMode().getNumber();
                            buildingNode.level = subBuff.getCount();
                            node.addChild(buildingNode);
                            break;
                        }
                    }
                }
                
                // Added after its children, so a node with any child lands in parentNodes and
                // findNode can reach those children.
                addNode(node);
            }            
            
            _currentIndex += 1;            
        }        
        
        Position costHolder = op.getCost();
        // Only the items are cleared; when the message has no cost entries, the queue's id and
        // kind keep their earlier values.
        queue.clear();
        if(costHolder != null && costHolder.getTroopCount() > 0) {
            queue.id = costHolder.getId();
            queue.kind = 242;
            
            for(int j=0;j<costHolder.getTroopCount();j++) {
                Troop unit = costHolder.getTroop(j);
                ItemStack item = new ItemStack();
                item.type = unit.getUnitKind().getNumber();
                item.count = unit.getCount();
                // addItem merges entries of the same unit kind into one stack.
                queue.addItem(item);                            
            }
        }
        
        // resetHarvestTimer runs on every load, before any new timer is merged.
        qmgr.resetHarvestTimer();
        
        if(op.getScore() > 0) {
            HarvestTimer timer = new HarvestTimer();
            timer.ownerId = op.getGold();
            // Start time is in seconds here, unlike the millisecond production requests, and
            // duration is the score divided by 1000: a score of 90500 gives 90.
            timer.startTime = System.nanoTime()/1000000000L;
            timer.duration = op.getScore()/1000L;
            timer.state = 212;
            qmgr = GameContext.getInstance().getQueueManager();
            qmgr.mergeHarvest(timer);
            remaining = op.getScore()/1000L;
        }else {
            remaining = 0;
        }

        complete = op.getActive();
    }

    /** How many towns the player holds (the town message's CityNum); creating a town adds one. */
    public int townCount = 0;

    /** The town's name as the explore start sends it (setAreaId: the request's CityName), read with title. */
    public String areaId = " ";
}
