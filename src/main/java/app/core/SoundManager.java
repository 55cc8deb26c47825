package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import app.core2.audio.Audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the sound list and a parallel playing list so sounds can be restarted after a pause.
 */
public final class SoundManager implements Audio {
	/** the list of sounds **/
	protected final List sounds = new ArrayList();
	/** marks whether a sound was playing **/
	protected final List playing = new ArrayList();
	/** android sound manager **/
	private android.media.SoundPool pool = new android.media.SoundPool(16, AudioManager.STREAM_MUSIC, 100);
	/** the audio manager of the activity **/
	private final AudioManager audioManager;
	
	public SoundManager( Activity activity ) {  		 		
		audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	
	/**
	 * Updates all playing sounds, marking each whether it was playing.
	 */
	protected void updateSounds() {
		synchronized( sounds ) {
			// playing is rebuilt in the same order as sounds, so index i in both refers to the
			// same sound.
			playing.clear();
			for (Iterator soundIter = sounds.iterator(); soundIter.hasNext();) {
				final Sound sound = (Sound) soundIter.next();
				if( sound.isPlaying() ) {
					((Sound)sound).update();
					playing.add( true );
				}
				else playing.add( false );  
			}
		}
	}
	
	/**
	 * Plays all sounds that previously were playing. This is
	 * called from {@link AndroidApplication#onResume()}. 
	 */
	protected void playSounds() {
		synchronized( sounds ) {
			// Relies on playing having one entry per sound from the last updateSounds; a sound
			// added since then has no entry.
			for( int i = 0; i < sounds.size(); i++ ) {
				if( (Boolean)playing.get(i) ) ((Sound)sounds.get(i)).play();
			}
		}
	}
	
	public void dispose() {		
		synchronized( sounds ) {
			// Iterates a copy so a dispose that removes the sound from the list does not disturb
			// the loop.
			List sounds = new ArrayList( this.sounds );
			for( Iterator soundIter = sounds.iterator(); soundIter.hasNext(); ) {
				final Sound sound = (Sound) soundIter.next();
				sound.dispose();
			}
		}		
		// Releases the SoundPool after all sounds are disposed; the manager cannot play
		// afterwards.
		pool.release();
	}		
}
