/*
 * Handles message 201, which FloatViewManager.refresh posts on each timer tick, by stepping the
 * alert animation of the manager's view stored under viewKey. Each message picks one of six alert
 * images from the view's frame counter and then increments the counter. The view is removed once
 * the app is no longer in the foreground.
 */
package com.evnomex.floatview;

import android.os.Handler;
import android.os.Message;

import com.evnomex.R;
import com.evnomex.model.SoundManager;

class FloatViewHandler extends Handler{
	
	final FloatViewManager manager;
	
	FloatViewHandler(FloatViewManager floatViewManager) {
	    manager = floatViewManager;
	}
	    
    @Override
    public void handleMessage(Message message)
    {      
    	super.handleMessage(message);
    	
        int command = message.what;
        switch (command)
        {                 
            case 201:
            {
            	FloatView floatView = manager.getView(FloatViewManager.viewKey);
            	if(floatView!=null){
            		// cycle through the alert frames
	            	switch(floatView.frame/FloatViewManager.frameDivisor%FloatViewManager.frameCount){
	            		case 0:
	            			floatView.setImageResource(R.drawable.redalert_0_1);
	            			break;
	            		case 1:
	            			floatView.setImageResource(R.drawable.redalert_1_1);
	                		break;
	            		case 2:
	            			floatView.setImageResource(R.drawable.redalert_2_1);
	            			break;
	            		case 3:
	            			floatView.setImageResource(R.drawable.redalert_3_1);
	                		break;
	            		case 4:
	            			floatView.setImageResource(R.drawable.redalert_4_1);
	                		break;
	            		case 5:
	            			floatView.setImageResource(R.drawable.redalert_5_1);
	                		break;		                		
	            	}		            	 
	            	floatView.frame++;	
	            	
	            	// Removal also cancels the manager's timer. Messages already queued then find
	            	// no view and do nothing.
	            	if(!SoundManager.isAppInForeground())  
	            		manager.removeView(FloatViewManager.viewKey);	
            	}	
                break;
            }
        }
    }
 };
