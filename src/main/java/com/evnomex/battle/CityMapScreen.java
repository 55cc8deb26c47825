/*
 * Shows a union city map that can be scrolled and pinch-zoomed, with one clickable label and one
 * initially hidden animated marker for each non-null city in the config list. It also builds a
 * close button, a bottom menu with five command buttons and details of the selected city, and a
 * full-screen border drawn over everything. Work arrives as integer codes through postMessage and
 * is drained by run: code 10 builds everything through initScreen, and 209, 210 and 211 change
 * marker visibility. initScreen registers for network replies and requests the territory list.
 * handle passes each reply to a handler that reloads the shared union city list and then redraws
 * the markers, city details and button states. The selected city, the shared city list and the
 * player's UnitInfo together decide each button's icon and whether it accepts touches.
 */
package com.evnomex.battle;

import android.os.Message;
import android.util.Log;

import app.core2.Services;
import app.core2.Screen;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.IdNameRecord;
import com.evnomex.data.table.ManorConfig;
import com.evnomex.data.table.StringTable;
import com.evnomex.model.AttackRequest;
import com.evnomex.model.Building;
import com.evnomex.model.GameConfig;
import com.evnomex.model.Notice;
import com.evnomex.model.UnionCityList;
import com.evnomex.model.TroopRecord;
import com.evnomex.model.UnitInfo;
import com.evnomex.protocol.TerritoryReply;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.CommandRequest;
import com.evnomex.protocol.CommandRequestBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.ListReply;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ResultCode;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.model.GameContext;


import java.util.ArrayList;
import java.util.List;
import labels.ImageTextLabel;
import labels.WrappedLabel;
import actions.FrameAnimation;
import app.geom.IntSet;
import app.screen.loader.LoadManager;
import util.collections.BuildingList;
import ui.scene.AutoSizeGroup;
import ui.scene.Group;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import core.utils.Scaling;

public class CityMapScreen implements Screen, MessageHandler, Runnable {
	private Group mapGroup;
	private Group topGroup;
	private Group bottomGroup;
	private Group borderGroup;
	
	/**
	 * ManorConfig entries from the alliance map config, filled in by buildMap; null entries are
	 * skipped when labels are built.
	 */
	private ArrayList cityList;
	/**
	 * Shared union city list holding TroopRecord entries keyed by city id; onCityInfoResponse
	 * reloads it and onAbandonResponse removes from it, so these changes are visible outside this
	 * screen.
	 */
	private UnionCityList cityData = GameContext.getInstance().getUnionCityList();
	private StringTable textLookup;

	/**
	 * Player state read by refreshButtons and setWaractVisible: attribute picks the permission
	 * tier, and expireTime is compared with a record's endTime to find the matching city.
	 */
	private UnitInfo playerState = GameContext.getInstance().getUnitInfo();
	private ImageTextLabel detectButton;
	private ImageTextLabel attackButton;
	private ImageTextLabel reinforceButton;
	private ImageTextLabel withdrawButton;
	private ImageTextLabel abandonButton;
	private WrappedLabel cityLevelLabel;
	private WrappedLabel unionNameLabel;
	private WrappedLabel specialtyLabel;
	private WrappedLabel reputationLabel;
	/**
	 * Gate for pinch zoom in scaleMap; nothing in this class sets it to false.
	 */
	private boolean scaleEnabled = true;
	/**
	 * Map scale captured when a second pointer goes down; each pinch step multiplies this value,
	 * not the current scale, so the steps do not compound.
	 */
	private float zoomStart = 1;
	/**
	 * Lowest scale a pinch can zoom out to; buildMap replaces the 0.5 default with the fit ratio.
	 */
	private float minZoom = 0.5f;
	/**
	 * pointerA and pointerB being equal means a one-finger drag; different values mean a pinch is
	 * in progress.
	 */
	private int pointerA = 0;
	private int pointerB = 0;
	/**
	 * Distance between the two pointers when the pinch began; scaleMap ignores pinches that start
	 * 10 units apart or closer.
	 */
	private float pinchDistance = 0;
	private float elapsed = 0;
	/**
	 * Number of equal-width frames laid side by side in the f_waracts strip; the strip width is
	 * divided by this to get one frame's width.
	 */
	public static int frameCount = 6;
	int arrowWidth = 0;
	int arrowHeight = 0;
	/**
	 * Frame count for the f_arrowhead strip, used the same way as frameCount.
	 */
	private int arrowFrames = 6;
	private int waractWidth = 0;
	private int waractHeight = 0;
	/**
	 * Created only for the city whose name equals the "luoyang" text entry; it stays null if no
	 * city matches.
	 */
	ImageTextLabel arrowheadButton;
	/**
	 * Config id of the city the bottom menu describes; buildBottomMenu starts it at the "luoyang"
	 * city, and showSelectedWaract and onAbandonResponse act on it.
	 */
	int selectedCity = 0;
	/**
	 * endTime of the selected city's union record, or 0 when the shared list has no record for
	 * that city.
	 */
	long selectedCityId = 0;
	/**
	 * Codes queued by postMessage and drained by run; both take this object's lock, so adding and
	 * draining never overlap.
	 */
	private BuildingList messageQueue = new BuildingList();
	/**
	 * Set by dispose so that a run already queued does nothing afterwards.
	 */
	private boolean destroyed = false;
	
	/**
	 * Finds the last record in cityData.order whose endTime equals the player's expireTime; the
	 * loop does not break, so a later match replaces an earlier one. For example, with records A
	 * and B both matching, only B's marker changes. Type 209 shows that marker, 210 hides it, and
	 * any other type leaves it as it is. Players with attribute 0 never get a marker change here.
	 */
	private void setWaractVisible(int type) {
		UnitInfo state = GameContext.getInstance().getUnitInfo();
		if (state.attribute == 0) {
			return;
		}
		ArrayList cities = cityData.order;
		TroopRecord selected = null;
		for (int i = 0;i < cities.size();i++) {
			TroopRecord current = (TroopRecord)cities.get(i);
			if (current.endTime != state.expireTime) {
				continue;
			}
			selected = current;
		}
		// The refresh task posts 209/210 each second, also while the map's images still load: till initScreen has
		// built the map there is no marker to set, and the next second's post finds it.
		if (selected == null || mapGroup == null) {
			return;
		}
		String name = "UcityWaract" + selected.id;
		ImageTextLabel label = (ImageTextLabel)mapGroup.findActor(name);
		if (type == 209) {
			label.setVisible(true);
		} else if (type == 210) {
			label.setVisible(false);
		}
	}

	/**
	 * Shows the marker of every record with rank 1 and does not hide the others, so markers turned
	 * on earlier stay on. Each rank-1 id must have a marker built by buildMap, because the lookup
	 * result is used without a null check.
	 */
	private void showOwnedWaracts() {
		ArrayList cities = cityData.order;
		for (int i = 0;i < cities.size();i++) {
			TroopRecord current = (TroopRecord)cities.get(i);
			if (current.rank == 1) {
				String name = "UcityWaract" + current.id;
				ImageTextLabel label = (ImageTextLabel)mapGroup.findActor(name);
				label.setVisible(true);
			}
		}
	}
	
	/**
	 * This marks the selected city as rank 1 in the shared union city list, so showOwnedWaracts keeps
	 * its marker visible after a later reload. It assumes getCity finds a record for
	 * selectedCity, because the result is used without a null check.
	 */
	private void showSelectedWaract() {
		TroopRecord current = cityData.getCity(selectedCity);
		current.rank = 1;
		String name = "UcityWaract" + current.id;
		ImageTextLabel label = (ImageTextLabel)mapGroup.findActor(name);
		label.setVisible(true);
	}
	
	/**
	 * Euclidean distance, worked out in double and narrowed back to float; for example (0,0) to
	 * (3,4) gives 5.
	 */
	protected float distance(float x1,float y1,float x2,float y2) {
		double a = (x2 - x1);
		double b = (y2 - y1);
		return (float)Math.sqrt(a*a + b*b);
	}

	/**
	 * Order matters: buildMap loads textLookup, which buildBottomMenu reads, and the reply
	 * listener is added before showNetWaiting sends the territory request so that the reply
	 * reaches handle.
	 */
	public void initScreen() {
		buildMap();
		buildCloseButton();
		buildBottomMenu();
		buildBorder();
		GameRequests.addListener(this);
		showNetWaiting();
		Services.input.setListener(this);
	}
	
	@Override
	public void resize(int width, int height) {
	}

	/**
	 * Only mapGroup is advanced with act, so the marker animations run; the other groups are just
	 * drawn. The border is drawn last, so it sits on top of the map and menus.
	 */
	@Override
	public void update(float delta) {
		elapsed += delta;
		if (mapGroup != null) {
			mapGroup.act(delta);
			mapGroup.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		}
		if (topGroup != null) {
			topGroup.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		}
		if (bottomGroup != null) {
			bottomGroup.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		}
		if (borderGroup != null) {
			borderGroup.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		}
	}

	/**
	 * The border group is never passed touch events by isTouchedIn or isInsideRegion, so it only
	 * draws.
	 */
	protected void buildBorder() {
		int width = Services.screen.getWidth();
		int height = Services.screen.getHeight();
		borderGroup = new AutoSizeGroup("border", new IntSet(0, 0, width, height));
		ResourceManager manager = ResourceManager.getInstance();
		LoadManager assets = manager.getLoader();
		Texture texture = (Texture) assets.get("w_border", Texture.class);
		TextureRegion background = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		ImageTextLabel label = new ImageTextLabel(borderGroup, background, new IntSet(0, 0, width, height));
		borderGroup.addActor(label);
	}
	
	/**
	 * Loads the map config and text table, adds the map background, computes minZoom, adds a label
	 * and a marker for each city, then scrolls so the map starts centred.
	 */
	protected void buildMap() {
		cityList = ConfigTables.getInstance().getAllianceMap(false).list;
		textLookup = ConfigTables.getInstance().getGameText(false);
		int width = Services.screen.getWidth();
		int height = Services.screen.getHeight();				
		mapGroup = new AutoSizeGroup("unionmap", new IntSet(0, 0, width, height));
		ResourceManager manager = ResourceManager.getInstance();
		LoadManager assets = manager.getLoader();
		Texture texture = (Texture) assets.get("union_map", Texture.class);
		TextureRegion background = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		ImageTextLabel label = new ImageTextLabel(mapGroup, background, new IntSet(0, 0, texture.getWidth(), texture.getHeight()));
		mapGroup.addActor(label);
		// When the preferred size is 0 the ratio cannot be computed, so 0.5 is kept for that axis.
		float fitX = 0.5f;
		float fitY = 0.5f;
		if (mapGroup.getPrefWidth() != 0) {
			fitX = mapGroup.getWidth() / mapGroup.getPrefWidth();
		}
		if (mapGroup.getPrefHeight() != 0) {
			fitY = mapGroup.getHeight() / mapGroup.getPrefHeight();
		}
		// The larger of the two ratios is kept, so at minZoom the scaled preferred size still
		// fills the group in both directions. For example, an 800 by 480 view over a 1600 by 1200
		// preferred size gives ratios 0.5 and 0.4, so minZoom becomes 0.5.
		if (fitX > fitY) {
			minZoom = fitX;
		} else {
			minZoom = fitY;
		}
		SelectionDragListener selectionListener = new SelectionDragListener(this);
		for (int i = 0; i < cityList.size(); i++) {
			ManorConfig current = (ManorConfig)cityList.get(i);
			if (current == null) {
				continue;
			}
			// Columns 4 to 7 of the config row are the city's x, y, width and height on the map
			// image.
			float x = current.column4;
			float y = current.column5;
			float w = current.column6;
			float h = current.column7;
			ImageTextLabel cityLabel = new ImageTextLabel(mapGroup, null, Scaling.stretch, current.name, new IntSet(x, y, w, h));
			cityLabel.setClickListener(selectionListener);
			cityLabel.setId(current.id);
			cityLabel.setText(current.name);
			mapGroup.addActor(cityLabel);
			float cx = x + w / 2;
			float cy = y + h / 2;
			int cityId = current.id;
			Texture waractTexture = (Texture) assets.get("f_waracts", Texture.class);
			// Cuts the strip into frameCount equal frames; a 600-wide strip gives 100-wide frames
			// starting at x = 0, 100, ..., 500.
			waractWidth = waractTexture.getWidth() / frameCount;
			waractHeight = waractTexture.getHeight();
			// Centres the marker horizontally on the city and shifts it one marker height from the
			// centre on y; waractWidth / 2 is integer division.
			float frameX = cx - waractWidth / 2;
			float frameY = cy - waractHeight;
			// Markers are found later by this exact name, so setWaractVisible, showOwnedWaracts
			// and showSelectedWaract all depend on the "UcityWaract" + id pattern.
			String name = "UcityWaract" + cityId;
			ImageTextLabel waractLabel = new ImageTextLabel(mapGroup, null, Scaling.stretch, name, new IntSet(frameX, frameY, waractWidth, waractHeight));
			ArrayList list = new ArrayList();
			for (int frame = 0; frame<frameCount; frame++) {
				TextureRegion region = new TextureRegion(waractTexture, frame * waractWidth, 0, waractWidth, waractHeight);
				list.add(region);
			}
			waractLabel.addAction(FrameAnimation.create(0, 0.2f, true, list));
			// Every marker starts hidden; only the 209, 211 or rank-1 paths make one visible.
			waractLabel.setVisible(false);
			mapGroup.addActor(waractLabel);
			if (current.name.equals(textLookup.get("luoyang"))) {
				Texture arrowTexture = (Texture) assets.get("f_arrowhead", Texture.class);
				arrowWidth = arrowTexture.getWidth() / arrowFrames;
				arrowHeight = arrowTexture.getHeight();
				frameX = cx - arrowWidth / 2;
				frameY = cy - arrowHeight;
				arrowheadButton = new ImageTextLabel(mapGroup, null, Scaling.stretch, "arrowhead", new IntSet(frameX, frameY, arrowWidth, arrowHeight));
				list = new ArrayList();
				for (int frame = 0; frame < arrowFrames; frame++) {
					TextureRegion region = new TextureRegion(arrowTexture, frame * arrowWidth, 0, arrowWidth, arrowHeight);
					list.add(region);
				}
				arrowheadButton.addAction(FrameAnimation.create(0, 0.2f, true, list));
				mapGroup.addActor(arrowheadButton);
			}
		}
		float mapwidth = texture.getWidth();
		float mapheight = texture.getHeight();
		// Scrolls by half the overflow to centre the map; a 1600-wide map on an 800-wide screen
		// scrolls by -400.
		float offsetX = -(mapwidth - width) / 2;
		float offsetY = -(mapheight - height) / 2;
		mapGroup.scroll(offsetX, offsetY);
	}
	
	/**
	 * The values from unmapX and unmapY are used as the drag offset. They are clamped so that the
	 * scaled scroll position stays between minus the scaled overflow and 0. For example, at scale
	 * 1 with a preferred width of 1600 and a view of 800, the overflow is 800; with curx -750 and
	 * an offset of -100 the sum -850 is past -800, so the offset becomes -50. The casts to int
	 * truncate fractional parts.
	 */
	protected void clampOffset(int pointer) {
		int offsetx = Services.input.unmapX(pointer);
		int offsety = Services.input.unmapY(pointer);
		if (mapGroup != null) {
			float scaleX = mapGroup.getScaleX();
			float scaleY = mapGroup.getScaleY();
			int curx = (int)(mapGroup.getScrollX() * scaleX);
			int cury = (int)(mapGroup.getScrollY() * scaleY);
			int viewWidth = (int)(scaleX * mapGroup.getPrefWidth()) - (int)mapGroup.getWidth();
			int viewHeight = (int)(scaleY * mapGroup.getPrefHeight()) - (int)mapGroup.getHeight();
			if (curx + offsetx > 0) {
				offsetx = -curx;
			}
			if (cury + offsety > 0) {
				offsety = -cury;
			}
			if (curx + offsetx < 0 - viewWidth) {
				offsetx = -viewWidth - curx;
			}
			if (cury + offsety < 0 - viewHeight) {
				offsety = -viewHeight - cury;
			}
			mapGroup.scroll(offsetx, offsety);
		}
	}
	
	protected void buildCloseButton() {
		float width = Services.screen.getWidth();
		float height = Services.screen.getHeight();
		float scale = GameConfig.scale;
		// Scale is capped at 1 so the button can shrink on small screens but never grows past its
		// texture size.
		if (scale > 1) {
			scale = 1;
		}
		topGroup = new AutoSizeGroup("toptheme", new IntSet(0, 0, width, height));
		ResourceManager manager = ResourceManager.getInstance();
		LoadManager assets = manager.getLoader();
		Texture texture = (Texture) assets.get("combtn_closenonf", Texture.class);
		TextureRegion background = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		float w = texture.getWidth() * scale;
		float h = texture.getHeight() * scale;
		// Right-aligns the button with a 10 * scale margin from the right edge, at the top of the
		// screen.
		float x = width - texture.getWidth() * scale - 10 * scale;
		float y = 0;
		ImageTextLabel label = new ImageTextLabel(topGroup, background, Scaling.stretch, "btnclose", new IntSet(x, y, w, h));
		label.setClickListener(new CloseSelectionListener(this));
		topGroup.addActor(label);
	}	
	
	protected void buildBottomMenu() {
		int width = Services.screen.getWidth();
		int height = Services.screen.getHeight();
		float scale = GameConfig.scale;
		if (scale > 1) {
			scale = 1;
		}
		IntSet set = new IntSet(0, 0, width, height);
		bottomGroup = new AutoSizeGroup("bottommenu", set);
		ArmyCommandListener commandListener = new ArmyCommandListener(this);
		ResourceManager manager = ResourceManager.getInstance();
		LoadManager assets = manager.getLoader();
		Texture texture = (Texture) assets.get("w_btmenubg", Texture.class);
		int mw = texture.getWidth();
		int mh = texture.getHeight();
		TextureRegion background = new TextureRegion(texture, 0, 0, mw, mh);
		float w = texture.getWidth() * scale;
		float h = texture.getHeight() * scale;
		// The menu background is centred horizontally and placed flush with the bottom of the
		// screen.
		float x = (width - w) / 2;
		float y = height - h;
		bottomGroup.setBounds(x, y, w, h);
		ImageTextLabel label = new ImageTextLabel(bottomGroup, background, Scaling.stretch, "btmenubg", new IntSet(x, y, w, h));
		bottomGroup.addActor(label);
		
		// Starts the selection on the config city named by the "luoyang" text; findByName must
		// return an entry, because its id is read without a null check.
		String name = textLookup.get("luoyang");
		ManorConfig config = ConfigTables.getInstance().getAllianceMap(false).findByName(name);
		selectedCity = config.id;
		// All five buttons start with the u_default icon; refreshButtons, called at the end, swaps
		// in the real icons and touch states.
		texture = (Texture) assets.get("u_default", Texture.class);
		int bw = texture.getWidth();
		int bh = texture.getHeight();
		background = new TextureRegion(texture, 0, 0, bw, bh);		
		float bmargin = 5 * scale;
		float bwidth = texture.getWidth() * scale;
		float bheight = texture.getHeight() * scale;
		float by = height - bheight - bmargin;
		// Five buttons leave four gaps between them after the two margins; with w 600, margin 5
		// and button width 100, the gap is (600 - 10 - 500) / 4 = 22.5.
		float gap = (w - bmargin * 2 - bwidth * 5) / 4;
		float bx = x + bmargin;
		detectButton = new ImageTextLabel(bottomGroup, background, Scaling.stretch, "detect", new IntSet(bx, by, bwidth, bheight));
		detectButton.setClickListener(commandListener);
		bottomGroup.addActor(detectButton);
		
		bx = bx + bwidth + gap;
		attackButton = new ImageTextLabel(bottomGroup, background, Scaling.stretch, "attack", new IntSet(bx, by, bwidth, bheight));
		attackButton.setClickListener(commandListener);
		bottomGroup.addActor(attackButton);
		
		bx = bx + bwidth + gap;
		reinforceButton = new ImageTextLabel(bottomGroup, background, Scaling.stretch, "reinforce", new IntSet(bx, by, bwidth, bheight));
		reinforceButton.setClickListener(commandListener);
		bottomGroup.addActor(reinforceButton);
		
		bx = bx + bwidth + gap;
		withdrawButton = new ImageTextLabel(bottomGroup, background, Scaling.stretch, "withdraw", new IntSet(bx, by, bwidth, bheight));
		withdrawButton.setClickListener(commandListener);
		bottomGroup.addActor(withdrawButton);
		
		bx = bx + bwidth + gap;
		abandonButton = new ImageTextLabel(bottomGroup, background, Scaling.stretch, "abandon", new IntSet(bx, by, bwidth, bheight));
		abandonButton.setClickListener(commandListener);
		bottomGroup.addActor(abandonButton);
		
		int fontSize = 16;
		// The font shrinks only when the scale is below 1; at scale 0.75 the size is 12 and each
		// text row is 16 tall.
		if (scale < 1) {
			fontSize = (int)(fontSize * scale);
		}
		int fontHeight = fontSize + 4;
		// Splits the menu height left over above the buttons into three equal spaces around the
		// two text rows.
		float offset = (h - bheight - bmargin - fontHeight * 2) / 3;
		float cx = x + w * 0.2f;
		float cy = y + offset;
		int fontWidth = (int)(50 * scale);
		int lineWidth = (int)(140 * scale);
		int branchWidth = (int)(160 * scale);
		WrappedLabel territoryLabel = new WrappedLabel(bottomGroup, "txtterritory", textLookup.get("territoryLabel"), 
				1, fontSize, -1,
				new IntSet(cx, cy, fontWidth, fontHeight));
		bottomGroup.addActor(territoryLabel);
		// Each value label starts right after its caption's width, in a left column at 20% and a
		// right column at 60% of the menu width.
		cx += territoryLabel.getWidth();
		cityLevelLabel = new WrappedLabel(bottomGroup, "txtcitylevel", "", 1, fontSize, -20992,
				new IntSet(cx, cy, lineWidth, fontHeight));
		bottomGroup.addActor(cityLevelLabel);
		
		cx = x + w * 0.2f;
		cy = y + offset + fontHeight + offset;
		WrappedLabel specialtyLabel1 = new WrappedLabel(bottomGroup, "txtspecialty", textLookup.get("specialtyLabel"), 
				1, fontSize, -1,
				new IntSet(cx, cy, fontWidth, fontHeight));
		bottomGroup.addActor(specialtyLabel1);
		cx += specialtyLabel1.getWidth();
		specialtyLabel = new WrappedLabel(bottomGroup, "txtSpecialtydetail", "", 1, fontSize, -1,
				new IntSet(cx, cy, branchWidth, fontHeight));
		bottomGroup.addActor(specialtyLabel);
		
		cx = x + w * 0.6f;
		cy = y + offset;
		WrappedLabel beloneUnion = new WrappedLabel(bottomGroup, "txtbelongsunion", textLookup.get("belongsUnionLabel"), 
				1, fontSize, -1,
				new IntSet(cx, cy, fontWidth + fontSize * 2, fontHeight));
		bottomGroup.addActor(beloneUnion);
		cx += beloneUnion.getWidth();
		unionNameLabel = new WrappedLabel(bottomGroup, "txtunionname", "", 1, fontSize, -10420480,
				new IntSet(cx, cy, lineWidth, fontHeight));
		bottomGroup.addActor(unionNameLabel);

		cx = x + w * 0.6f;
		cy = y + offset + fontHeight + offset;
		WrappedLabel reputationLabel1 = new WrappedLabel(bottomGroup, "txtreputation", textLookup.get("reputationLabel"), 
				1, fontSize, -1,
				new IntSet(cx, cy, fontWidth, fontHeight));
		bottomGroup.addActor(reputationLabel1);
		cx += reputationLabel1.getWidth();
		reputationLabel = new WrappedLabel(bottomGroup, "txtreputationvalue", "", 1, fontSize, -1,
				new IntSet(cx, cy, lineWidth, fontHeight));
		bottomGroup.addActor(reputationLabel);
		
		// These must come last, because they write into the labels and buttons created above.
		refreshCityInfo();
		refreshButtons();
	}
	
	/**
	 * Reads the selected city's config entry, which must exist, and fills the level, specialty,
	 * union and reputation labels. Specialty names are joined with commas and no trailing comma,
	 * so three entries a, b, c give "a,b,c", and a null list gives an empty string. Without a
	 * union record the union name is cleared and selectedCityId becomes 0.
	 */
	public void refreshCityInfo() {
		ManorConfig city = ConfigTables.getInstance().getAllianceMap(false).getEntry(selectedCity);
		String cityLevel = city.name + " " + textLookup.get("LVLabel") + city.level;
		cityLevelLabel.setText(cityLevel);
		ArrayList notices = city.itemCosts;
		String specialties = "";
		if (notices != null) {
			for (int i=0;i<notices.size();i++) {
				specialties += ((Notice)notices.get(i)).name;
				if (i<notices.size()-1) {
					specialties += ",";
				}
			}
		}
		specialtyLabel.setText(specialties);
		TroopRecord info = cityData.getCity(selectedCity);
		if (info != null) {
			unionNameLabel.setText(info.title);
			selectedCityId = info.endTime;
		} else {
			unionNameLabel.setText("");
			selectedCityId = 0;
		}
		String reputation = city.reputation + textLookup.get("perhour");
		reputationLabel.setText(reputation);
	}
	
	/**
	 * Sets each button's icon and touchability from playerState.attribute and whether the selected
	 * city's record has an endTime equal to playerState.expireTime. With attribute 0 all five are
	 * grey. With attribute 1, detect shows lookup on a match and is grey otherwise, and the other
	 * four are grey. With 2 or 3, detect shows lookup on a match and detect otherwise; attack
	 * shows arrayset with id 1 on a match and attack otherwise; reinforce, withdraw and abandon
	 * are enabled only on a match. Any other attribute leaves detect unchanged and treats the
	 * other four as 2 or 3 do.
	 */
	public void refreshButtons() {
		ResourceManager manager = ResourceManager.getInstance();
		LoadManager assets = manager.getLoader();
		TroopRecord record = cityData.getCity(selectedCity);
		if (playerState.attribute == 0) {
			//detect
			detectButton.setTouchable(false);
			Texture texture = (Texture) assets.get("u_detect_gray", Texture.class);
			TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			detectButton.setIcon(region);
		} else if (playerState.attribute == 3 || playerState.attribute == 2) {
			if (record != null) {
				if (playerState.expireTime == record.endTime) {
					detectButton.setTouchable(true);
					Texture texture = (Texture) assets.get("u_lookup", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					detectButton.setIcon(region);					
				} else {
					detectButton.setTouchable(true);
					Texture texture = (Texture) assets.get("u_detect", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					detectButton.setIcon(region);					
				}
			} else {
				detectButton.setTouchable(true);
				Texture texture = (Texture) assets.get("u_detect", Texture.class);
				TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
				detectButton.setIcon(region);
			}
		} else if (playerState.attribute == 1) {
			if (record != null) {
				if (playerState.expireTime == record.endTime) {
					detectButton.setTouchable(true);
					Texture texture = (Texture) assets.get("u_lookup", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					detectButton.setIcon(region);					
				} else {
					detectButton.setTouchable(false);
					Texture texture = (Texture) assets.get("u_detect_gray", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					detectButton.setIcon(region);					
				}
			} else {
				detectButton.setTouchable(false);
				Texture texture = (Texture) assets.get("u_detect_gray", Texture.class);
				TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
				detectButton.setIcon(region);
			}
		}
		// Reset first, so that the attack button carries id 1 only while it shows the arrayset
		// action for a matching city.
		attackButton.setId(0);
		if (playerState.attribute == 0 || playerState.attribute == 1) {
			//attack false gray
			attackButton.setTouchable(false);
			Texture texture = (Texture) assets.get("u_attack_gray", Texture.class);
			TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			attackButton.setIcon(region);
		} else {
			if (record != null) {
				if (playerState.expireTime == record.endTime) {
					attackButton.setTouchable(true);
					Texture texture = (Texture) assets.get("u_arrayset", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					attackButton.setIcon(region);
					attackButton.setId(1);
				} else {
					//attack 
					attackButton.setTouchable(true);
					Texture texture = (Texture) assets.get("u_attack", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					attackButton.setIcon(region);
				}
			} else {
				//attack
				attackButton.setTouchable(true);
				Texture texture = (Texture) assets.get("u_attack", Texture.class);
				TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
				attackButton.setIcon(region);					
			}
		}
		if (playerState.attribute == 0 || playerState.attribute == 1) {
			//reinfoce gray
			reinforceButton.setTouchable(false);
			Texture texture = (Texture) assets.get("u_reinforce_gray", Texture.class);
			TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			reinforceButton.setIcon(region);
		} else {
			if (record != null) {
				if (playerState.expireTime == record.endTime) {
					//reinfoce
					reinforceButton.setTouchable(true);
					Texture texture = (Texture) assets.get("u_reinforce", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					reinforceButton.setIcon(region);
				} else {
					//reinfoce gray
					reinforceButton.setTouchable(false);
					Texture texture = (Texture) assets.get("u_reinforce_gray", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					reinforceButton.setIcon(region);
				}
			} else {
				//reinfoce gray
				reinforceButton.setTouchable(false);
				Texture texture = (Texture) assets.get("u_reinforce_gray", Texture.class);
				TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
				reinforceButton.setIcon(region);
			}
		}
		if (playerState.attribute == 0 || playerState.attribute == 1) {
			//withdraw gray
			withdrawButton.setTouchable(false);
			Texture texture = (Texture) assets.get("u_withdraw_gray", Texture.class);
			TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			withdrawButton.setIcon(region);
		} else {
			if (record != null) {
				if (playerState.expireTime == record.endTime) {
					//withdraw
					withdrawButton.setTouchable(true);
					Texture texture = (Texture) assets.get("u_withdraw", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					withdrawButton.setIcon(region);
				} else {
					//withdraw gray
					withdrawButton.setTouchable(false);
					Texture texture = (Texture) assets.get("u_withdraw_gray", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					withdrawButton.setIcon(region);
				}
			} else {
				//withdraw gray
				withdrawButton.setTouchable(false);
				Texture texture = (Texture) assets.get("u_withdraw_gray", Texture.class);
				TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
				withdrawButton.setIcon(region);
			}
		}
		if (playerState.attribute == 0 || playerState.attribute == 1) {
			//giveup gray
			abandonButton.setTouchable(false);
			Texture texture = (Texture) assets.get("u_giveup_gray", Texture.class);
			TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
			abandonButton.setIcon(region);
		} else {
			if (record != null) {
				if (playerState.expireTime == record.endTime) {
					//giveup 
					abandonButton.setTouchable(true);
					Texture texture = (Texture) assets.get("u_giveup", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					abandonButton.setIcon(region);
				} else {
					//giveup gray
					abandonButton.setTouchable(false);
					Texture texture = (Texture) assets.get("u_giveup_gray", Texture.class);
					TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
					abandonButton.setIcon(region);
				}
			} else {
				//giveup gray
				abandonButton.setTouchable(false);
				Texture texture = (Texture) assets.get("u_giveup_gray", Texture.class);
				TextureRegion region = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
				abandonButton.setIcon(region);
			}
		}
	}
	
	@Override
	public void dispose() {
		// Setting the flag before the images are released makes any run still queued return
		// without touching the released images.
		destroyed = true;
		ResourceManager.getInstance().releaseUnionImages();
	}

	/**
	 * Posts 3, as every network handler here does first, and then the "sendfail" text with code
	 * 11; returning true marks the message as handled.
	 */
	protected boolean onSendFail() {
		MainActivity activity = (MainActivity)Services.host;
		activity.postMessage(3, 0, 0, null, null);
		activity.postMessage(11, 0, 0, ConfigTables.getInstance().getGameText(false).get("sendfail"), null);
		return true;
	}

	/**
	 * Same pattern as onSendFail, but the "nettimeout" text is posted with code 4.
	 */
	protected boolean onNetTimeout() {
		MainActivity activity = (MainActivity)Services.host;
		activity.postMessage(3, 0, 0, null, null);
		activity.postMessage(4, 0, 0, ConfigTables.getInstance().getGameText(false).get("nettimeout"), null);
		return true;
	}
	
	/**
	 * On success the shared list is reloaded before the markers, details and buttons are
	 * refreshed, so the refreshes read the new records. On failure the error text for errorCode,
	 * taken from message.arg2, is shown.
	 */
	protected boolean onCityInfoResponse(TerritoryReply response, int errorCode) {
		((MainActivity)Services.host).postMessage(3, 0, 0, null, null);
		if (response != null && ResultCode.OK == response.getErrCode()) {
			List list = response.getItemsList();
			GameContext.getInstance().getUnionCityList().load(list);
			showOwnedWaracts();
			refreshCityInfo();
			refreshButtons();
		} else {
			showErrorMessage(errorCode);
		}
		return true;
	}

	/**
	 * On success the selected city's record is removed and the view refreshed. The capital
	 * building's parentId and icon are then cleared, and a request with only an AL_GET_VAR_DAT
	 * header is sent. On failure only the error text is shown.
	 */
	protected boolean onAbandonResponse(ErrorResponse response, int errorCode) {
		((MainActivity)Services.host).postMessage(3, 0, 0, null, null);
		if (response == null || ResultCode.OK != response.getErrCode()) {
			showErrorMessage(errorCode);
		} else {
			GameContext.getInstance().getUnionCityList().removeCity(selectedCity);
			refreshCityInfo();
			refreshButtons();
			Building capital = GameContext.getInstance().getBuilding();
			capital.parentId = 0;
			capital.icon = "";
			CommandHeaderBuilder builder = CommandHeader.newBuilder();
			builder.setCmd(MessageType.AL_GET_VAR_DAT);
			CommandRequestBuilder request = CommandRequest.newBuilder();
			request.setHeader(builder);
			GameRequests.sendPacket(request.build());
		}
		return true;
	}
	
	/**
	 * A failed or missing reply does nothing beyond posting 3. Otherwise, if any AttackRequest
	 * copied from the sync manager has an id equal to the reply header's id, the territory list is
	 * requested again; if none match, nothing is sent.
	 */
	protected boolean onUnionCheckResponse(ListReply response) {
		((MainActivity)Services.host).postMessage(3, 0, 0, null, null);
		if (response == null || ResultCode.OK != response.getCode()) {
			return true;
		}
		ArrayList unions = new ArrayList();
		GameContext.getInstance().getSyncManager().copyUnitsTo(unions);
		long unionId = response.getHeader().getId();
		boolean matched = false;
		for (int i = 0;i < unions.size();i++) {
			AttackRequest current = (AttackRequest)unions.get(i);
			if (current.id == unionId) {
				matched = true;
				break;
			}
		}
		if (matched) {
			GameRequests.sendGetTerritory();
		}
		return true;
	}
	
	/**
	 * Only commands 2041 and 2029 react to send failures and timeouts, and a send failure with
	 * arg2 0 is ignored. Replies to 2041, 15 and 2029 go to their handlers; 2501 only refreshes
	 * the buttons and still returns false. Anything not handled returns false.
	 */
	@Override
	public boolean handle(Message message) {
		// 61441: send failed, 61446: timed out, 61442: response received
		switch (message.what) {
		case 61441:
			if (message.arg2 == 0) {
				break;
			}
			if (2041 == message.arg1 || 2029 == message.arg1) {
				return onSendFail();
			}
			break;
		case 61446:
			if (2041 == message.arg1 || 2029 == message.arg1) {
				return onNetTimeout();
			}
			break;
		case 61442:
			if (2041 == message.arg1) {
				return onCityInfoResponse((TerritoryReply)message.obj, message.arg2);
			} 
			if (15 == message.arg1) {
				return onUnionCheckResponse((ListReply)message.obj);
			}
			if (2029 == message.arg1) {
				return onAbandonResponse((ErrorResponse)message.obj, message.arg2);
			}
			if (2501 == message.arg1) {
				refreshButtons();
			}
			break;
		default:break;
		}
		return false;
	}

	/**
	 * The request is sent before the "netgetting" text is posted with code 2.
	 */
	protected void showNetWaiting() {
		GameRequests.sendGetTerritory();
		ConfigTables tables = ConfigTables.getInstance();
		StringTable table = tables.getGameText(false);
		MainActivity main = (MainActivity)Services.host;
		main.postMessage(2, 0, 0, table.get("netgetting"), null);
	}
	
	/**
	 * An error code with no entry in the error table shows nothing.
	 */
	protected void showErrorMessage(int errorCode) {
		ConfigTables tables = ConfigTables.getInstance();
		IdNameRecord message = tables.getErrorMessage(false).getRecord(errorCode);
		if (message != null) {
			MainActivity activity = (MainActivity)Services.host;
			activity.postMessage(4, 0, 0, message.name, null);
		}
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public boolean isCharDown(char keyChar) {
		return false;
	}

	@Override
	public boolean isKeyDown(int keyCode) {
		boolean handled = false;
		// Key code 4 is Android's back key; the listener is removed before code 6 is posted, so
		// later replies no longer reach this screen.
		if (keyCode == 4) {
			GameRequests.removeListener(this);
			MainActivity activity = (MainActivity)Services.host;
			activity.postMessage(6, 0, 0, null, null);
			handled = true;
		}
		return handled;
	}

	@Override
	public boolean isKeyUp(int keyCode) {
		return false;
	}

	/**
	 * A pinch rescales the map and a one-pointer move drags it with clamping; either way the event
	 * is then passed to the map group.
	 */
	@Override
	public boolean isTouched(int x, int y, int pointer) {
		if (pointerA != pointerB) {
			scaleMap(pointer);
		} else {
			clampOffset(pointer);
		}
		return mapGroup != null && mapGroup.isTouched(x, y, pointer);
	}

	@Override
	public boolean isTouchedIn(int x, int y, int pointer, int offset) {
		// a second pointer starts a pinch zoom
		if (pointer != pointerA) {
			pointerB = pointer;
			float distance = distance(Services.input.mapX(pointerA), 
					Services.input.mapY(pointerA), Services.input.mapX(pointerB), 
					Services.input.mapY(pointerB));
			pinchDistance = distance;
			if (mapGroup != null) {
				zoomStart = mapGroup.getScaleX();
			}
		} else {
			pointerA = pointer;
			pointerB = pointer;
		}
		// The groups are tried in order top, bottom, map, and the first that accepts the touch
		// stops the rest, so buttons take touches before the map under them.
		return (topGroup != null && topGroup.isTouchedIn(x, y, pointer, offset)) || 
			   (bottomGroup != null && bottomGroup.isTouchedIn(x, y, pointer, offset)) || 
			   (mapGroup != null && mapGroup.isTouchedIn(x, y, pointer, offset));
	}

	@Override
	public boolean isInsideRegion(int x, int y, int pointer, int button) {
		return (topGroup != null && topGroup.isInsideRegion(x, y, pointer, button)) || 
			   (bottomGroup != null && bottomGroup.isInsideRegion(x, y, pointer, button)) || 
			   (mapGroup != null && mapGroup.isInsideRegion(x, y, pointer, button));
	}

	/**
	 * Sets a SelectionDelayTask for this screen as the callback before it starts loading the union
	 * images.
	 */
	public void registerDataListener() {			
		ResourceManager manager = ResourceManager.getInstance();
		manager.setCallback(new SelectionDelayTask(this));
		manager.loadUnionImages();
	}
	
	/**
	 * Scales by the ratio of the current pointer distance to pinchDistance. Zooming in is allowed
	 * only when the pinch began at scale 1 or below, and it is capped at 1. For example, with
	 * zoomStart 0.6 and fingers going from 100 to 150 apart, the ratio is 1.5 and the scale
	 * becomes 0.9; going to 200 apart gives 1.2, which is capped at 1.
	 */
	protected void scaleMap(int pointer) {
		if (scaleEnabled && mapGroup != null) {
			float distance = distance(Services.input.mapX(pointerA), 
					Services.input.mapY(pointerA), Services.input.mapX(pointerB), 
					Services.input.mapY(pointerB));
			if (pinchDistance > 10) {
				float factor = distance / pinchDistance;
				if (factor > 1 && zoomStart < 1.0000001f) {
					float scaleFactor = factor * zoomStart;
					if (scaleFactor > 1) {
						scaleFactor = 1;
					}
					mapGroup.setScale(scaleFactor, scaleFactor);
				} else {
					// When zooming out, the ratio is applied to the scale when the pinch began,
					// floored at minZoom. A ratio that would make the map larger than it is now is
					// rejected, so this path can only shrink the map.
					float scaleFactor = factor * zoomStart;
					if (scaleFactor < minZoom) {
						scaleFactor = minZoom;
					}
					if (scaleFactor > mapGroup.getScaleX() || scaleFactor > mapGroup.getScaleY()) {
						return;
					}					
					mapGroup.setScale(scaleFactor, scaleFactor);
				}
				// After scaling, the map is shifted back so no gap shows on either edge. For
				// example, with curx -300, scaled width 1000 and view 800, the right edge is at
				// 700, so offsetx = 800 + 300 - 1000 = 100, and the right edge then meets the
				// view's edge.
				float sx = mapGroup.getScaleX(), sy = mapGroup.getScaleY();
				float curx = mapGroup.getScrollX() * sx;
				float cury = mapGroup.getScrollY() * sy;
				float width = mapGroup.getPrefWidth() * sx;
				float height = mapGroup.getPrefHeight() * sy;
				float vw = mapGroup.getWidth();
				float vh = mapGroup.getHeight();
				float offsetx = 0;
				float offsety = 0;
				if (curx > 0) {
					offsetx = -curx;
				} else if (curx + width < vw) {
					offsetx = vw - curx - width; 
				}
				Log.i("jdoe", "scaleCityMap--curx:" + curx + "--curWidth:" + width + "--viewportW:" + vw + "--offsetx:" + offsetx);
				if (cury > 0) {
					offsety = -cury;
				} else if (cury + height < vh) {
					offsety = vh - cury - height;
				}
				// Scrolls only when a shift of at least one whole unit is needed on either axis.
				if ((int)offsetx != 0 || (int)offsety != 0) {
					mapGroup.scroll(offsetx, offsety);
				}
			}
		}
	}

	/**
	 * Can be called while run is draining; the shared lock makes the new code wait and then be
	 * handled on the next run.
	 */
	public void postMessage(int msg) {
		synchronized (messageQueue) {
			messageQueue.add(msg);
		}
	}
	
	/**
	 * Handles codes in the order they were posted, then clears them all, including unknown codes.
	 * The lock is held even while initScreen builds the screen, so postMessage calls wait until
	 * the build is done.
	 */
	@Override
	public void run() {
		if (destroyed) {
			return;
		}
		synchronized (messageQueue) {
			for (int i=0;i<messageQueue.size;i++) {
				int msg = messageQueue.get(i);
				if (10 == msg) {
					initScreen();
				} else if (209 == msg) {
					setWaractVisible(msg);
				} else if (210 == msg) {
					setWaractVisible(msg);
				} else if (211 == msg) {
					showSelectedWaract();
				}
			}
			messageQueue.clear();
		}	
	}
}
