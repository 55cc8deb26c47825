/*
 * Closes the mail view after updating the local mail store. The store is picked from the mail
 * type, and the forward flag overrides that choice. The mail id is then removed, marked read or
 * marked deleted by a rule again chosen from the type. Finally the activity is removed from
 * GameRequests' listeners and finishes with RESULT_OK.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.data.MailPackStore;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

public class MailBackClickListener implements View.OnClickListener {
    final MailviewActivity activity;
    
    public MailBackClickListener(MailviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        
        MailPackStore store = null;
        // Types 1 and 9 use store 1, type 8 store 2, type 5 store 3, and every other type store 0.
        if (1 == activity.mailType || 9 == activity.mailType) {
            store = GameContext.getInstance().getMailPacks1();
        }
        else if (8 == activity.mailType) {
            store = GameContext.getInstance().getMailPacks2();
        }
        else if (5 == activity.mailType){
            store = GameContext.getInstance().getMailPacks3();            
        }else{
            store = GameContext.getInstance().getMailPacks0();            
        }
        
        // Forwarded mail always goes to store 3, even for type 8.
        if (activity.isForward) {
            store = GameContext.getInstance().getMailPacks3();
        }

        // Example: type 19 not forwarded reads from store 0 and calls removeByMail; type 8 calls
        // removeByTime with the mail id; an unlisted type such as 5 is marked deleted.
        if (1 == activity.mailType || 9 == activity.mailType || 19 == activity.mailType) {
            store.removeByMail(activity.mailId);
        }
        else if ( 6 == activity.mailType || 7 == activity.mailType) {
            store.markRead(activity.mailId);
        } else if (8 == activity.mailType) {
            store.removeByTime(activity.mailId);
        } else if (12 == activity.mailType || 15 == activity.mailType) {
            store.removeByUid(activity.mailId);
        }
        else {
            store.markDeleted(activity.mailId);
        } 

        GameRequests.removeListener(activity);
        // No data intent is attached, so the caller sees only RESULT_OK.
        activity.setResult(Activity.RESULT_OK, null);
        activity.finish();
    }

}
