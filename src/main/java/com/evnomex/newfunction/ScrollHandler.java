/*
 * Receives the delayed start message posted by AutoMoveTextView.startScroll and sets the view's
 * scrolling flag; other message codes are ignored.
 */
package com.evnomex.newfunction;

import android.os.Handler;
import android.os.Message;

public class ScrollHandler extends Handler{

	final AutoMoveTextView owner;
	public ScrollHandler(AutoMoveTextView owner) {
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {
		if( msg.what == AutoMoveTextView.scrollMessageWhat ){
			owner.scrolling=true;	
		}
	}
	
	
}
