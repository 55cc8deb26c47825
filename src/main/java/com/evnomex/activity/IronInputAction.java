/*
 * Text-input callback for the iron field of TransportResActivity, run after MaxValueTextWatcher's
 * check. It parses the text, treating empty as 0, and writes the number to the iron seek bar and
 * to resources.iron.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.gameview.MaxValueTextWatcher;

class IronInputAction extends MaxValueTextWatcher {
	final TransportResActivity activity;

	IronInputAction(TransportResActivity activity, EditText input, int maxValue) {
		super(input, maxValue);
		this.activity = activity;
	}
	
	@Override
	public void onInputChecked() {
		EditText input = (EditText) activity.findViewById(R.id.chuyun_mul_iron_edit);
		int value = 0;
		if (input.getText().toString().length() > 0) {
			value = Integer.parseInt(input.getText().toString());
		}

		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.chuyun_mul_iron_seek);

		// Set before setProgress so TransportSeekBarListener leaves this field's text alone.
		activity.ignoreChange = true;
		seekBar.setProgress(value);
		activity.resources.iron = value;
	}
}
