/*
 * Shows a scouting report for one map tile passed in the intent as a serialized Guild under
 * "tileinfo". onCreate sets the icon and label from the tile's state and hides rows that do not
 * apply. It then registers for network messages, sends a scout request for the tile's coordinates
 * and shows a wait dialog. When handle gets the reply, onDetailResponse closes the dialog and
 * updateDetails fills in resources, troops, and tower and trap counts. For states 2 to 5,
 * updateDetails also fills a time value taken from the tile's bonus.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.Guild;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.BuildingType;
import com.evnomex.protocol.CityState;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.Snapshot;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

public class DetectActivity extends BaseActivity implements MessageHandler {

    /**
     * Intent tile whose state picks the icon, text and layout; flags.x and flags.y give the
     * coordinates, and slogan, maxMembers and bonus feed the display; when it is null the state
     * checks use -1.
     */
    private Guild tileInfo = null;

    /**
     * Picks the icon and name text from tileInfo.state; a null tile, or a state outside 2 to 9,
     * leaves both views unchanged.
     */
    protected void updateTileIcon(ImageView imageView) {
        TextView view;
        int state = -1;
        view = (TextView) findViewById(R.id.tile_detail_dialog_name);

        if (null != tileInfo) {
            state = tileInfo.state;
        }

        if (4 == state) {
            imageView.setImageResource(R.drawable.bonus_terrain_d);
            view.setText(getString(R.string.warning_scout_cane));
        } else if (7 == state) {
            // For state 7, maxMembers goes through UnitInfo.tierOfLevel and tiers 1 to 8 pick a
            // numbered map image; any other tier keeps the current image, but the text is still
            // set.
            int index = UnitInfo.tierOfLevel(tileInfo.maxMembers);
            switch (index) {
            case 1:
                imageView.setImageResource(R.drawable.worldmap_number_1);
                break;
            case 2:
                imageView.setImageResource(R.drawable.worldmap_number_2);
                break;
            case 3:
                imageView.setImageResource(R.drawable.worldmap_number_3);
                break;
            case 4:
                imageView.setImageResource(R.drawable.worldmap_number_4);
                break;
            case 5:
                imageView.setImageResource(R.drawable.worldmap_number_5);
                break;
            case 6:
                imageView.setImageResource(R.drawable.worldmap_number_6);
                break;
            case 7:
                imageView.setImageResource(R.drawable.worldmap_number_7);
                break;
            case 8:
                imageView.setImageResource(R.drawable.worldmap_number_8);
                break;
            }
            view.setText(getString(R.string.warning_scout_player));
        } else if (3 == state) {
            imageView.setImageResource(R.drawable.bonus_terrain_b);
            view.setText(getString(R.string.warning_scout_terrian_b));
        } else if (5 == state) {
            imageView.setImageResource(R.drawable.bonus_terrain);
            view.setText(getString(R.string.warning_scout_rubber));
        } else if (2 == state) {
            imageView.setImageResource(R.drawable.bonus_terrain_c);
            view.setText(getString(R.string.warning_scout_terrian_c));
        } else if (6 == state) {
            imageView.setImageResource(R.drawable.bonus_terrain_a);
            view.setText(getString(R.string.warning_scout_material));
        } else if (8 == state) {
            imageView.setImageResource(R.drawable.bonus_farm);
            view.setText(getString(R.string.warning_scout_farm));
        } else if (9 == state) {
            imageView.setImageResource(R.drawable.bonus_terrain_simple);
            view.setText(getString(R.string.warning_scout_emip));
        }
    }

    /**
     * Fills the report from the server snapshot and does nothing when it is null; the coordinates
     * come from the intent tile, not the snapshot.
     */
    protected void updateDetails(Snapshot snapshot) {
        TextView view;
        LinearLayout layout;

        if (null != snapshot) {

            view = (TextView) findViewById(R.id.tile_detail_dialog_disc_coord);
            view.setText(tileInfo.slogan + "(" + (int) tileInfo.flags.x + ","
                    + (int) tileInfo.flags.y + ")");

            view = (TextView) findViewById(R.id.upgrade_dialog_current_level);
            // The level view shows snapshot.getMode().
            view.setText(Integer.toString(snapshot.getMode()));

            int state = -1;

            if (null != tileInfo) {
                state = tileInfo.state;
            }

            // For states 2 to 5 the block hidden in onCreate is hidden again instead of the hp
            // view being filled with the revision.
            if (2 == state || 3 == state || 4 == state || 5 == state) {
                layout = (LinearLayout) findViewById(R.id.tile_detail_dialog_not_content);
                layout.setVisibility(View.GONE);
            } else {
                view = (TextView) findViewById(R.id.tile_detail_dialog_hp);
                view.setText(Integer.toString(snapshot.getRevision()));
            }

            // Each resource entry goes to the view for its type; unlisted types are skipped, and a
            // repeated type overwrites the earlier value.
            for (int i = 0; i < snapshot.getEntryCount(); ++i) {
                Resource res = snapshot.getEntry(i);
                if (res.getType() == ResourceType.COPPER) {
                    view = (TextView) findViewById(R.id.tile_detail_dialog_gold);
                    view.setText(Integer.toString(res.getAmount()));
                } else if (res.getType() == ResourceType.FOOD) {
                    view = (TextView) findViewById(R.id.tile_detail_dialog_food);
                    view.setText(Integer.toString(res.getAmount()));
                } else if (res.getType() == ResourceType.IRON) {
                    view = (TextView) findViewById(R.id.tile_detail_dialog_iron);
                    view.setText(Integer.toString(res.getAmount()));
                } else if (res.getType() == ResourceType.POPULATION) {
                    view = (TextView) findViewById(R.id.tile_detail_dialog_tiliy);
                    view.setText(Integer.toString(res.getAmount()));
                } else if (res.getType() == ResourceType.STONE) {
                    view = (TextView) findViewById(R.id.tile_detail_dialog_stone);
                    view.setText(Integer.toString(res.getAmount()));
                } else if (res.getType() == ResourceType.WOOD) {
                    view = (TextView) findViewById(R.id.tile_detail_dialog_wood);
                    view.setText(Integer.toString(res.getAmount()));
                }
            }

            // Troop counts come from the snapshot's extra position; when it is absent the troop
            // views keep their layout text, and tank counts go to the rider view.
            Position position = snapshot.getExtra();
            if (null != position) {
                for (int i = 0; i < position.getTroopCount(); ++i) {
                    Troop troop = position.getTroop(i);
                    if (troop.getUnitKind() == UnitType.ARCHER) {
                        view = (TextView) findViewById(R.id.tile_detail_dialog_archer_count);
                        view.setText(Integer.toString(troop.getCount()));
                    } else if (troop.getUnitKind() == UnitType.CAVALRY) {
                        view = (TextView) findViewById(R.id.tile_detail_dialog_knight_count);
                        view.setText(Integer.toString(troop.getCount()));
                    } else if (troop.getUnitKind() == UnitType.FOOTMAN) {
                        view = (TextView) findViewById(R.id.tile_detail_dialog_infantry_count);
                        view.setText(Integer.toString(troop.getCount()));
                    } else if (troop.getUnitKind() == UnitType.TANK) {
                        view = (TextView) findViewById(R.id.tile_detail_dialog_rider_count);
                        view.setText(Integer.toString(troop.getCount()));
                    }
                }
            }

            // Rows are counted by building kind across the whole snapshot, so both totals show 0
            // when no tower or pitfall row exists.
            int tower = 0;
            int trap = 0;

            for (int i = 0; i < snapshot.getRowCount(); ++i) {
                CityState state2 = snapshot.getRow(i);
                if (state2.getKind() == BuildingType.TOWER)
                    ++tower;
                else if (state2.getKind() == BuildingType.PITFALL)
                    ++trap;
            }

            view = (TextView) findViewById(R.id.tile_detail_dialog_tower_count);
            view.setText(Integer.toString(tower));

            view = (TextView) findViewById(R.id.tile_detail_dialog_trap_count);
            view.setText(Integer.toString(trap));

            // Only states 2 to 5 get a time. The bonus field matching the state is multiplied by
            // 3600 and truncated, e.g. a food bonus of 0.25 for state 4 gives 900, then the hour
            // string is appended.
            if (2 == state || 3 == state || 4 == state || 5 == state) {

                view = (TextView) findViewById(R.id.tile_detail_dialog_time);
                int timeValue = 0;

                if (4 == tileInfo.state) {
                    timeValue = (int) (tileInfo.bonus.food * 3600);
                } else if (2 == tileInfo.state) {
                    timeValue = (int) (tileInfo.bonus.wood * 3600);
                } else if (5 == tileInfo.state) {
                    timeValue = (int) (tileInfo.bonus.iron * 3600);
                } else if (3 == tileInfo.state) {
                    timeValue = (int) (tileInfo.bonus.stone * 3600);
                }
                String timeFormat = timeValue + getString(R.string.hour);
                view.setText(timeFormat);
            }

        }
    }

    /**
     * Routes messages for arg1 19. 61442 passes the scout reply to onDetailResponse, 61441 with
     * nonzero arg2 shows the heartbeat confirm, and 61446 calls showWarningIfTop; other messages
     * return false.
     */
    @Override
    public boolean handle(Message msg) {

        switch (msg.what) {
        case 61442:
            if (19 == msg.arg1) {
                onDetailResponse((Snapshot) msg.obj, msg.arg2);
            }
            break;
        case 61441:
            if (msg.arg2 != 0) {
                if (19 == msg.arg1)
                    return showHeartbeatConfirm();
            }
            break;
        case 61446:
            if (19 == msg.arg1) {
                return showWarningIfTop();
            }
            break;
        }

        return false;
    }

    /**
     * Closes the wait dialog first, then either fills the details or shows the error code,
     * returning true either way; a null snapshot with result 0 still shows the error dialog with
     * code 0.
     */
    protected boolean onDetailResponse(Snapshot snapshot, int result) {
        dismissNetDialog();
        if (snapshot != null && result == 0) {
            this.updateDetails(snapshot);
            return true;
        } else {
            showErrorCodeDialog(result);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppConfig.started) {
            finish();
            return;
        }

        setContentView(R.layout.tile_detail);

        // Read before updateTileIcon and the state checks below, which all depend on it.
        tileInfo = (Guild) getIntent().getSerializableExtra("tileinfo");

        Button helpBtn = (Button) findViewById(R.id.btn_help);
        helpBtn.setOnClickListener(new DetectHelpListener(this));

        Button closeBtn = (Button) findViewById(R.id.navigation_close);
        ImageView imageView = (ImageView) findViewById(R.id.tile_detail_dialog_icon);
        closeBtn.setOnClickListener(new DetectCloseListener(this));

        this.updateTileIcon(imageView);

        int state = -1;
        if (null != tileInfo) {
            state = tileInfo.state;
        }

        // states 2 to 5 show only the speed row
        if (2 == state || 3 == state || 4 == state || 5 == state) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.tile_detail_dialog_not_content);
            layout.setVisibility(View.GONE);
            
            LinearLayout layout2 = (LinearLayout) findViewById(R.id.tile_detail_dialog_not_content2);
            layout2.setVisibility(View.GONE);

            ImageView imageSpeed = (ImageView) findViewById(R.id.tile_detail_dialog_speed_img);
            TextView speedView = (TextView) findViewById(R.id.tile_detail_dialog_time);
            // The time starts at 0 hours until updateDetails replaces it from the tile bonus.
            String timeFormat = 0 + getString(R.string.hour);
            speedView.setText(timeFormat);

            // Speed icon per state, covering the same four states as the time branch in
            // updateDetails.
            if (4 == state) {
                imageSpeed.setBackgroundResource(R.drawable.scout_cao);
            } else if (2 == state) {
                imageSpeed.setBackgroundResource(R.drawable.scout_hu);
            } else if (5 == state) {
                imageSpeed.setBackgroundResource(R.drawable.scout_rubber);
            } else if (3 == state) {
                imageSpeed.setBackgroundResource(R.drawable.collect_icon);
            }
        } else {
            // Every other state hides the speed-only row and keeps the full report rows.
            LinearLayout layout = (LinearLayout) findViewById(R.id.tile_detail_dialog_only_speed);
            layout.setVisibility(View.GONE);
        }

        // Registered before the request is sent so handle is in place for the reply; within this
        // class only onKeyDown removes it.
        GameRequests.addListener(this);
        GameRequests.sendScout((int) tileInfo.flags.x, (int) tileInfo.flags.y);

        // The wait dialog is closed by onDetailResponse once the reply arrives.
        showNetDialogIfHidden(getString(R.string.scout_notice));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back marks the result cancelled and unregisters before the default back handling closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED, null);
            GameRequests.removeListener(this);
        }
        return super.onKeyDown(keyCode, event);

    }

}
