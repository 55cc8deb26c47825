/*
 * Text watcher for the explore count field: once the base class has checked the input, it moves
 * the seek bar to the typed number and stores that number as the count of the type-0 cost entry,
 * creating the entry if it is absent.
 */
package com.evnomex.gameguider;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.gameview.MaxValueTextWatcher;
import com.evnomex.model.ItemStack;

class ExploreInputWatcher extends MaxValueTextWatcher {

	final ExploreGuider guider;

	ExploreInputWatcher(ExploreGuider guider, EditText countInput, int maxValue) {
		super(countInput, maxValue);
		this.guider = guider;
	}

	@Override
	public void onInputChecked() {
		int progress = 0;
		
		// An empty field counts as 0.
		EditText inputView = (EditText) guider.findViewById(R.id.seekcontainer_edittext);
		if (inputView.getText().toString().length() > 0) {
			progress = Integer.parseInt(inputView.getText().toString());
		}
		SeekBar slider = (SeekBar) guider.findViewById(R.id.seekcontainer_seekbar);
		
		// Set before setProgress so ExploreSeekListener, if the change reaches it, does not write
		// the number back into the field; that listener clears the flag again.
		guider.exploring = true;
		slider.setProgress(progress);
	    ItemStack costItem = guider.costs.findItem(0);
	    
	    if (costItem == null) {
	    	costItem = new ItemStack();
	    	costItem.type = 0;
	    	guider.costs.addItem(costItem);
	    }
	    
	    costItem.count = progress;
	}

}
