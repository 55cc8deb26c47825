/*
 * Adapts the activity's logEntries list to a list view, one text row per entry. Each row starts
 * from a template read from row 4 of the TreeMoneyManager table, or a built-in fallback, and
 * replaces placeholders with values from the entry's attachments, matching each attachment's key
 * against keys held by the activity. The result is parsed as HTML so the coloured font tags take
 * effect.
 */
package com.evnomex.activity;

import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.newfunction.TreeMoneyEntry;
import com.evnomex.newfunction.TreeMoneyManager;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.SampleMessage;

import java.util.List;

public class PrayTreeLogAdapter extends BaseAdapter {

    final PrayTreeActivity activity;

    public PrayTreeLogAdapter(PrayTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.logEntries.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < activity.logEntries.size() && position >= 0) {
            activity.logEntries.get(position);
            return null;
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // Reuses a recycled row when one is given; new rows are 11sp text in the style colour.
        if (convertView != null) {
            view = (View) convertView;
        } else {
            view = new TextView(activity);
            ((TextView)view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            ((TextView)view).setTextColor(activity.getResources().getColor(R.color.style_color));
        }
        // Every entry is cast to MailMessage, so logEntries must hold only that type.
        MailMessage entry = (MailMessage) activity.logEntries.get(position);

        List<SampleMessage> timestamps = entry.getTarget().getAttachmentsList();
        // Fallback template, kept only if row 4 of the table is null.
        String text = "[time] [who]摇出了[what][number]。";
        TreeMoneyEntry tentry = TreeMoneyManager.getInstance().getTable(false).getRow(4);
        if(tentry != null) {
            text = tentry.text;
        }

        // String.replace swaps every occurrence of a placeholder; attachments with an unknown key
        // are ignored, and a placeholder with no matching attachment stays in the text.
        for(int i = 0; i < timestamps.size(); i ++) {
            SampleMessage sm = timestamps.get(i);
            if(sm.getKey().equals(activity.timeKey)) {
                long time = sm.getTimestamp();
                String timeText = " " + activity.formatTime(time) + " ";
                text = text.replace(activity.timePlaceholder, timeText);
            }else if(sm.getKey().equals(activity.whoKey)){
                String user = " " + sm.getLabel()+ " ";
                user = "<font color = #60ff00>" + user + "</font>";

                text = text.replace(activity.whoPlaceholder, user);
            }else if(sm.getKey().equals(activity.whatKey)) {
                String what = " " + sm.getLabel()+ " ";
                what = "<font color = #ffae00>" + what + "</font>";

                text = text.replace(activity.whatPlaceholder, what);
            }else if(sm.getKey().equals(activity.numberKey)) {
                // A count of 5 shows as x5 in orange.
                String number = "x" + sm.getCount();
                number = "<font color = #ffae00>" + number + "</font>";
                text = text.replace(activity.numberPlaceholder, number);
            }
        }
        
        ((TextView)view).setText(Html.fromHtml(text));

        return view;
    }

}
