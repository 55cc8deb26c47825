/*
 * Shows an academy building's level, its bonus and eleven technology rows, each with its current
 * and next effect and, while queued, a countdown. onCreate reads the building and the config
 * tables. loadItems then fills one holder per technology from the reward list and the upgrade
 * queue, and buildView inflates the rows and the academy's own upgrade panel from those holders. A
 * scheduled task is handed the activity, refresh posts to the handler, and updateTimers recomputes
 * the remaining seconds from the queue without rebuilding views. Network replies arrive through
 * handle, and a matching upgrade reply triggers reload, which repeats the load-and-build sequence.
 */
package com.evnomex.activity;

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

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IndexedIntRecord;
import com.evnomex.model.AppConfig;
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

public class AcademyActivity extends BaseActivity implements Refreshable, MessageHandler {
	private String sourceTag = "jdoe";
	
	/**
	 * Academy node in the town, looked up by buildingId. Its level selects the config records, and
	 * its slot field is set to 1 by buildView while a building upgrade is queued and 0 otherwise;
	 * updateTimers reads and clears it.
	 */
	private BuildingNode building;
	
	/**
	 * Academy table record for the current level; buildView shows its value as the academy bonus
	 * percentage.
	 */
	private IndexedIntRecord academyConfig;
	
	/**
	 * Reward list that gives each technology's Reward by index; loadItems treats a null entry as
	 * grade 0.
	 */
	private RewardList techManager;
	
	private ConfigTables gameData = ConfigTables.getInstance();
	
	/**
	 * Id from the launching intent, kept so reload and the queue lookups can find the same node
	 * again.
	 */
	long buildingId;
	
	String buildingIdKey = "buildingID";
	
	String speedupIdKey = "speedupID"; 
	
	String speedupBuildingIdKey = "speedupBuildingID"; 
	
	String speedupTypeIndexKey = "speedupTypeIndex"; 
	
	/**
	 * Copy of building.level taken at load time; reload takes it again after an upgrade reply.
	 */
	int level;
	
	private GameContext gameManager = GameContext.getInstance();
	
	int selectedIndex = 0;
	
	/**
	 * Highest academy level, read only in onCreate; at or above it the level-up button and the
	 * next-bonus value are hidden.
	 */
	int maxLevel = 0;
	
	/**
	 * Receives the message with what set to 4 that refresh posts.
	 */
	private AcademyHandler handler = new AcademyHandler(this);
	
	/**
	 * Shared task manager holding the "academyupgrading" task; onCreate adds it under that key,
	 * and onKeyDown and onDestroy cancel it under the same key.
	 */
	TaskManager scheduler = GameContext.getInstance().getTaskManager();
	
	ScrollView scrollView;
	
	/**
	 * Holds AcademyItemViewHolder objects in technology order, so list position i equals the
	 * holder's index and picks iconIds[i] in buildView.
	 */
	private ArrayList items = new ArrayList();
	
	/**
	 * Result of the latest building-upgrade lookup in updateTimers; onUpgradeResult compares
	 * incoming reply ids against its id.
	 */
	private UpgradeTask upgradeInfo = new UpgradeTask();
	
	/**
	 * Number of rows loadItems builds; it must not exceed the 11 entries of iconIds, because
	 * buildView indexes that array by row position.
	 */
	private int itemCount =  11;
	
	/**
	 * Row icons, matched by position to the switch cases 0 to 10 in loadItems.
	 */
	private int[] iconIds = {
		R.drawable.military_science_acfen,
		R.drawable.training_acfen,
		R.drawable.military_strength_acfen,
		R.drawable.troops_mod_acfen,
		R.drawable.occupy_city_acfen,
		R.drawable.speed_of_march_acfen,
		R.drawable.attack_storage_acfen,
		R.drawable.defense_storage_acfen,
		R.drawable.defensive_weapons_acfen,
		R.drawable.trade_acfen,
		R.drawable.pathfinding_acfen
	}; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// When the app hasn't started, the activity finishes at once and none of the setup below
		// runs, so building, items and the timer views stay unset.
		if (!AppConfig.started)
		{
			this.finish();
		}
		else
		{	
			setContentView(R.layout.academy);
			
			Button btnHelp = (Button)findViewById(R.id.academy_btnHelp);
			btnHelp.setOnClickListener(new AcademyHelpClickListener(this));
			
			Button btnClose = (Button)findViewById(R.id.btnClose);
			btnClose.setOnClickListener(new AcademyCloseListener(this));
			btnClose.getWindowToken();
			
			// The launching intent must carry the building id under buildingIdKey; getExtras
			// returns null when the intent has no extras at all.
			this.buildingId = this.getIntent().getExtras().getLong(buildingIdKey);
			this.building = this.gameManager.getTown().findNode(this.buildingId);
					
			// The level has to be read before the academy record is fetched for it, since
			// getRecord is indexed by that level.
			this.level = this.building.level;	
			this.academyConfig = this.gameData.getCollegeLevel(false).getRecord(this.level);
			// The maximum academy level is taken from the level field of a fixed
			// building-description entry.
			this.maxLevel = this.gameData.getBuildingDesc(false).getEntry(9).level;
			
			// techManager must be set before loadItems, which reads it. loadItems must run before
			// buildView, which inflates one row per holder and binds the timer views.
			this.techManager = this.gameManager.getRewardList();
			loadItems();
			
			buildView();
			// Registered here and removed on the back key or when the activity is destroyed.
			GameRequests.addListener(this);
			
			// The activity itself is given to the update task, which is registered under
			// "academyupgrading" with both timing arguments at 1000, after buildView has bound the
			// views that updateTimers writes.
			UpdateTask updater = new UpdateTask(this);
			scheduler.addTask("academyupgrading", updater, 1000, 1000);	
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onDestroy() {
		// Repeats the listener removal and task cancel from onKeyDown so that closes other than
		// the back key also stop the replies and the task.
		GameRequests.removeListener(this);
		scheduler.cancelTask("academyupgrading");
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{
		// Back key: cleans up, returns RESULT_CANCELED and finishes; super.onKeyDown still runs
		// afterwards for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			GameRequests.removeListener(this);
			scheduler.cancelTask("academyupgrading");
			setResult(RESULT_CANCELED, null);
			AcademyActivity.this.finish();
		}
		
		return super.onKeyDown(keyCode, msg);
	}
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK for request code 1 rebuilds the screen from fresh game state; a cancelled
		// result or any other request code changes nothing.
		switch (resultCode)
		{
		case RESULT_OK:
			if (1 == requestCode)
			{
				reload();
			}
			break;
		case RESULT_CANCELED:
			break;			
		}
	}
	
	public String formatNumber(int number){
		return Integer.toString(number);
	}
	public String formatPercent(int percent){
		return Integer.toString(percent) + "%";
	}
	/**
	 * Pads to two digits for the timer fields, e.g. 5 gives "05" and 42 gives "42"; callers clamp
	 * seconds at zero first, so no negative value reaches it.
	 */
	public String formatTwoDigits(int number)
	{
		return number < 10 ? "0" + Integer.toString(number) : Integer.toString(number);		
	}
	/**
	 * Linear scan by holder index, which equals list position after loadItems, so valid types are
	 * 0 to 10; returns null when no holder matches, and callers must check for that.
	 */
	public AcademyItemViewHolder findItem(int type)
	{
		for (int i = 0; i < this.items.size(); i++)
		{
			AcademyItemViewHolder item = (AcademyItemViewHolder)this.items.get(i);
			if (item.index == type)
			{
				return item;
			}
		}	
		return null;
	}
	/**
	 * Re-reads the node, level, academy record and reward list, then reruns loadItems and
	 * buildView in that order; maxLevel is not re-read.
	 */
	public void reload()
	{
		this.building = this.gameManager.getTown().findNode(this.buildingId);	
		this.level = this.building.level;	
		this.academyConfig = this.gameData.getCollegeLevel(false).getRecord(this.level);
		this.techManager = this.gameManager.getRewardList();
		loadItems();
		buildView();
	}
	/**
	 * Recomputes each holder's queue state without touching views: cost becomes 1 and level the
	 * remaining seconds when the queue holds a tech upgrade for that index, otherwise both become
	 * 0.
	 */
	public void refreshItemStates()
	{
		QueueManager queue = GameContext.getInstance().getQueueManager();
		
		for (int i = 0; i < this.items.size(); i++)
		{
			AcademyItemViewHolder item = (AcademyItemViewHolder)this.items.get(i);
			int type = item.index;
			
			// id and progress are zeroed first so that, unless findUpgrade fills the task, id
			// stays 0 and the row counts as idle.
			UpgradeTask upgrade = new UpgradeTask();
			upgrade.id = 0;
			upgrade.progress = 0;
			queue.findUpgrade(-1, UpgradeType.TECH, type, upgrade);
			
			item.startTime = upgrade.id;
			if (upgrade.id > 0)
			{
				item.cost = 1;
				long nowStart = upgrade.startTime;
				long curTime = System.nanoTime();
				// startTime is compared with nanoTime in milliseconds, so it holds a millisecond
				// stamp on the nanoTime clock. Example: duration 90000 ms and 30000 ms elapsed
				// leave (90000 - 30000) / 1000 = 60 s.
				long diffNotes = (long)curTime/1000000 - nowStart;				
				int totalAmount = (int)upgrade.endTime;
				// endTime is cast to int and the division truncates, e.g. 90000 ms total with
				// 30500 ms elapsed gives 59500 / 1000 = 59 s.
				int leftAmount = (int)((totalAmount - diffNotes)/1000);
				if (leftAmount <= 0)
				{
					leftAmount = 0;
				}
				
				item.level = leftAmount;
			}
			else
			{
				item.cost = 0;
				item.level = 0;
			}
		}
	}
	/**
	 * Precondition: buildView has run, since this writes to the row timer views stored on the
	 * holders and to hoursView, minutesView and secondsView. It refreshes the queue state first,
	 * then rewrites the hours, minutes and seconds of each upgrading row.
	 */
	final void updateTimers()
	{		
		int totalAmount = 0;		
		refreshItemStates();
		
		for (int i = 0; i < this.items.size(); i++)
		{
			if (1 == ((AcademyItemViewHolder)this.items.get(i)).cost)
			{
				int leftTime = ((AcademyItemViewHolder)this.items.get(i)).level;				
				// A row that has reached zero shows 00 00 00 and loses its upgrading flag for this
				// tick; the next refreshItemStates call sets the flag again from the queue, and
				// the row layout stays as built until a rebuild.
				if (leftTime <= 0)
				{
					((AcademyItemViewHolder)this.items.get(i)).cost = 0;
					leftTime = 0;
				}
				
				AcademyDurationParts parts = new AcademyDurationParts(this, leftTime);
				((AcademyItemViewHolder)this.items.get(i)).titleText.setText(formatTwoDigits(parts.hours));
				((AcademyItemViewHolder)this.items.get(i)).costText.setText(formatTwoDigits(parts.minutes));
				((AcademyItemViewHolder)this.items.get(i)).statusText.setText(formatTwoDigits(parts.seconds));
			}
		}
		
		// The academy countdown runs only while slot is 1, which buildView sets when it finds a
		// queued building upgrade.
		if (this.building.slot == 1)
		{
			QueueManager queue = GameContext.getInstance().getQueueManager();
			
			// A fresh task on every tick, so onUpgradeResult always compares against the latest
			// building queue id.
			this.upgradeInfo = new UpgradeTask();
			this.upgradeInfo.id = 0;
			this.upgradeInfo.progress = 0;
			queue.findUpgrade(this.buildingId, UpgradeType.BUILDING, -1, this.upgradeInfo);
			
			if (this.upgradeInfo.id > 0)
			{
				long nowStart = this.upgradeInfo.startTime;
				long curTime = System.nanoTime();
				long diffNotes = (long)curTime/1000000 - nowStart;
				
				int leftAmount = (int)((this.upgradeInfo.endTime - diffNotes)/1000);
				// With no time left or no queue entry, slot drops to 0 and totalAmount stays 0, so
				// the panel shows 00 00 00 once and later ticks skip this block.
				if (leftAmount <= 0)
				{
					this.building.slot = 0;
				}
				else
				{
					totalAmount = leftAmount;
				}
			}
			else
			{
				this.building.slot = 0;
			}
			
			AcademyDurationParts parts = new AcademyDurationParts(this, totalAmount);
			this.hoursView.setText(formatTwoDigits(parts.hours));
			this.minutesView.setText(formatTwoDigits(parts.minutes));
			this.secondsView.setText(formatTwoDigits(parts.seconds));
		}
	}	
	/**
	 * Academy-level timer views bound in buildView; they are null until buildView has run.
	 */
	private TextView hoursView;
	private TextView minutesView;
	private TextView secondsView;	
	/**
	 * Acts only on a non-null summary with result 0, and reloads at most once. It returns true in
	 * every case, so handle reports each routed message as handled even when no id matched.
	 */
	protected boolean onUpgradeResult(ProfileSummary summary, int result)
	{	
		if (summary != null && result == 0)
		{
			// The reply id is checked against the building upgrade first and then against each
			// tech row's queue id; a row that isn't queued holds 0 there.
			if (summary.getHeader().getId() == this.upgradeInfo.id)
			{
				reload();
			}
			else
			{
				for (int i = 0; i < this.items.size(); i++)
				{
					AcademyItemViewHolder item = (AcademyItemViewHolder)this.items.get(i);
					// startTime holds the queue id, as set by loadItems and refreshItemStates.
					if (summary.getHeader().getId() == item.startTime)
					{
						reload();
						break;
					}
				}
			}
		}	
		return true;		
	}

	/**
	 * Clears the container and re-inflates every row, so a second call from reload replaces the
	 * rows instead of appending to them. It then fills the academy header and its upgrade panel
	 * from the queue.
	 */
	public void buildView(){	
		this.scrollView = (ScrollView)findViewById(R.id.scrollView);
		LinearLayout container = (LinearLayout)findViewById(R.id.innerContainer);
		container.removeAllViews();
		for(int i = 0; i < this.items.size(); i++){
			View view = getLayoutInflater().inflate(R.layout.academy_tab_item, null);			
			ImageView icon = (ImageView)view.findViewById(R.id.academy_tab_icon);
			// Icons are picked by row position, which is why items must stay in case order 0 to
			// 10.
			icon.setImageResource(this.iconIds[i]);	
			
			TextView txtTitle = (TextView)view.findViewById(R.id.academy_tab_title);
			TextView txtGrade = (TextView)view.findViewById(R.id.academy_tab_grade);
			TextView txtFactor = (TextView)view.findViewById(R.id.academy_tab_factor);
			TextView txtFactorValue = (TextView)view.findViewById(R.id.academy_tab_factor_value);
			
			LinearLayout next = (LinearLayout)view.findViewById(R.id.academy_tab_item_next);
			TextView txtNext = (TextView)view.findViewById(R.id.academy_tab_item_text_next);				
			TextView txtNextValue = (TextView)view.findViewById(R.id.academy_tab_item_value_next);
			TextView txtNextAppend = (TextView)view.findViewById(R.id.academy_tab_item_append);
			
			// The row's hours, minutes and seconds views are stored on its holder so that
			// updateTimers can change them without rebuilding the row.
			LinearLayout upgradeLayout = (LinearLayout)view.findViewById(R.id.upgradeTimerLayout);
			((AcademyItemViewHolder)this.items.get(i)).titleText = (TextView)view.findViewById(R.id.timerHoursView);
			((AcademyItemViewHolder)this.items.get(i)).costText = (TextView)view.findViewById(R.id.timerMinutesView);
			((AcademyItemViewHolder)this.items.get(i)).statusText = (TextView)view.findViewById(R.id.timerSecondsView);			
			Button btnUpgradeSpeedup = (Button)view.findViewById(2131362005);			
			
			int type = ((AcademyItemViewHolder)this.items.get(i)).index;
			// Grade comes from status, the maximum grade from rank (the table's row count) and the
			// upgrading flag from cost, as loadItems set them.
			int grade = ((AcademyItemViewHolder)this.items.get(i)).status;
			int maxGrade = ((AcademyItemViewHolder)this.items.get(i)).rank;
			int isUpgrading = ((AcademyItemViewHolder)this.items.get(i)).cost;
				
		    txtTitle.setText(((AcademyItemViewHolder)this.items.get(i)).label);				    
		    txtGrade.setText(formatNumber(grade));
		    // The button's view id becomes the technology index, e.g. the button in row 5 gets id
		    // 5.
		    btnUpgradeSpeedup.setId(type);
		    // Idle row: the timer is hidden and the button style depends on whether the technology
		    // has any grade yet.
		    if (isUpgrading == 0)
		    {
		    	if (grade > 0)
				{
		    		btnUpgradeSpeedup.setBackgroundResource(R.drawable.m_blue_btn_style);
				}
		    	else
		    	{
		    		btnUpgradeSpeedup.setBackgroundResource(R.drawable.lv_kb_style);
		    	}
		    	upgradeLayout.setVisibility(View.GONE);		    	
		    	btnUpgradeSpeedup.setOnClickListener(new AcademyTechClickListener(this));
		    }
		    else if (1 == isUpgrading)
		    {
		    	upgradeLayout.setVisibility(View.VISIBLE);
		    	btnUpgradeSpeedup.setBackgroundResource(R.drawable.btn_speedup_style);
		    	btnUpgradeSpeedup.setText(R.string.speedup);
		    	
		    	float totalTime = ((AcademyItemViewHolder)this.items.get(i)).level;
		    	int leftAmount = (int)totalTime;
		    	
		    	AcademyDurationParts parts = new AcademyDurationParts(this, leftAmount);
		    	
				((AcademyItemViewHolder)this.items.get(i)).titleText.setText(formatTwoDigits(parts.hours));
				((AcademyItemViewHolder)this.items.get(i)).costText.setText(formatTwoDigits(parts.minutes));
				((AcademyItemViewHolder)this.items.get(i)).statusText.setText(formatTwoDigits(parts.seconds));
		    	
				btnUpgradeSpeedup.setOnClickListener(new AcademyTechSpeedupClickListener(this));
			}
		    
			// type 8 shows plain numbers, all other types show percentages
			if (type == 8) {
				txtFactor.setText(((AcademyItemViewHolder)this.items.get(i)).summary);
				txtFactorValue.setText(formatNumber(((AcademyItemViewHolder)this.items.get(i)).count));
				// At or above the maximum grade, the next-effect line becomes the max-level label
				// and the button is hidden, even on a row that is upgrading.
				if (grade >= maxGrade){
					txtNext.setText(getString(R.string.maxLevel));
					txtNext.setTextColor(getResources().getColor(R.color.forestgreen));
					txtNextAppend.setVisibility(View.GONE);
					txtNextValue.setVisibility(View.GONE);
					btnUpgradeSpeedup.setVisibility(View.GONE);
				}else{
					// position holds the next grade's effect, shown as a plain number for this
					// type.
					txtNextAppend.setText(formatNumber(((AcademyItemViewHolder)this.items.get(i)).position));
				}
			}else{
				txtFactor.setText(((AcademyItemViewHolder)this.items.get(i)).summary);
				txtFactorValue.setText(formatPercent(((AcademyItemViewHolder)this.items.get(i)).count));
				if (grade >= maxGrade){
					txtNext.setText(getString(R.string.maxLevel));
					txtNext.setTextColor(getResources().getColor(R.color.forestgreen));
					txtNextAppend.setVisibility(View.GONE);
					txtNextValue.setVisibility(View.GONE);
					btnUpgradeSpeedup.setVisibility(View.GONE);
				}else{
					// The same next-grade effect, shown as a percentage for every other type.
					txtNextAppend.setText(formatPercent(((AcademyItemViewHolder)this.items.get(i)).position));
				}			
			}
			
			container.addView(view);				
		}
		
		TextView txtAcademyBonus = (TextView)findViewById(R.id.academy_bonus);
		TextView txtLevel = (TextView)findViewById(R.id.academy_level);

		txtLevel.setText(formatNumber(this.level));

		TextView txtNext = (TextView)findViewById(2131361989);				
		TextView txtNextValue = (TextView)findViewById(2131361990);	
		// The next bonus is shown only below the maximum, e.g. with maxLevel 20, level 19 shows
		// record 20 while level 20 hides the value.
		if (this.level <= this.maxLevel - 1){				
			txtNextValue.setText(formatPercent(this.gameData.getCollegeLevel(false).getRecord(this.level + 1).value));				
		}else{
			txtNext.setText(getString(2131231677));
			txtNext.setTextColor(getResources().getColor(R.color.forestgreen));
			txtNextValue.setVisibility(View.GONE);	
		}
		// Current bonus from the record chosen for the current level.
		txtAcademyBonus.setText(formatPercent(this.academyConfig.value));

		LinearLayout upgradeLayout = (LinearLayout)findViewById(R.id.academy_upgrade_timer);
		this.hoursView = (TextView)findViewById(2131361984);
		this.minutesView = (TextView)findViewById(2131361985);
		this.secondsView = (TextView)findViewById(2131361986);		
		Button btnUpgradeSpeedup = (Button)findViewById(R.id.academy_btnUpgrade);
		
		QueueManager queue = GameContext.getInstance().getQueueManager();		
		// Zeroed so that id stays 0 unless findUpgrade fills it with a queued upgrade for this
		// building.
		UpgradeTask upgrade = new UpgradeTask();
		upgrade.id = 0;
		upgrade.progress = 0;
		queue.findUpgrade(this.buildingId, UpgradeType.BUILDING, -1, upgrade);
		
		// No queued upgrade: slot is set to 0, the timer is hidden and the button offers a
		// level-up.
		if (upgrade.id <= 0)
		{
			this.building.slot = 0;
			upgradeLayout.setVisibility(View.GONE);
			btnUpgradeSpeedup.setText(R.string.levelup);			
			btnUpgradeSpeedup.setOnClickListener(new AcademyUpgradeListener(this));			
			
			// no further level-up once the academy has reached its maximum level
			if (this.level >= this.maxLevel)
			{
				btnUpgradeSpeedup.setVisibility(View.GONE);
			}
		}
		else
		{			
			// Upgrade queued: slot 1 lets updateTimers keep counting this panel down.
			upgradeLayout.setVisibility(View.VISIBLE);
			this.building.slot = 1;			
			
			long nowStart = upgrade.startTime;
			long curTime = System.nanoTime();
			long diffNotes = (long)curTime/1000000 - nowStart;
			
			int totalAmount = (int)upgrade.endTime;
			// Same millisecond arithmetic as for the rows, with the remaining whole seconds
			// clamped at zero.
			int leftAmount = (int)((totalAmount - diffNotes)/1000);
			if (leftAmount <= 0)
			{
				leftAmount = 0;
			}	
			
			AcademyDurationParts parts = new AcademyDurationParts(this, leftAmount);
			
			this.hoursView.setText(formatTwoDigits(parts.hours));
			this.minutesView.setText(formatTwoDigits(parts.minutes));
			this.secondsView.setText(formatTwoDigits(parts.seconds));
			btnUpgradeSpeedup.setText(R.string.speedupuping);	
			btnUpgradeSpeedup.setOnClickListener(new AcademySpeedupClickListener(this));
		}
		
		// Posted to the scroll view's queue, so it runs after the current UI work rather than in
		// the middle of the rebuild.
		scrollView.post(new AcademyScrollRestoreRunnable(this));
	}
	
	/**
	 * Rebuilds the holder list from scratch, one switch case per technology. Each case has its own
	 * upgrade table and strings, and the case order sets the row order that iconIds and findItem
	 * rely on.
	 */
	public void loadItems(){						
		QueueManager queue = GameContext.getInstance().getQueueManager();
			
		items.clear();
		for (int i = 0; i < this.itemCount; i++)
		{
			// Holder fields as used here: status is the grade, rank the row count (maximum grade),
			// count the current effect, position the next effect or -1 at maximum, cost 1 while
			// queued, level the remaining seconds and startTime the queue id.
			AcademyItemViewHolder item = new AcademyItemViewHolder(this);
			UpgradeTask upgrade = new UpgradeTask();
			
			switch (i){
			case 0:
			{
				Reward rewardInfo = this.techManager.getItem(0);			
				upgrade.id = 0;
				upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 0, upgrade);
				
				// Holds the queue id. A reward id set below is replaced by the queue id again
				// after the switch.
				item.startTime = upgrade.id;			
				item.index = 0;
				item.label = getString(R.string.lumber);
				item.summary = getString(R.string.tech_lumber_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				// The row count of the technology's upgrade table serves as its maximum grade.
				item.rank = this.gameData.getTechLumberUpgrade(false).getRowCount();
				// With 10 rows: grade 0 shows 0 now and row 1 next, grade 3 shows rows 3 and 4,
				// and grade 10 shows row 10 with -1 as next.
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechLumberUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechLumberUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechLumberUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechLumberUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}

		    	break;
			}
		    
		    case 1:
		    {
		    	// Cases 1 to 10 follow the same steps as case 0, each with its own upgrade table
		    	// and strings.
		    	Reward rewardInfo = this.techManager.getItem(1);			    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 1, upgrade);
				item.startTime = upgrade.id;
				item.index = 1;
				item.label = getString(R.string.tech_metallurgy);
				item.summary = getString(R.string.tech_metallurgy_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechMetallurgyUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechMetallurgyUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechMetallurgyUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechMetallurgyUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechMetallurgyUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		    	break;
		    }   
		    case 2:
		    {	
		  		Reward rewardInfo = this.techManager.getItem(2);				    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 2, upgrade);
				item.startTime = upgrade.id;
				item.index = 2;
				item.label = getString(R.string.tech_excavation);
				item.summary = getString(R.string.tech_excavation_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechExcavationUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechExcavationUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechExcavationUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechExcavationUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechExcavationUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		        break;
		    }   
		    case 3:
		    {	
		    	Reward rewardInfo = this.techManager.getItem(3);				    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 3, upgrade);
				item.startTime = upgrade.id;
				item.index = 3;
				item.label = getString(R.string.training);
				item.summary = getString(R.string.training_speed_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechImplantationUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechImplantationUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechImplantationUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechImplantationUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechImplantationUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		        break;
		    }   
		    case 4:
		    {
		    	Reward rewardInfo = this.techManager.getItem(4);
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 4, upgrade);
				item.startTime = upgrade.id;
				
				item.index = 4;
				item.label = getString(R.string.tech_detect);
				item.summary = getString(R.string.tech_detect_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechDetectUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechDetectUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechDetectUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechDetectUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechDetectUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		    	break;
		    }   
		    case 5:
		    {	
		    	Reward rewardInfo = this.techManager.getItem(5);				    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 5, upgrade);
				item.startTime = upgrade.id;
				
				item.index = 5;
				item.label = getString(R.string.marching);
				item.summary = getString(R.string.marching_speed_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechMarchingUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechMarchingUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechMarchingUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechMarchingUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechMarchingUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		    	break;
		    }   
		    case 6:
		    {		    	
		    	Reward rewardInfo = this.techManager.getItem(6);				    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 6, upgrade);
				item.startTime = upgrade.id;
				item.index = 6;
				item.label = getString(R.string.tech_atk);
				item.summary = getString(R.string.tech_atk_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechAtkUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechAtkUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechAtkUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechAtkUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechAtkUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		    	break;
		    }   
		    case 7:
		    {
		    	Reward rewardInfo = this.techManager.getItem(7);			    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 7, upgrade);
				item.startTime = upgrade.id;
				item.index = 7;
				item.label = getString(R.string.tech_def);
				item.summary = getString(R.string.tech_def_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechDefenceUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechDefenceUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechDefenceUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechDefenceUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechDefenceUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		    	break;
		    }   
		    case 8:
		    {
		    	Reward rewardInfo = this.techManager.getItem(8);				    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 8, upgrade);
				item.startTime = upgrade.id;
				item.index = 8;
				item.label = getString(R.string.tech_citydef);
				item.summary = getString(R.string.tech_citydef_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechCityDefenseUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechCityDefenseUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechCityDefenseUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechCityDefenseUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechCityDefenseUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		    	break;
		    }   
		    case 9:
		    {	
		    	Reward rewardInfo = this.techManager.getItem(9);					    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 9, upgrade);
				item.startTime = upgrade.id;
				item.index = 9;
				item.label = getString(R.string.coinage);
				item.summary = getString(R.string.coinage_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechCoinageUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechCoinageUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechCoinageUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechCoinageUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechCoinageUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		    	break;
		    }   
		    case 10:
		    {	
		    	Reward rewardInfo = this.techManager.getItem(10);					    	
		    	upgrade.id = 0;
		    	upgrade.progress = 0;
				queue.findUpgrade(-1, UpgradeType.TECH, 10, upgrade);
				item.startTime = upgrade.id;
				item.index = 10;
				item.label = getString(R.string.marksmanship);
				item.summary = getString(R.string.marksmanship_gather_summary);
				if (rewardInfo != null)
				{
					item.startTime = rewardInfo.id;
					item.status = rewardInfo.count;
				}
				else
				{
					item.status = 0;
				}
				
				int level = item.status;
				
				item.rank = this.gameData.getTechMarksmanshipUpgrade(false).getRowCount();
				if (level <= 0){
					item.count = 0;
					item.position = this.gameData.getTechMarksmanshipUpgrade(false).getResource(level+1).effect;				
				}else if(level > 0 && level < item.rank){
					item.count = this.gameData.getTechMarksmanshipUpgrade(false).getResource(level).effect;	
					item.position = this.gameData.getTechMarksmanshipUpgrade(false).getResource(level+1).effect;
				}else if(level >= item.rank){
					item.count = this.gameData.getTechMarksmanshipUpgrade(false).getResource(level).effect;	
					item.position = -1;
				}
		    	break;
		    }   
			}
						
			// Whatever the switch stored, startTime ends as the queue id, the value that
			// onUpgradeResult matches replies against.
			item.startTime = upgrade.id;
			// Same countdown rules as refreshItemStates, so a fresh build and the later timer
			// ticks agree.
			if (upgrade.id > 0)
			{
				item.cost = 1;
				long nowStart = upgrade.startTime;
				long curTime = System.nanoTime();
				long diffNotes = (long)curTime/1000000 - nowStart;				
				int totalAmount = (int)upgrade.endTime;
				int leftAmount = (int)((totalAmount - diffNotes)/1000);
				if (leftAmount <= 0)
				{
					leftAmount = 0;
				}
				
				item.level = leftAmount;
			}
			else
			{
				item.cost = 0;
				item.level = 0;
			}
			
			// Added in case order, so list position equals the holder index.
			items.add(item);
		}
	}

	/**
	 * Routes one what/arg1 combination to onUpgradeResult, with arg2 as the result code; every
	 * other message leaves handled false.
	 */
	@Override
	public boolean handle(Message msg) {   
	boolean handled = false;
	
	switch (msg.what)
	{
		case 61442:
		{
			switch (msg.arg1)
			{
			case 72:				
				handled = onUpgradeResult((ProfileSummary)msg.obj, msg.arg2);
				break;
			default:
				break;
			}
		}
		break;
		default:
			break;
	}
	
	return handled;
	}

	/**
	 * Refreshable callback; it posts a message with what set to 4 to the handler instead of
	 * touching views, so any view work runs on the handler's thread rather than the caller's.
	 */
	@Override
	public void refresh() { 
		Message message = handler.obtainMessage();

		message.what = 4;
		this.handler.sendMessage(message);				
	}		

	
}
