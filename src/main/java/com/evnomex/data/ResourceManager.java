/*
 * Keeps one shared LoadManager behind a lazily created singleton and groups its texture loads by
 * screen: battle, city, scene items, world map, union map and transcript map. Most load methods
 * fill a LoadOptions, queue Texture loads under string keys, each with a numeric id and in one
 * case also a file path, and then call commit on the loader. Each release method unloads by the
 * same keys, so a key renamed in a load method must also be renamed in its release method.
 * queueState passes a Task to the loader through setCallback, and commitState then queues and
 * commits the world tiles through loadWorldTileImages. A ResourceCache, built on first use over
 * the same loader, holds drawables loaded by name and has its own size and release.
 */
package com.evnomex.data;

import app.graphics.Texture;
import app.loading.LoadOptions;
import app.screen.loader.LoadManager;
import app.screen.loader.Task;
import com.evnomex.data.table.GoodsList;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.model.GameConfig;
import com.evnomex.model.MarkerFactory;

public class ResourceManager {

	/**
	 * Created by the first getInstance call and then kept in this static field; because the
	 * constructor is private, getInstance is the only way to reach it.
	 */
	private static ResourceManager instance = null;
	/**
	 * Every load, unload, commit and callback in this class goes through this one loader, so all
	 * the screens' texture keys live in it, and two methods that use the same key act on the same
	 * name.
	 */
	private LoadManager loader = null;

	/**
	 * Private so that instances come only from getInstance; it builds the single LoadManager that
	 * every method here shares.
	 */
	private ResourceManager() {
		loader = new LoadManager();
	}

	public static ResourceManager getInstance() {
		// Lazy creation: the first call builds the manager and its loader, and every later call
		// returns that same object.
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	/**
	 * 加载战斗场景背景和人物图片
	 */
	public void loadBattleImages(float scale) {

		// One LoadOptions with the given scale is shared by every load in this method. These keys,
		// with ubatface_attack and ubatface_defence, are exactly the ones releaseBattleImagesAlt
		// unloads.
		LoadOptions options = new LoadOptions();
		options.listener = null;
		options.scale = scale;
		/** 加载战斗背景图 */
		loader.load("bat_bg", null, 2130837582, Texture.class, options);

		/** 加载战斗界面的人头像图片 */
		loader.load("ubatface_attack", null, 2130838423,Texture.class, options);
		loader.load("ubatface_defence", null, 2130838424,Texture.class, options);

		/**攻击方部队图片*/
		loader.load("bat_player1",null, 2130837577, Texture.class, options);
		// bat_player1 and bat_player2 use the same keys and ids as in loadBattleSceneImages, so
		// either battle load leaves them under the same names.
		loader.load("bat_player2",null, 2130837578, Texture.class, options);

		/** 加载底框图片 */
		loader.load("bat_pane", null, 2130837576, Texture.class, options);

		/** 加载步兵图片 */
		loader.load("bat_footman1", null, 2130837568, Texture.class,options);
		// Each unit block loads a standing key and a _move key for sides 1 and 2, then the shared
		// _atk_send, _atk_suffer and _baoji keys; cavalry, archers and chariots repeat this
		// seven-key pattern.
		loader.load("bat_footman1_move", null, 2130837569,Texture.class, options);

		loader.load("bat_footman2", null, 2130837570, Texture.class,options);
		loader.load("bat_footman2_move", null, 2130837571,Texture.class, options);

		loader.load("bat_footman_atk_send", null, 2130837572,Texture.class, options);
		loader.load("bat_footman_atk_suffer", null, 2130837573,Texture.class, options);
		loader.load("bat_footman_baoji", null, 2130837574,Texture.class, options);


		/** 加载骑兵图片 */
		loader.load("bat_cavalry1", null, 2130837551, Texture.class,options);
		loader.load("bat_cavalry1_move", null, 2130837552,Texture.class, options);

		loader.load("bat_cavalry2", null, 2130837553, Texture.class,options);
		loader.load("bat_cavalry2_move", null, 2130837554,Texture.class, options);

		loader.load("bat_cavalry_atk_send", null, 2130837555,Texture.class, options);
		loader.load("bat_cavalry_atk_suffer", null, 2130837556,Texture.class, options);
		loader.load("bat_cavalry_baoji", null, 2130837557,Texture.class, options);


		/** 加载弓箭手图片 */
		loader.load("bat_archer1", null, 2130837539, Texture.class,options);
		loader.load("bat_archer1_move", null, 2130837540,Texture.class, options);

		loader.load("bat_archer2", null, 2130837541, Texture.class,options);
		loader.load("bat_archer2_move", null, 2130837542,Texture.class, options);

		loader.load("bat_archer_atk_send", null, 2130837543,Texture.class, options);
		loader.load("bat_archer_atk_suffer", null, 2130837544,Texture.class, options);
		loader.load("bat_archer_baoji", null, 2130837545,Texture.class, options);

		/** 加载战车图片 */
		loader.load("bat_chariot1", null, 2130837559,Texture.class, options);
		loader.load("bat_chariot1_move", null, 2130837560,Texture.class, options);

		loader.load("bat_chariot2", null, 2130837561, Texture.class,options);
		loader.load("bat_chariot2_move", null, 2130837562,Texture.class, options);

		loader.load("bat_chariot_atk_send", null, 2130837563,Texture.class, options);
		loader.load("bat_chariot_atk_suffer", null, 2130837564,Texture.class, options);
		loader.load("bat_chariot_baoji", null, 2130837565,Texture.class, options);

		/** 加载箭塔图片 */
		loader.load("bat_arrowtower", null, 2130837546,Texture.class, options);
		// The arrow tower has no side-numbered or _move keys, only its base key and its two attack
		// keys.
		loader.load("bat_arrowtower_atk_send", null,2130837547, Texture.class,options);
		loader.load("bat_arrowtower_atk_suffer", null,2130837548, Texture.class,options);

		/** 加载陷阱图片 */
		loader.load("bat_trap", null, 2130837580, Texture.class,options);
		loader.load("bat_trap_atk", null, 2130837581,Texture.class, options);

		/** 加载文字特效图片 */
		loader.load("bat_word_qianjin", null, 2130837585,Texture.class, options);
		loader.load("bat_word_baoji", null, 2130837583,Texture.class, options);
		loader.load("bat_word_fanji", null, 2130837584,Texture.class, options);
		loader.load("bat_word_shan", null, 2130837586,Texture.class, options);
		loader.load("bat_shan", null, 2130837579, Texture.class,options);

		// Commit comes after the last load, so the whole battle set is committed together.
		loader.commit();
	}

	/** 加载主城场景图片 */
	public void loadCityImages(int functionLevel) {
		// No scale is set here, unlike in the battle and world-tile loads, so every city texture
		// gets this plain options object.
		LoadOptions options = new LoadOptions();
		options.listener = null;

		// 主将头像图标
		/** 加载界面的人头像图片 */
		if (1 == functionLevel) {
			// functionLevel picks one of four hero_face ids, and any value outside 1 to 4 loads no
			// hero_face at all. For example, functionLevel 3 loads id 2130837996, while
			// functionLevel 5 skips the whole block.
			loader.load("hero_face", null, 2130837994,Texture.class, options);
		} else if (3 == functionLevel) {
			loader.load("hero_face", null, 2130837996,Texture.class, options);
		} else if (2 == functionLevel) {
			loader.load("hero_face", null, 2130837997,Texture.class, options);
		} else if (4 == functionLevel) {
			loader.load("hero_face", null, 2130837995,Texture.class, options);
		}

		// The face border and both resource borders load for every functionLevel, including the
		// values that loaded no hero_face.
		loader.load("city_faceborder", null, 2130837913,Texture.class, options);
		loader.load("city_resleftborder", null,2130837922, Texture.class,options);
		loader.load("city_resrightborder", null,2130837923, Texture.class,options);

		// 资源图标
		loader.load("city_wood", null, 2130837927, Texture.class,options);
		loader.load("city_stone", null, 2130837924, Texture.class,options);
		loader.load("city_ironore", null, 2130837916, Texture.class,options);
		loader.load("city_grain", null, 2130837915, Texture.class,options);
		loader.load("city_population", null, 2130837921,Texture.class, options);
		loader.load("city_money", null, 2130837918, Texture.class,options);
		loader.load("city_gold", null, 2130837914, Texture.class,options);
		loader.load("city_coordinfo", null,2130837912, Texture.class,options);
		// 修建控件
		loader.load("buildingtag", null, 2130837880,Texture.class, options);
		// 主城按钮图片
		loader.load("menu_bottom", null, 2130838151,Texture.class, options);
		loader.load("menu_mapnonf", null, 2130838159,Texture.class, options);
		loader.load("menu_chatnonf", null, 2130838152,Texture.class, options);
		loader.load("menu_tasknonf", null,2130838165, Texture.class,options);
		loader.load("menu_unionnonf", null,2130838168, Texture.class,options);
		loader.load("menu_rankingnonf", null,2130838161, Texture.class,options);
		loader.load("menu_actionnonf", null,2130838150, Texture.class,options);
		loader.load("menu_treasurenonf", null,2130838167, Texture.class,options);
		loader.load("menu_citynonf", null, 2130838154,Texture.class, options);
		loader.load("menu_mailnonf", null, 2130838156,Texture.class, options);
		loader.load("menu_shopnonf", null, 2130838162,Texture.class, options);
		loader.load("menu_sysnonf", null, 2130838163,Texture.class, options);

		loader.load("menu_chatrcvn", null, 2130838153,Texture.class, options);
		loader.load("menu_mailrcvn", null, 2130838157,Texture.class, options);
		loader.load("menu_taskf", null, 2130838164, Texture.class,options);

		loader.load("peerupnf", null, 2130838187, Texture.class,options);
		loader.load("peerupf", null, 2130838186, Texture.class,options);

		// 主城地图
		loader.load("city_map", null, 2130837917, Texture.class,options);
		// 主城建筑图片
		loader.load("barracks", null, 2130837538, Texture.class,options);
		loader.load("quarry", null, 2130838200, Texture.class, options);
		loader.load("storage", null, 2130838287, Texture.class, options);
		loader.load("cellarage", null, 2130837883,Texture.class, options);
		loader.load("arrowtower", null, 2130837523,Texture.class, options);
		loader.load("market", null, 2130838140, Texture.class, options);
		loader.load("dwellings", null, 2130837968,Texture.class, options);
		loader.load("timbermill", null, 2130838357,Texture.class, options);
		loader.load("farmland", null, 2130837998,Texture.class, options);
		loader.load("aocl", null, 2130837522, Texture.class, options);
		loader.load("trap", null, 2130838370, Texture.class, options);
		loader.load("smeltery", null, 2130838268,Texture.class, options);
		loader.load("hiddendoor", null, 2130838037,Texture.class, options);

		loader.load("stamp_nonfreewar", null,2130838283, Texture.class,options);
		loader.load("stamp_freewar", null, 2130838282,Texture.class, options);
		loader.load("stamp_nonvip", null, 2130838284,Texture.class, options);
		loader.load("stamp_vip", null, 2130838285,Texture.class, options);
		//下面为粒子效果图片 f_geezerbottom 温泉底部气泡效果 f_soliderleft f_soldierright 左右闪光效果
		//f_flare中心闪光效果   f_geezertop蒸汽效果  f_waterfall   f_stove火炉燃烧效果     f_smoke烟雾效果
		loader.load("f_waterfall", null, 2130837993,Texture.class, options);
		loader.load("f_flare", null, 2130837985, Texture.class, options);
		loader.load("f_stove", null, 2130837991, Texture.class, options);
		loader.load("f_smoke", null, 2130837988, Texture.class, options);
		loader.load("f_geezertop", null, 2130837987,Texture.class, options);
		loader.load("f_geezerbottom", null, 2130837986,Texture.class, options);
		loader.load("f_soldierright", null, 2130837989,Texture.class, options);
		loader.load("f_soliderleft", null, 2130837990,Texture.class, options);
		loader.load("garden1", null, 2130838008, Texture.class,options);
		loader.load("garden2", null, 2130838009, Texture.class,options);
		loader.load("activities", null, 2130837509,Texture.class, options);
		loader.load("recharge", null, 2130838213, Texture.class,options);
		loader.load("time_gift", null, 2130838358,Texture.class, options);
		loader.load("money_tree", null, 2130838169,Texture.class, options);
		loader.load("menu_open", null, 2130838160,Texture.class, options);
		loader.load("menu_close", null, 2130838155,Texture.class, options);
		loader.load("menu_transcript", null,2130838166, Texture.class,options);
		loader.load("menu_makeeqt", null, 2130838158,Texture.class, options);
		loader.load("firstr_entry", null, 2130838002,Texture.class, options);
		loader.load("time_manage", null, 2130838359,Texture.class, options);
		// A single commit covers the whole city set, including the particle and menu textures
		// queued after the buildings.
		loader.commit();

	}

	/** 加载资源和物品图标 */
	public void loadSceneImages(int i, int j) {
		// Root path with a trailing slash; each item's iconPath is appended to it to form the file
		// path passed with that item's load.
		String path = MarkerFactory.getRootPath()+"/";
		// Item table read with false as its argument. releaseResourceImages reads it the same way,
		// so both methods walk the same items.
		GoodsList goodslist = ConfigTables.getInstance().getItemsAttribute(false);
		LoadOptions options = new LoadOptions();
		options.listener = null;
		// i becomes the width and j the height. They reach only the item icon loads below, because
		// the four resource icons are queued with null options.
		options.height = j;
		options.width = i;

		loader.load("reswood", null, 2130838231, Texture.class, null);
		loader.load("resiron", null, 2130838224, Texture.class, null);
		loader.load("resstone", null, 2130838229, Texture.class, null);
		loader.load("resgrain", null, 2130838221, Texture.class, null);
		
		try {
			// Each item is loaded under the part of iconPath before its first dot. For example,
			// iconPath "axe.png" gives the key "axe" and the file path root + "/axe.png".
			for (int k = 0; k < goodslist.size(); k++) {
				ItemInfo item = goodslist.get(k);
				String name = item.iconPath.split("\\.")[0];
				// resId starts at 0 and stays 0 if the lookup by name throws; the load below still
				// runs, with id 0 and the file path.
				int resId = 0;
				String filepath = path+item.iconPath;
				try {
					// The lookup has its own try block, so a failing name costs only that item's
					// id and the loop goes on.
					resId = com.evnomex.newfunction.ResourceUtil.resourceIdByName(name);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// Both a file path and an id are passed here, unlike the fixed textures, which
				// pass a null path.
				loader.load(name, filepath,resId, Texture.class, options);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		loader.commit();
	}

	/** 加载战斗场景背景和人物图片 */
	public void loadBattleSceneImages(int classises, int atkface,int defeface, int defencestation, float scale) {
		// Every texture in this method shares one LoadOptions with the given scale, and the keys
		// it queues are exactly those releaseBattleImages unloads.
		LoadOptions options = new LoadOptions();
		options.listener = null;
		/** 加载战斗背景图 */
		options.scale = scale;
		// A non-negative defencestation always takes the last branch, whatever classises is. Only
		// a negative defencestation lets classises 6, 7, 8 or any other value choose the
		// background and the defense face.
		if (defencestation < 0) {
			// Example: defencestation -1 with classises 6 loads bat_bg 2130837575 and defense_face
			// 2130837589. That is the same background id the non-negative branch uses, but a
			// different face.
			if (6 == classises) {
				loader.load("bat_bg", null, 2130837575,Texture.class, options);
				loader.load("defense_face", null,2130837589, Texture.class,options);
			} else if (7 == classises || 8 == classises) {
				loader.load("bat_bg", null, 2130837566,Texture.class, options);
				if (1 == defeface) {
					loader.load("defense_face", null,2130837590, Texture.class,options);
				} else if (3 == defeface) {
					loader.load("defense_face", null,2130837594, Texture.class,options);
				} else if (2 == defeface) {
					loader.load("defense_face", null,2130837595, Texture.class,options);
				} else if (4 == defeface) {
					loader.load("defense_face", null,2130837591, Texture.class,options);
				} else {
					loader.load("defense_face", null,2130837590, Texture.class,options);
				}
			} else {
				// Any other classises value loads the same bat_bg id that loadBattleImages uses
				// for its background.
				loader.load("bat_bg", null, 2130837582,Texture.class, options);
				loader.load("defense_face", null,2130837593, Texture.class,options);
			}
		} else {
			loader.load("bat_bg", null, 2130837575,Texture.class, options);
			loader.load("defense_face", null,2130837592, Texture.class,options);
		}

		// atkface maps 1 to 4 onto the same four ids that defeface uses in the 7 and 8 branch,
		// with the same fallback to the id for 1. For example, atkface 3 and defeface 3 both load
		// 2130837594.
		if (1 == atkface) {
			loader.load("atk_face", null, 2130837590,Texture.class, options);
		} else if (3 == atkface) {
			loader.load("atk_face", null, 2130837594,Texture.class, options);
		} else if (2 == atkface) {
			loader.load("atk_face", null, 2130837595,Texture.class, options);
		} else if (4 == atkface) {
			loader.load("atk_face", null, 2130837591,Texture.class, options);
		} else {
			loader.load("atk_face", null, 2130837590,Texture.class, options);
		}

		// From here on, the unit, tower, trap and text keys and ids match those in
		// loadBattleImages; the two methods differ only in how bat_bg is chosen and in their face
		// keys.
		loader.load("bat_player1",null, 2130837577, Texture.class, options);
		loader.load("bat_player2",null, 2130837578, Texture.class, options);
		loader.load("bat_pane", null, 2130837576, Texture.class,options);

		loader.load("bat_footman1", null, 2130837568,Texture.class, options);
		loader.load("bat_footman1_move", null,2130837569, Texture.class,options);

		loader.load("bat_footman2", null, 2130837570,Texture.class, options);
		loader.load("bat_footman2_move", null,2130837571, Texture.class,options);

		loader.load("bat_footman_atk_send", null,2130837572, Texture.class,options);
		loader.load("bat_footman_atk_suffer", null,2130837573, Texture.class,options);
		loader.load("bat_footman_baoji", null,2130837574, Texture.class,options);

		/** 加载骑兵图片 */
		loader.load("bat_cavalry1", null,2130837551, Texture.class,options);
		loader.load("bat_cavalry1_move", null,2130837552, Texture.class,options);

		loader.load("bat_cavalry2", null,2130837553, Texture.class,options);
		loader.load("bat_cavalry2_move", null,2130837554, Texture.class,options);

		loader.load("bat_cavalry_atk_send", null,2130837555, Texture.class,options);
		loader.load("bat_cavalry_atk_suffer", null,2130837556, Texture.class,options);
		loader.load("bat_cavalry_baoji", null,2130837557, Texture.class,options);

		/** 加载弓箭手图片 */
		loader.load("bat_archer1", null,2130837539, Texture.class,options);
		loader.load("bat_archer1_move", null,2130837540, Texture.class,options);

		loader.load("bat_archer2", null,2130837541, Texture.class,options);
		loader.load("bat_archer2_move", null,2130837542, Texture.class,options);

		loader.load("bat_archer_atk_send", null,2130837543, Texture.class,options);
		loader.load("bat_archer_atk_suffer", null,2130837544, Texture.class,options);
		loader.load("bat_archer_baoji", null,2130837545, Texture.class,options);

		/** 加载战车图片 */
		loader.load("bat_chariot1", null,2130837559, Texture.class, options);
		loader.load("bat_chariot1_move", null,2130837560, Texture.class,options);

		loader.load("bat_chariot2", null,2130837561, Texture.class, options);
		loader.load("bat_chariot2_move", null,2130837562, Texture.class,options);

		loader.load("bat_chariot_atk_send", null,2130837563, Texture.class,options);
		loader.load("bat_chariot_atk_suffer", null,2130837564, Texture.class,options);
		loader.load("bat_chariot_baoji", null,2130837565, Texture.class,options);

		/** 加载箭塔图片 */
		loader.load("bat_arrowtower", null,2130837546, Texture.class, options);
		loader.load("bat_arrowtower_atk_send", null,2130837547, Texture.class,options);
		loader.load("bat_arrowtower_atk_suffer", null,2130837548, Texture.class,options);

		/** 加载陷阱图片 */
		loader.load("bat_trap", null, 2130837580,Texture.class, options);
		loader.load("bat_trap_atk", null,2130837581, Texture.class,options);

		/** 加载文字特效图片 */
		loader.load("bat_word_qianjin", null,2130837585, Texture.class,options);
		loader.load("bat_word_baoji", null,2130837583, Texture.class,options);
		loader.load("bat_word_fanji", null,2130837584, Texture.class,options);
		loader.load("bat_word_shan", null,2130837586, Texture.class,options);
		loader.load("bat_shan", null, 2130837579,Texture.class, options);

		loader.commit();

	}

	public void setCallback(Task tk) {
		// The Task is stored only through the loader; ResourceManager keeps no reference of its
		// own.
		loader.setCallback(tk);
	}

	/**
	 * The world map's callback (its callers queue WorldMapOpener, which opens the map once the
	 * loads are done), under the name the city screen's listeners call it by.
	 */
	public void queueState(Task tk) {
		// Another name for setCallback; it does nothing beyond handing tk to the loader.
		setCallback(tk);
	}

	/**
	 * Loads the world map's tiles, flags and buttons (loadWorldTileImages, which commits them);
	 * the queued callback runs when they are in.
	 */
	public void commitState() {
		// Queues and commits the world tile set. It passes no Task itself, so a Task meant for
		// this load is handed over beforehand through queueState or setCallback.
		loadWorldTileImages();
	}

	public LoadManager getLoader() {
		// Exposes the shared loader itself, so callers that load or unload through it act on the
		// same keys as the methods here.
		return loader;
	}

	// 世界地图
	public void loadWorldMapImages() {

		// The four common buttons and the market texture use options with no scale.
		LoadOptions options = new LoadOptions();
		options.listener = null;
		loader.load("combtn_closenonf", null, 2130837666,
				Texture.class, options);
		loader.load("combtnl_nonf", null, 2130837712,
				Texture.class, options);
		loader.load("combtnl_f", null, 2130837713, Texture.class,options);
		loader.load("market_default", null, 2130838143,Texture.class, options);

		// A new LoadOptions is made instead of setting scale on the first one, so the object
		// already passed to the four loads above gets no scale.
		options = new LoadOptions();
		options.listener = null;

		// Each volume becomes a ratio capped at 1: musicVolume over 800 and effectVolume over 480,
		// and the larger ratio is the scale. For example, musicVolume 400 and effectVolume 360
		// give 0.5 and 0.75, so the scale is 0.75; a musicVolume of 800 or more gives 1.
		float musicScale = (800.0f> GameConfig.musicVolume ? (GameConfig.musicVolume /800f) : 1.0f);
		float effectScale = (480.0f> GameConfig.effectVolume ? (GameConfig.effectVolume /480f) : 1.0f);
        options.scale = (musicScale > effectScale ? musicScale :effectScale);
		// Only w_openspace1 gets the scaled options in this method; w_openspace2 to 4 load in
		// loadWorldTileImages.
		loader.load("w_openspace1", null, 2130838624,Texture.class, options);

	}
    // 世界地图小图标
	public void loadWorldTileImages(){
		// Two option sets are used. optionsNormal, with no scale, goes to the frame, menu,
		// coordinate and action-button textures; options, with the volume-derived scale, goes to
		// terrain, cities, flags and the selection mark.
		LoadOptions optionsNormal = new LoadOptions();
		optionsNormal.listener = null;

		LoadOptions options = new LoadOptions();
		options.listener = null;

		// Same capped-ratio scale as in loadWorldMapImages. If both volumes are 0 the scale is 0;
		// if both are at or above their caps the scale is 1.
		float musicScale = (800.0f> GameConfig.musicVolume ? (GameConfig.musicVolume /800f) : 1.0f);
		float effectScale = (480.0f> GameConfig.effectVolume ? (GameConfig.effectVolume /480f) : 1.0f);
        options.scale = (musicScale > effectScale ? musicScale :effectScale);

		loader.load("w_border", null, 2130838586, Texture.class,optionsNormal);
		loader.load("w_btmenubg", null, 2130838587, Texture.class,optionsNormal);
		loader.load("w_coordbg", null, 2130838589, Texture.class,optionsNormal);
		loader.load("w_farmland", null, 2130838598, Texture.class,options);
		loader.load("w_ironmine", null, 2130838605, Texture.class,options);
		loader.load("w_lakes", null, 2130838606, Texture.class,options);
		loader.load("w_mineral", null, 2130838620, Texture.class,options);
		loader.load("w_openspace2", null, 2130838625, Texture.class,options);
		loader.load("w_openspace3", null, 2130838626, Texture.class,options);
		loader.load("w_openspace4", null, 2130838627, Texture.class,options);
		loader.load("w_highplace", null, 2130838604, Texture.class,options);
		loader.load("w_bog", null, 2130838585, Texture.class, options);
		loader.load("w_forest", null, 2130838600, Texture.class,options);
		loader.load("w_subcity", null, 2130838631, Texture.class,options);
		loader.load("w_maincity1", null, 2130838610,Texture.class, options);
		loader.load("w_maincity2", null, 2130838611,Texture.class, options);
		loader.load("w_maincity3", null, 2130838612,Texture.class, options);
		loader.load("w_maincity4", null, 2130838613,Texture.class, options);
		loader.load("w_maincity5", null, 2130838614,Texture.class, options);
		loader.load("w_maincity6", null, 2130838615,Texture.class, options);
		loader.load("w_maincity7", null, 2130838616,Texture.class, options);
		loader.load("w_maincity8", null, 2130838617,Texture.class, options);
		loader.load("w_mountainfort", null,2130838621, Texture.class,options);
		loader.load("w_mineflag", null, 2130838619,Texture.class, options);
		loader.load("w_friendflag", null, 2130838602,Texture.class, options);
		loader.load("w_unionflag", null, 2130838633,Texture.class, options);
		loader.load("w_enemyflag", null, 2130838594,Texture.class, options);
		loader.load("w_mapselected", null, 2130838618,Texture.class, options);
		loader.load("w_freewar", null, 2130838601, Texture.class,options);
		// 世界地图操作按钮
		loader.load("w_searchnonf", null, 2130838630,Texture.class, optionsNormal);
		loader.load("w_favorite_nf", null, 2130838599,Texture.class, optionsNormal);
		loader.load("w_lefttop_bg", null, 2130838607,Texture.class, optionsNormal);
		loader.load("w_myland_nf", null, 2130838623,Texture.class, optionsNormal);
		loader.load("w_create_nf", null, 2130838590,Texture.class, optionsNormal);
		loader.load("w_explore_nf", null, 2130838597,Texture.class, optionsNormal);
		loader.load("w_collect_nf", null, 2130838588,Texture.class, optionsNormal);
		loader.load("w_move_nf", null, 2130838622,Texture.class, optionsNormal);
		loader.load("w_attack_nf", null, 2130838584,Texture.class, optionsNormal);
		loader.load("w_mail_nf", null, 2130838609, Texture.class,optionsNormal);
		loader.load("w_detect_nf", null, 2130838592,Texture.class, optionsNormal);
		loader.load("w_recall_nf", null, 2130838628,Texture.class, optionsNormal);
		loader.load("w_transport_nf", null, 2130838632,Texture.class, optionsNormal);
		loader.load("w_dispatch_nf", null, 2130838593,Texture.class, optionsNormal);
		loader.load("w_enter_nf", null, 2130838595,Texture.class, optionsNormal);
		loader.load("w_giveup_nf", null, 2130838603,Texture.class, optionsNormal);
		loader.load("w_envoy_nf", null, 2130838596,Texture.class, optionsNormal);
		loader.load("w_lookup_nf", null, 2130838608,Texture.class, optionsNormal);
		loader.load("w_default_nf", null, 2130838591,Texture.class, optionsNormal);
		// f_waracts, like w_border and w_btmenubg, is also a key of the union set, and both
		// releaseWorldImages and releaseUnionImages unload it.
		loader.load("f_waracts", null, 2130838634,Texture.class, optionsNormal);
		loader.commit();

	}

	public void releaseWorldImages() {
		// Unloads every key that loadWorldTileImages queues, including w_border, w_btmenubg and
		// f_waracts, which releaseUnionImages unloads as well.
		loader.unload("w_border");
		loader.unload("w_btmenubg");
		loader.unload("w_coordbg");
		loader.unload("w_farmland");
		loader.unload("w_ironmine");
		loader.unload("w_lakes");
		loader.unload("w_mineral");
		loader.unload("w_openspace2");
		loader.unload("w_openspace3");
		loader.unload("w_openspace4");
		loader.unload("w_highplace");
		loader.unload("w_bog");

		loader.unload("w_searchnonf");
		loader.unload("w_forest");
		loader.unload("w_subcity");
		loader.unload("w_maincity1");
		loader.unload("w_maincity2");
		loader.unload("w_maincity3");
		loader.unload("w_maincity4");
		loader.unload("w_maincity5");
		loader.unload("w_maincity6");
		loader.unload("w_maincity7");
		loader.unload("w_maincity8");
		loader.unload("w_mountainfort");
		// 领地
		loader.unload("w_mineflag");
		loader.unload("w_friendflag");
		loader.unload("w_unionflag");
		loader.unload("w_enemyflag");
		loader.unload("w_mapselected");
		loader.unload("w_freewar");
		// 世界地图按钮
		loader.unload("w_favorite_nf");
		loader.unload("w_lefttop_bg");
		loader.unload("w_myland_nf");
		loader.unload("w_create_nf");
		loader.unload("w_explore_nf");
		loader.unload("w_collect_nf");
		loader.unload("w_move_nf");
		loader.unload("w_attack_nf");
		loader.unload("w_mail_nf");
		loader.unload("w_detect_nf");
		loader.unload("w_recall_nf");
		loader.unload("w_transport_nf");
		loader.unload("w_dispatch_nf");
		loader.unload("w_enter_nf");
		loader.unload("w_giveup_nf");
		loader.unload("w_envoy_nf");
		loader.unload("w_lookup_nf");
		loader.unload("w_default_nf");

		loader.unload("f_waracts");

		
	}

	/** 释放所有已加载的资源 */
	public void clearCache() {
		// Acts on the whole loader, while release below reaches only the ResourceCache of
		// drawables loaded by name.
		loader.release();
	}

	/** 释放战斗界面所有的资源 */
	public void releaseBattleImages() {
		// 释放背景
		loader.unload("bat_bg");
		// atk_face and defense_face are the face keys loadBattleSceneImages queues; this method
		// unloads every key of that method's set.
		loader.unload("atk_face");
		loader.unload("defense_face");
		// 释放其它
		loader.unload("bat_player1");
		loader.unload("bat_player2");
		loader.unload("bat_pane");
		// 释放步兵
		loader.unload("bat_footman1");
		loader.unload("bat_footman1_move");
		loader.unload("bat_footman2");
		loader.unload("bat_footman2_move");
		loader.unload("bat_footman_atk_send");
		loader.unload("bat_footman_atk_suffer");
		loader.unload("bat_footman_baoji");
		// 释放骑兵
		loader.unload("bat_cavalry1");
		loader.unload("bat_cavalry1_move");
		loader.unload("bat_cavalry2");
		loader.unload("bat_cavalry2_move");
		loader.unload("bat_cavalry_atk_send");
		loader.unload("bat_cavalry_atk_suffer");
		loader.unload("bat_cavalry_baoji");
		// 释放弓箭
		loader.unload("bat_archer1");
		loader.unload("bat_archer1_move");
		loader.unload("bat_archer2");
		loader.unload("bat_archer2_move");
		loader.unload("bat_archer_atk_send");
		loader.unload("bat_archer_atk_suffer");
		loader.unload("bat_archer_baoji");
		// 释放战车
		loader.unload("bat_chariot1");
		loader.unload("bat_chariot1_move");
		loader.unload("bat_chariot2");
		loader.unload("bat_chariot2_move");
		loader.unload("bat_chariot_atk_send");
		loader.unload("bat_chariot_atk_suffer");
		loader.unload("bat_chariot_baoji");
		// 释放箭塔
		loader.unload("bat_arrowtower");
		loader.unload("bat_arrowtower_atk_send");
		loader.unload("bat_arrowtower_atk_suffer");
		// 释放陷阱
		loader.unload("bat_trap");
		loader.unload("bat_trap_atk");
		// 释放文字
		loader.unload("bat_word_qianjin");
		loader.unload("bat_word_baoji");
		loader.unload("bat_word_fanji");
		loader.unload("bat_word_shan");
		loader.unload("bat_shan");
	}
	
	/** 释放战斗界面所有的资源 */
	public void releaseBattleImagesAlt() {
		// 释放背景
		loader.unload("bat_bg");
		// Same list as releaseBattleImages except for the two face keys, which here are the
		// ubatface_ keys that loadBattleImages queues, so each battle load has its own release.
		loader.unload("ubatface_attack");
		loader.unload("ubatface_defence");
		// 释放其它
		loader.unload("bat_player1");
		loader.unload("bat_player2");
		loader.unload("bat_pane");
		// 释放步兵
		loader.unload("bat_footman1");
		loader.unload("bat_footman1_move");
		loader.unload("bat_footman2");
		loader.unload("bat_footman2_move");
		loader.unload("bat_footman_atk_send");
		loader.unload("bat_footman_atk_suffer");
		loader.unload("bat_footman_baoji");
		// 释放骑兵
		loader.unload("bat_cavalry1");
		loader.unload("bat_cavalry1_move");
		loader.unload("bat_cavalry2");
		loader.unload("bat_cavalry2_move");
		loader.unload("bat_cavalry_atk_send");
		loader.unload("bat_cavalry_atk_suffer");
		loader.unload("bat_cavalry_baoji");
		// 释放弓箭
		loader.unload("bat_archer1");
		loader.unload("bat_archer1_move");
		loader.unload("bat_archer2");
		loader.unload("bat_archer2_move");
		loader.unload("bat_archer_atk_send");
		loader.unload("bat_archer_atk_suffer");
		loader.unload("bat_archer_baoji");
		// 释放战车
		loader.unload("bat_chariot1");
		loader.unload("bat_chariot1_move");
		loader.unload("bat_chariot2");
		loader.unload("bat_chariot2_move");
		loader.unload("bat_chariot_atk_send");
		loader.unload("bat_chariot_atk_suffer");
		loader.unload("bat_chariot_baoji");
		// 释放箭塔
		loader.unload("bat_arrowtower");
		loader.unload("bat_arrowtower_atk_send");
		loader.unload("bat_arrowtower_atk_suffer");
		// 释放陷阱
		loader.unload("bat_trap");
		loader.unload("bat_trap_atk");
		// 释放文字
		loader.unload("bat_word_qianjin");
		loader.unload("bat_word_baoji");
		loader.unload("bat_word_fanji");
		loader.unload("bat_word_shan");
		loader.unload("bat_shan");
	}
	/** 释放资源图片 */
	public void releaseResourceImages() {
		// The table is read again with false, as in loadSceneImages, and each key is rebuilt with
		// the same split before the first dot, so the keys match those queued from that table.
		GoodsList goodslist = ConfigTables.getInstance().getItemsAttribute(false);
		// The four fixed resource keys go first, since they need no table lookup.
		loader.unload("reswood");
		loader.unload("resstone");
		loader.unload("resiron");
		loader.unload("resgrain");
		// There is no try block here, so an exception from one item, such as one from a null
		// iconPath, reaches the caller and leaves the later items loaded.
		for (int k = 0; k < goodslist.size(); k++) {
			ItemInfo item = goodslist.get(k);
			String name = item.iconPath.split("\\.")[0];
			loader.unload(name);
		}
	}

	public void loadUnionImages() {
		// Union textures share one LoadOptions with no scale, so w_border and w_btmenubg load here
		// unscaled, as they do with optionsNormal in loadWorldTileImages.
		LoadOptions options = new LoadOptions();
		options.listener = null;
		// 加载地图背景
		loader.load("union_map", null, 2130838426, Texture.class,options);
		// w_border and w_btmenubg use the same keys and ids as in the world tile set.
		loader.load("w_border", null, 2130838586, Texture.class,options);
		loader.load("w_btmenubg", null, 2130838587, Texture.class,options);
		// 加载地图中icon
		loader.load("f_arrowhead", null, 2130837983,Texture.class, options);
		// 加载操作按钮图片
		loader.load("u_detect", null, 2130838592, Texture.class,options);
		loader.load("u_detect_gray", null, 2130838411,Texture.class, options);
		loader.load("u_attack", null, 2130838584, Texture.class,options);
		loader.load("u_attack_gray", null, 2130838410,Texture.class, options);
		loader.load("u_reinforce", null, 2130838419,Texture.class, options);
		loader.load("u_reinforce_gray", null,2130838420, Texture.class,options);
		loader.load("u_withdraw", null, 2130838421,Texture.class, options);
		loader.load("u_withdraw_gray", null,2130838422, Texture.class,options);
		loader.load("u_giveup", null, 2130838603, Texture.class,options);
		loader.load("u_giveup_gray", null, 2130838418,Texture.class, options);
		loader.load("u_lookup", null, 2130838608, Texture.class,options);
		loader.load("u_arrayset", null, 2130838409,Texture.class, options);
		loader.load("u_default", null, 2130838591, Texture.class,options);
		// f_waracts here takes a different id from the one loadWorldTileImages gives the same key.
		loader.load("f_waracts", null, 2130837992,Texture.class, options);

		loader.commit();
	}

	public void releaseUnionImages() {
		// Unloads every key that loadUnionImages queues, including the three it shares with the
		// world tile set.
		loader.unload("union_map");
		loader.unload("w_border");
		loader.unload("w_btmenubg");
		loader.unload("f_arrowhead");

		loader.unload("u_detect");
		loader.unload("u_detect_gray");
		loader.unload("u_attack");
		loader.unload("u_attack_gray");
		loader.unload("u_reinforce");
		loader.unload("u_reinforce_gray");
		loader.unload("u_withdraw");
		loader.unload("u_withdraw_gray");
		loader.unload("u_giveup");
		loader.unload("u_giveup_gray");
		loader.unload("u_lookup");
		loader.unload("u_arrayset");
		loader.unload("u_default");
		loader.unload("f_waracts");

	}

	public void loadTranscriptImages() {
		// No scale is set for the transcript map, and all eleven textures share these plain
		// options.
		LoadOptions options = new LoadOptions();
		options.listener = null;
		// 加载地图背景
		loader.load("transcript_map", null, 2130838368,Texture.class, options);
		// 加载6个大关门
		loader.load("ts_gate_level_1", null, 2130838373,Texture.class, options);
		loader.load("ts_gate_level_2", null, 2130838374,Texture.class, options);
		loader.load("ts_gate_level_3", null, 2130838375,Texture.class, options);
		loader.load("ts_gate_level_4", null, 2130838376,Texture.class, options);
		loader.load("ts_gate_level_5", null, 2130838377,Texture.class, options);
		loader.load("ts_gate_level_6", null, 2130838378,Texture.class, options);
		// 加载边界和底部导航
		loader.load("ts_border", null, 2130838369, Texture.class,options);
		// ts_btmenubg and ts_detect reuse the ids of w_btmenubg and w_detect_nf under transcript
		// keys, and releaseTranscriptImages unloads them by those names.
		loader.load("ts_btmenubg", null, 2130838587,Texture.class, options);
		// 加载详细和扫荡图片
		loader.load("ts_detect", null, 2130838592, Texture.class,options);
		loader.load("ts_subjugate", null, 2130838299,Texture.class, options);

		loader.commit();
	}

	public void releaseTranscriptImages() {
		// Unloads every key that loadTranscriptImages queues.
		loader.unload("transcript_map");
		// 释放6个大关门
		loader.unload("ts_gate_level_1");
		loader.unload("ts_gate_level_2");
		loader.unload("ts_gate_level_3");
		loader.unload("ts_gate_level_4");
		loader.unload("ts_gate_level_5");
		loader.unload("ts_gate_level_6");
		// 释放边界和底部导航
		loader.unload("ts_border");
		loader.unload("ts_btmenubg");
		// 释放详细和扫荡图片
		loader.unload("ts_detect");
		loader.unload("ts_subjugate");
	}

	/** Drawables loaded by name (the union treasure's item icons), beside the shared loader. */
	private engine.asset.ResourceCache cache = null;

	/**
	 * The cache of drawables loaded by name; created with the manager's loader on first use.
	 */
	public engine.asset.ResourceCache getCache() {
		// Created on first use by getCache, setSize or release, always over the manager's single
		// loader.
		if (cache == null) {
			cache = new engine.asset.ResourceCache(loader);
		}
		return cache;
	}

	/**
	 * Width and height the drawables loaded by name are read at from now on.
	 */
	public void setSize(int width, int height) {
		// Goes through getCache, so setting a size before any other use of the cache creates the
		// cache first.
		getCache().setSize(width, height);
	}

	/**
	 * Disposes the drawables loaded by name; the screens' image sets stay loaded.
	 */
	public void release() {
		// Also goes through getCache, so calling it before any other use of the cache creates the
		// cache and then releases it.
		getCache().release();
	}
}
