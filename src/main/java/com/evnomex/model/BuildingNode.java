/*
 * Keeps one building in a tree of buildings. children holds each direct child in insertion order
 * and childIndex maps each child's id to it. branches lists the children that already had children
 * of their own when they were added. findNode and removeNode look in childIndex first and only
 * then recurse depth-first through branches, so a node's subtree must be complete before the node
 * is passed to addChild, or its descendants cannot be reached from above.
 */
package com.evnomex.model;

import core.util.LongMap;

import java.io.Serializable;
import java.util.ArrayList;

public class BuildingNode
implements Serializable  {
   
    public int slot = 0;
    /** The city plot (the anchor table's turn) the building stands on; the city screen shows it there. */
    public int plot = 0;
    public int type = 0;
    public int state = 0;
    public int level = 0;
    public long id = 0;
    /**
     * Set by the code that builds the tree; addChild does not set it.
     */
    public BuildingNode parent;
    public Inventory items = new Inventory();
    public ArrayList children = new ArrayList();
    public ArrayList branches = new ArrayList();
    public LongMap childIndex = new LongMap();
    
    /**
     * A direct child is dropped from children, childIndex and branches. Otherwise each branch is
     * asked in order, and the first one that removes the id ends the search. Returns the removed
     * node, or null when no node under this one has the id.
     */
    public BuildingNode removeNode(long id) {
        
        BuildingNode builder = (BuildingNode)childIndex.get(id);
        
        if(builder == null) {
            for(int i=0;i<branches.size();i++) {
                BuildingNode node = (BuildingNode)branches.get(i);
                builder = node.removeNode(id);
                if(builder != null)
                    return builder;
            }
        }else {
            this.children.remove(builder);
            this.childIndex.remove(id);
            
            // Branch membership is taken from the branches list itself, since the child count may
            // have changed since addChild.
            if(branches.contains(builder)) {
                branches.remove(builder);
            }
        }
        
        return builder;
    }
    
    /**
     * Whether the child counts as a branch is fixed here from its current child count; children
     * attached to it later do not add it to branches.
     */
    public void addChild(BuildingNode child) {
        children.add(child);
        this.childIndex.put(child.id, child);
        
        if(child.children.size() > 0) {
            branches.add(child);
        }     
    }
    
    public BuildingNode findNode(long id) {
        
        BuildingNode node = (BuildingNode)childIndex.get(id);
        
        if(node == null) {
            for(int i=0;i<branches.size();i++) {
                BuildingNode father = (BuildingNode)branches.get(i);
                node = father.findNode(id);
                if(node != null) 
                    return node;                
            }
        }else {
            return node;
        }
        
        return node;
    }
}
