/*
 * Holds one barracks-guide queue row: troop id, type, name, button mode, counts, seconds left and
 * three TextViews, tied to the guider that owns it.
 */
package com.evnomex.gameguider;

import android.widget.TextView;

/**
 * One training queue row of the barracks guide.
 */
public class QueueItem {
  final BarracksGuider guider;

  public long troopId;
  public int type;
  public String name;
  public int buttonMode;
  public int remainingSeconds;
  public int unitCount;
  public int itemCount;
  public TextView hoursText;
  public TextView minutesText;
  public TextView secondsText;

  public QueueItem(BarracksGuider guider) {
    this.guider = guider;
  }
}
