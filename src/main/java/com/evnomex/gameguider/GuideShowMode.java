/*
 * Enumerates the three guide show modes F_OnLevel, F_OnDaily and F_OnHidden.
 */
package com.evnomex.gameguider;

public enum GuideShowMode
{ 
	F_OnLevel, F_OnDaily, F_OnHidden 
};
