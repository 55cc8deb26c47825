/*
 * Activity for training one troop type at a barracks building during a guide: it shows the type's
 * stats and per-unit costs, lets the player pick a count with a seek bar and a text field, and
 * shows the scaled costs and training time. Intent extras give the start parameters, building id
 * and troop type; onCreate loads the layout, fills the views, registers for network messages and
 * starts a waiter thread. On a success reply it charges the cost, queues the training, notifies
 * the main and barracks screens, closes itself and moves the guide dialog on; a failed reply makes
 * the dialog retry its step.
 */
package com.evnomex.gameguider;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core2.Services;

import com.evnomex.R;
import com.evnomex.activity.GameBaseActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ConfigEntry;
import com.evnomex.data.table.SoldierConfigEntry;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Troop;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.ResultCode;
import com.evnomex.protocol.UnitType;
import com.evnomex.service.StatAggregatorTask;

// 征兵所的训练部队界面拆分 Activity
public class TrainCorpsGuider extends GameBaseActivity implements MessageHandler {
	
	 /**
	  * Static reference to the live screen, set in onCreate and cleared by finishGuide.
	  */
	 public static TrainCorpsGuider instance;     
	
	private ConfigTables dataManager = ConfigTables.getInstance();
	
	/**
	 * Troop count that buildRequest scales the costs by and onBattleResult records in the queued
	 * troop.
	 */
	int count = 0;

	private  GameContext gameState = GameContext.getInstance();
	
	private TextView woodLabel;
	private TextView foodLabel;
	private TextView ironLabel;
	private TextView stoneLabel;
	private TextView copperLabel;
	private TextView maxLabel;
	private TextView costLabel1;
	private TextView costLabel2;
	private TextView costLabel3;
	/**
	 * Whole units the current resources pay for, set by calculateScale and shown as the seek bar's
	 * max.
	 */
	float scale;
	EditText countInput;
	SeekBar slider;
	/**
	 * Training time in seconds from the last trimmed refresh, cut to an int when handed to
	 * troopCounts.
	 */
	private float totalSeconds;
	/**
	 * Duration splitter reused by the trimmed branch of refreshValues; setTotalSeconds refills its
	 * hours, minutes and seconds.
	 */
	private TrainCorpsDuration troopCounts = new TrainCorpsDuration(this);

	private UnitType forceKind;
	private int forceType;
	private SoldierConfigEntry unitStat;
		
	private ResourceBundle requestStat;
	/**
	 * Per-unit training cost of the chosen troop type, loaded in initViews before anything divides
	 * or multiplies by it.
	 */
	private ResourceBundle maxStat;
	private long buildingId;
	
	/**
	 * Scaled totals from the last trimmed refresh: wood, food, iron, stone, copper and population,
	 * in that order.
	 */
	private float valueA; 
	private float valueB; 
	private float valueC; 
	private float valueD; 
	private float valueE; 
	private float valueF; 
		
		/**
		 * Fills a fresh bundle through the "generateres" task's copyEffects and divides six of its
		 * amounts by the per-unit cost, keeping the smallest quotient, so the result is how many
		 * units every resource covers. E.g. wood 1000 / 50 = 20 and food 300 / 30 = 10 give 10.
		 * The minimum is also stored in scale, and the int cast drops any fraction.
		 */
		public int calculateScale() {
			StatAggregatorTask resGenerator = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
			ResourceBundle stats = new ResourceBundle();
			resGenerator.copyEffects(stats);
			float tempScale;
			scale = stats.wood / maxStat.wood;
			tempScale = stats.food / maxStat.food;
			scale = scale < tempScale ? scale : tempScale;
			tempScale = stats.iron / maxStat.iron;	
			scale = scale < tempScale ? scale : tempScale;
			tempScale = stats.stone / maxStat.stone;
			scale = scale < tempScale ? scale : tempScale;
			tempScale = stats.copper / maxStat.copper;			
			scale= scale < tempScale ? scale : tempScale;
			tempScale = stats.population / maxStat.population;
			scale = scale < tempScale ? scale : tempScale;
	
			return (int)scale;
		}
		
	/**
	 * Guide start settings taken from the Intent in onCreate.
	 */
	StartGuideParam startParam = null;
	/**
	 * Confirm button, kept so getButtonRect can measure it.
	 */
	Button button = null;
	/**
	 * Receives the messages queued by postMessage; their handling is in TrainCorpsGuiderHandler.
	 */
	private TrainCorpsGuiderHandler handler = new TrainCorpsGuiderHandler(this);
	/**
	 * Waiter thread started in onCreate.
	 */
	private TrainCorpsPositionWaiter poller = null;
	

	public int parseCount(String str) 	{
		return Integer.parseInt(str);
	}
	
	public String formatInt(int num) {
		return Integer.toString(num);
	}
	
	/**
	 * Packs the id, two int arguments and an object into a Message taken from this screen's
	 * handler and queues it there.
	 */
	public void postMessage(int msgId, int arg1, int arg2, Object data) {
		Message msg = handler.obtainMessage();
		msg.what = msgId;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = data;
		handler.sendMessage(msg);
	}
	 
	/**
	 * With trimmed false it shows the per-unit costs and the time for one unit; with true it shows
	 * each cost times the seek bar's progress and the time for that many units. E.g. reserve 60
	 * and a level value of 20 at progress 5 give 300 * 80 / 100 = 240 seconds, which
	 * TrainCorpsDuration splits into the hours, minutes and seconds labels.
	 */
	public void refreshValues(boolean trimmed) {
		
				
		if (trimmed) {
			
			valueA = maxStat.wood * slider.getProgress();
			woodLabel.setText(formatInt((int)valueA));
			valueB = maxStat.food * slider.getProgress();
			foodLabel.setText(formatInt((int)valueB));
			valueC = maxStat.iron * slider.getProgress(); 
			ironLabel.setText(formatInt((int)valueC));
			valueD = maxStat.stone * slider.getProgress();
			stoneLabel.setText(formatInt((int)valueD));
			valueE = maxStat.copper * slider.getProgress();
			copperLabel.setText(formatInt((int)valueE));
			valueF = maxStat.population * slider.getProgress();
			maxLabel.setText(formatInt((int)valueF));
			// Time is per-unit reserve times progress, then the barrack level's percent taken off,
			// as in the other branch (and as the training takes).
			totalSeconds = maxStat.reserve * slider.getProgress();
			// Float arithmetic, so the division by 100 keeps fractions until the int cast below.
			totalSeconds = totalSeconds * (100 - dataManager.getBarrackLevel(false)
					.getEntry(gameState.getTown().findNode(buildingId).level).value) / 100;
			troopCounts.setTotalSeconds((int)totalSeconds);
			costLabel1.setText(padTwoDigits(troopCounts.hours));
			costLabel2.setText(padTwoDigits(troopCounts.minutes));
			costLabel3.setText(padTwoDigits(troopCounts.seconds));
			
		} else {
			
			woodLabel.setText(formatInt((int)maxStat.wood));
			foodLabel.setText(formatInt((int)maxStat.food));
			ironLabel.setText(formatInt((int)maxStat.iron));
			stoneLabel.setText(formatInt((int)maxStat.stone));
			copperLabel.setText(formatInt((int)maxStat.copper));
			maxLabel.setText(formatInt((int)maxStat.population));
			// The building is found by id in the current town; its level selects the barrack level
			// entry.
			int barrackLevel = gameState.getTown().findNode(buildingId).level;
			ConfigEntry entry = dataManager.getBarrackLevel(false).getEntry(barrackLevel);
			float temp = maxStat.reserve * (100-entry.value)/100;
			TrainCorpsDuration counts = new TrainCorpsDuration(this, (int) temp);
			costLabel1.setText(padTwoDigits(counts.hours));
			costLabel2.setText(padTwoDigits(counts.minutes));
			costLabel3.setText(padTwoDigits(counts.seconds));
		}
	}

	/**
	 * Network message hook: message 61442 with arg1 46 carries an ArmyMarch reply for
	 * onBattleResult, and message 61446 goes to showWarningIfTop. Returns whether the message was
	 * taken, false for any other message.
	 */
	@Override
	public boolean handle(Message msg) {
		boolean accepted = false;
		
		switch (msg.what) {
		case 61442:
			if (46 == msg.arg1) {
				onBattleResult((ArmyMarch) msg.obj);
				accepted = true;
			}
			break;
			
		case 61446:
			accepted = showWarningIfTop();
			break;
		}
		
		return accepted;
	}

	/**
	 * Always returns true. It first hides the loading dialog of the guide registered as
	 * "TrainCorpsGuider"; a null reply does nothing more.
	 */
	public boolean onBattleResult(ArmyMarch inData) {
		GuideDialog dialog = GuideRegistry.getInstance().getGuide("TrainCorpsGuider");
		dialog.dismissNetDialog();
		
		if (inData != null && ResultCode.OK == inData.getResult()) {
			// Unregistered before anything else, so no later reply reaches this screen while it
			// closes.
			GameRequests.removeListener(this);
			// Deducts the cost of count units through the resource task.
			sendRecord();
			
			Troop troop = new Troop();
			// Start time is nanoTime converted to milliseconds.
			troop.startTime = System.nanoTime() / 1000000;
			troop.endTime = inData.getEndTime();
			troop.status = 163;
			troop.unit.id = inData.getStartTime();
			troop.unit.type = forceType;
			troop.unit.count = count;
			gameState.getQueueManager().addTrainingEntry(gameState.getTown().seed, troop);
			
			MainActivity mainActivity = (MainActivity) Services.host;
			// The main activity is notified only when the host is set.
			if (mainActivity != null) {
				mainActivity.postMessage(8, 170, 0, null, null);
			}
			
			BarracksGuider.instance.postMessage(104, 0, 0, null);
			
			// Closes this screen and its registry entry, then moves the guide on by one step
			// through the dialog fetched at the top.
			finishGuide();
			dialog.advanceStep(dialog.getStepCount() + 1);
		} else if (inData != null) {
			// A non-OK result is passed on by its number so the dialog can retry the step.
			dialog.retryStep(inData.getResult().getNumber());
		}
		
		return true;
	}
	
	/**
	 * Pads with one leading zero below 10, e.g. 4 gives "04" and 12 gives "12".
	 */
	public String padTwoDigits(int index) {
		String text;
		if (index < 10) {
			text = "0"+ Integer.toString(index);
		} else {
			text = Integer.toString(index);
		}	
		return text;
	}
	
 	/**
 	 * Must run after setContentView and after forceType and buildingId are read, since the view
 	 * lookups and cost tables depend on them. Types 0 to 3 choose the icon, name and title; any
 	 * other type leaves the layout's defaults and forceKind null. It then loads the type's stats
 	 * and per-unit cost, fills the stat labels, wires the seek bar and text field and shows the
 	 * costs.
 	 */
 	public void initViews() {
 		
  		TextView titleText = (TextView) findViewById(R.id.religion_title);
  		ImageView icon = (ImageView) findViewById(R.id.soulform_portlayout_iconview);
  		TextView name = (TextView) findViewById(R.id.soulform_name);
  		switch(forceType){
  		case 0:
  			forceKind = UnitType.FOOTMAN; 
  			icon.setImageResource(R.drawable.pkingdom_unit_footman);
  			name.setText(R.string.afin_footman);
  			titleText.setText(R.string.trainfootman);
  			break;
  		case 1:
  			forceKind = UnitType.CAVALRY;
  			icon.setImageResource(R.drawable.pkingdom_unit_horseman);
  			name.setText(R.string.afin_hoursman);
  			titleText.setText(R.string.trainhoursman);
  			break;

		case 2:
			forceKind = UnitType.ARCHER;
			icon.setImageResource(R.drawable.pkingdom_unit_archer);
			name.setText(R.string.afin_archer);
			titleText.setText(R.string.trainarcher);
			break;

		case 3:
			forceKind = UnitType.TANK;
			icon.setImageResource(R.drawable.pkingdom_unit_tank);
			name.setText(R.string.afin_tank);
			titleText.setText(R.string.traintank);
			break;
		}
		
		// maxStat must be set here, before calculateScale and refreshValues below use it.
		unitStat = dataManager.getForcesBranchStats(false).get(forceType);
		maxStat = dataManager.getForceTrainingRequired(false).getStat(forceType);
		
		TextView attack = (TextView) findViewById(R.id.soulform_labelofattack);
		attack.setText(formatInt(unitStat.attack));
		TextView defense = (TextView) findViewById(R.id.soulform_labelofdefense);
		defense.setText(formatInt(unitStat.defense));
		TextView hp = (TextView) findViewById(R.id.soulform_labelofhp);
		hp.setText(formatInt(unitStat.health));
		TextView range = (TextView) findViewById(R.id.soulform_labelofrange);
		range.setText(formatInt(unitStat.range));
		TextView speed = (TextView) findViewById(R.id.soulform_labelofspeed);
		speed.setText(formatInt(unitStat.speed));
		TextView space = (TextView) findViewById(R.id.soulform_labelofspace);
		space.setText(formatInt(unitStat.upkeep));
		TextView initial = (TextView) findViewById(R.id.soulform_labelofinitialdep);
		initial.setText(formatInt(unitStat.time));
		
		woodLabel = (TextView) findViewById(R.id.costperunit_traincorps_textofwood);
		foodLabel = (TextView) findViewById(R.id.costperunit_traincorps_textoffood);
		ironLabel = (TextView) findViewById(R.id.costperunit_traincorps_textofiron);
		stoneLabel = (TextView) findViewById(R.id.costperunit_traincorps_textofstone);
		copperLabel = (TextView) findViewById(R.id.costperunit_traincorps_textofcopper);
		maxLabel = (TextView) findViewById(R.id.costperunit_traincorps_textofpopulation);
		costLabel1 = (TextView) findViewById(R.id.costperunit_traincorps_textofhours);
		costLabel2 = (TextView) findViewById(R.id.costperunit_traincorps_textofminutes);
		costLabel3 = (TextView) findViewById(R.id.costperunit_traincorps_textofseconds);
		
		countInput = (EditText) findViewById(R.id.thenumofsoulform);
		slider = (SeekBar) findViewById(R.id.seekbar_trainnumber);
		
        SeekBar.OnSeekBarChangeListener seekListener = new TrainCorpsSeekListener(this);
        slider.setOnSeekBarChangeListener(seekListener);
        // Progress is set before the max; with the bar's default max of 100 the 5 stays unless the
        // new max is smaller, where SeekBar clamps it, e.g. to 3 for a scale of 3.
        slider.setProgress(5);
        slider.setMax(calculateScale());
        
        TextView.OnEditorActionListener editorListener = new TrainCorpsEditorListener(this);
        countInput.setOnEditorActionListener(editorListener);
		// The field starts from the progress as it stands after that clamp.
		countInput.setText(formatInt(slider.getProgress()));
		
		Button confirm = (Button) findViewById(R.id.trainsoulform_confirm);
        confirm.setOnClickListener(new TrainCorpsNoOpClickListener(this));
        
        button = confirm;
        
        // The false pass fills the labels first; the true pass below overwrites all nine, so the
        // screen ends on the totals.
        refreshValues(false);
        // then the starting count's, which the guide trains
        refreshValues(true);
		
		TextView maxNumText = (TextView) findViewById(R.id.seekcontainer_labelofmaxdigi);
		// Shows scale with its fraction dropped, matching the bar's max.
		maxNumText.setText(formatInt((int)scale));
	
	}
	
	/**
	 * Multiplies each of the eight per-unit costs, gold and reserve included, by count into a new
	 * bundle that is also kept in requestStat; e.g. wood 50 with count 4 gives 200, and a count of
	 * 0 gives all zeros.
	 */
	public ResourceBundle buildRequest() {
		requestStat = new ResourceBundle();
		requestStat.copper = maxStat.copper * count;
		requestStat.gold = maxStat.gold * count;
		requestStat.food = maxStat.food * count;
		requestStat.iron = maxStat.iron * count;
		requestStat.population = maxStat.population * count;
		requestStat.stone = maxStat.stone * count;
		requestStat.reserve = maxStat.reserve * count;
		requestStat.wood = maxStat.wood * count;
		
		return requestStat;
	}
	
	/**
	 * Screen rectangle of the confirm button for component code 20, or null for any other code;
	 * the position reads 0,0 until the button is laid out.
	 */
	public ViewRect getButtonRect(int compCode) {
		ViewRect buttonRect = null;
		
	 	int[] buttonPos = new int[2];
				
		switch (compCode) {
		case 20:
			buttonRect = new ViewRect();
			button.getLocationOnScreen(buttonPos);
			buttonRect.width = button.getWidth();
			buttonRect.height = button.getHeight();
			buttonRect.x = buttonPos[0];
			buttonRect.y = buttonPos[1];
			break;
		}
		
		return buttonRect;
	}
 		
	/**
	 * Rebuilds the request from count and passes it to the "generateres" task's removeEffect.
	 */
	public void sendRecord() {
		StatAggregatorTask resGenerator = (StatAggregatorTask)GameContext.getInstance().getTaskManager().getTask("generateres");
		resGenerator.removeEffect(buildRequest());
	}
	
	/**
	 * Requires instance to be set, as onCreate does; it leaves instance null.
	 */
	public void finishGuide() {
		GameRequests.removeListener(this);
		GuideRegistry.getInstance().closeGuide("TrainCorpsGuider");
		instance.finish();
		instance = null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Absent extras give null, 0 and 0, so a missing forceType trains type 0.
		startParam = (StartGuideParam) getIntent().getSerializableExtra("StartGuideParam");
		buildingId = getIntent().getLongExtra("buildingID", 0);
		forceType = getIntent().getIntExtra("forceType", 0);

		setContentView(R.layout.traincorpsguider);

		// Set before initViews and the waiter start, so code reaching this screen through instance
		// finds it.
		instance = this;
		
		initViews();

		// Removed again in onBattleResult, finishGuide or on Back.
		GameRequests.addListener(this);
		poller = new TrainCorpsPositionWaiter(this);
		poller.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Back unregisters and finishes with RESULT_CANCELED, and the key still goes to the base
		// class afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameRequests.removeListener(this);
			setResult(RESULT_CANCELED, null);
			finish();
		}
		
		return super.onKeyDown(keyCode, event);
	}	
}
