/*
 * Seek-bar listener for the troop-count bars of TranscriptSelectCorpsActivity. A progress change
 * stores the value in the deployment stack for the bar's corps type, then echoes it into the
 * paired text field unless that field caused the change. It then refreshes the preview. Touch
 * start and stop set the activity's shared ignoreChange flag, which CorpsCountInputAction also
 * reads and writes.
 */
package com.evnomex.activity;

import android.util.Log;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.evnomex.model.ItemStack;

public class CorpsSeekBarListener implements OnSeekBarChangeListener {
	final TranscriptSelectCorpsActivity activity;

	public CorpsSeekBarListener(TranscriptSelectCorpsActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
		EditText editText = null;
		// The bar is matched by id against seekBarIds; position i in the parallel arrays gives its
		// input field and corps type.
		for (int i = 0; i < activity.corpsTypeIndexes.length; ++i) {
			if (seekBar.getId() == activity.seekBarIds[i]) {
				editText = (EditText) activity
						.findViewById(activity.inputIds[i]);
				ItemStack itemStack = activity.deployment
						.findItem(activity.corpsTypeIndexes[i]);
				if (itemStack == null) {
					itemStack = new ItemStack();
					itemStack.type = activity.corpsTypeIndexes[i];
					activity.deployment.addItem(itemStack);
				}
				itemStack.count = progress;
				break;
			}
		}

		// ignoreChange is true when CorpsCountInputAction moved the bar, so the text the user
		// typed is not rewritten.
		if (!activity.ignoreChange) {
			editText.setText(Integer.toString(progress));
		}
		// Cleared after every change so the next change is echoed again.
		activity.ignoreChange = false;

		activity.refreshPreview();
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.ignoreChange = false;
		Log.e("tracer", "onStartTrackingTouch");
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		// The flag stays true after a drag until the next progress change clears it.
		activity.ignoreChange = true;
		activity.recalculateRemaining();
		Log.e("tracer", "onStopTrackingTouch");
	}
}
