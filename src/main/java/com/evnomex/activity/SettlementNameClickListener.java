/*
 * Saves a named marker for MainActivity's target tile. The tile's flags, cast to int, become the
 * marker's x and y, and the trimmed text from the amount field becomes its name. After the record
 * is added, the target position dialog closes and the record store is saved under the key derived
 * from the current unit id.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.data.RecordStore;
import com.evnomex.model.GameContext;
import com.evnomex.model.GuideCounter;
import com.evnomex.model.MarkerFactory;

class SettlementNameClickListener implements View.OnClickListener {
          final MainActivity activity;
          SettlementNameClickListener(MainActivity activity) {
              this.activity = activity;
          }
    public void onClick(View v) {
        // add one text record
        RecordStore store;
        GuideCounter counter;

        store = GameContext.getInstance().getRecordStore();
        counter = new GuideCounter();
        // The int cast drops any fraction, so a flag of 8.9 stores 8.
        counter.x = (int)activity.targetTile.flags.x;
        counter.y = (int)activity.targetTile.flags.y;

        String msg = activity.amountEdit.getText().toString().trim();
        // Blank or all-space text shows a toast and returns with nothing added and the dialog
        // still open.
        if (msg.length() < 1) {
            activity.showToast(R.string.PopCorSelectCityContent);
            return;
        }
        else {
            counter.name = msg;
        }

        store.addRecord( counter );
        
        activity.targetPosDialog.dismiss(); 
        /* Save History */
        GameContext.getInstance().getRecordStore().save(MarkerFactory.recordKey(
                GameContext.getInstance().getUnitInfo().id));
    }
  };
