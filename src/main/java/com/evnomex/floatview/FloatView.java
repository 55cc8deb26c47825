/*
 * A draggable image shown in its own system alert window above other apps. The constructor adds
 * the view to the window manager and installs a click listener. During a drag, the window position
 * is the raw screen point minus the point first pressed inside the view. removeFromWindow detaches
 * the view and drops its window references, so the view must not be moved or removed after that.
 */
package com.evnomex.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evnomex.R;
import com.evnomex.model.GameConfig;

public class FloatView extends ImageView {  
	  
    private String tag="";  
  
    /**
     * Touch point inside the view at ACTION_DOWN. Subtracting it from the raw point keeps the
     * finger on the same spot of the view while dragging.
     */
    private float touchStartX;  
  
    private float touchStartY;  
  
    private float rawX;  
  
    private float rawY;  
  
    private WindowManager windowManager = null;  
  
    private WindowManager.LayoutParams layoutParams = null;  
    
    Context context = null;
    
    /**
     * Counter advanced by FloatViewHandler to choose the alert image.
     */
    public int frame = 0;
  
    public FloatView(Context context, String tag) { 
        super(context);  
        this.tag = tag;  
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
        layoutParams = new WindowManager.LayoutParams();  
        this.context = context;
        
        attachToWindow(context);
        
        this.setOnClickListener(new FloatViewClickListener(this));
    }  
  
    private void attachToWindow(Context context) {  
    	setImageResource(R.drawable.floatball_bg_up);
    	
        // TYPE_SYSTEM_ALERT gives the view its own window above activities; Android requires the
        // overlay permission for this.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;  
        layoutParams.format = PixelFormat.RGBA_8888;  
        
        layoutParams.flags = 131112;  
        // With top-left gravity, x and y are offsets from the screen's top-left corner, which is
        // what updatePosition writes.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;  
        // The starting x is musicVolume times 0.18, truncated to an int; for example, 500 gives
        // 90.
        Double x = GameConfig.musicVolume * 0.18; 
        layoutParams.x = x.intValue(); 
        layoutParams.y = 0;  
        
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;  
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;  
        layoutParams.format = PixelFormat.RGBA_8888;  
                
        windowManager.addView(this, layoutParams);  
    }  
  
    private void updatePosition() {  
        // Example: pressing 20 px from the view's left edge and dragging to raw x 300 puts the
        // window's left edge at 280.
        layoutParams.x = (int)(rawX - touchStartX);  
        layoutParams.y = (int)(rawY - touchStartY);  
        windowManager.updateViewLayout(this, layoutParams);  
    }  
  
    public void removeFromWindow() {  
        windowManager.removeView(this);  
        // After these references are nulled, updatePosition or another removeFromWindow call would
        // fail.
        tag = null;  
        windowManager = null;  
        layoutParams = null;  
    }  
  
    @Override  
    public boolean onTouchEvent(MotionEvent event) {  
        // super still runs so the click listener can fire on release; returning true keeps the
        // rest of the gesture coming to this view.
        super.onTouchEvent(event);  
        rawX = event.getRawX();  
        rawY = event.getRawY();    
        switch (event.getAction()) {  
        case MotionEvent.ACTION_DOWN:  
            touchStartX = event.getX();  
            touchStartY = event.getY();  
            Log.i("fvdebug", "startX "+touchStartX+"-----> startY "+touchStartY);  
            break; 
        case MotionEvent.ACTION_MOVE:  
            updatePosition();  
            break;   
        case MotionEvent.ACTION_UP:    
        	// Offsets reset on release; the next ACTION_DOWN sets them again before any move.
        	touchStartY = 0;
        	touchStartX = 0; 
            break;  
        
        }  
        return true;  
    }  
      
    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        Log.e("fvdebug", "home key is clicked ......" );  
        super.onKeyDown(keyCode, event);  
        // Returns false whatever super returned, reporting the key as not handled.
        return false;  
    }  
  
}
