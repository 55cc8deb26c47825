/*
 * Turns uncaught exceptions into stored, compressed error reports and starts an immediate upload
 * before passing the crash on. install registers one handler as the process-wide default.
 * uncaughtException builds a report from the stack trace and writes it to EventDatabase. It then
 * notifies EventNotifier of a crash, waits three seconds, and delegates to the handler that was
 * the default before.
 */
package com.dataeye.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dataeye.model.ErrorReport;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	private static CrashHandler instance;
	private Thread crashThread;
	private Throwable crashThrowable;
    /**
     * Read during field initialization, before the constructor replaces the default, so it holds
     * the earlier handler rather than this one.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	
	
	public CrashHandler(Application application){
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	public static void install(Context context){		
		
		// Only the first call made with an Activity creates the handler; calls with other contexts
		// do nothing.
		if( instance==null && context instanceof Activity){
			Activity activity = (Activity)context;
			instance = new CrashHandler( activity.getApplication() );
		}
		
	}
	
	public ErrorReport buildErrorReport(Throwable throwable){
		
		ErrorReport errorReport = new ErrorReport();
		
		errorReport.setErrorTime( TimeUtil.currentSeconds() );
		
		final StringWriter info = new StringWriter();
		final PrintWriter pw = new PrintWriter(info);
		throwable.printStackTrace(pw);
		StringBuffer sb = info.getBuffer();
		// The title is the first line of the printed trace, such as the exception class and
		// message; when no newline appears after position 0, the message is used instead.
		int index = sb.toString().indexOf("\n");
		if(index>0)
			errorReport.setTitle(sb.toString().substring(0, index));
		else
			errorReport.setTitle(throwable.getMessage());
		
		try {
			byte[] data = Compressor.compress(sb.toString());
			errorReport.setContent(data);
		} catch (IOException e) {
			errorReport.setContent(new byte[]{});
		}
		
		return errorReport;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		
		this.crashThread = thread;
		this.crashThrowable = throwable;
		
		try {
						
			Logger.infoWithDetail("DCLOG catch crash exception", throwable.getMessage() );
			
			ErrorReport errorReport = buildErrorReport(throwable);
			
			EventDatabase.getInstance().insertErrorReport(errorReport);
	
			EventNotifier.notifyCrash();
						
			// A Crash notification makes EventNotifier start an upload, and this pause gives it
			// three seconds before control goes to the earlier handler.
			Thread.sleep(3000);
			
		} catch (Throwable e) {
			// Any failure while recording is printed and swallowed, so the earlier handler still
			// runs.
			e.printStackTrace();			
		}
		
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, throwable);
		}
	}

}
