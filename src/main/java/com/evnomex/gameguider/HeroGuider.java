/*
 * Guide screen that shows the hero's stats. onCreate registers a bitmap group, sizes four stat
 * bitmaps from the screen width and adds them. It then fills the hero_status layout from the
 * account and unit info, choosing the qualification background by the unit's cost. getViewRect
 * gives the guide the close button as id 38, and finishGuide or the back key closes the registry
 * entry and the screen. onDestroy drops the bitmap group.
 */
package com.evnomex.gameguider;

import com.evnomex.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.activity.GameBaseActivity;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.BitmapSet;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.RecordRow;
import com.evnomex.model.Account;
import com.evnomex.model.GameContext;

public class HeroGuider extends GameBaseActivity {
	/**
	 * Set in onCreate and cleared by finishGuide.
	 */
	public static HeroGuider instance;
	// 需要显示的对应信息
	private BitmapSet bitmapSet;
	private RecordRow heroInfo;

	private TextView levelView, rankView, attackView, defenseView, skillView,
			levelMaxView, rankMaxView, attackMaxView, defenseMaxView;
	private int baseSize = 0, lastSize = 0, powerSize = 0, puritySize = 0;
	/**
	 * Fractions of the display width: 0.25 sizes the stat bitmaps and 0.10 sets baseSize.
	 */
	private double powerRatio = 0.25;
	private double purityRatio = 0.10;
	private Account heroData = GameContext.getInstance().getAccount();
	private BitmapCache bitmapManager = BitmapCache.getInstance();
	private String bitmapKey = "heroBitmaps";

	//引导相关
	StartGuideParam guideParam = null;
	Button confirmButton = null;

	private HeroGuiderHandler handler = new HeroGuiderHandler(this);
	
	private HeroPositionWaiter animThread = null;
	
	/**
	 * Scales the display width by the given fraction and truncates: a 480-pixel width with 0.25
	 * gives 120, and with 0.10 gives 48.
	 */
	private int percentOfWidth(double scale) {
		Display display = this.getWindowManager().getDefaultDisplay();
		display.getHeight();
		int width = (int) display.getWidth();
		return (int) (width * scale);
	}

	public String formatInt(int level) {
		return Integer.toString(level);
	}

	/**
	 * Loads the four stat bitmaps into the group at powerSize by puritySize, both a quarter of the
	 * width; initViews reads them by these keys, so this must run first.
	 */
	public void bindStats() {
		bitmapSet.addBitmap(this, "hero_power", powerSize, puritySize, 0);
		bitmapSet.addBitmap(this, "hero_purity", powerSize, puritySize, 0);
		bitmapSet.addBitmap(this, "hero_wisdom", powerSize, puritySize, 0);
		bitmapSet.addBitmap(this, "hero_yyah", powerSize, puritySize, 0);
	}

	public void postMessage(int msgid, int arg1, int arg2, Object obj) {
		Message msg = handler.obtainMessage();
		msg.what = msgid;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	/**
	 * Zero-pads to three digits: 7 gives "007", 42 gives "042", and 100 or more is left unchanged.
	 */
	public String formatLevel(int level) {
		return level < 10 ? ("00" + Integer.toString(level)) : (level < 100 ? "0"
				+ Integer.toString(level)
				: Integer.toString(level));
	}

	protected void initViews() {
		this.setContentView(R.layout.hero_status);

		//引导相关
		this.confirmButton = (Button)findViewById(R.id.closeButton);
		
		TextView tv;
		tv = (TextView) this.findViewById(R.id.hero_name);
		tv.setText(heroData.name);

		// parent region
		LinearLayout heroZone = (LinearLayout) this
				.findViewById(R.id.hero_qualification_region);
		// Unit cost 1 to 4 picks one of the four stat bitmaps as the background; any other cost
		// leaves the layout's own.
		switch (GameContext.getInstance().getUnitInfo().cost) {
		case 1:
			heroZone.setBackgroundDrawable(bitmapSet.getEntry("hero_power").drawable);
			break;
		case 2:
			heroZone.setBackgroundDrawable(bitmapSet.getEntry("hero_yyah").drawable);
			break;
		case 3:
			heroZone.setBackgroundDrawable(bitmapSet.getEntry("hero_wisdom").drawable);
			break;
		case 4:
			heroZone.setBackgroundDrawable(bitmapSet.getEntry("hero_purity").drawable);
			break;
		default:
			break;
		}

		// level region
		tv = (TextView) this.findViewById(R.id.hero_level);
		tv.setText(this.formatInt(heroData.fame));

		// fame
		tv = (TextView) this.findViewById(R.id.hero_merit);
		tv.setText(formatInt(heroData.power));

		// fame text
		tv = (TextView) this.findViewById(R.id.hero_highest_fame);
		ConfigTables ct = ConfigTables.getInstance();
		
		// Looks up the config row keyed by the unit's level; its name is shown as the highest fame
		// title.
		heroInfo = ct.getPlayerLevelVsTownNum(false).getRecord(GameContext.getInstance().getUnitInfo().level);
		tv.setText(heroInfo.name);

		// fame current
		this.levelView = (TextView) this.findViewById(R.id.hero_status_level);
		this.levelView.setText(this.formatLevel(heroData.exp));

		// fame all
		this.levelMaxView = (TextView) this.findViewById(R.id.hero_status_max_level);
		this.levelMaxView.setText(this.formatLevel(heroData.totalLeadershipBonus()));

		// rank current
		this.rankView = (TextView) this.findViewById(R.id.hero_status_rank);
		this.rankView.setText(this.formatLevel(heroData.rank));

		// rank all
		this.rankMaxView = (TextView) this
				.findViewById(R.id.hero_status_max_rank);
		this.rankMaxView.setText(this.formatLevel(heroData.totalIntelligenceBonus()));

		// skillpoint current
		this.skillView = (TextView) this.findViewById(R.id.hero_status_skill);
		this.skillView.setText(formatInt(heroData.coins));

		// attack
		this.attackView = (TextView) this
				.findViewById(R.id.hero_status_attack_level);
		this.attackView.setText(this.formatLevel(heroData.level));

		// attack all
		this.attackMaxView = (TextView) this
				.findViewById(R.id.hero_status_max_attack_level);
		this.attackMaxView.setText(this.formatLevel(heroData.totalAttackBonus()));

		// defense
		this.defenseView = (TextView) this
				.findViewById(R.id.hero_status_attack_rate);
		this.defenseView.setText(this.formatLevel(heroData.gold));

		// defense all
		this.defenseMaxView = (TextView) this
				.findViewById(R.id.hero_status_max_attack_rate);
		this.defenseMaxView.setText(this.formatLevel(heroData.totalDefenseBonus()));
	}

	/**
	 * Only id 38 is known and maps to the close button's screen rectangle; other ids give null.
	 */
	public ViewRect getViewRect(int id) {
		ViewRect ret = null;
		int []pos = new int[2];
		if(38 == id)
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
		GuideRegistry.getInstance().closeGuide("HeroGuider");
		instance.finish();
		instance = null;
	}

	// ----------------系统消息+运行相关---------START
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.guideParam = (StartGuideParam) this.getIntent().getSerializableExtra("StartGuideParam");
		
		instance = this;
		
		// add context group
		bitmapManager.addGroup(bitmapKey);
		bitmapSet = bitmapManager.getGroup(bitmapKey);

		// compute sizes
		this.baseSize = this.percentOfWidth(this.purityRatio);
		this.lastSize = this.baseSize;

		this.powerSize = this.percentOfWidth(this.powerRatio);
		this.puritySize = this.powerSize;

		this.bindStats();
		this.initViews();

		// Started after the views exist.
		animThread = new HeroPositionWaiter(this);
		animThread.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen through finishGuide, so instance and the registry entry are
		// cleared.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(Activity.RESULT_CANCELED, null);
			finishGuide();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the bitmap group added in onCreate, after the superclass's own teardown.
		bitmapManager.removeGroup(bitmapKey);
	}
	// ----------------系统消息+运行相关---------END
}
