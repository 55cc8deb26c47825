/*
 * Click listener bound to a BarracksGuider, which is fixed when the listener is built.
 */
package com.evnomex.gameguider;

import android.view.View;

public class BarracksViewListener implements View.OnClickListener {
  final BarracksGuider guider;
  
  public BarracksViewListener(BarracksGuider guider) { this.guider = guider; }
  
  public void onClick(View view) {}
}
