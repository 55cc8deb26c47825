/*
 * Display text paired with a NoticeLevel; the no-argument constructor leaves both null.
 */
package com.evnomex.newfunction;

public class NoticeMessage {
	public String text;
	public NoticeLevel level;
	public NoticeMessage(){}
	public NoticeMessage(String text, NoticeLevel level) {
		this.text = text;
		this.level = level;
				
	}
}
