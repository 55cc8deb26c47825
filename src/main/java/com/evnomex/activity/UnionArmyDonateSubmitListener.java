/*
 * Sends the donation chosen on the donate screen. One troop entry per slot in the activity's item
 * list goes into a batch request with the AL_DONATE_CORPS command and the current building's id,
 * and then a waiting dialog is shown. If no slot has a positive count, only a toast appears.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.BatchRequest;
import com.evnomex.protocol.BatchRequestBuilder;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

public class UnionArmyDonateSubmitListener implements View.OnClickListener {
  final UnionArmyDonateActivity activity;


  public UnionArmyDonateSubmitListener(
      final UnionArmyDonateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View source) {
    final BatchRequestBuilder batchBuilder = BatchRequest.newBuilder();
    boolean canSubmit = false;
    // Every slot is added, zero counts included. A single positive count is enough to allow
    // sending.
    for (int i = 0; i < this.activity.items.size(); i++) {
      final TroopBuilder builder = Troop.newBuilder();
      final ItemStack slot = this.activity.items.itemAt(i);
      if (slot.count > 0) {
        canSubmit = true;
      }
      builder.setCount(slot.count);
      builder.setUnitKind(UnitType.forNumber(slot.type));
      batchBuilder.addTroops(builder);
    }

    if (canSubmit) {
      // The batch id is the id of the building held by the game data manager.
      final long unitId = this.activity.gameDataManager.getBuilding().id;
      batchBuilder.setBatchId(unitId);

      final CommandHeaderBuilder header = CommandHeader.newBuilder();
      header.setCmd(MessageType.AL_DONATE_CORPS);
      batchBuilder.setHeader(header);

      GameRequests.sendPacket(batchBuilder.build());
      this.activity.showNetDialogIfHidden(this.activity
          .getString(R.string.dialog_waiting));
    } else {
      Toast.makeText(this.activity,
          this.activity.getString(R.string.unioncorps_donate_change_null), Toast.LENGTH_SHORT)
          .show();
    }

  }

}
