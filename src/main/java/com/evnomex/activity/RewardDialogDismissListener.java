/*
 * OK button handler: dismisses PeerUpRewardDialog.current, which also removes that dialog's bitmap
 * group from the shared cache.
 */
package com.evnomex.activity;

import android.view.View;

public class RewardDialogDismissListener implements View.OnClickListener {

    final PeerUpRewardDialog dialog;

    public RewardDialogDismissListener(PeerUpRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PeerUpRewardDialog.current.dismiss();
    }

}
