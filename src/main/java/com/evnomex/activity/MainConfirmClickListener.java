/*
 * Confirm button for withdrawing troops from the tile in activity.pendingTile. MainMessageHandler
 * stores that tile (what 9, arg1 4098) before it opens the recall dialog. The click closes the
 * dialog, marks the tile as pending on the world map when that map is showing, sends the request
 * and shows a loading indicator.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.battle.WorldMapScreen;

import app.geom.IntMap;

class MainConfirmClickListener implements OnClickListener {
	MainActivity activity;
	
	MainConfirmClickListener(MainActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		if (activity.recallDialog != null) {
			activity.recallDialog.dismiss();
			activity.recallDialog = null;
		}
		// The tile's coordinates are recorded only when the world map is the current scene; from
		// any other scene the request is still sent but no tile is marked.
		if (GameSceneManager.getInstance().getCurrent() instanceof WorldMapScreen){
			IntMap newTile = new IntMap(activity.pendingTile.flags.x, activity.pendingTile.flags.y) ;
			((WorldMapScreen)GameSceneManager.getInstance().getCurrent()).pendingTiles.add(newTile);
		}
		// The withdraw request is keyed by the tile's rank field, not by its coordinates.
		GameRequests.sendWithdrawTroops(activity.pendingTile.rank);
		activity.showLoading(activity.getString(R.string.netrequesting));
		activity.showLoading(activity.getString(R.string.netrequesting));
	}

}
