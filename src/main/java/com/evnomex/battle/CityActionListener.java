/*
 * Dispatches world-map action buttons by actor id to host messages, most of which pass the
 * selected tile. The attack, explore, dispatch and mission buttons first count the matching queued
 * actions and compare that count with a queue-size limit, using the VIP limit when the unit info's
 * locked flag is set; a full queue posts a notice instead of the request. Id 102 either leaves the
 * map or sends a request and marks the screen as waiting to exit.
 */
package com.evnomex.battle;

import app.core2.Services;
import app.core2.ScreenManager;
import labels.Attachable;
import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import ui.scene.Actor;

public class CityActionListener implements Attachable
{
	final WorldMapScreen owner;

	@Override
	public void attach(Actor src) 
	{
		// Ids 104 and 109 share one action, as do 105 and 110; unknown ids fall through and do
		// nothing.
		if(src.getId() == 104 || src.getId() == 109)
		{
			((MainActivity)Services.host).postMessage(1, 20, 0, owner.selectedTile, null);
		}
		else if(src.getId() == 105 || src.getId() == 110)
		{
			MainActivity host = (MainActivity)Services.host;
			UnitInfo unitinfo = GameContext.getInstance().getUnitInfo();
			//see if open slots available
			int used = GameContext.getInstance().getQueueManager().countAttackActions();
			//the flag chooses which limit applies
			boolean vipted = GameContext.getInstance().getUnitInfo().locked;
			ArmyConfig config = ConfigTables.getInstance().getQueueSize(false);

			// An open tile, or a nonzero tile id while the unit info is visible, skips the
			// capacity check and posts a message with the tile instead of the attack request.
			if(owner.selectedTile.open)
			{
				host.postMessage(10, 2, 2, owner.selectedTile, null);
				return;
			}
			else
			{
				if(unitinfo.visible && owner.selectedTile.id != 0L)
				{
					host.postMessage(10, 2, 2, owner.selectedTile, null);
					return;
				}

				//check capacity
				if(vipted)
				{
					// Example: three attacks queued against a limit of three gives 3 >= 3, so the
					// full-queue notice is posted and nothing is requested; with two queued, the
					// request goes through.
					if(used >= config.milVipAtk)
					{
						host.postMessage(10, 2, 1, null, null);
						return;
					}
				}
				else
				{
					if(used >= config.milAtk)
					{
						host.postMessage(10, 2, 1, null, null);
						return;
					}
				}
				host.postMessage(1, 22, 0, owner.selectedTile, null);	
			}
		}
		else if(src.getId() == 108)
		{
			MainActivity host = (MainActivity)Services.host;
			//see if queue has room
			int used = GameContext.getInstance().getQueueManager().getActionCount(GameContext.getInstance().getTown().seed, ActionType.MILIACTION_EXPLORE);
			UnitInfo unitinfo = GameContext.getInstance().getUnitInfo();
			//the flag chooses which limit applies
			boolean vipted = unitinfo.locked;
			ArmyConfig config = ConfigTables.getInstance().getQueueSize(false);

			// Explore counts only the explore actions for the town's seed, while the attack branch
			// uses countAttackActions.
			if(vipted)
			{
				if(used >= config.milVipExplore)
				{
					host.postMessage(10, 1, 0, null, null);
					return;
				}
			}
			else
			{
				if(used >= config.milExplore)
				{
					host.postMessage(10, 1, 0, null, null);
					return;
				}
			}
			host.postMessage(1, 21, 0, owner.selectedTile, null);
		}

		else if(src.getId() == 100)
		{
			((MainActivity)Services.host).postMessage(1, 51, 0, owner.selectedTile, null);
		}
		else if(src.getId() == 101)
		{
			((MainActivity)Services.host).postMessage(9, 4097, 0, owner.selectedTile, null);
		}
		else if(src.getId() == 102)
		{
			// Coordinates are truncated to int before comparing, so a selection at (12.7, 5.2)
			// matches a home tile at (12.0, 5.9).
			if((int)owner.homeTile.x == (int)owner.selectedTile.flags.x && (int)owner.homeTile.y == (int)owner.selectedTile.flags.y)
			{
				//remove self from listeners
				GameRequests.removeListener(owner);
				((ScreenManager) Services.host.getScene()).popScreen();
			}
			else
			{
				// On a different tile, the town's serial counter takes the tile's join time before
				// the request is sent, and the screen stays open with exitPending set.
				GameContext.getInstance().getTown().serialCounter.set(owner.selectedTile.joinTime);
				
				GameConfig.addPending(2737);
				
				GameRequests.sendRequestByIdWithItem(0L, 31, 3);
				((MainActivity)Services.host).postMessage(2,0,0,ConfigTables.getInstance().getGameText(false).get("netgetting"),null);
				owner.exitPending = true;
			}
		}
		else if(src.getId() == 107)
		{
			((MainActivity)Services.host).postMessage(9, 4098, 0, owner.selectedTile, null);
		}

		else if(src.getId() == 106)
		{
			((MainActivity)Services.host).postMessage(1, 65, 0, owner.selectedTile, null);
		}
		else if(src.getId() == 111)
		{
			MainActivity host = (MainActivity)Services.host;
			//see if queue has room
			int used = GameContext.getInstance().getQueueManager().getActionCount(GameContext.getInstance().getTown().seed, ActionType.MILIACTION_DISPATCH);
			UnitInfo unitinfo = GameContext.getInstance().getUnitInfo();
			//the flag chooses which limit applies
			boolean vipted = unitinfo.locked;
			ArmyConfig config = ConfigTables.getInstance().getQueueSize(false);

			// Dispatch follows the same limit pattern as explore, using the dispatch action count
			// and the dispatch limits.
			if(vipted)
			{
				if(used >= config.milVipDispatch)
				{
					host.postMessage(10, 1, 0, null, null);
					return;
				}
			}
			else
			{
				if(used >= config.milDispatch)
				{
					host.postMessage(10, 1, 0, null, null);
					return;
				}
			}
			host.postMessage(1, 66, 0, owner.selectedTile, null);
		}
		else if(src.getId() == 114)
		{
			((MainActivity)Services.host).postMessage(1, 67, 0, owner.selectedTile, null);
		}
		else if(src.getId() == 113)
		{
			((MainActivity)Services.host).postMessage(9, 4099, 0, owner.selectedTile, null);
		}
		else if(src.getId() == 112)
		{
			MainActivity host = (MainActivity)Services.host;
			UnitInfo unitinfo = GameContext.getInstance().getUnitInfo();
			//see if open slots available
			int groups = GameContext.getInstance().getQueueManager().countMissionActions();
			//the flag chooses which limit applies
			boolean vipted = unitinfo.locked;
			ArmyConfig config = ConfigTables.getInstance().getQueueSize(false);

			// Missions compare countMissionActions with the mission limits and post a different
			// full-queue notice from the other branches.
			if(vipted)
			{
				if(groups >= config.milVipMission)
				{
					host.postMessage(10, 3, 1, null, null);
					return;
				}
			}
			else
			{
				if(groups >= config.milMission)
				{
					host.postMessage(10, 3, 1, null, null);
					return;
				}
			}
			host.postMessage(1, 68, 0, owner.selectedTile, null);
		}

		else if(src.getId() == 103)
		{
			((MainActivity)Services.host).postMessage(9, 4100, 0, owner.selectedTile, null);
		}
	}

	//ctor
	public CityActionListener(WorldMapScreen owner) 
	{
		this.owner = owner;
	}

}
