/*
 * Copies the checked number in slot 4's edit text into slot4seekbar and into the type 3 ItemStack
 * of ExploreActivity's selectedItems.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.gameview.MaxValueTextWatcher;

class ExploreSlot3InputAction extends MaxValueTextWatcher {
	final ExploreActivity activity;
	
	ExploreSlot3InputAction(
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
		EditText text = (EditText)activity.findViewById(R.id.slot4edittext);
		int value = 0;
		// Empty text counts as 0, which resets both the bar and the stored count.
		if(text.getText().toString().length() > 0)
			value = Integer.parseInt(text.getText().toString());
		SeekBar seekBar = (SeekBar)activity.findViewById(R.id.slot4seekbar);
		// The flag is raised before setProgress, so it is already set when the seek bar reports
		// this change.
		activity.suppressCallback = true;
		seekBar.setProgress(value);
		
		ItemStack is = activity.selectedItems.findItem(3);
		if(is == null) {
			is = new ItemStack();
			is.type = 3;
			activity.selectedItems.addItem(is);
		}
		is.count = value;	
	}
}
