/*
 * Keeps the explore seek bar, its text field and the type-0 cost entry in step: each progress
 * change stores the progress as that entry's count and, unless the change came from typing, echoes
 * it into the field.
 */
package com.evnomex.gameguider;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;

public class ExploreSeekListener implements SeekBar.OnSeekBarChangeListener {

	final ExploreGuider guider;
	
	public ExploreSeekListener(ExploreGuider guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
		EditText inputView = null;
		
		if (seekBar.getId() == R.id.seekcontainer_seekbar) {
			inputView = (EditText) guider.findViewById(R.id.seekcontainer_edittext);
			ItemStack costItem = guider.costs.findItem(0);
		    
		    if (costItem == null) {
		    	costItem = new ItemStack();
		    	costItem.type = 0;
		    	guider.costs.addItem(costItem);
		    }
		    
		    costItem.count = progress;
		}
		
		// exploring is set by ExploreInputWatcher before it moves the bar, so skipping setText
		// here stops the field and the bar from re-triggering each other.
		if (!guider.exploring) {
			inputView.setText(Integer.toString(progress));
		}
		
		// Cleared so that the next change, whatever its source, is echoed again.
		guider.exploring = false;
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// A drag clears the flag, so every change it makes is shown in the field.
		guider.exploring = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
}
