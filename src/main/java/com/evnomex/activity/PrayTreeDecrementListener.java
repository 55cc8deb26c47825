/*
 * Lowers the purchase quantity by one on click, then redraws the price text and the quantity
 * field.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.R;

class PrayTreeDecrementListener implements View.OnClickListener {
	
	final PrayTreeActivity activity;
	final TextView priceView;
	final EditText quantityEdit;
	
	PrayTreeDecrementListener(final PrayTreeActivity activity, 
			final TextView priceView, 
			final EditText quantityEdit) {
		this.activity = activity;
		this.priceView = priceView;
		this.quantityEdit = quantityEdit;
	}
	
	@Override
	public void onClick(View v) {
		// At 1 it wraps to the top: with maxQuantity 10, a click at 1 gives 10.
		if(activity.quantity > 1) {
			activity.quantity --;
		}else {
			activity.quantity = activity.treeData.maxQuantity;
		}
		
		// The format string receives the total price first, then the quantity.
		String txt = String.format(activity.getString(R.string.buy_quantity_and_price), activity.unitPrice * activity.quantity, activity.quantity);
		priceView.setText(txt);
		quantityEdit.setText(Integer.toString(activity.quantity));
		
	}

}
