/*
 * Plays looping background music through one MediaPlayer, held by a lazily created single
 * instance. musicOn is the user's switch and playing records that a player was started; play,
 * pause, resume and stop check these flags, and each player call sits in a try block whose
 * exceptions are dropped. It also reports whether the app's process is in the foreground.
 */
package com.evnomex.model;

import app.utils.NameMap;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import com.evnomex.R;
import com.evnomex.platform.platformLogin;

import java.util.List;

public class SoundManager implements MediaPlayer.OnCompletionListener {
  
	private static SoundManager instance = null;

	private SoundPool soundPool = new SoundPool(10,AudioManager.STREAM_MUSIC, 0);
	public static boolean soundEnabled = false;

	private boolean musicOn = false;

	private boolean initialized = false;

	/**
	 * Taken from the platform login object when the class loads; init replaces it.
	 */
	private static Context appContext = platformLogin.instance.getApplicationContext();
	
	private NameMap pendingSounds = new NameMap();

	private MediaPlayer player = null;
    private boolean playing = false;

	public static SoundManager getInstance() {
		if (instance == null)
			instance = new SoundManager();

		return instance;
	}

	private static void reset() {
	}

	/**
	 * Does nothing while music is switched off; otherwise the current track is stopped and resid
	 * started in its place.
	 */
	public void restartMusic(int resid,boolean isLoop)
	{
		if(musicOn)
		{
			stopMusic();
			playMusic(resid, isLoop);
		}
	}
	public void init(Context context) {
		appContext = context;

		reset();

		releaseResources();
	}
	
	public void setMusicOn(boolean musicOn) {
		this.musicOn = musicOn;
		try {
			if (musicOn) {
				playMusic(R.raw.backgroundmusic,true);
			} else {
				stopMusic();
			}
		} catch (Exception ex) {

		}
	}

	public void pauseMusic()
	{
		try {
			if (playing)
			{
				if(player.isPlaying()){
					player.pause();
				}
			}
		} catch (Exception ex) {

		}
	}
	/**
	 * Releases any earlier player before creating one for resourceId, then starts it and sets
	 * playing.
	 */
	public void playMusic(int resourceId, boolean loop) {
		try {
			if (musicOn) {
				if(player != null){
					player.release();
				}
				player = MediaPlayer.create(appContext, resourceId);
				player.setLooping(loop);
				player.start();
				this.playing = true;
				Log.e("soundlog", "music prepare");
			}
		} catch (Exception ex) {

		}
	}
	
	/**
	 * Restarts a paused track only when a track was started and music is switched on.
	 */
	public void resumeMusic()
	{
		try {
			if (playing)
			{
				if (musicOn) {
					if (!player.isPlaying()) {
						player.start();
					}
				}
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * The player is stopped and released only while it is actually playing; a paused player is
	 * left as it is and playing stays true.
	 */
	public void stopMusic() {
		try {
			if (playing)
			{
				if (player.isPlaying()) {
				    player.stop();
				    player.release();
                    playing = false;
			}
			}
			
		} catch (Exception ex) 
		{
		}
	}
	
	
	public boolean isMusicOn() {
		return musicOn;
	}

	public void releaseResources() {
		


	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.e("soundlog", "music play completion");
	}

    /**
     * Finds the running process whose name equals the app's package and reports whether its
     * importance is foreground; with no process list the answer is false.
     */
    public static boolean isAppInForeground()
    {
        ActivityManager activityManager =
                (ActivityManager) appContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = appContext.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
