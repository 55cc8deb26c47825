/*
 * Applies a quantity typed into the count field when an editor action fires. It parses the number,
 * clamps it to the range 1 to propInfo.power, writes the clamped number back and refreshes the
 * summary.
 */
package com.evnomex.activity;

import android.view.KeyEvent;
import android.widget.TextView;
import com.evnomex.R;

class PropCountEditorActionListener implements android.widget.TextView.OnEditorActionListener {

	final GenericPropActivity activity;

	final TextView countView;

	PropCountEditorActionListener(GenericPropActivity a,TextView second) {
		activity = a;
		countView = second;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (v != null) {
			if (v.getText().toString().length() > 0) {
				// Empty text keeps the previous quantity; too many digits for an int clamp to the
				// stock.
				try {
					activity.quantity = Integer.parseInt(v.getText().toString());
				} catch (NumberFormatException e) {
					// Text that is not a number also throws here, so it too becomes the maximum.
					activity.quantity = activity.propInfo.power;
				}
			}
			// With power 10, typing 0 gives 1 and typing 25 gives 10. If power is below 1, the
			// upper clamp runs last and leaves quantity below 1.
			if (activity.quantity < 1) {
				activity.quantity = 1;
			}
			if (activity.quantity > activity.propInfo.power) {
				activity.quantity = activity.propInfo.power;
			}
			v.setText(Integer.toString(activity.quantity));
			String message = String.format(activity.getString(R.string.buycountandcopper), activity.propInfo.name, activity.quantity, activity.propInfo.loseCount
					* activity.quantity);
			countView.setText(message);
		}
		// Returning false leaves the action unconsumed, so the platform's default handling for it
		// still runs.
		return false;
	}

}
