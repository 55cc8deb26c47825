/*
 * Handles the two bottom-menu buttons, told apart by actor name. For "subjugate" it refuses with a
 * host message in three cases: the cooldown label shows text, the status bundle's limit is below
 * one, or the section cost exceeds the copper copied from the generateres task. Otherwise it posts
 * the current chapter and section to the host. For "detect" it posts the same two values under
 * another code, with no checks.
 */
package com.evnomex.battle;

import android.os.Bundle;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ButtonClickListener;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;
import labels.WrappedLabel;
import labels.Attachable;
import ui.scene.Actor;

public class SubjugateClick implements Attachable {
	final TranscriptScreen screen;
	
	public SubjugateClick(TranscriptScreen scr) {
		screen = scr;
	}
	@Override
	public void attach(Actor Image2) {
		//判断点击的按钮
		String key = Image2.getName();

		if (key.equals("subjugate"))
		{
			WrappedLabel timer = (WrappedLabel) screen.borderView.findActor("colding_time");
			// A non-empty cooldown label means updateCooldown found time left, so the label's text
			// acts as the cooldown flag.
			if (timer != null && timer.getText().length() > 0)
			{
				//冷却中
				((MainActivity)Services.host).postMessage(10,
						4, 0, null, null);
			}
			else if (GameContext.getInstance().getStatusBundle().limit < 1)
			{
				//挑战次数不足
				((MainActivity)Services.host).postMessage(10,
						5, 0, null, null);
			}
			else
			{
				ConfigTables tb = ConfigTables.getInstance();
				ButtonClickListener sectiondesc = tb.getScenarioDesc(false).getUnitByIdAndLevel
						(screen.curChapter, screen.curSection);
				
				// If no section entry matches, the copper check is skipped and the request still
				// goes out.
				if (sectiondesc != null)
				{
					StatAggregatorTask task = (StatAggregatorTask) GameContext
				    						.getInstance().getTaskManager().getTask("generateres");
					ResourceBundle bundle = new ResourceBundle();
					// Copies the resource totals into a fresh bundle, whose copper is compared
					// with the section's cost.
					task.copyEffects(bundle);
					
					if (sectiondesc.cost > bundle.copper)
					{
						//铜钱不足
						((MainActivity)Services.host).postMessage(10,
								6, 0, null, null);
						return;
					}
				}
				MainActivity mainWnd = (MainActivity) Services.host;
		        
		        Bundle params = new Bundle();
		        params.putInt("chapter",screen.curChapter);
		        params.putInt("section",screen.curSection);
		        mainWnd.postMessage(1, 88, 0, null, params);
			}
		}
		else if (key.equals("detect"))
		{
			MainActivity mainWnd = (MainActivity) Services.host;
	        
	        Bundle params = new Bundle();
	        params.putInt("chapter",screen.curChapter);
	        params.putInt("section",screen.curSection);
	        mainWnd.postMessage(1, 89, 0, null, params);
		}
	}

}
