/*
 * Keeps the training screen in step with its count bar. Each progress change becomes selectedCount
 * and is written to the count field unless the field itself moved the bar. It also sets every
 * resource in totalCost to unit cost times count.
 */
package com.evnomex.activity;

import android.widget.SeekBar;

public class UnionArmyTrainSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final UnionArmyTrainActivity activity;

  public UnionArmyTrainSeekBarListener(final UnionArmyTrainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(final SeekBar bar, final int progress, final boolean fromUser) {
    this.activity.selectedCount = progress;
    // updatingFromInput works as a one-shot. When the field set it, this change uses it up without
    // rewriting the text, so the typed value is left as it is.
    if (!this.activity.updatingFromInput) {
      this.activity.countInput.setText(Integer
          .toString(this.activity.selectedCount));
    } else {
      this.activity.updatingFromInput = false;
    }
    this.activity.totalCost.stone = this.activity.unitCost.stone
        * this.activity.selectedCount;
    this.activity.totalCost.gold = this.activity.unitCost.gold
        * this.activity.selectedCount;
    this.activity.totalCost.food = this.activity.unitCost.food
        * this.activity.selectedCount;
    this.activity.totalCost.wood = this.activity.unitCost.wood
        * this.activity.selectedCount;
    this.activity.totalCost.population = this.activity.unitCost.population
        * this.activity.selectedCount;
    this.activity.totalCost.iron = this.activity.unitCost.iron
        * this.activity.selectedCount;
    this.activity.totalCost.copper = this.activity.unitCost.copper
        * this.activity.selectedCount;
  }

  @Override
  public void onStartTrackingTouch(final SeekBar seekBar) {
    // Cleared when a drag starts, so a flag left set by a typed value that didn't move the bar
    // can't block text updates during the drag.
    this.activity.updatingFromInput = false;

  }

  @Override
  public void onStopTrackingTouch(final SeekBar seekBar) {
  }
}
