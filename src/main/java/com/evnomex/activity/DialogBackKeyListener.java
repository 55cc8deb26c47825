/*
 * Key listener that consumes the back key so it cannot close the dialog; returning false for every
 * other key leaves those keys to default handling.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final MainActivity activity;
    DialogBackKeyListener(MainActivity activity) {
        this.activity = activity;
    }
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            return true;
        }
        return false;
    }
}
