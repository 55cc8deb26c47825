/*
 * Runs the tutorial's tech upgrade step. It shows the chosen tech's current and next level, the
 * copper price and the research time of the next level, and when the upgrade succeeds it queues
 * the task and moves the guide on. onCreate reads the tech index from the "speedupID" extra, takes
 * the reward list that holds tech levels, builds the views, listens for network results and
 * schedules a "techupgrade" task. handle passes upgrade replies to onUpgradeResult, which deducts
 * the cost, adds the upgrade to the queue and closes the guide through finishGuide.
 */
package com.evnomex.gameguider;

import com.evnomex.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.core2.Services;

import com.evnomex.activity.GameBaseActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.IndexedIntRecord;
import com.evnomex.data.table.ResourceRow;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Refreshable;
import com.evnomex.model.Reward;
import com.evnomex.model.RewardList;
import com.evnomex.model.ResourceBundle;
import com.evnomex.model.Town;
import com.evnomex.model.Tracker;
import com.evnomex.model.UpdateTask;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.MissionReport;
import com.evnomex.protocol.ResultCode;
import com.evnomex.service.StatAggregatorTask;
import com.evnomex.service.TaskManager;

/**
 * 科技升级引导界面
 * 
 */
public class TechUpGuider extends GameBaseActivity implements Refreshable,
		MessageHandler {
	private ConfigTables resourceManager = ConfigTables.getInstance();
	private RewardList techData;
	/**
	 * Cleared in initViews when the copper available is below the next level's price. Nothing sets
	 * it back to true afterwards.
	 */
	private boolean canUpgrade = true;
	/**
	 * level is the tech's current count from the reward list, and nextLevel is one above it.
	 * nextLevel selects the cost row.
	 */
	private int level, nextLevel;
	private GameContext gameContext = GameContext.getInstance();// 为获得techData用
	private Reward techEntry = null;// 存某科技的某级信息
	/**
	 * Cost row for nextLevel of the selected tech. It is set in initViews only for indices 0
	 * through 9, and it is deducted after a successful upgrade.
	 */
	private ResourceRow itemInfo;

    private String idKey = "speedupID";
    private int techIndex = 0;

	/**
	 * Holds the tech index, not a level. It becomes the subType of the queued upgrade.
	 */
	private int currentLevel;

	// 关闭所有指南会用到
	public static TechUpGuider instance;
	TaskManager serverDataManager = GameContext.getInstance().getTaskManager();
	StartGuideParam startParam = null;
	Button upgradeButton = null;

	private TechUpGuiderHandler handler = new TechUpGuiderHandler(this);
	private TechUpPositionWaiter timerThread;// 记录时间的线程指针

	/**
	 * 向自身发送消息
	 * 
	 * @param what
	 *            message类型
	 * @param arg1
	 *            arg1
	 * @param arg2
	 *            arg2
	 * @param obj
	 *            obj
	 */
	final void sendHandlerMessage(final int what, final int arg1,
			final int arg2, final Object obj) {
		// Posts the four values as one message to this activity's handler.
		final Message message = handler.obtainMessage();
		message.what = what;

		message.arg1 = arg1;

		message.arg2 = arg2;

		message.obj = obj;

		handler.sendMessage(message);
	}

	public String toText(int cost) {
		return Integer.toString(cost);
	}

	/**
	 * Must run after setContentView and after techData has been set.
	 */
	public void initViews() {
		TechUpDuration tempDuration;
		// 标题
		((TextView) findViewById(R.id.my_game_textView1)).setText(2131230865);

		ImageView icon = (ImageView) findViewById(R.id.imageView);
		TextView nameText = ((TextView) findViewById(R.id.textView));
		
		TextView levelText = ((TextView) findViewById(R.id.textView3));//当前等级
		TextView nextLevescal = ((TextView) findViewById(2131361998));//下级
		
		
		TextView skillNameText = ((TextView) findViewById(2131362003));// 在要升级的某一操作
		int currentLevel = this.techIndex;
		skillNameText.setText(ConfigTables.getInstance().getSkillTechDesc(false).getCavalry(currentLevel).label);
		
		
		int upGradeType = this.techIndex;//要升级操作的类型
		
		// A tech with no entry in the reward list counts as level 0, so nextLevel becomes 1.
		this.techEntry = this.techData.getItem(this.techIndex);
	
		if(this.techEntry != null)
			this.level = this.techEntry.count;
		else
			this.level = 0;
		
		this.nextLevel = this.level+1;
		this.currentLevel = this.techIndex;//记录当前要升级的科技, 方便在其他地方用
		// Each index picks its own icon, name and upgrade table. The row read from that table is
		// the one for nextLevel.
		switch (upGradeType) {
		case 0:
			icon.setImageResource(2130838349);
			nameText.setText(2131230840);
			itemInfo = resourceManager.getTechLumberUpgrade(false)
					.getResource(nextLevel);
			break;

		case 1:
			icon.setImageResource(2130838354);
			nameText.setText(2131230842);
			itemInfo = resourceManager.getTechMetallurgyUpgrade(false)
					.getResource(nextLevel);
			break;

		case 2:
			icon.setImageResource(2130838347);
			nameText.setText(2131230841);
			itemInfo = resourceManager.getTechExcavationUpgrade(false)
					.getResource(nextLevel);
			break;

		case 3:
			icon.setImageResource(2130838353);
			nameText.setText(2131230843);
			itemInfo = resourceManager.getTechImplantationUpgrade(false)
					.getResource(nextLevel);
			break;

		case 4:
			icon.setImageResource(2130838346);
			nameText.setText(2131230846);
			itemInfo = resourceManager.getTechDetectUpgrade(false)
					.getResource(nextLevel);
			break;

		case 5:
			icon.setImageResource(2130838350);
			nameText.setText(2131230848);
			itemInfo = resourceManager.getTechMarchingUpgrade(false)
					.getResource(nextLevel);
			break;

		case 6:
			icon.setImageResource(2130838344);
			nameText.setText(2131230849);
			itemInfo = resourceManager.getTechAtkUpgrade(false)
					.getResource(nextLevel);
			break;

		case 7:
			icon.setImageResource(2130838348);
			nameText.setText(2131230850);
			itemInfo = resourceManager.getTechDefenceUpgrade(false).getResource(
					nextLevel);
			break;

		case 8:
			icon.setImageResource(2130838345);
			nameText.setText(2131230847);
			itemInfo = resourceManager.getTechCityDefenseUpgrade(false).getResource(
					nextLevel);
			break;

		case 9:
			icon.setImageResource(2130838352);
			nameText.setText(2131230844);
			itemInfo = resourceManager.getTechCoinageUpgrade(false).getResource(
					nextLevel);
			break;
		}

		levelText.setText(toText(Integer.valueOf(this.level)));

		nextLevescal.setText(toText(this.nextLevel));

		TaskManager taskManager = GameContext.getInstance().getTaskManager();
		StatAggregatorTask statusTask = (StatAggregatorTask) taskManager
				.getTask("generateres");

		ResourceBundle bundle = new ResourceBundle();
		statusTask.copyEffects(bundle);

		TextView resCostText = ((TextView) findViewById(R.id.textView5));
		// Compares the copper in a copied snapshot of the current effects with the price. When the
		// copper is short, the price is shown in red.
		if (bundle.copper < itemInfo.reward.copper) {
			canUpgrade = false;// 不能升级
			resCostText.setTextColor(getResources().getColor(R.color.RED));
		}
		resCostText.setText(this.toText((int) itemInfo.reward.copper));
		long mainTownId = Tracker.marketId;
		// The level of the town node that Tracker.marketId names selects the college-level record
		// used to shorten the research time.
		int mainTownLevel = this.gameContext.getTown().findNode(mainTownId).level;
		IndexedIntRecord timerate = this.resourceManager
				.getCollegeLevel(false).getRecord(mainTownLevel);
		float timeCostSeconds = itemInfo.reward.reserve;
		// value is a percentage cut. Example: 600 s with value 10 gives (100 - 10) * 600 / 100 =
		// 540 s, which is truncated to an int for TechUpDuration.
		float timeCostAfter = (100 - (float) timerate.value) * timeCostSeconds
				/ 100.0f;
		tempDuration = new TechUpDuration(this, (int) (timeCostAfter));
		((TextView) findViewById(R.id.textView6)).setText(this
				.padTwoDigits(tempDuration.hours));
		((TextView) findViewById(R.id.textView7)).setText(this
				.padTwoDigits(tempDuration.minutes));
		((TextView) findViewById(R.id.textView8)).setText(this
				.padTwoDigits(tempDuration.seconds));

		
		
		
		TextView lackResText  = ((TextView)this.findViewById(R.id.textView9));
		
		final Button button = (Button) findViewById(R.id.button1);

		// With enough copper, the hint is hidden and the button gets one label for an existing
		// level and another for level 0. Otherwise the hint turns red and the button is hidden.
		if (canUpgrade) {
			lackResText.setVisibility(View.GONE);

            if(this.level >0)
			button.setText(2131230874);
            else
			button.setText(2131230836);

			button.setOnClickListener(new TechUpNoOpClickListener(this));
		} else {
			lackResText.setTextColor(getResources().getColor(R.color.RED));// 设置显示提示文本颜色
			button.setVisibility(View.GONE);
		}

        // Stored even when hidden, because getButtonBounds measures it for id 17.
        this.upgradeButton = button;
	}

	@Override
	public boolean handle(final Message msg) {
		boolean result = false;

		switch (msg.what) {
		case 61442:
			// Only arg1 8 is handled as an upgrade reply; any other code returns false.
			if (8 == msg.arg1) {
				result = this.onUpgradeResult((MissionReport) msg.obj);
			}
			break;
		case 61446:
			result = this.showWarningIfTop();
			break;

		default:

		}

		return result;
	}

	/**
	 * 升级的回复
	 * 
	 * @param report
	 *            报告
	 */
	public boolean onUpgradeResult(final MissionReport report) {
		final GuideDialog guider = GuideRegistry.getInstance().getGuide(
				"techUpGuider");
		guider.dismissNetDialog();
		if (report != null && ResultCode.OK == report.getStatus()) {
			// The listener and the timer are removed before anything else on success. finishGuide
			// removes them a second time.
			GameRequests.removeListener(this);// 移除了通信
			// 移除定时器
			this.serverDataManager.cancelTask("techupgrade");// 移除了定时器

			// 资源更新
			updateUpgradeItem();// 当升级一条科技, 该操作中花费金矿与时间

			// 更新队列
			UpgradeTask upgradeTask = new UpgradeTask();
			Town town = GameContext.getInstance().getTown();
			// The queue entry id comes from the report's getStartTime value and its end from
			// getEndTime. Its start is set to now in milliseconds.
			upgradeTask.id = report.getStartTime();// 获得队的id
			upgradeTask.cityId = town.seed;
			upgradeTask.upgradeType = UpgradeType.TECH;
			upgradeTask.subType = this.currentLevel;
			upgradeTask.level = this.level;// 将升级第几级
			upgradeTask.startTime = System.nanoTime() / (1000 * 1000);
			upgradeTask.endTime = report.getEndTime();
			upgradeTask.type = 161;// 标记着编号, 以便知道是哪一种升级
			
			QueueManager qm = GameContext.getInstance().getQueueManager();
			// Adds the upgrade to the shared queue, then asks the main activity, if there is one,
			// to refresh with 8 and 168.
			qm.addUpgradeOrder(upgradeTask);

			// 通知前端更新
			MainActivity mainA = (MainActivity) Services.host;
			if (mainA != null)
				mainA.postMessage(8,
						168, 0, null, null);
			
			// -- 下面是新手引导余出的接口
			CollegeGuider.instance.sendMessage(102, 0, 0, null);
           
            // finishGuide clears instance, so it comes after CollegeGuider has been notified.
            // advanceStep is then given a step one past the last.
            finishGuide();
            guider.advanceStep(guider.getStepCount()+1);//跳过全回转, 引导结束  	
            //-------新手引导余出的接口
		} else if (report != null) {
			// A null report carries no status, so no retry step is taken for it.
			guider.retryStep(report.getStatus().getNumber());
		}
		// Returns true whether or not the upgrade succeeded.
		return true;
	}

	/**
	 * 转为两位数表达
	 * 
	 * @param input
	 *            int
	 * @return String
	 */
	public String padTwoDigits(final int input) {
		// Example: 5 gives "05" and 10 gives "10".
		return (input < 10) ? ("0" + Integer.toString(input)) : Integer
				.toString(input);
	}

	/**
	 * 扣除升级所需资源
	 */
	public void updateUpgradeItem() {
		// 扣除计量相关
		TaskManager taskMan = GameContext.getInstance().getTaskManager();
		StatAggregatorTask stat = (StatAggregatorTask) taskMan
				.getTask("generateres");
		// Deducts the whole reward of the next-level row, which includes the copper that initViews
		// checked.
		stat.removeEffect(itemInfo.reward);
	}

	/**
	 * @param Id
	 *            引导目标控件的编号
	 */
	public ViewRect getButtonBounds(int Id) {
		ViewRect result = null;
		int locations[] = new int[2];
		// Only id 17 is known; any other id returns null.
		switch (Id) {
		case 17: // 升级确定键的Id
			result = new ViewRect();
			upgradeButton.getLocationOnScreen(locations);
			result.width = upgradeButton.getWidth();
			result.height = upgradeButton.getHeight();
			result.x = locations[0];
			result.y = locations[1];
			break;
		}
		return result;
	}

	/**
	 * Cancels the "techupgrade" task, stops listening, closes the "techUpGuider" guide entry and
	 * finishes the screen through the static instance, which must still be set.
	 */
	public void finishGuide() {
		GameContext context = GameContext.getInstance();
		context.getTaskManager().cancelTask("techupgrade");
		GameRequests.removeListener(this);

		GuideRegistry.getInstance().closeGuide("techUpGuider");
		// 关闭指南界面
		TechUpGuider.instance.finish();
		TechUpGuider.instance = null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        startParam = (StartGuideParam)this.getIntent().getSerializableExtra("StartGuideParam");
        // Defaults to 0, the first tech in initViews' switch, when the extra is missing.
        this.techIndex = this.getIntent().getIntExtra("speedupID", 0);
		setContentView(R.layout.t_uiupgradeguider);

		// 必须加, 关闭所有指南会用到
		instance = this;
		
		// techData must be set before initViews reads the tech's level from it.
		techData = gameContext.getRewardList();
		
		this.initViews();
		// 添加对UpdateResult的监听
		GameRequests.addListener(this);

		final Refreshable refresh = this;
		final UpdateTask updateTask = new UpdateTask(refresh);

		// 刷新定时器中的时间
		this.serverDataManager
				.addTask("techupgrade", updateTask, 1000, 1000);

		this.timerThread = new TechUpPositionWaiter(this);
		this.timerThread.start();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent keyevent) {
		// Back removes the listener and the timer and finishes the screen with RESULT_CANCELED.
		// The key is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// 移除包含刷新的内容
			GameRequests.removeListener(this);
			this.serverDataManager.cancelTask("techupgrade");
			this.setResult(Activity.RESULT_CANCELED, null);
			this.finish();
		}
		return super.onKeyDown(keyCode, keyevent);
	}

	/**
	 * Left empty, so calls from the "techupgrade" task change nothing on screen.
	 */
	@Override
	public void refresh() {
	}
}
