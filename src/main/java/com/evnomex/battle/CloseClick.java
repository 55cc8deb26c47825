package com.evnomex.battle;

import labels.Attachable;
import ui.scene.Actor;

/**
 * The close button leaves the transcript screen.
 */
public class CloseClick implements Attachable {
	final TranscriptScreen screen;
	
	public CloseClick(TranscriptScreen scr) {
		screen = scr;
	}
	@Override
	public void a(Actor Image2) {
		//关闭讨伐界面
		screen.exitTranscript();
	}

}
