/*
 * Click listener bound to a BuildGuider, which is fixed when the listener is built.
 */
package com.evnomex.gameguider;

import android.view.View;

public class BuildGuiderClickListener implements View.OnClickListener {
  final BuildGuider guider;
  
  public BuildGuiderClickListener(BuildGuider guider) { this.guider = guider; }
  
  public void onClick(View view) {}
}
