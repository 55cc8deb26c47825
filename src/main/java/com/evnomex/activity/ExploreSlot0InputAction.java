/*
 * Copies the checked number in slot 1's edit text into slot1seekbar and into the type 0 ItemStack
 * of ExploreActivity's selectedItems.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.gameview.MaxValueTextWatcher;

class ExploreSlot0InputAction extends MaxValueTextWatcher {
	final ExploreActivity activity;
	
	ExploreSlot0InputAction(
			ExploreActivity activity, 
			EditText input,
			int maxValue) {
		super(
				input,
				maxValue);
		this.activity = activity;
	}

	@Override
	public void onInputChecked() {
		EditText text = (EditText)activity.findViewById(R.id.slot1edittext);
		int value = 0;
		// Empty text counts as 0, which resets both the bar and the stored count.
		if(text.getText().toString().length() > 0)
			value = Integer.parseInt(text.getText().toString());
		SeekBar seekBar = (SeekBar)activity.findViewById(R.id.slot1seekbar);
		// The flag is raised before setProgress, so it is already set when the seek bar reports
		// this change.
		activity.suppressCallback = true;
		seekBar.setProgress(value);
		
		ItemStack is = activity.selectedItems.findItem(0);
		if(is == null) {
			is = new ItemStack();
			is.type = 0;
			activity.selectedItems.addItem(is);
		}
		is.count = value;
	}
}
