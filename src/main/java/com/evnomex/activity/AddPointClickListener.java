/*
 * Confirms giving up a map position chosen in MainActivity's mapSelector. The click is refused
 * with a duplicate-capital toast when any collected city's guild flags already sit at the selected
 * width and height. Otherwise the tile is queued for the world map screen when that screen is
 * current, the abandon dialog is closed, and a give-up request is sent while a loading indicator
 * shows.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.model.CityNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.net.GameRequests;
import com.evnomex.battle.WorldMapScreen;

import app.geom.IntMap;

import java.util.ArrayList;

class AddPointClickListener implements View.OnClickListener {
    final MainActivity activity;
    AddPointClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Guild gd;
        ArrayList list;

        list = new ArrayList();
        GameContext.getInstance().getCityManager().collectCities(list);
        for (int i = 0; i < list.size(); i++) {
            gd = ((CityNode) list.get(i)).guild;
            // Flags are cast to int before comparing, so a flag of 12.7 matches a selector width
            // of 12.
            if ((int) gd.flags.x == activity.mapSelector.getWidth()
                    && (int) gd.flags.y == activity.mapSelector.getHeight()) {
                activity.showToast(R.string.DataDuplicateCapital);
                return;
            }
        }
        
        // The pending tile is added only when the current scene is the world map; on any other
        // scene the request is still sent.
        if (GameSceneManager.getInstance().getCurrent() instanceof WorldMapScreen) {
            IntMap tile = new IntMap(activity.mapSelector.getWidth(), 
                   activity.mapSelector.getHeight());
            ((WorldMapScreen) GameSceneManager.getInstance().getCurrent()).pendingTiles.add(tile);
        }
        
        activity.abandonDialog.dismiss();
        GameRequests.sendGiveUp(activity.mapSelector.build());
        activity.showLoading(activity.getString(R.string.DataLeading));
        return;
    }
}
