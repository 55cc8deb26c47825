/*
 * Triggers that the agent's calls pass to EventNotifier.
 */
package com.dataeye.core;

public enum EventTrigger {
	Act, Reg, Crash, VirtualCurrency, NetworkChange, TimeTrick, Pause, Logout
}
