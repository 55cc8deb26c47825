/*
 * Click listener bound to a CollegeGuider, which is fixed when the listener is built.
 */
package com.evnomex.gameguider;

import android.view.View;

public class CollegeGuiderViewListener implements View.OnClickListener {
  final CollegeGuider guider;
  
  public CollegeGuiderViewListener(CollegeGuider guider) { this.guider = guider; }
  
  public void onClick(View view) {}
}
