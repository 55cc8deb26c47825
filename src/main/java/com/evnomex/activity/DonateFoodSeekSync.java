/*
 * Syncs the food seek bar and resourceStock.food to the checked number in the food text field,
 * then recalculates the total.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.gameview.MaxValueTextWatcher;

class DonateFoodSeekSync extends MaxValueTextWatcher {
	final UnionResourceDonateActivity activity;

	DonateFoodSeekSync(UnionResourceDonateActivity a, EditText t, int maxValue)
	{
		super(t, maxValue);
		
		activity = a;
	}
	
	@Override
	public void onInputChecked() 
	{
		EditText edt = (EditText)activity.findViewById(R.id.donate_4_edit);
		int progress = 0;
		if (edt.getText().toString().length() > 0) {
			progress = Integer.parseInt(edt.getText().toString());
		}

		SeekBar seek = (SeekBar)activity.findViewById(R.id.donate_4_bar);
		// Keeps the seek listener from writing its rounded value back into this field.
		activity.pending = true;
		seek.setProgress(progress);
		
		// Assigned after setProgress, so the typed number replaces any rounding.
		activity.resourceStock.food = progress;
		activity.recalcTotal();
	}

}
