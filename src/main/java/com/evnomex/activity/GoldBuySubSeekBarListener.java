/*
 * Turns seek bar movement into a purchase amount and a price on the purchase-amount screen. The
 * amount is rounded up to whole price units of the resource row's width and capped at the screen's
 * amount.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TextRow;

public class GoldBuySubSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

	final GoldBuySubActivity activity;

	public GoldBuySubSeekBarListener(GoldBuySubActivity a) {
		activity = a;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		EditText ed = (EditText) activity.findViewById(R.id.goldNum);
		TextRow row = ConfigTables.getInstance().getResPrice(false).getRow(activity.resId);
		if (row != null) {
			// With width 100, progress 250 gives ceil(2.5) = 3, so the value is 300 and the price
			// 3. A value above amount is cut down to amount, but the price stays 3.
			double d = (double) progress / row.width;
			int i = (int) Math.ceil(d);
			activity.value = (i * row.width);
			if (activity.value > activity.amount) {
				activity.value = activity.amount;
			}
			activity.price = i;
		}
		// When the change came from the typed-in watcher, isBulk is set and the field is not
		// rewritten. The flag is cleared afterwards in both cases.
		if (!activity.isBulk) {
			ed.setText(Integer.toString(activity.value));
		}
		activity.isBulk = false;
		activity.remainingView.setText(Integer.toString(activity.price));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Clearing the flag at the start of a touch lets dragging update the amount field.
		activity.isBulk = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
