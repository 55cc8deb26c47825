/*
 * Splits a duration in seconds into hours, minutes and seconds; for example, 3725 gives 1, 2 and
 * 5.
 */
package com.evnomex.gameguider;

class CollegeGuiderCountdown {
  final CollegeGuider guider;
  
  int seconds;
  int minutes;
  int hours;
  
  public CollegeGuiderCountdown(CollegeGuider guider, int durationInSeconds) {
    this.guider = guider;
    hours = durationInSeconds / 3600;
    minutes = durationInSeconds % 3600 / 60;
    seconds = durationInSeconds % 3600 % 60;
  }
}
