/*
 * Keeps one current Screen plus a history list used as a stack, and turns Lifecycle callbacks into
 * calls on the current screen. pushScreen saves a screen before switching, and popScreen disposes
 * the current one and restores the last saved. Switching and setScreen read the display size from
 * Services.screen, so that must be set first.
 */
package app.core2;

import java.util.ArrayList;

public abstract class ScreenManager implements Lifecycle {
	protected Screen current;
	protected ArrayList history = new ArrayList();

	public void setScreen(Screen current) {
		// Hides the old screen, then shows the new one and resizes it to the display size. Passing
		// null throws at show after current has already been cleared.
		if (this.current!=null) this.current.hide();
		this.current = current;
		current.show();
		current.resize(Services.screen.getWidth(), Services.screen.getHeight());
	}

	public void pushScreen(Screen previous, Screen next) {
		history.add(previous);
		setScreen(next);
	}

	public Screen getScreen(int i) {
		// An index outside the history, for example -1 or history.size(), returns the current
		// screen instead.
		if (i>=0&&i<history.size()) return (Screen) history.get(i);
		else return current;
	}
	
	@Override
	public void onSurfaceChanged(int width, int height) {
		if (current!=null) current.resize(width, height);
	}

	@Override
	public void onStart() {
		if (current!=null) current.pause();
	}

	@Override
	public void onStop() {
		if (current!=null) current.resume();
	}

	@Override
	public void onResume() {
		if (current!=null) current.update(Services.screen.getDelta());
	}

	@Override
	public void onDestroy() {
		if (current!=null) current.hide();
	}

	public Screen getCurrent() {
		return current;
	}

	public void popScreen() {
		// The top history entry is removed and becomes current. With an empty history the current
		// screen is disposed but stays current.
		if (history.size()>0) {
			current.dispose();
			setScreen((Screen) history.remove(history.size()-1));
		} else {
			current.dispose();
		}
	}


}
