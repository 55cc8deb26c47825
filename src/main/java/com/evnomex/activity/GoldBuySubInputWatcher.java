/*
 * Keeps the purchase-amount screen in step with the number typed in its amount field. After the
 * base watcher's check it parses the text again and works out the price from the resource's price
 * row. It then moves the seek bar to match and shows the price.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.TextRow;

class GoldBuySubInputWatcher extends com.evnomex.gameview.MaxValueTextWatcher {

	final GoldBuySubActivity activity;

	GoldBuySubInputWatcher(GoldBuySubActivity a, EditText second, int third) {

		super(second, third);
		activity = a;
	}

	@Override
	public void onInputChecked() {
		int value = 0;
		// An empty field counts as an amount of zero.
		if (activity.amountEdit.getText().toString().length() > 0) {
			value = Integer.parseInt(activity.amountEdit.getText().toString());
		}
		ConfigTables ct = ConfigTables.getInstance();
		TextRow row = ct.getResPrice(false).getRow(activity.resId);
		if (row != null) {
			// The price is the amount divided by the row width, rounded up. With width 100, an
			// amount of 250 gives 2 with remainder 50, so the price is 3. If the row is missing,
			// the previous price stays.
			int resources = value/ row.width;
			if (value%row.width == 0) {
				activity.price = resources;
			} else {
				activity.price = resources + 1;
			}
		}
		SeekBar seekBar =(SeekBar) activity.findViewById(R.id.sb_num);
		// isBulk is set before setProgress so that the seek bar listener does not write its
		// rounded value back into the field being typed in.
		activity.isBulk = true;
		seekBar.setProgress(value);
		// Assigned after setProgress, so the typed amount replaces the rounded value the seek bar
		// listener may have stored.
		activity.value = value;
		activity.remainingView.setText(Integer.toString(activity.price));
	}

}
