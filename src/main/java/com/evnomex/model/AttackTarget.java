package com.evnomex.model;

import com.evnomex.protocol.MailMessage;

/**
 * One stored report or mail: its type, read state (0 unread, 1 read, 2 deleted) and message.
 */
public class AttackTarget {
	public int type = 0;
	public int state = 0;
	public MailMessage message = null;
}
