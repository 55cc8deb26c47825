/*
 * Raises the purchase quantity by one on click, then redraws the price text and the quantity
 * field.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.R;

class PrayTreeIncrementListener implements View.OnClickListener {
	
	final PrayTreeActivity activity;
	final TextView priceView;
	final EditText quantityEdit;
	
	PrayTreeIncrementListener(final PrayTreeActivity activity, final TextView priceView,
			final EditText quantityEdit) {
		this.activity = activity;
		this.priceView = priceView;
		this.quantityEdit = quantityEdit;
	}
	
	@Override
	public void onClick(View arg0) {
		// At maxQuantity it wraps to 1: with maxQuantity 10, a click at 10 gives 1.
		if(activity.quantity < activity.treeData.maxQuantity) {
			activity.quantity ++;
		}else {
			activity.quantity = 1;
		}
		
		String txt = String.format(activity.getString(R.string.buy_quantity_and_price), activity.unitPrice * activity.quantity, activity.quantity);
		priceView.setText(txt);
		quantityEdit.setText(Integer.toString(activity.quantity));
		
	}

}
