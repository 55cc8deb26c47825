/*
 * Splits a duration in seconds into hours, minutes and seconds; for example, 3725 gives 1, 2 and
 * 5.
 */
package com.evnomex.gameguider;

class BarracksCountdown {
  final BarracksGuider guider;
  
  int seconds;
  int minutes;
  int hours;
  
  public BarracksCountdown(BarracksGuider guider, int durationInSeconds) {
    this.guider = guider;
    hours = durationInSeconds / 3600;
    minutes = durationInSeconds % 3600 / 60;
    seconds = durationInSeconds % 3600 % 60;
  }
}
