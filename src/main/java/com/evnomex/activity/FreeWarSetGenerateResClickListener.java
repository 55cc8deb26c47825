/*
 * Checks gold against a cost before the withdraw prompt is shown. Current totals are copied from
 * the generateres task into a fresh ResourceBundle, and the cost is the value of record 1 in the
 * cancel-refusal-war table. Too little gold shows the insufficient-money dialog; otherwise the
 * prompt shows the cost.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IdRecord;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.R;

public class FreeWarSetGenerateResClickListener implements View.OnClickListener {
	
	final FreeWarSetActivity freeWarSetActivity;
	
	public FreeWarSetGenerateResClickListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		StatAggregatorTask task = (StatAggregatorTask) GameContext.getInstance()
		                                                          .getTaskManager().getTask("generateres");
		
		ResourceBundle gameData = new ResourceBundle();
		
		task.copyEffects(gameData);
					
		ConfigTables configData = ConfigTables.getInstance();
		
		IdRecord element = configData.getCancelRefusalWar(false).getRecord(1);
		
		// Equal gold is enough: with a cost of 100, gold 100 reaches the prompt while gold 99 gets
		// the insufficient-money dialog.
		if( gameData.gold < element.value )
		{
			freeWarSetActivity.showConfirmDialog(freeWarSetActivity.getString(R.string.freewarset_error_money_insufficient));
			
		}else
		{
			String temp = String.format( freeWarSetActivity.getString(R.string.prompt_refusalwar_withdraw),
                                         element.value );
			
			freeWarSetActivity.showPromptDialog(temp);	
		}
		
	}

}
