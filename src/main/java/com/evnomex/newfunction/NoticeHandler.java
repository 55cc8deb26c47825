/*
 * Drives the notice overlay from the handler's messages. A dismiss message removes the notice now
 * shown and shows the next one, hiding the overlay when the queue is empty. An update message
 * shows or hides the overlay depending on whether the app is in the foreground. It posts itself
 * again every 500 ms while notices remain queued.
 */
package com.evnomex.newfunction;

import android.os.Handler;
import android.os.Message;

import com.evnomex.model.SoundManager;

public class NoticeHandler extends Handler {
	final NoticeManager owner;

    public NoticeHandler(NoticeManager owner){
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
    	if(msg.what == NoticeManager.MSG_DISMISS) {
    		owner.dequeue(owner.current);
    		if(!owner.showCurrent()) {
    			owner.hideOverlay();
    		}    		
    		return;
    	}
        if(msg.what == NoticeManager.MSG_UPDATE) {
        	if(SoundManager.isAppInForeground()) {
        		owner.showOverlay();
        	} else {//退出到后台
        		owner.hideOverlay();
        	}
        	if(owner.hasPending()){
        		Message msg2 = obtainMessage(); 
        		msg2.what = NoticeManager.MSG_UPDATE;
        		sendMessageDelayed(msg2, 500);
        	}
        	return;
        }    
     }
}
