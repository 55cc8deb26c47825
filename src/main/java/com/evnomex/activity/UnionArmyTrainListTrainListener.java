/*
 * Handles a tap on a troop type in the army training list. The tapped view's Integer tag names the
 * unit type, and the union service fills a TrainingTroop for that slot. A start time above zero
 * sends the player to the speed-up screen for that task. Otherwise the whole training queue is
 * checked against the configured limit before the training screen opens for that unit type.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.game.TrainingTroop;
import com.evnomex.model.TroopQueue;

public class UnionArmyTrainListTrainListener implements View.OnClickListener {

  final UnionArmyTrainListActivity activity;

  public UnionArmyTrainListTrainListener(final UnionArmyTrainListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View source) {
    // The view's tag must be an Integer unit type.
    final int unitType = ((Integer) source.getTag()).intValue();
    final TrainingTroop troop = new TrainingTroop();
    this.activity.unionService.findVariableBySlot(unitType, troop);
    // A troop still in training opens the speed-up screen instead of a new training.
    if (troop.startTime > 0) {
      final Bundle bundle = new Bundle();
      final Intent intent = new Intent();
      // The speed-up screen receives speedUpType 1, the soldier type and the task id from
      // troop.unit. Request code 1 keeps its result apart from the training screen's 0.
      bundle.putInt("speedUpType", 1);
      bundle.putInt("speedUpSoldierType", unitType);
      bundle.putLong("speedUpTaskId", troop.unit.id);
      intent.putExtras(bundle);

      intent.setClass(this.activity, UnionSpeedUpActivity.class);
      this.activity.startActivityForResult(intent, 1);
    } else {
      final TroopQueue allRecruit = new TroopQueue();
      this.activity.unionService.copyVariablesTo(allRecruit);
      final ArmyConfig armyRelated = ConfigTables.getInstance()
          .getQueueSize(false);
      // A queue already at or above alTrainSld entries only shows a warning. With a limit of 3,
      // three queued entries block a fourth.
      if (allRecruit.size() >= armyRelated.alTrainSld) {
        Toast.makeText(
            this.activity,
            this.activity
                .getString(R.string.union_army_train_warning),
            Toast.LENGTH_SHORT).show();
      } else {
        final Bundle bundle = new Bundle();
        final Intent intent = new Intent();
        bundle.putInt("trainSoldierType", unitType);
        intent.putExtras(bundle);
        intent.setClass(this.activity, UnionArmyTrainActivity.class);
        this.activity.startActivityForResult(intent, 0);
      }
    }
  }

}
