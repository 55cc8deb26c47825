/*
 * Plus button for the buy quantity. It raises activity.quantity by one, wrapping from the maximum
 * propInfo.power back to 1, then refreshes the summary text and the count field.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.evnomex.R;

class PropCountIncreaseClickListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	final EditText countEdit;

	final TextView infoView;

	PropCountIncreaseClickListener(GenericPropActivity a, TextView second, EditText third) {
		activity = a;
		infoView = second;
		countEdit = third;
	}

	@Override
	public void onClick(View v) {
		if (activity.quantity < activity.propInfo.power) {
			++activity.quantity;
		} else {
			activity.quantity = 1;
		}
		// With power 5, quantity 4 goes to 5 and 5 wraps to 1. The total shown is loseCount times
		// the new quantity.
		String message = String.format(activity.getString(R.string.buycountandcopper), activity.propInfo.name, activity.quantity,
				activity.propInfo.loseCount * activity.quantity);
		infoView.setText(message);
		countEdit.setText(Integer.toString(activity.quantity));
	}

}
