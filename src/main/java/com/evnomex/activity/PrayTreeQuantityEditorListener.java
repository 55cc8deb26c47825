/*
 * Applies a typed quantity when the editor action fires: it parses the field, clamps the value to
 * the range 1 to maxQuantity, writes it back and refreshes the price text held in view.
 */
package com.evnomex.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evnomex.R;

class PrayTreeQuantityEditorListener implements TextView.OnEditorActionListener {
	
	final PrayTreeActivity activity;
	final TextView view;
	
	PrayTreeQuantityEditorListener(final PrayTreeActivity activity, final TextView view) {
		this.activity = activity;
		this.view = view;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId,
			KeyEvent event) {
		if (v != null) {
			// If the field is empty, the previous quantity is kept. Too many digits for an int
			// clamp to maxQuantity.
			if(v.getText().toString().length() > 0) {
				try {
					activity.quantity = Integer.parseInt(v.getText().toString());
				} catch (NumberFormatException e) {
					activity.quantity = activity.treeData.maxQuantity;
				}
			}
			
			// For example 0 becomes 1, and 250 with maxQuantity 99 becomes 99.
			if(activity.quantity < 1) {
				activity.quantity = 1;
			}
			if(activity.quantity > activity.treeData.maxQuantity) {
				activity.quantity = activity.treeData.maxQuantity;
			}
	
			v.setText(Integer.toString(activity.quantity));
			String txt = String.format(activity.getString(R.string.buy_quantity_and_price), activity.unitPrice * activity.quantity, activity.quantity);
			view.setText(txt);
		}
		// Returning false leaves the action unconsumed, so default handling still runs.
		return false;
	}

}
