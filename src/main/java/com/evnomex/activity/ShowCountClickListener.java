/*
 * Shows a confirm dialog whose text is a format string filled with the value of reset-points
 * config label 1.
 */
package com.evnomex.activity;

import android.view.View;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.LabelRow;

public class ShowCountClickListener implements View.OnClickListener{
	final HeroActivity activity;
	public ShowCountClickListener(HeroActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
			String info = activity.getString(2131231438);
	        LabelRow conf = ConfigTables.getInstance().getResetPoints(false).getLabel(1);
	        // A missing label keeps the default 0, so the dialog still appears with 0 as its
	        // figure.
	        int value = 0;
	        if (conf!=null) {
				value= conf.value ;
			}
	        info = String.format(info, value);
	        activity.showConfirmDialog(info);
	}
}
