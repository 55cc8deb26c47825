/*
 * Click listener bound to a BarracksGuider, which is fixed when the listener is built.
 */
package com.evnomex.gameguider;

import android.view.View;

public class BarracksGuiderClickListener implements View.OnClickListener {
  final BarracksGuider guider;
  
  public BarracksGuiderClickListener(BarracksGuider guider) { this.guider = guider; }
  
  public void onClick(View view) {}
}
