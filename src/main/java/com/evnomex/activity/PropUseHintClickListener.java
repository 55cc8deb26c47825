/*
 * Shows a purchase confirmation warning that names the prop and its price. A nonzero score is used
 * first, shown with a label looked up by id; otherwise a nonzero winCount is shown with the rmb
 * label. When both are zero, the dialog receives a null message.
 */
package com.evnomex.activity;

import android.view.View;
import com.evnomex.R;

public class PropUseHintClickListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	public PropUseHintClickListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		String errorMsg = null;
		if (activity.propInfo.score != 0) {
			// The leading empty string makes the whole expression string concatenation, and the
			// doubled plus is a unary plus applied to the number.
			errorMsg = "" + activity.getString(R.string.buyconfirmpart1) + activity.propInfo.name + activity.getString(R.string.buyconfirmpart2)
					+ +activity.propInfo.score + activity.getString(2131231498) + activity.getString(R.string.buysuredstext);
		} else if (activity.propInfo.winCount != 0) {
			errorMsg = "" + activity.getString(R.string.buyconfirmpart1) + activity.propInfo.name + activity.getString(R.string.buyconfirmpart2)
					+ +activity.propInfo.winCount + activity.getString(R.string.rmb) + activity.getString(R.string.buysuredstext);
		}
		activity.showWarningDialog(errorMsg);
	}

}
