/*
 * Opens a building panel or a selection list when a city actor is tapped, with the actor's user
 * data as the Session. On any turn but 20, a session with a started building posts the panel code
 * for that building's type, with the building's id in a Bundle. A session without one posts code 1
 * with a Reserve of the selectable pending entries.
 */
package com.evnomex.battle;

import android.os.Bundle;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ResourceManager;
import com.evnomex.model.GameContext;
import com.evnomex.model.Reserve;
import com.evnomex.model.SelectionState;
import com.evnomex.model.Session;
import com.evnomex.model.Town;
import com.evnomex.protocol.BuildingType;
import labels.Attachable;
import ui.scene.Actor;

public class BuildingOpenListener implements Attachable {
	final CityScreen owner;
	public BuildingOpenListener(CityScreen instance) {
		owner = instance;		
	}
	@Override
	public void attach(Actor obj) {
		// The actor's user data must be a Session; any other type makes this cast throw
		// ClassCastException.
		Session sess = (Session)(obj.getUserData());		
		// Turn 20 skips all building handling and only queues WorldMapOpener, which enqueues
		// message 8.
		if (20==sess.turn) {
			ResourceManager.getInstance().queueState(new WorldMapOpener(owner));
			ResourceManager.getInstance().commitState();
		} else {
			Town town = GameContext.getInstance().getTown();		
			if (sess!=null) {
				// A startedAt of -1 means no building is started; any other value is a node id
				// looked up in the town.
				if (-1 != sess.startedAt) {
					// findNode must return a node for startedAt. Its numeric type goes through
					// BuildingType.forNumber, and a type missing from the chain below posts
					// nothing.
					final BuildingType btype = BuildingType.forNumber(town.findNode(sess.startedAt).type);					 
					final MainActivity activity = (MainActivity) (Services.host);
					Bundle b = new Bundle();		
					b.putLong("buildingID", sess.startedAt);
					if (BuildingType.COTTAGE == btype) {
						activity.postMessage(1, 5, 0, null, b);
					} else if (BuildingType.COLLEGE == btype) {
						activity.postMessage(1, 6, 0, null, b);
					} else if (BuildingType.BARRACK == btype) { 
						activity.postMessage(1, 7, 0, null, b);
					} else if (BuildingType.LUMBERMILL == btype) {
						activity.postMessage(1, 8, 0, null, b);
					} else if (BuildingType.SMELTRY == btype) {
						activity.postMessage(1, 9, 0, null, b);
					} else if (BuildingType.GRANGE == btype) {
						activity.postMessage(1, 16, 0, null, b);					
					} else if (BuildingType.QUARRY == btype) {
						activity.postMessage(1, 17, 0, null, b);					
					} else if (BuildingType.RESIDENCE == btype) {
						activity.postMessage(1, 18, 0, null, b);					
					} else if (BuildingType.MANSION == btype) {
						activity.postMessage(1, 19, 0, null, b);					
					} else if (BuildingType.DEPOT == btype) {
						activity.postMessage(1, 23, 0, null, b);					
					} else if (BuildingType.CELLAR == btype) {
						activity.postMessage(1, 24, 0, null, b);					
					} else if (BuildingType.TOWER == btype) {
						activity.postMessage(1, 32, 0, null, b);					
					} else if (BuildingType.PITFALL == btype) {
						activity.postMessage(1, 33, 0, null, b);					
					} else if (BuildingType.MARKET == btype) {
						// MARKET is the one branch that posts a null bundle, so its panel receives
						// no building id.
						activity.postMessage(1, 39, 0, null, null);					
					} 
	
				} else {
					// The Reserve carries the current turn in count and the chosen entry ids in
					// amounts.
					Reserve expenses = new Reserve();
					expenses.count 
						= sess.turn;				
					// Town status 7 reads pendingCosts; every other status reads pendingRewards,
					// with the same filter.
					if (7 == town.status) {
						for (int i=0; i< sess.pendingCosts.size; i++) {
							int target = sess.pendingCosts.get(i);
							// Each id must have a SelectionState in owner.buildingStates. An entry
							// is kept only while its mode is below its status: mode 1 with status
							// 3 is kept, mode 3 with status 3 is not.
							final SelectionState selectionState = ((SelectionState)owner.buildingStates.get(target));
							if (selectionState.mode < selectionState.status) {
								expenses.amounts.add(target);
							}
						}
					} else {
						for (int i=0; i< sess.pendingRewards.size; i++) {
							int target = sess.pendingRewards.get(i);
							
							final SelectionState selectionState = ((SelectionState)owner.buildingStates.get(target));
							if (selectionState.mode < selectionState.status) {
								expenses.amounts.add(target);
							}
						}
					}
					((MainActivity)(Services.host)).postMessage(1, 
							1, 0, expenses, null);
				}
			} 
		}
	}
}
