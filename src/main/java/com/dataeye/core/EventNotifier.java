/*
 * Routes trigger events into a bounded queue and decides when to start an upload. dispatch ignores
 * Pause, and on Logout it clears the account and the queue. Any other event is offered to the
 * queue, and when shouldUpload agrees, the upload time is saved, the queue emptied and
 * Uploader.startUpload called with the context, which is null through notify.
 */
package com.dataeye.core;

import android.content.Context;

import java.util.concurrent.ArrayBlockingQueue;

public class EventNotifier {
	
	/**
	 * offer drops events once 32 are waiting; the queue is emptied on each upload and on logout.
	 */
	private static final ArrayBlockingQueue<EventTrigger> eventQueue = new ArrayBlockingQueue<EventTrigger>(32);
	
	public static void notifyCrash() {
		notify(EventTrigger.Crash);
	}

	public static void notifyNetworkChange(Context context){
		AutoSwitch.resetExceptionTimes();
		dispatch(EventTrigger.NetworkChange, context);
	}

	//分发事件
	public static void notify(EventTrigger event){
		dispatch(event, null);
	}
	//发布事件
	public static void dispatch(EventTrigger event, Context context){
		
		if(!EventTrigger.TimeTrick.equals(event)){
			Logger.info("[EventNotify.notify] " + event);
		}

		if(EventTrigger.Pause.equals(event))
			return;

	    if(EventTrigger.Logout.equals(event)){
			UserStore.clearAccount();
			eventQueue.clear();
			return;
	    }
		eventQueue.offer(event);
		if(shouldUpload(event)){
			Uploader.saveLastUploadTime(System.currentTimeMillis());
			eventQueue.clear();
			Uploader.startUpload(context);
		}
		
	}

	public static boolean shouldUpload(EventTrigger event){
		
		// These four triggers upload at once, before the exception-limit check can block them.
		if(EventTrigger.Crash.equals(event) || 
				EventTrigger.Act.equals(event) || 
				EventTrigger.Reg.equals(event) || 
				EventTrigger.VirtualCurrency.equals(event) ){
			Logger.info(event + " happen,upload now");
			return true;
		}

		if(AutoSwitch.isExceptionTimesMax()) 
		{
			Logger.info("exception to max times ,upload thread down util next setup or network change");
			return false;
		}

		// The first-sync interval applies while current seconds minus Uploader.serverTimeOffset is
		// under 180, and the regular interval applies after that. The chosen value is compared
		// with the milliseconds elapsed since the last upload.
		long uploadPeriod = TimeUtil.currentSeconds() - Uploader.serverTimeOffset < 180 ? AutoSwitch.getFirstSyncInterval(): AutoSwitch.getSyncInterval();
		
		long timeSinceLastUpload = System.currentTimeMillis() - Uploader.getLastUploadTime();

		return timeSinceLastUpload > uploadPeriod;//上传间隔时间
	}
}
