/*
 * Holds one guide step: its number, the guideCmd and window values from the config tables, and the
 * window and text box positions. Its dialogs are keyed by number, and a duplicate number replaces
 * the earlier dialog. A window of 0 means GuideController opens nothing for this step.
 */
package com.evnomex.gameguider;

import core.util.IndexMap;


public class GuideStep {

	public GuideStep(final GuideManager owner){
		this.owner = owner;
		number = 0;
		guideCmd=0;
		window=0;
		mainWindowX = 0;
		mainWindowY = 0;
		dialogWindowX = 0;
		dialogWindowY = 0;
		dialogs = new IndexMap();
	}

	final GuideManager owner;
	public int number;
	public int guideCmd;//动作类型
	public int window;//指引窗口类型
	public float mainWindowX;//指引窗口X位置
	public float mainWindowY;//指引窗口Y位置
	public float dialogWindowX;//文字框X位置
	public float dialogWindowY;//文字框Y位置
	IndexMap dialogs;

	public GuideStepDialog getDialog(int no){
		return dialogs.containsKey(no) ? (GuideStepDialog)dialogs.get(no) : null;
	}

	public void addDialog(GuideStepDialog dialog){
		dialogs.put(dialog.number, dialog);
	}
}
