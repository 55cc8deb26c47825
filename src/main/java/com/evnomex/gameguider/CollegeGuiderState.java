package com.evnomex.gameguider;

import android.widget.TextView;

/**
 * Per-item display data; the constructor sets numbers to 0 and strings to null, and the views
 * start as null.
 */
public class CollegeGuiderState {
  final CollegeGuider guider;
  
  public long timestamp;
  public String iconName;
  public String name;
  public TextView countView;
  public TextView titleView;
  public TextView valueView;
  public int level;
  public int cost;
  public int duration;
  public int count;
  public int needed;
  public int current;
  public int target;
  
  public CollegeGuiderState(CollegeGuider guider) {
    this.guider = guider;
    timestamp = 0L;
    level = 0;
    name = null;
    cost = 0;
    duration = 0;
    count = 0;
    iconName = null;
    needed = 0;
    current = 0;
    target = 0;
  }
}
