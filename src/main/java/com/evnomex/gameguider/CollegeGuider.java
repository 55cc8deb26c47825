/*
 * Shows a college building screen with ten technology rows and a header for the building's own
 * level and upgrade timer. Each row has a level, current and next effect values and an upgrade
 * countdown. onCreate and setupView read the building node, its level record and the reward list.
 * loadTechItems then builds one CollegeGuiderState per tech from the reward list, the config
 * tables and the queue manager, and initViews inflates a row for each and wires its button.
 * updateTimers re-reads the queue and rewrites the countdown texts in place, while speedup replies
 * and activity results rebuild the whole screen through setupView. The static instance, the
 * GameRequests listener, the "academyupgrading" task and the guide registry entry are set up in
 * onCreate and torn down together by exitGuider or the back key.
 */
package com.evnomex.gameguider;

import com.evnomex.R;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnomex.activity.GameBaseActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IndexedIntRecord;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.Reward;
import com.evnomex.model.RewardList;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ProfileSummary;
import com.evnomex.service.TaskManager;

import java.util.ArrayList;

/**
 * Implements Refreshable through refresh, which posts message code 4 to the handler, and
 * MessageHandler through handle, which dispatches network results.
 */
public class CollegeGuider extends GameBaseActivity implements Refreshable, MessageHandler
{
    /**
     * Header countdown fields for the building's own upgrade. They are assigned in initViews, so
     * updateTimers must not run before it.
     */
    private TextView hoursText;
    private TextView minutesText;
    private TextView secondsText;
    
    /**
     * Config table singleton. Every tech's maxLevel and effect values, and the college level
     * records, are read from it.
     */
    private ConfigTables dataManager = ConfigTables.getInstance();
    
    /**
     * Intent extra key that onCreate reads to get buildingId, which falls back to 0 when the extra
     * is absent.
     */
    private String buildingKey = "buildingID";
    private String speedupKey = "speedupID";
    private String speedupBuildingKey = "speedupBuildingID";
    private String speedupTypeKey = "speedupTypeIndex";
    
    /**
     * Id of the town node this screen shows. It is also the key for building upgrade lookups in
     * the queue.
     */
    private long buildingId;
    
    private GameContext gameManager = GameContext.getInstance();
    
    /**
     * Reward list from the game context. Entry i, when present, gives tech i its id and level
     * (count). onCreate and setupView re-read it before loading items.
     */
    private RewardList techList;
    
    /**
     * College level record for currentLevel. Its value is shown as the current percentage in the
     * header.
     */
    private IndexedIntRecord levelData;
    
    int index = 0;
    
    /**
     * Town node for buildingId. Its slot is used here as an upgrading flag: initViews sets it to 1
     * when a building upgrade is queued, and updateTimers resets it to 0 when the upgrade ends or
     * is no longer found.
     */
    private BuildingNode building;
    private int currentLevel;
    /**
     * Highest building level, read once in onCreate from the building description table. setupView
     * keeps this value and does not re-read it.
     */
    private int maxLevel = 0;
    
    /**
     * Static handle to the live screen. It is set in onCreate and cleared by exitGuider and the
     * back key, and exitGuider finishes the activity through it.
     */
    public static CollegeGuider instance;
    
    /**
     * Receives the messages built by sendMessage and refresh.
     */
    private CollegeGuiderHandler handler = new CollegeGuiderHandler(this);
    
    /**
     * Runs the repeating "academyupgrading" task. The same name must be used when cancelling it.
     */
    TaskManager scheduler = GameContext.getInstance().getTaskManager();
    
    /**
     * Raw list of CollegeGuiderState, one per tech in index order 0 to 9. loadTechItems rebuilds
     * it, and initViews, updateTimers and onSpeedupResult read it by index.
     */
    private ArrayList items = new ArrayList();
    
    /**
     * Last building upgrade found by updateTimers. onSpeedupResult compares a reply's header id
     * with this id to tell a building speedup from a tech one.
     */
    private UpgradeTask cachedInfo = new UpgradeTask();
    
    /**
     * Number of tech rows. It must not exceed the length of iconIds, because initViews indexes
     * that array by row.
     */
    private int itemCount = 10;
    
    ScrollView scrollView;
    
    /**
     * Row icons in tech index order, so entry i is the icon for techType i.
     */
    private int[] iconIds = {R.drawable.guiderlogo_agriculture, 
                             R.drawable.guiderlogo_defense, 
                             R.drawable.guiderlogo_artificer, 
                             R.drawable.guiderlogo_armour,
                             R.drawable.guiderlogo_astronomy, 
                             R.drawable.guiderlogo_fever, 
                             R.drawable.guiderlogo_tactics, 
                             R.drawable.guiderlogo_maneuver,
                             R.drawable.guiderlogo_architetcture, 
                             R.drawable.guiderlogo_physics};
    
    /**
     * Guide 参数
     */
    private StartGuideParam startParam = null;
    /**
     * Upgrade button of row 0, saved by initViews so that getButtonBounds can report it for type
     * 16.
     */
    private Button firstButton = null;
    /**
     * Set to the back button in onCreate and setupView. getButtonBounds reports its screen
     * rectangle for type 18.
     */
    Button upgradeButton = null;
    CollegeGuiderPollThread extra = null;
    
    /**
     * Rewrites countdown texts without rebuilding views. It first re-reads every tech row from the
     * queue, then updates the texts of running rows, then the header timer while the building is
     * flagged as upgrading. It depends on initViews having stored the TextViews in each state
     * object and in hoursText, minutesText and secondsText.
     */
    final void updateTimers()
    {
        this.refreshItemStates();
        
        for(int i=0;i<items.size();i++)
        {
            CollegeGuiderState itemInfo = (CollegeGuiderState)items.get(i);
            // Only running rows are touched. Idle rows keep whatever text they last showed until
            // the next rebuild.
            if(1 == itemInfo.status)
            {
                int seconds = itemInfo.remainingSeconds;
                // refreshItemStates already clamps at zero, so reaching zero here marks the row as
                // finished for the rest of this pass.
                if(seconds <= 0)
                {
                    seconds=0;
                    itemInfo.status=0;
                }  
                
                // The countdown's hours, minutes and seconds fields are each shown padded to two
                // digits.
                CollegeGuiderCountdown t = new CollegeGuiderCountdown(this, seconds);
                ((CollegeGuiderState)items.get(i)).hourText.setText(formatTwoDigits(t.hours));
                ((CollegeGuiderState)items.get(i)).minuteText.setText(formatTwoDigits(t.minutes));
                ((CollegeGuiderState)items.get(i)).secondText.setText(formatTwoDigits(t.seconds));
            }
        }
        
        // Runs only while the header flag is set. Once it is cleared below, it stays 0 until
        // initViews runs again.
        if(1 == building.slot)// in upgrading
        {
            QueueManager queue = GameContext.getInstance().getQueueManager();
            
            // The ids are zeroed first, so if the lookup fills nothing the id check below reads no
            // upgrade.
            cachedInfo = new UpgradeTask();
            cachedInfo.id = 0;
            cachedInfo.buildingId = 0;
            // Looks up a BUILDING upgrade for this node. The -1 sits where tech lookups pass the
            // tech index.
            queue.findUpgrade(buildingId, UpgradeType.BUILDING, -1, cachedInfo);
            
            int seconds = 0;
            
            // An id above 0 means the lookup found a queued building upgrade.
            if(cachedInfo.id > 0)
            {
                long start = cachedInfo.startTime;
                
                long now = System.nanoTime() / 1000000;
                
                // Remaining whole seconds: endTime is used as the total duration and the elapsed
                // time is subtracted from it. Example: endTime 90000, startTime 10000 and now
                // 40000 give (90000 - 30000) / 1000 = 60. This holds only if startTime is on the
                // same System.nanoTime millisecond clock.
                seconds = (int)((cachedInfo.endTime - (now - start)) / 1000);
                
                // Expired: the timer shows zeros and the flag drops to 0, so later ticks skip this
                // block.
                if(seconds <= 0)
                {
                    seconds = 0;
                    building.slot = 0;
                }
            }
            else
            {
                // No queued building upgrade: the flag is cleared and seconds stays 0, so the
                // header shows zeros once.
                building.slot = 0;
            }
            
            CollegeGuiderCountdown t = new CollegeGuiderCountdown(this, seconds);
            
            hoursText.setText(formatTwoDigits(t.hours));
            minutesText.setText(formatTwoDigits(t.minutes));
            secondsText.setText(formatTwoDigits(t.seconds));
        }
    }
    
    /**
     * Plain decimal text used for levels and raw values.
     */
    public String formatInt(int i)
    {
        return Integer.toString(i);
    }
    
    /**
     * Builds items afresh from the reward list, the config tables and the queue. Each case repeats
     * one pattern with its own tech index, strings and upgrade table: look up a queued tech
     * upgrade, take the id and level from the reward entry, then derive maxLevel and the effect
     * values. techList must be set first, which onCreate and setupView both do before calling it.
     */
    public void loadTechItems()
    {
        QueueManager queue = GameContext.getInstance().getQueueManager();
        
        // Cleared first so that repeated calls from setupView do not append a second set of rows.
        items.clear();
        
        for(int i=0;i<itemCount;i++)
        {
            // One state object per tech. Index i becomes techType i in the matching case below.
            CollegeGuiderState itemInfo = new CollegeGuiderState(this);
            
            // Filled by the queue lookup in its case. After the switch, its id alone decides
            // whether the row is running.
            UpgradeTask task = new UpgradeTask();
            
            switch(i)
            {
            case 0:
                Reward tempTech = techList.getItem(0);
                
                task.id = 0;
                task.buildingId = 0;
                // The queue lookup runs before the tech list is read. When the tech list has an
                // entry, its id then replaces the queue task id on the item. Whether the row
                // counts as running still depends only on task.id, checked after the switch.
                queue.findUpgrade(-1, UpgradeType.TECH, 0, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 0;
                itemInfo.name = this.getString(R.string.collegetech_agriculture);
                itemInfo.description = this.getString(R.string.collegetech_agriculture_desc);
                
                if(null != tempTech)
                {
                    itemInfo.taskId = tempTech.id;
                    itemInfo.level = tempTech.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level = itemInfo.level;
                
                // maxLevel is the row count of this tech's upgrade table. initViews treats a level
                // equal to or above it as maxed.
                itemInfo.maxLevel = 
                    dataManager.getTechLumberUpgrade(false).getRowCount();
                
                // Worked case with a 20-row table: level 0 gives current 0 and next from row 1;
                // level 5 gives rows 5 and 6; level 20 gives row 20 and next -1, which marks no
                // further level. Every case below uses the same three branches on its own table.
                if(level <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechLumberUpgrade(false).getResource(level+1).effect;
                }
                else if(level > 0 && level < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechLumberUpgrade(false).getResource(level).effect;
                    itemInfo.nextValue = dataManager.getTechLumberUpgrade(false).getResource(level+1).effect;
                }
                else if(level >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechLumberUpgrade(false).getResource(level).effect;
                    // initViews hides the next-level text whenever the level reaches maxLevel, so
                    // this -1 is never displayed.
                    itemInfo.nextValue = -1;
                }
                break;
                
            // Same pattern for tech index 1 on the metallurgy upgrade table.
            case 1:
                Reward tempTech1 = techList.getItem(1);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 1, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 1;
                itemInfo.name = this.getString(R.string.collegetech_metallurgy);
                itemInfo.description = this.getString(R.string.collegetech_metallurgy_desc);
                
                if(null != tempTech1)
                {
                    itemInfo.taskId = tempTech1.id;
                    itemInfo.level = tempTech1.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level1 = itemInfo.level;
                itemInfo.maxLevel = 
                    dataManager.getTechMetallurgyUpgrade(false).getRowCount();
                
                if(level1 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechMetallurgyUpgrade(false).getResource(level1+1).effect;
                }
                else if(level1 > 0 && level1 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechMetallurgyUpgrade(false).getResource(level1).effect;
                    itemInfo.nextValue = dataManager.getTechMetallurgyUpgrade(false).getResource(level1+1).effect;
                }
                else if(level1 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechMetallurgyUpgrade(false).getResource(level1).effect;
                    itemInfo.nextValue = -1;
                }
                break;
                
            case 2:
                Reward tempTech2 = techList.getItem(2);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 2, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 2;
                itemInfo.name = this.getString(R.string.collegetech_excavation);
                itemInfo.description = this.getString(R.string.collegetech_excavation_desc);
                
                if(null != tempTech2)
                {
                    itemInfo.taskId = tempTech2.id;
                    itemInfo.level = tempTech2.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level2 = itemInfo.level;
                
                itemInfo.maxLevel = 
                    dataManager.getTechExcavationUpgrade(false).getRowCount();
                
                if(level2 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechExcavationUpgrade(false).getResource(level2+1).effect;
                }
                else if(level2 > 0 && level2 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechExcavationUpgrade(false).getResource(level2).effect;
                    itemInfo.nextValue = dataManager.getTechExcavationUpgrade(false).getResource(level2+1).effect;
                }
                else if(level2 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechExcavationUpgrade(false).getResource(level2).effect;
                    itemInfo.nextValue = -1;
                }
                break;
                
            case 3:
                Reward tempTech3 = techList.getItem(3);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 3, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 3;
                itemInfo.name = this.getString(R.string.collegetech_implantation);
                itemInfo.description = this.getString(R.string.collegetech_implantation_desc);
                
                if(null != tempTech3)
                {
                    itemInfo.taskId = tempTech3.id;
                    itemInfo.level = tempTech3.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level3 = itemInfo.level;
                
                itemInfo.maxLevel = 
                    dataManager.getTechImplantationUpgrade(false).getRowCount();
                
                if(level3 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechImplantationUpgrade(false).getResource(level3+1).effect;
                }
                else if(level3 > 0 && level3 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechImplantationUpgrade(false).getResource(level3).effect;
                    itemInfo.nextValue = dataManager.getTechImplantationUpgrade(false).getResource(level3+1).effect;
                }
                else if(level3 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechImplantationUpgrade(false).getResource(level3).effect;
                    itemInfo.nextValue = -1;
                }
                break;
                
            case 4:
                Reward tempTech4 = techList.getItem(4);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 4, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 4;
                itemInfo.name = this.getString(R.string.collegetech_detect);
                itemInfo.description = this.getString(R.string.collegetech_detect_desc);
                
                if(null != tempTech4)
                {
                    itemInfo.taskId = tempTech4.id;
                    itemInfo.level = tempTech4.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level4 = itemInfo.level;
                
                itemInfo.maxLevel = 
                    dataManager.getTechDetectUpgrade(false).getRowCount();
                
                if(level4 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechDetectUpgrade(false).getResource(level4+1).effect;
                }
                else if(level4 > 0 && level4 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechDetectUpgrade(false).getResource(level4).effect;
                    itemInfo.nextValue = dataManager.getTechDetectUpgrade(false).getResource(level4+1).effect;
                }
                else if(level4 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechDetectUpgrade(false).getResource(level4).effect;
                    itemInfo.nextValue = -1;
                }
                break;
                
            case 5:
                Reward tempTech5 = techList.getItem(5);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 5, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 5;
                itemInfo.name = this.getString(R.string.collegetech_marching);
                itemInfo.description = this.getString(R.string.collegetech_marching_desc);
                
                if(null != tempTech5)
                {
                    itemInfo.taskId = tempTech5.id;
                    itemInfo.level = tempTech5.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level5 = itemInfo.level;
                
                itemInfo.maxLevel = 
                    dataManager.getTechMarchingUpgrade(false).getRowCount();
                
                if(level5 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechMarchingUpgrade(false).getResource(level5+1).effect;
                }
                else if(level5 > 0 && level5 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechMarchingUpgrade(false).getResource(level5).effect;
                    itemInfo.nextValue = dataManager.getTechMarchingUpgrade(false).getResource(level5+1).effect;
                }
                else if(level5 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechMarchingUpgrade(false).getResource(level5).effect;
                    itemInfo.nextValue = -1;
                }
                break;
                
            case 6:
                Reward tempTech6 = techList.getItem(6);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 6, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 6;
                itemInfo.name = this.getString(R.string.collegetech_atk);
                itemInfo.description = this.getString(R.string.collegetech_atk_desc);
                
                if(null != tempTech6)
                {
                    itemInfo.taskId = tempTech6.id;
                    itemInfo.level = tempTech6.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level6 = itemInfo.level;
                
                itemInfo.maxLevel = 
                    dataManager.getTechAtkUpgrade(false).getRowCount();
                
                if(level6 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechAtkUpgrade(false).getResource(level6+1).effect;
                }
                else if(level6 > 0 && level6 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechAtkUpgrade(false).getResource(level6).effect;
                    itemInfo.nextValue = dataManager.getTechAtkUpgrade(false).getResource(level6+1).effect;
                }
                else if(level6 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechAtkUpgrade(false).getResource(level6).effect;
                    itemInfo.nextValue = -1;
                }
                break;
                
            case 7:
                Reward tempTech7 = techList.getItem(7);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 7, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 7;
                itemInfo.name = this.getString(R.string.collegetech_defence);
                itemInfo.description = this.getString(R.string.collegetech_defence_desc);
                
                if(null != tempTech7)
                {
                    itemInfo.taskId = tempTech7.id;
                    itemInfo.level = tempTech7.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level7 = itemInfo.level;
                
                itemInfo.maxLevel = 
                    dataManager.getTechDefenceUpgrade(false).getRowCount();
                
                if(level7 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechDefenceUpgrade(false).getResource(level7+1).effect;
                }
                else if(level7 > 0 && level7 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechDefenceUpgrade(false).getResource(level7).effect;
                    itemInfo.nextValue = dataManager.getTechDefenceUpgrade(false).getResource(level7+1).effect;
                }
                else if(level7 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechDefenceUpgrade(false).getResource(level7).effect;
                    itemInfo.nextValue = -1;
                }
                break;
                
            // Tech index 8: initViews shows its values as plain numbers, while every other tech
            // shows a percentage.
            case 8:
                Reward tempTech8 = techList.getItem(8);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 8, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 8;
                itemInfo.name = this.getString(R.string.collegetech_city_defense);
                itemInfo.description = this.getString(R.string.collegetech_city_defense_desc);
                
                if(null != tempTech8)
                {
                    itemInfo.taskId = tempTech8.id;
                    itemInfo.level = tempTech8.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level8 = itemInfo.level;
                
                itemInfo.maxLevel = 
                    dataManager.getTechCityDefenseUpgrade(false).getRowCount();
                
                if(level8 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechCityDefenseUpgrade(false).getResource(level8+1).effect;
                }
                else if(level8 > 0 && level8 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechCityDefenseUpgrade(false).getResource(level8).effect;
                    itemInfo.nextValue = dataManager.getTechCityDefenseUpgrade(false).getResource(level8+1).effect;
                }
                else if(level8 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechCityDefenseUpgrade(false).getResource(level8).effect;
                    itemInfo.nextValue = -1;
                }
                break;
                
            // Last index. With itemCount at 10, cases 0 to 9 cover every loop pass, so each row is
            // filled by exactly one case.
            case 9:
                Reward tempTech9 = techList.getItem(9);
                
                task.id = 0;
                task.buildingId = 0;
                queue.findUpgrade(-1, UpgradeType.TECH, 9, task);
                itemInfo.taskId = task.id;
                itemInfo.techType = 9;
                itemInfo.name = this.getString(R.string.collegetech_coinage);
                itemInfo.description = this.getString(R.string.collegetech_coinage_desc);
                
                if(null != tempTech9)
                {
                    itemInfo.taskId = tempTech9.id;
                    itemInfo.level = tempTech9.count;
                }
                else
                {
                    itemInfo.level = 0;
                }
                
                int level9 = itemInfo.level;
                
                itemInfo.maxLevel = 
                    dataManager.getTechCoinageUpgrade(false).getRowCount();
                
                if(level9 <= 0)
                {
                    itemInfo.currentValue = 0;
                    itemInfo.nextValue = dataManager.getTechCoinageUpgrade(false).getResource(level9+1).effect;
                }
                else if(level9 > 0 && level9 < itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechCoinageUpgrade(false).getResource(level9).effect;
                    itemInfo.nextValue = dataManager.getTechCoinageUpgrade(false).getResource(level9+1).effect;
                }
                else if(level9 >= itemInfo.maxLevel)
                {
                    itemInfo.currentValue = dataManager.getTechCoinageUpgrade(false).getResource(level9).effect;
                    itemInfo.nextValue = -1;
                }
                break;
            }
            
            // Running state comes only from the queue task found in the case, not from the reward
            // entry. Remaining seconds use the same duration-minus-elapsed formula as the header
            // timer and are clamped at 0.
            if(task.id > 0)
            {
                itemInfo.status = 1;
                
                long start = task.startTime;
                
                long now = System.nanoTime() / 1000000;
                
                int seconds = (int)((task.endTime - (now - start)) / 1000);
                
                if(seconds <= 0)
                {
                    seconds=0;
                }
                
                itemInfo.remainingSeconds = seconds;                 
            }
            else
            {
                itemInfo.status = 0;
                itemInfo.remainingSeconds = 0;
            }
            
            items.add(itemInfo);
        }
    }
    
    /**
     * Packs the four fields into a message obtained from this screen's handler and queues it
     * there. The handler decides how the message is processed.
     */
    public void sendMessage(int msgId, int arg1, int arg2, Object obj)
    {
        Message outMsg = handler.obtainMessage();
        outMsg.what = msgId;
        outMsg.arg1 = arg1;
        outMsg.arg2 = arg2;
        outMsg.obj = obj;

        handler.sendMessage(outMsg);
    }
    
    /**
     * Dispatches network results by message code. Code 61442 with sub-code 72 goes to
     * onSpeedupResult, with the payload and the status taken from arg2. Code 61446 goes to
     * showWarningIfTop. Any other code or sub-code returns false.
     */
    @Override
    public boolean handle(Message msg)
    {
        boolean result = false;
        
        switch(msg.what)
        {
        case 61442:
        {
            switch(msg.arg1)
            {
            case 72:
                result = onSpeedupResult(
                    (ProfileSummary)msg.obj, msg.arg2);
                break;
            }
            break;
        }
          case 61446:
          {
              result = showWarningIfTop();
              break;
          }
          
        }
        
        return result;
    }
    
    /**
     * Reacts to a speedup reply, and every path returns true. With a payload and status 0, a
     * header id different from cachedInfo.id is matched against each row's taskId, and the screen
     * is rebuilt on the first match. An id equal to cachedInfo.id rebuilds the screen directly. A
     * null payload or a non-zero status changes nothing.
     */
    protected boolean onSpeedupResult(ProfileSummary s, int result)
    {
        boolean ret = false;
        
        if((null != s) && (0 == result))
        {
            if(s.getHeader().getId() != cachedInfo.id)
            {
                for(int i=0;i<items.size();i++)
                {
                    CollegeGuiderState itemInfo = (CollegeGuiderState)items.get(i);
                    
                    if(s.getHeader().getId() == itemInfo.taskId)
                    {
                        // setupView clears and refills items, so the loop stops after the first
                        // match.
                        setupView();
                        ret = true;
                        
                        break;
                    }
                }
                
                return true;
            }
            
            setupView();
        }
        
        ret = true;
        return ret;
    }
    
    /**
     * Pads values below 10 with a leading zero for the hh:mm:ss fields, e.g. 7 gives "07" and 42
     * gives "42".
     */
    public String formatTwoDigits(int i)
    {
        String ret = "";
        if(i < 10)
            ret = "0" + Integer.toString(i);
        else 
            ret = Integer.toString(i);
        return ret;
    }
    /**
     * Re-reads each row's tech upgrade from the queue by techType and overwrites taskId, status
     * and remainingSeconds; levels and effect values stay as loaded. taskId therefore takes the
     * queue id, or 0 if the lookup fills nothing, even where loadTechItems had set it from the
     * reward list.
     */
    public void refreshItemStates()
    {
        QueueManager queue = GameContext.getInstance().getQueueManager();
        
        for(int i=0;i<items.size();i++)
        {
            CollegeGuiderState  itemInfo = (CollegeGuiderState)items.get(i);
            int tType = itemInfo.techType;
            
            UpgradeTask iObj = new UpgradeTask();
            iObj.id = 0;
            iObj.buildingId = 0;
            queue.findUpgrade(-1, UpgradeType.TECH, tType, iObj);
            
            itemInfo.taskId = iObj.id;
            
            if(iObj.id > 0)
            {
                itemInfo.status = 1;
                
                long start = iObj.startTime;
                
                long now = System.nanoTime() / 1000000;
                
                int seconds = (int)((iObj.endTime - (now - start)) / 1000);
                
                if(seconds <= 0)
                {
                    seconds=0;
                }
                
                itemInfo.remainingSeconds = seconds;               
            }
            else
            {
                itemInfo.status = 0;
                itemInfo.remainingSeconds = 0;
            }
        }
    }
    
    /**
     * Appends a percent sign, e.g. 15 gives "15%".
     */
    public String formatPercent(int i)
    {
        return Integer.toString(i) + "%";
    }
    /**
     * Inflates one row per item into the scroll container, then fills the header level texts and
     * the building upgrade timer. items must already be loaded by loadTechItems. The row TextViews
     * stored here are the ones updateTimers rewrites later. setupView calls setContentView before
     * it, so each rebuild starts from a freshly inflated layout.
     */
    public void initViews()
    {
        scrollView = (ScrollView)findViewById(R.id.tech_guider_scroll);
        
        LinearLayout layout = (LinearLayout)findViewById(R.id.tech_guider_scroll_inner);
        
        for(int i=0;i<items.size();i++)
        {
            View v = getLayoutInflater().inflate(R.layout.collegeguider_item, null);
            
            ImageView image = (ImageView)v.findViewById(R.id.collegetech_image);
            // Icon chosen by row index, which matches techType because loadTechItems uses the
            // index as techType.
            image.setImageResource(iconIds[i]);
            TextView nameField = (TextView)v.findViewById(R.id.collegetech_name);
            TextView levelField = (TextView)v.findViewById(R.id.collegetech_level);
            TextView descField = (TextView)v.findViewById(R.id.collegetech_desc);
            TextView materialNeededField = (TextView)v.findViewById(R.id.collegetech_material_needed);
            LinearLayout timeLayout = (LinearLayout)v.findViewById(R.id.collegetech_time_layout);
            TextView notOpenedDesc = (TextView)v.findViewById(R.id.collegetech_not_opened);
            TextView currentLevelDesc = (TextView)v.findViewById(R.id.collegetech_current_level_text);
            TextView nextLevelDesc = (TextView)v.findViewById(R.id.collegetech_next_level_text);
            LinearLayout dtimeLayout = (LinearLayout)v.findViewById(R.id.collegetech_dtime_layout);
            
            ((CollegeGuiderState)items.get(i)).hourText = (TextView)v.findViewById(R.id.collegetech_hour);
            ((CollegeGuiderState)items.get(i)).minuteText = (TextView)v.findViewById(R.id.collegetech_minute);
            ((CollegeGuiderState)items.get(i)).secondText = (TextView)v.findViewById(R.id.collegetech_second);
            
            Button upgradeNow = (Button)v.findViewById(R.id.collegetech_upgrade);
            if (0 == i)
            {
                this.firstButton = upgradeNow;
            }
            
            int buildingType = ((CollegeGuiderState)items.get(i)).techType;
            int currentLevel = ((CollegeGuiderState)items.get(i)).level;
            int reqLevel = ((CollegeGuiderState)items.get(i)).maxLevel;
            int status = ((CollegeGuiderState)items.get(i)).status;
            
            nameField.setText(((CollegeGuiderState)items.get(i)).name);
            levelField.setText( formatInt(currentLevel));
            
            // The button's view id becomes the techType, e.g. 3 for the fourth row, so the tech
            // index travels with the clicked view.
            upgradeNow.setId(buildingType);
            
            // Idle rows: a blue button for a tech at level 1 or more, green for level 0, the
            // countdown area hidden, and the upgrade listener attached.
            if(status == 0)
            {
                if(currentLevel > 0)
                {
                    upgradeNow.setBackgroundResource(R.drawable.bigbutton_blue);
                }
                else
                {
                    upgradeNow.setBackgroundResource(R.drawable.bigbutton_green);
                }
                
                dtimeLayout.setVisibility(View.GONE);
                
                upgradeNow.setOnClickListener(new CollegeGuiderButtonListener(this));
            }
            else if(1 == status)
            {
                // Running rows get a grey button, a countdown filled from remainingSeconds and the
                // view listener instead. The countdown area stays visible.
                upgradeNow.setBackgroundResource(R.drawable.bigbutton_grey);
                
                float f = ((CollegeGuiderState)items.get(i)).remainingSeconds / 1.0f;
                CollegeGuiderCountdown t = new CollegeGuiderCountdown(this, (int)f);
                
                ((CollegeGuiderState)items.get(i)).hourText.setText(formatTwoDigits(t.hours));
                ((CollegeGuiderState)items.get(i)).minuteText.setText(formatTwoDigits(t.minutes));
                ((CollegeGuiderState)items.get(i)).secondText.setText(formatTwoDigits(t.seconds));
                
                upgradeNow.setOnClickListener(new CollegeGuiderViewListener(this));
            }
            
            // Index 8 shows its values as plain numbers; every other tech shows them with a
            // percent sign.
            if(buildingType == 8)
            {
                descField.setText(((CollegeGuiderState)items.get(i)).description);
                materialNeededField.setText( formatInt(((CollegeGuiderState)items.get(i)).currentValue));
                
                // At or past maxLevel the row shows the max text and hides the next value, the
                // current label and the button.
                if(currentLevel >= reqLevel)
                {
                    notOpenedDesc.setText(this.getString(R.string.collegetech_upgrade_max));
                    notOpenedDesc.setTextColor(getResources().getColor(R.color.brown));
                    
                    nextLevelDesc.setVisibility(View.GONE);
                    
                    upgradeNow.setVisibility(View.GONE);
                    
                    currentLevelDesc.setVisibility(View.GONE);
                }
                else
                {
                    nextLevelDesc.setText( formatInt(((CollegeGuiderState)items.get(i)).nextValue));
                }
            }
            else
            {
                descField.setText(((CollegeGuiderState)items.get(i)).description);
                materialNeededField.setText( formatPercent(((CollegeGuiderState)items.get(i)).currentValue));
                
                if(currentLevel >= reqLevel)
                {
                    notOpenedDesc.setText(this.getString(R.string.collegetech_upgrade_max));
                    notOpenedDesc.setTextColor(getResources().getColor(R.color.brown));
                    
                    currentLevelDesc.setVisibility(View.GONE);
                    
                    nextLevelDesc.setVisibility(View.GONE);
                    
                    upgradeNow.setVisibility(View.GONE);
                }
                else
                {
                    nextLevelDesc.setText( formatPercent(((CollegeGuiderState)items.get(i)).nextValue));
                }
            }

            layout.addView(v);
        }
        
        TextView currentLevelNumber = (TextView)findViewById(R.id.collegeguider_current_level_number);
        TextView currentLevelField = (TextView)findViewById(R.id.collegeguider_current_level_text);
        TextView nextLevelNumber = (TextView)findViewById(R.id.collegeguider_next_level_number);
        TextView nextLevelField = (TextView)findViewById(R.id.collegeguider_next_level_text);
        
        currentLevelNumber.setText(formatInt(currentLevel));
        
        // Header next level: for currentLevel 4 and maxLevel 10 the college record for level 5 is
        // shown. At currentLevel 10 the max text replaces it.
        if(currentLevel <= maxLevel-1)
        {
            int tLevel = currentLevel + 1;
            nextLevelField.setText(formatPercent(dataManager.getCollegeLevel(false).getRecord(tLevel).value));
        }
        else
        {
            nextLevelNumber.setText(getString(R.string.collegeguider_max));
            nextLevelNumber.setTextColor(getResources().getColor(R.color.brown));
            
            nextLevelField.setVisibility(View.GONE);
        }
            
        // levelData was read for currentLevel before this method ran.
        currentLevelField.setText(formatPercent(levelData.value));
        
        LinearLayout time = (LinearLayout)findViewById(R.id.collegeguider_time_layout);
        hoursText = (TextView)findViewById(R.id.collegeguider_hour);
        minutesText = (TextView)findViewById(R.id.collegeguider_minute);
        secondsText = (TextView)findViewById(R.id.collegeguider_second);
        // Local button that drives the building upgrade. It is a separate variable from the
        // upgradeButton field.
        Button upgradeButton = (Button)findViewById(R.id.button_upgrade);
        
        UpgradeTask task = new UpgradeTask();
        task.id = 0;
        task.buildingId = 0;

        QueueManager queue = GameContext.getInstance().getQueueManager();
        // Same building lookup as in updateTimers. Its result sets building.slot, which switches
        // updateTimers' header timer on or off.
        queue.findUpgrade(buildingId, UpgradeType.BUILDING, -1, task);
        
        if(task.id <= 0)
        {
            building.slot = 0;
            time.setVisibility(View.GONE);
            
            upgradeButton.setText(R.string.upgrade_now);
            
            // At or above maxLevel the building upgrade button is hidden entirely.
            if(currentLevel >= maxLevel)
            {
                upgradeButton.setVisibility(View.GONE);
            }
        }
        else
        {
            building.slot = 1;
            
            long start = task.startTime;
            
            long now = System.nanoTime() / 1000000;
            
            // Same remaining-time formula as updateTimers, clamped at 0.
            int duration = (int)((task.endTime - (now - start)) / 1000);
            
            if(duration <= 0) duration = 0;
            
            CollegeGuiderCountdown t = new CollegeGuiderCountdown(this, duration);
            
            hoursText.setText(formatTwoDigits(t.hours));
            minutesText.setText(formatTwoDigits(t.minutes));
            secondsText.setText(formatTwoDigits(t.seconds));
            
            // While upgrading, the button becomes a speedup button with its own listener. The idle
            // branch sets no listener here.
            upgradeButton.setText(R.string.speedup);
            upgradeButton.setOnClickListener(new CollegeGuiderClickListener(this));
        }
        
        // Posted to the scroll view, so it runs on the UI thread after initViews returns.
        scrollView.post(new CollegeGuiderScrollTask(this));
    }
    
    /**
     * Returns the on-screen rectangle of a button for the guide. Type 16 selects row 0's upgrade
     * button and type 18 the button held in the upgradeButton field; any other type returns null.
     * Sizes and positions are only meaningful once the views have been laid out.
     */
    public ViewRect getButtonBounds(int buttonType)
    {
        ViewRect b = null;
        int[] location = new int[2];
        
        if (16 == buttonType)
        {
            b = new ViewRect();
            
            firstButton.getLocationOnScreen(location);
            b.width = firstButton.getWidth();
            b.height = firstButton.getHeight();
            b.x = location[0];
            b.y = location[1];
        }
        else if (18 == buttonType)
        {
            b = new ViewRect();
            
            upgradeButton.getLocationOnScreen(location);
            b.width = upgradeButton.getWidth();
            b.height = upgradeButton.getHeight();
            b.x = location[0];
            b.y = location[1];
        }
        
        return b;
    }
    
    /**
     * Rebuilds the whole screen from a fresh layout. It rewires the back button, re-reads the
     * building node, its level record and the reward list, then reloads the items and views.
     * maxLevel keeps the value set in onCreate.
     */
    public void setupView()
    {
        setContentView(R.layout.collegeguider);
        
        Button backButton = (Button)findViewById(R.id.collegeguider_back);
        backButton.setOnClickListener(new CollegeGuiderExitListener(this));
        this.upgradeButton = backButton;

        // buildingId must name a node in the town, because its level is read from the result
        // straight away.
        building = gameManager.getTown().findNode(buildingId);
        currentLevel = building.level;
        levelData = dataManager.getCollegeLevel(false).getRecord(currentLevel);
        techList = gameManager.getRewardList();
        
        loadTechItems();
        
        initViews();
    }
    
    /**
     * Refreshable callback. It queues message code 4 on the handler instead of touching views
     * directly, so the work runs on the handler's looper.
     */
    @Override
    public void refresh()
    {
        Message outMsg = handler.obtainMessage();
        outMsg.what = 4;
        handler.sendMessage(outMsg);
    }
    
    /**
     * Full teardown: cancels the periodic task, unregisters from GameRequests, closes the guide
     * entry, then finishes through the static instance and clears it. It must run while instance
     * is set, since finish is called on it.
     */
    public void exitGuider()
    {
        GameContext.getInstance().getTaskManager().cancelTask("academyupgrading");
        
        GameRequests.removeListener(this);
        
        GuideRegistry registry = GuideRegistry.getInstance();
        registry.closeGuide("CollegeGuider");
        
        instance.finish();
        instance = null;
    }
    
    /**
     * A RESULT_OK return for request code 1 rebuilds the screen so it shows current data. Every
     * other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch(resultCode)
        {
        case RESULT_OK:
            if(1 == requestCode)
            {
                setupView();
            }
            break;
            
        default:
            
            break;
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
    
    /**
     * Order matters here. The intent extras give buildingId; the layout must be set before
     * initViews looks up views; maxLevel must be read before initViews compares levels. The
     * listener, the "academyupgrading" task and the guide are registered last, after the views
     * they update exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Guide start parameters from the intent extra "StartGuideParam". They are null when the
        // extra is absent and are handed on to the guide registry.
        startParam = (StartGuideParam)getIntent().getSerializableExtra(
            "StartGuideParam");
        
        buildingId = getIntent().getLongExtra(buildingKey, 0);
        setContentView(R.layout.collegeguider);
        
        instance = this;
        
        Button backButton = (Button)findViewById(R.id.collegeguider_back);
        this.upgradeButton = backButton;
        
        building = gameManager.getTown().findNode(buildingId);
        currentLevel = building.level;
        levelData = dataManager.getCollegeLevel(false).getRecord(currentLevel);
        
        maxLevel = 
            dataManager.getBuildingDesc(false).getEntry(9).level;
        techList = gameManager.getRewardList();
        
        loadTechItems();
        
        initViews();
        
        GameRequests.addListener(this);
        UpdateTask updateTask = new UpdateTask(this);
        // Scheduled under the same name that exitGuider and the back key cancel. Both timing
        // arguments are 1000.
        scheduler.addTask("academyupgrading", updateTask, 1000, 1000);
        
        GuideRegistry registry = GuideRegistry.getInstance();
        registry.openGuide(this, startParam, "CollegeGuider");
    }
    
    /**
     * On back, performs the same teardown as exitGuider, then sets RESULT_CANCELED and finishes.
     * The event is still passed to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        { 
            GameRequests.removeListener(this);
            scheduler.cancelTask("academyupgrading");
            GuideRegistry.getInstance().closeGuide("CollegeGuider");
            instance = null;

            setResult(RESULT_CANCELED, null);
            finish();
        }
        
        return super.onKeyDown(keyCode, event);
    }
}
