/*
 * Advances a battle replay each time an action finishes: it moves the owning screen's turn index
 * past report entries whose target is MO_NOP and plays the next real one. When the report has no
 * entries left, it schedules a repeating UpdateTask for the screen under its timer key, every 500
 * ms.
 */
package com.evnomex.battle;

import com.evnomex.model.GameContext;
import com.evnomex.model.UpdateTask;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.CombatAction;
import com.evnomex.service.TaskManager;
import ui.scene.BaseAction;
import ui.scene.ActionParent;

public class ActionTickListener implements ActionParent {
	final BattleScreen owner;

	public ActionTickListener(BattleScreen scr) {
		owner = scr;
	}
	
	@Override
	public void onActionDone(BaseAction action) {
		owner.firstTurnIndex++;
		BattleReport report = GameContext.getInstance()
									.getMailPacks1().getByTime(owner.reportId).message
									.getSender();
		
		//skip over non-action entries
		int start = owner.firstTurnIndex;
		// Defaults to the item count, so when no later entry qualifies the end-of-report branch
		// below runs.
		owner.firstTurnIndex = report.getItemCount();
		for(int i=start; i < report.getItemCount();i++)
		{
			if (report.getItem(i).getTarget() != CombatAction.MO_NOP)
			{
				owner.firstTurnIndex = i;
				break;
			}
		}
        
		//还有攻击行为
        if (owner.firstTurnIndex < report.getItemCount())
        	owner.playTurn(owner.firstTurnIndex);
        //攻击行为结束
        else
        {
        	TaskManager tktask = GameContext.getInstance().getTaskManager();
			UpdateTask updater = new UpdateTask(owner);
			tktask.addTask(owner.timerKey, updater, 
					500L,
					500L);
        }
	}

}
