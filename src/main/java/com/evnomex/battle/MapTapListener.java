package com.evnomex.battle;

/**
 * A tap on the map background hides the bottom menu.
 */
public class MapTapListener implements c.g.a.b.a_2 {
    final TranscriptScreen screen;

    public MapTapListener(TranscriptScreen scr) {
            screen = scr;
    }
    
	@Override
	public void a(c.g.a.b_2 Image2) {
		screen.bottomMenu.b(false);
	}

}
