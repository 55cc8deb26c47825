package com.evnomex.battle;

/**
 * The close button leaves the transcript screen.
 */
public class CloseClick implements c.g.a.b.a_2 {
	final TranscriptScreen screen;
	
	public CloseClick(TranscriptScreen scr) {
		screen = scr;
	}
	@Override
	public void a(c.g.a.b_2 Image2) {
		//关闭讨伐界面
		screen.exitTranscript();
	}

}
