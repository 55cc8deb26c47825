/*
 * Opens the coordinate dialog in MailviewActivity for a tapped GmTextView, first copying the x, y
 * and description carried in that view's intent onto the activity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evnomex.gameview.GmTextView;

public class AttackTextClickListener implements View.OnClickListener {
    final MailviewActivity activity;
    public AttackTextClickListener(MailviewActivity activity) {
        this.activity=activity;
    }
    
    @Override
    public void onClick(View v) {        
        GmTextView attacktext = (GmTextView)v;
        Intent intent = attacktext.getGmIntent();
        // Missing addX or addY extras default to 0, and a missing addDesc leaves messageText null.
        activity.coordX = intent.getIntExtra("addX", 0);
        activity.coordY =  intent.getIntExtra("addY", 0);
        activity.messageText = intent.getStringExtra("addDesc");
        
        Log.e("zeno", "click attack text");
        Log.e("zeno", "x "+activity.coordX);
        Log.e("zeno", "y "+activity.coordY);
        Log.e("zeno", "name "+ activity.messageText);
        activity.showCoordinateDialog();
    }
}
