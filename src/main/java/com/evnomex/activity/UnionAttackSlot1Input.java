/*
 * Copies the slot-1 text field of the union attack screen into its bar and the attack data. The
 * typed count, or 0 for empty text, moves the slot-1 bar and is stored as the count of the type-1
 * entry, which is created if missing.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.gameview.MaxValueTextWatcher;

class UnionAttackSlot1Input extends MaxValueTextWatcher {
  final UnionAttackActivity activity;


  UnionAttackSlot1Input( final UnionAttackActivity activity, final EditText input,
      int maxValue) {
    super(input, maxValue);
    this.activity = activity;
  }

  @Override
  public void onInputChecked() {
    ItemStack slot;
    int value = 0;
    final EditText countInput = (EditText) this.activity
        .findViewById(R.id.unionAttackSlot1Edit);
    if (countInput.getText().toString().length() > 0) {
      value = Integer.parseInt(countInput.getText().toString());
    }

    final SeekBar bar = (SeekBar) this.activity
        .findViewById(R.id.unionAttackSlot1Seek);
    // Set before the bar moves, the same order the donate and training watchers use for their
    // updatingFromInput flag.
    this.activity.sent = true;
    bar.setProgress(value);
    slot = this.activity.attackData.findItem(1);
    if (null == slot) {
      slot = new ItemStack();
      slot.type = 1;
      this.activity.attackData.addItem(slot);
    }
    // Unlike the donate watchers, nothing is refreshed after the count is stored.
    slot.count = value;
  }

}
