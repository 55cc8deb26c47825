/*
 * Acts as the game's host activity. It starts the shared background tasks, puts GameSceneManager
 * into the mode the launching intent asks for, and then serves the game screens as their bridge to
 * Android UI. Screens and guides call in with integer codes: startScreenActivity and
 * handleGuideResult turn a code into an Intent for another activity, and onActivityResult turns
 * the answers back into codes queued on the current screen and handed to Services.host.post. Most
 * dialogs are built once, kept in fields and only re-shown later. The pendingRequest field and
 * GuideController's current step link a launch to the handling of its result.
 */
package com.evnomex.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import analytics.Analytics;


import app.core2.Services;

import com.evnomex.GameSceneManager;
import com.evnomex.battle.BattleScreen;
import com.evnomex.battle.CityScreen;
import com.evnomex.battle.TranscriptScreen;
import com.evnomex.battle.BattleView;
import com.evnomex.battle.CityMapScreen;
import com.evnomex.battle.WorldMapScreen;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IdNameRecord;
import com.evnomex.data.table.SimpleRowTable;
import com.evnomex.data.table.SimpleRow;
import com.evnomex.data.table.StringTable;
import com.evnomex.gameguider.BarracksGuider;
import com.evnomex.gameguider.BuildGuider;
import com.evnomex.gameguider.CollegeGuider;
import com.evnomex.gameguider.DepotUpGuider;
import com.evnomex.gameguider.ExploreGuider;
import com.evnomex.gameguider.GuideController;
import com.evnomex.gameguider.GuideRegistry;
import com.evnomex.gameguider.HeroGuider;
import com.evnomex.gameguider.JobSystemGuider;
import com.evnomex.gameguider.MapController;
import com.evnomex.gameguider.MiliActionGuider;
import com.evnomex.gameguider.ResInfoGuider;
import com.evnomex.gameguider.SeeJobGuider;
import com.evnomex.gameguider.SpeedupGuider;
import com.evnomex.gameguider.StartGuideParam;
import com.evnomex.gameguider.TechUpGuider;
import com.evnomex.gameguider.TrainCorpsGuider;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GuideCounter;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.ItemPage;
import com.evnomex.model.JobEntry;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Reserve;
import com.evnomex.model.Town;
import com.evnomex.model.Tracker;
import com.evnomex.platform.ChargeActivity;
import com.evnomex.platform.MoreActivity;
import com.evnomex.protocol.ChatLine;
import com.evnomex.protocol.AllianceRank;
import com.evnomex.protocol.ChatChannel;
import com.evnomex.protocol.ItemRecord;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.StatRecord;
import com.evnomex.service.HeartbeatTask;
import com.evnomex.service.LoginKeepAliveTask;
import com.evnomex.service.NetworkQueueTask;
import com.evnomex.service.PeriodicRefreshTask;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;
import com.evnomex.service.UnlockCheckTask;

import java.util.List;
import app.geom.IntMap;
import app.core.AndroidApplication;

public class MainActivity extends AndroidApplication {
    public static String lastMessage = "";
    protected AlertDialog alertDialog;
    private Toast toast;
    /**
     * Static count of onCreate calls that got past the AppConfig.started check, across all
     * instances; this class only ever increments it.
     */
    static int activityCount = 0;
    protected Dialog loadingDialog = null;
    /**
     * Last type passed to startScreenActivity, stored even when that call then returns without
     * launching anything; onActivityResult compares it with 1 to treat a result as coming from
     * BuildActivity.
     */
    private int pendingRequest = 0;
    /**
     * Extra key under which startScreenActivity forwards the building id to AcademyActivity,
     * BarracksActivity, LumbermillActivity and OfficialActivity.
     */
    private String buildingIdKey = "buildingID";
    /**
     * Receives the messages that postMessage builds and sends.
     */
    private MainMessageHandler handler2 = new MainMessageHandler(this);
    GameSceneManager screenManager = null;
    /**
     * Passed to the generateres task's copyEffects each time showMigrateDialog builds its dialog.
     */
    ResourceBundle migrateParam = new ResourceBundle();
    int pendingIndex = 0;
    protected Dialog abandonDialog = null;
    /**
     * Builder whose width and height showAbandonDialog sets to the tile's x and y before wiring
     * the confirm button.
     */
    protected PointBuilder mapSelector = StatRecord.newBuilder();
    Dialog migrateDialog = null;
    /**
     * Cost shown in the migrate dialog; taken from row 1 or 2 of the move-capital table and left
     * at its previous value, 0 at first, when that row is missing.
     */
    int migrateCost = 0;
    Town mainCity = null;
    /**
     * Must be set before showMigrateDialog runs, because that method reads its flags for the
     * target position.
     */
    Guild selectedTile = null;
    Guild pendingTile = null;
    Dialog gotoDialog = null;
    /**
     * Filled in by showCoordinateDialog from its layout when the dialog is first built.
     */
    EditText amountEdit = null;
    /**
     * This and the next three fields are filled in by showGotoDialog when it builds its dialog.
     */
    EditText coordXEdit = null;
    EditText coordYEdit = null;
    EditText altXEdit = null;
    EditText altYEdit = null;
    /**
     * Tile stored by showCoordinateDialog only when it first builds targetPosDialog.
     */
    Guild targetTile = null;
    Dialog targetPosDialog = null;
    Dialog recallDialog = null;

    /**
     * Maps a tile type to a display name from string resources. Types 2 to 6 each have one, and
     * any other value returns null.
     */
    protected String getTypeName(int tileType) {
        String tileName = null;
        if (4 == tileType) {
            tileName = getString(2131231008);
        } else if (2 == tileType) {
            tileName = getString(2131231013);
        } else if (5 == tileType) {
            tileName = getString(2131231011);
        } else if (3 == tileType) {
            tileName = getString(2131231012);
        } else if (6 == tileType) {
            tileName = getString(2131231007);
        }
        return tileName;
    }

    /**
     * obtainMessage takes a Message from the handler's pool rather than allocating a new one. The
     * given fields are copied onto it, and sendMessage queues it for MainMessageHandler.
     */
    public void postMessage(int what, int arg1, int arg2, Object obj, Bundle data) {
        Message msg = this.handler2.obtainMessage();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        msg.setData(data);
        this.handler2.sendMessage(msg);
    }

    /**
     * Starts guide step type. The step and its StartGuideParam are stored in GuideController
     * before any branch runs; the step then selects either an action on the city screen or a
     * guider activity. data is cast to StartGuideParam, and null passes that cast. Steps 4 to 10
     * all open BuildGuider with a Reserve built from subType; onActivityResult later reads the
     * stored step to pass the new building id back to the city screen. A type outside every branch
     * only records the step and parameter.
     */
    protected void handleGuideResult(int type, int subType, Object data) {
        GuideController.getInstance().setCurrentStep(type);
        StartGuideParam param = (StartGuideParam) data;
        GuideController.getInstance().setPendingInfo(param);
        // Step 2 needs the city screen on top. Otherwise the same parameter goes to GuideRegistry
        // under the "cityscreen" tag, which onUiEvent type 2 closes.
        if (type == 2) {
            if (this.screenManager.getCurrent() instanceof CityScreen) {
                // The scale is GameConfig.musicVolume / 800, capped at 1, and the y scale below
                // uses effectVolume / 480 in the same way. Example: musicVolume 400 gives 0.5, so
                // offsetX 100 becomes xpos 50; musicVolume 1600 gives 1.0, and offsetX stays 100.
                float xScale = ((float) GameConfig.musicVolume) / 800.0f < 1.0d ? GameConfig.musicVolume / 800.0f : 1.0f;
                float yScale = ((float) GameConfig.effectVolume) / 480.0f < 1.0d ? GameConfig.effectVolume / 480.0f : 1.0f;
                float xpos = param.offsetX * xScale;
                float ypos = yScale * param.offsetY;
                CityScreen cs = (CityScreen) this.screenManager.getCurrent();
                // The touch position is stored before code 196 is queued and the screen posted, so
                // it is already set on the screen that gets posted.
                cs.setTouchPosition(xpos, ypos);
                cs.enqueueMessage(196);
                Services.host.post(cs);
            } else {
                StartGuideParam pendingParam = GuideController.getInstance().getPendingInfo();
                GuideRegistry.getInstance().openGuide(this, pendingParam, "cityscreen");
            }
        } else if (type == 3) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("StartGuideParam", param);
            intent.putExtras(bundle);
            intent.setClass(this, JobSystemGuider.class);
            // Request code 0 is not singled out in onActivityResult, so such a result only acts
            // there through the guide-step check.
            startActivityForResult(intent, 0);
        } else if (type == 11) {
            Intent intent2 = new Intent();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("StartGuideParam", param);
            // The key here is "buildingid" in lower case, while the guiders below get
            // "buildingID"; each key has to match the one its receiving activity reads.
            bundle2.putLong("buildingid", Tracker.harbourId);
            intent2.putExtras(bundle2);
            intent2.setClass(this, DepotUpGuider.class);
            startActivityForResult(intent2, 0);
        } else if (type == 12) {
            Intent intent3 = new Intent();
            Bundle bundle3 = new Bundle();
            bundle3.putSerializable("StartGuideParam", param);
            bundle3.putInt("speedupID", 4);
            bundle3.putLong("speedupBuildingID", Tracker.harbourId);
            intent3.putExtras(bundle3);
            intent3.setClass(this, SpeedupGuider.class);
            // The speedup guiders use request code 1. Like 0, it only reaches the guide-step check
            // in onActivityResult.
            startActivityForResult(intent3, 1);
        } else if (type == 13) {
            Intent intent4 = new Intent();
            Bundle bundle4 = new Bundle();
            bundle4.putSerializable("StartGuideParam", param);
            bundle4.putLong("buildingID", Tracker.marketId);
            intent4.putExtras(bundle4);
            intent4.setClass(this, CollegeGuider.class);
            startActivityForResult(intent4, 0);
        } else if (type == 14) {
            Intent intent5 = new Intent();
            Bundle bundle5 = new Bundle();
            bundle5.putSerializable("StartGuideParam", param);
            bundle5.putInt("speedupID", 0);
            intent5.putExtras(bundle5);
            intent5.setClass(this, TechUpGuider.class);
            startActivityForResult(intent5, 0);
        } else if (type == 15) {
            Intent intent6 = new Intent();
            Bundle bundle6 = new Bundle();
            bundle6.putSerializable("StartGuideParam", param);
            bundle6.putLong("buildingID", Tracker.fortId);
            intent6.putExtras(bundle6);
            intent6.setClass(this, BarracksGuider.class);
            startActivityForResult(intent6, 0);
        } else if (type == 16) {
            Intent intent7 = new Intent();
            Bundle bundle7 = new Bundle();
            bundle7.putSerializable("StartGuideParam", param);
            bundle7.putLong("buildingID", Tracker.fortId);
            bundle7.putInt("forceType", 0);
            intent7.putExtras(bundle7);
            intent7.setClass(this, TrainCorpsGuider.class);
            startActivityForResult(intent7, 0);
        } else if (type == 17) {
            Intent intent8 = new Intent();
            Bundle bundle8 = new Bundle();
            bundle8.putSerializable("StartGuideParam", param);
            bundle8.putInt("speedupID", 1);
            bundle8.putInt("speedupTypeIndex", 0);
            intent8.putExtras(bundle8);
            intent8.setClass(this, SpeedupGuider.class);
            startActivityForResult(intent8, 1);
        } else if (type == 18) {
            // Step 18 takes the current screen as a CityScreen and queues code 198 on it before
            // posting it.
            CityScreen cs2 = (CityScreen) this.screenManager.getCurrent();
            cs2.enqueueMessage(198);
            Services.host.post(cs2);
        } else if (type == 19) {
            // For step 19 the tile comes from MapController's current selection, not from data.
            Guild tile = MapController.instance.getSelectedTile();
            Intent intent9 = new Intent();
            Bundle bundle9 = new Bundle();
            bundle9.putSerializable("StartGuideParam", param);
            bundle9.putSerializable("tileinfo", tile);
            intent9.putExtras(bundle9);
            intent9.setClass(this, ExploreGuider.class);
            startActivityForResult(intent9, 0);
        } else if (type == 20) {
            Intent intent10 = new Intent();
            Bundle bundle10 = new Bundle();
            bundle10.putSerializable("StartGuideParam", param);
            intent10.putExtras(bundle10);
            intent10.setClass(this, MiliActionGuider.class);
            startActivityForResult(intent10, 0);
        } else if (type == 21) {
            Intent intent11 = new Intent();
            Bundle bundle11 = new Bundle();
            bundle11.putSerializable("StartGuideParam", param);
            // The job id is read from the static instance field of JobSystemGuider, the class that
            // step 3 launches.
            bundle11.putInt("jobId", JobSystemGuider.instance.getTargetId());
            intent11.putExtras(bundle11);
            intent11.setClass(this, SeeJobGuider.class);
            startActivityForResult(intent11, 0);
        } else if (type == 22) {
            Intent intent12 = new Intent();
            Bundle bundle12 = new Bundle();
            bundle12.putSerializable("StartGuideParam", param);
            intent12.putExtras(bundle12);
            intent12.setClass(this, ResInfoGuider.class);
            startActivityForResult(intent12, 0);
        } else if (type == 23) {
            Intent intent13 = new Intent();
            Bundle bundle13 = new Bundle();
            bundle13.putSerializable("StartGuideParam", param);
            intent13.putExtras(bundle13);
            intent13.setClass(this, HeroGuider.class);
            startActivityForResult(intent13, 0);
        } else if (type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10) {
            Reserve result = new Reserve();
            // Each listed subType sets count and appends the subType itself to amounts; for
            // example, subType 2 gives count 11 and appends 2. A subType with no case, such as 6,
            // leaves the Reserve as its constructor made it.
            switch (subType) {
                case 1:
                    result.count = 1;
                    result.amounts.add(1);
                    break;
                case 2:
                    result.count = 11;
                    result.amounts.add(2);
                    break;
                case 3:
                    result.count = 10;
                    result.amounts.add(3);
                    break;
                case 4:
                    result.count = 4;
                    result.amounts.add(4);
                    break;
                case 5:
                    result.count = 2;
                    result.amounts.add(5);
                    break;
                case 9:
                    result.count = 8;
                    result.amounts.add(9);
                    break;
                case 13:
                    result.count = 9;
                    result.amounts.add(13);
                    break;
            }
            Intent intent14 = new Intent();
            Bundle bundle14 = new Bundle();
            bundle14.putSerializable("StartGuideParam", param);
            // The "buildindinfo" key, spelled this way, is the same one that startScreenActivity
            // type 1 uses for BuildActivity.
            bundle14.putSerializable("buildindinfo", result);
            intent14.putExtras(bundle14);
            intent14.setClass(this, BuildGuider.class);
            startActivityForResult(intent14, 0);
        }
    }

    /**
     * Opens the activity for a screen code. pendingRequest is set to type first; then each case
     * builds an Intent, with extras from data, index or args, and starts it for a result. Cases
     * that need data return early on null, and those that read args need a non-null Bundle. Codes
     * with no case, and the listed empty cases, do nothing beyond recording pendingRequest.
     */
    protected void startScreenActivity(int type, int index, Object data, Bundle args) {
        // Set before the switch, so a call that launches nothing still replaces the value that
        // onActivityResult compares.
        this.pendingRequest = type;
        switch (type) {
            case 1:
                // Type 1 requires a Reserve. Its result is handled in onActivityResult, which
                // passes the returned building id to the city screen with code 6.
                if (data == null) {
                    return;
                }
                Reserve tileinfo = (Reserve) data;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("buildindinfo", tileinfo);
                intent.putExtras(bundle);
                intent.setClass(this, BuildActivity.class);
                startActivityForResult(intent, 0);
                return;
            case 2:
                Intent intent2 = new Intent();
                intent2.setClass(this, HeroActivity.class);
                startActivityForResult(intent2, 0);
                return;
            case 3:
                Intent intent3 = new Intent();
                intent3.setClass(this, TreasureActivity.class);
                startActivityForResult(intent3, 0);
                return;
            case 4:
                Intent intent4 = new Intent();
                intent4.setClass(this, MailActivity.class);
                startActivityForResult(intent4, 0);
                return;
            case 5:
                Intent intent5 = new Intent();
                intent5.setClass(this, JibdoorActivity.class);
                startActivityForResult(intent5, 0);
                return;
            case 6:
                // Types 6 to 9 and 16 to 19 copy args' "buildingID" into a fresh bundle under
                // buildingIdKey; if the key is missing, Bundle.getLong returns 0.
                long buildingId = args.getLong("buildingID");
                Intent intent6 = new Intent();
                intent6.setClass(this, AcademyActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putLong(this.buildingIdKey, buildingId);
                intent6.putExtras(bundle2);
                startActivityForResult(intent6, 0);
                return;
            case 7:
                long buildingId2 = args.getLong("buildingID");
                Intent intent7 = new Intent();
                intent7.setClass(this, BarracksActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putLong(this.buildingIdKey, buildingId2);
                intent7.putExtras(bundle3);
                startActivityForResult(intent7, 0);
                return;
            case 8:
                long buildingId3 = args.getLong("buildingID");
                Intent intent8 = new Intent();
                intent8.setClass(this, LumbermillActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putLong(this.buildingIdKey, buildingId3);
                intent8.putExtras(bundle4);
                startActivityForResult(intent8, 0);
                return;
            // Types 8, 9, 16, 17 and 18 all open LumbermillActivity with the same extra.
            case 9:
                long buildingId4 = args.getLong("buildingID");
                Intent intent9 = new Intent();
                intent9.setClass(this, LumbermillActivity.class);
                Bundle bundle5 = new Bundle();
                bundle5.putLong(this.buildingIdKey, buildingId4);
                intent9.putExtras(bundle5);
                startActivityForResult(intent9, 0);
                return;
            // These codes, like any value without a case, return without launching; pendingRequest
            // still holds the type.
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            default:
                return;
            case 16:
                long buildingId5 = args.getLong("buildingID");
                Intent intent10 = new Intent();
                intent10.setClass(this, LumbermillActivity.class);
                Bundle bundle6 = new Bundle();
                bundle6.putLong(this.buildingIdKey, buildingId5);
                intent10.putExtras(bundle6);
                startActivityForResult(intent10, 0);
                return;
            case 17:
                long buildingId6 = args.getLong("buildingID");
                Intent intent11 = new Intent();
                intent11.setClass(this, LumbermillActivity.class);
                Bundle bundle7 = new Bundle();
                bundle7.putLong(this.buildingIdKey, buildingId6);
                intent11.putExtras(bundle7);
                startActivityForResult(intent11, 0);
                return;
            case 18:
                long buildingId7 = args.getLong("buildingID");
                Intent intent12 = new Intent();
                intent12.setClass(this, LumbermillActivity.class);
                Bundle bundle8 = new Bundle();
                bundle8.putLong(this.buildingIdKey, buildingId7);
                intent12.putExtras(bundle8);
                startActivityForResult(intent12, 0);
                return;
            case 19:
                long buildingId8 = args.getLong("buildingID");
                Intent intent13 = new Intent();
                intent13.setClass(this, OfficialActivity.class);
                Bundle bundle9 = new Bundle();
                bundle9.putLong(this.buildingIdKey, buildingId8);
                intent13.putExtras(bundle9);
                startActivityForResult(intent13, 0);
                return;
            // Types 20, 21, 22, 51, 52 and 68 each pass the Guild from data under "tileinfo" to
            // the activity they open.
            case 20:
                if (data == null) {
                    return;
                }
                Guild tileinfo2 = (Guild) data;
                Intent intent14 = new Intent();
                Bundle bundle10 = new Bundle();
                bundle10.putSerializable("tileinfo", tileinfo2);
                intent14.putExtras(bundle10);
                intent14.setClass(this, DetectActivity.class);
                startActivityForResult(intent14, 0);
                return;
            case 21:
                if (data == null) {
                    return;
                }
                Guild tileinfo3 = (Guild) data;
                Intent intent15 = new Intent();
                Bundle bundle11 = new Bundle();
                bundle11.putSerializable("tileinfo", tileinfo3);
                intent15.putExtras(bundle11);
                intent15.setClass(this, ExploreActivity.class);
                startActivityForResult(intent15, 0);
                return;
            case 22:
                if (data == null) {
                    return;
                }
                Guild attackTile = (Guild) data;
                Intent attackIntent = new Intent();
                Bundle attackBundle = new Bundle();
                attackBundle.putSerializable("tileinfo", attackTile);
                attackIntent.putExtras(attackBundle);
                attackIntent.setClass(this, AttackActivity.class);
                startActivityForResult(attackIntent, 0);
                return;
            case 23:
            case 24:
                // Types 23 and 24 share this branch and, like 32 and 33, use the lowercase
                // "buildingid" key rather than buildingIdKey.
                long buildingId9 = args.getLong("buildingID");
                Intent intent16 = new Intent();
                Bundle bundle12 = new Bundle();
                bundle12.putLong("buildingid", buildingId9);
                intent16.putExtras(bundle12);
                intent16.setClass(this, ContainUpgradeActivity.class);
                startActivityForResult(intent16, 0);
                return;
            case 25:
                Intent intent17 = new Intent();
                intent17.setClass(this, MiliActionActivity.class);
                startActivityForResult(intent17, 0);
                return;
            case 32:
            case 33:
                long buildingId10 = args.getLong("buildingID");
                Intent intent18 = new Intent();
                Bundle bundle13 = new Bundle();
                bundle13.putLong("buildingid", buildingId10);
                intent18.putExtras(bundle13);
                intent18.setClass(this, DefenBuildingActivity.class);
                startActivityForResult(intent18, 0);
                return;
            case 34:
                Intent intent19 = new Intent();
                intent19.setClass(this, MyCitiesActivity.class);
                startActivityForResult(intent19, 0);
                return;
            case 35:
                Intent intent20 = new Intent();
                // The request code is index itself. Indexes 11 and 12 also set "numeral", and for
                // those two codes onActivityResult parses the returned "editortext" as the new x
                // or y of the world map's pending focus.
                if (index == 12 || index == 11) {
                    intent20.putExtra("numeral", true);
                }
                intent20.setClass(this, EditorActivity.class);
                startActivityForResult(intent20, index);
                return;
            case 36:
                Intent friendsIntent = new Intent();
                friendsIntent.setClass(this, FriendsActivity.class);
                startActivityForResult(friendsIntent, 0);
                return;
            case 37:
                Intent chatIntent = new Intent();
                chatIntent.setClass(this, ChatActivity.class);
                startActivityForResult(chatIntent, 0);
                return;
            case 38:
                Intent jobIntent = new Intent();
                jobIntent.setClass(this, JobSystemActivity.class);
                startActivityForResult(jobIntent, 0);
                return;
            case 39:
                Intent intent21 = new Intent();
                intent21.putExtra("isalliance", false);
                intent21.setClass(this, MarketActivity.class);
                startActivityForResult(intent21, 0);
                return;
            case 40:
                Intent mallIntent = new Intent();
                mallIntent.setClass(this, ShoppingMallActivity.class);
                startActivityForResult(mallIntent, 0);
                return;
            case 41:
                Intent intent22 = new Intent();
                // An account whose attribute equals AA_INDEPENDENT's number gets
                // UnionNoJoinActivity; any other value opens UnionActivity.
                if (GameContext.getInstance().getUnitInfo().attribute == AllianceRank.AA_INDEPENDENT.getNumber()) {
                    intent22.setClass(this, UnionNoJoinActivity.class);
                } else {
                    intent22.setClass(this, UnionActivity.class);
                }
                startActivityForResult(intent22, 0);
                return;
            case 48:
                Intent intent23 = new Intent();
                intent23.setClass(this, ResInfoActivity.class);
                startActivityForResult(intent23, 0);
                return;
            case 49:
                Intent intent24 = new Intent();
                intent24.setClass(this, MoreActivity.class);
                startActivityForResult(intent24, 0);
                return;
            case 50:
                Intent intent25 = new Intent();
                intent25.setClass(this, RankingActivity.class);
                startActivityForResult(intent25, 0);
                return;
            case 51:
                if (data == null) {
                    return;
                }
                Guild tileinfo4 = (Guild) data;
                Intent intent26 = new Intent();
                Bundle bundle14 = new Bundle();
                bundle14.putSerializable("tileinfo", tileinfo4);
                intent26.putExtras(bundle14);
                intent26.setClass(this, CreateCityActivity.class);
                // Request code 13 makes onActivityResult post event 181 to the world map when the
                // result is RESULT_OK.
                startActivityForResult(intent26, 13);
                return;
            case 52:
                if (data == null) {
                    return;
                }
                Guild tileinfo5 = (Guild) data;
                Intent intent27 = new Intent();
                Bundle bundle15 = new Bundle();
                bundle15.putSerializable("tileinfo", tileinfo5);
                intent27.putExtras(bundle15);
                intent27.setClass(this, MoveCityActivity.class);
                startActivityForResult(intent27, 0);
                return;
            case 53:
                Intent intent28 = new Intent();
                intent28.putExtra("ucityid", index);
                intent28.setClass(this, UnionDetectActivity.class);
                startActivityForResult(intent28, 0);
                return;
            case 54:
                if (data == null) {
                    return;
                }
                Intent intent29 = new Intent();
                // The ItemRecord's count travels as "ucityid" and its id as "unionid"; type 55
                // does the same for the reinforce activity.
                intent29.putExtra("ucityid", ((ItemRecord) data).getCount());
                intent29.putExtra("unionid", ((ItemRecord) data).getId());
                intent29.setClass(this, UnionAttackActivity.class);
                startActivityForResult(intent29, 0);
                return;
            case 55:
                if (data == null) {
                    return;
                }
                Intent intent30 = new Intent();
                intent30.putExtra("ucityid", ((ItemRecord) data).getCount());
                intent30.putExtra("unionid", ((ItemRecord) data).getId());
                intent30.setClass(this, UnionReinforceActivity.class);
                startActivityForResult(intent30, 0);
                return;
            case 56:
                Intent intent31 = new Intent();
                intent31.putExtra("ucityid", index);
                intent31.setClass(this, UnionWithdrawActivity.class);
                startActivityForResult(intent31, 0);
                return;
            case 65:
                if (data == null) {
                    return;
                }
                Guild tile = (Guild) data;
                Intent intent32 = new Intent();
                intent32.setClass(this, MailreplyActivity.class);
                Bundle bundle16 = new Bundle();
                bundle16.putInt("mailtype", 5);
                bundle16.putString("name", tile.slogan);
                intent32.putExtras(bundle16);
                startActivityForResult(intent32, 0);
                return;
            case 66:
                if (data == null) {
                    return;
                }
                Guild tile2 = (Guild) data;
                Intent intent33 = new Intent();
                intent33.setClass(this, DispatchActivity.class);
                // Picks the target name: states 4, 3, 5, 2, 6 and 9 take a string resource, and
                // any other state falls back to tile2.icon. For example, state 7 sends the tile's
                // icon text as "targetname". State 9 is the one that getTypeName does not cover.
                String icon = 4 == tile2.state ? getString(2131231008) : 3 == tile2.state ? getString(2131231012) : 5 == tile2.state ? getString(2131231011) : 2 == tile2.state ? getString(2131231013) : 6 == tile2.state ? getString(2131231007) : 9 == tile2.state ? getString(2131231014) : tile2.icon;
                intent33.putExtra("targetid", tile2.rank);
                intent33.putExtra("targetpos", tile2.flags);
                intent33.putExtra("targetname", icon);
                intent33.putExtra("targettype", tile2.state);
                startActivityForResult(intent33, 0);
                return;
            case 67:
                if (data == null) {
                    return;
                }
                Guild tile3 = (Guild) data;
                Intent intent34 = new Intent();
                // Unlike type 66, the target id here is the tile's joinTime, and the name is
                // always its icon.
                intent34.putExtra("targetid", tile3.joinTime);
                intent34.putExtra("targetpos", tile3.flags);
                intent34.putExtra("targetname", tile3.icon);
                intent34.putExtra("targettype", tile3.state);
                intent34.setClass(this, TransportResActivity.class);
                startActivityForResult(intent34, 0);
                return;
            case 68:
                if (data == null) {
                    return;
                }
                Guild tile4 = (Guild) data;
                Intent intent35 = new Intent();
                Bundle bundle17 = new Bundle();
                bundle17.putSerializable("tileinfo", tile4);
                intent35.putExtras(bundle17);
                intent35.setClass(this, EnvoyActivity.class);
                startActivityForResult(intent35, 0);
                return;
            case 69:
                Intent intent36 = new Intent();
                intent36.setClass(this, FavoriteActivity.class);
                startActivityForResult(intent36, 0);
                return;
            case 70:
                if (data == null) {
                    return;
                }
                ItemPage param = (ItemPage) data;
                Intent intent37 = new Intent();
                Bundle bundle18 = new Bundle();
                bundle18.putSerializable("ParamForUpgrade", param);
                intent37.putExtras(bundle18);
                intent37.setClass(this, DialogActivity.class);
                startActivityForResult(intent37, 0);
                return;
            case 71:
                // In debug mode an existing BattleLookupActivity is finished first, even when
                // offline or test mode then returns without opening a new one.
                if (GameConfig.debugMode && BattleLookupActivity.activeInstance != null) {
                    BattleLookupActivity.activeInstance.finish();
                }
                if (AppConfig.offline || AppConfig.test) {
                    return;
                }
                // data must be a Long here; the unboxing is only reached when neither
                // AppConfig.offline nor AppConfig.test is set.
                long mailID = ((Long) data).longValue();
                Intent intent38 = new Intent();
                Bundle bundle19 = new Bundle();
                bundle19.putLong("mailID", mailID);
                intent38.putExtras(bundle19);
                intent38.setClass(this, BattleLookupActivity.class);
                startActivityForResult(intent38, 0);
                return;
            case 72:
                // Reads three values from args; a missing key gives 0 or false.
                long reportId = args.getLong("reportId");
                boolean isforward = args.getBoolean("isforward");
                int reporttype = args.getInt("reporttype");
                Intent intent39 = new Intent();
                intent39.putExtra("reportid", reportId);
                intent39.putExtra("isforward", isforward);
                intent39.putExtra("reporttype", reporttype);
                intent39.setClass(this, BattleNewResultActivity.class);
                startActivityForResult(intent39, 0);
                return;
            case 73:
                Intent intent40 = new Intent();
                Bundle bundle20 = new Bundle();
                bundle20.putInt("alertType", index);
                intent40.putExtras(bundle20);
                intent40.setClass(this, BattleTipActivity.class);
                startActivityForResult(intent40, 0);
                return;
            case 80:
                Intent intent41 = new Intent();
                intent41.setClass(this, VIPSetActivity.class);
                startActivityForResult(intent41, 0);
                return;
            case 81:
                Intent intent42 = new Intent();
                intent42.setClass(this, FreeWarSetActivity.class);
                startActivityForResult(intent42, 0);
                return;
            case 82:
                Intent intent43 = new Intent();
                intent43.setClass(this, ChargeActivity.class);
                startActivityForResult(intent43, 0);
                return;
            case 83:
                Intent intent44 = new Intent();
                intent44.setClass(this, MyLandActivity.class);
                startActivityForResult(intent44, 0);
                return;
            case 84:
                Intent intent45 = new Intent();
                // index is sent as "ucityid" together with a fixed flag of 1.
                intent45.putExtra("ucityid", index);
                intent45.putExtra("flag", 1);
                intent45.setClass(this, BattleArraySetActivity.class);
                startActivityForResult(intent45, 0);
                return;
            case 85:
                Intent intent46 = new Intent();
                intent46.setClass(this, PrayTreeActivity.class);
                startActivityForResult(intent46, 0);
                return;
            case 86:
                Intent intent47 = new Intent();
                intent47.setClass(this, PeerInfoActivity.class);
                startActivityForResult(intent47, 0);
                return;
            case 87:
                Intent intent48 = new Intent();
                intent48.setClass(this, TranscriptActivity.class);
                startActivityForResult(intent48, 0);
                return;
            case 88:
                Intent intent49 = new Intent();
                intent49.setClass(this, TranscriptSelectCorpsActivity.class);
                intent49.putExtra("chapter", args.getInt("chapter"));
                intent49.putExtra("section", args.getInt("section"));
                startActivityForResult(intent49, 0);
                return;
            case 89:
                Intent intent50 = new Intent();
                intent50.setClass(this, TranscriptDetectActivity.class);
                intent50.putExtra("chapter", args.getInt("chapter"));
                intent50.putExtra("section", args.getInt("section"));
                startActivityForResult(intent50, 0);
                return;
            case 96:
                Intent intent51 = new Intent();
                intent51.setClass(this, MakeEquipmentActivity.class);
                startActivityForResult(intent51, 0);
                return;
            case 97:
                Intent intent52 = new Intent();
                intent52.setClass(this, TimeManageActivity.class);
                startActivityForResult(intent52, 0);
                return;
        }
    }

    /**
     * Builds the position dialog once. It stores tile, shows the current map's tile range and the
     * tile's coordinates as read-only fields, and keeps the amount field in amountEdit. While
     * targetPosDialog is non-null, later calls only re-show it and ignore their tile argument. The
     * current scene must be a WorldMapScreen for the cast to succeed.
     */
    public void showCoordinateDialog(Guild tile) {
        if (this.targetPosDialog == null) {
            this.targetTile = tile;
            this.targetPosDialog = new Dialog(this, 2131296258);
            View layout = getLayoutInflater().inflate(2130903043, null);
            ((Button) layout.findViewById(2131361793)).setOnClickListener(new DismissDialogClickListenerC(this));
            WorldMapScreen topScene = (WorldMapScreen) GameSceneManager.getInstance().getCurrent();
            TextView xbx = (TextView) layout.findViewById(2131361801);
            // The range text uses the world map's min and max tiles, truncated to int; for a min x
            // of 0.0 and a max x of 799.0 it reads "X ( 0 - 799 )".
            xbx.setText("X ( " + ((int) topScene.getMinTile().x) + " - " + ((int) topScene.getMaxTile().x) + " )");
            TextView ybx = (TextView) layout.findViewById(2131361803);
            ybx.setText("Y ( " + ((int) topScene.getMinTile().y) + " - " + ((int) topScene.getMaxTile().y) + " )");
            EditText cx = (EditText) layout.findViewById(2131361802);
            cx.setText(Integer.toString((int) this.targetTile.flags.x));
            // The field is not focusable, so the coordinate can be seen but not edited.
            cx.setFocusable(false);
            EditText cy = (EditText) layout.findViewById(2131361804);
            cy.setText(Integer.toString((int) this.targetTile.flags.y));
            cy.setFocusable(false);
            this.amountEdit = (EditText) layout.findViewById(2131361805);
            ((Button) layout.findViewById(2131361806)).setOnClickListener(new SettlementNameClickListener(this));
            this.targetPosDialog.setOnDismissListener(new DialogDismissListenerE(this));
            this.targetPosDialog.setContentView(layout);
            this.targetPosDialog.show();
            return;
        }
        if (!this.targetPosDialog.isShowing()) {
            this.targetPosDialog.show();
        }
    }

    /**
     * Creates the loading dialog on the first call and keeps it in loadingDialog. After that it is
     * only shown again if hidden, and dismissLoading hides it.
     */
    public void showLoading(String urs) {
        if (this.loadingDialog == null) {
            Dialog transformationDialog = new Dialog(this, 2131296258);
            View layout = getLayoutInflater().inflate(2130903145, null);
            transformationDialog.setContentView(layout);
            Bitmap pimg = BitmapFactory.decodeResource(getResources(), 2130838190);
            ProgressBar progress = (ProgressBar) layout.findViewById(2131362505);
            // The progress bar takes the width and height of the decoded bitmap, so it matches
            // that image's pixel size.
            progress.getLayoutParams().height = pimg.getHeight();
            progress.getLayoutParams().width = pimg.getWidth();
            progress.invalidate();
            this.loadingDialog = transformationDialog;
            this.loadingDialog.show();
            return;
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    /**
     * Shows a new dialog holding an ImageView that steps through eleven frames. A fresh dialog is
     * created on every call, and no field keeps it.
     */
    public void showLoadingAnimation(int resId) {
        Dialog animationDialog = new Dialog(this, 2131296258);
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the image keeps its own size and
        // sits centred.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-2, -2);
        param.gravity = 17;
        ImageView gifView = new ImageView(this);
        gifView.setLayoutParams(param);
        int[] sources = {2130838298, 2130838288, 2130838290, 2130838291, 2130838292, 2130838293, 2130838294, 2130838295, 2130838296, 2130838297, 2130838289};
        // A one-element array starting at the last index, 10, so sources[10] is shown first;
        // CountdownHandler receives this same array along with the frames and the dialog.
        int[] idx = {sources.length - 1};
        gifView.setImageResource(sources[idx[0]]);
        // the handler steps through the frames once a second
        new CountdownHandler(this, idx, animationDialog, gifView, sources).sendMessageDelayed(new Message(), 1000L);
        animationDialog.setOnKeyListener(new DialogBackKeyListener(this));
        // Touches outside the dialog do not close it, and key presses go to DialogBackKeyListener.
        animationDialog.setCanceledOnTouchOutside(false);
        animationDialog.setContentView(gifView);
        animationDialog.show();
    }

    /**
     * Looks up id in the error-message table and shows the record's name; an id with no record
     * shows a generic string resource instead.
     */
    public void showMessageById(int id) {
        IdNameRecord rec = ConfigTables.getInstance().getErrorMessage(false).getRecord(id);
        if (rec != null) {
            showAlert(rec.name);
        } else {
            showAlert(getString(2131230968));
        }
    }

    /**
     * Type 2 closes the "cityscreen" guide opened in handleGuideResult. Type 18 closes the
     * "WorldMapGuider" guide and queues event 200 on the current screen. Other types are ignored.
     */
    protected void onUiEvent(int type, int index, Object data) {
        switch (type) {
            case 2:
                GuideRegistry.getInstance().closeGuide("cityscreen");
                return;
            case 18:
                GuideRegistry.getInstance().closeGuide("WorldMapGuider");
                // The current screen is cast to MapController, so it must be one when type 18
                // arrives.
                MapController ms = (MapController) this.screenManager.getCurrent();
                ms.queueEvent(200);
                Services.host.post(ms);
                return;
            default:
                return;
        }
    }

    /**
     * Builds the abandon dialog once from tile. showSimpleDialog stores its dialog in the same
     * abandonDialog field, so whichever runs first decides the layout; while the field is set,
     * later calls of either only re-show it.
     */
    public void showAbandonDialog(Guild tile) {
        if (this.abandonDialog == null) {
            this.abandonDialog = new Dialog(this, 2131296258);
            View layout = getLayoutInflater().inflate(2130903232, null);
            StringTable st = ConfigTables.getInstance().getGameText(false);
            String tileicon = getTypeName(tile.state);
            // Example: a type 4 tile at (12.7, 34.0) with level 3 gives the type-4 name, then
            // "(12,34) ", then the "level" text, then 3.
            String tileinfo = tileicon + "(" + ((int) tile.flags.x) + "," + ((int) tile.flags.y) + ") " + st.get("level") + tile.level;
            String temp = st.get("playerAbandonTip");
            // %1$b is replaced with plain String.replace, not a format call, and Html.fromHtml
            // then reads the result as HTML.
            String tips = temp.replace("%1$b", tileinfo);
            TextView tv = (TextView) layout.findViewById(2131363046);
            tv.setText(Html.fromHtml(tips));
            ((Button) layout.findViewById(2131361793)).setOnClickListener(new DismissDialogClickListenerJ(this));
            // mapSelector gets the tile's coordinates here, before the confirm button's listener
            // is attached.
            this.mapSelector.setWidth((int) tile.flags.x);
            this.mapSelector.setHeight((int) tile.flags.y);
            ((Button) layout.findViewById(2131363047)).setOnClickListener(new AddPointClickListener(this));
            ((Button) layout.findViewById(2131363048)).setOnClickListener(new DismissDialogClickListenerL(this));
            this.abandonDialog.setOnDismissListener(new DialogDismissListenerM(this));
            this.abandonDialog.setContentView(layout);
            this.abandonDialog.show();
            return;
        }
        if (!this.abandonDialog.isShowing()) {
            this.abandonDialog.show();
        }
    }

    /**
     * Keeps one AlertDialog. The first call builds it; a later call sets the new message and shows
     * the dialog if hidden, or only replaces the message if it is already on screen.
     */
    public void showAlert(String content) {
        if (this.alertDialog == null) {
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setIcon(2130838041);
            ab.setTitle(2131230727);
            ab.setMessage(content);
            ab.setPositiveButton(2131230725, new NoOpDialogClickListener(this));
            this.alertDialog = ab.create();
            this.alertDialog.show();
        } else if (!this.alertDialog.isShowing()) {
            this.alertDialog.setMessage(content);
            this.alertDialog.show();
        } else {
            this.alertDialog.setMessage(content);
        }
    }

    /**
     * Forwards command codes to the CityScreen at index 0 of the scene manager, whichever screen
     * is current; when there is no CityScreen there, every code is ignored. The listed codes are
     * queued unchanged, while 173 first builds a chat label from the ChatLine in data.
     */
    protected void handleCommandCode(int code, int index, Object data) {
        CityScreen cs;
        if (this.screenManager.getScreen(0) != null && (this.screenManager.getScreen(0) instanceof CityScreen)) {
            cs = (CityScreen) this.screenManager.getScreen(0);
        } else {
            cs = null;
        }
        if (cs != null) {
            switch (code) {
                case 165:
                case 166:
                case 167:
                case 168:
                case 169:
                case 170:
                case 171:
                case 172:
                case 174:
                case 177:
                case 178:
                case 182:
                case 195:
                case 197:
                case 208:
                case 214:
                    cs.enqueueMessage(code);
                    Services.host.post(cs);
                    return;
                default:
                    return;
                case 173:
                    ChatLine info = (ChatLine) data;
                    if (info != null) {
                        String tag = "";
                        // World chat gives the label, two spaces, the signature, ":" and the
                        // nickname. Private chat whose account id equals the player's unit id
                        // gives the label, "   to ", the remark and the nickname; other private
                        // lines use the signature instead. Alliance chat follows the world form
                        // with its own label. Any other channel leaves tag empty but still sets it
                        // and queues 173.
                        if (info.getChannel() == ChatChannel.CHT_WORLD) {
                            tag = getString(2131231212) + "  " + info.getSignature() + ":" + info.getNickname();
                        } else if (info.getChannel() == ChatChannel.CHT_PLAYER) {
                            tag = GameContext.getInstance().getUnitInfo().id == info.getAccountId() ? getString(2131231214) + "   to " + info.getRemark() + ":" + info.getNickname() : getString(2131231214) + "  " + info.getSignature() + ":" + info.getNickname();
                        } else if (info.getChannel() == ChatChannel.CHT_ALLIANCE) {
                            tag = getString(2131231213) + "  " + info.getSignature() + ":" + info.getNickname();
                        }
                        cs.setChatText(tag);
                        cs.enqueueMessage(code);
                        Services.host.post(cs);
                        return;
                    }
                    return;
            }
        }
    }

    /**
     * Hides the shared alert if it was ever built. The dialog object stays for showAlert to reuse.
     */
    public void dismissAlert() {
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }
    }

    /**
     * Builds the recall dialog on the first call and re-shows it afterwards; the tile argument
     * only matters for that first build.
     */
    public void showRecallDialog(Guild tile) {
        if (this.recallDialog != null) {
            if (!this.recallDialog.isShowing()) {
                this.recallDialog.show();
                return;
            }
            return;
        }
        this.recallDialog = new Dialog(this, 2131296258);
        View layout = getLayoutInflater().inflate(2130903239, null);
        this.recallDialog.setOnDismissListener(new DialogDismissListenerU(this));
        ((Button) layout.findViewById(2131361793)).setOnClickListener(new DismissDialogClickListenerV(this));
        StringTable st = ConfigTables.getInstance().getGameText(false);
        String temp = st.get("recallCorpsTip");
        String icon = "";
        int type = tile.state;
        // States 4, 3, 5, 2, 6 and 9 each give a string resource; any other state leaves the name
        // empty.
        if (4 == type) {
            icon = getString(2131231008);
        } else if (3 == type) {
            icon = getString(2131231012);
        } else if (5 == type) {
            icon = getString(2131231011);
        } else if (2 == type) {
            icon = getString(2131231013);
        } else if (6 == type) {
            icon = getString(2131231007);
        } else if (9 == type) {
            icon = getString(2131231014);
        }
        // Two placeholders are replaced: %1$b with the name and %2$b with the bracketed
        // coordinates; for example, a tile at (5,9) gives "[5,9]".
        String tips = temp.replace("%1$b", icon).replace("%2$b", "[" + ((int) tile.flags.x) + "," + ((int) tile.flags.y) + "]");
        TextView tv = (TextView) layout.findViewById(2131363058);
        tv.setText(Html.fromHtml(tips));
        ((Button) layout.findViewById(2131363059)).setOnClickListener(new MainConfirmClickListener(this));
        ((Button) layout.findViewById(2131363041)).setOnClickListener(new MainDialogDismissClickListener(this));
        this.recallDialog.setContentView(layout);
        this.recallDialog.show();
    }

    /**
     * Builds a new dialog on every call, unlike showAlert. The positive button goes to
     * ChargeDialogClickListener and the negative one to a no-op listener.
     */
    public void showOptionDialog(String content) {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setIcon(2130838041);
        ab.setTitle(2131230727);
        ab.setMessage(content);
        ab.setPositiveButton(2131231461, new ChargeDialogClickListener(this));
        ab.setNegativeButton(2131230723, new NoOpDialogClickListenerS(this));
        ab.show();
    }

    /**
     * Creates one Toast with empty text and short duration (0 is LENGTH_SHORT), then reuses it;
     * each call swaps its text for resId and shows it.
     */
    public void showToast(int resId) {
        if (this.toast == null) {
            this.toast = Toast.makeText(this, "", 0);
        }
        this.toast.setText(resId);
        this.toast.show();
    }

    /**
     * Centres the world map on a GuideCounter's x and y. The focus is set before code is posted,
     * so the posted screen already holds it. The current screen must be a WorldMapScreen and data
     * a GuideCounter.
     */
    protected void applyMoveResult(int code, int index, Object data) {
        WorldMapScreen topScene = (WorldMapScreen) this.screenManager.getCurrent();
        GuideCounter tile = (GuideCounter) data;
        topScene.setPendingFocus(tile.x, tile.y);
        topScene.postEvent(code);
        Services.host.post(topScene);
    }

    /**
     * Builds a new dialog on each call; the positive button goes to HeartbeatClickListener.
     */
    public void showConfirmDialog(String content) {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setIcon(2130838041);
        ab.setTitle(2131230727);
        ab.setMessage(content);
        ab.setPositiveButton(2131231697, new HeartbeatClickListener(this));
        ab.setNegativeButton(2131230723, new NoOpDialogClickListenerT(this));
        ab.show();
    }

    /**
     * Only type reaches the world map as an event; index and data are not passed on.
     */
    protected void sendScreenEvent(int type, int index, Object data) {
        WorldMapScreen scene = (WorldMapScreen) this.screenManager.getCurrent();
        scene.postEvent(type);
        Services.host.post(scene);
    }

    /**
     * Hides the loading dialog if one was built; the dialog is kept so showLoading can reuse it.
     */
    public void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Shares abandonDialog with showAbandonDialog, so it only builds its own layout when that
     * field is still null.
     */
    public void showSimpleDialog() {
        if (this.abandonDialog == null) {
            this.abandonDialog = new Dialog(this, 2131296258);
            View layout = getLayoutInflater().inflate(2130903256, null);
            ((Button) layout.findViewById(2131361793)).setOnClickListener(new MainSecondDialogCloseClickListener(this));
            ((Button) layout.findViewById(2131363047)).setOnClickListener(new MainConfirmAssignClickListener(this));
            ((Button) layout.findViewById(2131363048)).setOnClickListener(new MainSecondDialogCancelClickListener(this));
            this.abandonDialog.setOnDismissListener(new MainSecondDialogDismissListener(this));
            this.abandonDialog.setContentView(layout);
            this.abandonDialog.show();
            return;
        }
        if (!this.abandonDialog.isShowing()) {
            this.abandonDialog.show();
        }
    }

    /**
     * Builds the go-to dialog once, showing the map's tile ranges and storing its four edit fields
     * in fields. The three action buttons share one MainSearchDialogClickListener instance. Later
     * calls re-show the existing dialog.
     */
    public void showGotoDialog() {
        if (this.gotoDialog == null) {
            this.gotoDialog = new Dialog(this, 2131296258);
            View layout = getLayoutInflater().inflate(2130903310, null);
            ((Button) layout.findViewById(2131361793)).setOnClickListener(new DismissDialogClickListener(this));
            WorldMapScreen topScene = (WorldMapScreen) GameSceneManager.getInstance().getCurrent();
            TextView xbx = (TextView) layout.findViewById(2131361801);
            xbx.setText("X ( " + ((int) topScene.getMinTile().x) + " - " + ((int) topScene.getMaxTile().x) + " )");
            TextView ybx = (TextView) layout.findViewById(2131361803);
            ybx.setText("Y ( " + ((int) topScene.getMinTile().y) + " - " + ((int) topScene.getMaxTile().y) + " )");
            this.coordXEdit = (EditText) layout.findViewById(2131361802);
            this.coordYEdit = (EditText) layout.findViewById(2131361804);
            this.altXEdit = (EditText) layout.findViewById(2131363894);
            this.altYEdit = (EditText) layout.findViewById(2131363896);
            MainSearchDialogClickListener goTask = new MainSearchDialogClickListener(this);
            ((Button) layout.findViewById(2131363893)).setOnClickListener(goTask);
            ((Button) layout.findViewById(2131363895)).setOnClickListener(goTask);
            ((Button) layout.findViewById(2131363897)).setOnClickListener(goTask);
            this.gotoDialog.setOnDismissListener(new DialogDismissListenerA(this));
            this.gotoDialog.setContentView(layout);
            this.gotoDialog.show();
            return;
        }
        if (!this.gotoDialog.isShowing()) {
            this.gotoDialog.show();
        }
    }

    /**
     * Builds a new dialog on every call. The second button's look depends on the first job entry
     * with id 10324: status 2 picks one background and sets ret[0] to true, and any other status
     * picks the other background. With no such entry, ret[0] stays false and the button keeps its
     * layout background.
     */
    public void showTutorialDialog() {
        Dialog transformationDialog = new Dialog(this, 2131296258);
        View layout = getLayoutInflater().inflate(2130903069, null);
        Button close = (Button) layout.findViewById(2131361929);
        close.setOnClickListener(new DismissDialogOnClick(this, transformationDialog));
        Button button = (Button) layout.findViewById(2131361930);
        // The one-element array lets ChargeOrFinishClickListener receive the flag that the loop
        // below works out.
        boolean[] ret = {false};
        List<JobEntry> jobs = GameContext.getInstance().getJobInfo().jobs;
        for (JobEntry entry : jobs) {
            if (entry.id == 10324) {
                if (entry.status == 2) {
                    button.setBackgroundResource(2130838003);
                    ret[0] = true;
                } else {
                    button.setBackgroundResource(2130838004);
                }
                break;
            }
        }
        button.startAnimation(AnimationUtils.loadAnimation(this, 2130968577));
        button.setOnClickListener(new ChargeOrFinishClickListener(this, transformationDialog, ret));
        // The dismiss listener receives the button whose animation was started above.
        transformationDialog.setOnDismissListener(new ClearButtonAnimationListener(this, button));
        transformationDialog.setCanceledOnTouchOutside(false);
        transformationDialog.setContentView(layout);
        transformationDialog.show();
    }

    /**
     * Builds the migrate dialog once, using the town's status to choose the text and cost. Status
     * 7 reads row 1 of the move-capital table with the main-city tip, and status 8 reads row 2
     * with the sub-city tip. selectedTile must be set beforehand, because its position fills the
     * second placeholder. Later calls re-show the dialog with the figures from the first build.
     */
    public void showMigrateDialog() {
        if (this.migrateDialog == null) {
            this.migrateDialog = new Dialog(this, 2131296258);
            View layout = getLayoutInflater().inflate(2130903224, null);
            this.migrateDialog.setOnDismissListener(new DialogDismissListenerN(this));
            ((Button) layout.findViewById(2131361793)).setOnClickListener(new DismissDialogClickListenerO(this));
            String temp = null;
            this.mainCity = GameContext.getInstance().getTown();
            int status = this.mainCity.status;
            SimpleRowTable moveCap = ConfigTables.getInstance().getScheme4MoveCapital(false);
            switch (status) {
                case 7:
                    StringTable st = ConfigTables.getInstance().getGameText(false);
                    temp = st.get("MigrateMainCityConsumeTip");
                    SimpleRow row = moveCap.getRow(1);
                    if (row != null) {
                        this.migrateCost = row.value;
                        break;
                    }
                    break;
                case 8:
                    StringTable st2 = ConfigTables.getInstance().getGameText(false);
                    temp = st2.get("MigrateSubCityConsumeTip");
                    SimpleRow row2 = moveCap.getRow(2);
                    if (row2 != null) {
                        this.migrateCost = row2.value;
                        break;
                    }
                    break;
            }
            // Example: a row value of 500 turns %1$b into "500".
            String tips = temp.replace("%1$b", Integer.toString(this.migrateCost));
            TextView tv = (TextView) layout.findViewById(2131363017);
            tv.setText(Html.fromHtml(tips));
            StringTable st3 = ConfigTables.getInstance().getGameText(false);
            String temp2 = st3.get("MigrateCityVerifyTip");
            // The source is the town's ids position and the target is the selected tile's flags,
            // both truncated to int inside brackets.
            String tip1 = "[" + ((int) this.mainCity.ids.x) + "," + ((int) this.mainCity.ids.y) + "]";
            String tip2 = "[" + ((int) this.selectedTile.flags.x) + "," + ((int) this.selectedTile.flags.y) + "]";
            String tips2 = temp2.replace("%1$b", tip1).replace("%2$b", tip2);
            TextView tv2 = (TextView) layout.findViewById(2131363018);
            tv2.setText(Html.fromHtml(tips2));
            // The generateres task is added in onCreate; this cast and call depend on it being
            // there.
            StatAggregatorTask aggregator = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
            aggregator.copyEffects(this.migrateParam);
            ((Button) layout.findViewById(2131363019)).setOnClickListener(new ReinforceClickListener(this));
            ((Button) layout.findViewById(2131363020)).setOnClickListener(new DismissDialogClickListenerQ(this));
            this.migrateDialog.setContentView(layout);
            this.migrateDialog.show();
            return;
        }
        if (!this.migrateDialog.isShowing()) {
            this.migrateDialog.show();
        }
    }

    /**
     * The exit prompt used by the back key on the city screen. It is built new each time, with
     * MainLoginClickListener on the positive button.
     */
    public void showExitDialog() {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setIcon(2130838041);
        ab.setTitle(2131230727);
        ab.setMessage(2131230726);
        ab.setPositiveButton(2131230725, new MainLoginClickListener(this));
        ab.setNeutralButton(2131230723, new MainDialogNoopClickListener(this));
        AlertDialog alert = ab.create();
        alert.show();
    }

    /**
     * Returns the application context, which lasts as long as the process rather than this
     * activity.
     */
    public Context getAppContext() {
        return getApplicationContext();
    }

    /**
     * Only RESULT_OK (-1) is handled, in this order. A pending type 1 passes the returned building
     * id to the current CityScreen with code 6. Request codes 11 and 12 set x or y of the world
     * map's pending focus from the edited text and post event 176, and request 13 posts event 181.
     * Finally, if the current guide step is 4 to 10, the building id also goes to the city screen
     * with code 6.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case -1:
                if (1 == this.pendingRequest) {
                    if (data != null) {
                        // A missing "buildingid" extra gives -1.
                        long buildingId = data.getLongExtra("buildingid", -1L);
                        CityScreen cs = (CityScreen) this.screenManager.getCurrent();
                        cs.setTickTime(buildingId);
                        cs.enqueueMessage(6);
                        Services.host.post(cs);
                    }
                } else if (56 == this.pendingRequest) {
                }
                if (11 == requestCode) {
                    String editortext = data.getStringExtra("editortext");
                    if (editortext != null && editortext.length() > 0) {
                        WorldMapScreen topScene = (WorldMapScreen) this.screenManager.getCurrent();
                        IntMap loc = topScene.getPendingFocus();
                        // Example: "42" from request 11 makes the pending focus (42, old y).
                        // Integer.parseInt throws NumberFormatException for text that is not a
                        // decimal integer; these two requests are the ones that
                        // startScreenActivity marks with "numeral".
                        loc.x = Integer.parseInt(editortext);
                        topScene.setPendingFocus((int) loc.x, (int) loc.y);
                        topScene.postEvent(176);
                        Services.host.post(topScene);
                    }
                } else if (12 == requestCode) {
                    String editortext2 = data.getStringExtra("editortext");
                    if (editortext2 != null && editortext2.length() > 0) {
                        WorldMapScreen topScene2 = (WorldMapScreen) this.screenManager.getCurrent();
                        IntMap loc2 = topScene2.getPendingFocus();
                        loc2.y = Integer.parseInt(editortext2);
                        topScene2.setPendingFocus((int) loc2.x, (int) loc2.y);
                        topScene2.postEvent(176);
                        Services.host.post(topScene2);
                    }
                } else if (13 == requestCode) {
                    WorldMapScreen topScene3 = (WorldMapScreen) this.screenManager.getCurrent();
                    topScene3.postEvent(181);
                    Services.host.post(topScene3);
                }
                // Guide steps 4 to 10 are the ones that handleGuideResult sends to BuildGuider.
                int guideId = GuideController.getInstance().getCurrentStep();
                if ((4 == guideId || 5 == guideId || 6 == guideId || 7 == guideId || 8 == guideId || 9 == guideId || 10 == guideId) && data != null) {
                    long buildingId2 = data.getLongExtra("buildingid", -1L);
                    CityScreen cs2 = (CityScreen) this.screenManager.getCurrent();
                    cs2.setTickTime(buildingId2);
                    cs2.enqueueMessage(6);
                    Services.host.post(cs2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without AppConfig.started the activity closes at once, and none of the setup below runs.
        if (!AppConfig.started) {
            finish();
            return;
        }
        // The defaults are screen id 100, arg1 -1, arg2 -1 and isforward false.
        int screenID = getIntent().getIntExtra("screenid", 100);
        long arg1 = getIntent().getLongExtra("arg1", -1L);
        int arg2 = getIntent().getIntExtra("arg2", -1);
        boolean arg3 = getIntent().getBooleanExtra("isforward", false);
        Bundle args = getIntent().getExtras();
        Log.i("heapwatch", "----mainactivity:heapsizeall:" + Runtime.getRuntime().totalMemory());
        Log.i("heapwatch", "----mainactivity:heapsizefree:" + Runtime.getRuntime().freeMemory());
        Log.i("heapwatch", "----mainactivity:heapsizeall:" + Runtime.getRuntime().totalMemory());
        Log.i("heapwatch", "----mainactivity:heapsizefree:" + Runtime.getRuntime().freeMemory());
        activityCount++;
        // The game's services; a second start or a known name is ignored.
        TaskManager tasks = GameContext.getInstance().getTaskManager();
        tasks.start();
        // Checked before the addTask calls, so it tells whether an earlier activity had already
        // added the resource task.
        boolean running = tasks.getTask("generateres") != null;
        // the resource task's run adds five seconds of its per-second rates
        tasks.addTask("generateres", new StatAggregatorTask(), 5000, 5000);
        tasks.addTask("syncnetdata", new NetworkQueueTask(), 1000, 1000);
        tasks.addTask("heartbeat", new LoginKeepAliveTask(), 1000, 1000);
        tasks.addTask("ping", new HeartbeatTask(), 1000, 1000);
        tasks.addTask("refresh", new PeriodicRefreshTask(), 1000, 1000);
        tasks.addTask("unlock", new UnlockCheckTask(), 1000, 1000);
        this.screenManager = GameSceneManager.getInstance();
        // Modes 102 and 104 also take arg1 and arg2; 102 adds the isforward flag, and 105 takes
        // the whole extras bundle. An id outside 100 and 102 to 105 sets no mode.
        if (screenID == 102) {
            this.screenManager.setMode(screenID);
            this.screenManager.setTimeAndCount(arg1, arg2);
            this.screenManager.setPaused(arg3);
        } else if (screenID == 104) {
            this.screenManager.setMode(screenID);
            this.screenManager.setTimeAndCount(arg1, arg2);
        } else if (screenID == 100) {
            this.screenManager.setMode(100);
        } else if (screenID == 103) {
            this.screenManager.setMode(103);
        } else if (screenID == 105) {
            this.screenManager.setMode(105);
            this.screenManager.setArgs(args);
        }
        initialize(this.screenManager, false);
        // a later MainActivity (a battle's, a 副本's) finds the resource task running, its stock as it stands
        if (!running) {
            takeTown();
        }
    }

    /**
     * The resource task from the loaded city: its stock, its rates and its limits; at the task's start (once this activity
     * is the host) and at each city reply after it (a town switch, a move), which ConnectionListener hands on.
     */
    public void takeTown() {
        // getTask returns null when no task has the name, which the check in onCreate relies on;
        // so takeTown has to run after the addTask calls.
        StatAggregatorTask resources = (StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres");
        Town loaded = GameContext.getInstance().getTown();
        resources.setEffects(loaded.stockpile);
        resources.setBase(loaded.rates);
        resources.setSecondary(loaded.limits);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pops a screen only when the current one is one of these five types; any other current
        // screen, such as a WorldMapScreen, stays on the manager.
        if (GameSceneManager.getInstance().getCurrent() instanceof CityMapScreen) {
            Log.e("screenwatch", "finish UnionMapScreen -----");
            GameSceneManager.getInstance().popScreen();
        } else if (GameSceneManager.getInstance().getCurrent() instanceof BattleScreen) {
            Log.e("screenwatch", "finish BattleScreen -----");
            GameSceneManager.getInstance().popScreen();
        } else if (GameSceneManager.getInstance().getCurrent() instanceof BattleView) {
            Log.e("screenwatch", "finish UnionBattleScreen -----");
            GameSceneManager.getInstance().popScreen();
        } else if (GameSceneManager.getInstance().getCurrent() instanceof CityScreen) {
            Log.e("screenwatch", "finish CityScreen -----");
            GameSceneManager.getInstance().popScreen();
        } else if (GameSceneManager.getInstance().getCurrent() instanceof TranscriptScreen) {
            Log.e("screenwatch", "finish TranscriptMapScreen -----");
            GameSceneManager.getInstance().popScreen();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // 4 is KeyEvent.KEYCODE_BACK, and it is always consumed. Only the city screen reacts to
        // it, with the exit dialog; elsewhere back does nothing here. Other keys go to the
        // superclass.
        if (keyCode == 4) {
            if (this.screenManager.getCurrent() instanceof CityScreen) {
                showExitDialog();
                return true;
            }
            return true;
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to Analytics from the matching lifecycle callbacks.
        Analytics.pauseSession(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.resumeSession(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns true, after showing an alert, when the top activity of the first running task is
     * this class, or this activity's parent class when it is a child; otherwise returns false. The
     * loading dialog is dismissed first in either case.
     */
    public boolean checkTopActivity() {
        dismissLoading();
        // "activity" is Context.ACTIVITY_SERVICE. getRunningTasks(1) lists the most recent task
        // first, and get(0) expects that list not to be empty.
        ActivityManager manager = (ActivityManager) getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        String topActivityClassName = runningTaskInfos.get(0).topActivity.getClassName();
        String className = getClass().getName();
        if (isChild()) {
            className = getParent().getClass().getName();
        }
        if (!topActivityClassName.equals(className)) {
            return false;
        }
        showAlert(getString(2131230966));
        return true;
    }
}
