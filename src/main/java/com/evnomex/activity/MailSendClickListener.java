/*
 * Saves a named map marker from the coordinate dialog in MailviewActivity. The activity's x and y
 * go into a new GuideCounter, and the trimmed text from the message box becomes its name. The
 * record is then added to the shared record store, the dialog closes, and the store is saved under
 * the key built from the current unit id.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.RecordStore;
import com.evnomex.model.GameContext;
import com.evnomex.model.GuideCounter;
import com.evnomex.model.MarkerFactory;

class MailSendClickListener implements View.OnClickListener { 
    final MailviewActivity activity;
    MailSendClickListener(MailviewActivity activity) {
        this.activity=activity;
    }
    
    @Override
    public void onClick(View v) {
        // add one text record
        RecordStore store;
        GuideCounter counter;

        store = GameContext.getInstance().getRecordStore();
        counter = new GuideCounter();
        counter.setX( activity.coordX );
        counter.setY( activity.coordY );

        String msg = activity.messageEditText.getText().toString().trim();
        // An empty or all-space name shows a toast and returns before anything is added, leaving
        // the dialog open.
        if (msg.length() < 1) {
            Toast.makeText(activity, 
                    activity.getString(R.string.PopCorSelectCityContent), 
                    Toast.LENGTH_SHORT).show();
            return;
        }
        else {
            counter.setName(msg);
        }

        // The record is added before the save, so the saved history includes it.
        store.addRecord( counter );
        
        activity.coordDialog.dismiss(); 

        /* Save History */
        GameContext.getInstance().getRecordStore().save(MarkerFactory.recordKey(
                GameContext.getInstance().getUnitInfo().id));
    }
  };
