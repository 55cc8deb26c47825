package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.core2.Lifecycle;
import app.core2.ScreenHost;
import app.core2.Services;
import app.core2.audio.Audio;
import app.files.FileResolver;
import app.graphics.PixmapFactory;
import app.graphics.Display;
import app.display.ScreenMapper;
import app.render.MeasureSizeCalculator;
import app.render.PausableListener;
import app.render.SizeCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * Android activity hosting the application. Derive your Activity from
 * this class and call initialize(Lifecycle, AppConfig) within onCreate,
 * providing a valid implementation of the Lifecycle interface.
 */
public class AndroidApplication extends Activity implements ScreenHost {	
	/** the services provided by this activity **/
	protected BitmapLoader bitmapLoader;
	protected ViewRenderer    renderer;
	protected InputHandler  inputHandler;
	protected AssetFiles        fileResolver;
	protected Lifecycle          listener;
	protected SoundManager   soundManager;
	/** indicates whether the next resume is the first one **/
	protected boolean firstResume = true;
	/** pending runnables **/
	protected final List pendingRunnables = new ArrayList();
	/** handler created on initialization **/
	protected Handler handler;
	/** Wake lock used if the CPU should not sleep while the application is active **/
	protected PowerManager.WakeLock wakeLock = null;
	/** The log level used by {@link #sendMessage(String, String)} and {@link #logException(String, String, Exception)} **/
	protected int logLevel = 1;
	
	@SuppressWarnings("deprecation")
	protected FrameLayout.LayoutParams createLayoutParams () {
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		layoutParams.gravity = Gravity.CENTER;		
		return layoutParams;
	}
	
	/** Creates the wake lock if the configuration asks for one; it is acquired in onResume. **/
	protected void acquireWakeLock (AppConfig config) {
		if (config.useWakeLock) {
			PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "gm wakelock");
		}
	}
	
	/**
	 * This method has to be called in the {@link Activity#onCreate(android.os.Bundle)}
	 * method. It sets up the renderer, input, audio, files and image loading. 
	 * @param listener the application lifecycle listener
	 * @param config the configuration to use
	 */
	public void initialize (Lifecycle listener, AppConfig config) {
		// A null sizeCalculator in the config falls back to a MeasureSizeCalculator, so the
		// renderer always gets one.
		SizeCalculator sizeCalculator = (config.sizeCalculator != null ? config.sizeCalculator : new MeasureSizeCalculator());
		this.renderer			= new ViewRenderer( this, config, sizeCalculator );
		// The input handler takes the renderer's pausableListener, so the renderer has to be built
		// first.
		this.inputHandler 	= new InputHandler(this, renderer.pausableListener, config);
		this.soundManager		= new SoundManager( this);
		this.fileResolver		= new AssetFiles( getAssets());
		this.bitmapLoader			= new BitmapLoader();
		this.listener			= listener;
		this.handler			= new Handler();
		
		// The shared services point at this activity's objects; onResume sets them again because
		// another activity may have replaced them.
		Services.host = this;
		Services.input = this.getInput();
		Services.audio = this.getSoundManager();
		Services.graphics = this.getFiles();
		Services.screen	= this.getRenderer();
		Services.storage = this.getBitmapLoader();
		
		// Request the activity to be full screen.
		try {
			// Requesting a window feature fails once content is shown, so this must run before
			// setContentView below; a failure is only logged.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {
			logException( "AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE", e);
		}
		this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN );

		// Set the renderer's view, and create the wake lock if necessary. 
		this.setContentView( renderer.getView(), createLayoutParams() );
		// Only creates the lock; onResume acquires it and onPause releases it, so the two stay
		// paired.
		this.acquireWakeLock(config);		
	}
	
	
	/**
	 * Shortcut that builds a default AppConfig with only the accelerometer flag set.
	 */
	public void initialize( Lifecycle listener, boolean useAccelerometer) {
		AppConfig config = new AppConfig();
		config.useAccelerometer = useAccelerometer;
		initialize(listener, config);
	}

	@Override
	public void post(Runnable runnable) {
		// Runnables may be posted from any thread, so the list is guarded by its own monitor.
		synchronized (pendingRunnables) {
			pendingRunnables.add(runnable);
		}
	}

	@Override
	public void sendMessage(String tag, String message) {
		// Messages are logged only when logLevel is 1 or more; at 0 they are dropped.
		if (logLevel >= 1) Log.i(tag, message);
	}

	public void logException(String tag, String message, Exception exception) {
		if (logLevel >= 1) Log.i(tag, message, exception);
	}
	
	public Audio getSoundManager() {
		return this.soundManager;
	}

	public FileResolver getFiles() {
		return this.fileResolver;
	}

	public Display getRenderer() {
		return this.renderer;
	}
	
	public PixmapFactory getBitmapLoader() {
		return bitmapLoader;
	}

	public ScreenMapper getInput() {
		return this.inputHandler;
	}

	@Override
	public Lifecycle getScene() {
		return this.listener;
	}
	
	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		// keyboardHidden receives true when the hardware keyboard is available, despite the field
		// name.
		boolean keyboardAvailable = config.keyboardHidden == Configuration.KEYBOARDHIDDEN_NO;
		inputHandler.keyboardHidden = keyboardAvailable;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();		
	}
	
	@Override
	protected void onPause() {	
		// Releases the lock taken in onResume so the device can sleep while paused.
		if (wakeLock != null) wakeLock.release();
		renderer.pause();
		inputHandler.pause();
		// Every touch slot is reset to -1 so no pointer is seen as still held after resuming.
		int[] ids = inputHandler.touchIds;
		for (int i = 0; i < ids.length; i++){
			ids[i] = -1;
		}
		// The renderer is stopped and disposed only when the activity is really finishing, not on
		// a plain pause.
		if (this.isFinishing()) {
			renderer.stop();
			renderer.dispose();
		}
 	
		if( renderer != null && renderer.pausableListener != null && renderer.pausableListener instanceof PausableListener ) {
			PausableListener pausable = (PausableListener) renderer.pausableListener;
			pausable.pause();
		}
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		// Balances the release in onPause; wakeLock is null unless the config asked for one.
		if (wakeLock != null) wakeLock.acquire();
 		
		// Point the shared services at this activity again.
		Services.host = this;
		Services.input = this.getInput();
		Services.audio = this.getSoundManager();
		Services.graphics = this.getFiles();
		Services.screen	= this.getRenderer();
		Services.storage = this.getBitmapLoader();
		
 		((InputHandler)this.getInput()).resume(); 		
 		if(soundManager != null) {
 			// Restarts only sounds that were marked playing by updateSounds.
 			soundManager.playSounds();
 		}
 		
 		if( renderer != null && renderer.pausableListener != null && renderer.pausableListener instanceof PausableListener ) {
 			PausableListener pausable = (PausableListener) renderer.pausableListener;
 			pausable.resume();
 		}
 		
 		// The first resume follows onCreate, where the renderer has just started, so only later
 		// resumes call renderer.resume().
 		if( !firstResume ) {
 			renderer.resume();
 		}
 		else {
 			firstResume = false;
 		}
 		
 		super.onResume();
	}
}
