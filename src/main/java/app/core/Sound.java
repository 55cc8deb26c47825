package app.core;

/**
 * A sound kept by SoundManager, so it can be restarted after a pause.
 */
public interface Sound {
	boolean isPlaying();

	void update();

	void play();

	void dispose();
}
