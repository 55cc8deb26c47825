package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.gameview.MaxValueTextWatcher;
import com.evnomex.model.ItemStack;

/**
 * Text input for the dispatch slot 1: after the base watcher checks the input, moves the slot's
 * seek bar and sets the count of troop type 0.
 */
class DispatchSlot0Input extends MaxValueTextWatcher {
	final DispatchActivity activity;

	DispatchSlot0Input(DispatchActivity activity, EditText input, int maxValue) {
		super(input, maxValue);
		this.activity = activity;
	}

	@Override
	public void onInputChecked() {
		EditText text = (EditText) activity.findViewById(R.id.dispatch_slot_0_num);
		int value = 0;
		if (text.getText().toString().length() > 0)
			value = Integer.parseInt(text.getText().toString());
		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.dispatch_seek_slot_0);
		activity.dispatchSent = true;
		seekBar.setProgress(value);

		ItemStack is = activity.reservedCost.findItem(0);
		if (is == null) {
			is = new ItemStack();
			is.type = 0;
			activity.reservedCost.addItem(is);
		}
		is.count = value;
	}
}
