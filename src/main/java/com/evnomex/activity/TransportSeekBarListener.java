/*
 * Shared seek-bar listener for the five resource bars of TransportResActivity. Each progress
 * change writes the bar's value into the matching field of activity.resources. It also echoes the
 * value into the paired text field, unless ignoreChange shows that one of the input actions moved
 * the bar.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.evnomex.R;

public class TransportSeekBarListener implements OnSeekBarChangeListener {
	final TransportResActivity activity;

	public TransportSeekBarListener(TransportResActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		EditText input = null;
		
		// The bar is identified by its view id, which picks both the edit field and the resource
		// field.
		if ((seekBar.getId() == R.id.chuyun_mul_wood_seek)) {
			input = (EditText) activity.findViewById(R.id.chuyun_mul_wood_edit);
			activity.resources.wood = progress;
		} else if (seekBar.getId() == R.id.chuyun_mul_stone_seek) {
			input = (EditText) activity.findViewById(R.id.chuyun_mul_stone_edit);
			activity.resources.stone = progress;
		} else if (seekBar.getId() == R.id.chuyun_mul_iron_seek) {
			input = (EditText) activity.findViewById(R.id.chuyun_mul_iron_edit);
			activity.resources.iron = progress;
		} else if (seekBar.getId() == R.id.chuyun_mul_food_seek) {
			input = (EditText) activity.findViewById(R.id.chuyun_mul_food_edit);
			activity.resources.food = progress;
		} else if (seekBar.getId() == R.id.chuyun_mul_copper_seek) {
			input = (EditText) activity.findViewById(R.id.chuyun_mul_copper_edit);
			activity.resources.copper = progress;
		}
		// The input actions set ignoreChange before setProgress, so text the user typed is not
		// rewritten by its own echo.
		if (!activity.ignoreChange) {
			input.setText(Integer.toString(progress));
		}
		// Cleared after each change so the next user drag is echoed.
		activity.ignoreChange = false;
	}

	/**
	 * Clearing on touch start makes a drag echo even if an earlier setProgress left the flag set.
	 */
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.ignoreChange = false;
	}

	/**
	 * Unlike CorpsSeekBarListener, ending a drag changes no state here.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
