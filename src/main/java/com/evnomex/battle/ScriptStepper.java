package com.evnomex.battle;

import com.evnomex.model.GameContext;
import com.evnomex.model.UpdateTask;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.CombatAction;
import com.evnomex.service.TaskManager;
import ui.scene.ActionParent;
import ui.scene.BaseAction;

//step listener: advance to the next non-NOP script step, or schedule the
//update task once the script is finished
public class ScriptStepper implements ActionParent
{
	/**
	 * View whose script index and battle are advanced.
	 */
	final BattleView owner;

	@Override
	public void onActionDone(BaseAction theStep)
	{
		// Moves past the step that has just finished before searching.
		owner.activeIndex++;
		BattleReport battle = owner.currentBattle();

		// Skips NOP steps; if every remaining step is NOP, activeIndex moves past all of them.
		for (int step = owner.activeIndex; step < battle.getItemCount(); step++)
		{
			if(battle.getItem(step).getTarget() != CombatAction.MO_NOP)
			{
				owner.activeIndex = step;
				break;
			}
			owner.activeIndex = step + 1;
		}
		
		//run the next step of the script
		if(owner.activeIndex < battle.getItemCount())
		{
			owner.processTurn(owner.activeIndex);
		}
		//script finished: schedule the update task
		else
		{
			TaskManager taskMan = GameContext.getInstance().getTaskManager();
			taskMan.start();
			UpdateTask updateTask = new UpdateTask(owner);
			// The update task runs after 500 ms and then every 500 ms.
			taskMan.addTask(owner.animationOverEvent, updateTask, 500L, 500L);
		}
	}

	//ctor
	public ScriptStepper(BattleView owner)
	{
		this.owner = owner;
	}

}
