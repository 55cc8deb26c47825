/*
 * Turns movement of any of the four donate bars into a count for the matching item slot. Each bar
 * id picks a slot index from 0 to 3, and the slot is created in the activity's item list if
 * missing. The count comes from the bar's progress and that slot's donate config. Unless a text
 * watcher has just moved the bar, the count is written back to the slot's text field. The shared
 * updatingFromInput flag is cleared after every change, and then refreshDonateInfo runs.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.data.table.DualNameRecord;
import com.evnomex.model.ItemStack;

public class UnionArmyDonateSeekBarListener implements
    SeekBar.OnSeekBarChangeListener {
  final UnionArmyDonateActivity activity;


  public UnionArmyDonateSeekBarListener(
      final UnionArmyDonateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(final SeekBar bar, int progress, boolean fromUser) {
    // Counts snap to a multiple of the donate step unless the bar is at its maximum.
    ItemStack slot;
    EditText input;
    DualNameRecord config;
    int step;
    // The four branches are the same apart from the slot index, the text field and the maxCount
    // field they compare against.
    if (bar.getId() == R.id.unionDonateBar0) {
      slot = this.activity.items.findItem(0);
      if (null == slot) {
        slot = new ItemStack();
        slot.type = 0;
        this.activity.items.addItem(slot);
      }
      input = (EditText) this.activity.findViewById(R.id.unionDonateInput0);
      config = this.activity.donateConfigs.get(0);
      // With no config for the slot, the slot still exists but its count and text stay as they
      // were.
      if (null != config) {
        // At the bar's maximum the exact progress is kept, so a maximum that is not a multiple of
        // the step can still be chosen. With maxCount0 at 137 and a step of 50, the far end gives
        // 137.
        if (progress == this.activity.maxCount0) {
          slot.count = progress;
        } else {
          // Integer division rounds down to a multiple of minValue. Progress 137 with minValue 50
          // gives 137 / 50 = 2, so the count is 100; progress 49 gives 0.
          step = progress / config.minValue;
          slot.count = step * config.minValue;
        }
        // Skipped when the text field moved the bar, so the typed number isn't replaced by its
        // snapped form.
        if (!this.activity.updatingFromInput) {
          input.setText(Integer.toString(slot.count));
        }
      }
    } else if (bar.getId() == R.id.unionDonateBar1) {
      slot = this.activity.items.findItem(1);
      if (null == slot) {
        slot = new ItemStack();
        slot.type = 1;
        this.activity.items.addItem(slot);
      }
      input = (EditText) this.activity.findViewById(R.id.unionDonateInput1);
      config = this.activity.donateConfigs.get(1);
      if (null != config) {
        if (progress == this.activity.maxCount1) {
          slot.count = progress;
        } else {
          step = progress / config.minValue;
          slot.count = step * config.minValue;
        }
        if (!this.activity.updatingFromInput) {
          input.setText(Integer.toString(slot.count));
        }
      }
    } else if (bar.getId() == R.id.unionDonateBar2) {
      slot = this.activity.items.findItem(2);
      if (null == slot) {
        slot = new ItemStack();
        slot.type = 2;
        this.activity.items.addItem(slot);
      }
      input = (EditText) this.activity.findViewById(R.id.unionDonateInput2);
      config = this.activity.donateConfigs.get(2);
      if (null != config) {
        if (progress == this.activity.maxCount2) {
          slot.count = progress;
        } else {
          step = progress / config.minValue;
          slot.count = step * config.minValue;
        }
        if (!this.activity.updatingFromInput) {
          input.setText(Integer.toString(slot.count));
        }
      }
    } else if (bar.getId() == R.id.unionDonateBar3) {
      slot = this.activity.items.findItem(3);
      if (null == slot) {
        slot = new ItemStack();
        slot.type = 3;
        this.activity.items.addItem(slot);
      }
      input = (EditText) this.activity.findViewById(R.id.unionDonateInput3);
      config = this.activity.donateConfigs.get(3);
      if (null != config) {
        if (progress == this.activity.maxCount3) {
          slot.count = progress;
        } else {
          step = progress / config.minValue;
          slot.count = step * config.minValue;
        }
        if (!this.activity.updatingFromInput) {
          input.setText(Integer.toString(slot.count));
        }
      }
    }
    // Clearing here makes the flag last for one progress change only. Bars with other ids also
    // reach this line, where they only clear the flag and refresh.
    this.activity.updatingFromInput = false;
    this.activity.refreshDonateInfo();
  }

  @Override
  public void onStartTrackingTouch(final SeekBar seekBar) {
    // Reset when a drag starts, so a flag left set by a typed value that didn't move the bar can't
    // stop the drag from updating the text.
    this.activity.updatingFromInput = false;

  }

  @Override
  public void onStopTrackingTouch(final SeekBar seekBar) {
  }
}
