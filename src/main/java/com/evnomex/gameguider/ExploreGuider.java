/*
 * Runs the guided explore step: the screen lets the player choose how many troops to send to the
 * tile given in the intent, sends the explore request and turns the server's reply into a marching
 * action. onCreate sets up the views, registers with GameRequests and seeds the count controls
 * from the town's queue. sendExploreRequest builds the request from costs and tileInfo and sends
 * it under id 27. The reply comes back through handle as message 61442 with arg1 27.
 * handleExploreResult then updates the town's queue, the queue manager and the resource stats,
 * closes this screen and advances the guide. getViewRect gives the guide the screen rectangles of
 * the count input and the confirm button.
 */
package com.evnomex.gameguider;

import com.evnomex.R;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.Services;

import com.evnomex.activity.GameBaseActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.Inventory;
import com.evnomex.model.ItemStack;
import com.evnomex.model.MilitaryAction;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.model.UnitInfo;
import com.evnomex.model.UnitUtil;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ArmyMarch;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.TroopBuilder;
import com.evnomex.protocol.PositionBuilder;
import com.evnomex.protocol.ExploreRequestBuilder;
import com.evnomex.protocol.ExploreRequest;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.TypedValue;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;
import com.evnomex.service.StatAggregatorTask;

public class ExploreGuider extends GameBaseActivity implements MessageHandler {
	/**
	 * The running guide screen, set in onCreate and cleared by finishGuide, which finishes
	 * whatever activity this field holds.
	 */
	public static ExploreGuider instance;

	/**
	 * Target tile read from the intent's "tileinfo" extra; both sendExploreRequest and
	 * handleExploreResult read its id, position, state and icon, so it must be present.
	 */
	Guild tileInfo;
	/**
	 * Troop stacks to send: sendExploreRequest turns each into a troop entry, and on success
	 * handleExploreResult copies them into the action and deducts them from the town's queue.
	 */
	Inventory costs = new Inventory();

	/**
	 * Count of the first type-0 stack in the town's queue, found by initCountInput; stays 0 when
	 * the queue is null or holds no such stack.
	 */
	private int maxCount = 0;
	boolean exploring = false;

	private ExploreHandler handler = new ExploreHandler(this);
	
	//引导相关
	StartGuideParam guideParam = null;
	EditText countInput = null;
	Button confirmButton = null;
	int count = 0;

	private ExploreLocationPoller animThread = null;

	/**
	 * Binds the seek bar and edit text to the town's queue: the first stack whose type is 0 sets
	 * the bar's maximum and the max label, and both controls start at 5. Each listener is attached
	 * before its first value is set, so it sees that value. If the stack holds fewer than 5, the
	 * SeekBar clamps progress to its maximum, so a max of 3 gives progress 3.
	 */
	protected void initCountInput() {
		GameContext gd = GameContext.getInstance();

		Inventory recruitQueue = gd.getTown().queue;
		if (null != recruitQueue) {
			ExploreSeekListener listener = new ExploreSeekListener(this);

			for (int i = 0; i < recruitQueue.size(); ++i) {
				ItemStack stk = recruitQueue.itemAt(i);
				if (stk.type == 0) {
					// set max value, and its listener
					SeekBar seek = (SeekBar) this.findViewById(R.id.seekcontainer_seekbar);
					seek.setMax(stk.count);
					seek.setOnSeekBarChangeListener(listener);
					TextView maxTv = (TextView) findViewById(R.id.exploreMaxCurrent);
					maxTv.setText(Integer.toString(stk.count));
					maxCount = stk.count;
					seek.setProgress(5);
					seek.setFocusable(false);
					break;
				}
			}
		}

		// set own value
		EditText ed = (EditText) this.findViewById(R.id.seekcontainer_edittext);
		ed.setFocusable(false);
		// maxCount is passed by value here, so this must follow the queue scan above that sets it.
		ed.addTextChangedListener(new ExploreInputWatcher(this, ed, maxCount));
		ed.setText(Integer.toString(5));
		this.countInput = ed;

	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Queues a message on this screen's handler rather than handling it inline.
	 */
	public void postMessage(int msgid, int arg1, int arg2, Object obj) {
		Message msg = handler.obtainMessage();
		msg.what = msgid;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	@Override
	public boolean handle(Message msg) {
		boolean processed = true;
		switch (msg.what) {
		case 61446:
			processed = showWarningIfTop();
			break;
		case 61442:
			// 27: reply to the explore request
			if (27 == msg.arg1)
			{
				ArmyMarch org = (ArmyMarch) msg.obj;
				processed = handleExploreResult(org, msg.arg2);
			} else {
				processed = false;
			}
			break;
		default:
			processed = false;
		}
		return processed;
	}

	/**
	 * On failure retries the guide step and stops. On success it records a marching
	 * MilitaryAction, deducts the sent troops, adds the returned resources to the stats task,
	 * notifies the main view, closes this screen and advances the guide to one past its step
	 * count.
	 */
	protected boolean handleExploreResult(ArmyMarch org, int res) {
		// dismiss the "waiting" message
		GuideDialog guider = GuideRegistry.getInstance().getGuide("ExploreGuider");
		guider.dismissNetDialog();
		
		// A null reply retries the step with res as its result code.
		if (null == org || 0 != res) {			
			// With a reply present but a non-zero code, the reply's own result number is used
			// instead of res.
			guider.retryStep(null == org ? res : org.getResult().getNumber());
			return true;
		}

		// build military action entity
		MilitaryAction action = new MilitaryAction();
		GameContext gameData = GameContext.getInstance();

		Town town = gameData.getTown();
		action.sourceId = town.seed;
		action.sourceName = town.title;
		action.sourcePos.set(town.ids);
		action.items.copyFrom(costs);
		
		// explore tile data to target point
		action.targetPos.set(tileInfo.flags);
		action.actionType = ActionType.MILIACTION_EXPLORE;
		action.targetLevel = tileInfo.level;
		action.state = tileInfo.state;
		action.id = tileInfo.id;
		action.targetId = tileInfo.id;
		action.targetSlogan = tileInfo.slogan;
		action.targetState = tileInfo.state;
		action.targetName = UnitUtil.tileName(tileInfo);
		int tbs = action.state;
		// Tile states 7 and 8 keep the tile's own icon; every other state uses the icon derived
		// from the state, the same rule sendExploreRequest applies to the destination name.
		if (7 != tbs
				&& 8 != tbs) {
			action.targetIcon = UnitUtil.iconForTileState(tbs);
		} else {
			action.targetIcon = tileInfo.icon;
		}
		// Milliseconds from the monotonic nanoTime clock, not wall time: 5,000,000,000 ns gives
		// 5000.
		action.startTime = System.nanoTime() / 1000 / 1000;
		// the march's own id (the reply's task id), by which the march list, its end (42) and its recall (33) name it;
		// the tile's id stays in targetId
		action.id = org.getStartTime();
		action.duration = org.getEndTime();
		// marching (162), the state the march list counts down; the tile's state stays in targetState
		action.state = 162;

		// remove from recruit queue
		Inventory recruitQueue = gameData.getTown().queue;
		if (null != recruitQueue) {
			for (int i = 0; i < costs.size(); ++i) {
				ItemStack given = costs.itemAt(i);
				ItemStack today = recruitQueue.findItem(given.type);
				if (null != today) {
					// Subtracts by item type with no floor: a queue stack of 20 with a cost of 5
					// drops to 15; cost types missing from the queue are skipped.
					today.count -= given.count;
				}
			}
		}

		// set army data to manager
		gameData.getQueueManager().addMilitaryAction(action);

		// add the explored resources to the stats task
		StatAggregatorTask stats = (StatAggregatorTask) gameData
				.getTaskManager().getTask("generateres");
		ResourceBundle delta = new ResourceBundle();
		int count = org.getResourceCount();
		int i;
		// Amounts are scaled by 1000 into the bundle, e.g. 2.5 copper becomes 2500.0; types not in
		// the reply keep the bundle's initial value, and a repeated type keeps its last amount.
		for (i = 0; i < count; ++i) {
			TypedValue tv = org.getResource(i);
			if (ResourceType.COPPER == tv.getType()) {
				delta.copper = (float) (tv.getAmount() * 1000.0);
			}
			else if(ResourceType.FOOD == tv.getType())
			{
				delta.food = (float) (tv.getAmount() * 1000.0);
			}
			else if(ResourceType.IRON == tv.getType())
			{
				delta.iron = (float) (tv.getAmount() * 1000.0);
			}
			else if(ResourceType.POPULATION == tv.getType())
			{
				delta.population = (float) (tv.getAmount() * 1000.0);
			}
			else if(ResourceType.STONE == tv.getType())
			{
				delta.stone = (float) (tv.getAmount() * 1000.0);
			}
			else if(ResourceType.WOOD == tv.getType())
			{
				delta.wood = (float) (tv.getAmount() * 1000.0);
			}
		}
		stats.setBonus(delta);

		// The main view is notified only when one is registered as the host.
		MainActivity mainView = (MainActivity) Services.host;
		if (null != mainView) {
			mainView.postMessage(8, 169, 0, null, null);
			mainView.postMessage(65541, 0, 0, null, null);
		}
		
		// finishGuide unregisters this listener, closes the registry entry and finishes the screen
		// before the guide dialog fetched above is advanced.
		this.finishGuide();
		guider.advanceStep(guider.getStepCount() + 1);

		return true;
	}

	/**
	 * Returns the on-screen rectangle of a guided control: 26 is the count input and 27 the
	 * confirm button, both measured with getLocationOnScreen; any other id gives null.
	 */
	public ViewRect getViewRect(int ctrl) {
		ViewRect ret = null;
		int []pos = new int[2];
		if(26 == ctrl)
		{
			ret = new ViewRect();
			this.countInput.getLocationOnScreen(pos);
			ret.width = this.countInput.getWidth();
			ret.height = this.countInput.getHeight();
			ret.x = pos[0];
			ret.y = pos[1];
		}
		else if(27 == ctrl)
		{
			ret = new ViewRect();
			this.confirmButton.getLocationOnScreen(pos);
			ret.width = this.confirmButton.getWidth();
			ret.height = this.confirmButton.getHeight();
			ret.x = pos[0];
			ret.y = pos[1];
		}
		
		return ret;
	}
	
	public void finishGuide() {
		GameRequests.removeListener(this);
		GuideRegistry.getInstance().closeGuide("ExploreGuider");
		instance.finish();
		instance = null;
	}
	
	/**
	 * Builds the explore request from costs and tileInfo and sends it under id 27, the id handle
	 * matches on the reply. Every cost stack becomes a troop entry, zero counts included, but at
	 * least one count must be positive. [type 0 x 0, type 1 x 3] is sent, while all zeros or an
	 * empty costs only show a toast.
	 */
	public void sendExploreRequest() {
		PositionBuilder list = Position.newBuilder();

		// instant to fill "list"
		boolean validItemCount = false;
		for (int cat = 0; cat < costs.size(); ++cat) {
			TroopBuilder data = Troop.newBuilder();
			ItemStack stk = costs.itemAt(cat);
			if (stk.count > 0) {
				validItemCount = true;
			}
			data.setCount(stk.count);
			data.setUnitKind(UnitType.forNumber(stk.type));
	
			list.addTroops(data);
		}
	
		if (false == validItemCount) {
			//show message
			Toast.makeText(this,
					this.getString(R.string.string_must_select_exploring_troops),
					Toast.LENGTH_SHORT).show();
			return;
		}
	
		GameContext gameData = GameContext.getInstance();
		Town town = gameData.getTown();
		UnitInfo unit = GameContext.getInstance().getUnitInfo();
	
		ExploreRequestBuilder request = ExploreRequest
				.newBuilder();
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		header.setCmd(MessageType.EXPLORE);
		request.setHeader(header);
		request.setUnitId(GameContext.getInstance().getUnitInfo().id);
		request.setEntries(list);
		request.setSeed(town.seed);
		request.setTitle(town.title);
		PointBuilder pt = StatRecord.newBuilder();
		// Float coordinates are truncated to int, e.g. 12.7 becomes 12.
		pt.setWidth((int) town.ids.x);
		pt.setHeight((int) town.ids.y);
		request.setPosition(pt);
		request.setUnitId(unit.id);
	
		request.setGuildId(tileInfo.id);
		request.setOwnerName(tileInfo.slogan);
		PointBuilder size = StatRecord.newBuilder();
		size.setWidth((int) tileInfo.flags.x);
		size.setHeight((int) tileInfo.flags.y);
		
		request.setDestPos(size);
		request.setTileType(TileType.fromId(tileInfo.state));
		int tbs = tileInfo.state;
		if (7 != tbs
				&& 8 != tbs) {
			request.setDestName(UnitUtil.iconForTileState(tileInfo.state));
		} else {
			request.setDestName(tileInfo.icon);
		}
	
		GameRequests.sendPacketWithId(request.build(), 27);
	}
	
	//引导相关--------------end

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The intent extras supply the guide parameters and the target tile; setContentView must
		// come before every findViewById below.
		this.guideParam = (StartGuideParam) this.getIntent().getSerializableExtra("StartGuideParam");
		
		this.tileInfo = (Guild) this.getIntent().getSerializableExtra("tileinfo");
		setContentView(R.layout.explore);
		// the guide's own footmen row in place of the explore screen's four slots
		findViewById(R.id.explore_guide_row).setVisibility(View.VISIBLE);
		findViewById(R.id.explore_slots).setVisibility(View.GONE);
		instance = this;
		
		Button exploreButton = (Button) this.findViewById(R.id.exploreButton);
		exploreButton.setOnClickListener(new ExploreSubmitClickListener(this));
		
		// 引导相关
		this.confirmButton = exploreButton;
		ScrollView dialogContainer = (ScrollView) this.findViewById(R.id.exploreScrollView);
		dialogContainer.setOnTouchListener(new ExploreTouchBlocker(this));
				
		this.initCountInput();

		// Registers for server replies so handle receives the explore result; finishGuide and the
		// back key remove it.
		GameRequests.addListener(this);
		
		// Stores 26, the id getViewRect maps to the count input.
		this.setCount(26);
		
		// Started last, after the views and the server listener are in place.
		animThread = new ExploreLocationPoller(this);
		animThread.start();
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back cancels the result and unregisters from server replies, then the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_CANCELED, null);    
            GameRequests.removeListener(this);    
        }
        return super.onKeyDown(keyCode, event);
    }
}
