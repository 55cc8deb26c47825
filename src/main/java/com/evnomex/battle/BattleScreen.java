/*
 * Replays a stored battle report as an animated scene and draws it each frame. start builds the
 * layers, then loadBattleReport fetches the report by reportId, lays out the formation, and
 * creates one CorpsUnit plus a count label for every troop with a positive count. Each unit is
 * registered per side under its unit-kind number, so later turns can find the actors from an
 * action's attacker and defender kinds. playTurn writes the description text and hands the action
 * to playMove, playAttackResult or playDefenseResult, which schedule timed actions on actors; each
 * turn's final action gets animationOverListener as parent. pushEvent and run share eventQueue
 * under its own lock, and event 14 makes run call reset, which clears every layer and starts
 * again.
 */
package com.evnomex.battle;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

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
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.StringTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Refreshable;
import com.evnomex.model.SoundManager;
import com.evnomex.protocol.BattleAction;
import com.evnomex.protocol.BattleStance;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.CombatAction;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Troop;
import com.evnomex.protocol.UnitType;
import com.evnomex.battle.unit.CorpsUnit;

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

public class BattleScreen implements Screen, Refreshable, Runnable {
	/**
	 * Layers drawn by update in this order on one canvas: background, playerInfo1, playerInfo2,
	 * troops, scene, bottomMenu, battleDesc. Only background, troops and scene get act calls, so
	 * only actors in those three run actions.
	 */
	protected Group background;
	protected Group troops;
	protected Group scene;
	protected Group playerInfo1;
	protected Group playerInfo2;
	protected Group bottomMenu;
	protected Group battleDesc;
	/**
	 * Read by run: when it equals 10, start is called again and the counter goes back to 0. reset
	 * also zeroes it.
	 */
	protected int tickCounter;

	/**
	 * refreshDescription moves currentDesc into lastDesc before building the new text, so the
	 * screen shows the previous and the current turn on two lines.
	 */
	protected String lastDesc = "";
	protected String currentDesc = "";
	protected Typeface typeface = GameContext.getInstance().getTypeface();
	
	/**
	 * Key passed to getMailPacks1().getByTime() wherever the report is needed; it must be set
	 * through setReportId before start runs.
	 */
	protected long reportId = 0;
	/**
	 * Index of the first action whose type is not MO_NOP, found by loadBattleReport.
	 */
	protected int firstTurnIndex = 0;
	/**
	 * Map each side's unit-kind number to the Report made by spawnUnit. Attacking troops go in
	 * offenseSlots and defending troops in defenseSlots. playTurn and playMove look units up here.
	 */
	private ReportRegistry offenseSlots = new ReportRegistry();
	private ReportRegistry defenseSlots = new ReportRegistry();

	/**
	 * Set as parent of the last action each turn schedules: the clear action of a hit, or the
	 * label move of a march.
	 */
	private ActionTickListener animationOverListener = new ActionTickListener(this);

	/**
	 * Set only by loadBattleReport, when the report has no actions; update then posts the end
	 * message once elapsed passes 3.
	 */
	private boolean battleOver = false;
	/**
	 * Seconds summed from update's deltaTime since construction or the last reset; it is not reset
	 * when a battle ends.
	 */
	private float elapsed = 0;
	/**
	 * Set by dispose; while true, run returns at once.
	 */
	private boolean stopped = false;
	/**
	 * Guards update so the end message is posted at most once per battle.
	 */
	private boolean reportSent = false;
	private FormationLayout formation = new FormationLayout(this);

	/**
	 * Task name cancelled through the task manager in refresh and dispose.
	 */
	String timerKey = "forAnimationPlayOver";
	/**
	 * Integer events queued by pushEvent and drained by run; every access synchronizes on the list
	 * itself.
	 */
	private BuildingList eventQueue = new BuildingList();

	/**
	 * Builds one unit actor and its count label for a troop and returns the Report that ties them
	 * to the troop's live count. id only forms the actor names, and position holds screen
	 * fractions, not pixels.
	 */
	protected Report spawnUnit(int id, Troop unit, IntMap position, boolean offensive) {
		// Scale is clamped to at most 1; below 1 the label uses 14 px text, otherwise 18.
		float scale = GameConfig.scale > 1.0f ? 1.0f : GameConfig.scale;
		int fontSize = scale < 1.0f ? 14 : 18;

		float groupX = 0;
		float groupY = 0;
		
		float screenWidth = Services.screen.getWidth();
		float screenHeight = Services.screen.getHeight();

		int width = 800;
		int height = 480;	
		// On screens of at least 800x480, layout is confined to a centred 800x480 box. At
		// 1280x720, groupX is 240 and groupY is 120, and fractions are taken of 800 and 480.
		// Smaller screens use their full size with no offset.
		if(screenWidth >= width && screenHeight >= height) {
			groupX = (screenWidth - width) / 2;
			groupY = (screenHeight - height) / 2;
			screenWidth = width;
			screenHeight = height;
		}

		// Example: kind 0 attacking at fraction (0.04, 0.17) on a 1280x720 screen gives offsetX
		// 240 + 800*0.04 = 272 and offsetY 120 + 480*0.17 = 201.6.
		float offsetX = groupX + (screenWidth * position.x);
		float offsetY = groupY + (screenHeight * position.y);

		Report report = new Report();
		report.state.setTroop(unit);
		// status starts at the troop count; playAttackResult and playDefenseResult subtract damage
		// from it and show it in the label.
		report.status = unit.getCount();
		
		if (offensive) {
			getFrame1(unit.getUnitKind().getNumber());
		}
		else {
			getSufferFrame2(unit.getUnitKind().getNumber());
		}
		
		// The standing frame is one third of a sheet. Attackers use the left third of getFrame1,
		// and defenders use the right third of getSufferFrame2. For a 300 px wide sheet these are
		// x 0..100 and x 200..300.
		TextureRegion front = null;
		if (offensive) {
			Texture texture = getFrame1(unit.getUnitKind().getNumber());
			front = new TextureRegion(texture,  0, 0, texture.getWidth() / 3, texture.getHeight());
		}
		else {
			Texture texture = getSufferFrame2(unit.getUnitKind().getNumber());
			front = new TextureRegion(texture,  texture.getWidth() - texture.getWidth() / 3, 0, texture.getWidth() / 3, texture.getHeight());
		}
		
		// Bounds start with zero size; the code reads the unit's real width and height back from
		// the actor once it is built.
		IntSet bounds = new IntSet(offsetX, offsetY, 0, 0);
		IntMap scaling = new IntMap(offsetX, offsetY);
		// Offense ids from getOffenseX are 0, 4, 8, 12 and defense ids from getDefenseX are 2, 6,
		// 10, 14, so for kinds 0 to 3 the two sides get distinct actor names.
		CorpsUnit unitActor = new CorpsUnit(troops, "soldier" + id, bounds, front, scaling, !offensive, unit.getUnitKind().getNumber(), GameConfig.scale);
		troops.addActor(unitActor);
		
		//calculate unit center
		IntMap pos = new IntMap();
		pos.x = unitActor.getX() + unitActor.getWidth() / 2.0f;
		pos.y = unitActor.getY() + unitActor.getHeight() / 2.0f;
		// This centre is the anchor for hit and attack-face effects; playMove shifts it by the
		// distance marched.
		report.position.set(pos);
		
		float labelX = unitActor.getX();
		// The label sits at the unit's x and at fontSize px smaller y, and takes the unit's width
		// so centre alignment puts the number over the unit.
		float labelY = unitActor.getY() - fontSize;
		
		WrappedLabel labelActor = new WrappedLabel(scene, "power" + id, Integer.toString(report.status), 1, fontSize,
				-1, new IntSet(labelX, labelY, unitActor.getWidth(), 30));
		labelActor.setAlignment(1);
		labelActor.setTypeface(typeface);

		scene.addActor(labelActor);
		
		// onClose holds the count label and onResult the unit actor. The play methods cast
		// onResult to CorpsUnit and onClose to WrappedLabel, so these two must not be swapped.
		report.onClose = labelActor;
		report.onResult = unitActor;
		return report;
	}

	/**
	 * The order matters. initBattleDesc reads bottomMenu's width, so initBottomMenu must run
	 * first. loadBattleReport needs the troop and scene layers and the description labels.
	 */
	public void start() {
		initScene();
		initBackground();
		initPlayerInfo();
		initTroopLayers();
		initBottomMenu();
		initBattleDesc();

		loadBattleReport(reportId);
		
		// Raises the global battle flag; dispose lowers it again.
		AppConfig.battleActive = true;
		SoundManager.getInstance().restartMusic(2131034113, true);
		analytics.Analytics.logOpen(this);
	}

	@Override
	public void update(float deltaTime) {
		// elapsed grows on every call, so the 3-second end delay counts from screen start or
		// reset, not from when battleOver was set.
		elapsed += deltaTime;
		
		if(battleOver) {
			if(elapsed > 3 && !reportSent) {
				reportSent = true;
				// Message 1, 72 carries the report id in the bundle; refresh posts the same
				// message.
				MainActivity activity = (MainActivity) Services.host;
				Bundle bundle = new Bundle();
				bundle.putLong("reportId", this.reportId);
				activity.postMessage(1, 72, 0, null, bundle);
			}
		}

		// Actions advance before drawing, so each frame shows the state after this deltaTime.
		advanceAnimations(deltaTime);

		if(background != null) background.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(playerInfo1 != null) playerInfo1.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(playerInfo2 != null) playerInfo2.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(troops != null) troops.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(scene != null) scene.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(bottomMenu != null) bottomMenu.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(battleDesc != null) battleDesc.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
	}

	/**
	 * Builds the turn's sentence from text templates and shifts the previous sentence up one line.
	 * The placeholders %1$b to %5$b are swapped by plain String.replace, not by formatting. In
	 * offensive turns the report's name fills the acting-side slot and the defender name fills the
	 * opposing slot; in defensive turns the two are swapped.
	 */
	protected void refreshDescription(int turnIndex) {
		lastDesc = currentDesc;
		BattleReport reportRef = GameContext.getInstance().getMailPacks1().getByTime(reportId).message.getSender();
		BattleAction currentAction = reportRef.getItem(turnIndex);
		StringTable texts = ConfigTables.getInstance().getGameText(false);
		String attackName = reportRef.getName();
		// The defender is named by its description when getValue() is positive and a description
		// exists; otherwise its tag is used.
		String defenseName = reportRef.getValue() > 0 && reportRef.hasDescription() ? reportRef.getDescription() : reportRef.getTag();
		String desc = "";

		if (currentAction.getStance() == BattleStance.BS_OFFENSIVE) {
			if (currentAction.getType() == CombatAction.MO_FIRE) {
				desc = texts.get("ubattledesc2");
			}
			else if (currentAction.getType() == CombatAction.MO_CRITICAL_STRIKE) {
				desc = texts.get("ubattledesc4");
			}
			else if (currentAction.getType() == CombatAction.MO_COUNTERSTRIKE) {
				desc = texts.get("ubattledesc3");
			}

			// desc is non-empty only if one of the three strike templates was chosen. Only then is
			// MO_MOVE checked. Any other type, such as MO_DODGE, leaves the text empty.
			if (desc.length() > 0) {
				desc = desc.replace("%1$b", attackName)
						.replace("%2$b", getUnitName(currentAction.getAttacker().getNumber()))
						.replace("%3$b", defenseName)
						.replace("%4$b", getUnitName(currentAction.getDefender().getNumber()))
						.replace("%5$b", Integer.toString(currentAction.getDamage()));
			}
			else if (currentAction.getType() == CombatAction.MO_MOVE) {
				desc = texts.get("ubattledesc1");
				// A move uses template 1 with three slots: side name, unit name, and the distance
				// from the action.
				desc = desc.replace("%1$b", attackName).replace("%2$b", getUnitName(currentAction.getAttacker().getNumber())).replace("%3$b", Integer.toString(currentAction.getDistance()));
			}
		}

		if (currentAction.getStance() == BattleStance.BS_DEFENSIVE) {
			if (currentAction.getType() == CombatAction.MO_FIRE) {
				desc = texts.get("ubattledesc2");
			}
			else if (currentAction.getType() == CombatAction.MO_CRITICAL_STRIKE) {
				desc = texts.get("ubattledesc4");
			}
			else if (currentAction.getType() == CombatAction.MO_COUNTERSTRIKE) {
				desc = texts.get("ubattledesc3");
			}

			if (desc.length() > 0) {
				// Same slots as the offensive branch, with defenseName and attackName swapped so
				// %1$b always names the side that acts.
				desc = desc.replace("%1$b", defenseName)
						.replace("%2$b", getUnitName(currentAction.getAttacker().getNumber()))
						.replace("%3$b", attackName)
						.replace("%4$b", getUnitName(currentAction.getDefender().getNumber()))
						.replace("%5$b", Integer.toString(currentAction.getDamage()));
			}
			else if (currentAction.getType() == CombatAction.MO_MOVE) {
				desc = texts.get("ubattledesc1");
				desc = desc.replace("%1$b", defenseName).replace("%2$b", getUnitName(currentAction.getAttacker().getNumber())).replace("%3$b", Integer.toString(currentAction.getDistance()));
			}
		}

		// Looks up the two labels by the names given in initBattleDesc; this fails if
		// initBattleDesc has not run.
		WrappedLabel now = (WrappedLabel)battleDesc.findActor("battledescnow");
		// The wrap width is read before now is changed, so the older line keeps the value set for
		// the previous turn's stance.
		int width = now.getWrapWidth();
		WrappedLabel last = (WrappedLabel)battleDesc.findActor("battledesclast");
		last.setText(lastDesc);
		last.setWrapWidth(width);
		currentDesc = desc;
		now.setText(currentDesc);

		// The current line gets one wrap-width value for offensive turns and another for defensive
		// ones, so the two sides' sentences differ.
		if (currentAction.getStance() == BattleStance.BS_OFFENSIVE) {
			now.setWrapWidth(-65536);
		}
		else {
			now.setWrapWidth(-1);
		}
	}

	public void setReportId(long reportId) {
		this.reportId = reportId;
	}

	/**
	 * Plays a strike by a defending unit (arep) on an attacking unit (drep); playTurn uses it for
	 * defensive-stance actions. The timeline value offset starts at 0, or 0.5 for a counterstrike,
	 * and grows by 0.2 after the attack face and 0.2 before the hit. A plain hit by kind 0 runs:
	 * face 0.2 to 1.2, hit frames from 1.4, damage text from 1.4 to 2.15, clear at 2.4.
	 */
	protected void playAttackResult(Report arep, Report drep, BattleAction actionData, float startAfter) {
		float scale = GameConfig.scale > 1.0f ? 1.0f : GameConfig.scale;
		// Base size 16 or 24; the damage number uses 1.5 times this, so 24 or 36 px.
		int fontSize = scale < 1.0f ? 16 : 24;
		
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		
		// The counterstrike word is placed half its width to the left of the attacker's label, 30
		// px smaller in y, shown at time 0 and removed at 1.
		if(actionData.getType() == CombatAction.MO_COUNTERSTRIKE) {
			Texture texture = atlas.get("bat_word_fanji", Texture.class);
			TextureRegion icon = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			
			ImageTextLabel counterstrikeMsg = new ImageTextLabel(scene, icon, Scaling.stretch, "counterstrike", 
					new IntSet(arep.onClose.getX() - texture.getWidth() * 1 / 2, 
							arep.onResult.getY() - 30.0f, texture.getWidth(), texture.getHeight()));
			
			counterstrikeMsg.setVisible(false);
			scene.addActor(counterstrikeMsg);
			
			counterstrikeMsg.addAction(SetFlagAction.create(0, true));
			counterstrikeMsg.addAction(MoveByAction.create(0, 0, 0, 1.0f));
			counterstrikeMsg.addAction(EnableAction.create(1.0f));
		}
		
		float offset = 0.0f;
		if(actionData.getType() == CombatAction.MO_COUNTERSTRIKE) {
			offset = 0.5f;
		}
		
		// The attacker's strike strip comes from its getSufferFrame2 sheet and starts at offset
		// with a 0.2 step.
		Texture frame1 = getSufferFrame2(arep.state.kind);
		CorpsUnit attackUnit = (CorpsUnit)arep.onResult;
		attackUnit.spawnRow(frame1, false, offset, 0.2f);

		// Kinds 4 and 5 get no attack-face effect. getGapY returns 0 for them, and addFrames would
		// divide by zero rows.
		if(5 != arep.state.kind && 4 != arep.state.kind) {
			ArrayList<TextureRegion> framesAttackFace = new ArrayList<TextureRegion>();
			// defending=false selects the mirrored getAtkSendFrame sheet for kind 0 inside
			// addMirroredHitFrames.
			addMirroredHitFrames(framesAttackFace, arep.state.kind, false);
			TextureRegion tex = framesAttackFace.get(0);
			float startX = arep.position.x - tex.getRegionWidth() / 2;
			float startY = arep.onResult.getY() + arep.onResult.getHeight() - tex.getRegionHeight();
			ImageTextLabel attackFace = new ImageTextLabel(scene, null, Scaling.stretch, null,
					new IntSet(startX, startY, tex.getRegionWidth(), tex.getRegionHeight()));
			scene.addActor(attackFace);
			offset += 0.2f;
			// The frame duration is 1 divided by the frame count, so the strip spans one time
			// unit; kind 0 has 5 frames of 0.2 each.
			attackFace.addAction(FrameAnimation.create(offset, 1.0f / framesAttackFace.size(), false, framesAttackFace));
			attackFace.addAction(EnableAction.create(offset + 1.0f));
		}
		
		ArrayList<TextureRegion> frames = new ArrayList<TextureRegion>();
		
		// A critical strike uses the attacker's crit sheet, a dodge uses the shared dodge sheet,
		// and any other type uses the attacker's hit sheet.
		if(actionData.getType() == CombatAction.MO_CRITICAL_STRIKE) {
			addCritFrames(frames, arep.state.kind);
		}
		else if(actionData.getType() == CombatAction.MO_DODGE) {
			addDodgeFrames(frames);
		}
		else {
			addHitFrames(frames, arep.state.kind, false);
		}
		
		TextureRegion tex = frames.get(0);
		// The effect is centred on the target's stored centre x, and its y + height lines up with
		// the unit's y + height.
		float startX = drep.position.x - tex.getRegionWidth() / 2;
		float startY = drep.onResult.getY() + drep.onResult.getHeight() - tex.getRegionHeight();

		ImageTextLabel hit = new ImageTextLabel(scene, null, Scaling.stretch, null,
				new IntSet(startX, startY, tex.getRegionWidth(), tex.getRegionHeight()));
		scene.addActor(hit);
		
		offset += 0.2f;
		hit.addAction(FrameAnimation.create(offset + 1.0f, 1.0f / frames.size(), false, frames));

		// This clear action is the only one in this method given animationOverListener as parent.
		EnableAction clear = EnableAction.create(offset + 2.0f);
		clear.setParent(animationOverListener);
		hit.addAction(clear);
		
		if(actionData.getType() == CombatAction.MO_CRITICAL_STRIKE) {
			Texture texture = atlas.get("bat_word_baoji", Texture.class);
			tex = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());

			// On the attacking side the crit and dodge words go half a unit width to the right of
			// the count label, 20 px smaller in y.
			ImageTextLabel criticalMsg = new ImageTextLabel(scene, tex, Scaling.stretch, "crit",
					new IntSet(drep.onClose.getX() + drep.onResult.getWidth() * 1.0f / 2.0f, drep.onResult.getY() - 20.0f, 
							texture.getWidth(), texture.getHeight()));
			criticalMsg.setVisible(false);
			scene.addActor(criticalMsg);
			
			criticalMsg.addAction(SetFlagAction.create(offset + 1.0f, true));
			criticalMsg.addAction(MoveByAction.create(0, 0, offset + 1.0f, 1.0f));
			criticalMsg.addAction(EnableAction.create(offset + 2.0f));
		}
		else if(actionData.getType() == CombatAction.MO_DODGE) {
			Texture texture = atlas.get("bat_word_shan", Texture.class);
			tex = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());

			ImageTextLabel floatMsg = new ImageTextLabel(scene, tex, Scaling.stretch, "shan",
					new IntSet(drep.onClose.getX() + drep.onResult.getWidth() * 1.0f / 2.0f, drep.onResult.getY() - 20.0f, 
							texture.getWidth(), texture.getHeight()));
			floatMsg.setVisible(false);
			scene.addActor(floatMsg);
			
			floatMsg.addAction(SetFlagAction.create(offset + 1.0f, true));
			floatMsg.addAction(MoveByAction.create(0, 0, offset + 1.0f, 1.0f));
			floatMsg.addAction(EnableAction.create(offset + 2.0f));
		}

		CorpsUnit defenseUnit = (CorpsUnit)drep.onResult;
		// The struck attacking unit is nudged 10 px toward smaller x, away from the defence column
		// at fraction 0.74.
		defenseUnit.moveAnimation(offset + 1.0f, 0.2f, -10, 0);
		
		// Zero-damage results such as dodges skip the count update, the floating number and the
		// death check.
		if(actionData.getDamage() > 0) {
			drep.status -= actionData.getDamage();
			
			// Shown as a negative number; damage 120 gives "-120".
			String damage = "" + Integer.toString(-actionData.getDamage());
			WrappedLabel dmg = new WrappedLabel(scene, null, damage, 1, fontSize * 3 / 2,
					-65536, new IntSet(drep.onClose.getX(), drep.onClose.getY(), drep.onClose.getWidth(), drep.onClose.getHeight()));
			dmg.setAlignment(1);
			dmg.setVisible(false);
			
			scene.addActor(dmg);
	
			float startFadeTime = offset + 1.75f;
			// At startFadeTime the count label's text becomes the remaining status; 500 minus 120
			// shows 380.
			drep.onClose.addAction(SendMessageAction.create(Integer.toString(drep.status), startFadeTime));

			dmg.addAction(SetFlagAction.create(offset + 1.0f, true));
			dmg.addAction(MoveByAction.create(0, -40, offset + 1.0f, 0.75f));
			dmg.addAction(EnableAction.create(offset + 1.75f));
			
			// Remaining fraction of the report's capacity; 380 of 500 is 0.76. A count at or below
			// zero counts as dead.
			float life = (float)drep.status / (float)drep.state.capacity;
			defenseUnit.tick(startFadeTime);

			// When the unit is dead, its count label is hidden and the unit's advance runs at the
			// same time the number fades.
			if (life <= 0) {
				WrappedLabel dfactor = (WrappedLabel)drep.onClose;
				dfactor.addAction(SetFlagAction.create(startFadeTime, false));
				defenseUnit.advance(startFadeTime);
			}
		}
	}

	/**
	 * Animates a march by the unit whose kind is the action's attacker on the acting side. If that
	 * side has no such unit, nothing is scheduled.
	 */
	protected void playMove(BattleAction move) {
		Report target = null;
		if(move.getStance() == BattleStance.BS_OFFENSIVE) {
			target = offenseSlots.getReport(move.getAttacker().getNumber());
		}
		else {
			target = defenseSlots.getReport(move.getAttacker().getNumber());
		}
		
		if(target != null) {
			float labelY = target.onResult.getY() - 20.0f;
			
			LoadManager atlas = ResourceManager.getInstance().getLoader();
			Texture texture = atlas.get("bat_word_qianjin", Texture.class);
			float labelX = 0;
			boolean offense = false;
			if(move.getStance() == BattleStance.BS_OFFENSIVE) {
				// Attackers get the word half a unit width to the right of their label; defenders
				// get it half the word's width to the left.
				labelX = target.onClose.getX() + target.onResult.getWidth() * 1.0f / 2.0f;
				offense = true;
			}
			else {
				labelX = target.onClose.getX() - texture.getWidth() * 1 / 2;
			}
			
			TextureRegion tex = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			
			ImageTextLabel advanceMsg = new ImageTextLabel(scene, tex, Scaling.stretch, "forward", 
					new IntSet(labelX, labelY, 
							texture.getWidth(), texture.getHeight()));
			advanceMsg.setVisible(false);
			scene.addActor(advanceMsg);
			
			// The word appears at 0.2, stays for 0.5 and is removed at 0.7.
			advanceMsg.addAction(SetFlagAction.create(0.2f, true));
			advanceMsg.addAction(MoveByAction.create(0, 0, 0.2f, 0.5f));
			advanceMsg.addAction(EnableAction.create(0.2f + 0.5f));
			
			CorpsUnit unit = (CorpsUnit)target.onResult;
			
			int building = GameContext.getInstance().getMailPacks1().getByTime(reportId).message.getSender().getCooldown();
			// The distance is scaled by the report's getCooldown() value and 0.35 of the screen
			// width, capped at 800. Distance 5 over 10 gives ratio 0.175, which is 140 px on an
			// 800+ px screen.
			float ratio = ((float)move.getDistance() / (float)building) * 0.35f;
			float width = (Math.min(Services.screen.getWidth(), 800.0f)) * ratio;
			Texture frames = null;
			Log.e("orin", "offsetX " + ratio + " distance" + width);

			if(offense) {
				frames = getMoveFrame(target.state.kind);
			}
			else {
				frames = getMoveFrame2(target.state.kind);
				// Defenders march toward smaller x, so the pixel distance is negated.
				width = -width;
			}

			// delta is ratio/0.03 truncated but at least 1, and gap is half that ratio but at
			// least 1.0. For 0.175 these are 5 and about 2.92; gap is also the march duration.
			int delta = Math.max(1, (int)(ratio / 0.03f));
			float gap = Math.max(1.0f, ratio * 0.5f / 0.03f);
			unit.spawnFormation(target.state.kind, frames, offense, 0.2f, gap, width, delta);

			// The count label moves with the unit over the same span; this is the action tied to
			// animationOverListener.
			MoveByAction move1 = MoveByAction.create(width, 0, 0.2f, gap);
			target.onClose.addAction(move1);
			move1.setParent(animationOverListener);
			
			// The stored centre moves by the march distance so later hit effects land on the
			// unit's new place.
			IntMap pos = new IntMap(target.position.x, target.position.y);
			pos.x += width;
			target.position.set(pos);
		}
	}

	/**
	 * Spawns the attacking side from the report's origin; troops with a count of zero or less get
	 * no actor or slot.
	 */
	protected void spawnTroops(Position playerposition) {
		if(playerposition != null && playerposition.getTroopCount() > 0) {
			for(int i = 0; i < playerposition.getTroopCount(); i++) {
				Troop unit = playerposition.getTroop(i);
				if(unit.getCount() > 0) {
					Report offense = spawnUnit(getOffenseX(unit.getUnitKind().getNumber()), unit, getOffensePos(unit.getUnitKind().getNumber()), true);
					offenseSlots.addReport(unit.getUnitKind().getNumber(), offense);
				}
			}
		}
	}

	/**
	 * 17 dodge frames give 4 rows (ceil of 3.4); the last row holds 2.
	 */
	protected void addDodgeFrames(ArrayList<TextureRegion> frames) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		Texture texture = atlas.get("bat_shan", Texture.class);
		addFrames(frames, texture, 17);
	}

	/**
	 * The crit frame count comes from getFrameWidth; kind 3 has 19 frames in 4 rows.
	 */
	protected void addCritFrames(ArrayList<TextureRegion> frames, int kind) {
		int amount = getFrameWidth(kind);
		Texture texture = getCritFrame(kind);
		addFrames(frames, texture, amount);
	}

	/**
	 * Frame count comes from getGapX. Kinds 0 and 2 use opposite sheets and directions. For kind
	 * 0, the defending side reads the plain sheet in order, and the attacking side reads the
	 * resized getHitSufferFrame sheet right to left; kind 2 does the reverse. Every other kind
	 * reads the plain sheet in order.
	 */
	protected void addHitFrames(ArrayList<TextureRegion> frames, int kind, boolean defending) {
		int amount = getGapX(kind);

		if(0 == kind) {
			if(defending) {
				Texture texture = getAtkSufferFrame(kind);
				addFrames(frames, texture, amount);
			}
			else {
				Texture texture = getHitSufferFrame(kind);
				addMirroredFrames(frames, texture, amount);
			}
		}
		else if(2 == kind) {
			if(defending) {
				Texture texture = getHitSufferFrame(kind);
				addMirroredFrames(frames, texture, amount);
			}
			else {
				Texture texture = getAtkSufferFrame(kind);
				addFrames(frames, texture, amount);
			}
		}
		else {
			Texture texture = getAtkSufferFrame(kind);
			addFrames(frames, texture, amount);
		}
	}

	// cuts the sheet into frames, five per row, left to right
	protected void addFrames(ArrayList<TextureRegion> frames, Texture texture, int amount) {
		// Example: 14 frames on a 500x300 sheet give frameWidth 100, 3 rows of 100 px, 5 + 5 + 4
		// frames. Integer division drops leftover pixels.
		int frameWidth = texture.getWidth() / 5;
		float coloumn = (float)amount / 5.0f;
		int rows = (int)Math.ceil(coloumn);
		int frameHeight = texture.getHeight() / rows;

		int offsetY = 0;
		int offsetX = 0;
		for(int i = 0; i < rows; i++) {
			offsetY = frameHeight * i;
			offsetX = 0;
			for(int j = 0; j < 5; j++) {
				// Stops at amount frames, so the last row can be short.
				if(i * 5 + j + 1 <= amount) {
					offsetX = frameWidth * j;
					frames.add(new TextureRegion(texture, offsetX, offsetY, frameWidth, frameHeight));
				}
			}
		}
	}

	@Override
	public boolean isCharDown(final char character) {
		return false;
	}

	@Override
	public boolean isTouched(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean isTouchedIn(int x, int y, int pointer, int button) {
		// bottomMenu is the only group that gets touches; before initBottomMenu runs, every touch
		// returns false.
		if(bottomMenu != null) {
			return bottomMenu.isTouchedIn(x, y, pointer, button);
		}
		
		return false;
	}

	/**
	 * Returns every per-battle field to its starting value and builds new slot registries,
	 * listener and formation, so no Report from the old replay is reused. The groups are cleared,
	 * not replaced, so start must have run once before. start then rebuilds the scene.
	 */
	public void reset() {
		lastDesc = "";
		currentDesc = "";
		tickCounter = 0;
		firstTurnIndex = 0;
		offenseSlots = new ReportRegistry();
		defenseSlots = new ReportRegistry();
		animationOverListener = new ActionTickListener(this);
		battleOver = false;
		elapsed  = 0;
		stopped = false;
		reportSent = false;
		formation = new FormationLayout(this);
		// Called from run while it already holds this lock; Java locks are reentrant, so this
		// nested lock succeeds. Clearing here ends run's loop, because size becomes 0.
		synchronized (eventQueue) {
			eventQueue.clear();
		}

		background.clear();
		troops.clear();
		scene.clear();
		playerInfo1.clear();
		playerInfo2.clear();
		bottomMenu.clear();
		battleDesc.clear();

		start();
	}

	/**
	 * Only these three layers get act calls; actors in the info, menu and description groups get
	 * no action updates.
	 */
	protected void advanceAnimations(float deltaTime) {
		if(background != null) background.act(deltaTime);
		if(troops != null) troops.act(deltaTime);
		if(scene != null) scene.act(deltaTime);
	}

	/**
	 * The report is fetched through the field reportId. The formation is filled and placed before
	 * any unit is spawned, and defenders are spawned before attackers.
	 */
	protected void loadBattleReport(long reportId) {
		BattleReport reportRef = GameContext.getInstance().getMailPacks1().getByTime(this.reportId).message.getSender();
		formation.setFormation(reportRef.getPrimaryAction().getNumber(), reportRef.getSecondaryAction().getNumber());
		formation.addAttackers(reportRef.getOrigin());
		formation.addDefenders(reportRef.getTarget());
		formation.placeAttackers();
		formation.placeDefenders();
		spawnEnemyTroops(reportRef.getTarget());
		spawnTroops(reportRef.getOrigin());
		firstTurnIndex = 0;

		// Skips leading MO_NOP actions. If every action is MO_NOP, firstTurnIndex stays 0 and turn
		// 0 is still played.
		for(int i = firstTurnIndex; i < reportRef.getItemCount(); i++) {
			BattleAction move = reportRef.getItem(i);
			if(move.getType() != CombatAction.MO_NOP) {
				firstTurnIndex = i;
				break;
			}
		}

		// Guards getItem for an empty report.
		if(firstTurnIndex < reportRef.getItemCount()) {
			playTurn(firstTurnIndex);
		}

		// A report with no actions ends at once; update posts the end message when elapsed passes
		// 3.
		if (!(reportRef.getItemCount() > 0)) {
			battleOver = true;
		}
	}

	/**
	 * Mirror of playAttackResult for offensive-stance actions: arep is an attacking unit and drep
	 * a defending one. The strike strip uses getFrame1 with the flag true, and only kind 5 skips
	 * the attack face. Hit frames take the defending branch, the words go left of the target's
	 * label, and the target is nudged 10 px toward larger x.
	 */
	protected void playDefenseResult(Report arep, Report drep, BattleAction actionData, float startAfter) {
		float scale = GameConfig.scale > 1.0f ? 1.0f : GameConfig.scale;
		int fontSize = scale < 1.0f ? 16 : 24;
		
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		
		if(actionData.getType() == CombatAction.MO_COUNTERSTRIKE) {
			Texture texture = atlas.get("bat_word_fanji", Texture.class);
			TextureRegion icon = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			
			// The counterstrike word goes half a unit width to the right of the attacker's label
			// here.
			ImageTextLabel counterstrikeMsg = new ImageTextLabel(scene, icon, Scaling.stretch, "counterstrike", 
					new IntSet(arep.onClose.getX() + arep.onResult.getWidth() * 1.0f / 2.0f, arep.onResult.getY() - 30.0f, 
							texture.getWidth(), texture.getHeight()));
			
			counterstrikeMsg.setVisible(false);
			scene.addActor(counterstrikeMsg);
			
			counterstrikeMsg.addAction(SetFlagAction.create(0, true));
			counterstrikeMsg.addAction(MoveByAction.create(0, 0, 0, 1.0f));
			counterstrikeMsg.addAction(EnableAction.create(1.0f));
		}
		
		float offset = 0.0f;
		if(actionData.getType() == CombatAction.MO_COUNTERSTRIKE) {
			offset = 0.5f;
		}
		
		Texture frame1 = getFrame1(arep.state.kind);
		CorpsUnit attackUnit = (CorpsUnit)arep.onResult;
		attackUnit.spawnRow(frame1, true, 0.0f + offset, 0.2f);

		//attack face
		if(5 != arep.state.kind) {
			ArrayList<TextureRegion> framesAttackFace = new ArrayList<TextureRegion>();
			// defending=true selects the unscaled send sheet in order for kind 0.
			addMirroredHitFrames(framesAttackFace, arep.state.kind, true);
			TextureRegion tex = framesAttackFace.get(0);
			float startX = arep.position.x - tex.getRegionWidth() / 2;
			float startY = arep.onResult.getY() + arep.onResult.getHeight() - tex.getRegionHeight();
			ImageTextLabel attackFace = new ImageTextLabel(scene, null, Scaling.stretch, null,
					new IntSet(startX, startY, tex.getRegionWidth(), tex.getRegionHeight()));
			scene.addActor(attackFace);
			offset += 0.2f;
			attackFace.addAction(FrameAnimation.create(offset, 1.0f / framesAttackFace.size(), false, framesAttackFace));
			attackFace.addAction(EnableAction.create(offset + 1.0f));
		}
		
		ArrayList<TextureRegion> frames = new ArrayList<TextureRegion>();
		
		if(actionData.getType() == CombatAction.MO_CRITICAL_STRIKE) {
			addCritFrames(frames, arep.state.kind);
		}
		else if(actionData.getType() == CombatAction.MO_DODGE) {
			addDodgeFrames(frames);
		}
		else {
			addHitFrames(frames, arep.state.kind, true);
		}
		
		TextureRegion tex = frames.get(0);
		float startX = drep.position.x - tex.getRegionWidth() / 2;
		float startY = drep.onResult.getY() + drep.onResult.getHeight() - tex.getRegionHeight();

		ImageTextLabel hit = new ImageTextLabel(scene, null, Scaling.stretch, null,
				new IntSet(startX, startY, tex.getRegionWidth(), tex.getRegionHeight()));
		scene.addActor(hit);
		
		offset += 0.2f;
		hit.addAction(FrameAnimation.create(offset + 1.0f, 1.0f / frames.size(), false, frames));

		EnableAction clear = EnableAction.create(offset + 2.0f);
		clear.setParent(animationOverListener);
		hit.addAction(clear);
		
		if(actionData.getType() == CombatAction.MO_CRITICAL_STRIKE) {
			Texture texture = atlas.get("bat_word_baoji", Texture.class);
			tex = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());

			ImageTextLabel criticalMsg = new ImageTextLabel(scene, tex, Scaling.stretch, "crit",
					new IntSet(drep.onClose.getX() - texture.getWidth() * 1 / 2, drep.onResult.getY() - 20.0f, 
							texture.getWidth(), texture.getHeight()));
			criticalMsg.setVisible(false);
			scene.addActor(criticalMsg);
			
			criticalMsg.addAction(SetFlagAction.create(offset + 1.0f, true));
			criticalMsg.addAction(MoveByAction.create(0, 0, offset + 1.0f, 1.0f));
			criticalMsg.addAction(EnableAction.create(offset + 2.0f));
		}
		else if(actionData.getType() == CombatAction.MO_DODGE) {
			Texture texture = atlas.get("bat_word_shan", Texture.class);
			tex = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());

			ImageTextLabel floatMsg = new ImageTextLabel(scene, tex, Scaling.stretch, "shan",
					new IntSet(drep.onClose.getX() - texture.getWidth() * 1 / 2, drep.onResult.getY() - 20.0f, 
							texture.getWidth(), texture.getHeight()));
			floatMsg.setVisible(false);
			scene.addActor(floatMsg);
			
			floatMsg.addAction(SetFlagAction.create(offset + 1.0f, true));
			floatMsg.addAction(MoveByAction.create(0, 0, offset + 1.0f, 1.0f));
			floatMsg.addAction(EnableAction.create(offset + 2.0f));
		}

		CorpsUnit defenseUnit = (CorpsUnit)drep.onResult;
		// The struck defending unit moves 10 px toward larger x, away from the attacker column at
		// 0.04.
		defenseUnit.moveAnimation(offset + 1.0f, 0.2f, 10, 0);
		
		if(actionData.getDamage() > 0) {
			drep.status -= actionData.getDamage();
			
			String damage = "" + Integer.toString(-actionData.getDamage());
			WrappedLabel dmg = new WrappedLabel(scene, null, damage, 1, fontSize * 3 / 2,
					-65536, new IntSet(drep.onClose.getX(), drep.onClose.getY(), drep.onClose.getWidth(), drep.onClose.getHeight()));
			dmg.setAlignment(1);
			dmg.setVisible(false);
			
			scene.addActor(dmg);
	
			float startFadeTime = offset + 1.75f;
			drep.onClose.addAction(SendMessageAction.create(Integer.toString(drep.status), startFadeTime));

			dmg.addAction(SetFlagAction.create(offset + 1.0f, true));
			dmg.addAction(MoveByAction.create(0, -40, offset + 1.0f, 0.75f));
			dmg.addAction(EnableAction.create(offset + 1.75f));
			
			// Same death rule as playAttackResult: a remaining count of zero or less hides the
			// label and calls advance.
			float life = (float)drep.status / (float)drep.state.capacity;
			defenseUnit.tick(startFadeTime);

			if (life <= 0) {
				WrappedLabel dfactor = (WrappedLabel)drep.onClose;
				dfactor.addAction(SetFlagAction.create(startFadeTime, false));
				defenseUnit.advance(startFadeTime);
			}
		}
	}

	/**
	 * Spawns the defending side from the report's target with ids from getDefenseX and registers
	 * them in defenseSlots.
	 */
	protected void spawnEnemyTroops(Position playerposition) {
		if(playerposition != null && playerposition.getTroopCount() > 0) {
			for(int i = 0; i < playerposition.getTroopCount(); i++) {
				Troop unit = playerposition.getTroop(i);
				if(unit.getCount() > 0) {
					Report offense = spawnUnit(getDefenseX(unit.getUnitKind().getNumber()), unit, getDefensePos(unit.getUnitKind().getNumber()), false);
					defenseSlots.addReport(unit.getUnitKind().getNumber(), offense);
				}
			}
		}
	}

	// same sheet layout as addFrames, read right to left
	protected void addMirroredFrames(ArrayList<TextureRegion> frames, Texture texture, int amount) {
		int frameWidth = texture.getWidth() / 5;
		float row = (float)amount / 5.0f;
		int rows = (int)Math.ceil(row);
		int frameHeight = texture.getHeight() / rows;

		int offsetY = 0;
		int offsetX = 0;
		for(int i = 0; i < rows; i++) {
			offsetY = frameHeight * i;
			for(int j = 0; j < 5; j++) {
				if(i * 5 + j + 1 <= amount) {
					// Column j starts at width - (j+1)*frameWidth. For a 500 px sheet, j=0 is at
					// 400 and j=4 at 0; rows still go top to bottom.
					offsetX = texture.getWidth() - frameWidth - frameWidth * j;
					frames.add(new TextureRegion(texture, offsetX, offsetY, frameWidth, frameHeight));
				}
			}
		}
	}

	/**
	 * Builds attack-face frames, with the count taken from getGapY. Only kind 0 differs by side:
	 * the defending side reads the unscaled send sheet in order, and the attacking side reads the
	 * resized one right to left. Every other kind reads the unscaled sheet in order.
	 */
	protected void addMirroredHitFrames(ArrayList<TextureRegion> frames, int kind, boolean defending) {
		int amount = getGapY(kind);

		if(0 == kind) {
			Texture texture = defending ? getAtkSendFrameUnscaled(kind) : getAtkSendFrame(kind);

			if(defending) {
				addFrames(frames, texture, amount);
			}
			else {
				addMirroredFrames(frames, texture, amount);
			}
		}
		else {
			Texture texture;
			texture = getAtkSendFrameUnscaled(kind);
			addFrames(frames, texture, amount);
		}
	}

	@Override
	public boolean isKeyDown(int pid) {
		boolean processed = false;

		// Only the back key is consumed; it posts message 6 and returns true. Every other key
		// returns false.
		if (pid == android.view.KeyEvent.KEYCODE_BACK) {
			MainActivity activity = (MainActivity) Services.host;
			activity.postMessage(6, 0, 0, null, null);

			processed = true;
		}

		return processed;
	}

	@Override
	public boolean isInsideRegion(int x, int y, int pointer, int button) {
		// Region checks are also handed to bottomMenu, and return false until it exists.
		if(bottomMenu != null) {
			return bottomMenu.isInsideRegion(x, y, pointer, button);
		}
		
		return false;
	}

	@Override
	public boolean isKeyUp(int pid) {
		return false;
	}

	/**
	 * Runs first in start and does nothing here.
	 */
	protected void initScene(){

	}

	public void loadResources() {
		float scale = GameConfig.scale > 1.0f ? 1.0f : GameConfig.scale;
		
		// Sets a BattleStartTask for this screen as the ResourceManager callback, then asks it to
		// load the battle images at the clamped scale, which is at most 1.
		ResourceManager.getInstance().setCallback(new BattleStartTask(this));
		ResourceManager.getInstance().loadBattleImages(scale);
	}

	/**
	 * Kinds 0 to 3 map to text keys; any other kind gives an empty name in the description.
	 */
	protected String getUnitName(int kind) {
		StringTable texts = ConfigTables.getInstance().getGameText(false);
		String name = "";
		
		if(kind == 0) {
			name = texts.get("footman");
		} 
		else if(1 == kind) {
			name = texts.get("cavalry");
		} 
		else if(2 == kind) {
			name = texts.get("archer");
		}
		else if(3 == kind) {
			name = texts.get("chariot");
		}
		
		return name;
	}

	/**
	 * Attacking-side actor ids 0, 4, 8, 12 for kinds 0, 2, 1, 3; any other kind gives 0.
	 */
	protected int getOffenseX(int kind) {
		int level = 0;
		
		if(2 == kind) {
			level = 4;
		}
		else if(1 == kind) {
			level = 8;
		}
		else if(0 == kind) {
			level = 0;
		}
		else if(3 == kind) {
			level = 12;
		}
		
		return level;
	}
	
	@Override
	public void refresh() {
		Log.e("orin", "timerCall");
		GameContext.getInstance().getTaskManager().cancelTask(timerKey);
		
		MainActivity activity = (MainActivity) Services.host;
		Bundle bundle = new Bundle();
		bundle.putLong("reportId", this.reportId);
		activity.postMessage(1, 72, 0, null, bundle);
	}

	@Override
	public void resize(int width, int height) {
	}

	/**
	 * Defending-side actor ids 2, 6, 10, 14 for kinds 0, 2, 1, 3; any other kind gives 0.
	 */
	protected int getDefenseX(int genral) {
		int level = 2;
		
		if(2 == genral) {
			level = 6;
		}
		else if(1 == genral) {
			level = 10;
		}
		else if(0 == genral) {
			level = 2;
		}
		else if(3 == genral) {
			level = 14;
		}
		else {
			level = 0;
		}
		
		return level;
	}

	/**
	 * Builds the two name panels. The attacker's panel is at the left, the defender's is flush
	 * right, and each has a face image and a background that carries the name.
	 */
	protected void initPlayerInfo() {
		float scale = GameConfig.scale > 1.0f ? 1.0f : GameConfig.scale;
		int fontSize = scale < 1.0f ? 14 : 18;
		int screenWidth = Services.screen.getWidth();
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		BattleReport reportRef = GameContext.getInstance().getMailPacks1().getByTime(reportId).message.getSender();
		
		// player1
		Texture texture = atlas.get("bat_player1", Texture.class);
		playerInfo1 = new Group("playerinfo1", new IntSet(0, 0, texture.getWidth(), texture.getHeight()));
		texture = atlas.get("ubatface_attack", Texture.class);
		TextureRegion icon = new TextureRegion(texture,  0, 0, texture.getWidth(), texture.getHeight());
		ImageTextLabel player1face = new ImageTextLabel(playerInfo1, icon, Scaling.stretch, "player1face",
				new IntSet(0, 0, texture.getWidth(), texture.getHeight()));
		playerInfo1.addActor(player1face);

		texture = atlas.get("bat_player1", Texture.class);
		icon = new TextureRegion(texture,  0, 0, texture.getWidth(), texture.getHeight());

		ImageTextLabel player1bg = new ImageTextLabel(playerInfo1, icon, Scaling.stretch, "player1bg",
				new IntSet(0, 0, texture.getWidth(), texture.getHeight()));
		player1bg.setFontSize(fontSize);
		player1bg.setColor(-1);
		// Padding leaves room on the left for the face. Below scale 1 each value is multiplied by
		// the scale and truncated by the compound int assignment; at 0.75, 78 becomes 58 and 2
		// becomes 1.
		int pl = 78;
		int pt = 2;
		int pr = 10;
		int pb = 38;
		
		if(scale < 1.0f) {
			pl *= scale;
			pt *= scale;
			pr *= scale;
			pb *= scale;
		}

		player1bg.setPadding(pl, pt, pr, pb);
		player1bg.setText(reportRef.getName());
		playerInfo1.addActor(player1bg);

		//player2
		texture = atlas.get("bat_player2", Texture.class);
		// Each child is placed with its own x = screenWidth - its width, so the right edges meet
		// the screen edge.
		float offsetX = screenWidth - texture.getWidth();
		playerInfo2 = new Group("playerinfo2", new IntSet(offsetX, 0, texture.getWidth(), texture.getHeight()));
		
		texture = atlas.get("ubatface_defence", Texture.class);
		icon = new TextureRegion(texture,  0, 0, texture.getWidth(), texture.getHeight());
		offsetX = screenWidth - texture.getWidth();
		ImageTextLabel player2face = new ImageTextLabel(playerInfo2, icon, Scaling.stretch, "player2face",
				new IntSet(offsetX, 0, texture.getWidth(), texture.getHeight()));
		playerInfo2.addActor(player2face);

		texture = atlas.get("bat_player2", Texture.class);
		offsetX = screenWidth - texture.getWidth();
		icon = new TextureRegion(texture,  0, 0, texture.getWidth(), texture.getHeight());
		ImageTextLabel player2bg = new ImageTextLabel(playerInfo2, icon, Scaling.stretch, "player2bg",
				new IntSet(offsetX, 0, texture.getWidth(), texture.getHeight()));
		
		player2bg.setFontSize(fontSize);
		player2bg.setColor(-1);
		
		// Padding mirrors player 1, leaving 78 on the right for the face.
		pl = 10;
		pt = 2;
		pr = 78;
		pb = 38;
		
		if(scale < 1.0f) {
			pl *= scale;
			pt *= scale;
			pr *= scale;
			pb *= scale;
		}

		player2bg.setPadding(pl, pt, pr, pb);
		// Shows "description(tag)" when a description exists, otherwise only the tag.
		String desc = reportRef.hasDescription() ? reportRef.getDescription() + "(" + reportRef.getTag() + ")" : reportRef.getTag();
		player2bg.setText(desc);
		playerInfo2.addActor(player2bg);
	}

	/**
	 * Attacking column at x fraction 0.04, with y rows 0.17, 0.33, 0.49, 0.65 for kinds 0, 2, 1,
	 * 3; getDefensePos uses the same rows, so matching kinds face each other.
	 */
	protected IntMap getOffensePos(int genral) {
		IntMap pos = new IntMap();
		
		if(2 == genral) {
			pos.set(0.04f, 0.33f);
		}
		else if(1 == genral) {
			pos.set(0.04f, 0.49f);
		}
		else if(0 == genral) {
			pos.set(0.04f, 0.17f);
		}
		else if(3 == genral) {
			pos.set(0.04f, 0.65f);
		}

		return pos;
	}

	protected void initBottomMenu() {
		float scale = GameConfig.scale > 1.0f ? 1.0f : GameConfig.scale;
		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();
		StringTable texts = ConfigTables.getInstance().getGameText(false);
		BattleResultListener listener = new BattleResultListener(this);
		
		Texture texture = ResourceManager.getInstance().getLoader().get("combtnl_nonf", Texture.class);
		TextureRegion normal = new TextureRegion(texture,  0, 0, texture.getWidth(), texture.getHeight());
		
		// Two buttons of scaled texture width with a gap of one fifth of that width, placed
		// 80*scale from the right edge and flush with the bottom. A 100x40 texture on an 800x480
		// screen at scale 1 gives a gap of 20, width 220, startX 500, startY 440, and the close
		// button at 620.
		float offsetX = texture.getWidth() * scale / 5;
		float width = texture.getWidth() * 2 * scale + offsetX;
		float height = texture.getHeight() * scale;
		float offsetY = 0;
		float startX = screenWidth - width - 80.0f * scale;
		float startY = screenHeight - offsetY - height;
		
		bottomMenu = new Group("bottommenu", new IntSet(startX, startY, width, height));
		
		ImageTextLabel result = new ImageTextLabel(bottomMenu, normal, Scaling.stretch, "batresult",
				new IntSet(startX, startY, texture.getWidth() * scale, texture.getHeight() * scale));
		
		result.setColor(-1);
		result.setText(texts.get("result"));
		
		if(scale < 1.0f) {
			result.setFontSize(14);
		}
		
		// Both buttons share one BattleResultListener.
		result.setClickListener(listener);
		bottomMenu.addActor(result);
			
		ImageTextLabel close = new ImageTextLabel(bottomMenu, normal, Scaling.stretch, "close",
				new IntSet(texture.getWidth() * scale + startX + offsetX, startY, texture.getWidth() * scale, texture.getHeight() * scale));
		
		close.setColor(-1);
		close.setText(texts.get("close"));

		if(scale < 1.0f) {
			close.setFontSize(14);
		}
		
		close.setClickListener(listener);
		bottomMenu.addActor(close);
	}

	/**
	 * Defending column at x fraction 0.74, on the same y rows as the attackers.
	 */
	protected IntMap getDefensePos(int genral) {
		IntMap pos = new IntMap();
		
		if(2 == genral) {
			pos.set(0.74f, 0.33f);
		}
		else if(1 == genral) {
			pos.set(0.74f, 0.49f);
		}
		else if(0 == genral) {
			pos.set(0.74f, 0.17f);
		}
		else if(3 == genral) {
			pos.set(0.74f, 0.65f);
		}

		return pos;
	}

	/**
	 * Uses bottomMenu's width, so initBottomMenu must run first. The text is 16 px, or
	 * ceil(16*scale) below scale 1 (12 at 0.75). The box is three lines tall and four fifths of
	 * the width left of the menu, centred in that space. On an 800 px screen with a 220 px menu
	 * this is 464 px wide starting at 58.
	 */
	protected void initBattleDesc() {
		float scale = GameConfig.scale > 1.0f ? 1.0f : GameConfig.scale;
		int fontSize = 16;

		if(scale < 1.0f) {
			fontSize = (int)Math.ceil(16.0f * scale);
		}

		float width = Services.screen.getWidth();
		float height = Services.screen.getHeight();
		float descHeight = fontSize * 3;
		float descWidth = (width - bottomMenu.getWidth()) * 4.0f / 5.0f;
		float offsetX = (width - bottomMenu.getWidth() - descWidth) / 2.0f;
		float startX = offsetX;
		float startY = height - descHeight;

		battleDesc = new Group("battledesc", new IntSet(startX, startY, descWidth, descHeight));
		// The upper half-height line holds the previous sentence and the lower one the current
		// sentence; refreshDescription finds them by these names.
		WrappedLabel lastDesc = new WrappedLabel(battleDesc, "battledesclast", "", 1, fontSize,
				-1, new IntSet(startX, startY, descWidth, descHeight / 2.0f));
		lastDesc.setAlignment(8);
		lastDesc.setPadding(2.0f, 0);
		lastDesc.setInset(2.0f, 0);
		lastDesc.setWrap(false);
		lastDesc.setTypeface(typeface);
		battleDesc.addActor(lastDesc);

		WrappedLabel nowDesc = new WrappedLabel(battleDesc, "battledescnow", "", 1, fontSize,
				-1, new IntSet(startX, startY + descHeight / 2.0f, descWidth, descHeight / 2.0f));
		nowDesc.setAlignment(8);
		nowDesc.setPadding(2.0f, 0);
		nowDesc.setInset(2.0f, 0);
		nowDesc.setWrap(false);
		nowDesc.setTypeface(typeface);
		battleDesc.addActor(nowDesc);
	}

	/**
	 * Crit sheets for kinds 0 to 3. Kinds 4 and 5 reuse their attack sheets, and other kinds give
	 * null.
	 */
	protected Texture getCritFrame(int kind) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		Texture texture = null;
		
		if(2 == kind) {
			texture = atlas.get("bat_archer_baoji", Texture.class);
		}
		else if(1 == kind) {
			texture = atlas.get("bat_cavalry_baoji", Texture.class);
		}
		else if(0 == kind) {
			texture = atlas.get("bat_footman_baoji", Texture.class);
		}
		else if(3 == kind) {
			texture = atlas.get("bat_chariot_baoji", Texture.class);
		}
		else if(4 == kind) {
			texture = atlas.get("bat_arrowtower_atk_suffer", Texture.class);
		}
		else if(5 == kind) {
			texture = atlas.get("bat_trap_atk", Texture.class);
		}

		return texture;
	}

	@Override
	public void show() {
	}

	protected void initBackground() {
		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();
		// A single image stretched to the full screen size.
		background = new Group("battlebg", new IntSet(0, 0, screenWidth, screenHeight));
		Texture texture = ResourceManager.getInstance().getLoader().get("bat_bg", Texture.class);
		TextureRegion icon = new TextureRegion(texture,  0, 0, texture.getWidth(), texture.getHeight());
		ImageTextLabel batbg = new ImageTextLabel(background, icon, Scaling.stretch, "bat_bg",
					new IntSet(0, 0, screenWidth, screenHeight));
		background.addActor(batbg);
	}

	/**
	 * Kinds 0 and 2 get a texture produced by Services.storage.resize at the sheet's own size;
	 * kinds 1 and 3 to 5 use the atlas texture as is.
	 */
	protected Texture getHitSufferFrame(int kind) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		Texture texture = null;
		PixmapFactory flipper = Services.storage;
		
		if(2 == kind) {
			Texture orgTexture = atlas.get("bat_archer_atk_suffer", Texture.class);
			texture = flipper.resize(orgTexture, orgTexture.getWidth(), orgTexture.getHeight());
		}
		else if(1 == kind) {
 			texture = atlas.get("bat_cavalry_atk_suffer", Texture.class);
		}
		else if(0 == kind) {
			Texture orgTexture = atlas.get("bat_footman_atk_suffer", Texture.class);
			texture = flipper.resize(orgTexture, orgTexture.getWidth(), orgTexture.getHeight());
		}
		else if(3 == kind) {
 			texture = atlas.get("bat_chariot_atk_suffer", Texture.class);
 		}
 		else if(4 == kind) {
 			texture = atlas.get("bat_arrowtower_atk_suffer", Texture.class);
 		}
		else if(5 == kind) {
			texture = atlas.get("bat_trap_atk", Texture.class);
		}

		return texture;
	}

	protected void initTroopLayers() {
		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();
		
		// Created only when null, so after reset's clear the same groups are reused while other
		// layers are rebuilt.
		if(scene == null) {
			scene = new Group("battlescene", new IntSet(0, 0, screenWidth, screenHeight));
		}
		
		if(troops == null) {
			troops = new Group("troops", new IntSet(0, 0, screenWidth, screenHeight));
		}
	}

	/**
	 * Plain atlas sheets for kinds 0 to 5; any other kind gives null.
	 */
	protected Texture getAtkSufferFrame(int kind) {
		Texture texture = null;
		LoadManager atlas = ResourceManager.getInstance().getLoader();

		if(2 == kind) {
			texture = atlas.get("bat_archer_atk_suffer", Texture.class);
		}
		else if(1 == kind) {
			texture = atlas.get("bat_cavalry_atk_suffer", Texture.class);
		}
		else if(0 == kind) {
			texture = atlas.get("bat_footman_atk_suffer", Texture.class);
		}
		else if(3 == kind) {
 			texture = atlas.get("bat_chariot_atk_suffer", Texture.class);
 		}
 		else if(4 == kind) {
 			texture = atlas.get("bat_arrowtower_atk_suffer", Texture.class);
 		}
		else if(5 == kind) {
			texture = atlas.get("bat_trap_atk", Texture.class);
		}
 		
 		return texture;
	}

	/**
	 * Differs from getAtkSendFrameUnscaled only for kind 0, which goes through resize.
	 */
	protected Texture getAtkSendFrame(int kind) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		Texture texture = null;
		PixmapFactory flipper = Services.storage;
		
		if(2 == kind) {
			texture = atlas.get("bat_archer_atk_send", Texture.class);
		}
		else if(1 == kind) {
			texture = atlas.get("bat_cavalry_atk_send", Texture.class);
		}
		else if(0 == kind) {
			Texture orgTexture = atlas.get("bat_footman_atk_send", Texture.class);
 			texture = flipper.resize(orgTexture, orgTexture.getWidth(), orgTexture.getHeight());
		}
 		else if(3 == kind) {
 			texture = atlas.get("bat_chariot_atk_send", Texture.class);
 		}
 		else if(4 == kind) {
 			texture = atlas.get("bat_arrowtower_atk_send", Texture.class);
 		}
		else if(5 == kind) {
			texture = atlas.get("bat_trap_atk", Texture.class);
		}
 		
 		return texture;
	}

	protected Texture getAtkSendFrameUnscaled(int kind) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		Texture texture = null;
		
		if(2 == kind) {
			texture = atlas.get("bat_archer_atk_send", Texture.class);
		}
		else if(1 == kind) {
			texture = atlas.get("bat_cavalry_atk_send", Texture.class);
		}
		else if(0 == kind) {
 			texture = atlas.get("bat_footman_atk_send", Texture.class);
		}
 		else if(3 == kind) {
 			texture = atlas.get("bat_chariot_atk_send", Texture.class);
 		}
 		else if(4 == kind) {
 			texture = atlas.get("bat_arrowtower_atk_send", Texture.class);
 		}
		else if(5 == kind) {
			texture = atlas.get("bat_trap_atk", Texture.class);
		}

		return texture;
	}

	/**
	 * Attacking-side march sheets exist only for kinds 0 to 3; other kinds give null.
	 */
	protected Texture getMoveFrame(int kind) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		Texture texture = null;
		
		if(2 == kind) {
			texture = atlas.get("bat_archer1_move", Texture.class);
		}
		else if(1 == kind) {
			texture = atlas.get("bat_cavalry1_move", Texture.class);
		}
		else if(0 == kind) {
 			texture = atlas.get("bat_footman1_move", Texture.class);
		}
 		else if(3 == kind) {
 			texture = atlas.get("bat_chariot1_move", Texture.class);
 		}
 		
		return texture;
	}

	/**
	 * Defending-side march sheets, each passed through resize at its own size; kinds 0 to 3 only.
	 */
	protected Texture getMoveFrame2(int kind) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		PixmapFactory flipper = Services.storage;
		Texture texture = null;
		
		if(2 == kind) {
			Texture orgTexture = atlas.get("bat_archer2_move", Texture.class);
			texture = flipper.resize(orgTexture, orgTexture.getWidth(), orgTexture.getHeight());
		}
		else if(1 == kind) {
			Texture orgTexture = atlas.get("bat_cavalry2_move", Texture.class);
			texture = flipper.resize(orgTexture, orgTexture.getWidth(), orgTexture.getHeight());
		}
		else if(0 == kind) {
			Texture orgTexture = atlas.get("bat_footman2_move", Texture.class);
 			texture = flipper.resize(orgTexture, orgTexture.getWidth(), orgTexture.getHeight());
		}
		else if(3 == kind) {
			Texture orgTexture = atlas.get("bat_chariot2_move", Texture.class);
 			texture = flipper.resize(orgTexture, orgTexture.getWidth(), orgTexture.getHeight());
 		}
 		
		return texture;
	}

	@Override
	public void hide() {
	}

	/**
	 * Kinds 0 to 3 are resized copies, while kinds 4 and 5 use atlas textures directly; spawnUnit
	 * takes a defender's standing frame from this sheet.
	 */
	protected Texture getSufferFrame2(int kind) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		Texture texture = null;
		PixmapFactory flipper = Services.storage; 
		
		if(2 == kind) {
			Texture org = atlas.get("bat_archer2", Texture.class);
			texture = flipper.resize(org, org.getWidth(), org.getHeight());
		}
		else if(1 == kind) {
			Texture org = atlas.get("bat_cavalry2", Texture.class);
			texture = flipper.resize(org, org.getWidth(), org.getHeight());
		}
		else if(0 == kind) {
			Texture org = atlas.get("bat_footman2", Texture.class);
 			texture = flipper.resize(org, org.getWidth(), org.getHeight());
		}
		else if(3 == kind) {
			Texture org = atlas.get("bat_chariot2", Texture.class);
 			texture = flipper.resize(org, org.getWidth(), org.getHeight());
 		}
		else if(5 == kind) {
			texture = atlas.get("bat_trap", Texture.class);
		}
 		else if(4 == kind) {
 			texture = atlas.get("bat_arrowtower", Texture.class);
 		}

		return texture;
	}

	@Override
	public void pause() {
	}

	/**
	 * Attacking-side standing sheets for kinds 0 to 3; other kinds give null.
	 */
	protected Texture getFrame1(int kind) {
		LoadManager atlas = ResourceManager.getInstance().getLoader();
		Texture texture = null;
		
		if(2 == kind) {
			texture = atlas.get("bat_archer1", Texture.class);
		}
		else if(1 == kind) {
			texture = atlas.get("bat_cavalry1", Texture.class);
		}
		else if(0 == kind) {
			texture = atlas.get("bat_footman1", Texture.class);
		}
		else if(3 == kind) {
 			texture = atlas.get("bat_chariot1", Texture.class);
 		}

		return texture;
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Setting stopped first makes any later run call return before touching state. Then images
		// are released, the global flag is lowered, the timer is cancelled and other music starts.
		stopped = true;
		ResourceManager.getInstance().releaseBattleImagesAlt();
		AppConfig.battleActive = false;
		GameContext.getInstance().getTaskManager().cancelTask(timerKey);
		SoundManager.getInstance().restartMusic(2131034112, true);
	}

	/**
	 * The description is refreshed before the action plays. Offensive actions look up the attacker
	 * in offenseSlots and the target in defenseSlots, and play through playDefenseResult;
	 * defensive actions use the reverse lookup and playAttackResult. If either unit is missing,
	 * nothing is animated.
	 */
	protected void playTurn(int turnIndex) {
		BattleReport reportRef = GameContext.getInstance().getMailPacks1().getByTime(reportId).message.getSender();
		refreshDescription(turnIndex);
		
		BattleAction move = reportRef.getItem(turnIndex);
		if (move.getType() == CombatAction.MO_MOVE) {
			playMove(move);
		}
		else {
			UnitType defender = move.getDefender();
			UnitType attacker = move.getAttacker();
			float aftershock = 0;

			if(move.getStance() == BattleStance.BS_OFFENSIVE) {
				Report arep = offenseSlots.getReport(attacker.getNumber());
				Report drep = defenseSlots.getReport(defender.getNumber());
				if(arep != null && drep != null) playDefenseResult(arep, drep, move, aftershock);
			}
			else {
				Report arep = defenseSlots.getReport(attacker.getNumber());
				Report drep = offenseSlots.getReport(defender.getNumber());
				if(arep != null && drep != null) playAttackResult(arep, drep, move, aftershock); 
			}
		}
	}

	@Override
	public void run() {
		// After dispose, queued events are left unprocessed.
		if (stopped) return;
		
		if(10 == tickCounter) {
			start();
			tickCounter = 0;
		}
		
		synchronized (eventQueue) {
			for(int i = 0; i < eventQueue.size; i++) {
				// Event 14 replays the battle through reset; any other value is dropped when the
				// queue is cleared.
				if(14 == eventQueue.get(i)) {
					Log.e("orin", "replay");
					reset();
				}
			}
			eventQueue.clear();
		}
	}
	
	/**
	 * Number of frames in each kind's crit sheet: 16, 14, 8, 19 for kinds 0 to 3, and 0 otherwise.
	 */
	protected int getFrameWidth(int kind) {
		int level = 0;
		
		if(2 == kind) {
			level = 8;
		}
		else if(1 == kind) {
			level = 14;
		}
		else if(0 == kind) {
			level = 16;
		}
		else if(3 == kind) {
			level = 19;
		}
		
		return level;
	}
	
	/**
	 * Number of frames in each kind's hit sheet: 14, 14, 13, 13 for kinds 0 to 3, and 0 otherwise;
	 * the starting 13 is replaced in every branch.
	 */
	protected int getGapX(int kind) {
		int amount = 13;
		
		if(2 == kind) {
			amount = 13;
		}
		else if(1 == kind) {
			amount = 14;
		}
		else if(0 == kind) {
			amount = 14;
		}
		else if(3 == kind) {
			amount = 13;
		}
		else {
			amount = 0;
		}
		
		return amount;
	}

	/**
	 * Number of attack-face frames: 5, 9, 10, 10 for kinds 0 to 3, and 0 otherwise.
	 */
	protected int getGapY(int kind) {
		int rows = 10;
		
		if(2 == kind) {
			rows = 10;
		}
		else if(1 == kind) {
			rows = 9;
		}
		else if(0 == kind) {
			rows = 5;
		}
		else if(3 == kind) {
			rows = 10;
		}
		else {
			rows = 0;
		}
		
		return rows;
	}
	
	/**
	 * May be called from another thread; it only appends under the queue's lock, and run does the
	 * work.
	 */
	public void pushEvent(int eventRef) {
		synchronized (eventQueue) {
			eventQueue.add(eventRef);
		}
	}
}
