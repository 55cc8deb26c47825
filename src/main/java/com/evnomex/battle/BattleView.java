/*
 * Replays one stored battle report as an animated scene on a fixed 800x480 battlefield.
 * enterBattle sets the display scale and asks ResourceManager to load the battle images,
 * registering a ResetStateCallback. start then builds the background, player panels, troop and
 * scene layers, bottom menu and description strip, and loadBattle places every unit and plays the
 * first real action. Each turn's feedback methods queue timed actor actions, and the closing
 * action of each turn gets the ScriptStepper as its parent. update advances and draws the layers
 * and posts the result message once. run drains events queued by pushEvent under the shared lock
 * and replays the battle when it sees event 14.
 */
package com.evnomex.battle;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;

import analytics.Analytics;

import app.core2.Screen;
import app.core2.Services;
import actions.EnableAction;
import actions.FrameAnimation;
import actions.MoveByAction;
import actions.SendMessageAction;
import actions.SetFlagAction;
import labels.ImageTextLabel;
import labels.WrappedLabel;

import com.evnomex.activity.MainActivity;
import com.evnomex.battle.unit.ArrowTowerUnit;
import com.evnomex.battle.unit.CorpsUnit;
import com.evnomex.battle.unit.TrapUnit;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.MailPackStore;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.DefenseRecord;
import com.evnomex.data.table.StringTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.SoundManager;
import com.evnomex.model.UnitUtil;
import com.evnomex.platform.platformLogin;
import com.evnomex.protocol.BattleAction;
import com.evnomex.protocol.BattleStance;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.CombatAction;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.TileType;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;

import java.util.ArrayList;
import core.utils.Scaling;
import util.collections.BuildingList;
import ui.scene.Group;
import app.geom.IntSet;
import app.geom.IntMap;
import app.graphics.TextureRegion;
import app.graphics.Texture;
import app.graphics.PixmapFactory;
import app.screen.loader.LoadManager;

/**
 * Implements three roles: Screen gives the per-frame update, input and lifecycle callbacks;
 * Refreshable gives refresh, which posts the result message at once; Runnable gives run, which
 * handles queued events.
 */
public class BattleView implements Screen, Refreshable, Runnable {
	/**
	 * These layers are drawn by update in a fixed order: background, both player panels, troops,
	 * scene effects, bottom menu, then description. Anything drawn later appears on top.
	 */
	protected Group battleBgLayer;
	protected Group troopsLayer;
	protected Group sceneLayer;
	protected Group playerInfoLayer1;
	protected Group playerInfoLayer2;
	protected Group bottomMenuLayer;
	protected Group battleDescLayer;

	/**
	 * These two strings form a two-line battle log. showDescription moves the current text into
	 * lastDescription before writing the new one.
	 */
	protected String lastDescription = "";
	protected String currentDescription = "";
	
	/**
	 * run() calls start() and zeroes this counter when it equals 10.
	 */
	protected int tick;

	protected Typeface font = GameContext.getInstance().getTypeface();

	/**
	 * Key passed to MailPackStore.getByTime in currentBattle. It is also sent in the result
	 * Bundle.
	 */
	protected long reportId = 0;
	/**
	 * Index into the report's action items of the action being played.
	 */
	protected int activeIndex = 0;
	/**
	 * Attacker troop records keyed by unit kind number. enemyUnitViews holds defender troops by
	 * kind; towerViews and trapViews are keyed by each unit's getExperience value, set in
	 * placeUnits.
	 */
	private RecordRegistry unitViews = new RecordRegistry();
	private RecordRegistry towerViews = new RecordRegistry();
	private RecordRegistry trapViews = new RecordRegistry();
	private RecordRegistry enemyUnitViews = new RecordRegistry();	
	/**
	 * Set as parent of the closing action of each turn's animation. playAttackFeedback,
	 * playDefenseFeedback and playMoveEffect each attach one such action.
	 */
	private ScriptStepper callbackListener = new ScriptStepper(this);
	/**
	 * Set by loadBattle when the report has no items. update posts the result only while this is
	 * true.
	 */
	private boolean battleEnded = false;
	private float elapsedTime = 0;
	/**
	 * Set by dispose so that run() stops handling ticks and events.
	 */
	private boolean released = false;
	/**
	 * Keeps update from posting the result message more than once per battle.
	 */
	private boolean reportSent = false;
	private MirrorFormationLayout battleController = new MirrorFormationLayout(
			this);	
	/**
	 * Orders traps and towers by priority before placeUnits gives them slots.
	 */
	UnitPriorityQueue deployManager = new UnitPriorityQueue(this);
	/**
	 * Task name cancelled in dispose and refresh.
	 */
	String animationOverEvent = "forAnimationPlayOver";
	/**
	 * When true and not logged in, currentBattle reads from getMailPacks3 instead of
	 * getMailPacks1.
	 */
	boolean isForward = false;
	/**
	 * Serves both as the monitor and as the list of pending event codes filled by pushEvent and
	 * drained by run.
	 */
	private BuildingList lock = new BuildingList();

	/**
	 * A value of 19 makes currentBattle use getMailPacks0 and enterBattle use the reward start
	 * time as a resource id. It also makes the right panel show the report description.
	 */
	protected int reportType = 0;
	public void setReportType(int type){
		reportType=  type;
	}	
	/**
	 * Builds the sprite actor, the count label and the Record for one troop, trap or tower. curPos
	 * holds fractions of the battlefield. On a 1024x600 screen, dx=112 and dy=60, so curPos (0.04,
	 * 0.17) gives x = 112 + 800*0.04 = 144 and y = 60 + 480*0.17 = 141.6. slot only makes the
	 * actor names unique.
	 */
	protected Record createBattleUnit(int slot, Troop unit, IntMap curPos,
			boolean isAttacker) {
		// The count label is 18 pixels high, or 14 when the global scale is below 1.
		int numSize = 18;
		if (GameConfig.scale < 1) {
			numSize = 14;
		}

		float screenWidth = Services.screen.getWidth();
		float screenHeight = Services.screen.getHeight();
		float dx = 0;
		float dy = 0;
		LoadManager loader = ResourceManager.getInstance().getLoader();
		IntMap center = new IntMap();
		// keep the battlefield at 800x480, centered on larger screens
		if (screenWidth >= 800.0f
				&& screenHeight >= 480.0f) {
			dx = (screenWidth - 800.0f) / 2;
			dy = (screenHeight - 480.0f) / 2;
			screenWidth = 800.0f;
			screenHeight = 480.0f;
		}

		float x = dx + screenWidth * curPos.x;
		float y = dy + screenHeight * curPos.y;

		Texture spriteTex = null;
		TextureRegion normalSprite = null;

		Record rec = new Record();
		rec.state.setTroop(unit);
		// status starts as the troop count. The feedback methods subtract damage from it and show
		// it in the count label.
		rec.status = unit.getCount();
		// For traps and towers, the first third of the three-frame sheet is the idle frame.
		if (UnitType.FB_PITFALL == unit.getUnitKind()) {
			spriteTex = (Texture) loader.get("bat_trap", Texture.class);
			normalSprite = new TextureRegion(spriteTex, 0, 0, spriteTex
					.getWidth() / 3, spriteTex.getHeight());
			TrapUnit trap = new TrapUnit(troopsLayer, "trap" + slot,
					new IntSet(x, y, 0f, 0f), normalSprite);
			troopsLayer.addActor(trap);
			
			// rec.position stores the sprite's centre. The feedback methods center their effect
			// overlays on its x, and playMoveEffect shifts it after a move.
			center.x = trap.getX() + trap.getWidth()/2.0f;
			center.y =  trap.getY() + trap.getHeight()/2.0f;
			rec.position.set(center);
			
			// onResult holds the sprite actor and onClose holds the count label. The feedback
			// methods cast onResult to TrapUnit, ArrowTowerUnit or CorpsUnit by unit kind.
			rec.onResult = trap;
			float numX = trap.getX();
			float numY = trap.getY() - numSize;
			WrappedLabel numLab = new WrappedLabel(sceneLayer, "power" + slot,
					Integer.toString(rec.status), 1, numSize, Color.WHITE,
					new IntSet(numX, numY, trap.getWidth(), 30));
			rec.onClose = numLab;
		} else if (UnitType.FB_TOWER == unit.getUnitKind()) {
			spriteTex = (Texture) loader.get("bat_arrowtower", Texture.class);
			normalSprite = new TextureRegion(spriteTex, 0, 0, spriteTex
					.getWidth() / 3, spriteTex.getHeight());
			ArrowTowerUnit arrow = new ArrowTowerUnit(troopsLayer,
					"arrowtower" + slot, new IntSet(x, y, 0f, 0f), normalSprite);
			troopsLayer.addActor(arrow);
			center.x = arrow.getX() + arrow.getWidth()/2.0f;
			center.y = arrow.getY() + arrow.getHeight()/2.0f;
			rec.position.set(center);

			rec.onResult = arrow;
			float numX = arrow.getX();
			float numY = arrow.getY() - numSize;
			WrappedLabel numLab = new WrappedLabel(sceneLayer, "power" + slot,
					Integer.toString(rec.status), 1, numSize, Color.WHITE,
					new IntSet(numX, numY, arrow.getWidth(), 30));
			rec.onClose = numLab;
		} else {
			TextureRegion frame = null;
			// Attackers use the leftmost third of their idle sheet. Defenders use the rightmost
			// third, starting at x = width - width/3. For a 300-pixel sheet that is x=200, width
			// 100.
			if (isAttacker) {
				spriteTex = getDefenseSprite1(unit.getUnitKind().getNumber());
				frame = new TextureRegion(spriteTex, 0, 0,
						spriteTex.getWidth() / 3, spriteTex.getHeight());
			} else {
				spriteTex = getDefenseSprite(unit.getUnitKind().getNumber());
				frame = new TextureRegion(spriteTex, spriteTex.getWidth()
						- spriteTex.getWidth() / 3, 0,
						spriteTex.getWidth() / 3, spriteTex.getHeight());
			}

			IntMap actPos = new IntMap(x, y); 
			// The flag passed is !isAttacker, so it is true for defender troops.
			CorpsUnit veteran = new CorpsUnit(troopsLayer, "soldier" + slot,
					new IntSet(x, y, 0f, 0f), frame, actPos, !isAttacker,
					unit.getUnitKind().getNumber(), GameConfig.scale);
			troopsLayer.addActor(veteran);
			center.x = veteran.getX() + veteran.getWidth()/2.0f;
			center.y = veteran.getY() + veteran.getHeight()/2.0f;
			rec.position.set(center);

			float numX = veteran.getX();
			float numY = veteran.getY() - numSize;
			WrappedLabel numLab = new WrappedLabel(sceneLayer, "power" + slot,
					Integer.toString(rec.status), Gravity.CENTER_HORIZONTAL,
					numSize, Color.WHITE,
					new IntSet(numX, numY, veteran.getWidth(), 30));
			numLab.setAlignment(Gravity.CENTER_HORIZONTAL);
			numLab.setTypeface(font);
			sceneLayer.addActor(numLab);
			rec.onClose = numLab;
			rec.onResult = veteran;
		}
		return rec;
	}

	/**
	 * The order of these calls matters. createDescLayer reads bottomMenuLayer's width, so
	 * createBottomMenu must run first. createLayers must run before loadBattle, because
	 * createBattleUnit adds actors to troopsLayer and sceneLayer.
	 */
	public void start() {
		onPrepare();
		createBattleBg();
		createPlayerInfo();
		createLayers();
		createBottomMenu();
		createDescLayer();
		loadBattle(reportId);

		AppConfig.running = true;
		// Restarts the music with a raw resource id. dispose switches to a different id.
		SoundManager.getInstance().restartMusic(2131034113, true);
		Analytics.logOpen(this);
	}

	@Override
	public void update(float delta) {
		// elapsedTime counts from construction or the last reset, not from when the battle ended.
		// An empty report therefore posts the result three seconds after start, and a battle that
		// ends later posts on the next frame.
		elapsedTime += delta;
		if (battleEnded && elapsedTime > 3 && !reportSent) {
			reportSent = true;

			MainActivity host = (MainActivity) Services.host;

			Bundle args = new Bundle();
			args.putLong("reportId", reportId);
			args.putBoolean("isforward", isForward);
			args.putInt("reporttype", reportType);
			// Posts the same message and Bundle as refresh, so the host can open the result for
			// this report.
			host.postMessage(1, 72, 0, null, args);
		}
		// Actions advance before drawing. Only the background, troop and scene layers are acted
		// on; the panels, menu and description are drawn without acting.
		updateLayers(delta);

		if (battleBgLayer != null) {
			battleBgLayer.draw(Services.screen.getCanvas(),
					Services.screen.getTextSettings());
		}
		if (playerInfoLayer1 != null) {
			playerInfoLayer1.draw(Services.screen.getCanvas(),
					Services.screen.getTextSettings());
		}
		if (playerInfoLayer2 != null) {
			playerInfoLayer2.draw(Services.screen.getCanvas(),
					Services.screen.getTextSettings());
		}
		if (troopsLayer != null) {
			troopsLayer.draw(Services.screen.getCanvas(),
					Services.screen.getTextSettings());
		}
		if (sceneLayer != null) {
			sceneLayer.draw(Services.screen.getCanvas(),
					Services.screen.getTextSettings());
		}
		if (bottomMenuLayer != null) {
			bottomMenuLayer.draw(Services.screen.getCanvas(),
					Services.screen.getTextSettings());
		}
		if (battleDescLayer != null) {
			battleDescLayer.draw(Services.screen.getCanvas(),
					Services.screen.getTextSettings());
		}
	}

	public void setReportId(long id) {
		reportId = id; 
	}
	
	/**
	 * Sets the global scale to width/800 unless the config is muted. The image scale is clamped to
	 * at most 1: a 1280-wide screen gives scale 1.6 and missScale 1.0, a 480-wide screen gives 0.6
	 * for both.
	 */
	public void enterBattle(long id, boolean isForward) {
		float missScale = 1.0f;
		if(!GameContext.getInstance().getConfig().muted){
			GameConfig.scale = Services.screen.getWidth() / 800.0f;
		}
		float tempScale = GameConfig.scale;
		missScale = tempScale > 1.0f ? 1.0f : tempScale;

		// Stored before currentBattle, which uses reportId and isForward to pick the report.
		this.reportId = id;
		this.isForward = isForward;
		BattleReport info = currentBattle();

		TileType kind = info.getKind();
		int lvRangeStart = info.getMinLevel();
		int lvRangeEnd = info.getMaxLevel();
		// The callback is registered before loading starts.
		ResourceManager.getInstance().setCallback(new ResetStateCallback(this));
		int recourceid = -1;
		// For report type 19 the reward start time is passed as the resource id. Otherwise it is
		// -1.
		if(reportType == 19){
			recourceid = (int) info.getReward().getStartTime();
		}
		ResourceManager.getInstance().loadBattleSceneImages(kind.getNumber(), lvRangeStart,lvRangeEnd,recourceid, missScale);
	}

	/**
	 * Empty hook that start calls before building any layer. Subclasses can override it.
	 */
	protected void onPrepare() {
	}

	/**
	 * Lays out both sides through MirrorFormationLayout. placeUnits then creates defenders, traps
	 * and towers from the target, and spawnUnits creates attackers from the origin. After that,
	 * playback starts at the first item that is not MO_NOP.
	 */
	protected void loadBattle(long uid) {
		BattleReport info = currentBattle();
		battleController.setFormation(info.getPrimaryAction().getNumber(), info
				.getSecondaryAction().getNumber());
		battleController.addAttackers(info.getOrigin());
		battleController.addDefenders(info.getTarget());
		battleController.placeAttackers();
		battleController.placeDefenders();
		placeUnits(info.getTarget());
		spawnUnits(info.getOrigin());
		activeIndex = 0;
		// start at the first action that is not a no-op
		for (int k = activeIndex; k < info.getItemCount(); ++k) {
			BattleAction act = info.getItem(k);
			if (act.getAction() == CombatAction.MO_NOP) {
				continue;
			}
			activeIndex = k;
			break;
		}
		if (activeIndex < info.getItemCount()) {
			processTurn(activeIndex);
		}
		// With no items there is nothing to animate, so the battle is marked ended and update
		// posts the result after three seconds.
		if (info.getItemCount() <= 0) {
			battleEnded = true;
		}
	}

	/**
	 * Replaces every per-battle registry, controller and flag, empties the pending events, clears
	 * all layers, and calls start again. The layers must already exist, so a prior start is
	 * required. run calls this while holding lock; Java monitors are reentrant, so the nested
	 * synchronized block does not block.
	 */
	public void reset() {
		lastDescription = "";
		currentDescription = "";
		activeIndex = 0;
		unitViews = new RecordRegistry();
		towerViews = new RecordRegistry();
		trapViews = new RecordRegistry();
		enemyUnitViews = new RecordRegistry();
		callbackListener = new ScriptStepper(this);

		battleEnded = false;
		elapsedTime = 0;
		released = false;
		reportSent = false;
		battleController = new MirrorFormationLayout(this);	
		deployManager = new UnitPriorityQueue(this);
		
		synchronized (lock) {
			lock.clear();
		}
		
		// sceneLayer and troopsLayer are only cleared, then reused, because createLayers builds
		// them only when null. start rebuilds the other layers.
		battleBgLayer.clear();
		troopsLayer.clear();
		sceneLayer.clear();
		playerInfoLayer1.clear() ;
		playerInfoLayer2.clear();
		bottomMenuLayer.clear();
		battleDescLayer.clear();
		start();
	}

	/**
	 * Re-reads the report on each call, with no caching. When logged out, the store is
	 * getMailPacks1, or getMailPacks3 if isForward, or getMailPacks0 for report type 19, which
	 * takes precedence over isForward. When logged in, the platform's buildingInfo is used
	 * instead.
	 */
	protected BattleReport currentBattle() {
		BattleReport info = null;
		if (!platformLogin.instance.loggedIn) {
			MailPackStore store = GameContext.getInstance().getMailPacks1();
			if(isForward){
				store = GameContext.getInstance().getMailPacks3();
			}
			if(reportType == 19){
				store = GameContext.getInstance().getMailPacks0();
			}
			info = store.getByTime(reportId).message.getSender();
		} else {
			info = platformLogin.instance.buildingInfo;
		}
		return info;
	}

	/**
	 * Queues an event code under lock for the next run() to handle.
	 */
	public void pushEvent(int event) {
		synchronized (lock) {
			lock.add(event);
		}
	}

	protected void updateLayers(float delta) {
		if (battleBgLayer != null) {
			battleBgLayer.act(delta);
		}
		if (troopsLayer != null) {
			troopsLayer.act(delta);
		}
		if (sceneLayer != null) {
			sceneLayer.act(delta);
		}
	}

	/**
	 * Writes one log line for the action at index. side is 1 when the report's getDuration equals
	 * the player's unit id. The first branch covers side 1 acting offensively or side 0
	 * defensively and uses keys battledesc1-4 and 10. The other branch uses keys 5-9. For example,
	 * side 1, offensive, MO_FIRE, archer on footman for 35 gives battledesc1 with %1$b = archer
	 * name, %2$b = footman name, %3$b = "35". Actions matched by neither branch leave an empty
	 * line.
	 */
	protected void showDescription(int index) {
		lastDescription = currentDescription;

		BattleReport info = currentBattle();
		BattleAction act = info.getItem(index);
		StringTable table = ConfigTables.getInstance().getGameText(false);

		int side;
		if (info.getDuration() == GameContext.getInstance().getUnitInfo().id) {
			side = 1;
		} else {
			side = 0;
		}

		String temp = "";
		boolean offensive = false;
		if ((side == 1 && act.getStance() == BattleStance.BS_OFFENSIVE)
				|| (side == 0 && act.getStance() == BattleStance.BS_DEFENSIVE)) {
			// A trap source is checked before the action type. Its text names only the target and
			// the damage.
			if (act.getSourceType() == UnitType.FB_PITFALL) {
				temp = table.get("battledesc10");
				temp = temp
						.replace("%1$b", unitName(act.getTargetType()
								.getNumber()))
						.replace("%2$b", Integer.toString(act.getDamage()));
				offensive = true;
			} else {
				if (act.getAction() == CombatAction.MO_FIRE) {
					temp = table.get("battledesc1");
				} else if (act.getAction() == CombatAction.MO_CRITICAL_STRIKE) {
					temp = table.get("battledesc3");
				} else if (act.getAction() == CombatAction.MO_COUNTERSTRIKE) {
					temp = table.get("battledesc4");
				}

				// A non-empty template means an attack matched. Otherwise only MO_MOVE fills the
				// line, with %2$b set to the distance.
				if (temp.length() > 0) {
					temp = temp
							.replace("%1$b", unitName(act.getSourceType()
									.getNumber()))
							.replace("%2$b", unitName(act.getTargetType()
									.getNumber()))
							.replace("%3$b", Integer.toString(act.getDamage()));
					offensive = true;
				} else if (act.getAction() == CombatAction.MO_MOVE) {
					temp = table.get("battledesc2");
					temp = temp
							.replace("%1$b", unitName(act.getSourceType()
									.getNumber()))
							.replace("%2$b",
									Integer.toString(act.getDistance()));
					offensive = true;
				}
			}
		} else if ((side == 1 && act.getStance() == BattleStance.BS_DEFENSIVE)
				|| (side == 0 && act.getStance() == BattleStance.BS_OFFENSIVE)) {
			if (act.getSourceType() == UnitType.FB_PITFALL) {
				temp = table.get("battledesc5");
				temp = temp
						.replace("%1$b", unitName(act.getTargetType()
								.getNumber()))
						.replace("%2$b", Integer.toString(act.getDamage()));
			} else {
				if (act.getAction() == CombatAction.MO_FIRE) {
					temp = table.get("battledesc6");
				} else if (act.getAction() == CombatAction.MO_CRITICAL_STRIKE) {
					temp = table.get("battledesc8");
				} else if (act.getAction() == CombatAction.MO_COUNTERSTRIKE) {
					temp = table.get("battledesc7");
				}
				if (temp.length() > 0) {
					temp = temp
							.replace("%1$b", unitName(act.getSourceType()
									.getNumber()))
							.replace("%2$b", unitName(act.getTargetType()
									.getNumber()))
							.replace("%3$b", Integer.toString(act.getDamage()));
				} else if (act.getAction() == CombatAction.MO_MOVE) {
					temp = table.get("battledesc9");
					temp = temp
							.replace("%1$b", unitName(act.getSourceType()
									.getNumber()))
							.replace("%2$b",
									Integer.toString(act.getDistance()));
				}
			}
		}
		// The value read from the current label is copied to the previous-line label. The current
		// label then gets Color.WHITE for the first branch and Color.RED for the second, both
		// passed through setWrapWidth.
		WrappedLabel nowLab = (WrappedLabel) battleDescLayer
				.findActor("battledescnow");
		int nowColor = nowLab.getWrapWidth();
		WrappedLabel lastLab = (WrappedLabel) battleDescLayer
				.findActor("battledesclast");
		lastLab.setText(lastDescription);
		lastLab.setWrapWidth(nowColor);
		currentDescription = temp;
		nowLab.setText(currentDescription);
		if (offensive) {
			nowLab.setWrapWidth(Color.WHITE);
		} else {
			nowLab.setWrapWidth(Color.RED);
		}
	}

	/**
	 * Maps kind numbers 0-5 to the footman, cavalry, archer, chariot, arrowtower and trap text
	 * keys. Any other number returns an empty string.
	 */
	protected String unitName(int type) {
		StringTable table = ConfigTables.getInstance().getGameText(false);
		String temp = "";
		if (type == 0) {
			temp = table.get("footman");
		} else if (1 == type) {
			temp = table.get("cavalry");
		} else if (2 == type) {
			temp = table.get("archer");
		} else if (3 == type) {
			temp = table.get("chariot");
		} else if (5 == type) {
			temp = table.get("trap");
		} else if (4 == type) {
			temp = table.get("arrowtower");
		}
		return temp;
	}

	/**
	 * resize, pause, resume, show and hide do nothing. The layout is computed once in start from
	 * the screen size at that moment.
	 */
	@Override
	public void resize(final int width, final int height) {

	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	/**
	 * Needs the layers built by start. Setting released stops run from handling further ticks or
	 * events. Battle images are released, the running flag is cleared, the pending task is
	 * cancelled and the other music track is restored.
	 */
	@Override
	public void dispose() {
		battleBgLayer.clear();
		troopsLayer.clear();
		sceneLayer.clear();
		playerInfoLayer1.clear();
		playerInfoLayer2.clear();
		bottomMenuLayer.clear();
		battleDescLayer.clear();
		released = true;
		ResourceManager.getInstance().releaseBattleImages();
		AppConfig.running = false;
		GameContext.getInstance().getTaskManager().cancelTask(animationOverEvent);
		SoundManager.getInstance().restartMusic(2131034112, true);
	}

	/**
	 * Does nothing once disposed. The event list is read and cleared under lock, so events pushed
	 * from other threads are either handled here or left for the next call.
	 */
	@Override
	public void run() {
		if (!released) {
			if (10 == tick) {
				start();
				tick = 0;
			}
			synchronized (lock) {
				for (int i = 0; i < lock.size; ++i) {
					// Event 14 replays the battle through reset.
					if (14 == lock.get(i)) {
						Log.e("kestrel", "replay");
						reset();
					}
				}
				lock.clear();
			}
		}
	}

	/**
	 * Posts the result message without waiting for the battle to end, and leaves reportSent
	 * unchanged.
	 */
	@Override
	public void refresh() {

		Log.e("kestrel", "timerCall");
		GameContext.getInstance().getTaskManager().cancelTask(animationOverEvent);

		MainActivity host = (MainActivity) Services.host;
		Bundle args = new Bundle();
		args.putLong("reportId", reportId);
		args.putBoolean("isforward", isForward);
		args.putInt("reporttype", reportType);
		host.postMessage(1, 72, 0, null, args);
	}

	/**
	 * Positions are fractions of the 800x480 field. Rows are footman 0.17, archer 0.33, cavalry
	 * 0.49 and chariot 0.65 on the left column at 0.04. Other kinds get the IntMap as constructed.
	 */
	protected IntMap getOwnSlot(int type) {
		IntMap pos = new IntMap();
		if (type == 0) {
			pos.set(0.04f, 0.17f);
		} else if (2 == type) {
			pos.set(0.04f, 0.33f);
		} else if (1 == type) {
			pos.set(0.04f, 0.49f);
		} else if (3 == type) {
			pos.set(0.04f, 0.65f);
		}
		return pos;
	}

	/**
	 * Same rows as getOwnSlot, mirrored to the defender column at x 0.74.
	 */
	protected IntMap getEnemySlot(int type) {
		IntMap pos = new IntMap();
		if (type == 0) {
			pos.set(0.74f, 0.17f);
		} else if (2 == type) {
			pos.set(0.74f, 0.33f);
		} else if (1 == type) {
			pos.set(0.74f, 0.49f);
		} else if (3 == type) {
			pos.set(0.74f, 0.65f);
		}
		return pos;
	}

	/**
	 * Keys match placeUnits' trapIndex*4+1. The first four traps get slots 1, 5, 9 and 13; a fifth
	 * would ask for slot 17, which falls through every branch.
	 */
	protected IntMap getTrapSlot(int type) {
		IntMap pos = new IntMap();
		if (1 == type) {
			pos.set(0.5f, 0.23f);
		} else if (5 == type) {
			pos.set(0.5f, 0.39f);
		} else if (9 == type) {
			pos.set(0.5f, 0.55f);
		} else if (13 == type) {
			pos.set(0.5f, 0.71f);
		}
		return pos;
	}

	/**
	 * Keys match placeUnits' towerIndex*4+3, giving slots 3, 7, 11 and 15 down the right edge at x
	 * 0.89125.
	 */
	protected IntMap getTowerSlot(int type) {
		IntMap pos = new IntMap();
		if (3 == type) {
			pos.set(0.89125f, 0.05f);
		} else if (7 == type) {
			pos.set(0.89125f, 0.28f);
		} else if (11 == type) {
			pos.set(0.89125f, 0.51f);
		} else if (15 == type) {
			pos.set(0.89125f, 0.75f);
		}
		return pos;
	}

	/**
	 * Builds the left panel from bat_player1 at the origin, with the attacker face and the report
	 * name. The right panel is sized from bat_player2 and aligned to the right screen edge. Its
	 * text depends on the report type and tile kind.
	 */
	protected void createPlayerInfo() {
		float tempScale = GameConfig.scale;
		tempScale = tempScale > 1.0f ? 1.0f : tempScale;
		int numSize = 18;
		if (tempScale < 1.0f) {
			numSize = 14;
		}

		int screenWidth = Services.screen.getWidth();
		BattleReport info = currentBattle();
		LoadManager loader = ResourceManager.getInstance().getLoader();

		Texture sprite1 = (Texture) loader.get("bat_player1", Texture.class);
		float rootViewW = sprite1.getWidth();
		float rootViewH = sprite1.getHeight();
		IntSet rootFrame = new IntSet(0, 0, rootViewW, rootViewH);
		playerInfoLayer1 = new Group("playerinfo1", rootFrame);

		Texture faceSprite = (Texture) loader
				.get("atk_face", Texture.class);
		int faceW = faceSprite.getWidth();
		int faceH = faceSprite.getHeight();
		TextureRegion faceFrame = new TextureRegion(faceSprite, 0, 0, faceW,
				faceH);
		ImageTextLabel faceImage = new ImageTextLabel(playerInfoLayer1,
				faceFrame, Scaling.stretch, "player1face", new IntSet(0, 0,
						faceSprite.getWidth(), faceSprite.getHeight()));
		playerInfoLayer1.addActor(faceImage);

		int faceViewW = faceSprite.getWidth();
		int faceViewH = faceSprite.getHeight();
		Texture ownInfoSprite = (Texture) loader.get("bat_player1",
				Texture.class);
		int ownW = ownInfoSprite.getWidth();
		int ownH = ownInfoSprite.getHeight();
		TextureRegion ownInfoFrame = new TextureRegion(ownInfoSprite, 0, 0,
				ownW, ownH);
		ImageTextLabel ownInfoImage = new ImageTextLabel(playerInfoLayer1,
				ownInfoFrame, Scaling.stretch, "player1bg", new IntSet(0, 0,
						ownInfoSprite.getWidth(), ownInfoSprite.getHeight()));
		ownInfoImage.setFontSize(numSize);
		ownInfoImage.setColor(Color.WHITE);
		// The *= on ints truncates. At scale 0.6 the paddings 78, 2, 10, 38 become 46, 1, 6, 22.
		// The explicit casts below give the same result for the right panel.
		int padZoom = 78, padZoom1 = 2, padZoom2 = 10, padZoom3 = 38;
		if (tempScale < 1.0f) {
			padZoom *= tempScale;
			padZoom1 *= tempScale;
			padZoom2 *= tempScale;
			padZoom3 *= tempScale;
		}

		ownInfoImage.setPadding(padZoom, padZoom1, padZoom2, padZoom3);
		ownInfoImage.setText(info.getName());
		playerInfoLayer1.addActor(ownInfoImage);

		Texture sprite2 = (Texture) loader.get("bat_player2", Texture.class);
		float rootView2X = screenWidth - sprite2.getWidth();
		float rootView2W = sprite2.getWidth();
		float rootView2H = sprite2.getHeight();
		IntSet rootFrame2 = new IntSet(rootView2X, 0, rootView2W, rootView2H);
		playerInfoLayer2 = new Group("playerinfo2", rootFrame2);

		Texture faceSprite1 = (Texture) loader.get("defense_face",
				Texture.class);
		int faceW1 = faceSprite1.getWidth();
		int faceH1 = faceSprite1.getHeight();
		TextureRegion faceFrame1 = new TextureRegion(faceSprite1, 0, 0, faceW1,
				faceH1);
		// The defender face is positioned using the attacker face's width and height.
		ImageTextLabel faceImage1 = new ImageTextLabel(playerInfoLayer2,
				faceFrame1, Scaling.stretch, "player2face", new IntSet(
						screenWidth - faceViewW, 0, faceViewW, faceViewH));
		playerInfoLayer2.addActor(faceImage1);

		Texture level2Sprite = (Texture) loader.get("bat_player2",
				Texture.class);
		float level2X = screenWidth - level2Sprite.getWidth();
		int level2W = level2Sprite.getWidth();
		int level2H = level2Sprite.getHeight();
		TextureRegion level2Frame = new TextureRegion(level2Sprite, 0, 0,
				level2W, level2H);
		ImageTextLabel level2Image = new ImageTextLabel(playerInfoLayer2,
				level2Frame, Scaling.stretch, "player2bg", new IntSet(level2X,
						0, level2Sprite.getWidth(), level2Sprite.getHeight()));
		level2Image.setFontSize(numSize);
		level2Image.setColor(Color.WHITE);
		int padZoom10 = 10, padZoom11 = 2, padZoom12 = 78, padZoom13 = 38;
		if (tempScale < 1.0f) {
			padZoom10 = (int) (padZoom10 * tempScale);
			padZoom11 = (int) (padZoom11 * tempScale);
			padZoom12 = (int) (padZoom12 * tempScale);
			padZoom13 = (int) (padZoom13 * tempScale);
		}
		level2Image.setPadding(padZoom10, padZoom11, padZoom12, padZoom13);
		// Report type 19, cities and towns show the report description. Other tiles show the text
		// from UnitUtil.resourceKey for the tile kind.
		if(reportType == 19){
			level2Image.setText(info.getDescription());
		}else{
			if (info.getKind() == TileType.BASE_CITY
					|| info.getKind() == TileType.TOWN) {
				level2Image.setText(info.getDescription());
			} else {
				String icon = UnitUtil.resourceKey(info.getKind().getNumber());
				level2Image.setText(icon);
			}
		}
		playerInfoLayer2.addActor(level2Image);
	}

	/**
	 * Places two scaled buttons at the bottom-right edge, separated by a fifth of a scaled button
	 * width. With a 100x40 icon, scale 1 and an 800x480 screen: gap 20, w 220, h 40, x =
	 * 800-220-80 = 500, y = 440. The buttons then sit at x 500 and 620.
	 */
	protected void createBottomMenu() {
		float tempScale = GameConfig.scale;
		tempScale = tempScale > 1.0f ? 1.0f : tempScale;

		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();
		StringTable table = ConfigTables.getInstance().getGameText(false);

		// A single listener serves both buttons.
		BattleReportListener callback = new BattleReportListener(this);
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture immortalIcon = (Texture) loader.get("combtnl_nonf",
				Texture.class);
		TextureRegion frame = new TextureRegion(immortalIcon, 0, 0,
				immortalIcon.getWidth(), immortalIcon.getHeight());

		float gap = (immortalIcon.getWidth() * tempScale) / 5.0f;
		float w = immortalIcon.getWidth() * 2 * tempScale + gap;
		float h = immortalIcon.getHeight() * tempScale;
 
		float x = screenWidth - w - 80 * tempScale;
		float y = (screenHeight - 0) - h;
		IntSet rootFrame = new IntSet(x, y, w, h);
		bottomMenuLayer = new Group("bottommenu", rootFrame);

		ImageTextLabel reportLabel = new ImageTextLabel(bottomMenuLayer, frame,
				Scaling.stretch, "batresult", new IntSet(x, y, immortalIcon.getWidth()
						* tempScale, immortalIcon.getHeight() * tempScale));
		reportLabel.setColor(Color.WHITE);
		reportLabel.setText(table.get("result"));
		if (tempScale < 1.0f) {
			reportLabel.setFontSize(14);
		}
		reportLabel.setClickListener(callback);
		// The buttons are added only when logged out. The layer itself is always created, so
		// createDescLayer can read its width.
		if (!platformLogin.instance.loggedIn) {
			bottomMenuLayer.addActor(reportLabel);
		}
		float x2 = x + immortalIcon.getWidth()	* tempScale + gap;
		ImageTextLabel closeLabel = new ImageTextLabel(bottomMenuLayer, frame,
				Scaling.stretch, "close", new IntSet(x2, y, immortalIcon
						.getWidth()
						* tempScale, immortalIcon.getHeight() * tempScale));
		closeLabel.setColor(Color.WHITE);

		closeLabel.setText(table.get("close"));
		if (tempScale < 1.0f) {
			closeLabel.setFontSize(14);
		}
		closeLabel.setClickListener(callback);
		if (!platformLogin.instance.loggedIn) {
			bottomMenuLayer.addActor(closeLabel);
		}
	}

	/**
	 * The strip is three text heights tall and four fifths of the width left of the menu, centred
	 * in that space. With w=800 and a 220-wide menu: 580 free, layerW 464, margin 58. At scale
	 * 0.6, txtsize = ceil(9.6) = 10 and the height is 30.
	 */
	protected void createDescLayer() {
		float tempScale = GameConfig.scale;
		tempScale = tempScale > 1.0f ? 1.0f : tempScale;
		int txtsize = 16;
		if (tempScale < 1.0f) {
			txtsize = (int) Math.ceil(tempScale * 16);
		}
		float w = Services.screen.getWidth();
		float h = Services.screen.getHeight();
		float layerH = txtsize * 3;
		float layerW = (w - bottomMenuLayer.getWidth()) * 4 / 5;
		float margin = ((w - bottomMenuLayer.getWidth()) - layerW) / 2;

		float x = margin;
		float y = (h - 0) - layerH;
		IntSet rootFrame = new IntSet(x, y, layerW, layerH);
		battleDescLayer = new Group("battledesc", rootFrame);

		// Each label takes half the height. The previous line sits on top and the current line
		// below it.
		float labH = layerH / 2;
		WrappedLabel lastLab = new WrappedLabel(battleDescLayer,
				"battledesclast", "", Gravity.CENTER_HORIZONTAL, txtsize,
				Color.WHITE, new IntSet(x, y, layerW, labH));
		lastLab.setAlignment(8);
		float padZoom = 2;
		lastLab.setPadding(padZoom, 0);
		lastLab.setInset(padZoom, 0);
		lastLab.setWrap(false);
		lastLab.setTypeface(font);
		battleDescLayer.addActor(lastLab);

		WrappedLabel nowLab = new WrappedLabel(battleDescLayer,
				"battledescnow", "", Gravity.CENTER_HORIZONTAL, txtsize,
				Color.WHITE, new IntSet(x, y + labH, layerW, labH));
		nowLab.setAlignment(8);
		nowLab.setPadding(padZoom, 0);
		nowLab.setInset(padZoom, 0);
		nowLab.setWrap(false);
		nowLab.setTypeface(font);
		battleDescLayer.addActor(nowLab);
	}

	/**
	 * Builds the two layers only once, so they survive reset, which only clears them.
	 */
	protected void createLayers() {
		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();

		if (sceneLayer == null) {
			sceneLayer = new Group("battlescene", new IntSet(0, 0, screenWidth,
					screenHeight));
		}

		if (troopsLayer == null) {
			troopsLayer = new Group("troops", new IntSet(0, 0, screenWidth,
					screenHeight));
		}
	}

	/**
	 * Stretches the background image over the whole screen.
	 */
	protected void createBattleBg() {
		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();

		battleBgLayer = new Group("battlebg", new IntSet(0, 0, screenWidth,
				screenHeight));

		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture spriteTex = (Texture) loader.get("bat_bg", Texture.class);
		TextureRegion spriteFrame = new TextureRegion(spriteTex, 0, 0,
				spriteTex.getWidth(), spriteTex.getHeight());
		ImageTextLabel spriteLabel = new ImageTextLabel(battleBgLayer,
				spriteFrame, Scaling.stretch, "bat_bg", new IntSet(0, 0,
						screenWidth, screenHeight));
		battleBgLayer.addActor(spriteLabel);
	}

	/**
	 * Attacker idle sheets for troop kinds 0-3. Other kinds return null.
	 */
	protected Texture getDefenseSprite1(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;
		if (2 == kind) {
			flat = (Texture) loader.get("bat_archer1", Texture.class);
		} else if (1 == kind) {
			flat = (Texture) loader.get("bat_cavalry1", Texture.class);
		} else if (kind == 0) {
			flat = (Texture) loader.get("bat_footman1", Texture.class);
		} else if (3 == kind) {
			flat = (Texture) loader.get("bat_chariot1", Texture.class);
		}
		return flat;
	}

	/**
	 * Defender idle sheets for kinds 0-3, passed through Services.storage.resize at their own
	 * size. Trap and tower sheets are returned directly. Other kinds return null.
	 */
	protected Texture getDefenseSprite(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;
		PixmapFactory manager = Services.storage;
		Texture sheet;
		if (2 == kind) {
			sheet = (Texture) loader.get("bat_archer2", Texture.class);
			flat = manager.resize(sheet, sheet.getWidth(), sheet.getHeight());
		} else if (1 == kind) {
			sheet = (Texture) loader.get("bat_cavalry2", Texture.class);
			flat = manager.resize(sheet, sheet.getWidth(), sheet.getHeight());
		} else if (kind == 0) {
			sheet = (Texture) loader.get("bat_footman2", Texture.class);
			flat = manager.resize(sheet, sheet.getWidth(), sheet.getHeight());
		} else if (3 == kind) {
			sheet = (Texture) loader.get("bat_chariot2", Texture.class);
			flat = manager.resize(sheet, sheet.getWidth(), sheet.getHeight());
		} else if (5 == kind) {
			flat = (Texture) loader.get("bat_trap", Texture.class);
		} else if (4 == kind) {
			flat = (Texture) loader.get("bat_arrowtower", Texture.class);
		}
		return flat;
	}

	/**
	 * Attacker move sheets for troop kinds 0-3. Other kinds return null.
	 */
	protected Texture getMoveSprite(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;
		if (2 == kind) {
			flat = (Texture) loader.get("bat_archer1_move", Texture.class);
		} else if (1 == kind) {
			flat = (Texture) loader.get("bat_cavalry1_move", Texture.class);
		} else if (kind == 0) {
			flat = (Texture) loader.get("bat_footman1_move", Texture.class);
		} else if (3 == kind) {
			flat = (Texture) loader.get("bat_chariot1_move", Texture.class);
		}
		return flat;
	}

	/**
	 * Defender move sheets for kinds 0-3, resized through Services.storage at their own size.
	 */
	protected Texture getEnemyMoveSprite(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;
		PixmapFactory manager = Services.storage;
		Texture sheet;
		if (2 == kind) {
			sheet = (Texture) loader.get("bat_archer2_move", Texture.class);
			flat = manager.resize(sheet, sheet.getWidth(), sheet.getHeight());
		} else if (1 == kind) {
			sheet = (Texture) loader.get("bat_cavalry2_move", Texture.class);
			flat = manager.resize(sheet, sheet.getWidth(), sheet.getHeight());
		} else if (kind == 0) {
			sheet = (Texture) loader.get("bat_footman2_move", Texture.class);
			flat = manager.resize(sheet, sheet.getWidth(), sheet.getHeight());
		} else if (3 == kind) {
			sheet = (Texture) loader.get("bat_chariot2_move", Texture.class);
			flat = manager.resize(sheet, sheet.getWidth(), sheet.getHeight());
		}
		return flat;
	}

	protected Texture getAttackSendSprite(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;

		if (2 == kind) {
			flat = (Texture) loader.get("bat_archer_atk_send", Texture.class);
		} else if (1 == kind) {
			flat = (Texture) loader.get("bat_cavalry_atk_send", Texture.class);
		} else if (kind == 0) {
			flat = (Texture) loader.get("bat_footman_atk_send", Texture.class);
		} else if (3 == kind) {
			flat = (Texture) loader.get("bat_chariot_atk_send", Texture.class);
		} else if (4 == kind) { 
			flat = (Texture) loader.get("bat_arrowtower_atk_send", Texture.class);
		} else if (kind == 5) {
			flat = (Texture) loader.get("bat_trap_atk", Texture.class);
		}
		return flat;
	}

	protected Texture getDamageSprite(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;
		if (2 == kind) {
			flat = (Texture) loader.get("bat_archer_atk_suffer",
					Texture.class);
		} else if (1 == kind) {
			flat = (Texture) loader.get("bat_cavalry_atk_suffer",
					Texture.class);
		} else if (kind == 0) {
			flat = (Texture) loader.get("bat_footman_atk_suffer",
					Texture.class);
		} else if (3 == kind) {
			flat = (Texture) loader.get("bat_chariot_atk_suffer",
					Texture.class);
		} else if (4 == kind) {
			flat = (Texture) loader.get("bat_arrowtower_atk_suffer",
					Texture.class);
		} else if (kind == 5) {
			flat = (Texture) loader.get("bat_trap_atk", Texture.class);
		}
		return flat;
	}

	protected Texture getHitSprite(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;
		PixmapFactory manager = Services.storage;
		Texture tmp;
		if (2 == kind) {
			tmp = (Texture) loader.get("bat_archer_atk_suffer", Texture.class);
			flat = manager.resize(tmp, tmp.getWidth(), tmp.getHeight());
		} else if (1 == kind) { // cavalry
			flat = (Texture) loader.get("bat_cavalry_atk_suffer",
					Texture.class);
		} else if (kind == 0) {
			tmp = (Texture) loader.get("bat_footman_atk_suffer",
					Texture.class);
			flat = manager.resize(tmp, tmp.getWidth(), tmp.getHeight());

		} else if (3 == kind) {// Chariot
			flat = (Texture) loader.get("bat_chariot_atk_suffer",
					Texture.class);
		} else if (4 == kind) {// Arrow tower
			flat = (Texture) loader.get("bat_arrowtower_atk_suffer",
					Texture.class);
		} else if (kind == 5) {// Pitfall
			flat = (Texture) loader.get("bat_trap_atk", Texture.class);
		}
		return flat;
	}

	protected Texture getSendSprite(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;

		PixmapFactory manager = Services.storage;
		Texture tmp;
		if (2 == kind) {
			flat = (Texture) loader.get("bat_archer_atk_send", Texture.class);
		} else if (1 == kind) {
			flat = (Texture) loader.get("bat_cavalry_atk_send", Texture.class);
		} else if (kind == 0) {
			tmp = (Texture) loader.get("bat_footman_atk_send", Texture.class);
			flat = manager.resize(tmp, tmp.getWidth(), tmp.getHeight());
		} else if (3 == kind) {
			flat = (Texture) loader.get("bat_chariot_atk_send", Texture.class);
		} else if (4 == kind) { 
			flat = (Texture) loader.get("bat_arrowtower_atk_send", Texture.class);
		} else if (kind == 5) {
			flat = (Texture) loader.get("bat_trap_atk", Texture.class);
		}
		return flat;
	}

	protected Texture getCritSprite(int kind) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture flat = null;
		if (2 == kind) {
			flat = (Texture) loader.get("bat_archer_baoji", Texture.class);
		} else if (1 == kind) {
			flat = (Texture) loader.get("bat_cavalry_baoji", Texture.class);
		} else if (kind == 0) {
			flat = (Texture) loader.get("bat_footman_baoji", Texture.class);
		} else if (3 == kind) {
			flat = (Texture) loader.get("bat_chariot_baoji", Texture.class);
		} else if (4 == kind) { 
			flat = (Texture) loader.get("bat_arrowtower_atk_suffer",
					Texture.class);
		} else if (kind == 5) {
			flat = (Texture) loader.get("bat_trap_atk", Texture.class);
		}
		return flat;
	}

	/**
	 * Used as the slot number for defender troops: footman 2, archer 6, cavalry 10, chariot 14.
	 * Combined with attackers' 0, 4, 8, 12, traps' 1, 5, 9, 13 and towers' 3, 7, 11, 15, each of
	 * the sixteen positions gets a distinct actor name.
	 */
	protected int getAttackOffset(int kind) {
		int res = 2;
		if (2 == kind) {
			res = 6;
		} else if (1 == kind) {
			res = 10;
		} else if (kind == 0) {
			res = 2;
		} else if (3 == kind) {
			res = 14;
		} else {
			res = 0;
		}
		return res;
	}

	/**
	 * Used as the slot number for attacker troops: footman 0, archer 4, cavalry 8, chariot 12.
	 */
	protected int getDefenseOffset(int kind) {
		int res = 0;
		if (2 == kind) {
			res = 4;
		} else if (1 == kind) {
			res = 8;
		} else if (kind == 0) {
			res = 0;
		} else if (3 == kind) {
			res = 12;
		}
		return res;
	}

	/**
	 * Frame count of each kind's attack sheet, passed as imgCount to fillFrameGrid. getHitWidth
	 * and getCritWidth do the same for hit and critical sheets.
	 */
	protected int getDodgeWidth(int kind) {
		int width = 0;
		if (2 == kind) {
			width = 10;
		} else if (1 == kind) {
			width = 9;
		} else if (kind == 0) {
			width = 5;
		} else if (3 == kind) {
			width = 10;
		} else if (4 == kind) { // Arrow tower
			width = 13;
		} else if (kind == 5) {// Pitfall
			width = 14;
		}
		return width;
	}

	protected int getHitWidth(int kind) {
		int width = 0;
		if (2 == kind) {
			width = 13;
		} else if (1 == kind) {
			width = 14;
		} else if (kind == 0) {
			width = 14;
		} else if (3 == kind) {
			width = 13;
		} else if (4 == kind) { // Arrow Tower
			width = 20;
		} else if (kind == 5) { // pitfall
			width = 14;
		}
		return width;
	}

	protected int getCritWidth(int kind) {
		int width = 0;
		if (2 == kind) {
			width = 8;
		} else if (1 == kind) {
			width = 14;
		} else if (kind == 0) {
			width = 16;
		} else if (3 == kind) {
			width = 19;
		} else if (4 == kind) { // Arrow Tower
			width = 20;
		} else if (kind == 5) { // pitfall
			width = 14;
		}
		return width;
	}

	/**
	 * Critical-strike frames for the acting kind. For a chariot, 19 frames fill four rows.
	 */
	protected void fillCritFrames(ArrayList frames, int kind) {
		int width = getCritWidth(kind);
		Texture texture = getCritSprite(kind);
		fillFrameGrid(frames, texture, width);
	}

	/**
	 * Only the footman switches sheets. Offensive footmen use the send sheet with columns read
	 * right to left. Every other case reads the attack-send sheet left to right.
	 */
	protected void fillTroopFrames(ArrayList frames, int kind,
			boolean isDefensive) {
		int width = getDodgeWidth(kind);
		Texture temp = null;
		if (kind == 0) {
			if (isDefensive) {
				temp = getAttackSendSprite(kind);
				fillFrameGrid(frames, temp, width);
			} else {
				temp = getSendSprite(kind);
				fillFrameGridReverse(frames, temp, width);
			}
		} else {
			temp = getAttackSendSprite(kind);
			fillFrameGrid(frames, temp, width);
		}
	}

	/**
	 * Footman and archer pick sheet and direction by isDefensive in opposite ways. Other kinds
	 * always read the damage sheet forward.
	 */
	protected void fillHitFrames(ArrayList frames, int kind, boolean isDefensive) {
		int width = getHitWidth(kind);
		Texture temp = null;
		if (kind == 0) {
			if (isDefensive) {
				temp = getDamageSprite(kind);
				fillFrameGrid(frames, temp, width);
			} else {
				temp = getHitSprite(kind);
				fillFrameGridReverse(frames, temp, width);
			}
		} else if (2 == kind) {
			if (isDefensive) {
				temp = getHitSprite(kind);
				fillFrameGridReverse(frames, temp, width);
			} else {
				temp = getDamageSprite(kind);
				fillFrameGrid(frames, temp, width);
			}
		} else {
			temp = getDamageSprite(kind);
			fillFrameGrid(frames, temp, width);
		}
	}

	/**
	 * The dodge effect is the same 17-frame sheet for all kinds.
	 */
	protected void fillDodgeFrames(ArrayList frames) {
		Texture texture = (Texture) ResourceManager.getInstance().getLoader()
				.get("bat_shan", Texture.class);
		fillFrameGrid(frames, texture, 17);
	}

	// sprite sheets hold five frames per row
	protected void fillFrameGrid(ArrayList frames, Texture texture, int imgCount) {
		int width = 5;
		int row = imgCount / width;
		if (imgCount % width != 0) {
			row += 1;
		}

		int imgWidth = texture.getWidth() / width;
		int imgHeight = texture.getHeight() / row;
		int left = 0;
		int top = 0;
		int pos = 0;
		for (int k = 0; k < row; ++k) {
			// top and left are set from the row and column index, so top is k*h and left is i*w.
			top = imgHeight * k;
			left = 0;
			for (int i = 0; i < width; ++i) {
				pos = k * width + i;
				// Stops inside the last, partly filled row.
				if (pos + 1 <= imgCount) {
					left = imgWidth * i;
					frames.add(new TextureRegion(texture, left, top, imgWidth,
							imgHeight));
				}
			}
		}
	}

	/**
	 * Same grid as fillFrameGrid, but each row is read from the right edge. On a 500-wide sheet,
	 * columns start at 400, 300, 200, 100, then 0.
	 */
	protected void fillFrameGridReverse(ArrayList frames, Texture texture,
			int imgCount) {
		int width = 5;
		int row = imgCount / width;
		if (imgCount % width != 0) {
			row += 1;
		}

		int imgWidth = texture.getWidth() / width;
		int imgHeight = texture.getHeight() / row;
		int left = 0;
		int top = 0;
		int pos = 0;
		for (int k = 0; k < row; ++k) {
			left = texture.getWidth() - imgWidth;
			top = imgHeight * k;
			for (int i = 0; i < width; ++i) {
				pos = k * width + i;
				if (pos + 1 <= imgCount) {
					// Columns are taken from the right edge, one frame width further left per index.
					left = texture.getWidth() - imgWidth * (i + 1);
					frames.add(new TextureRegion(texture, left, top, imgWidth,
							imgHeight));
				}
			}
		}
	}

	/**
	 * Plays a turn in which unitRec, a trap, tower or defender troop, hits position, an attacker
	 * troop. For a counterstrike by a troop: the word shows for 1 second, the delay becomes 0.5,
	 * the spear starts at 0.7, inSeconds1 is 0.9, hit frames start at 1.9, and the closing action
	 * fires at 2.9.
	 */
	protected void playAttackFeedback(Record unitRec, Record position,
			BattleAction action, float delay) {
		int numSize = 24;
		if (GameConfig.scale < 1) {
			numSize = 16;
		}
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture cm = null;
		TextureRegion cmRegion = null;
		if (action.getAction() == CombatAction.MO_COUNTERSTRIKE) {
			cm = (Texture) loader.get("bat_word_fanji", Texture.class);
			cmRegion = new TextureRegion(cm, 0, 0, cm.getWidth(), cm
					.getHeight());
			float wordX = unitRec.onClose.getX() - cm.getWidth() * 1 / 2;
			float wordY = (unitRec.onResult.getY() - 30);
			ImageTextLabel cmWord = new ImageTextLabel(sceneLayer, cmRegion,
					Scaling.stretch, "counterstrike", new IntSet(wordX, wordY,
							cm.getWidth(), cm.getHeight()));
			cmWord.setVisible(false);
			sceneLayer.addActor(cmWord);
			cmWord.addAction(SetFlagAction.create(0, true));
			cmWord.addAction(MoveByAction.create(0, 0, 0, 1));
			cmWord.addAction(EnableAction.create(1));
		}

		float inSeconds = 0;

		if (action.getAction() == CombatAction.MO_COUNTERSTRIKE) {
			inSeconds = 0.5f;
		}
		// attacker's spear

		if (5 == unitRec.state.kind) {
			TrapUnit trapView = (TrapUnit) unitRec.onResult;
			trapView.spawnRing(getDefenseSprite(5), 0, 0.15f);
			trapView.advance(0.5f);
		} else if(4 == unitRec.state.kind){
			ArrowTowerUnit towerView = (ArrowTowerUnit) unitRec.onResult;
			towerView.addPath(getDefenseSprite(4), inSeconds, 0.15f);
		}else {
			float unit = 0.2f;
			CorpsUnit vv = (CorpsUnit) unitRec.onResult;
			vv.spawnRow(getDefenseSprite(unitRec.state.kind), false, inSeconds,
					unit);
		}

		// Traps skip the spear overlay, so for them inSeconds1 is only 0.2 after any counterstrike
		// delay.
		if (5 != unitRec.state.kind) {
			ArrayList spearSequence = new ArrayList();
			fillTroopFrames(spearSequence, unitRec.state.kind, false);
			TextureRegion first = (TextureRegion) spearSequence.get(0);

			// The first frame sizes the overlay, centred on the unit and aligned to the sprite's
			// bottom edge.
			float spearX = unitRec.position.x - first.getRegionWidth() / 2;
			float spearY = (unitRec.onResult.getY() + unitRec.onResult
					.getHeight())
					- first.getRegionHeight();
			ImageTextLabel spear = new ImageTextLabel(sceneLayer, null,
					Scaling.stretch, null, new IntSet(spearX, spearY, first
							.getRegionWidth(), first.getRegionHeight()));
			sceneLayer.addActor(spear);

			inSeconds += 0.2f;
			spear.addAction(FrameAnimation.create(inSeconds, 1.0f
					/ spearSequence.size(), false, spearSequence));
			spear.addAction(EnableAction.create(inSeconds + 1.0f));
		}

		// attack affection
		ArrayList feedbackSequence = new ArrayList();
		if (action.getAction() == CombatAction.MO_CRITICAL_STRIKE) {
			fillCritFrames(feedbackSequence, unitRec.state.kind);
		} else if (action.getAction() == CombatAction.MO_DODGE) {
			fillDodgeFrames(feedbackSequence);
		} else {
			fillHitFrames(feedbackSequence, unitRec.state.kind, false);
		}

		TextureRegion first = (TextureRegion) feedbackSequence.get(0);
		float spearX = position.position.x - first.getRegionWidth() / 2;
		float spearY = (position.onResult.getY() + position.onResult.getHeight())
				- first.getRegionHeight();
		ImageTextLabel spear = new ImageTextLabel(sceneLayer, null,
				Scaling.stretch, null, new IntSet(spearX, spearY, first
						.getRegionWidth(), first.getRegionHeight()));
		sceneLayer.addActor(spear);

		float unit = 0.2f;
		float inSeconds1 = inSeconds + 0.2f;
		// The hit, dodge or critical frames play once over one second, starting at 1.0 +
		// inSeconds1.
		spear.addAction(FrameAnimation.create(1.0f + inSeconds1, 1.0f
				/ feedbackSequence.size(), false, feedbackSequence));
		// Only this action gets callbackListener as parent.
		EnableAction act = EnableAction.create(inSeconds1 + 2f);
		act.setParent(callbackListener);
		spear.addAction(act);
		if (action.getAction() == CombatAction.MO_CRITICAL_STRIKE) {
			cm = (Texture) loader.get("bat_word_baoji", Texture.class);
			cmRegion = new TextureRegion(cm, 0, 0, cm.getWidth(), cm
					.getHeight());
			float cmY = position.onResult.getY();
			float cmX = position.onClose.getX() + position.onResult.getWidth()
					* 1.0f / 2.0f;
			ImageTextLabel cmWord = new ImageTextLabel(sceneLayer, cmRegion,
					Scaling.stretch, "crit", new IntSet(cmX,
							cmY - 20, cm.getWidth(), cm.getHeight()));
			cmWord.setVisible(false);
			sceneLayer.addActor(cmWord);
			cmWord.addAction(SetFlagAction.create(1.0f + inSeconds1, true));
			cmWord.addAction(MoveByAction.create(0, 0, 1.0f + inSeconds1, 1));
			cmWord.addAction(EnableAction.create(inSeconds1 + 2f));
		} else if (action.getAction() == CombatAction.MO_DODGE) {
			cm = (Texture) loader.get("bat_word_shan", Texture.class);
			cmRegion = new TextureRegion(cm, 0, 0, cm.getWidth(), cm
					.getHeight());
			float cmY = position.onResult.getY();
			float cmX = position.onClose.getX() + position.onResult.getWidth()
					* 1.0f / 2.0f;
			ImageTextLabel cmWord = new ImageTextLabel(sceneLayer, cmRegion,
					Scaling.stretch, "shan", new IntSet(cmX,
							cmY - 20, cm.getWidth(), cm.getHeight()));
			cmWord.setVisible(false);
			sceneLayer.addActor(cmWord);
			cmWord.addAction(SetFlagAction.create(1.0f + inSeconds1, true));
			cmWord.addAction(MoveByAction.create(0, 0, 1.0f + inSeconds1, 1));
			cmWord.addAction(EnableAction.create(inSeconds1 + 2f));
		}

		// The target is cast to CorpsUnit, since spawnUnits gives attackers only troop sprites. It
		// shifts 10 pixels left.
		CorpsUnit shield = (CorpsUnit) position.onResult;
		shield.moveAnimation(1.0f + inSeconds1, unit, -10, 0);

		// Example: status 100, damage 35. The count becomes 65, a red "-35" rises 40 pixels, and
		// the count label receives "65" at fadeTime = inSeconds1 + 1.75. When status falls to 0 or
		// below, the count label is hidden and the unit is advanced at fadeTime.
		if (action.getDamage() > 0) {
			position.status -= action.getDamage();
			String strDamage = "";
			strDamage = strDamage + Integer.toString(-action.getDamage());
			float txtlabX = position.onClose.getX();
			float txtlabY = position.onClose.getY();
			int color = Color.RED;

			WrappedLabel damage = new WrappedLabel(sceneLayer, null,
					strDamage, Gravity.CENTER_HORIZONTAL,
					numSize * 3 / 2, color, new IntSet(txtlabX, txtlabY, position.onClose.getWidth(), position.onClose.getHeight()));
			damage.setAlignment(Gravity.CENTER_HORIZONTAL);
			damage.setVisible(false);
			sceneLayer.addActor(damage);

			float fadeTime = inSeconds1 + 0.5f * 3.5f;
			SendMessageAction msg = SendMessageAction.create(Integer
					.toString(position.status), fadeTime);
			position.onClose.addAction(msg);

			damage.addAction(SetFlagAction.create(1.0f + inSeconds1, true));
			damage.addAction(MoveByAction.create(0, -40,
					1.0f + inSeconds1, 0.75f));
			damage.addAction(EnableAction.create(inSeconds1 + 0.5f * 3.5f));
			
			float health = (float) position.status
					/ position.state.maxStatus;
			shield.tick(fadeTime);
			if (health <= 0) {
				WrappedLabel status = (WrappedLabel) position.onClose;
				status.addAction(SetFlagAction.create(fadeTime, false));
				shield.advance(fadeTime);
			}
		}

	}

	/**
	 * Mirror of playAttackFeedback for a turn in which an attacker troop (unitRec) hits a defender
	 * troop or tower (position). unitRec is always cast to CorpsUnit and uses its attacker idle
	 * sheet.
	 */
	protected void playDefenseFeedback(Record unitRec, Record position,
			BattleAction action, float delay) {

		int numSize = 24;
		if (GameConfig.scale < 1) {
			numSize = 16;
		}
		LoadManager loader = ResourceManager.getInstance().getLoader();
		Texture cm = null;
		TextureRegion cmRegion = null;
		if (action.getAction() == CombatAction.MO_COUNTERSTRIKE) {
			cm = (Texture) loader.get("bat_word_fanji", Texture.class);
			cmRegion = new TextureRegion(cm, 0, 0, cm.getWidth(), cm
					.getHeight());
			float wordX = unitRec.onClose.getX() + unitRec.onResult.getWidth() * 1.0f
					/ 2.0f;
			float wordY = (unitRec.onResult.getY() - 30);
			ImageTextLabel cmWord = new ImageTextLabel(sceneLayer, cmRegion,
					Scaling.stretch, "counterstrike", new IntSet(wordX, wordY,
							cm.getWidth(), cm.getHeight()));
			cmWord.setVisible(false);
			sceneLayer.addActor(cmWord);
			cmWord.addAction(SetFlagAction.create(0, true));
			cmWord.addAction(MoveByAction.create(0, 0, 0, 1));
			cmWord.addAction(EnableAction.create(1));
		}
		float inSeconds = 0;

		if (action.getAction() == CombatAction.MO_COUNTERSTRIKE) {
			inSeconds = 0.5f;
		}
		{
			float unit = 0.2f;
			CorpsUnit vv = (CorpsUnit) unitRec.onResult;
			vv.spawnRow(getDefenseSprite1(unitRec.state.kind), true, 0.0f
					+ inSeconds, unit);
		}

		if (5 != unitRec.state.kind) {
			ArrayList feedbackSequence = new ArrayList();
			fillTroopFrames(feedbackSequence, unitRec.state.kind, true);
			TextureRegion first = (TextureRegion) feedbackSequence.get(0);

			float spearX = unitRec.position.x - first.getRegionWidth() / 2;
			float spearY = (unitRec.onResult.getY() + unitRec.onResult
					.getHeight())
					- first.getRegionHeight();
			ImageTextLabel spear = new ImageTextLabel(sceneLayer, null,
					Scaling.stretch, null, new IntSet(spearX, spearY, first
							.getRegionWidth(), first.getRegionHeight()));
			sceneLayer.addActor(spear);
			inSeconds += 0.2f;
			spear.addAction(FrameAnimation.create(inSeconds, 1.0f
					/ feedbackSequence.size(), false, feedbackSequence));
			spear.addAction(EnableAction.create(inSeconds + 1.0f));
		}
		ArrayList feedbackSequence = new ArrayList();
		if (action.getAction() == CombatAction.MO_CRITICAL_STRIKE) {
			fillCritFrames(feedbackSequence, unitRec.state.kind);
		} else if (action.getAction() == CombatAction.MO_DODGE) {
			fillDodgeFrames(feedbackSequence);
		} else {
			fillHitFrames(feedbackSequence, unitRec.state.kind, true);
		}

		TextureRegion first = (TextureRegion) feedbackSequence.get(0);
		float spearX = position.position.x - first.getRegionWidth() / 2;
		float spearY = (position.onResult.getY() + position.onResult.getHeight())
				- first.getRegionHeight();
		ImageTextLabel spear = new ImageTextLabel(sceneLayer, null,
				Scaling.stretch, null, new IntSet(spearX, spearY, first
						.getRegionWidth(), first.getRegionHeight()));
		sceneLayer.addActor(spear);

		float unit = 0.2f;
		float inSeconds1 = inSeconds + 0.2f;
		spear.addAction(FrameAnimation.create(1.0f + inSeconds1, 1.0f
				/ feedbackSequence.size(), false, feedbackSequence));
		EnableAction act = EnableAction.create(inSeconds1 + 2f);
		act.setParent(callbackListener);
		spear.addAction(act);
		if (action.getAction() == CombatAction.MO_CRITICAL_STRIKE) {
			cm = (Texture) loader.get("bat_word_baoji", Texture.class);
			cmRegion = new TextureRegion(cm, 0, 0, cm.getWidth(), cm
					.getHeight());
			float cmY = position.onResult.getY();
			// Words are placed half their width left of the count label, whereas
			// playAttackFeedback places them to the right.
			float cmX = position.onClose.getX() - cm.getWidth() * 1 / 2;
			ImageTextLabel cmWord = new ImageTextLabel(sceneLayer, cmRegion,
					Scaling.stretch, "crit", new IntSet(cmX, cmY - 20f, cm
							.getWidth(), cm.getHeight()));
			cmWord.setVisible(false);
			sceneLayer.addActor(cmWord);
			cmWord.addAction(SetFlagAction.create(1.0f + inSeconds1, true));
			cmWord.addAction(MoveByAction.create(0, 0, 1.0f + inSeconds1, 1));
			cmWord.addAction(EnableAction.create(inSeconds1 + 2f));
		} else if (action.getAction() == CombatAction.MO_DODGE) {
			cm = (Texture) loader.get("bat_word_shan", Texture.class);
			cmRegion = new TextureRegion(cm, 0, 0, cm.getWidth(), cm
					.getHeight());
			float cmY = position.onResult.getY();
			float cmX = position.onClose.getX() - cm.getWidth() * 1 / 2;
			ImageTextLabel cmWord = new ImageTextLabel(sceneLayer, cmRegion,
					Scaling.stretch, "shan", new IntSet(cmX, cmY - 20f, cm
							.getWidth(), cm.getHeight()));
			cmWord.setVisible(false);
			sceneLayer.addActor(cmWord);
			cmWord.addAction(SetFlagAction.create(1.0f + inSeconds1, true));
			cmWord.addAction(MoveByAction.create(0, 0, 1.0f + inSeconds1, 1));
			cmWord.addAction(EnableAction.create(inSeconds1 + 2f));
		}

		// Towers track durability in level, starting from the tower table's durability. Example:
		// capacity and level 50 with hpLoss 20 per hit go 30, 10, -10; the third hit advances the
		// tower at inSeconds1 + 2. Towers get no damage label.
		if (4 == position.state.kind) {
			int total = position.state.capacity;
			position.level -= action.getHpLoss();
			float power = (float) position.level / total;
			if (power <= 0) {
				ArrowTowerUnit shield = (ArrowTowerUnit) position.onResult;
				shield.advance(inSeconds1 + 2f);

			}
		} else {
			// Defender troops shift 10 pixels right and then follow the same damage and count
			// update as attackers.
			CorpsUnit shield = (CorpsUnit) position.onResult;
			shield.moveAnimation(1.0f + inSeconds1, unit, 10, 0);

			if (action.getDamage() > 0) {
				position.status -= action.getDamage();
				String strDamage = "";
				strDamage = strDamage + Integer.toString(-action.getDamage());
				float txtlabX = position.onClose.getX();
				float txtlabY = position.onClose.getY();
				int color = Color.RED;

				WrappedLabel damage = new WrappedLabel(sceneLayer, null,
						strDamage, Gravity.CENTER_HORIZONTAL, numSize * 3 / 2,
						color, new IntSet(txtlabX, txtlabY, position.onClose.getWidth(), position.onClose.getHeight()));
				damage.setAlignment(Gravity.CENTER_HORIZONTAL);
				damage.setVisible(false);
				sceneLayer.addActor(damage);

				float fadeTime = inSeconds1 + 0.5f * 3.5f;
				SendMessageAction msg = SendMessageAction.create(Integer
						.toString(position.status), fadeTime);
				position.onClose.addAction(msg);

				damage.addAction(SetFlagAction.create(1.0f + inSeconds1, true));
				damage.addAction(MoveByAction.create(0, -40,
						1.0f + inSeconds1, 0.75f));
				damage.addAction(EnableAction.create(inSeconds1 + 0.5f * 3.5f));
				
				float health = (float) position.status
						/ position.state.maxStatus;
				shield.tick(fadeTime);
				if (health <= 0) {
					WrappedLabel status = (WrappedLabel) position.onClose;
					status.addAction(SetFlagAction.create(fadeTime, false));
					shield.advance(fadeTime);
				}
			}
		}

	}

	/**
	 * Moves one troop forward by a share of the field. Example: distance 20 and report getDuration
	 * 100 give 20/100 * 0.35 = 0.07; on an 800-wide field that is 56 pixels. col =
	 * (int)(0.07/0.03) = 2, and unit = max(1, 0.07*0.5/0.03) ≈ 1.17. If no troop of that kind is
	 * registered, nothing is played.
	 */
	protected void playMoveEffect(BattleAction action) {
		Record ptr = null;
		if (action.getStance() == BattleStance.BS_OFFENSIVE) {
			ptr = unitViews.getRecord(action.getSourceType().getNumber());
		} else {
			ptr = enemyUnitViews.getRecord(action.getSourceType().getNumber());
		}
		if (null != ptr) {
			float wordY = ptr.onResult.getY() - 20;
			LoadManager loader = ResourceManager.getInstance().getLoader();
			Texture cm = (Texture) loader.get("bat_word_qianjin", Texture.class);
			
			float wordX = 0;
			boolean isOffensive = true;
			if (action.getStance() == BattleStance.BS_OFFENSIVE) {
				wordX = ptr.onClose.getX()+ ptr.onResult.getWidth()* 1.0f / 2.0f;
				isOffensive = true;
			} else {
				wordX = ptr.onClose.getX() - cm.getWidth() * 1 / 2;
				isOffensive = false;
			}

			float inSeconds = 0.2f;
			TextureRegion cmRegion = new TextureRegion(cm, 0, 0, cm.getWidth(), cm.getHeight());
			ImageTextLabel cmWord = new ImageTextLabel(sceneLayer, cmRegion,
						Scaling.stretch, "forward", new IntSet(wordX, wordY,cm.getWidth(), cm.getHeight()));
			cmWord.setVisible(false);
			sceneLayer.addActor(cmWord);
			cmWord.addAction(SetFlagAction.create(inSeconds, true));
			cmWord.addAction(MoveByAction.create(0, 0, inSeconds, 0.5f));
			cmWord.addAction(EnableAction.create(inSeconds+ 0.5f));

			CorpsUnit shield = (CorpsUnit)ptr.onResult;
			long debugDis = currentBattle().getDuration();
			float currentRate = (float)action.getDistance()/debugDis;
			currentRate *= 0.35f;
			float wid = Math.min(Services.screen.getWidth(), 800.0f);
			float distance = wid * currentRate;	
			Log.e("kestrel", "offsetX "+currentRate+" distance"+distance);
			Texture sheet;
			if(isOffensive){
				sheet = getMoveSprite(ptr.state.kind);
			}else{
				sheet = getEnemyMoveSprite(ptr.state.kind);
				// Defenders move toward the left, so their distance is negated.
				distance = -distance;
			}
			int col = (int) (currentRate/0.03f);
			col =Math.max(1, col);
			float unit =  Math.max(1.0f,currentRate*0.5f/0.03f);
			
			shield.spawnFormation(ptr.state.kind, sheet, isOffensive, inSeconds, unit, distance, col);
			MoveByAction toward =  MoveByAction.create(distance, 0, inSeconds, unit);
			ptr.onClose.addAction(toward);
			// The count label's move is this turn's closing action.
			toward.setParent(callbackListener);
			
			// The stored centre moves at once, so later effects aim at where the troop will stand.
			IntMap curPos = new IntMap(ptr.position.x, ptr.position.y);
			curPos.x += distance;
			ptr.position.set(curPos);
		}

	}

	/**
	 * Shows the log line, then plays either a move or an exchange. sourceType holds the action's
	 * target type and targetType its source type. Offensive actions pair an attacker troop with a
	 * tower, looked up by getTowerId, or with an enemy troop; a trap target plays nothing.
	 * Defensive actions look up traps and towers by getTrapId. If either record is missing, the
	 * turn plays no animation.
	 */
	protected void processTurn(int index) {
		BattleReport info = currentBattle();
		showDescription(index);
		BattleAction act = info.getItem(index);
		if (act.getAction() == CombatAction.MO_MOVE) {
			playMoveEffect(act);
		} else {
			UnitType sourceType = act.getTargetType();
			UnitType targetType = act.getSourceType();

			Record unitRec, counterRec;
			if (act.getStance() == BattleStance.BS_OFFENSIVE) {
				if (UnitType.FB_PITFALL == sourceType) {
					// nothing is played against a trap
				} else if (UnitType.FB_TOWER == sourceType) {
					long uid = act.getTowerId();
					counterRec = towerViews.getRecord(uid);
					unitRec = unitViews.getRecord(targetType.getNumber());
					if (unitRec != null && counterRec != null) {
						playDefenseFeedback(unitRec, counterRec, act, 0.0f);
					}
				}

				else {
					counterRec = enemyUnitViews.getRecord(sourceType.getNumber());
					unitRec = unitViews.getRecord(targetType.getNumber());
					if (unitRec != null && counterRec != null) {
						playDefenseFeedback(unitRec, counterRec, act, 0.0f);
					}
				}
			} else {
				if (UnitType.FB_PITFALL == targetType) {
					long uid = act.getTrapId();
					counterRec = trapViews.getRecord(uid);
					unitRec = unitViews.getRecord(sourceType.getNumber());
					if(unitRec != null && counterRec != null){
						playAttackFeedback(counterRec, unitRec, act, 0);
					}
				}
				else if(UnitType.FB_TOWER == targetType){
					long uid = act.getTrapId();
					counterRec = towerViews.getRecord(uid);
					unitRec = unitViews.getRecord(sourceType.getNumber());
					if(unitRec != null && counterRec != null){
						playAttackFeedback(counterRec, unitRec, act, 0);
					}
				}
				else {
					counterRec = enemyUnitViews.getRecord(targetType.getNumber());
					unitRec = unitViews.getRecord(sourceType.getNumber());
					if (unitRec != null && counterRec != null) {
						playAttackFeedback(counterRec, unitRec, act, 0);
					}
				}
			}
		}

	}

	/**
	 * Creates attacker troops with a positive count and registers them by kind.
	 */
	protected void spawnUnits(Position units) {
		Record rec;
		if (null != units && units.getTroopCount() > 0) {
			for (int i = 0; i < units.getTroopCount(); ++i) {
				Troop unit = units.getTroop(i);
				if (unit.getCount() > 0) {
					rec = createBattleUnit(getDefenseOffset(unit.getUnitKind()
							.getNumber()), unit, getOwnSlot(unit.getUnitKind()
							.getNumber()), true);
					unitViews.addRecord(unit.getUnitKind().getNumber(), rec);
				}
			}
		}
	}

	/**
	 * The first pass queues traps at priority -1 and towers at 11, 13, 15 and so on, in report
	 * order. After sortEntries, the second pass assigns sorted traps to slots 1, 5, 9, 13 and
	 * towers to 3, 7, 11, 15. For example, the third trap gets slot 9 at (0.5, 0.55).
	 */
	protected void placeUnits(Position units) {
		Record rec;
		if (null != units && units.getTroopCount() > 0) {
			int towerCount = 0;
			for (int i = 0; i < units.getTroopCount(); ++i) {
				Troop unit = units.getTroop(i);
				if (unit.getUnitKind() == UnitType.FB_PITFALL) {
					deployManager.enqueue(unit, -1);
				} else if (unit.getUnitKind() == UnitType.FB_TOWER) {
					deployManager.enqueue(unit, towerCount * 2 + 11);
					towerCount++;
				}
			}
		}
		deployManager.sortEntries();
		if (null != units && units.getTroopCount() > 0) {
			int towerIndex = 0;
			int trapIndex = 0;
			for (int i = 0; i < deployManager.entries.size(); ++i) {
				Troop unit = ((QueueEntry) deployManager.entries.get(i)).unit;
				if (unit.getUnitKind() == UnitType.FB_PITFALL) {
					DefenseRecord config = ConfigTables.getInstance()
							.getTrapTable(false).get(unit.getRank());
					int slot = trapIndex * 4 + 1;
					rec = createBattleUnit(slot, unit, getTrapSlot(slot), false);
					// Durability defaults to 10 when the table has no row for the unit's rank.
					// level is set only from a table row.
					rec.state.capacity = 10;
					if (config != null) {
						rec.state.capacity = config.durability;
						rec.level = config.durability;
					}
					trapViews.addRecord(unit.getExperience(), rec);
					trapIndex++;
				} else if (unit.getUnitKind() == UnitType.FB_TOWER) {
					DefenseRecord config = ConfigTables.getInstance()
							.getTowerTable(false).get(unit.getRank());
					int slot = towerIndex * 4 + 3;
					rec = createBattleUnit(slot, unit, getTowerSlot(slot), false);
					rec.state.capacity = 10;
					if (config != null) {
						rec.state.capacity = config.durability;
						rec.level = config.durability;
					}
					towerViews.addRecord(unit.getExperience(), rec);
					towerIndex++;
				} else if (unit.getCount() > 0) {
					rec = createBattleUnit(getAttackOffset(unit.getUnitKind().getNumber()), unit,
							getEnemySlot(unit.getUnitKind().getNumber()), false);
					enemyUnitViews.addRecord(unit.getUnitKind().getNumber(), rec);
				}
			}
		}

	}
	
	/**
	 * Character and key-up input are not handled.
	 */
	@Override
	public boolean isCharDown(char keyChar) {
		return false;
	}

	@Override
	public boolean isKeyUp(int keycode) {
		return false;
	}

	/**
	 * Back posts message 6 to the host and consumes the key. Other keys pass through.
	 */
	@Override
	public boolean isKeyDown(int keycode) {
		boolean handled = false;
		if (keycode == KeyEvent.KEYCODE_BACK) {
			MainActivity host = (MainActivity) Services.host;
			host.postMessage(6, 0, 0, null, null);
			handled = true;
		}
		return handled;
	}

	/**
	 * Touches are tested only against the bottom menu, and return false before start has created
	 * it.
	 */
	@Override
	public boolean isTouchedIn(int x, int y, int pointer, int button) {
		if (null != bottomMenuLayer) {
			return bottomMenuLayer.isTouchedIn(x, y, pointer, button);
		}
		return false;
	}

	@Override
	public boolean isInsideRegion(int x, int y, int pointer, int button) {
		if (null != bottomMenuLayer) {
			return bottomMenuLayer.isInsideRegion(x, y, pointer, button);
		}
		return false;
	}

	/**
	 * Plain touch queries always return false.
	 */
	@Override
	public boolean isTouched(int x, int y, int pointer) {
		return false;
	}
}
