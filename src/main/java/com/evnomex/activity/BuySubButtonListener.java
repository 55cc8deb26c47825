/*
 * Passes the pressed category button to selectCategory; the view must be a Button or the cast
 * throws.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Button;

public class BuySubButtonListener implements View.OnClickListener {
	
	final BuySubActivity activity;
	
	public BuySubButtonListener(BuySubActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.selectCategory((Button) v);
	}
}
