/*
 * Lazily created singleton that owns floating views keyed by tag and drives their animation.
 * addView creates and shows a view once per tag and schedules the repeating floatviewtimer task.
 * That task's refresh posts message 201 to the handler, which updates the image. removeView
 * detaches the view and cancels that task. addView hands the static instance to the task, so the
 * manager must be obtained through getInstance.
 */
package com.evnomex.floatview;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.UpdateTask;
import com.evnomex.service.TaskManager;

import java.util.HashMap;
import java.util.Map;

public class FloatViewManager implements Refreshable
{
	public static FloatViewManager instance = null;

	/**
	 * Number of consecutive timer ticks each alert image stays visible.
	 */
	public static int frameDivisor = 2;
	/**
	 * Number of alert images the handler cycles through; it must match the handler's six cases.
	 */
	public static int frameCount = 6;
	
	public static String viewKey = "redalert";	
	
	private TaskManager scheduler = GameContext.getInstance().getTaskManager();
	
	public static FloatViewManager getInstance()
	{
		if(instance == null)
			instance = new FloatViewManager();
		
		return instance;
	}
	
	private void sendRefresh(int what, int arg1, int arg2, Object obj)
	{
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}
	
	private FloatViewHandler handler = new FloatViewHandler(this);
	
	public Map views = new HashMap();

	
	public int getActivityType(Context context) {
		if(isActivityTop(context,"MainActivity"))
			return 1;
		else if(isActivityTop(context,"MiliActionActivity"))
			return 2;
		else 
			return 0;
	}
	
	public FloatView getView(String key){
	    return (FloatView)views.get(key);  
	}
	
	public void addView(Context context, String tag) {
		if(!views.containsKey(tag)){
			FloatView view = new FloatView(context, tag);
			views.put(tag, view);
			
			UpdateTask task = new UpdateTask(instance);
			// Schedules refresh with timing arguments 100 and 100, under the name that removeView
			// cancels.
			scheduler.addTask("floatviewtimer", task, 100, 100);
		}
	}
	public void removeView(String tag) {
		FloatView view = (FloatView)views.get(tag);
		if(view!=null){
			view.removeFromWindow();
			views.remove(tag);
			scheduler.cancelTask("floatviewtimer");
		}
	}
	
	public boolean isActivityTop(Context context,String activityName) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is read. getRunningTasks needs a permission, and on newer Android
		// versions it returns only the caller's own tasks.
		ActivityManager.RunningTaskInfo info = manager.getRunningTasks(1).get(0);
		String name = info.topActivity.getClassName();
		// Keeps the simple class name after the last dot, so a.b.MainActivity compares as
		// MainActivity.
		name = name.substring(name.lastIndexOf(".") + 1);
		Log.e("fvdebug","activty Name -----> " + name);
		if(name.equals(activityName)) {
			return true;
		}else {
			return false;
		}
	}
	
	// called by the timer task; the handler advances the alert animation
	@Override
	public void refresh() {
		sendRefresh(201, 0, 0, null);
	}
}
