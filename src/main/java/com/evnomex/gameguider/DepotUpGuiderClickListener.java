/*
 * Click listener that holds a DepotUpGuider; its onClick takes no action, so a click has no
 * effect.
 */
package com.evnomex.gameguider;

import android.view.View;

public class DepotUpGuiderClickListener implements View.OnClickListener {

	final DepotUpGuider guider;
	
	public DepotUpGuiderClickListener(DepotUpGuider guider){
		this.guider = guider;
	}

	@Override
	public void onClick(View v) {
	}
}
