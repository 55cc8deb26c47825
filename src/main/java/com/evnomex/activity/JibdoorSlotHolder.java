/*
 * Mutable per-slot record for JibdoorActivity: three TextViews plus timestamp, count, index,
 * position and progress, all public and starting at zero.
 */
package com.evnomex.activity;

import android.widget.TextView;

public class JibdoorSlotHolder{
	final JibdoorActivity activity;
	public TextView titleView ; 
	public TextView timeView;
	public TextView statusView;
    public long timestamp   = 0;
    public int count = 0;
    public int index = 0;
    public int position = 0;
    public float progress = 0.0f;
    
    public JibdoorSlotHolder(JibdoorActivity activity){
    	this.activity = activity;
    }
}
