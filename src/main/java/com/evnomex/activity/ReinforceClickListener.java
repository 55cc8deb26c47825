/*
 * Requests moving the capital to the tile selected in MainActivity. The click stops with a toast
 * when the city manager reports full or the migration cost exceeds the gold on hand. Otherwise the
 * main city and target tiles are queued on the world map screen if it is current, and a move
 * request with the target coordinates is sent while a loading indicator shows.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.GameSceneManager;
import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.StatRecord;
import com.evnomex.battle.WorldMapScreen;

import app.geom.IntMap;

class ReinforceClickListener implements View.OnClickListener {
    final MainActivity activity;
    ReinforceClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The full-city check runs before the dialog is touched, so the migrate dialog stays open
        // in that case.
        if (GameContext.getInstance().getCityManager().isFull()) {      
            activity.showToast(R.string.CityFullMsg);
            return;
        }
        
        // The dialog is closed before the cost check, so a gold-shortage toast appears with the
        // dialog already gone.
        if (activity.migrateDialog != null) {
            activity.migrateDialog.dismiss();
            activity.migrateDialog = null;
        }
        
        // Equal cost and gold passes: a cost of 500 with 500 gold proceeds, while with 499 gold it
        // stops.
        if (activity.migrateCost > activity.migrateParam.gold) {            
            activity.showToast(R.string.NoEToMigrate);
            return;
        }
        
        if (GameSceneManager.getInstance().getCurrent() instanceof WorldMapScreen) {
            IntMap tile = new IntMap(activity.mainCity.ids.x, 
                    activity.mainCity.ids.y);
            WorldMapScreen screen = (WorldMapScreen) GameSceneManager.getInstance().getCurrent();
            screen.pendingTiles.add(tile);
            tile = new IntMap(activity.selectedTile.flags.x, 
                    activity.selectedTile.flags.y);
            screen.pendingTiles.add(tile); 
        }
        
        // The point takes the selected tile's flags cast to int, with visibility false, and the
        // request is keyed by the main city's seed.
        PointBuilder point = StatRecord.newBuilder();
        point.setWidth((int)activity.selectedTile.flags.x);
        point.setHeight((int)activity.selectedTile.flags.y);
        point.setVisible(false);            
        GameRequests.sendMoveCapital(activity.mainCity.seed, point.build());
        activity.showLoading(activity.getString(R.string.DataLeading));
    }
}
