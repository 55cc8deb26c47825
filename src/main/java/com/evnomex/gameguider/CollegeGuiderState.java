/*
 * Holds one entry's id, texts, level, values, status and remaining seconds, plus the three
 * TextViews for its countdown. The constructor zeroes every number and nulls both strings. The
 * TextViews stay null until assigned.
 */
package com.evnomex.gameguider;

import android.widget.TextView;

public class CollegeGuiderState {
  final CollegeGuider guider;
  
  public long taskId;
  public String description;
  public String name;
  public TextView hourText;
  public TextView minuteText;
  public TextView secondText;
  public int level;
  public int techType;
  public int remainingSeconds;
  public int status;
  public int maxLevel;
  public int currentValue;
  public int nextValue;
  
  public CollegeGuiderState(CollegeGuider guider) {
    this.guider = guider;
    taskId = 0L;
    level = 0;
    name = null;
    techType = 0;
    remainingSeconds = 0;
    status = 0;
    description = null;
    maxLevel = 0;
    currentValue = 0;
    nextValue = 0;
  }
}
