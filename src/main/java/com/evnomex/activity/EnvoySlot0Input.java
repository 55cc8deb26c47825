package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.gameview.MaxValueTextWatcher;
import com.evnomex.model.ItemStack;

/**
 * Text input for the envoy slot 1: after the base watcher checks the input, moves the slot's
 * seek bar and sets the count of troop type 0.
 */
class EnvoySlot0Input extends MaxValueTextWatcher {
	final EnvoyActivity activity;

	EnvoySlot0Input(EnvoyActivity activity, EditText input, int maxValue) {
		super(input, maxValue);
		this.activity = activity;
	}

	@Override
	public void onInputChecked() {
		EditText text = (EditText) activity.findViewById(R.id.slot1edittext);
		int value = 0;
		if (text.getText().toString().length() > 0)
			value = Integer.parseInt(text.getText().toString());
		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.slot1seekbar);
		activity.sent = true;
		seekBar.setProgress(value);

		ItemStack is = activity.selectedItems.findItem(0);
		if (is == null) {
			is = new ItemStack();
			is.type = 0;
			activity.selectedItems.addItem(is);
		}
		is.count = value;
	}
}
