/*
 * Text watcher for the first reinforce field. After MaxValueTextWatcher checks the input, it moves
 * reinforce_0_bar to the typed number, treating empty text as 0. It stores the number as the count
 * of item type 0 in costs.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.gameview.MaxValueTextWatcher;
import com.evnomex.model.ItemStack;

/** 输入框的内容，与滑杆同步变化 */
class ReinforceSeekSync0 extends MaxValueTextWatcher {
	final UnionReinforceActivity activity;
	
	ReinforceSeekSync0(UnionReinforceActivity a, EditText t, int maxValue)
	{
		super(t, maxValue);
		
		activity = a;
	}

	@Override
	public void onInputChecked() 
	{
		EditText edt = (EditText)activity.findViewById(R.id.reinforce_0_edit);
		int progress = 0;
		if (edt.getText().toString().length() > 0) {
			progress = Integer.parseInt(edt.getText().toString());
		}

		SeekBar seek = (SeekBar)activity.findViewById(R.id.reinforce_0_bar);
		// Set before setProgress so the seek listener does not write the value back into this
		// field.
		activity.submitted = true;
		seek.setProgress(progress);
		
		// Repeats the listener's update, so the count is stored even if setProgress fires no
		// callback.
		ItemStack r = activity.costs.findItem(0);
		if (r == null) {
			r = new ItemStack();
			r.type = 0;
			activity.costs.addItem(r);
		}
		r.count = progress;			
	}

}
