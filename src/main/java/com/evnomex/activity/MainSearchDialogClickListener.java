/*
 * Handles the three search buttons of the go-to dialog on the world map. One button searches by
 * coordinates and moves the map focus locally. The other two send a server lookup by player name
 * or by alliance name and show a loading message. Empty input shows a hint and returns early,
 * which leaves the dialog open. Every other path ends by dismissing gotoDialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import app.core2.Services;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.StringTable;
import com.evnomex.net.GameRequests;
import com.evnomex.battle.WorldMapScreen;

class MainSearchDialogClickListener implements OnClickListener {
	MainActivity activity;
	
	MainSearchDialogClickListener(MainActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		// The button with id cancel_btn runs the coordinate search.
		if (v.getId() == R.id.cancel_btn) {
			String str = activity.coordXEdit.getText().toString().trim();
			if (str.length() < 1) {
				activity.showToast(R.string.world_search_hint_x);
				return;
			}
			String strY = activity.coordYEdit.getText().toString().trim();
			if (strY.length() < 1) {
				activity.showToast(R.string.world_search_hint_y);
				return;
			}
			
			// The cast assumes the world map is the current scene while this dialog is open.
			WorldMapScreen mapScreen = (WorldMapScreen)GameSceneManager.getInstance().getCurrent();
			int mapmin = (int)mapScreen.getMinTile().x;
            int mapminy = (int)mapScreen.getMinTile().y;
            int mapmax = (int)mapScreen.getMaxTile().x;
            int mapmaxy = (int)mapScreen.getMaxTile().y;
            int x = Integer.parseInt(str);
            int y = Integer.parseInt(strY);
            // The bounds are inclusive. With tiles running from 0 to 499, x = 499 is accepted and
            // x = 500 shows the invalid-input toast, leaving the dialog open.
            if (x < mapmin || x > mapmax || y < mapminy || y > mapmaxy){
            	activity.showToast(R.string.shuchuwuxiao);
            	return;
            }
			
            // The focus is stored before event 186 is posted so the map can read the target when
            // the event runs.
            mapScreen.setPendingFocus(x,y);
            mapScreen.postEvent(186);
			Services.host.post(mapScreen);
		} else if (v.getId() == R.id.contact_btn) {
			String str = activity.altXEdit.getText().toString().trim();
			if (str.length() < 1) {
				activity.showToast(R.string.world_search_hint_playername);
				return;
			}
			// Name search passes the name in the first slot and null in the second; the alliance
			// search below swaps them.
			GameRequests.sendWhereAreYou(str, null);
			StringTable stbl = ConfigTables.getInstance().getGameText(false);
			activity.showLoading(stbl.get("netgetting"));
		} else if (v.getId() == R.id.chat_btn) {
			String str = activity.altYEdit.getText().toString().trim();
			if (str.length() < 1) {
				activity.showToast(R.string.world_search_hint_playeralliance);
				return;
			}
			GameRequests.sendWhereAreYou(null, str);
			StringTable stbl = ConfigTables.getInstance().getGameText(false);
			activity.showLoading(stbl.get("netgetting"));
		}
		// Also runs when the view id matches none of the three buttons.
		activity.gotoDialog.dismiss();
	}

}
