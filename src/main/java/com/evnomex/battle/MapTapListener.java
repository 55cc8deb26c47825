package com.evnomex.battle;

import labels.Attachable;
import ui.scene.Actor;

/**
 * A tap on the map background hides the bottom menu.
 */
public class MapTapListener implements Attachable {
    final TranscriptScreen screen;

    public MapTapListener(TranscriptScreen scr) {
            screen = scr;
    }
    
	@Override
	public void a(Actor Image2) {
		screen.bottomMenu.b(false);
	}

}
