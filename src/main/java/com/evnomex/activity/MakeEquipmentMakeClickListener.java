/*
 * Make button. It checks in order: an empty equipment list, then all three material flags. Each
 * failure shows its own toast and stops. After that, an unticked checkbox routes through the
 * confirm dialog and a ticked one makes the item at once.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;

public class MakeEquipmentMakeClickListener implements OnClickListener {
	MakeEquipmentActivity activity;

	public MakeEquipmentMakeClickListener(MakeEquipmentActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		int count = activity.items.size();
		if (count <= 0) {
			activity.showToast(R.string.noequipmentmake);
			return;
		}
		
		if (!activity.hasMaterial1 || !activity.hasMaterial2 || !activity.hasMaterial3) {
			activity.showToast(R.string.nomaterialformake);
			return;
		}
		
		if (!activity.checkBox.isChecked()) {
			activity.showConfirmDialog();
		} else {
			activity.makeEquipment();
		}
	}

}
