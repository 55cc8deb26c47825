/*
 * Routes a tapped map actor, by its numeric id, to a message posted on the MainActivity host,
 * mostly carrying the MapController's selectedTile. The attack, explore, dispatch and mission
 * branches first compare a count of queued actions against a limit from ConfigTables. They pick
 * the VIP limit when UnitInfo.locked is true and post a limit message with no tile once the count
 * is reached. Actor 0x66 either sends a network request for a tile away from home or, on the home
 * tile, leaves the map screen.
 */
package com.evnomex.gameguider;

import app.core2.Services;
import app.core2.ScreenManager;
import labels.Attachable;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.GameConfig;
import com.evnomex.net.GameRequests;
import ui.scene.Actor;

public class GuideActionDispatcher implements Attachable 
{
	final MapController guide;
	
	public GuideActionDispatcher(MapController val)
	{
		guide=val;
	}
	
	@Override
	public void attach(Actor actor) 
	{
		// Several branches accept two ids (0x68 and 0x6d here, 0x69 and 0x6e next), so both actors
		// behave the same.
		if(actor.getId() == 0x68 || actor.getId() == 0x6d) 
		{
			MainActivity main = (MainActivity)Services.host;
			main.postMessage(1,20, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x69 || actor.getId() == 0x6e) 
		{
			MainActivity main = (MainActivity)Services.host;
			UnitInfo mili = GameContext.getInstance().getUnitInfo();
			int capacity = GameContext.getInstance().getQueueManager().countAttackActions();
			boolean isvip = GameContext.getInstance().getUnitInfo().locked;
			ArmyConfig ad = ConfigTables.getInstance().getQueueSize(false);
			// An open tile, or a tile with nonzero id while UnitInfo.visible is true, posts 10/2/2
			// with the tile and skips the queue-limit check.
			if(guide.selectedTile.open) 
			{
				main.postMessage(10,2, 2, guide.selectedTile, null);
				return;
			}
			if(mili.visible && guide.selectedTile.id != 0L) 
			{
				main.postMessage(10,2, 2, guide.selectedTile, null);
				return;
			}
			// The limit counts as reached at equality: with milAtk 3 and 3 attacks queued, 3 >= 3
			// posts 10/2/1 instead of 1/22.
			if (true==isvip) 
			{
				if(capacity >= ad.milVipAtk)
				{
					main.postMessage(10,2, 1, null, null);
					return;
				}
			} 
			else 
			{
				if(capacity >= ad.milAtk)
				{
					main.postMessage(10, 2, 1, null, null);
					return;
				}
			}
			main.postMessage(1,22, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x6c) 
		{
			MainActivity main = (MainActivity)Services.host;
			// Explore capacity counts MILIACTION_EXPLORE actions for the current town's seed, not
			// the queue manager's attack count.
			int capacity = GameContext.getInstance().getActionManager().getActionCount(GameContext.getInstance().getTown().seed, ActionType.MILIACTION_EXPLORE);
			boolean isvip = GameContext.getInstance().getUnitInfo().locked;
			ArmyConfig ad = ConfigTables.getInstance().getQueueSize(false);
			if (true==isvip) 
			{
				if(capacity >= ad.milVipExplore)
				{
					main.postMessage(10,1, 0, null, null);
					return;
				}
			} 
			else 
			{
				if(capacity >= ad.milExplore) 
				{
					main.postMessage(10,1, 0, null, null);
					return;
				}
			}
			main.postMessage(1,21, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x64) 
		{
			MainActivity main = (MainActivity)Services.host;
			main.postMessage(1,51, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x65) 
		{
			MainActivity main = (MainActivity)Services.host;
			main.postMessage(9,4097, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x66) 
		{
			// Coordinates are truncated to int before comparing, so a tile at (12.7, 5) counts as
			// home when homePos is (12.2, 5).
			if((int)guide.homePos.x !=(int)guide.selectedTile.flags.x||
					(int)guide.homePos.y !=(int)guide.selectedTile.flags.y) 
			{
				// The town's serial counter takes the tile's joinTime and 0xab1 is added as
				// pending before the request goes out; the "netgetting" text is then posted as
				// message 2.
				GameContext.getInstance().getTown().serialCounter.set(guide.selectedTile.joinTime);
				GameConfig.addPending(0xab1);
				GameRequests.sendRequestByIdWithItem(0L, 31, 3);
				MainActivity main = (MainActivity)Services.host;
				main.postMessage(2,0, 0,ConfigTables.getInstance().getGameText(false).get("netgetting"), null);
			}
			else 
			{
				// The home tile drops the network listener and pops the map screen, as
				// GuideDismissListener does.
				GameRequests.removeListener(guide);
				ScreenManager scenemanager = (ScreenManager)Services.host.getScene();
				scenemanager.popScreen();
			}
		}
		else if(actor.getId() == 0x6b) 
		{
			MainActivity main = (MainActivity)Services.host;
			main.postMessage(9,4098, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x6a) 
		{
			MainActivity main = (MainActivity)Services.host;
			main.postMessage(1,65, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x6f) 
		{
			MainActivity main = (MainActivity)Services.host;
			// Dispatch mirrors explore, counting MILIACTION_DISPATCH by town seed and posting
			// 10/1/0 at the limit.
			int capacity = GameContext.getInstance().getActionManager().getActionCount(GameContext.getInstance().getTown().seed, ActionType.MILIACTION_DISPATCH);
			boolean isvip = GameContext.getInstance().getUnitInfo().locked;
			ArmyConfig ad = ConfigTables.getInstance().getQueueSize(false);
			if (true==isvip) 
			{
				if(capacity >= ad.milVipDispatch)
				{
					main.postMessage(10,1, 0, null, null);
					return;
				}
			} 
			else 
			{
				if(capacity >= ad.milDispatch) 
				{
					main.postMessage(10,1, 0, null, null);
					return;
				}
			}
			main.postMessage(1,66, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x72) 
		{
			MainActivity main = (MainActivity)Services.host;
			main.postMessage(1,67, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x71) 
		{
			MainActivity main = (MainActivity)Services.host;
			main.postMessage(9,4099, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x70)
		{
			MainActivity main = (MainActivity)Services.host;
			UnitInfo mili = GameContext.getInstance().getUnitInfo();
			int capacity = GameContext.getInstance().getQueueManager().countMissionActions();
			// Mission capacity comes from countMissionActions, and its limit message is 10/3/1.
			boolean isvip = mili.locked;
			ArmyConfig ad = ConfigTables.getInstance().getQueueSize(false);
			if (true==isvip) 
			{
				if(capacity >= ad.milVipMission)
				{
					main.postMessage(10,3, 1, null, null);
					return;
				}
			} 
			else 
			{
				if(capacity >= ad.milMission) 
				{
					main.postMessage(10,3, 1, null, null);
					return;
				}
			}
			main.postMessage(1,68, 0, guide.selectedTile, null);
		}
		else if(actor.getId() == 0x67) 
		{
			MainActivity main = (MainActivity)Services.host;
			main.postMessage(9,4100, 0, guide.selectedTile, null);
		}
	}
}
