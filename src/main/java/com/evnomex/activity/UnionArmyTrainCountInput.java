/*
 * Keeps the rest of the training screen in step with the count field. The typed number moves the
 * count bar, becomes selectedCount, and sets each resource of totalCost to that resource's unit
 * cost times the count.
 */
package com.evnomex.activity;

import android.widget.EditText;

import com.evnomex.gameview.MaxValueTextWatcher;

class UnionArmyTrainCountInput extends MaxValueTextWatcher {
  final UnionArmyTrainActivity activity;


  UnionArmyTrainCountInput( final UnionArmyTrainActivity activity, final EditText input,
      int maxValue) {
    super(input, maxValue);
    this.activity = activity;
  }

  @Override
  public void onInputChecked() {
    int value = 0;
    // Empty text counts as 0.
    if (this.activity.countInput.getText().toString().length() > 0) {
      value = Integer.parseInt(this.activity.countInput.getText().toString());
    }

    // Set before moving the bar, so UnionArmyTrainSeekBarListener doesn't write the count back
    // into this field. That listener clears the flag on its next change.
    this.activity.updatingFromInput = true;
    this.activity.countSeekBar.setProgress(value);
    this.activity.selectedCount = value;
    // For example, a gold unit cost of 20 and a count of 15 give a gold total of 300. The bar
    // listener repeats this same product.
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


}
