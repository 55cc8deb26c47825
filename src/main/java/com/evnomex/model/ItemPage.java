/*
 * Unpacks a batch reply into a page number, a total, RewardEntry objects from the reply items and
 * CostEntry objects from its extras.
 */
package com.evnomex.model;

import com.evnomex.protocol.BatchReply;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemPage implements Serializable {
    public int page = 0;
    public int total = 0;
    public ArrayList items = new ArrayList();
    public ArrayList rewards = new ArrayList();

    public ArrayList getItems() {
    	return items;
    }


    /**
     * The lists are appended to and never cleared here, so loading a second reply into the same
     * page adds to the first one's entries.
     */
    public void loadFrom(BatchReply my){
    	page= my.getCode();
    	total = my.getStatus();
    	for (int i=0; i<my.getItemsCount(); i++){	
    		RewardEntry e = new RewardEntry();
			e.itemId = my.getItems(i).getCode();
			e.count = my.getItems(i).getStatus();
			items.add(e);
    	}
    	 for (int j=0; j<my.getExtrasCount(); j++){	
    		 CostEntry c = new CostEntry();
    		 c.itemId = my.getExtras(j).getType().getNumber();
	 			c.count = my.getExtras(j).getAmount();
	 			rewards.add(c);
    	 }
     }
    public ArrayList getRewards() {
    	return rewards;
    }

}
