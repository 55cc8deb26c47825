/*
 * Dialog button handler in MainActivity that ignores which button fired and launches
 * ChargeActivity for a result with request code 0, so the result comes back to MainActivity.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

class ChargeDialogClickListener implements DialogInterface.OnClickListener{
 final MainActivity activity;
 ChargeDialogClickListener(MainActivity activity) {
     this.activity = activity;
 }
 public void onClick(DialogInterface dialog, int which) {
     Intent intent = new Intent();
     intent.setClass(activity, ChargeActivity.class);
     // start the next activity
     activity.startActivityForResult(intent, 0);              
 }   
}
