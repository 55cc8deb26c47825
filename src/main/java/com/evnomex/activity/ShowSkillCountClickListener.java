/*
 * Shows a confirm dialog filled with the value of reset-points label 2, the same label
 * GenerateResDialogListener checks against gold.
 */
package com.evnomex.activity;

import android.view.View;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.LabelRow;

class ShowSkillCountClickListener implements View.OnClickListener{
	final HerosubSkillActivity activity;
	ShowSkillCountClickListener(HerosubSkillActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		String info = activity.getString(2131231439);
		LabelRow conf = ConfigTables.getInstance().getResetPoints(false).getLabel(2);
		// A missing label keeps the default 0, so the dialog still shows with 0 as its figure.
		int value = 0;
		if (conf!=null) {
			value= conf.value ;
		}
		info = String.format(info, value);
		activity.showConfirmDialog(info);
	}

}
