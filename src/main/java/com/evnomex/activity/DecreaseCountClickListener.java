/*
 * Steps TranscriptActivity.count down by one, then refreshes the summary text and the count field.
 * At 1 or below, it wraps to the status bundle's reserve: with reserve 5, the sequence from 2 is
 * 1, 5, 4.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.GameContext;

class DecreaseCountClickListener implements OnClickListener {
    final TranscriptActivity activity;

    final TextView summaryView;

    final EditText countInput;

    DecreaseCountClickListener(final TranscriptActivity activity, final TextView summaryView,
            final EditText countInput) {
        this.activity = activity;
        this.summaryView = summaryView;
        this.countInput = countInput;
    }

    @Override
    public void onClick(View v) {

        if (activity.count > 1) {
            --activity.count;
        } else {
            activity.count = GameContext.getInstance().getStatusBundle().reserve;
        }
        // The pattern gets itemCount times count, then count: with itemCount 10 and count 3, it
        // receives 30 and 3.
        String text = String.format(activity.getString(R.string.renew_summary_pattern),
                activity.itemCount * activity.count, activity.count);
        summaryView.setText(text);
        countInput.setText(Integer.toString(activity.count));

    }
}
