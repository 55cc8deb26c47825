/*
 * Starts the avoid-war purchase once the checks pass. If the queue manager reports pending work,
 * only a warning toast appears. Otherwise gold is copied from the generateres task, the chosen
 * scheme's value becomes the activity's counter, and the player sees a missing-scheme dialog, an
 * insufficient-money dialog, or a confirmation alert quoting the cost.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.RefusalWarScheme;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.R;

public class FreeWarSetStartClickListener implements View.OnClickListener {

	final FreeWarSetActivity freeWarSetActivity;
	
	public FreeWarSetStartClickListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		boolean busy = GameContext.getInstance().getQueueManager().hasPendingWork();
		
		if(busy)
		{
			Toast.makeText( this.freeWarSetActivity, 
					this.freeWarSetActivity.getString(
					R.string.common_warning_state),
					Toast.LENGTH_SHORT).show();
			
		}else
		{
			StatAggregatorTask task = (StatAggregatorTask) GameContext.getInstance()
			                                                          .getTaskManager().getTask("generateres");
			
			ResourceBundle gameData = new ResourceBundle();
			
			task.copyEffects(gameData);
			
			
			// counter is written only when a scheme is chosen; with none chosen it keeps its old
			// value, which the -1 branch below never reaches the gold comparison with.
			if( freeWarSetActivity.selectedIndex != -1 )
			{
				ConfigTables configTables = ConfigTables.getInstance();
				
				RefusalWarScheme scheme = configTables.getScheme4RefusalWar(false).findById(freeWarSetActivity.selectedIndex);
				
				freeWarSetActivity.counter = scheme.value;
			}
			
			if( freeWarSetActivity.selectedIndex == -1 )
			{
				freeWarSetActivity.showConfirmDialog(freeWarSetActivity.getString(R.string.freewarset_error_scheme));
				
			}else if( gameData.gold < freeWarSetActivity.counter )
			{
				freeWarSetActivity.showConfirmDialog(freeWarSetActivity.getString(R.string.freewarset_error_money_insufficient));
				
			}else
			{				
				// The cost sits between the two labels with no added spaces, so a counter of 300
				// appears as the first label, 300, then the second label.
				String temp = freeWarSetActivity.getString(R.string.freewarset_label_1) + 
                              freeWarSetActivity.counter +
                        	  freeWarSetActivity.getString(R.string.freewarset_label_2);
				
				freeWarSetActivity.showAlertDialog(temp);				
			}
			
		}
	}
}
