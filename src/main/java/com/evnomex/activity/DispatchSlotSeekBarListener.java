/*
 * Shares the dispatchSent flag with the slot input watchers. A watcher sets it before moving a
 * bar, so the next progress callback updates that type's count without rewriting the text the user
 * typed, and then clears it.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;

/**
 * Maps the four dispatch seek bars to troop types 0 to 3 and mirrors each bar's progress into its
 * input, unless the change came from that input.
 */
class DispatchSlotSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final DispatchActivity activity;

	/**
	 * SEEKS and INPUTS are parallel arrays indexed by troop type, so their orders must match.
	 */
	private static final int[] SEEKS = { R.id.dispatch_seek_slot_0, R.id.dispatch_seek_slot_1, R.id.dispatch_seek_slot_2, R.id.dispatch_seek_slot_3 };
	private static final int[] INPUTS = { R.id.dispatch_slot_0_num, R.id.dispatch_slot_1_num, R.id.dispatch_slot_2_num, R.id.dispatch_slot_3_num };

	DispatchSlotSeekBarListener(DispatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		for (int type = 0; type < SEEKS.length; ++type) {
			if (seekBar.getId() != SEEKS[type]) {
				continue;
			}
			ItemStack is = activity.reservedCost.findItem(type);
			if (is == null) {
				is = new ItemStack();
				is.type = type;
				activity.reservedCost.addItem(is);
			}
			is.count = progress;
			if (!activity.dispatchSent) {
				((EditText) activity.findViewById(INPUTS[type])).setText(Integer.toString(progress));
			}
		}
		// Cleared after every callback, so only the one change caused by an input skips mirroring.
		activity.dispatchSent = false;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// A touch on a bar clears a flag left set, for example when setProgress got the bar's
		// current value and no change callback ran.
		activity.dispatchSent = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
