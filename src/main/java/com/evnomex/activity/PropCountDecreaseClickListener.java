/*
 * Minus button for the buy quantity. It lowers activity.quantity by one, wrapping from 1 round to
 * the maximum propInfo.power, then refreshes the summary text and the count field.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.evnomex.R;

class PropCountDecreaseClickListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	final EditText countEdit;

	final TextView infoView;

	PropCountDecreaseClickListener(GenericPropActivity a, TextView second, EditText third) {
		activity = a;
		infoView = second;
		countEdit = third;
	}

	@Override
	public void onClick(View v) {
		if (activity.quantity > 1) {
			--activity.quantity;
		} else {
			activity.quantity = activity.propInfo.power;
		}
		// The summary shows the name, the quantity and the total price, loseCount times quantity.
		// For example, loseCount 20 at quantity 3 shows 60.
		String message = String.format(activity.getString(R.string.buycountandcopper), activity.propInfo.name, activity.quantity,
				activity.propInfo.loseCount * activity.quantity);
		infoView.setText(message);
		countEdit.setText(Integer.toString(activity.quantity));
	}

}
