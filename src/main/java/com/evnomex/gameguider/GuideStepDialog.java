/*
 * Holds one dialog line of a guide step. GuideManager.load fills every field and sets each
 * position to -1 when its attribute is absent.
 */
package com.evnomex.gameguider;

public class GuideStepDialog {
	public GuideStepDialog(final GuideManager owner){
		this.owner = owner;
		this.number = 0;
		guideCmd = 0;//动作类型
		window = 0;//指引窗口类型
		guideIcon = 0;//指引icon
		content = "";//文字内容
		dialogX = 0;//文字框X位置
		dialogY = 0;//文字框Y位置
		dialogActor = 0;
	
	}
  final GuideManager owner;
	public int number;
	public int guideCmd;
	public int window;
	public int guideIcon;
	public String content;
	public float dialogX;
	public float dialogY;
	public int dialogActor;
}
