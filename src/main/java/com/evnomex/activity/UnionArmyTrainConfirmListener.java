/*
 * Sends the training order from the army training screen. A Troop carrying the selected count and
 * unit type goes out through GameRequests, and a waiting dialog is shown.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.Troop;

public class UnionArmyTrainConfirmListener implements View.OnClickListener {
  final UnionArmyTrainActivity activity;


  public UnionArmyTrainConfirmListener(
      final UnionArmyTrainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    // A count of 0 or less sends nothing and only shows a toast.
    if (this.activity.selectedCount <= 0) {
      Toast.makeText(activity, activity.getString(R.string.union_army_train_train_null),
          Toast.LENGTH_SHORT).show();
    } else {
      final TroopBuilder builder = Troop.newBuilder();
      builder.setCount(this.activity.selectedCount);
      builder.setUnitKind(this.activity.unitType);

      GameRequests.sendAllianceTrainTroops(builder.build());
      this.activity
          .showNetDialogIfHidden(this.activity.getString(R.string.dialog_train_waiting));
    }
  }

}
