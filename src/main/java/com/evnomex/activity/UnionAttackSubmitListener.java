/*
 * Sends a union attack from the attack screen. It first compares the number of union attacks the
 * sync manager already holds with the alAtk limit from the army config. Below the limit, it packs
 * one troop entry per attack slot into a Position and sends it inside an ItemRecord with the
 * AL_ATTACK command, the target city and the chosen kind, then shows a waiting dialog. At the
 * limit, or with no positive troop count, only a toast is shown.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.TroopRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.ItemRecord;
import com.evnomex.protocol.ItemRecordBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

class UnionAttackSubmitListener implements View.OnClickListener {
  final UnionAttackActivity activity;


  UnionAttackSubmitListener( final UnionAttackActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View source) {

    int actionsCount = GameContext.getInstance().getSyncManager().countItems(
        ActionType.MILIACTION_UNION_ATTACK);
    ArmyConfig armyConfig = ConfigTables.getInstance().getQueueSize(false);

    // The limit is checked before the troops, so a full attack queue shows its warning even when
    // no troops are picked. With alAtk at 2, two running attacks block a third.
    if (actionsCount >= armyConfig.alAtk) {
      Toast.makeText(activity,
          activity.getString(R.string.union_attact_btn_warn),
          Toast.LENGTH_SHORT).show();
    } else {
      PositionBuilder builder = Position.newBuilder();
      boolean canSubmit = false;
      // Every slot is added, zero counts included. One positive count allows sending.
      for (int i = 0; i < this.activity.attackData.size(); ++i) {
        TroopBuilder unit = Troop.newBuilder();
        ItemStack slot = this.activity.attackData.itemAt(i);
        if (slot.count > 0) {
          canSubmit = true;
        }
        unit.setCount(slot.count);
        unit.setUnitKind(UnitType.forNumber(slot.type));
        builder.addTroops(unit);
      }

      if (canSubmit) {
        CommandHeaderBuilder header = CommandHeader.newBuilder();
        header.setCmd(MessageType.AL_ATTACK);

        ItemRecordBuilder itemBuilder = ItemRecord.newBuilder();
        itemBuilder.setHeader(header);
        // The city id goes in the count field, and the city's name from the alliance map goes in
        // the detail field.
        itemBuilder.setCount(activity.cityId);
        itemBuilder.setDetail(ConfigTables.getInstance().getAllianceMap(false)
            .getEntry(activity.cityId).name);
        TroopRecord troop = GameContext.getInstance().getUnionCityList()
            .getCity(activity.cityId);
        // Only when the union city list holds a record for this city are its endTime and title
        // added as id and label; otherwise both stay unset.
        if (null != troop) {
          itemBuilder.setId(troop.endTime);
          itemBuilder.setLabel(troop.title);
        }
        itemBuilder.setPosition(builder);
        itemBuilder.setKind(activity.selectedType);
        GameRequests.sendPacketWithId(itemBuilder.build(),
            2026);
        activity
            .showNetDialogIfHidden(activity.getString(R.string.dialog_waiting));
      } else {
        // Reached when every slot count is 0 or the attack data is empty; nothing is sent.
        Toast.makeText(activity,
            activity.getString(R.string.union_attack_select_warn),
            Toast.LENGTH_SHORT).show();
      }
    }
  }

}
