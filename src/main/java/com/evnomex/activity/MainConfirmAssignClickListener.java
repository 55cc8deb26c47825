/*
 * Confirm button for handing over land. The request is refused with a toast while the current
 * building still has applicants. Otherwise the dialog is closed and the cede request is sent for
 * activity.pendingIndex, which MainMessageHandler stores (what 9, arg1 4096) before it shows the
 * dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

class MainConfirmAssignClickListener implements OnClickListener {
	MainActivity activity;
	
	MainConfirmAssignClickListener(MainActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
        // Any applicant count above zero blocks the request; abandonDialog stays open so the
        // player can cancel instead.
        if (GameContext.getInstance().getBuilding().getApplicantCount() > 0) {
            activity.showToast(R.string.chandi_applying);
        }else{                    
			activity.abandonDialog.dismiss();
			GameRequests.sendAllianceCedeLand(activity.pendingIndex);
			activity.showLoading(activity.getString(R.string.netrequesting));
        }		
	}

}
