/*
 * TextView that carries an Intent for callers to fill and read; getGmIntent creates it on the
 * first call and returns that same instance afterwards, and each constructor starts with none.
 */
package com.evnomex.gameview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

public class GmTextView extends TextView{

	public GmTextView(Context context) {
		super(context);
		gmIntent = null;
	}
	public GmTextView(Context context, AttributeSet attrs){
		super(context, attrs);
		gmIntent = null;
	}
	public GmTextView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		gmIntent = null;
	}
	
	public Intent getGmIntent(){
		if(gmIntent == null)
			gmIntent = new Intent();
		return gmIntent;
	}
	
	private Intent gmIntent;
}
