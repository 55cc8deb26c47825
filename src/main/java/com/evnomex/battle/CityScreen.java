/*
 * Builds, draws and routes input for the town view. initCity must run before anything else, since
 * update, the touch handlers and run all dereference the four layers it builds. Plot labels are
 * named "plot" plus the plot number and carry their Session row, which refreshBuildings rewrites
 * from the town's building nodes; getGuideRect and run find actors by those names. Other threads
 * hand work in through enqueueMessage and the setters, and run drains the queue under its lock.
 * dispose sets a flag so a later run does nothing.
 */
package com.evnomex.battle;

import java.util.List;

import app.core2.Screen;
import app.core2.Services;
import app.geom.IntSet;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import app.screen.loader.LoadManager;
import common.util.FileHelper;
import core.util.IndexEntry;
import core.util.IndexMap;
import core.utils.Scaling;
import labels.Attachable;
import labels.ImageTextLabel;
import labels.WrappedLabel;
import ui.scene.Actor;
import ui.scene.Group;
import util.collections.BuildingList;

import com.evnomex.GameSceneManager;
import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.gameguider.GuideRect;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.SelectionState;
import com.evnomex.model.Session;
import com.evnomex.model.Town;
import com.evnomex.newfunction.GiftManager;
import com.evnomex.newfunction.GiftState;

/**
 * The town view (mode 100): the city map with one label per building plot of the anchor table,
 * the bottom menu, its open/close button and the extra buttons. Taps are handed to the listeners,
 * which open the feature screens through MainActivity; messages queued with enqueueMessage are
 * handled on the render thread in run().
 */
public class CityScreen implements Screen, Runnable {
	/**
	 * Set by the constructor; dispose clears it only while it still points at that screen, so
	 * disposing an old screen keeps a newer one's reference.
	 */
	public static CityScreen instance = null;

	private Group cityLayer;
	Group bottomMenu;
	Group menuOpenCloseLayer;
	Group extraStageLayer;
	/** Whether the bottom menu is open. */
	boolean ready = false;
	/** Per building type: mode is the number built, status the number of plots that take it. */
	IndexMap buildingStates = new IndexMap();
	/**
	 * Guarded by its own lock in enqueueMessage and run: other threads add codes, the render
	 * thread drains them.
	 */
	private BuildingList messageQueue = new BuildingList();
	/**
	 * Set through setTouchPosition; message 196 scrolls the city to this point.
	 */
	private float touchX = 0;
	private float touchY = 0;
	private long tickBuilding = -1;
	/**
	 * Copied into the "chattext" label when the menu is built and again on message 173.
	 */
	private String chatText = "";
	/**
	 * Set by dispose; run then returns without touching the queue or layers.
	 */
	private boolean destroyed = false;

	public CityScreen() {
		instance = this;
	}

	/**
	 * Builds the layers from the textures loadCityImages has loaded. A role that has not finished
	 * the newcomer guide (the server's flag, UnitInfo.enabled) is led on by the game guide from here,
	 * as the world map screen opens its guide on entering (65540).
	 */
	public void initCity() {
		// Order matters: buildExtraStage adds the money tree to cityLayer and reads its first
		// child, so buildCity must come first.
		buildCity();
		buildBottomMenu();
		buildExtraStage();
		if (!GameContext.getInstance().getUnitInfo().enabled) {
			((MainActivity) Services.host).postMessage(65536, 0, 0, null, null);
		}
	}

	/**
	 * region tolerates a null texture, but the build methods use the result directly, so every
	 * texture they name must already be loaded.
	 */
	private Texture texture(String name) {
		LoadManager loader = ResourceManager.getInstance().getLoader();
		return (Texture) loader.get(name, Texture.class);
	}

	private TextureRegion region(String name) {
		Texture t = texture(name);
		return t == null ? null : new TextureRegion(t, 0, 0, t.getWidth(), t.getHeight());
	}

	/**
	 * Types 10, 11 and 14 and any unknown type fall back to "buildingtag", the same image an empty
	 * plot shows.
	 */
	private static String buildingTexture(int type) {
		switch (type) {
		case 1: return "timbermill";
		case 2: return "quarry";
		case 3: return "smeltery";
		case 4: return "farmland";
		case 5: return "dwellings";
		case 6: return "storage";
		case 7: return "cellarage";
		case 8: return "market";
		case 9: return "aocl";
		case 12: return "hiddendoor";
		case 13: return "barracks";
		case 15: return "arrowtower";
		case 16: return "trap";
		default: return "buildingtag";
		}
	}

	protected void buildCity() {
		int width = Services.screen.getWidth();
		int height = Services.screen.getHeight();
		// The layer covers the screen; its first child is the full-size map image, which isTouched
		// and buildExtraStage read back with getChild(0).
		cityLayer = new Group("city", new IntSet(0, 0, width, height));
		Texture map = texture("city_map");
		cityLayer.addActor(new ImageTextLabel(cityLayer, new TextureRegion(map, 0, 0, map.getWidth(), map.getHeight()),
				new IntSet(0, 0, map.getWidth(), map.getHeight())));
		BuildingOpenListener listener = new BuildingOpenListener(this);
		List plots = ConfigTables.getInstance().getAnchorSpec(false).entries.entries();
		for (int i = 0; i < plots.size(); i++) {
			Session plot = (Session) ((IndexEntry) plots.get(i)).value;
			// Each Session's turn is the plot number and buildings its rectangle in map
			// coordinates; plot 5 becomes the actor "plot5" with id 5.
			ImageTextLabel label = new ImageTextLabel(cityLayer, null, Scaling.stretch, "plot" + plot.turn,
					new IntSet(plot.buildings.x, plot.buildings.y, plot.buildings.width, plot.buildings.height));
			label.setId(plot.turn);
			label.setUserData(plot);
			label.setClickListener(listener);
			cityLayer.addActor(label);
		}
		// Runs after every label is added, because refreshBuildings looks labels up by name.
		refreshBuildings();
		// The map starts centred, as on the other map screens.
		cityLayer.scroll(-(map.getWidth() - width) / 2, -(map.getHeight() - height) / 2);
	}

	/**
	 * Sets each plot's building id and image from the town, and recounts the building states.
	 */
	protected void refreshBuildings() {
		Town town = GameContext.getInstance().getTown();
		buildingStates.clear();
		List plots = ConfigTables.getInstance().getAnchorSpec(false).entries.entries();
		for (int i = 0; i < plots.size(); i++) {
			Session plot = (Session) ((IndexEntry) plots.get(i)).value;
			// startedAt holds the id of the building on the plot, or -1 for none; resetting it
			// first clears plots whose building is gone.
			plot.startedAt = -1;
			String image = "buildingtag";
			// If several nodes name the same plot, the last one sets both the id and the image.
			for (int n = 0; n < town.nodes.size(); n++) {
				BuildingNode node = (BuildingNode) town.nodes.get(n);
				if (node.plot == plot.turn) {
					plot.startedAt = node.id;
					image = buildingTexture(node.type);
				}
			}
			ImageTextLabel label = (ImageTextLabel) cityLayer.findActor("plot" + plot.turn);
			if (label != null) {
				label.setIcon(region(image));
			}
			// A type listed in both lists of one plot counts twice: pendingCosts [3] and
			// pendingRewards [3] add 2 to type 3's status.
			countPlot(plot.pendingCosts, town);
			countPlot(plot.pendingRewards, town);
		}
	}

	/**
	 * The first time a type is seen, its state is created and mode counts the town's nodes of that
	 * type; every listing adds one to status. Two type-4 nodes with type 4 listed on three plots
	 * give mode 2, status 3.
	 */
	private void countPlot(BuildingList types, Town town) {
		for (int i = 0; i < types.size; i++) {
			int type = types.get(i);
			SelectionState state = (SelectionState) buildingStates.get(type);
			if (state == null) {
				state = new SelectionState();
				state.index = type;
				state.status = 0;
				for (int n = 0; n < town.nodes.size(); n++) {
					if (((BuildingNode) town.nodes.get(n)).type == type) {
						state.mode++;
					}
				}
				buildingStates.put(type, state);
			}
			state.status++;
		}
	}

	/**
	 * The label's size is the texture size times scale, while x and y are used as given.
	 */
	private ImageTextLabel button(Group group, String texture, String name, float x, float y, float scale, Attachable listener) {
		Texture t = texture(texture);
		ImageTextLabel label = new ImageTextLabel(group, new TextureRegion(t, 0, 0, t.getWidth(), t.getHeight()),
				Scaling.stretch, name, new IntSet(x, y, t.getWidth() * scale, t.getHeight() * scale));
		label.setClickListener(listener);
		group.addActor(label);
		return label;
	}

	protected void buildBottomMenu() {
		int width = Services.screen.getWidth();
		int height = Services.screen.getHeight();
		// Scale is capped at 1, so the art is shrunk on small screens but never enlarged.
		float scale = GameConfig.scale > 1 ? 1 : GameConfig.scale;
		Texture bg = texture("menu_bottom");
		float h = bg.getHeight() * scale;
		bottomMenu = new Group("bottommenu", new IntSet(0, height - h, width, h));
		bottomMenu.addActor(new ImageTextLabel(bottomMenu, new TextureRegion(bg, 0, 0, bg.getWidth(), bg.getHeight()),
				Scaling.stretch, "menubg", new IntSet(0, height - h, width, h)));
		String[][] items = { { "worldmap", "menu_mapnonf" }, { "treasure", "menu_treasurenonf" },
				{ "mail", "menu_mailnonf" }, { "action", "menu_actionnonf" }, { "mycity", "menu_citynonf" },
				{ "chat", "menu_chatnonf" }, { "ranking", "menu_rankingnonf" }, { "task", "menu_tasknonf" },
				{ "shop", "menu_shopnonf" }, { "union", "menu_unionnonf" }, { "system", "menu_sysnonf" },
				{ "transcript", "menu_transcript" }, { "makeequipment", "menu_makeeqt" } };
		NavigationListener listener = new NavigationListener(this);
		Texture open = texture("menu_open");
		float x = open.getWidth() * scale;
		// The width right of the open button is shared evenly by the 13 items: at width 800 with
		// an 80-pixel open button, step is 720 / 13, about 55.4.
		float step = (width - x) / items.length;
		for (int i = 0; i < items.length; i++) {
			Texture t = texture(items[i][1]);
			// Each item is bottom-aligned by its own scaled height, so items of different heights
			// share one baseline.
			button(bottomMenu, items[i][1], items[i][0], x + i * step, height - t.getHeight() * scale, scale, listener);
		}
		// The chat line sits 20 pixels tall just above the menu background, to the right of the
		// open button.
		WrappedLabel chat = new WrappedLabel(bottomMenu, "chattext", chatText, 1, 14, -1,
				new IntSet(x, height - h - 20, width - x, 20));
		bottomMenu.addActor(chat);
		bottomMenu.setVisible(ready);
		// The open/close button lives in its own layer so it stays drawn and touchable while the
		// menu is hidden.
		menuOpenCloseLayer = new Group("menuopenclose", new IntSet(0, height - open.getHeight() * scale,
				open.getWidth() * scale, open.getHeight() * scale));
		button(menuOpenCloseLayer, "menu_open", "openclose", 0, height - open.getHeight() * scale, scale,
				new ToggleMenuListener(this));
	}

	protected void buildExtraStage() {
		int width = Services.screen.getWidth();
		int height = Services.screen.getHeight();
		float scale = GameConfig.scale > 1 ? 1 : GameConfig.scale;
		extraStageLayer = new Group("extrastage", new IntSet(0, 0, width, height));
		// Hero, resource and peer buttons run left to right along the top, each starting where the
		// previous one's width ends.
		ImageTextLabel face = button(extraStageLayer, "city_faceborder", "hero", 0, 0, scale, new OpenMapListener(this));
		float x = face.getWidth();
		x += button(extraStageLayer, "city_resleftborder", "resource", x, 0, scale, new OpenResInfoListener(this)).getWidth();
		button(extraStageLayer, "peerupnf", "peerup", x, 0, scale, new OpenPeerInfoListener(this));
		float y = face.getHeight();
		String[][] items = { { "stamp_nonvip", "vip" }, { "stamp_nonfreewar", "freewar" }, { "recharge", "recharge" },
				{ "firstr_entry", "firstrecharge" }, { "activities", "activities" }, { "time_manage", "timemanage" },
				{ "time_gift", "gift" } };
		// Matched to items by index, so both arrays must keep the same length and order.
		Attachable[] listeners = { new ActionCode80Listener(this), new ActionCode81Listener(this),
				new OpenChargeListener(this), new FirstClickListener(this), new OpenMainMenuListener(this),
				new ActionCode97Listener(this), new GiftClickListener(this) };
		for (int i = 0; i < items.length; i++) {
			Texture t = texture(items[i][0]);
			// These buttons are right-aligned and stacked downwards, starting just below the face
			// border.
			float right = width - t.getWidth() * scale;
			button(extraStageLayer, items[i][0], items[i][1], right, y, scale, listeners[i]);
			y += t.getHeight() * scale;
		}
		// After the loop y lies below the last button, so the countdown label sits under the time
		// gift button at its width.
		Texture gift = texture("time_gift");
		WrappedLabel giftTime = new WrappedLabel(extraStageLayer, "gift_time", "", 1, 12, -1,
				new IntSet(width - gift.getWidth() * scale, y, gift.getWidth() * scale, 16));
		extraStageLayer.addActor(giftTime);
		Texture tree = texture("money_tree");
		// The tree goes at the map image's top-left and into cityLayer, so it scrolls with the
		// map.
		ImageTextLabel treeLabel = new ImageTextLabel(cityLayer, new TextureRegion(tree, 0, 0, tree.getWidth(), tree.getHeight()),
				Scaling.stretch, "moneytree", new IntSet(cityLayer.getChild(0).getX(), cityLayer.getChild(0).getY(),
						tree.getWidth(), tree.getHeight()));
		treeLabel.setClickListener(new TreeClickListener(this));
		cityLayer.addActor(treeLabel);
	}

	private void updateGiftTime() {
		WrappedLabel label = (WrappedLabel) extraStageLayer.findActor("gift_time");
		GiftManager gifts = GiftManager.getInstance();
		String text = "";
		if (gifts.isActive()) {
			GiftState state = new GiftState();
			gifts.readState(state);
			// Now is taken in whole seconds from System.nanoTime, so startTime and duration count
			// seconds on that clock: start 1000, duration 600, now 1300 leaves 300 to format; zero
			// or less shows the fixed text instead.
			long left = state.startTime + state.duration - System.nanoTime() / 1000000000;
			text = left > 0 ? FileHelper.formatTime(left) : "可领取";
		}
		// Called every frame, so the label is only reset when the text actually changes.
		if (!text.equals(label.getText())) {
			label.setText(text);
		}
	}

	/**
	 * Screen rectangle of the plot or button a guide step points at: step 23 is the menu
	 * open/close button, any other step the plot with that number.
	 */
	public GuideRect getGuideRect(int step) {
		// Returns null when no actor has that name, for example a step number with no plot.
		Actor actor = step == 23 ? menuOpenCloseLayer.findActor("openclose") : cityLayer.findActor("plot" + step);
		if (actor == null) {
			return null;
		}
		GuideRect rect = new GuideRect();
		rect.x = actor.getX();
		rect.y = actor.getY();
		rect.width = actor.getWidth();
		rect.height = actor.getHeight();
		// For plots the actor id is the plot number set in buildCity.
		rect.state = actor.getId();
		return rect;
	}

	public void enqueueMessage(int msg) {
		synchronized (messageQueue) {
			messageQueue.add(msg);
		}
	}

	public void setTouchPosition(float x, float y) {
		touchX = x;
		touchY = y;
	}

	public void setTickTime(long buildingId) {
		tickBuilding = buildingId;
	}

	public void setChatText(String text) {
		chatText = text;
	}

	/**
	 * 8 opens the world map on the town, 6 and the refresh codes redraw the buildings, 173 shows
	 * the chat line, 196 scrolls the city so the guide's point is at the top left, then opens the
	 * city's guide step there (65539), and 198 opens the guide's world map once its images are in.
	 */
	@Override
	public void run() {
		if (destroyed) {
			return;
		}
		synchronized (messageQueue) {
			// Codes are handled in arrival order while holding the lock, so enqueueMessage waits
			// until the drain ends; clearing afterwards handles each code once.
			for (int i = 0; i < messageQueue.size; i++) {
				int msg = messageQueue.get(i);
				if (8 == msg) {
					Town town = GameContext.getInstance().getTown();
					WorldMapScreen map = new WorldMapScreen();
					map.setHomeTile((int) town.ids.x, (int) town.ids.y);
					map.show2();
					GameSceneManager.getInstance().pushScreen(this, map);
				} else if (173 == msg) {
					((WrappedLabel) bottomMenu.findActor("chattext")).setText(chatText);
				} else if (196 == msg) {
					// The delta is chosen so the scroll ends at (-touchX, -touchY): scroll -100
					// with touchX 300 gives delta -200 and a final scroll of -300.
					cityLayer.scroll(-touchX - cityLayer.getScrollX(), -touchY - cityLayer.getScrollY());
					((MainActivity) Services.host).postMessage(65539, 0, 0, null, null);
				} else if (198 == msg) {
					// GuideMapOpener runs when the loader finishes this state, then posts itself
					// to the render thread.
					ResourceManager.getInstance().queueState(new GuideMapOpener(this));
					ResourceManager.getInstance().commitState();
				} else {
					// Every other code, 6 included, redraws the buildings.
					refreshBuildings();
				}
			}
			messageQueue.clear();
		}
	}

	@Override
	public void update(float delta) {
		// Draw order is city, extra buttons, bottom menu when open, then the open/close button on
		// top.
		cityLayer.act(delta);
		cityLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		updateGiftTime();
		extraStageLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if (ready) {
			bottomMenu.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		}
		menuOpenCloseLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
	}

	@Override
	public boolean isTouchedIn(int x, int y, int pointer, int button) {
		// Hit testing runs top layer first, mirroring the draw order; the first layer that claims
		// the touch wins, and a closed menu is skipped.
		if (menuOpenCloseLayer.isTouchedIn(x, y, pointer, button)) {
			return true;
		}
		if (ready && bottomMenu.isTouchedIn(x, y, pointer, button)) {
			return true;
		}
		if (extraStageLayer.isTouchedIn(x, y, pointer, button)) {
			return true;
		}
		return cityLayer.isTouchedIn(x, y, pointer, button);
	}

	/**
	 * A drag scrolls the city, kept inside the map.
	 */
	@Override
	public boolean isTouched(int x, int y, int pointer) {
		cityLayer.isTouched(x, y, pointer);
		Actor map = cityLayer.getChild(0);
		float dx = Services.input.unmapX(pointer);
		float dy = Services.input.unmapY(pointer);
		float minX = cityLayer.getWidth() - map.getWidth();
		float minY = cityLayer.getHeight() - map.getHeight();
		// Scroll stays within minX to 0: layer 800 and map 1200 give minX -400; at scroll -350 a
		// drag of -100 is cut to -50, ending at -400.
		dx = Math.max(minX - cityLayer.getScrollX(), Math.min(-cityLayer.getScrollX(), dx));
		dy = Math.max(minY - cityLayer.getScrollY(), Math.min(-cityLayer.getScrollY(), dy));
		cityLayer.scroll(dx, dy);
		return true;
	}

	@Override
	public boolean isInsideRegion(int x, int y, int pointer, int button) {
		// Every layer gets the event, the hidden menu included, and the screen always reports it
		// handled.
		menuOpenCloseLayer.isInsideRegion(x, y, pointer, button);
		bottomMenu.isInsideRegion(x, y, pointer, button);
		extraStageLayer.isInsideRegion(x, y, pointer, button);
		cityLayer.isInsideRegion(x, y, pointer, button);
		return true;
	}

	@Override
	public boolean isCharDown(char c) {
		return false;
	}

	@Override
	public boolean isKeyDown(int keyCode) {
		return false;
	}

	@Override
	public boolean isKeyUp(int keyCode) {
		return false;
	}

	@Override
	public void resize(int width, int height) {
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
	public void dispose() {
		// Messages already posted to run now return at once; instance is cleared only if this
		// screen still holds it.
		destroyed = true;
		if (instance == this) {
			instance = null;
		}
	}
}
