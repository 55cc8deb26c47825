/*
 * Plays a list of texture regions on an actor's icon, using an instance taken from the pool by
 * create. Once elapsed time passes the start delay, each act picks the frame that the elapsed time
 * points to and hands it to the target. setTarget restarts the clock and clears completion. A
 * non-looping run holds the last frame and marks itself complete once time runs past it.
 */
package actions;

import app.graphics.TextureRegion;
import ui.scene.Action;
import ui.scene.Actor;
import java.util.List;

public class FrameAnimation extends Action {

	private static final PooledAction pool = new FrameAnimationPool(4, 100);

	private TextureRegion[] frames;
	private boolean looping = true;

	/**
	 * frameSpeed is the start delay and duration is the time spent on each frame. For example, 0.1
	 * per frame gives rate 10. A duration of 0 makes rate infinite.
	 */
	public static FrameAnimation create(float frameSpeed, float duration,
			boolean looping, List frames) {
		FrameAnimation rval = (FrameAnimation) pool.obtain();

		rval.duration = duration;
		rval.rate = 1 / duration;
		rval.delay = frameSpeed;

		rval.setFrames(frames);
		rval.setLooping(looping);

		return rval;
	}

	@Override
	public void act(float time) {
		this.elapsed += time;
		if (this.elapsed > delay) {
			TextureRegion region = currentFrame();
			// A null frame leaves the current icon in place.
			target.setIconIfNotNull(region);
		}
	}

	@Override
	public void setTarget(Actor actor) {
		target = actor;
		elapsed = 0;
		complete = false;
	}

	public void setFrames(List frames) {
		this.frames = new TextureRegion[frames.size()];
		int len = frames.size();
		for (int i = 0; i < len; i++) {
			this.frames[i] = (TextureRegion) frames.get(i);
		}
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	@Override
	public void free() {
		super.free();
		pool.free(this);
	}

	public TextureRegion currentFrame() {

		// Counts whole frame durations since the delay ended: with delay 0.5, duration 0.1 and
		// elapsed 0.83, 0.33 / 0.1 truncates to frame 3.
		int frameNr = (int) ((elapsed - delay) / duration);
		if (!looping) {
			if (frameNr > (frames.length - 1)) {
				complete = true;
			}
			frameNr = Math.min(frames.length - 1, frameNr);
		} else {
			// Looping wraps the count, so with 3 frames a count of 7 shows frame 1.
			frameNr = frameNr % frames.length;
		}
		return frames[frameNr];
	}
}
