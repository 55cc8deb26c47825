/*
 * Text-input callback for one troop-count field of TranscriptSelectCorpsActivity; index selects
 * the entry in the activity's parallel inputIds, seekBarIds and corpsTypeIndexes arrays. After
 * MaxValueTextWatcher's check, it moves the matching seek bar to the typed number. It stores that
 * number in the deployment stack for the corps type, creating the stack on first use.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.model.ItemStack;
import com.evnomex.gameview.MaxValueTextWatcher;

class CorpsCountInputAction extends MaxValueTextWatcher {
	final TranscriptSelectCorpsActivity activity;
	final int index;

	CorpsCountInputAction(TranscriptSelectCorpsActivity activity,
			EditText input, int maxValue, int index) {
		super(input, maxValue);
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onInputChecked() {
		EditText input = (EditText) activity
				.findViewById(activity.inputIds[index]);
		int value = 0;
		// Empty text counts as 0.
		if (input.getText().toString().length() > 0) {
			value = Integer.parseInt(input.getText().toString());
		}

		// recalculateRemaining runs only while ignoreChange is still set, as
		// CorpsSeekBarListener.onStopTrackingTouch leaves it.
		if (activity.ignoreChange) {
			activity.recalculateRemaining();
		}

		SeekBar seekBar = (SeekBar) activity.findViewById(activity.seekBarIds[index]);

		// Keeps CorpsSeekBarListener from echoing the same number back into this field when
		// setProgress triggers it.
		activity.ignoreChange = true;
		seekBar.setProgress(value);
		ItemStack itemStack = activity.deployment.findItem(activity.corpsTypeIndexes[index]);

		if (itemStack == null) {
			itemStack = new ItemStack();
			itemStack.type = activity.corpsTypeIndexes[index];
			activity.deployment.addItem(itemStack);
		}
		itemStack.count = value;
	}
}
