/*
 * Keeps slot 3 of the donate screen in step with its text field. After the base watcher's check,
 * the typed count moves the slot-3 bar and is stored in the activity's item list, and then the
 * donate info is refreshed.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.gameview.MaxValueTextWatcher;

class DonateSlot3Input extends MaxValueTextWatcher {
  final UnionArmyDonateActivity activity;


  DonateSlot3Input( final UnionArmyDonateActivity activity, final EditText input,
      int maxValue) {
    super(input, maxValue);
    this.activity = activity;
  }

  @Override
  public void onInputChecked() {
    ItemStack slot;
    int value = 0;
    final EditText countInput = (EditText) this.activity
        .findViewById(R.id.unionDonateInput3);
    // An empty field counts as 0, so clearing the text sets the slot to zero.
    if (countInput.getText().toString().length() > 0) {
      value = Integer.parseInt(countInput.getText().toString());
    }

    final SeekBar bar = (SeekBar) this.activity
        .findViewById(R.id.unionDonateBar3);
    // Set before moving the bar, so the bar listener leaves this field's text alone instead of
    // writing a snapped count back into it.
    this.activity.updatingFromInput = true;
    bar.setProgress(value);
    // The type-3 slot is created on first use, then its count is set to the typed value.
    slot = this.activity.items.findItem(3);
    if (null == slot) {
      slot = new ItemStack();
      slot.type = 3;
      this.activity.items.addItem(slot);
    }
    slot.count = value;
    this.activity.refreshDonateInfo();
  }

}
