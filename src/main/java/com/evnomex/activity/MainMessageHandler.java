/*
 * Runs MainActivity's UI work on the looper of the thread that built the handler. It picks a
 * branch by msg.what and reads arg1, arg2 and obj according to that branch. Most branches forward
 * to an activity method. Others start activities, drive guide dialogs, queue notices or post
 * events to battle scenes. The what 9 branch stores a tile or index on the activity before showing
 * a dialog, and the dialog listeners in this package read it back, so the store must come first. A
 * what value that matches no branch is ignored.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.core2.Services;

import com.evnomex.R;
import com.evnomex.gameguider.GuideController;
import com.evnomex.gameguider.GuideDialog;
import com.evnomex.gameguider.GuideRegistry;
import com.evnomex.gameguider.RewardDialog;
import com.evnomex.gameguider.StartGuideParam;
import com.evnomex.model.Guild;
import com.evnomex.newfunction.ItemEntry;
import com.evnomex.newfunction.LevelTable;
import com.evnomex.newfunction.NoticeLevel;
import com.evnomex.newfunction.NoticeManager;
import com.evnomex.newfunction.NoticeMessage;
import com.evnomex.platform.platformLogin;
import com.evnomex.battle.BattleScreen;
import com.evnomex.battle.BattleView;

import java.util.Random;

public class MainMessageHandler extends Handler {
    MainActivity activity;

    public MainMessageHandler(MainActivity activity) {
    	super();
    	this.activity = activity;
    }

    public void handleMessage(Message msg) {
    	super.handleMessage(msg);
    	Log.i("lumen", "---mainHandleMessage: msg.what:"+msg.what +"--arg1:"+msg.arg1 + "--arg2:" + msg.arg2 );
    	if (1 == msg.what) {
    		// what 1 passes every field, including the Bundle from getData(), to the activity,
    		// which picks the screen to open.
    		activity.startScreenActivity(msg.arg1, msg.arg2, msg.obj, msg.getData());
    	} else if (2 == msg.what) {
    		String title = (String)msg.obj;
    		activity.showLoading(title);
    	} else if (3 == msg.what) {
    		activity.dismissLoading();
    	} else if (61446 == msg.what) {
    		activity.checkTopActivity();
    	} else if (13 == msg.what){
			activity.showMessageById(msg.arg1);
		} else if (4 == msg.what) {
			String str = (String)msg.obj;
			activity.showAlert(str);
		} else if (11 == msg.what){
			activity.showConfirmDialog((String)msg.obj);
		} else if (5 == msg.what) {
			activity.dismissAlert();
		} else if (6 == msg.what) {
		    // what 6 has two paths. When the platform account is logged in, the activity finishes
		    // and GameDramaGuider runs the step one past its step count. Otherwise the activity
		    // finishes only while activityCount is above 1 and the count is lowered, so the last
		    // MainActivity stays open.
		    if(platformLogin.instance.loggedIn){										    	
		        activity.finish();
				GuideDialog dg = GuideRegistry.getInstance().getGuide("GameDramaGuider");
				dg.runStep(dg.getStepCount() + 1);				
		    }else{
			if (MainActivity.activityCount > 1) {
				Log.e("brook", "finish main activity -----");
				activity.finish();
				MainActivity.activityCount--;
			}						
		    }
		} else if (12 == msg.what) {
			activity.finish();
		} else if (8 == msg.what) {
			activity.handleCommandCode(msg.arg1, msg.arg2, msg.obj);
		} else if (9 == msg.what) {
			// For what 9, arg1 picks the dialog or screen, and arg2 or obj carries its data. An
			// arg1 value with no branch does nothing.
			if (msg.arg1 == 4096) {
				// pendingIndex is read later by MainConfirmAssignClickListener when the dialog is
				// confirmed.
				activity.pendingIndex = msg.arg2;
				activity.showSimpleDialog();
			} else if (msg.arg1 == 4097) {
				activity.selectedTile = (Guild)msg.obj;
				activity.showMigrateDialog();
			} else if (msg.arg1 == 4098) {
				// pendingTile must be set before the dialog opens, because
				// MainConfirmClickListener reads its flags and rank on confirm.
				activity.pendingTile = (Guild)msg.obj;
				activity.showRecallDialog(activity.pendingTile);
			} else if (msg.arg1 == 4099) {
				Guild guild = (Guild) msg.obj;
				activity.showAbandonDialog(guild);
			} else if (msg.arg1 == 4100) {
				Guild guild = (Guild) msg.obj;
				activity.showCoordinateDialog(guild);
			} else if (msg.arg1 == 4101) {
				activity.showGotoDialog();
			} else if (msg.arg1 == 4102) {
				Intent it = new Intent();
				it.setClass(activity, ActivityActivity.class);
				activity.startActivityForResult(it, 0);
			} else if (msg.arg1 == 4105) {
				Intent it = new Intent();
				it.setClass(activity, PeerupDialogActivity.class);
				activity.startActivityForResult(it, 0);
			} else if (msg.arg1 == 4106) {
				activity.showTutorialDialog();
			} else if (msg.arg1 == 4107) {
				activity.showLoadingAnimation(1);
			}
		} else if (10 == msg.what) {
			// For what 10, arg1 picks the toast group and arg2 refines it. For arg1 2, arg2 2
			// checks the Guild's open flag and arg2 1 gives the occupied message. For arg1 3, only
			// arg2 1 shows a toast; other arg2 values show nothing.
			if (msg.arg1 == 1) {
				activity.showToast(R.string.world_search_no_result);
			} else if (msg.arg1 == 2) {
				if (msg.arg2 == 2) {
					if (((Guild)msg.obj).open) {
						activity.showToast(R.string.world_already_owned);
					} else {
						activity.showToast(R.string.world_already_wasted);
					}
				} else if (msg.arg2 == 1) {
					activity.showToast(R.string.world_already_occupied);
				}
			} else if (msg.arg1 == 3) {
				if (msg.arg2 == 1) {
					activity.showToast(R.string.world_search_unfind);
				}
			} else if (msg.arg1 == 4) {
				activity.showToast(R.string.slg_notinc_hint);	
			} else if (msg.arg1 == 5) {
				activity.showToast(R.string.yijishiyesi);	
			} else if (msg.arg1 == 6) {
				activity.showToast(R.string.slg_player_has_lord);	
			} 
		} else if (53250 == msg.what) {
			activity.applyMoveResult(msg.arg1, msg.arg2, msg.obj);
		} else if (65536 == msg.what) {
			GuideController.getInstance().sendMessage(1, 0, 0, null);
		} else if (65539 == msg.what) {
			// The guide opened here takes its parameters from the controller's pending info; the
			// next branch opens WorldMapGuider the same way.
			StartGuideParam param = GuideController.getInstance().getPendingInfo();
			GuideRegistry.getInstance().openGuide(activity, param, "cityscreen");  
		} else if (65537 == msg.what) {
			activity.handleGuideResult(msg.arg1, msg.arg2, msg.obj);
		} else if (65538 == msg.what) {
			activity.onUiEvent(msg.arg1, msg.arg2, msg.obj);
		} else if (65540 == msg.what) {
			StartGuideParam param = GuideController.getInstance().getPendingInfo();
			GuideRegistry.getInstance().openGuide(activity
					                            , param
					                            , "WorldMapGuider");
		} else if(65541 == msg.what){
			// Advances WorldMapGuider to the step after its current step count.
			GuideDialog dg = GuideRegistry.getInstance().getGuide("WorldMapGuider");
			dg.runStep(dg.getStepCount() + 1);
		} else if (65543 == msg.what) {
			// this message needs no handling here
		} else if (65544 == msg.what) {
			// arg1 is forwarded to RewardDialog as the int extra "jobID".
			int jobId = msg.arg1;
			Intent it = new Intent();
			Bundle data = new Bundle();
			data.putInt("jobID", jobId);
			it.putExtras(data);
			it.setClass(activity, RewardDialog.class);
			activity.startActivityForResult(it, 0);
		} else if (53251 == msg.what) {
			activity.sendScreenEvent(msg.arg1, msg.arg2, msg.obj);
		} else if (53252 == msg.what) {
    		// Picks one row at random from the notice table and queues its name as a level-3
    		// notice. nextInt needs a count above zero, so the table must hold at least one row. A
    		// null row queues nothing.
    		LevelTable table = NoticeManager.getInstance().getTable(false);
    		int count = table.size();
    		Random rand = new Random();
    		int index = rand.nextInt(count);
    		ItemEntry entry = table.getItem(index);
    		if (entry != null) {
    			NoticeMessage msg2 = new NoticeMessage(entry.name, NoticeLevel.P_Level_3);
    			NoticeManager.getInstance().scheduleUpdate();
    			NoticeManager.getInstance().enqueue(msg2);
    		}
		} else if (14 == msg.what) {
		    // For what 14, arg1 0 targets a BattleView and any other value targets a BattleScreen.
		    // Event 14 is queued on the scene before the scene is posted to Services.host. If the
		    // current scene is not of the targeted type, nothing happens.
		    if (msg.arg1 == 0) {
	            if (activity.screenManager.getCurrent() != null
	                    && activity.screenManager.getCurrent() instanceof BattleView) {
	                BattleView scene = (BattleView) activity.screenManager.getCurrent();
	                if(scene != null){
	                    scene.pushEvent(14);
	                    Services.host.post(scene);
	                }                            
	            }  		        
		    } else {
                if (activity.screenManager.getCurrent() != null
                        && activity.screenManager.getCurrent() instanceof BattleScreen) {
                    BattleScreen scene = (BattleScreen) activity.screenManager.getCurrent();
                    if(scene != null){
                        scene.pushEvent(14);
                        Services.host.post(scene);
                    }                            
                }               
		    }
		}
    }
    
}
