/*
 * Forwards each click straight to the activity's refresh method, with no checks or state of its
 * own.
 */
package com.evnomex.activity;

import android.view.View;

public class PrayTreeRefreshClickListener implements View.OnClickListener {

    final PrayTreeActivity activity;

    public PrayTreeRefreshClickListener(PrayTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refresh();
    }

}
