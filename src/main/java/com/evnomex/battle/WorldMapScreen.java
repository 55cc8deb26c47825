/*
 * Shows a scrollable tile map and a menu for the tile in focus. centerOn fills mapLayer with
 * open-space actors named "col,row". requestVisibleTiles asks the server for in-bounds coordinates
 * missing from tileMap, and onTilesReceived caches the replies there and queues event 9. run
 * drains eventQueue under its lock, and event 9 makes refreshTileSprites set tile icons, overlays,
 * the selection and the bottom menu. Drags add tiles at the exposed edges, and the next touch up
 * re-requests the visible block. show2 must run first, because centerOn sets the tile size and
 * visible counts that later steps divide by and loop over.
 */
package com.evnomex.battle;

import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.IdNameRecord;
import com.evnomex.data.table.StringTable;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Town;
import com.evnomex.model.Guild;
import com.evnomex.model.SoundManager;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ActionResult2;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.MapDataResponse;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.CityReply;

import java.util.ArrayList;
import java.util.List;
import labels.ImageTextLabel;
import labels.WrappedLabel;
import actions.FrameAnimation;
import ui.scene.Actor;
import ui.scene.AutoSizeGroup;
import ui.scene.Group;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import app.geom.IntSet;
import app.geom.IntMap;
import app.screen.loader.LoadManager;
import core.utils.Scaling;
import util.collections.BuildingList;
import app.utils.NameMap;
import common.util.FileHelper;
import app.core2.ScreenManager;
import app.core2.Screen;
import app.core2.Services;

public class WorldMapScreen implements Screen, MessageHandler, Runnable {
	/**
	 * Holds the tile actors named "col,row", the per-tile overlays named "<x>flag<y>",
	 * "<x>freewar<y>" and "<x>waract<y>", and the single "mapselected" marker. findTileAt tells
	 * tiles from overlays by the comma, so overlay names must never contain one. centerOn creates
	 * it once and clears it on every recenter.
	 */
	private Group mapLayer;
    /**
     * The top bar, bottom menu and border are built by show2 after centerOn. update draws them
     * after mapLayer in this order, so the border is drawn last, over everything else.
     */
    private Group topLayer;
    private Group bottomLayer;
    private Group borderLayer;

	/**
	 * Set by updateSelection from tileMap at focusPoint, and null when that point is not cached.
	 * While it is non-null, every request sent by requestVisibleTiles also carries its
	 * coordinates, so its data is refreshed.
	 */
	Guild selectedTile;							//选中地块
	
	/**
	 * Pixel size of one tile, copied from the w_openspace4 texture in centerOn. It stays 0 until
	 * then, and findTileAt, scrollBy and refreshTileSprites divide by it.
	 */
	private int tileWidth = 0;
	private int tileHeight = 0;
	private int visibleCols = 0;				//可视地块的列数

	/**
	 * Like visibleCols, first set by centerOn as ceil(screen size / tile size) and later replaced
	 * by setScrollState, whose counts include one extra column and row. requestVisibleTiles loops
	 * over these two fields.
	 */
	private int visibleRows = 0;

	/**
	 * Raised by scrollBy once a drag moves more than 20 pixels from touch down. The touch-up
	 * handler uses it to re-request tiles only after a real drag, then lowers it.
	 */
	private boolean touchMoved = false;

	/**
	 * Inclusive coordinate bounds, 0..999 until setMinTile and setMaxTile change them. Tiles
	 * outside them still get an open-space image but no click listener, and they are never
	 * requested.
	 */
	private IntMap minTile = new IntMap(0,0);
	private IntMap maxTile = new IntMap(999,999);
	/**
	 * Target point for the next recenter. onCityDetailResponse stores it, and event 186 in run
	 * centers on it only when it lies within minTile..maxTile.
	 */
	private IntMap pendingFocus = new IntMap(0,0);
	/**
	 * Last point passed to centerOn; updateSelection builds the "x,y" key from it to find the
	 * selected tile.
	 */
	IntMap focusPoint = new IntMap(0,0);
	/**
	 * Extra coordinates added to the next tile request whether or not they are cached;
	 * requestVisibleTiles empties the list after reading it.
	 */
	public ArrayList pendingTiles = new ArrayList();
	/**
	 * Cache of received tile records keyed "x,y". Replies overwrite entries with the same key,
	 * nothing here removes entries, and requestVisibleTiles only asks for keys that are absent.
	 */
	NameMap tileMap = new NameMap();
	/**
	 * One listener instance shared by every in-bounds tile actor that centerOn and
	 * addOpenSpaceTiles create.
	 */
	private CityLoadListener tileClickListener = new CityLoadListener(this);
	/**
	 * First point show2 centers on, and the origin of the distance shown in txtdisvalue.
	 */
	IntMap homeTile = new IntMap();
	/**
	 * Map coordinate of the view's top-left tile, set by centerOn and setScrollState. Requests
	 * repeated after a sync, after map data or on event 213 start from it.
	 */
	private IntMap viewTopLeft = new IntMap();

	/**
	 * Screen position of the last touch down; scrollBy measures the drag distance from it.
	 */
	private IntMap touchPos = new IntMap();
	/**
	 * Event codes waiting for run. postEvent and run both lock on this object. The touch handlers
	 * treat a queued 9 as a refresh in progress and ignore map input until run clears the queue.
	 */
	private BuildingList eventQueue = new BuildingList();
	/**
	 * Menu scale stored by buildBottomMenu (GameConfig.scale capped at 1), so that
	 * layoutBottomButtons spaces the buttons with the same factor.
	 */
	private float uiScale = 1.0f;
	/**
	 * Set by dispose. Afterwards run returns at once and a touch up no longer culls or
	 * re-requests, so callbacks that arrive after disposal leave the map alone.
	 */
	private boolean destroyed = false;

    /**
     * Read only when run processes event 171: true makes that event unregister this handler and
     * pop the screen, false leaves the screen open.
     */
    boolean exitPending = false;
    private float elapsedTime = 0.0f;

    /**
     * Parses an "x,y" name of decimal integers into a point, e.g. "12,7" gives x 12, y 7, and null
     * input gives null. A string without a comma throws ArrayIndexOutOfBoundsException and a
     * non-number throws NumberFormatException, so callers pass only tile actor names.
     */
    protected IntMap parsePoint(String value) {
		IntMap result = null;
		if(null != value) {
			String[] pointDigits = value.split(",");
			result = new IntMap();
			result.x = Integer.valueOf(pointDigits[0], 10).intValue();
			result.y = Integer.valueOf(pointDigits[1], 10).intValue();
		}
		return result;
	}
	
	/**
	 * Finds the tile actor under a point in mapLayer's coordinates without scanning every child.
	 * It takes the first comma-named child as a reference, turns the pixel offset into whole tiles
	 * and looks up the resulting "col,row" name. It falls back to mapLayer.hit and returns null
	 * when mapLayer is null or neither lookup finds a tile label.
	 */
	protected ImageTextLabel findTileAt(float x,float y) {
		ImageTextLabel result = null;
		
		if(null != mapLayer) {
			List actors = mapLayer.getChildren();
			ImageTextLabel controlActor = null;
            // The reference is simply the first tile in child order; overlays are skipped because
            // their names hold words between the numbers, not commas.
            for(int i = 0;i < actors.size();++i) {
				Actor curActor = (Actor)actors.get(i);
				String userData = curActor.getName();
				if(curActor instanceof ImageTextLabel && userData.contains(",")) {
					controlActor = (ImageTextLabel)curActor;
					break;
				}
			}
			// Coordinates come from the reference's name and pixels from its position, so any tile
			// can serve as the origin of the calculation.
			IntMap controlPoint = parsePoint(controlActor.getName());
			int controlCol = (int)controlPoint.x;
			int controlRow = (int)controlPoint.y;
			float controlX = controlActor.getX();
			float controlY = controlActor.getY();
			float deltaX = x - controlX;
			float deltaY = y - controlY;
			float absDeltaX = Math.abs(deltaX);
			float absDeltaY = Math.abs(deltaY);
			// Offsets are counted in tiles, rounded up. With 40x30 tiles and the reference "10,5"
			// at (0,0), the point (85,70) gives deltaCol ceil(85/40) = 3 and deltaRow ceil(70/30)
			// = 3.
			int deltaCol = (int)Math.ceil(absDeltaX / (double)tileWidth);
			int deltaRow = (int)Math.ceil(absDeltaY / (double)tileHeight);
			// On the positive side the rounded-up count includes the reference tile itself, so 1
			// is taken off: the example lands on column 12, row 7, whose cell spans x 80..120 and
			// y 60..90. On the negative side the count is subtracted whole, so (-10,-5) gives
			// column 9, row 4. A zero offset gives a zero count and leaves that axis unchanged.
			if(deltaX >= 0 && deltaY >= 0) {
				if(0 != deltaRow) {
					controlRow = controlRow + deltaRow - 1;
				}
				if(0 != deltaCol) {
					controlCol = controlCol + deltaCol - 1;
				}
			}else if(deltaX >= 0 && deltaY <= 0) {
				if(0 != deltaCol) {
					controlCol = controlCol + deltaCol - 1;
				}
				controlRow = controlRow - deltaRow;
			}else if(deltaX <= 0 && deltaY >= 0) {
				controlCol = controlCol - deltaCol;
				if(0 != deltaRow) {
					controlRow = controlRow + deltaRow - 1;
				}
			}else {
				controlCol = controlCol - deltaCol;
				controlRow = controlRow - deltaRow;
			}
			
			String targetName = "" + controlCol + "," + controlRow;
			result = (ImageTextLabel)mapLayer.findActor(targetName);
			// When no actor carries the computed name, a hit test at the exact point is used
			// instead, and only a tile label result is accepted.
			if(null == result) {
				Actor dummy = mapLayer.hit(x, y);
				if(null != dummy && dummy instanceof ImageTextLabel) {
					result = (ImageTextLabel)dummy;
				}
			}
		}
		return result;
	}
	
	/**
	 * Opens the screen, and the order of steps matters. centerOn creates mapLayer and sets the
	 * tile size, the visible counts and viewTopLeft, which requestVisibleTiles then uses. The
	 * selection pass inside centerOn runs while bottomLayer is still null, so updateTileInfo skips
	 * it that time. Input is routed here last, once every layer exists.
	 */
	public void show2() {
        GameRequests.addListener(this);

		centerOn(homeTile);

		buildTopBar();
		buildBottomMenu();
		buildBorder();
		// Asks for the first view's tiles. If all of them are already cached, this queues event 9
		// instead of sending a request.
		requestVisibleTiles(viewTopLeft.x, viewTopLeft.y, visibleCols, visibleRows);
		SoundManager.getInstance().restartMusic(2131034113, true);
		Services.input.setListener(this);
	}

	// render
	@Override
	public void update(float delta) {
        elapsedTime += delta;

		// Only mapLayer is advanced with act, so only its actions, such as the march frame
		// animations, progress; the other layers are drawn as they are.
		if(null != mapLayer) {
			mapLayer.act(delta);
			mapLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		}
		if(null != topLayer) {
			topLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		}
		if(null != bottomLayer) {
			bottomLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		}
        if(null != borderLayer) {
            borderLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
        }
	}
    //请求取得可视地区的对象
	public void requestVisibleTiles(float sx,float sy,int numCols,int numRows) {
		// requestFree stays true only when no in-bounds visible tile is missing and pendingTiles
		// is empty, that is when no request needs to go out.
		ArrayList neededTiles = new ArrayList();
		boolean requestFree = true;
		// collect the visible tiles that are not loaded yet
		int startX = (int)sx;
		// Walks a visibleCols x visibleRows block from (sx, sy), skipping out-of-bounds and cached
		// keys. From (10,5) with 3 columns, 2 rows and "11,5" cached, it asks for (10,5), (10,6),
		// (11,6), (12,5) and (12,6).
		for(int i = 0;i < visibleCols;++i) {
			int startY = (int)sy;
			for(int j=0;j<visibleRows;++j) {				
				// The row counter is advanced before continue, so the next row still gets its own
				// coordinate.
				if(startX < minTile.x || startX > maxTile.x || startY < minTile.y || startY > maxTile.y) {
					startY++;
					continue;
				}
				PointBuilder curPoint = StatRecord.newBuilder();
				curPoint.setWidth(startX);
				curPoint.setHeight(startY);
				
				String key = "" + startX + "," + startY;
				startY += 1;
				boolean hasTile = tileMap.containsKey(key);
				if(!hasTile) {	
					neededTiles.add(curPoint.build());
					requestFree = false;
				}
			}
			startX += 1;
		}
		
		IntMap curPoint = new IntMap();
		// Every pending point is sent even if cached, and any pending point forces a request.
		for(int i = 0;i < pendingTiles.size();++i) {

			curPoint = (IntMap)pendingTiles.get(i);

			PointBuilder point = StatRecord.newBuilder();

			point.setWidth((int)curPoint.x);

			point.setHeight((int)curPoint.y);			

			neededTiles.add(point.build());

			requestFree = false;
		}
		pendingTiles.clear();
		// With nothing to fetch, event 9 is queued and run is posted directly, so the sprites are
		// redrawn from tileMap without a server round trip.
		if(requestFree) {
			postEvent(9);
			Services.host.post(this);
		}else {
			
			// The selected tile is added even when it is cached or already in the list, so its
			// coordinates may appear twice.
			if(null != selectedTile) {
				// also request the selected tile
				PointBuilder point = StatRecord.newBuilder();
				point.setWidth((int)selectedTile.flags.x);
				point.setHeight((int)selectedTile.flags.y);
				neededTiles.add(point.build());
			}

			// handle routes replies with arg1 37 to onTilesReceived. The activity message with the
			// "netgetting" text is posted here, and most response handlers begin by posting code
			// 3.
			GameRequests.sendGetTiles(neededTiles);
			((MainActivity)Services.host).postMessage(
					2, 0, 0, 
					ConfigTables.getInstance().getGameText(false).get("netgetting"), null);
		}
	}
	
	/**
	 * Appends a block of numCols x numRows open-space actors, one tile size apart, with its
	 * top-left at pixel (sx, sy) and names starting at (startX, startY). scrollBy uses it to fill
	 * the strip a drag exposes. A zero count on either axis adds nothing.
	 */
	protected void addOpenSpaceTiles(float sx,float sy,int startX,int startY,int numCols,int numRows) {
		if(null != mapLayer) {
			LoadManager itemAtlas = ResourceManager.getInstance().getLoader();
			
			Texture pic1 = itemAtlas.get("w_openspace1", Texture.class);
			TextureRegion region1 = new TextureRegion(pic1, 0, 0, pic1.getWidth(), pic1.getHeight());

			Texture pic2 = itemAtlas.get("w_openspace2", Texture.class);
			TextureRegion region2 = new TextureRegion(pic2, 0, 0, pic2.getWidth(), pic2.getHeight());
			
			Texture pic3 = itemAtlas.get("w_openspace3", Texture.class);
			TextureRegion region3 = new TextureRegion(pic3, 0, 0, pic3.getWidth(), pic3.getHeight());
			
			Texture pic4 = itemAtlas.get("w_openspace4", Texture.class);
			TextureRegion region4 = new TextureRegion(pic4, 0, 0, pic4.getWidth(), pic4.getHeight());
			
			float curX = sx;
			int xIndex = startX;
			for(int i = 0;i < numCols;++i) {
				ImageTextLabel itemLabel = null;
				
				float curY = sy;
				int yIndex = startY;
				
				for(int j=0;j<numRows;++j) {

					// (int)(100*Math.random()) is 0..99, and %4 + 1 spreads that evenly over 1..4,
					// 25 values each. For example 0.37 gives 37, and 37 % 4 = 1, so texture 2 is
					// used.
					int nRand = (int)(100*Math.random())%4 + 1;
					if(4 == nRand){
						itemLabel = new ImageTextLabel(mapLayer,region4, Scaling.stretch,"" + xIndex + "," +yIndex, new IntSet(curX,curY,tileWidth,tileHeight));
					}else if(3 == nRand){
						itemLabel = new ImageTextLabel(mapLayer,region3, Scaling.stretch,"" + xIndex + "," +yIndex, new IntSet(curX,curY,tileWidth,tileHeight));
					}else if(2 == nRand){
						itemLabel = new ImageTextLabel(mapLayer,region2, Scaling.stretch,"" + xIndex + "," +yIndex, new IntSet(curX,curY,tileWidth,tileHeight));
					}else{
						itemLabel = new ImageTextLabel(mapLayer,region1, Scaling.stretch,"" + xIndex + "," +yIndex, new IntSet(curX,curY,tileWidth,tileHeight));
					}

					// Tiles outside minTile..maxTile are still added so the strip has no holes,
					// but without the listener they cannot be tapped.
					if(xIndex < minTile.x || xIndex > maxTile.x || yIndex < minTile.y || yIndex > maxTile.y) {
						yIndex++;
						curY = curY + tileHeight;
						mapLayer.addActor(itemLabel);
						continue;
					}
				
					itemLabel.setClickListener(tileClickListener);

					mapLayer.addActor(itemLabel);
					
					yIndex++;
					curY = curY + tileHeight;
				}
				xIndex++;
				curX = curX + tileWidth;
			}
		}
	}
	
	/**
	 * Looks up the text for an error code and posts it with activity code 4; a code with no record
	 * shows nothing.
	 */
	protected void showErrorMessage(int errCode) {
		IdNameRecord record = ConfigTables.getInstance().getErrorMessage(false).getRecord(errCode);
		if(null != record) {
			((MainActivity)Services.host).postMessage(4, 0, 0, record.name, null);
		}
	}
	
	public void setHomeTile(int valueX, int valueY) {
		homeTile.set(valueX, valueY);
	}
	
	/**
	 * Rebuilds the grid so that point sits near the middle of the screen. It clears mapLayer,
	 * derives the tile size and visible counts from the textures, clamps the top-left corner to
	 * the bounds and lays out a fresh grid from pixel (0,0). It then repaints cached tiles via
	 * refreshTileSprites.
	 */
	public void centerOn(IntMap point) {

		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();
		
		if(null == mapLayer) {
			mapLayer = new AutoSizeGroup("worldmap",new IntSet(0,0,screenWidth,screenHeight));
		}
		// Clearing drops all earlier tiles and overlays, including "mapselected"; updateSelection
		// creates a new marker when one is needed.
		mapLayer.clear();
		focusPoint.set(point);
		
		LoadManager itemAtlas = ResourceManager.getInstance().getLoader();

		Texture pic1 = itemAtlas.get("w_openspace1", Texture.class);
		TextureRegion region1 = new TextureRegion(pic1, 0, 0, pic1.getWidth(), pic1.getHeight());

		Texture pic2 = itemAtlas.get("w_openspace2", Texture.class);
		TextureRegion region2 = new TextureRegion(pic2, 0, 0, pic2.getWidth(), pic2.getHeight());
		
		Texture pic3 = itemAtlas.get("w_openspace3", Texture.class);
		TextureRegion region3 = new TextureRegion(pic3, 0, 0, pic3.getWidth(), pic3.getHeight());
		
		Texture pic4 = itemAtlas.get("w_openspace4", Texture.class);
		TextureRegion region4 = new TextureRegion(pic4, 0, 0, pic4.getWidth(), pic4.getHeight());
		
		tileWidth = pic4.getWidth();
		tileHeight = pic4.getHeight();
		
		// Counts are rounded up so a partial tile at the edge is covered. An 800x480 screen with
		// 100x60 tiles gives 8 columns and 8 rows, and centering on (50,50) then gives the
		// top-left (46,46).
		visibleCols = (int)Math.ceil(screenWidth / (double)tileWidth);
		visibleRows = (int)Math.ceil(screenHeight / (double)tileHeight);		
		
		int halfCols = visibleCols / 2;
		int halfRows = visibleRows / 2;

		// top left tile so that the point is centered
		int tileX = (int)point.x - halfCols;
		int tileY = (int)point.y - halfRows;
		
		// Clamping happens only when the bounds form a real area on both axes. The left and top
		// checks run before the right and bottom ones.
		if(minTile.x < maxTile.x && minTile.y < maxTile.y) {

			if(tileX < (int)minTile.x)
				tileX = (int)minTile.x;
			if(tileY < (int)minTile.y)
				tileY = (int)minTile.y;
			
			// The right and bottom checks keep the last visible tile at the maximum. With
			// maxTile.x 999, 8 columns and a computed tileX of 994 (994 + 8 > 999), tileX moves to
			// 992, so columns 992..999 are shown.
			if((tileX + visibleCols) > maxTile.x) {
				tileX = (int)maxTile.x - visibleCols + 1;
			}
			if((tileY + visibleRows) > maxTile.y) {
				tileY = (int)maxTile.y - visibleRows + 1;
			}			
		}
		
		// Stored so the first tile request and the later repeat requests cover this same block.
		viewTopLeft.set(tileX, tileY);
				
		int curX = tileX;
		int startX = 0;
		int startY = 0;
		for(int i = 0;i < visibleCols;++i) {
			int curY = tileY;
			startY = 0;
			for(int j=0;j<visibleRows;++j) {
				
				ImageTextLabel itemLabel = null;
				int nRand = (int)(100*Math.random())%4 + 1;
				if(4 == nRand){
					itemLabel = new ImageTextLabel(mapLayer,region4, Scaling.stretch,"" + curX + "," + curY, new IntSet(startX,startY,tileWidth,tileHeight));
				}else if(3 == nRand){
					itemLabel = new ImageTextLabel(mapLayer,region3, Scaling.stretch,"" + curX + "," + curY, new IntSet(startX,startY,tileWidth,tileHeight));
				}else if(2 == nRand){
					itemLabel = new ImageTextLabel(mapLayer,region2, Scaling.stretch,"" + curX + "," + curY, new IntSet(startX,startY,tileWidth,tileHeight));
				}else{
					itemLabel = new ImageTextLabel(mapLayer,region1, Scaling.stretch,"" + curX + "," + curY, new IntSet(startX,startY,tileWidth,tileHeight));
				}

				// Out-of-range cells still get a sprite so the grid has no holes, but they get no
				// click listener.
				if(curX < minTile.x || curX > maxTile.x || curY < minTile.y || curY > maxTile.y) {
					curY += 1;
					startY += tileHeight;
					mapLayer.addActor(itemLabel);
					continue;
				}
				
				itemLabel.setClickListener(tileClickListener);

				startY += tileHeight;

				mapLayer.addActor(itemLabel);
				
				curY += 1;
			}
			startX += tileWidth;
			curX += 1;
		}

		// Paints tiles already in tileMap over the random open space and restores the selection.
		// For tiles not yet cached, the later response does this through event 9.
		refreshTileSprites();
	}

	/**
	 * Rebuilds the overlays drawn on one tile. It removes the tile's flag, freewar and march
	 * actors, then, if the tile's label exists, adds a flag chosen by ownership, a freewar marker
	 * when open is set, the level text and a march animation. refreshTileSprites calls it for
	 * every cached tile in view, and removing first keeps each tile from collecting duplicates.
	 */
	protected void updateTileIcons(Guild tile) {
		// Overlay names put a word between the coordinates, e.g. "3flag4", so they never collide
		// with the tile name "3,4".
		ImageTextLabel oldLabel = (ImageTextLabel)mapLayer.findActor((int)tile.flags.x + "flag" + (int)tile.flags.y);
		if(null != oldLabel) {
			mapLayer.removeChild(oldLabel);
		}
        oldLabel = (ImageTextLabel)mapLayer.findActor((int)tile.flags.x + "freewar" + (int)tile.flags.y);
        if(null != oldLabel) {
            mapLayer.removeChild(oldLabel);
        }
        oldLabel = (ImageTextLabel)mapLayer.findActor((int)tile.flags.x + "waract" + (int)tile.flags.y);
        if(null != oldLabel) {
            mapLayer.removeChild(oldLabel);
        }

		UnitInfo unitInfo = GameContext.getInstance().getUnitInfo();
		LoadManager itemAtlas = ResourceManager.getInstance().getLoader();
		
		Texture flagPic = null;
		ImageTextLabel cityLabel = (ImageTextLabel)mapLayer.findActor((int)tile.flags.x + "," + (int)tile.flags.y);
		//根据tile对象的状态选取旗帜图标
		if(tile.id == unitInfo.id) {
			flagPic = itemAtlas.get("w_mineflag", Texture.class);
		}else if(GameContext.getInstance().getTaskList().containsId(tile.id)){
			flagPic = itemAtlas.get("w_friendflag", Texture.class);
		}else if(tile.points == unitInfo.allianceId && unitInfo.allianceId > 0) {
			flagPic = itemAtlas.get("w_unionflag", Texture.class);
		}else if(tile.id != 0 && tile.id != unitInfo.id){
			flagPic = itemAtlas.get("w_enemyflag", Texture.class);
		}
		// only when the tile's label exists
		if(null != cityLabel) {
			if(null != flagPic) {
				float flagWidth = flagPic.getWidth();
				float flagHeight = flagPic.getHeight();
				// The flag is inset 2.7% of the tile's width from its left and 3.3% of its height
				// from the edge at getY()+getHeight(), and shrunk to fit. A 100x60 tile gives
				// insets of 2.7 and 1.98, and a 120-wide flag is cut to 100 - 2.7 - 1 = 96.3.
				float offsetXFlag = cityLabel.getWidth() * 0.027f;
				float offsetYFlag = cityLabel.getHeight() * 0.033f;

				if((offsetXFlag + flagWidth) > cityLabel.getWidth()) {
					flagWidth = cityLabel.getWidth() - offsetXFlag - 1.0f;
				}

				if((offsetYFlag + flagHeight) > cityLabel.getHeight()) {
					flagHeight = cityLabel.getHeight() - offsetYFlag - 1.0f;
				}

				ImageTextLabel flagLabel = (ImageTextLabel)mapLayer.findActor((int)tile.flags.x + "flag" + (int)tile.flags.y);

				float flagX = cityLabel.getX() + offsetXFlag;
				float flagY = cityLabel.getY() + cityLabel.getHeight() - flagHeight - offsetYFlag;

				if(null != flagLabel) {
					flagLabel.setX(flagX);
					flagLabel.setY(flagY);
				}else {
					TextureRegion flagRegion = new TextureRegion(flagPic, 0, 0, flagPic.getWidth(), flagPic.getHeight());
					flagLabel = new ImageTextLabel(mapLayer,flagRegion, Scaling.stretch,"" + (int)tile.flags.x + "flag" + (int)tile.flags.y,
							new IntSet(flagX,flagY,flagWidth,flagHeight));
					flagLabel.setTouchable(false);
					mapLayer.addActor(flagLabel);
				}
                //免战牌
                if(tile.open){
                    Texture freewarPic;
                    float freewarWidth;
                    float freewarHeight;

                    freewarPic = itemAtlas.get("w_freewar", Texture.class);
                    freewarWidth = freewarPic.getWidth();
                    freewarHeight = freewarPic.getHeight();
                    ImageTextLabel freewarLabel = (ImageTextLabel)mapLayer.findActor((int)tile.flags.x + "freewar" + (int)tile.flags.y);

                    if(freewarWidth > cityLabel.getWidth()){
                        freewarWidth = cityLabel.getWidth() - 1.0f;
                    }

                    if((offsetYFlag + freewarHeight) > cityLabel.getHeight()) {
                        freewarHeight = cityLabel.getHeight() - offsetYFlag - 1.0f;
                    }

                    float freewarX = cityLabel.getX() + (cityLabel.getWidth() - freewarWidth)/2;
                    float freewarY = cityLabel.getY() + cityLabel.getHeight() - freewarHeight - offsetYFlag;

                    if(null != freewarLabel) {
                        freewarLabel.setX(freewarX);
                        freewarLabel.setY(freewarY);
                    }else {
                        TextureRegion freewarRegion = new TextureRegion(freewarPic, 0, 0, freewarPic.getWidth(), freewarPic.getHeight());
                        freewarLabel = new ImageTextLabel(mapLayer,freewarRegion, Scaling.stretch,"" + (int)tile.flags.x + "freewar" + (int)tile.flags.y,
                                new IntSet(freewarX,freewarY,freewarWidth,freewarHeight));
                        freewarLabel.setTouchable(false);
                        mapLayer.addActor(freewarLabel);
                    }
                }
			}
            // level text
            if(tile.state != 1) {

                cityLabel.setPadding(cityLabel.getWidth() * 0.90f, 10, 10, cityLabel.getHeight() * 0.90f);
                cityLabel.setColor(-1);
                if(GameConfig.scale < 1.0f){
                    cityLabel.setFontSize(14);
                }else{
                    cityLabel.setFontSize(16);
                }

                cityLabel.setText(Integer.toString(tile.level));
            }else {
                cityLabel.setText("");
            }
            //添加行军状态图
		    if(tile.memberCount == 1){
                Texture waractPic;
                int waractWidth;
                int waractHeight;
                waractPic = itemAtlas.get("f_waracts", Texture.class);
                waractWidth = waractPic.getWidth()/CityMapScreen.frameCount;
                waractHeight = waractPic.getHeight();

                float waractX = cityLabel.getX()+(cityLabel.getWidth()-waractWidth)/2f;
                float waractY = cityLabel.getY()+(cityLabel.getHeight()-waractHeight)/2f;
                ImageTextLabel waractLabel;
                waractLabel = new ImageTextLabel(mapLayer,null,Scaling.stretch,"" + (int)tile.flags.x + "waract" + (int)tile.flags.y,
                        new IntSet(waractX,waractY,waractWidth,waractHeight));
                ArrayList frames = new ArrayList();
                for(int k=0;k<CityMapScreen.frameCount;k++){
                    TextureRegion frame = new TextureRegion(waractPic,k*waractWidth,0,waractWidth,waractHeight);
                    frames.add(frame);
                }
                waractLabel.addAction(FrameAnimation.create((float)Math.random(),0.2f,true,frames));
                // The overlay ignores touches, so taps still reach the tile beneath it.
                waractLabel.setTouchable(false);
                mapLayer.addActor(waractLabel);
            }
		}
	}

	// key typed
	@Override
	public boolean isCharDown(char character) {
		return false;
	}

	// touch dragged
	@Override
	public boolean isTouched(int x, int y, int pointer) {
		// While event 9 is queued the drag is swallowed without scrolling. Otherwise the map
		// scrolls, and the return value says whether mapLayer itself took the drag.
		boolean result = true;
		if(!eventQueue.contains(9)) {
			scrollBy(x,y,pointer);
			if(null != mapLayer && mapLayer.isTouched(x, y, pointer)) {
				;
			}else {
				result = false;
			}
		}	
		return result;
	}

	// touch down
	@Override
	public boolean isTouchedIn(int x, int y, int pointer, int button) {
		// Records the touch-down point for scrollBy's 20-pixel threshold. A queued event 9 makes
		// every touch count as handled. Otherwise the bottom menu, top bar and map are asked in
		// that order, and the first taker stops the rest.
		touchPos.set(x, y);
		return (eventQueue.contains(9) ||
				(null != bottomLayer && bottomLayer.isTouchedIn(x, y, pointer,button)) ||
				(null != topLayer && topLayer.isTouchedIn(x,y,pointer,button)) ||
				(null != mapLayer && mapLayer.isTouchedIn(x, y, pointer, button)));
	}

	@Override
	public boolean handle(Message msg) {
		// what selects the phase named in the case comments, arg1 is the request id and arg2 an
		// error code. Only the combinations routed below return true; everything else returns
		// false.
		switch(msg.what) {
			// request sent
			case 61441:{
				// A send report for request 37 with a non-zero status shows the send failure; a
				// zero status is ignored.
				if((37 == msg.arg1) && (0 != msg.arg2)) {
					return showSendFailed();
				}
			} break;
			
			// response received
			case 61442:{				
				// Each response object is cast to the type its request id carries. A null obj or a
				// non-zero arg2 is handled inside each method as an error.
				if(37 == msg.arg1) {
					return onTilesReceived((SyncResponse)msg.obj, msg.arg2);
				} else if(44 == msg.arg1) {
				    return onMarchResponse((CityReply)msg.obj, msg.arg2);
                } else if(18 == msg.arg1) {
                    return onMapDataResponse((MapDataResponse)msg.obj, msg.arg2);
                } else if(52 == msg.arg1) {
                    return onSyncResponse((ErrorResponse) msg.obj, msg.arg2);
                } else if(84 == msg.arg1) {
                    return onSyncAckResponse((ErrorResponse) msg.obj, msg.arg2);
                } else if(88 == msg.arg1) {
                    return onCityDetailResponse((ActionResult2) msg.obj, msg.arg2);
                }
			} break;
			
			// request timed out
			case 61446: {
				// Only timeouts of request 37 are reported.
				if(37 == msg.arg1) {
					return showNetTimeout();
				}
			}break;
		}
		return false;
	}

	/**
     * 收到地块信息后保存到地块表
     * @param resp 响应
     * @param errorCode 返回的错误码
     * @return 是否已经处理此回调
     */
	protected boolean onTilesReceived(SyncResponse resp, int errorCode) {
		((MainActivity)Services.host).postMessage(3, 0, 0, null, null);

		// Each object becomes a Guild keyed by its own "x,y" coordinates, so a later record with
		// the same coordinates replaces an earlier one.
		if(null != resp && 0 == errorCode) {
			int length = resp.getObjectCount();
			for(int i = 0;i < length;++i){			
				Guild tile = new Guild();
				tile.loadFrom(resp.getObject(i));
				
				String key = "" + (int)tile.flags.x + "," + (int)tile.flags.y;
				tileMap.put(key, tile);
			}
		}else {
			showErrorMessage(errorCode);
		}
		
		// Event 9 is queued even on error. run therefore still repaints from whatever tileMap
		// holds and clears the queued 9 that blocks touches.
		postEvent(9);
		Services.host.post(this);
		
		return true;
	}

    protected boolean onSyncAckResponse(ErrorResponse resp, int errorCode) {
        ((MainActivity)Services.host).postMessage(3, 0, 0, null, null);

        // A good reply starts a new sync, which re-requests the visible tiles and sends the game
        // state.
        if(null != resp && 0 == errorCode) {
            sendSyncRequest();
        }else {
            showErrorMessage(errorCode);
        }

        return true;
    }

    protected boolean onMapDataResponse(MapDataResponse resp, int errorCode) {
        ((MainActivity)Services.host).postMessage(3, 0, 0, null, null);

        // The repeat request covers the block stored in viewTopLeft, visibleCols and visibleRows,
        // so it follows the last drag.
        if(null != resp && 0 == errorCode) {
            // 重新发送请求以刷新tile范围
            requestVisibleTiles(viewTopLeft.x, viewTopLeft.y, visibleCols, visibleRows);
        }else {
            showErrorMessage(errorCode);
        }

        return true;
    }

	protected boolean onMarchResponse(CityReply resp, int errorCode) {
		((MainActivity)Services.host).postMessage(3, 0, 0, null, null);
		
		// Event 171 is queued; in run it closes the screen only when exitPending is set.
		if(null != resp && 0 == errorCode) {
			postEvent(171);
			Services.host.post(this);
		}else {
			showErrorMessage(errorCode);
		}
		return true;
	}

	protected boolean onCityDetailResponse(ActionResult2 resp, int errorCode) {
		// On success, the payload's width and height become the new focus, and event 186 makes run
		// recenter there and re-request tiles. Only the failure path posts activity code 3 here.
		if(null != resp && 0 == errorCode) {
            StatRecord cityTo = resp.getPayload();

            setPendingFocus(cityTo.getWidth(),cityTo.getHeight());
            postEvent(186);
			Services.host.post(this);
		}else {
			((MainActivity)Services.host).postMessage(3, 0, 0, null, null);
			showErrorMessage(errorCode);
		}
		
		return true;
	}

	public IntMap getPendingFocus() {
		return pendingFocus;
	}

	public void setMinTile(int valueX, int valueY) {
		minTile.set(valueX, valueY);
	}

	/**
	 * Scrolls the map for a drag, first appending tiles wherever the scroll would reveal empty
	 * space. The deltas come from Services.input.unmapX and unmapY for the pointer, and each edge
	 * branch may change them so the view stops at the map bounds. Drags within 20 pixels of the
	 * touch-down point do nothing.
	 */
	protected void scrollBy(int x, int y, int pointer) {
		int rDeltaX = Services.input.unmapX(pointer);
		int rDeltaY = Services.input.unmapY(pointer);
		int distance = (int)IntMap.distance(touchPos.x, touchPos.y, x, y);
		if(null != mapLayer && distance > 20) {

			float curScrollX = mapLayer.getScrollX();
			float curScrollY = mapLayer.getScrollY();
			mapLayer.getPrefWidth();
			float contentHeight = mapLayer.getPrefHeight();
			
			float viewportWidth = mapLayer.getWidth();
			float viewportHeight = mapLayer.getHeight();

			float curStageX = mapLayer.getX();
			float curStageY = mapLayer.getY();

			// scrollX and scrollY are the scroll offsets after this drag; a positive value means
			// blank space would open on the left or top.
			int scrollX = (int)(rDeltaX + curScrollX);
			int scrollY = (int)(rDeltaY + curScrollY);

			touchMoved = true;
			
			// to the left
			if(scrollX > 0) {					
				// Columns needed to cover the new left gap are rounded up, so scrollX 130 with
				// 100-pixel tiles gives 2, and rows cover the layer's whole preferred height. The
				// tile at the current scroll origin anchors the new block, which is placed cols
				// tiles to its left.
				int cols = (int)Math.ceil(scrollX / (double)tileWidth);
				int rows = (int)Math.ceil(contentHeight / (double)tileHeight);

				float origScrollX = curScrollX;
				float origScrollY = curScrollY;				

				ImageTextLabel cornerActor = findTileAt(origScrollX, origScrollY);
				
				if(null != cornerActor) {
					IntMap cornerPoint = parsePoint(cornerActor.getName());
					int cornerCol = (int)cornerPoint.x;
					int cornerRow = (int)cornerPoint.y;					
					float actorX = cornerActor.getX();
					float actorY = cornerActor.getY();
					float startX = actorX - cols * tileWidth;
					int startCol = cornerCol - cols;
					// clamp to the map's left edge
					if(startCol < (int)minTile.x) {
						// Past the left bound the block is cut. Corner column 1, 2 columns and
						// minTile.x 0 give startCol -1, so one column is dropped and startCol
						// becomes 0. The x delta is then limited to the distance from the stage x
						// to the new block's start.
						int deltaCol = (int)minTile.x - startCol;
						cols = cols - deltaCol;
						startCol = (int)minTile.x;
						startX = cornerActor.getX() - cols * tileWidth;
						
						rDeltaX = (int)(curStageX - startX) < rDeltaX ? (int)(curStageX - startX) : rDeltaX;
					}

					addOpenSpaceTiles(startX, actorY,startCol,cornerRow,cols,rows);
				}
			}
			// to the top
			if(scrollY > 0) {
				float origScrollX = mapLayer.getScrollX();
				float origScrollY = mapLayer.getScrollY();
				float actorHeight = mapLayer.getPrefWidth();
				
				// The top gap is handled the same way, with columns covering the layer's preferred
				// width.
				int rows = (int)Math.ceil(scrollY / (double)tileHeight);
				int cols = (int)Math.ceil(actorHeight / (double)tileWidth);

				ImageTextLabel cornerActor = findTileAt(origScrollX, origScrollY);
				if(null != cornerActor) {
					IntMap cornerPoint = parsePoint(cornerActor.getName());
					int cornerCol = (int)cornerPoint.x;
					int cornerRow = (int)cornerPoint.y;
					float actorX = cornerActor.getX();
					float actorY = cornerActor.getY() - rows * tileHeight;
					int startRow = cornerRow - rows;
					// clamp to the map's top edge
					if(startRow < (int)minTile.y - 1) {
						// The top limit is one row past minTile.y. Corner row 1, 3 rows and
						// minTile.y 0 give startRow -2, which is cut to -1 with 2 rows, so row -1
						// is added without a listener.
						int deltaRow = (int)minTile.y - 1 - startRow;
						rows = rows - deltaRow;
						startRow = (int)minTile.y - 1;
						actorY = cornerActor.getY() - rows * tileHeight;
						
						rDeltaY = (int)(curStageY - actorY) < rDeltaY ? (int)(curStageY - actorY) : rDeltaY;
					}
					addOpenSpaceTiles(actorX, actorY,cornerCol,startRow,cols,rows);
				}
			}
			// to the right
			float rightWidth = mapLayer.getPrefWidth();
			// rightGap is how far the content's right end would fall short of the viewport's right
			// edge. Stage x 0, viewport 800, scrollX -150 and preferred width 900 give 800 + 150 -
			// 900 = 50, which is one column. The anchor is the tile at the content's right end on
			// the scroll row, and the block starts one column to its right.
			float rightGap = curStageX + viewportWidth - scrollX - rightWidth;
			if(rightGap > 0) {
				float origScrollX = mapLayer.getScrollX();
				float origScrollY = mapLayer.getScrollY();
				float actorHeight = mapLayer.getPrefHeight();
				
				int cols = (int)Math.ceil(rightGap / (double)tileWidth);
				int rows = (int)Math.ceil(actorHeight / (double)tileHeight);

				ImageTextLabel cornerActor = findTileAt(rightWidth + origScrollX, origScrollY);
				if(null != cornerActor) {
					IntMap cornerPoint = parsePoint(cornerActor.getName());
					int cornerCol = (int)cornerPoint.x;
					int cornerRow = (int)cornerPoint.y;
					float actorX = cornerActor.getX();
					float actorY = cornerActor.getY();
					float startX = actorX + cornerActor.getWidth();
					int startCol = cornerCol + 1;
					// clamp to the map's right edge
					if(startCol > (int)maxTile.x) {
						// Past maxTile.x nothing is added, and rDeltaX becomes the larger of
						// itself and the gap between startX and the viewport's right edge.
						cols = 0;
						startCol = (int)maxTile.x;
						rDeltaX = (int)(viewportWidth + curStageX - startX) < rDeltaX ? rDeltaX : (int)(curStageX + viewportWidth - startX);
					}

					addOpenSpaceTiles(startX, actorY,startCol,cornerRow,cols,rows);
				}		
			}
			// to the bottom
			float bottomHeight = mapLayer.getPrefHeight();
			// The bottom works like the right side. Its limit is two rows past maxTile.y, and
			// rDeltaY is raised to at least the gap between actorY and the viewport's far edge.
			float bottomGap = curStageY + viewportHeight - scrollY - bottomHeight;			
			if(bottomGap > 0) {
				float origScrollX = mapLayer.getScrollX();
				float origScrollY = mapLayer.getScrollY();
				float actorWidth = mapLayer.getPrefWidth();
				
				int rows = (int)Math.ceil(bottomGap / (double)tileHeight);
				int cols = (int)Math.ceil(actorWidth / (double)tileWidth);

				ImageTextLabel cornerActor = findTileAt(origScrollX, bottomHeight + origScrollY);
				if(null != cornerActor) {
					IntMap cornerPoint = parsePoint(cornerActor.getName());
					int cornerCol = (int)cornerPoint.x;
					int cornerRow = (int)cornerPoint.y;
					float actorX = cornerActor.getX();
					float actorY = cornerActor.getY() + cornerActor.getHeight();
					int startRow = cornerRow + 1;
					// clamp to the map's bottom edge
					if(startRow > (int)maxTile.y + 2) {
						rows = 0;
						startRow = (int)maxTile.y + 2;
						if((int)(curStageY + viewportHeight - actorY) >= rDeltaY) {
							rDeltaY = (int)(curStageY + viewportHeight - actorY);
						}
					}

					addOpenSpaceTiles(actorX, actorY,cornerCol,startRow,cols,rows);
				}
			}
			// The deltas, possibly changed above, are applied only after all four edges are
			// filled, so the new tiles exist when the content moves.
			mapLayer.scroll(rDeltaX, rDeltaY);
		}
	}

	/**
	 * Sets the five bottom buttons for state 7 and 8 tiles: each shown button gets an action id
	 * and matching icon, and each hidden one gets id 0. The branch order matches the flags in
	 * updateTileIcons (own, task list, alliance, other owner). A tile with id 0 matches no branch,
	 * so the buttons keep their previous setup. layoutBottomButtons then centers what is shown.
	 */
	protected void updateMenuButtonsOwned(Guild ti) {
		if(null != bottomLayer) {			
			LoadManager iconAtlas = ResourceManager.getInstance().getLoader();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == ti.id){
				// On the player's own tile, a match between the town's seed and the tile's
				// joinTime selects the two-button set (ids 109 and 103). Any other own tile gets
				// the five-button set.
				if(GameContext.getInstance().getTown().seed == ti.joinTime){
					ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
					if(null != itemButton) {
						itemButton.setVisible(true);
						itemButton.setId(109);
						Texture pic = iconAtlas.get("w_lookup_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
					
					itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
					if(null != itemButton) {
						itemButton.setVisible(true);
						itemButton.setId(103);
						Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
					itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
					if(null != itemButton) {
						itemButton.setVisible(false);
						itemButton.setId(0);
					}
					itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
					if(null != itemButton) {
						itemButton.setVisible(false);
						itemButton.setId(0);
					}
					itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
					if(null != itemButton) {
						itemButton.setVisible(false);
						itemButton.setId(0);
					}
				}else{
					ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
					if(null != itemButton) {
						itemButton.setVisible(true);
						itemButton.setId(102);
						Texture pic = iconAtlas.get("w_enter_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
					
					itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
					if(null != itemButton) {
						itemButton.setVisible(true);
						itemButton.setId(109);
						Texture pic = iconAtlas.get("w_lookup_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
					itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
					if(null != itemButton) {
						itemButton.setVisible(true);
						itemButton.setId(114);
						Texture pic = iconAtlas.get("w_transport_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
					itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
					if(null != itemButton) {
						itemButton.setVisible(true);
						itemButton.setId(111);
						Texture pic = iconAtlas.get("w_dispatch_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
					itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
					if(null != itemButton) {
						itemButton.setVisible(true);
						itemButton.setId(103);
						Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
				}
			}else if(GameContext.getInstance().getTaskList().containsId(ti.id)) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(104);
					Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(112);
					Texture pic = iconAtlas.get("w_envoy_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(106);
					Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(103);
					Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != itemButton) {
					itemButton.setVisible(false);
					itemButton.setId(0);
				}
			}else if(ti.points == info.allianceId && info.allianceId > 0){
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(104);
                    Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(106);
                    Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(103);
                    Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
                if(null != itemButton) {
                    itemButton.setVisible(false);
                    itemButton.setId(0);
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
                if(null != itemButton) {
                    itemButton.setVisible(false);
                    itemButton.setId(0);
                }
            }else if(ti.id != 0 && ti.id != info.id) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(104);
					Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(105);
					Texture pic = iconAtlas.get("w_attack_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(106);
					Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(103);
					Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != itemButton) {
					itemButton.setVisible(false);
					itemButton.setId(0);
				}
			}
			layoutBottomButtons();
		}
	}

	// key down
	@Override
	public boolean isKeyDown(int keyCode) {
		boolean result = true;
		// Back unregisters this screen from GameRequests before popping it, so no further
		// responses reach it; any other key is left unhandled.
		if(KeyEvent.KEYCODE_BACK == keyCode) {
            GameRequests.removeListener(this);
            ((ScreenManager)Services.host.getScene()).popScreen();
		}else {
			result = false;
		}
		return result;
	}

	// touch up
	@Override
	public boolean isInsideRegion(int x, int y, int pointer, int button) {
		boolean result = true;
		// On touch up, the layers get the first chance to take the touch, as on touch down. If
		// none takes it and a drag happened, the layer is culled and setScrollState re-requests
		// the newly visible block. A queued event 9 makes the touch count as handled and skips all
		// of this.
		if(!eventQueue.contains(9) &&
				!(null != bottomLayer && bottomLayer.isInsideRegion(x,y,pointer,button)) &&
				!(null != topLayer && topLayer.isInsideRegion(x,y,pointer,button)) &&
				!(null != mapLayer && mapLayer.isInsideRegion(x,y,pointer,button))) {
			if(touchMoved && !destroyed) {
				// build the tile icons for the visible region
				mapLayer.cull();
				setScrollState();
				touchMoved = false;
			}
			result = false;
		}
		return result;
	}

	protected boolean onSyncResponse(ErrorResponse resp, int errorCode) {
		((MainActivity)Services.host).postMessage(3, 0, 0, null, null);

		// Same handling as onSyncAckResponse: success starts a sync, failure shows the error text.
		if(null != resp && 0 == errorCode) {
			// re-request the visible tiles and sync the game state
			sendSyncRequest();
		}else {
			showErrorMessage(errorCode);
		}
		return true;
	}
	
	public IntMap getMinTile() {
		return minTile;
	}

	public void setMaxTile(int valueX, int valueY) {
		maxTile.set(valueX, valueY);
	}

	/**
	 * Button setup for state 6 tiles. The own tile gets recall (107) when any treasury item has a
	 * count of at least 1, and dispatch (111) otherwise. Enemies get attack id 110, and a tile
	 * with id 0 falls to the last branch (detect, attack, collect) instead of keeping the old
	 * buttons.
	 */
	protected void updateMenuButtonsBasic(Guild ti) {
		if(null != bottomLayer) {
			LoadManager iconAtlas = ResourceManager.getInstance().getLoader();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == ti.id) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(109);
					Texture pic = iconAtlas.get("w_lookup_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != itemButton) {
					// The scan stops at the first item with a count of 1 or more; an empty
					// treasury leaves hasTool false.
					boolean hasTool = false;
					for(int i=0;i<ti.treasury.size();++i) {
						if(ti.treasury.itemAt(i).count >= 1) {
							hasTool = true;
							break;
						}
					}						
					if(hasTool) {
						itemButton.setVisible(true);
						itemButton.setId(107);
						Texture pic = iconAtlas.get("w_recall_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}else {
						itemButton.setVisible(true);
						itemButton.setId(111);
						Texture pic = iconAtlas.get("w_dispatch_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(113);
					Texture pic = iconAtlas.get("w_giveup_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(103);
					Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != itemButton) {
					itemButton.setVisible(false);
					itemButton.setId(0);
				}
			}else if(GameContext.getInstance().getTaskList().containsId(ti.id)) {
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(104);
                    Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(106);
                    Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(103);
                    Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
                if(null != itemButton) {
                    itemButton.setVisible(false);
                    itemButton.setId(0);
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
                if(null != itemButton) {
                    itemButton.setVisible(false);
                    itemButton.setId(0);
                }
            }else if(ti.points == info.allianceId && info.allianceId > 0){
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(104);
                    Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(106);
                    Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(103);
                    Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
                if(null != itemButton) {
                    itemButton.setVisible(false);
                    itemButton.setId(0);
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
                if(null != itemButton) {
                    itemButton.setVisible(false);
                    itemButton.setId(0);
                }
            }else if(ti.id != 0 && ti.id != info.id) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(104);
					Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(110);
					Texture pic = iconAtlas.get("w_attack_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(106);
					Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(103);
					Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != itemButton) {
					itemButton.setVisible(false);
					itemButton.setId(0);
				}
			}else {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(104);
					Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(110);
					Texture pic = iconAtlas.get("w_attack_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(103);
					Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != itemButton) {
					itemButton.setVisible(false);
					itemButton.setId(0);
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != itemButton) {
					itemButton.setVisible(false);
					itemButton.setId(0);
				}
			}
			layoutBottomButtons();
		}
	}

	// key up
	@Override
	public boolean isKeyUp(int keyCode) {
		return false;
	}

	public IntMap getMaxTile() {
		return maxTile;
	}
	/**
     * 将消息放到消息队列
     * @param eventCode 消息的类型标识码
     */
	public void postEvent(int eventCode) {
		// run holds the same lock while draining. Java locks are reentrant, so handlers called
		// from run can still post; those events are appended and handled in the same pass.
		synchronized(eventQueue) {
			eventQueue.add(eventCode);
		}
	}

	public void setPendingFocus(int valueX, int valueY) {
		pendingFocus.set(valueX, valueY);
	}

	/**
	 * Button setup for the states 4, 2, 5, 3 and 9 that updateTileInfo routes here. Every branch
	 * includes explore (108). The own tile gets all five buttons, with recall or dispatch chosen
	 * as in updateMenuButtonsBasic, and enemies and tiles with id 0 get attack id 110.
	 */
	protected void updateMenuButtonsExtended(Guild tile) {
		if(null != bottomLayer) {			
			LoadManager iconAtlas = ResourceManager.getInstance().getLoader();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == tile.id) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(109);
					Texture pic = iconAtlas.get("w_lookup_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != itemButton) {
					boolean hasTool = false;
					for(int i=0;i<tile.treasury.size();++i) {
						if(tile.treasury.itemAt(i).count >= 1) {
							hasTool = true;
							break;
						}
					}						
					if(hasTool) {
						itemButton.setVisible(true);
						itemButton.setId(107);
						Texture pic = iconAtlas.get("w_recall_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}else {
						itemButton.setVisible(true);
						itemButton.setId(111);
						Texture pic = iconAtlas.get("w_dispatch_nf", Texture.class);
						itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
					}
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(108);
					Texture pic = iconAtlas.get("w_explore_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(113);
					Texture pic = iconAtlas.get("w_giveup_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(103);
					Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
			}else if(GameContext.getInstance().getTaskList().containsId(tile.id)) {
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(104);
                    Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(108);
                    Texture pic = iconAtlas.get("w_explore_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(106);
                    Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(103);
                    Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
                if(null != itemButton) {
                    itemButton.setVisible(false);
                    itemButton.setId(0);
                }
            }else if(tile.points == info.allianceId && info.allianceId > 0){
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(104);
                    Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(108);
                    Texture pic = iconAtlas.get("w_explore_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }

                itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(106);
                    Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
                if(null != itemButton) {
                    itemButton.setVisible(true);
                    itemButton.setId(103);
                    Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
                    itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
                }
                itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
                if(null != itemButton) {
                    itemButton.setVisible(false);
                    itemButton.setId(0);
                }
            }else if(tile.id != 0 && tile.id != info.id) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(104);
					Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(108);
					Texture pic = iconAtlas.get("w_explore_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(110);
					Texture pic = iconAtlas.get("w_attack_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(106);
					Texture pic = iconAtlas.get("w_mail_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(103);
					Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
			}else {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(104);
					Texture pic = iconAtlas.get("w_detect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(108);
					Texture pic = iconAtlas.get("w_explore_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(110);
					Texture pic = iconAtlas.get("w_attack_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != itemButton) {
					itemButton.setVisible(true);
					itemButton.setId(103);
					Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
					itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
				}
				itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != itemButton) {
					itemButton.setVisible(false);
					itemButton.setId(0);
				}
			}
			layoutBottomButtons();
		}
	}

	/**
	 * Builds the top bar: a background 20*scale from the left, with the search, favorite and
	 * myland buttons centered on it 10*scale apart, and a close button against the right edge. The
	 * three buttons share one SupplyHandler, and the close button gets its own CityExitListener.
	 */
	protected void buildTopBar() {
		float width = Services.screen.getWidth();
		float height = Services.screen.getHeight();
		
		// Capped at 1, so the bar is never drawn larger than its textures.
		float ui_scale = GameConfig.scale;
		if(ui_scale > 1.0f) {
			ui_scale = 1.0f;
		}	
		
		IntSet bound = new IntSet(0,0,width,height);		
		this.topLayer = new AutoSizeGroup("toptheme",bound);
		
		SupplyHandler menuListener = new SupplyHandler(this);
		
		// get button size
		float itemWidth,itemHeight;

		Texture pic = ResourceManager.getInstance().getLoader().get("w_searchnonf", Texture.class);
		itemWidth = pic.getWidth() * ui_scale;
		itemHeight = pic.getHeight() * ui_scale;
		
		LoadManager itemAtlas = ResourceManager.getInstance().getLoader();
		
		ImageTextLabel itemLabel = null;
		
		// add the background first
		pic = itemAtlas.get("w_lefttop_bg", Texture.class);
		int texWidth = pic.getWidth();
		int texHeight = pic.getHeight();
		TextureRegion region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		float backHeight = pic.getHeight() * ui_scale;
		float backWidth = pic.getWidth() * ui_scale;
		float backX = 20.0f * ui_scale;
		// Centers the background vertically on a row as tall as the search button.
		float backY = (itemHeight - backHeight) / 2.0f;
		
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"corrdbg",new IntSet(backX,backY,backWidth,backHeight));
		topLayer.addActor(itemLabel);
		
		float leadingPad = backWidth;
		// Centers three button widths plus two gaps inside the background. With the background 300
		// wide at x 20, 80-wide buttons and scale 1, this gives 20 + (300 - 240 - 20) / 2 = 40, so
		// the buttons sit at 40, 130 and 220.
		leadingPad = backX + (leadingPad - 3.0f * itemWidth - 10.0f * ui_scale * 2.0f) / 2.0f;
		
		// add the main buttons
		pic = itemAtlas.get("w_searchnonf", Texture.class);
		texWidth = pic.getWidth();
		texHeight = pic.getHeight();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.getWidth() * ui_scale;
		itemHeight = pic.getHeight() * ui_scale;
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"search",new IntSet(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.setClickListener(menuListener);

		topLayer.addActor(itemLabel);

		leadingPad = itemLabel.getWidth() + leadingPad + 10.0f * ui_scale;
		
		// favorite
		pic = itemAtlas.get("w_favorite_nf", Texture.class);
		texWidth = pic.getWidth();
		texHeight = pic.getHeight();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.getWidth() * ui_scale;
		itemHeight = pic.getHeight() * ui_scale;
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"favorite",new IntSet(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.setClickListener(menuListener);

		topLayer.addActor(itemLabel);

		leadingPad = itemLabel.getWidth() + leadingPad + 10.0f * ui_scale;
		
		// myland
		pic = itemAtlas.get("w_myland_nf", Texture.class);
		texWidth = pic.getWidth();
		texHeight = pic.getHeight();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.getWidth() * ui_scale;
		itemHeight = pic.getHeight() * ui_scale;
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"myland",new IntSet(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.setClickListener(menuListener);

		topLayer.addActor(itemLabel);
		
		// close button
		pic = itemAtlas.get("combtn_closenonf", Texture.class);
		texWidth = pic.getWidth();
		texHeight = pic.getHeight();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.getWidth() * ui_scale;
		itemHeight = pic.getHeight() * ui_scale;
		// Right-aligned with a 10*scale margin; a width of 800, a 60-wide button and scale 1 give
		// x = 730.
		backX = width - pic.getWidth() * ui_scale - 10.0f * ui_scale;
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"btnclose",
				new IntSet(backX,0,itemWidth,itemHeight));		
		
		itemLabel.setClickListener(new CityExitListener(this));

		topLayer.addActor(itemLabel);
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
	public void resize(int width, int height) {
	}

	// dispose
	@Override
	public void dispose() {
		// Set before anything else, so runs already posted to the host return at once. The queue
		// is then emptied, activity code 3 is posted, the world images are released and the other
		// music track is restarted.
		destroyed = true;
		eventQueue.clear();
		((MainActivity)Services.host).postMessage(
				3, 0, 0, null, null);
		ResourceManager.getInstance().releaseWorldImages();
		SoundManager.getInstance().restartMusic(2131034112, true);
	}

	/**
	 * Fills the bottom menu for a tile: coordinates, a name chosen by state together with the
	 * matching button set, owner slogan, alliance title, level and travel distance. It does
	 * nothing when bottomLayer or tile is null. States 7 and 8 use the tile's icon string as the
	 * name, and a state outside 1..9 leaves the name and buttons as they were.
	 */
	protected void updateTileInfo(Guild tile) {
		if(null != bottomLayer && null != tile) {
			StringTable coordText = ConfigTables.getInstance().getGameText(false);
			
			WrappedLabel label = (WrappedLabel)bottomLayer.findActor("txtcrdvalue");
			label.setText("(" + (int)tile.flags.x + "," + (int)tile.flags.y + ")");
			label = (WrappedLabel)bottomLayer.findActor("txtnamedesc");
			
			if(tile.state == 4) {
				label.setText(coordText.get("cropland"));
				updateMenuButtonsExtended(tile);
			} else if(tile.state == 2) {
				label.setText(coordText.get("forest"));
				updateMenuButtonsExtended(tile);
			} else if(tile.state == 5) {
				label.setText(coordText.get("ironmine"));
				updateMenuButtonsExtended(tile);
			} else if(tile.state == 3) {
				label.setText(coordText.get("stonemine"));
				updateMenuButtonsExtended(tile);
			} else if(tile.state == 9) {
				label.setText(coordText.get("lakes"));
				updateMenuButtonsExtended(tile);
			} else if(tile.state == 6) {
				label.setText(coordText.get("mountainfort"));
				updateMenuButtonsBasic(tile);
			} else if(tile.state == 7) {
				label.setText(tile.icon);
				updateMenuButtonsOwned(tile);
			} else if(tile.state == 8) {
				label.setText(tile.icon);
				updateMenuButtonsOwned(tile);
			} else if(tile.state == 1) {				
				label.setText(coordText.get("space"));

				buildSpaceMenu();			
			}			

			// set the force/union text if necessary
			label = (WrappedLabel)bottomLayer.findActor("txtforcedesc");
			// The slogan is shown only for a non-zero id and the title only for non-zero points;
			// otherwise the "nothing" text is shown.
			if(tile.id != 0) {
				label.setText(tile.slogan);
			}else {
				label.setText(coordText.get("nothing"));
			}
			
			label = (WrappedLabel)bottomLayer.findActor("txtuniondesc");
			if(tile.points != 0) {
				label.setText(tile.title);
			}else {
				label.setText(coordText.get("nothing"));
			}
			
			label = (WrappedLabel)bottomLayer.findActor("txtlevelvalue");
			label.setText(Integer.toString(tile.level));
			
			label = (WrappedLabel)bottomLayer.findActor("txtdisvalue");
			// The straight-line distance from homeTile times 30 is passed to formatTime; a tile 3
			// columns and 4 rows away gives 5 * 30 = 150.
			label.setText(FileHelper.formatTime((long)(IntMap.distance(homeTile.x, homeTile.y, tile.flags.x, tile.flags.y) * 30.0f)));
		}
	}

	/**
	 * Builds the bottom menu: a background centered at the bottom of the screen, five hidden
	 * buttons spread across it, and six title/value text pairs in three columns. updateTileInfo
	 * fills the "...desc" and "...value" labels, and the buttons become visible only through the
	 * menu update methods.
	 */
	protected void buildBottomMenu() {
		StringTable coordText = ConfigTables.getInstance().getGameText(false);
		int width = Services.screen.getWidth();
		int height = Services.screen.getHeight();

		float ui_scale = GameConfig.scale;
		if(ui_scale > 1.0f) {
			ui_scale = 1.0f;
		}
		uiScale = ui_scale;
		
		IntSet menuRegion = new IntSet(0,0,width,height);

		this.bottomLayer = new AutoSizeGroup("bottommenu",menuRegion);
		
		CityActionListener actionListener = new CityActionListener(this);
		
		ImageTextLabel itemLabel = null;
		TextureRegion region;
		Texture pic;
		float itemWidth;
		float itemHeight;
		float itemY;
		float itemX;
		float areaWidth;
		float areaHeight;
		
		LoadManager itemAtlas = ResourceManager.getInstance().getLoader();

		// add background
		pic = itemAtlas.get("w_btmenubg", Texture.class);
		int texWidth = pic.getWidth();
		int texHeight = pic.getHeight();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		areaWidth = pic.getWidth() * ui_scale;
		areaHeight = pic.getHeight() * ui_scale;
		// Horizontally centered with its bottom on the screen's bottom; bottomLayer takes the same
		// bounds.
		itemX = (width - areaWidth) / 2.0f;
		itemY = height - areaHeight;
		float menuX = itemX;
		float menuY = itemY;
		bottomLayer.setBounds(itemX, itemY, areaWidth, areaHeight);
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"btmenubg",new IntSet(itemX,itemY,areaWidth,areaHeight));
		bottomLayer.addActor(itemLabel);
		
		// build buttons
		pic = itemAtlas.get("w_default_nf", Texture.class);
		texWidth = pic.getWidth();
		texHeight = pic.getHeight();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);	

		itemWidth = pic.getWidth() * ui_scale;
		itemHeight = pic.getHeight() * ui_scale;
		
		// Gap that spreads five buttons across the background with 5*scale margins at each end. A
		// 600-wide background, 100-wide buttons and scale 1 give (600 - 10 - 500) / 4 = 22.5.
		float offsetX = (areaWidth - 2 * 5.0f * ui_scale - (itemWidth * 5)) / 4;
		
		itemX = itemX + 5.0f * ui_scale;
		itemY = height - itemHeight - 5.0f * ui_scale;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button1",new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.setClickListener(actionListener);
		itemLabel.setVisible(false);

		bottomLayer.addActor(itemLabel);
		
		itemX = itemX + itemWidth + offsetX;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button2",new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.setClickListener(actionListener);
		itemLabel.setVisible(false);
		bottomLayer.addActor(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button3",new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.setClickListener(actionListener);
		itemLabel.setVisible(false);
		bottomLayer.addActor(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button4", new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.setClickListener(actionListener);
		itemLabel.setVisible(false);
		bottomLayer.addActor(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button5", new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.setClickListener(actionListener);
		itemLabel.setVisible(false);
		bottomLayer.addActor(itemLabel);

		// add information text
		int fontSize = 16;
		
		// The font shrinks with a scale below 1 but never grows, so scale 0.75 gives 12; each text
		// row is then 4 pixels taller than the font.
		if(ui_scale < 1.0f) {
			fontSize = (int)(fontSize * ui_scale);
		}
		int itemHeight2 = fontSize + 4;
		// Splits the height left above the buttons into three equal gaps around the two text rows.
		float offset = (areaHeight - itemHeight - 5.0f * ui_scale - (itemHeight2 * 2)) / 3;
		
		float curX;
		float curY;
		WrappedLabel textLabel = null;
		String text;
		
		int minWidth = 50;
		int minWidth2 = 140;

		// The int compound assignment truncates: 50 * 0.75 gives 37 and 140 * 0.75 gives 105.
		if(ui_scale < 1.0f) {
			minWidth *= ui_scale;
			minWidth2 *= ui_scale;
		}

		// force
		curX = menuX + 0.11f * areaWidth;
		// Columns start at 11%, 42% and 67% of the background width, and each value label starts
		// where its title label ends.
		curY = menuY + offset;		
		text = coordText.get("power") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtforce", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));
		bottomLayer.addActor(textLabel);
		
		curX = curX + textLabel.getWidth();		
		textLabel = new WrappedLabel(bottomLayer,"txtforcedesc", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.addActor(textLabel);
		
		curX = menuX + 0.11f * areaWidth;
		curY = menuY + offset + itemHeight2 + offset;
		text = coordText.get("alliance") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtunion", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));		
		bottomLayer.addActor(textLabel);
		
		curX = curX + textLabel.getWidth();		
		textLabel = new WrappedLabel(bottomLayer,"txtuniondesc", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.addActor(textLabel);
		
		// level
		curX = menuX + 0.42f * areaWidth;
		curY = menuY + offset;		
		text = coordText.get("level") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtlevel", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));
		bottomLayer.addActor(textLabel);
		
		curX = curX + textLabel.getWidth();		
		textLabel = new WrappedLabel(bottomLayer,"txtlevelvalue", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.addActor(textLabel);

		// coord
		curX = menuX + 0.42f * areaWidth;
		curY = menuY + offset + itemHeight2 + offset;
		text = coordText.get("coord") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtcrd", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));
		bottomLayer.addActor(textLabel);
		
		curX = curX + textLabel.getWidth();		
		textLabel = new WrappedLabel(bottomLayer,"txtcrdvalue", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.addActor(textLabel);

		// name
		curX = menuX + 0.67f * areaWidth;
		curY = menuY + offset;		
		text = coordText.get("name") + " ";
		textLabel = new WrappedLabel(bottomLayer,"txtname", text,1, fontSize,-1, new IntSet(curX,curY, minWidth,itemHeight2));
		bottomLayer.addActor(textLabel);
		
		curX = curX + textLabel.getWidth();		
		textLabel = new WrappedLabel(bottomLayer,"txtnamedesc", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.addActor(textLabel);
		
		// distance
		curX = menuX + 0.67f * areaWidth;
		curY = offset + (menuY + offset + itemHeight2);
		text = coordText.get("distance") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtdis", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));		
		bottomLayer.addActor(textLabel);
		
		curX = curX + textLabel.getWidth();		
		textLabel = new WrappedLabel(bottomLayer,"txtdisvalue", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.addActor(textLabel);
	}

    // full screen border image
    protected void buildBorder() {
        int width = Services.screen.getWidth();
        int height = Services.screen.getHeight();

        // A full-screen overlay that update draws last.
        this.borderLayer = new AutoSizeGroup("border",new IntSet(0,0,width,height));
        Texture borderTex = ResourceManager.getInstance().getLoader().get("w_border", Texture.class);
        TextureRegion borderRegion = new TextureRegion(borderTex, 0, 0, borderTex.getWidth(), borderTex.getHeight());

        ImageTextLabel borden = new ImageTextLabel(borderLayer,borderRegion,new IntSet(0,0,width,height));
        borderLayer.addActor(borden);
    }

	/**
	 * Marks the tile at focusPoint: it looks the tile up in tileMap, moves the existing
	 * "mapselected" marker over its label or creates one, and shows its details in the bottom
	 * menu. If the tile is not cached, selectedTile becomes null and nothing on screen changes. A
	 * cached tile without a label also leaves the screen as it was.
	 */
	protected void updateSelection() {
		selectedTile = (Guild)tileMap.get((int)focusPoint.x + "," + (int)focusPoint.y);
		if(null != selectedTile) {
			IntMap pos = selectedTile.flags;
			ImageTextLabel parentActor = (ImageTextLabel)mapLayer.findActor((int)pos.x + "," + (int)pos.y);
			if(null != parentActor) {
				ImageTextLabel junctionActor = (ImageTextLabel)mapLayer.findActor("mapselected");
				if(null != junctionActor) {
					// Removing and re-adding puts the marker at the end of mapLayer's children,
					// after any overlays created since it was last added.
					mapLayer.removeChild(junctionActor);
					junctionActor.setX(parentActor.getX());
					junctionActor.setY(parentActor.getY());
				}else {
				
					LoadManager itemAtlas = ResourceManager.getInstance().getLoader();
			
					Texture pic = itemAtlas.get("w_mapselected", Texture.class);
					TextureRegion region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
				
					junctionActor = new ImageTextLabel(mapLayer,region,Scaling.stretch,"mapselected",new IntSet(parentActor.getX(),parentActor.getY(),tileWidth,tileHeight));

					junctionActor.setTouchable(false);
				}
				mapLayer.addActor(junctionActor);
				updateTileInfo(selectedTile);
			}
		}
	}

    //刷新屏幕图片
	protected void refreshTileSprites() {
		// Repaints every cached tile in view. The tile at the layer's origin is the anchor, and
		// one extra column and row are covered beyond the visible area. Each tile that is both an
		// actor and cached gets its state icon and overlays, and the pass ends with
		// updateSelection.
		ImageTextLabel targetActor = findTileAt(mapLayer.getX(), mapLayer.getY());
		if(null != targetActor) {
			float scrollWidth = mapLayer.getWidth() ;
			float scrollHeight = mapLayer.getHeight();
			float actorX = targetActor.getX();
			float actorY = targetActor.getY();
			float actorWidth = targetActor.getWidth();

			float rectHeight = scrollHeight - actorY - targetActor.getHeight();
			int rows = (int)Math.ceil(rectHeight / (double)tileHeight);
			float rectWidth = scrollWidth - actorX - actorWidth;
			// An 800x480 layer with a 100x60 anchor at (-30,-20) gives cols = ceil((800 + 30 -
			// 100) / 100) + 1 = 9 and rows = ceil((480 + 20 - 60) / 60) + 1 = 9.
			int cols = (int)Math.ceil(rectWidth / (double)tileWidth) + 1;

			rows = rows + 1;
			IntMap startPoint = parsePoint(targetActor.getName());
			int startX = (int)startPoint.x;
			int startY = (int)startPoint.y;
			String targetName;
			ImageTextLabel tempLabel;
			TextureRegion region;

			LoadManager itemAtlas = ResourceManager.getInstance().getLoader();
			int nRand;
			for(int i = 0;i < cols;++i) {				
				int curY = (int)startPoint.y;				
				for(int j=0;j<rows;++j){
					targetName = "" + startX + "," + curY;					
					tempLabel = (ImageTextLabel)mapLayer.findActor(targetName);
					Guild guild = (Guild)tileMap.get(targetName); 
					if(null != guild && null != tempLabel) {
						if(guild.state == 4) {
							Texture pic = itemAtlas.get("w_farmland", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
							tempLabel.setIcon(region);
						} else if(guild.state == 2) {
							Texture pic = itemAtlas.get("w_forest", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
							tempLabel.setIcon(region);
						} else if(guild.state == 5) {
							Texture pic = itemAtlas.get("w_ironmine", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
							tempLabel.setIcon(region);
						} else if(guild.state == 3) {
							Texture pic = itemAtlas.get("w_mineral", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
							tempLabel.setIcon(region);
						} else if(guild.state == 9) {
							Texture pic = itemAtlas.get("w_lakes", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
							tempLabel.setIcon(region);
						} else if(guild.state == 6) {
							Texture pic = itemAtlas.get("w_mountainfort", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
							tempLabel.setIcon(region);
						} else if(guild.state == 7) {
							// Main city textures are chosen by UnitInfo.tierOfLevel of the tile's
							// level, giving "w_maincity" followed by that tier.
							Texture pic = itemAtlas.get("w_maincity" + UnitInfo.tierOfLevel(guild.level), Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
							tempLabel.setIcon(region);
						} else if(guild.state == 8) {
							Texture pic = itemAtlas.get("w_subcity", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
							tempLabel.setIcon(region);
						} else if((guild.state == 1) && (null != (region = tempLabel.getIcon()))) {
                            // the city on this tile is gone, show open space again
							Texture currentTexture = region.getTexture();
							
							// A state 1 tile keeps its random open-space image. Only a label still
							// showing a main or sub city texture is switched back to a random
							// open-space one.
							if(null != currentTexture && 
								(currentTexture.equals(itemAtlas.get("w_maincity1", Texture.class)) ||
								currentTexture.equals(itemAtlas.get("w_maincity2", Texture.class)) ||
								currentTexture.equals(itemAtlas.get("w_maincity3", Texture.class)) ||
								currentTexture.equals(itemAtlas.get("w_maincity4", Texture.class)) ||
								currentTexture.equals(itemAtlas.get("w_maincity5", Texture.class)) ||
								currentTexture.equals(itemAtlas.get("w_maincity6", Texture.class)) ||
								currentTexture.equals(itemAtlas.get("w_maincity7", Texture.class)) ||
								currentTexture.equals(itemAtlas.get("w_maincity8", Texture.class)) ||
									currentTexture.equals(itemAtlas.get("w_subcity", Texture.class)))) {	
								
								nRand = (int)(100*Math.random())%4 + 1;
								if(4 == nRand){
									Texture pic = itemAtlas.get("w_openspace1", Texture.class);
									region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
								}else if(3 == nRand){
									Texture pic = itemAtlas.get("w_openspace2", Texture.class);
									region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
								}else if(2 == nRand){
									Texture pic = itemAtlas.get("w_openspace3", Texture.class);
									region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
								}else{
									Texture pic = itemAtlas.get("w_openspace4", Texture.class);
									region = new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight());
								}
								tempLabel.setIcon(region);
							}
						}
						// Overlays are rebuilt for every cached tile, state 1 included, so a tile
						// whose id has become 0 loses its flag.
						updateTileIcons(guild);
					}
					curY += 1;
				}
				startX += 1;
			}
			updateSelection();
		}
	}

	/**
	 * Button set for state 1 tiles: create (100), move (101) and collect (103), with the last two
	 * buttons hidden.
	 */
	protected void buildSpaceMenu() {
		if(null != bottomLayer) {
			LoadManager iconAtlas = ResourceManager.getInstance().getLoader();
			
			ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.findActor("button1");
			if(null != itemButton) {
				itemButton.setVisible(true);
				itemButton.setId(100);
				Texture pic = iconAtlas.get("w_create_nf", Texture.class);
				itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
			}				
			itemButton = (ImageTextLabel)bottomLayer.findActor("button2");
			if(null != itemButton) {
				itemButton.setVisible(true);
				itemButton.setId(101);
				
				Texture pic = iconAtlas.get("w_move_nf", Texture.class);
				itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
			}
			itemButton = (ImageTextLabel)bottomLayer.findActor("button3");
			if(null != itemButton) {
				itemButton.setVisible(true);
				itemButton.setId(103);
				
				Texture pic = iconAtlas.get("w_collect_nf", Texture.class);
				itemButton.setIcon(new TextureRegion(pic, 0, 0, pic.getWidth(), pic.getHeight()));
			}
			itemButton = (ImageTextLabel)bottomLayer.findActor("button4");
			if(null != itemButton) {
				itemButton.setVisible(false);
				itemButton.setId(0);
			}
			itemButton = (ImageTextLabel)bottomLayer.findActor("button5");
			if(null != itemButton) {
				itemButton.setVisible(false);
				itemButton.setId(0);
			}
			layoutBottomButtons();
		}
	}

	/**
	 * Centers the shown buttons under the background, using the same gap as buildBottomMenu. Every
	 * menu update shows button1, so spacing is added only from the second button on. All five
	 * buttons must exist in bottomLayer.
	 */
	protected void layoutBottomButtons() {
		int i;
		ImageTextLabel itemLabel = null;
		String[] tagList = {"button1","button2","button3","button4","button5"};
		int itemCount = 0;

		// count how many buttons are shown
		for(i = 0;i < tagList.length;++i) {
			itemLabel = (ImageTextLabel)bottomLayer.findActor(tagList[i]);
			if(itemLabel.isVisible()) {
				itemCount += 1;
			}
		}
		
		int width = Services.screen.getWidth();
		float ui_scale = uiScale;
		
		LoadManager itemAtlas = ResourceManager.getInstance().getLoader();
		// determine the gap
		Texture menuBkPic = itemAtlas.get("w_btmenubg",  Texture.class);
		float bkWidth = menuBkPic.getWidth();
		bkWidth = bkWidth * ui_scale;
		
		Texture defaultPic = itemAtlas.get("w_default_nf",  Texture.class);
		// With screen width 800, a 600-wide background, 100-wide buttons and scale 1, the gap is
		// 22.5. With three buttons shown, totalWidth = 300 and startX = (300 - 45) / 2 + 100 =
		// 227.5, so the buttons sit at 227.5, 350 and 472.5 and end at 572.5, centered on 400.
		float itemWidth = defaultPic.getWidth();
		itemWidth = itemWidth * ui_scale;

		//计算buttom按钮之间的间隔
		float gap = ((bkWidth - (ui_scale * 5.0f) * 2 - (itemWidth * 5)) / 4.0f);
		// background width left after the shown buttons
		float totalWidth = bkWidth - itemCount * itemWidth;
		
		// determine starting position
		float startX = (totalWidth - (itemCount - 1) * gap) / 2.0f + (width - bkWidth) / 2.0f;
		
		for(i = 0;i < tagList.length;++i) {
			itemLabel = (ImageTextLabel)bottomLayer.findActor(tagList[i]);
			if(itemLabel.isVisible()) {
				if(0 != i) {
					startX = startX + gap + itemWidth;
				}
				// move the actor
				itemLabel.setX(startX);
			}
		}
	}

	/**
	 * Posts activity code 3, then the "sendfail" text with code 11.
	 */
	protected boolean showSendFailed() {
		MainActivity activity = (MainActivity)Services.host;
		activity.postMessage(3, 0, 0, null, null);
		activity.postMessage(11, 0, 0, ConfigTables.getInstance().getGameText(false).get("sendfail"), null);
		return true;
	}

	/**
	 * Posts activity code 3, then the "nettimeout" text with code 4.
	 */
	protected boolean showNetTimeout() {
		MainActivity activity = (MainActivity)Services.host;
		activity.postMessage(3, 0, 0, null, null);
		activity.postMessage(4, 0, 0, ConfigTables.getInstance().getGameText(false).get("nettimeout"), null);
		return true;
	}

	@Override
	public void run() {
        // Posted to the host alongside postEvent; after dispose it does nothing.
        if(destroyed) {
            return;
        }

		synchronized(eventQueue) {
			
			// The size is re-read on every pass, so events queued while draining are handled in
			// this same run before the clear. One example is the 9 that requestVisibleTiles queues
			// when everything is cached.
			for(int i = 0;i < eventQueue.size;++i) {
				int currentEvent = eventQueue.get(i);

				if(9 == currentEvent) {
					refreshTileSprites();
				} else if(171 == currentEvent) {
                    if(exitPending){
                        GameRequests.removeListener(this);
                        ((ScreenManager)Services.host.getScene()).popScreen();
                    }
                } else if(176 == currentEvent) {
                    // nothing to do for this event
				} else if(181 == currentEvent) {
					// sync
					sendSyncRequest();
				} else if(186 == currentEvent) {
                    // The focus is used only when it lies inside minTile..maxTile; then the
                    // selection is dropped and the new view is requested. Otherwise the event is
                    // discarded.
                    if((int)pendingFocus.x >= (int)minTile.x && (int)pendingFocus.y >= (int)minTile.y &&
                            (int)pendingFocus.x <= (int)maxTile.x && (int)pendingFocus.y <= (int)maxTile.y){
                        centerOn(pendingFocus);

                        // reset selection
                        selectedTile = null;
                        requestVisibleTiles(viewTopLeft.x, viewTopLeft.y, visibleCols, visibleRows);
                    }
				} else if(213 == currentEvent) {
                    Log.e("WorldMap", "GMEVENT.UPDATEEVENT.EVENT_UPDATE_WORLDMAP_TILE");
                    requestVisibleTiles(viewTopLeft.x, viewTopLeft.y, visibleCols, visibleRows);
                }
			}
			eventQueue.clear();
		} 
	}

	/**
	 * Runs after a drag. It finds the tile at the layer's origin and counts the columns and rows
	 * from it to the far edges, plus one each. It stores those counts with the corner as the new
	 * view and requests that block.
	 */
	protected void setScrollState() {
		
		ImageTextLabel cornerActor = findTileAt(mapLayer.getX(), mapLayer.getY());
		if(null != cornerActor) {
			float scrollWidth = mapLayer.getWidth();
			float scrollHeight = mapLayer.getHeight();
			
			float cornerX = cornerActor.getX();
			float cornerY = cornerActor.getY();
			float cornerWidth = cornerActor.getWidth();

			// compute rows
			float rectHeight = scrollHeight - cornerY - cornerActor.getHeight();
			int rows = (int)Math.ceil(rectHeight / (double)tileHeight);
			
			// compute columns
			float rectWidth = scrollWidth - cornerX - cornerWidth;
			int cols = (int)Math.ceil(rectWidth / (double)tileWidth) + 1;

			// amplify rows
			rows = rows + 1;
			
			IntMap cornerPoint = parsePoint(cornerActor.getName());
			int cornerCol = (int)cornerPoint.x;
			int cornerRow = (int)cornerPoint.y;
			
			// Stored so that requests repeated after a sync, after map data or on event 213 cover
			// the scrolled view rather than the last center.
			viewTopLeft.x = cornerCol; // remember the top left point
			viewTopLeft.y = cornerRow; // remember the top left point
			
			visibleCols = cols; // column number
			visibleRows = rows; // row number
			
			requestVisibleTiles(cornerCol, cornerRow,cols,rows);
		}
	}

	/**
	 * Requests the visible tiles first, then sends a game state message with packet id 82. The
	 * message carries the town's seed as its timestamp, a SYNC_STH header and all five flags set
	 * to true. Both sync responses and event 181 call it.
	 */
	protected void sendSyncRequest() {

        // first request some tiles
        requestVisibleTiles(viewTopLeft.x, viewTopLeft.y, visibleCols, visibleRows);

        Town gameState = GameContext.getInstance().getTown();
        GameRequestBuilder msg = GameStateMessage.newBuilder();

        CommandHeaderBuilder command = CommandHeader.newBuilder();
        command.setCmd(MessageType.SYNC_STH);

        msg.setTimestamp(gameState.seed);
        msg.setHeader(command);
        msg.setActive(true);
        msg.setVisible(true);
        msg.setReady(true);
        msg.setPaused(true);
        msg.setFinished(true);
        GameRequests.sendPacketWithId(msg.build(), 82);
	}
}
