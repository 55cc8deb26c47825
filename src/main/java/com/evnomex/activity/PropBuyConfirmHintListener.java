/*
 * Buy button on the prop screen. When propInfo.power, the upper bound the count listeners allow,
 * is above 1, it opens the buy dialog. Otherwise it shows an error dialog naming the prop with x1
 * and its loseCount price.
 */
package com.evnomex.activity;

import android.view.View;
import com.evnomex.R;

public class PropBuyConfirmHintListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	public PropBuyConfirmHintListener(GenericPropActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		// The message is built on every click, even when the buy dialog branch does not use it.
		String errorMsg = activity.getString(R.string.usepresentpart1) + activity.propInfo.name + "(x1)" + activity.getString(R.string.usepresentpart2)
				+ activity.propInfo.loseCount + activity.getString(2131230864) + activity.getString(R.string.usedirectly);
		if (activity.propInfo.power > 1) {
			activity.showBuyDialog();
		} else {
			activity.showErrorDialog(errorMsg);
		}
	}

}
