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
import com.evnomex.model.GameState;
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
import com.evnomex.protocol.MailResult;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.NetMessage;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.TeamInfo2;

import java.util.ArrayList;
import java.util.List;
import labels.ImageTextLabel;
import labels.WrappedLabel;
import actions.FrameAnimation;
import ui.scene.Actor;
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

/**
 * Screen for the scrolling world map. Tiles are labels on mapLayer named "col,row"; the tile data
 * received for them is kept in tileMap under the same "col,row" key. Work from network callbacks
 * is queued as event codes with postEvent and carried out later in run().
 */
public class WorldMapScreen implements Screen, MessageHandler, Runnable {
	private Group mapLayer;
    private Group topLayer;
    private Group bottomLayer;
    private Group borderLayer;

	Guild selectedTile;							//选中地块
	
	private int tileWidth = 0;
	private int tileHeight = 0;
	private int visibleCols = 0;				//可视地块的列数

	private int visibleRows = 0;

	private boolean touchMoved = false;

	private IntMap minTile = new IntMap(0,0);
	private IntMap maxTile = new IntMap(999,999);
	private IntMap pendingFocus = new IntMap(0,0);
	IntMap focusPoint = new IntMap(0,0);
	public ArrayList pendingTiles = new ArrayList();
	NameMap tileMap = new NameMap();
	private CityLoadListener tileClickListener = new CityLoadListener(this);
	IntMap homeTile = new IntMap();
	private IntMap viewTopLeft = new IntMap();

	private IntMap touchPos = new IntMap();
	private BuildingList eventQueue = new BuildingList();
	private float uiScale = 1.0f;
	private boolean destroyed = false;

    boolean exitPending = false;
    private float elapsedTime = 0.0f;

    /**
     * Parses "col,row" as two base-10 integers, for example "12,34" gives a = 12 and b = 34. A
     * null value returns null. Any other string must hold at least two comma-separated integers,
     * or the split or the parse throws.
     */
    protected IntMap parsePoint(String value) {
		IntMap result = null;
		if(null != value) {
			String[] pointDigits = value.split(",");
			result = new IntMap();
			result.a = Integer.valueOf(pointDigits[0], 10).intValue();
			result.b = Integer.valueOf(pointDigits[1], 10).intValue();
		}
		return result;
	}
	
	/**
	 * Maps a point in mapLayer coordinates to the tile label under it. It anchors on the first
	 * label whose name contains a comma, then counts whole tiles from that label's position. If
	 * nothing is found by name, it falls back to the hit-test at (x, y), which may return null.
	 */
	protected ImageTextLabel findTileAt(float x,float y) {
		ImageTextLabel result = null;
		
		// This assumes mapLayer already holds at least one tile label named "col,row". Without
		// one, controlActor stays null when it is used below.
		if(null != mapLayer) {
			List actors = mapLayer.x();
			ImageTextLabel controlActor = null;
            for(int i = 0;i < actors.size();++i) {
				Actor curActor = (Actor)actors.get(i);
				String userData = curActor.k();
				if(curActor instanceof ImageTextLabel && userData.contains(",")) {
					controlActor = (ImageTextLabel)curActor;
					break;
				}
			}
			IntMap controlPoint = parsePoint(controlActor.k());
			int controlCol = (int)controlPoint.a;
			int controlRow = (int)controlPoint.b;
			float controlX = controlActor.m();
			float controlY = controlActor.n();
			float deltaX = x - controlX;
			float deltaY = y - controlY;
			float absDeltaX = Math.abs(deltaX);
			float absDeltaY = Math.abs(deltaY);
			// Uses the ceiling of whole tiles covered. With tileWidth 64, deltaX = 130 gives
			// deltaCol = 3. In the forward direction the anchor's own column counts as the first,
			// so the column moves by deltaCol - 1 = 2.
			int deltaCol = (int)Math.ceil(absDeltaX / (double)tileWidth);
			int deltaRow = (int)Math.ceil(absDeltaY / (double)tileHeight);
			// Forward offsets subtract one because the anchor tile itself spans the first
			// tileWidth. Backward offsets do not. For example, deltaX = -10 gives deltaCol = 1 and
			// moves one column back.
			if(deltaX >= 0 && deltaY >= 0) {
				// A zero delta (the point exactly at the anchor's corner) leaves the index
				// unchanged instead of moving it back by one.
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
			
			// The key format must match the names given to tile labels in centerOn and
			// addOpenSpaceTiles.
			String targetName = "" + controlCol + "," + controlRow;
			result = (ImageTextLabel)mapLayer.b(targetName);
			if(null == result) {
				Actor dummy = mapLayer.g(x, y);
				if(null != dummy && dummy instanceof ImageTextLabel) {
					result = (ImageTextLabel)dummy;
				}
			}
		}
		return result;
	}
	
	/**
	 * Set-up order matters. The listener is registered before any request goes out. centerOn must
	 * run first because it sets tileWidth/tileHeight, visibleCols/visibleRows and viewTopLeft, and
	 * requestVisibleTiles then reads those values.
	 */
	public void show2() {
        GameRequests.addListener(this);

		centerOn(homeTile);

		buildTopBar();
		buildBottomMenu();
		buildBorder();
		requestVisibleTiles(viewTopLeft.a, viewTopLeft.b, visibleCols, visibleRows);
		SoundManager.getInstance().restartMusic(2131034113, true);
		b.a_2.a(this);
	}

	// render
	@Override
	public void a(float delta) {
        // Draws the map first, then the top bar, bottom menu and border, so later layers cover the
        // map.
        elapsedTime += delta;

		if(null != mapLayer) {
			mapLayer.e(delta);
			mapLayer.a(c.d_2.b.k(), c.d_2.b.l());
		}
		if(null != topLayer) {
			topLayer.a(c.d_2.b.k(), c.d_2.b.l());
		}
		if(null != bottomLayer) {
			bottomLayer.a(c.d_2.b.k(), c.d_2.b.l());
		}
        if(null != borderLayer) {
            borderLayer.a(c.d_2.b.k(), c.d_2.b.l());
        }
	}
    //请求取得可视地区的对象
	public void requestVisibleTiles(float sx,float sy,int numCols,int numRows) {
		ArrayList neededTiles = new ArrayList();
		boolean requestFree = true;
		// collect the visible tiles that are not loaded yet
		int startX = (int)sx;
		// Coordinates outside minTile..maxTile are skipped, so a view that extends past the map
		// edge never asks for them.
		for(int i = 0;i < visibleCols;++i) {
			int startY = (int)sy;
			for(int j=0;j<visibleRows;++j) {				
				if(startX < minTile.a || startX > maxTile.a || startY < minTile.b || startY > maxTile.b) {
					startY++;
					continue;
				}
				PointBuilder curPoint = StatRecord.newBuilder();
				curPoint.setX(startX);
				curPoint.setY(startY);
				
				// Same "col,row" key that onTilesReceived uses to store tiles in tileMap.
				String key = "" + startX + "," + startY;
				startY += 1;
				boolean hasTile = tileMap.d(key);
				if(!hasTile) {	
					neededTiles.add(curPoint.build());
					requestFree = false;
				}
			}
			startX += 1;
		}
		
		// pendingTiles is drained into this request and then cleared, so each queued point is sent
		// at most once.
		IntMap curPoint = new IntMap();
		for(int i = 0;i < pendingTiles.size();++i) {

			curPoint = (IntMap)pendingTiles.get(i);

			PointBuilder point = StatRecord.newBuilder();

			point.setX((int)curPoint.a);

			point.setY((int)curPoint.b);			

			neededTiles.add(point.build());

			requestFree = false;
		}
		pendingTiles.clear();
		// With nothing to request, the same event 9 is still queued, so the sprites are refreshed
		// exactly as if a response had arrived.
		if(requestFree) {
			postEvent(9);
			c.d_2.a.a(this);
		}else {
			
			// The selected tile is only added when a request is going out anyway, which keeps its
			// data current. Because it is appended unconditionally, it may duplicate a point
			// already in the list.
			if(null != selectedTile) {
				// also request the selected tile
				PointBuilder point = StatRecord.newBuilder();
				point.setX((int)selectedTile.position.a);
				point.setY((int)selectedTile.position.b);
				neededTiles.add(point.build());
			}

			GameRequests.sendGetTiles(neededTiles);
			((MainActivity)c.d_2.a).postMessage(
					2, 0, 0, 
					ConfigTables.getInstance().getGameText(false).get("netgetting"), null);
		}
	}
	
	/**
	 * Adds a block of numCols by numRows placeholder tiles starting at pixel (sx, sy) and tile
	 * index (startX, startY), using one of four open-space images picked at random. It is used by
	 * scrollBy to fill newly exposed edges.
	 */
	protected void addOpenSpaceTiles(float sx,float sy,int startX,int startY,int numCols,int numRows) {
		if(null != mapLayer) {
			LoadManager itemAtlas = ResourceManager.getInstance().getAtlas();
			
			Texture pic1 = (Texture)itemAtlas.a("w_openspace1", Texture.class);
			TextureRegion region1 = new TextureRegion(pic1, 0, 0, pic1.c(), pic1.d());

			Texture pic2 = (Texture)itemAtlas.a("w_openspace2", Texture.class);
			TextureRegion region2 = new TextureRegion(pic2, 0, 0, pic2.c(), pic2.d());
			
			Texture pic3 = (Texture)itemAtlas.a("w_openspace3", Texture.class);
			TextureRegion region3 = new TextureRegion(pic3, 0, 0, pic3.c(), pic3.d());
			
			Texture pic4 = (Texture)itemAtlas.a("w_openspace4", Texture.class);
			TextureRegion region4 = new TextureRegion(pic4, 0, 0, pic4.c(), pic4.d());
			
			float curX = sx;
			int xIndex = startX;
			for(int i = 0;i < numCols;++i) {
				ImageTextLabel itemLabel = null;
				
				float curY = sy;
				int yIndex = startY;
				
				for(int j=0;j<numRows;++j) {

					// The value of (int)(100*random) lies in 0..99, so the % 4 + 1 result is 1..4
					// with equal counts of 25 each.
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

					// Tiles outside the map bounds are still added so the view has no holes. They
					// get no click listener, so they cannot be selected.
					if(xIndex < minTile.a || xIndex > maxTile.a || yIndex < minTile.b || yIndex > maxTile.b) {
						yIndex++;
						curY = curY + tileHeight;
						mapLayer.a(itemLabel);
						continue;
					}
				
					itemLabel.a(tileClickListener);

					mapLayer.a(itemLabel);
					
					yIndex++;
					curY = curY + tileHeight;
				}
				xIndex++;
				curX = curX + tileWidth;
			}
		}
	}
	
	/**
	 * Looks up the text for a server error code. Codes with no record show nothing.
	 */
	protected void showErrorMessage(int errCode) {
		IdNameRecord record = ConfigTables.getInstance().getErrorMessage(false).getRecord(errCode);
		if(null != record) {
			((MainActivity)c.d_2.a).postMessage(4, 0, 0, record.text, null);
		}
	}
	
	public void setHomeTile(int valueX, int valueY) {
		homeTile.a(valueX, valueY);
	}
	
	/**
	 * Rebuilds the whole map layer around point. The layer is created once at screen size and then
	 * reused. Its contents are reset before the grid of visibleCols by visibleRows labels is laid
	 * out from pixel (0, 0).
	 */
	public void centerOn(IntMap point) {

		int screenWidth = c.d_2.b.b();
		int screenHeight = c.d_2.b.a();
		
		if(null == mapLayer) {
			mapLayer = new Group("worldmap",new IntSet(0,0,screenWidth,screenHeight));
		}
		mapLayer.y();
		focusPoint.a(point);
		
		LoadManager itemAtlas = ResourceManager.getInstance().getAtlas();

		Texture pic1 = (Texture)itemAtlas.a("w_openspace1", Texture.class);
		TextureRegion region1 = new TextureRegion(pic1, 0, 0, pic1.c(), pic1.d());

		Texture pic2 = (Texture)itemAtlas.a("w_openspace1", Texture.class);
		TextureRegion region2 = new TextureRegion(pic2, 0, 0, pic2.c(), pic2.d());
		
		Texture pic3 = (Texture)itemAtlas.a("w_openspace1", Texture.class);
		TextureRegion region3 = new TextureRegion(pic3, 0, 0, pic3.c(), pic3.d());
		
		Texture pic4 = (Texture)itemAtlas.a("w_openspace1", Texture.class);
		TextureRegion region4 = new TextureRegion(pic4, 0, 0, pic4.c(), pic4.d());
		
		// tileWidth and tileHeight come from the open-space image, so every tile on the map has
		// that image's size.
		tileWidth = pic4.c();
		tileHeight = pic4.d();
		
		// Rounds up so a partial tile at the right or bottom edge is still covered. For example, a
		// width of 800 with 64-pixel tiles gives 13 columns.
		visibleCols = (int)Math.ceil(screenWidth / (double)tileWidth);
		visibleRows = (int)Math.ceil(screenHeight / (double)tileHeight);		
		
		int halfCols = visibleCols / 2;
		int halfRows = visibleRows / 2;

		// top left tile so that the point is centered
		int tileX = (int)point.a - halfCols;
		int tileY = (int)point.b - halfRows;
		
		// Clamping only happens when the bounds form a non-empty range on both axes. Otherwise the
		// view is centered with no limits.
		if(minTile.a < maxTile.a && minTile.b < maxTile.b) {

			if(tileX < (int)minTile.a)
				tileX = (int)minTile.a;
			if(tileY < (int)minTile.b)
				tileY = (int)minTile.b;
			
			// Keeps the last column at maxTile. With maxTile.a = 999 and 13 columns, tileX = 990
			// is moved to 999 - 13 + 1 = 987, so columns 987..999 are shown.
			if((tileX + visibleCols) > maxTile.a) {
				tileX = (int)maxTile.a - visibleCols + 1;
			}
			if((tileY + visibleRows) > maxTile.b) {
				tileY = (int)maxTile.b - visibleRows + 1;
			}			
		}
		
		// viewTopLeft is what the later requestVisibleTiles and sync calls start from.
		viewTopLeft.a(tileX, tileY);
				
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

				// As in addOpenSpaceTiles, tiles out of bounds are drawn but get no click
				// listener.
				if(curX < minTile.a || curX > maxTile.a || curY < minTile.b || curY > maxTile.b) {
					curY += 1;
					startY += tileHeight;
					mapLayer.a(itemLabel);
					continue;
				}
				
				itemLabel.a(tileClickListener);

				startY += tileHeight;

				mapLayer.a(itemLabel);
				
				curY += 1;
			}
			startX += tileWidth;
			curX += 1;
		}

		// Applies any data already in tileMap to the new labels, then updates the selection.
		refreshTileSprites();
	}

	/**
	 * Rebuilds the overlays for one tile: its flag, the free-war marker and the march animation.
	 * The labels are named col + "flag" + row, col + "freewar" + row and col + "waract" + row. The
	 * old ones are removed first, so a tile whose state changed keeps no stale icon.
	 */
	protected void updateTileIcons(Guild tile) {
		ImageTextLabel oldLabel = (ImageTextLabel)mapLayer.b((int)tile.position.a + "flag" + (int)tile.position.b);
		if(null != oldLabel) {
			mapLayer.b(oldLabel);
		}
        oldLabel = (ImageTextLabel)mapLayer.b((int)tile.position.a + "freewar" + (int)tile.position.b);
        if(null != oldLabel) {
            mapLayer.b(oldLabel);
        }
        oldLabel = (ImageTextLabel)mapLayer.b((int)tile.position.a + "waract" + (int)tile.position.b);
        if(null != oldLabel) {
            mapLayer.b(oldLabel);
        }

		UnitInfo localUnit = GameContext.getInstance().getUnitInfo();
		LoadManager itemAtlas = ResourceManager.getInstance().getAtlas();
		
		Texture flagPic = null;
		ImageTextLabel cityLabel = (ImageTextLabel)mapLayer.b((int)tile.position.a + "," + (int)tile.position.b);
		//根据tile对象的状态选取旗帜图标
		if(tile.ownerId == localUnit.id) {
			flagPic = (Texture)itemAtlas.a("w_mineflag", Texture.class);
		}else if(GameContext.getInstance().getFriends().contains(tile.ownerId)){
			flagPic = (Texture)itemAtlas.a("w_friendflag", Texture.class);
		}else if(tile.unionId == localUnit.unionId && localUnit.unionId > 0) {
			flagPic = (Texture)itemAtlas.a("w_unionflag", Texture.class);
		}else if(tile.ownerId != 0 && tile.ownerId != localUnit.id){
			flagPic = (Texture)itemAtlas.a("w_enemyflag", Texture.class);
		}
		// only when the tile's label exists
		if(null != cityLabel) {
			if(null != flagPic) {
				float flagWidth = flagPic.c();
				float flagHeight = flagPic.d();
				// The flag sits 2.7% in from the left and 3.3% up from the bottom of the tile. For
				// a 64 by 64 tile that is about 1.73 and 2.11 pixels.
				float offsetXFlag = cityLabel.o() * 0.027f;
				float offsetYFlag = cityLabel.p() * 0.033f;

				// Shrinks the flag so it stays inside the tile and one pixel clear of the far
				// edge.
				if((offsetXFlag + flagWidth) > cityLabel.o()) {
					flagWidth = cityLabel.o() - offsetXFlag - 1.0f;
				}

				if((offsetYFlag + flagHeight) > cityLabel.p()) {
					flagHeight = cityLabel.p() - offsetYFlag - 1.0f;
				}

				ImageTextLabel flagLabel = (ImageTextLabel)mapLayer.b((int)tile.position.a + "flag" + (int)tile.position.b);

				float flagX = cityLabel.m() + offsetXFlag;
				float flagY = cityLabel.n() + cityLabel.p() - flagHeight - offsetYFlag;

				// If a flag label with this name still exists it is only moved. Otherwise a new
				// one is made that does not react to touch.
				if(null != flagLabel) {
					flagLabel.c(flagX);
					flagLabel.d(flagY);
				}else {
					TextureRegion flagRegion = new TextureRegion(flagPic, 0, 0, flagPic.c(), flagPic.d());
					flagLabel = new ImageTextLabel(mapLayer,flagRegion, Scaling.stretch,"" + (int)tile.position.a + "flag" + (int)tile.position.b,
							new IntSet(flagX,flagY,flagWidth,flagHeight));
					flagLabel.a(false);
					mapLayer.a(flagLabel);
				}
                //免战牌
                if(tile.freeWar){
                    Texture freewarPic;
                    float freewarWidth;
                    float freewarHeight;

                    freewarPic = (Texture)itemAtlas.a("w_freewar", Texture.class);
                    freewarWidth = freewarPic.c();
                    freewarHeight = freewarPic.d();
                    ImageTextLabel freewarLabel = (ImageTextLabel)mapLayer.b((int)tile.position.a + "freewar" + (int)tile.position.b);

                    // The free-war marker is centered horizontally and uses the flag's bottom
                    // offset. Its size is clamped to the tile in the same way as the flag.
                    if(freewarWidth > cityLabel.o()){
                        freewarWidth = cityLabel.o() - 1.0f;
                    }

                    if((offsetYFlag + freewarHeight) > cityLabel.p()) {
                        freewarHeight = cityLabel.p() - offsetYFlag - 1.0f;
                    }

                    float freewarX = cityLabel.m() + (cityLabel.o() - freewarWidth)/2;
                    float freewarY = cityLabel.n() + cityLabel.p() - freewarHeight - offsetYFlag;

                    if(null != freewarLabel) {
                        freewarLabel.c(freewarX);
                        freewarLabel.d(freewarY);
                    }else {
                        TextureRegion freewarRegion = new TextureRegion(freewarPic, 0, 0, freewarPic.c(), freewarPic.d());
                        freewarLabel = new ImageTextLabel(mapLayer,freewarRegion, Scaling.stretch,"" + (int)tile.position.a + "freewar" + (int)tile.position.b,
                                new IntSet(freewarX,freewarY,freewarWidth,freewarHeight));
                        freewarLabel.a(false);
                        mapLayer.a(freewarLabel);
                    }
                }
			}
            // level text
            if(tile.type != 1) {

                cityLabel.c(cityLabel.o() * 0.90f, 10, 10, cityLabel.p() * 0.90f);
                cityLabel.e(-1);
                if(GameConfig.uiScale < 1.0f){
                    cityLabel.d(14);
                }else{
                    cityLabel.d(16);
                }

                cityLabel.a(Integer.toString(tile.level));
            }else {
                cityLabel.a("");
            }
            //添加行军状态图
		    if(tile.warState == 1){
                Texture waractPic;
                int waractWidth;
                int waractHeight;
                waractPic = (Texture)itemAtlas.a("f_waracts", Texture.class);
                waractWidth = waractPic.c()/CityMapScreen.frameCount;
                waractHeight = waractPic.d();

                float waractX = cityLabel.m()+(cityLabel.o()-waractWidth)/2f;
                float waractY = cityLabel.n()+(cityLabel.p()-waractHeight)/2f;
                ImageTextLabel waractLabel;
                waractLabel = new ImageTextLabel(mapLayer,null,Scaling.stretch,"" + (int)tile.position.a + "waract" + (int)tile.position.b,
                        new IntSet(waractX,waractY,waractWidth,waractHeight));
                ArrayList frames = new ArrayList();
                for(int k=0;k<CityMapScreen.frameCount;k++){
                    TextureRegion frame = new TextureRegion(waractPic,k*waractWidth,0,waractWidth,waractHeight);
                    frames.add(frame);
                }
                // A random start time makes markers on different tiles animate out of step.
                waractLabel.a(FrameAnimation.a((float)Math.random(),0.2f,true,frames));
                waractLabel.a(false);
                mapLayer.a(waractLabel);
            }
		}
	}

	// key typed
	@Override
	public boolean a(char character) {
		return false;
	}

	// touch dragged
	@Override
	public boolean a(int x, int y, int pointer) {
		boolean result = true;
		// Dragging is ignored while the check on code 9, which postEvent(9) queues, is true. This
		// avoids scrolling while the sprites are being refreshed.
		if(!eventQueue.c(9)) {
			scrollBy(x,y,pointer);
			// The scroll is applied before the layer sees the drag. The result is false only when
			// the layer does not take the event.
			if(null != mapLayer && mapLayer.a(x, y, pointer)) {
				;
			}else {
				result = false;
			}
		}	
		return result;
	}

	// touch down
	@Override
	public boolean a(int x, int y, int pointer, int button) {
		// The touch-down point is kept as the reference for the 20-pixel drag threshold in
		// scrollBy.
		touchPos.a(x, y);
		// The first layer that takes the touch wins: bottom menu, then top bar, then the map.
		// Touches are swallowed while the check on code 9 is true.
		return (eventQueue.c(9) ||
				(null != bottomLayer && bottomLayer.a(x, y, pointer,button)) ||
				(null != topLayer && topLayer.a(x,y,pointer,button)) ||
				(null != mapLayer && mapLayer.a(x, y, pointer, button)));
	}

	@Override
	public boolean handle(Message msg) {
		switch(msg.what) {
			// request sent
			case 61441:{
				// A non-zero arg2 after sending request 37 (tiles) means the send failed.
				if((37 == msg.arg1) && (0 != msg.arg2)) {
					return showSendFailed();
				}
			} break;
			
			// response received
			case 61442:{				
				if(37 == msg.arg1) {
					return onTilesReceived((SyncResponse)msg.obj, msg.arg2);
				} else if(44 == msg.arg1) {
				    return onMarchResponse((TeamInfo2)msg.obj, msg.arg2);
                } else if(18 == msg.arg1) {
                    return onMapDataResponse((MailResult)msg.obj, msg.arg2);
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
		((MainActivity)c.d_2.a).postMessage(3, 0, 0, null, null);

		if(null != resp && 0 == errorCode) {
			int length = resp.getObjectCount();
			for(int i = 0;i < length;++i){			
				Guild tile = new Guild();
				tile.loadFrom(resp.getObject(i));
				
				String key = "" + (int)tile.position.a + "," + (int)tile.position.b;
				tileMap.a(key, tile);
			}
		}else {
			showErrorMessage(errorCode);
		}
		
		postEvent(9);
		c.d_2.a.a(this);
		
		return true;
	}

    /**
     * On success the full sync is re-sent. On failure only the error text is shown.
     */
    protected boolean onSyncAckResponse(ErrorResponse resp, int errorCode) {
        ((MainActivity)c.d_2.a).postMessage(3, 0, 0, null, null);

        if(null != resp && 0 == errorCode) {
            sendSyncRequest();
        }else {
            showErrorMessage(errorCode);
        }

        return true;
    }

    /**
     * A successful response re-requests the current view, so any changed tiles are fetched again.
     */
    protected boolean onMapDataResponse(MailResult resp, int errorCode) {
        ((MainActivity)c.d_2.a).postMessage(3, 0, 0, null, null);

        if(null != resp && 0 == errorCode) {
            // 重新发送请求以刷新tile范围
            requestVisibleTiles(viewTopLeft.a, viewTopLeft.b, visibleCols, visibleRows);
        }else {
            showErrorMessage(errorCode);
        }

        return true;
    }

	/**
	 * Success queues event 171. run() only acts on it when exitPending is set.
	 */
	protected boolean onMarchResponse(TeamInfo2 resp, int errorCode) {
		((MainActivity)c.d_2.a).postMessage(3, 0, 0, null, null);
		
		if(null != resp && 0 == errorCode) {
			postEvent(171);
			c.d_2.a.a(this);
		}else {
			showErrorMessage(errorCode);
		}
		return true;
	}

	/**
	 * Success records the returned point as pendingFocus and queues event 186 so run() recenters
	 * there. Message 3 is only posted on failure here; the success path leaves it to the
	 * recentering that follows.
	 */
	protected boolean onCityDetailResponse(ActionResult2 resp, int errorCode) {
		if(null != resp && 0 == errorCode) {
            StatRecord cityTo = resp.getPoint();

            setPendingFocus(cityTo.getX(),cityTo.getY());
            postEvent(186);
			c.d_2.a.a(this);
		}else {
			((MainActivity)c.d_2.a).postMessage(3, 0, 0, null, null);
			showErrorMessage(errorCode);
		}
		
		return true;
	}

	public IntMap getPendingFocus() {
		return pendingFocus;
	}

	public void setMinTile(int valueX, int valueY) {
		minTile.a(valueX, valueY);
	}

	/**
	 * Scrolls the map layer by the pointer's delta once the finger is more than 20 pixels from
	 * where it touched down. Before moving, it fills in open-space tiles along any edge that would
	 * become exposed. Near the map bounds the delta is limited so the view stops at the edge.
	 */
	protected void scrollBy(int x, int y, int pointer) {
		int rDeltaX = c.d_2.d.d(pointer);
		int rDeltaY = c.d_2.d.e(pointer);
		int distance = (int)IntMap.a(touchPos.a, touchPos.b, x, y);
		if(null != mapLayer && distance > 20) {

			float curScrollX = mapLayer.q();
			float curScrollY = mapLayer.r();
			mapLayer.h();
			float contentHeight = mapLayer.i();
			
			float viewportWidth = mapLayer.o();
			float viewportHeight = mapLayer.p();

			float curStageX = mapLayer.m();
			float curStageY = mapLayer.n();

			// Scroll position after this move. A positive value means content is needed to the
			// left or top.
			int scrollX = (int)(rDeltaX + curScrollX);
			int scrollY = (int)(rDeltaY + curScrollY);

			touchMoved = true;
			
			// to the left
			if(scrollX > 0) {					
				// Columns needed on the left, rounded up. For example, scrollX = 100 with 64-pixel
				// tiles gives 2.
				int cols = (int)Math.ceil(scrollX / (double)tileWidth);
				int rows = (int)Math.ceil(contentHeight / (double)tileHeight);

				float origScrollX = curScrollX;
				float origScrollY = curScrollY;				

				ImageTextLabel cornerActor = findTileAt(origScrollX, origScrollY);
				
				if(null != cornerActor) {
					IntMap cornerPoint = parsePoint(cornerActor.k());
					int cornerCol = (int)cornerPoint.a;
					int cornerRow = (int)cornerPoint.b;					
					float actorX = cornerActor.m();
					float actorY = cornerActor.n();
					float startX = actorX - cols * tileWidth;
					int startCol = cornerCol - cols;
					// clamp to the map's left edge
					if(startCol < (int)minTile.a) {
						int deltaCol = (int)minTile.a - startCol;
						cols = cols - deltaCol;
						startCol = (int)minTile.a;
						startX = cornerActor.m() - cols * tileWidth;
						
						rDeltaX = (int)(curStageX - startX) < rDeltaX ? (int)(curStageX - startX) : rDeltaX;
					}

					addOpenSpaceTiles(startX, actorY,startCol,cornerRow,cols,rows);
				}
			}
			// to the top
			if(scrollY > 0) {
				float origScrollX = mapLayer.q();
				float origScrollY = mapLayer.r();
				float actorHeight = mapLayer.h();
				
				int rows = (int)Math.ceil(scrollY / (double)tileHeight);
				int cols = (int)Math.ceil(actorHeight / (double)tileWidth);

				ImageTextLabel cornerActor = findTileAt(origScrollX, origScrollY);
				if(null != cornerActor) {
					IntMap cornerPoint = parsePoint(cornerActor.k());
					int cornerCol = (int)cornerPoint.a;
					int cornerRow = (int)cornerPoint.b;
					float actorX = cornerActor.m();
					float actorY = cornerActor.n() - rows * tileHeight;
					int startRow = cornerRow - rows;
					// clamp to the map's top edge
					if(startRow < (int)minTile.b - 1) {
						int deltaRow = (int)minTile.b - 1 - startRow;
						rows = rows - deltaRow;
						startRow = (int)minTile.b - 1;
						actorY = cornerActor.n() - rows * tileHeight;
						
						rDeltaY = (int)(curStageY - actorY) < rDeltaY ? (int)(curStageY - actorY) : rDeltaY;
					}
					addOpenSpaceTiles(actorX, actorY,cornerCol,startRow,cols,rows);
				}
			}
			// to the right
			float rightWidth = mapLayer.h();
			// Width of the empty strip on the right after the move. A positive value means new
			// columns are needed.
			float rightGap = curStageX + viewportWidth - scrollX - rightWidth;
			if(rightGap > 0) {
				float origScrollX = mapLayer.q();
				float origScrollY = mapLayer.r();
				float actorHeight = mapLayer.i();
				
				int cols = (int)Math.ceil(rightGap / (double)tileWidth);
				int rows = (int)Math.ceil(actorHeight / (double)tileHeight);

				ImageTextLabel cornerActor = findTileAt(rightWidth + origScrollX, origScrollY);
				if(null != cornerActor) {
					IntMap cornerPoint = parsePoint(cornerActor.k());
					int cornerCol = (int)cornerPoint.a;
					int cornerRow = (int)cornerPoint.b;
					float actorX = cornerActor.m();
					float actorY = cornerActor.n();
					float startX = actorX + cornerActor.o();
					int startCol = cornerCol + 1;
					// clamp to the map's right edge
					if(startCol > (int)maxTile.a) {
						cols = 0;
						startCol = (int)maxTile.a;
						rDeltaX = (int)(viewportWidth + curStageX - startX) < rDeltaX ? rDeltaX : (int)(curStageX + viewportWidth - startX);
					}

					addOpenSpaceTiles(startX, actorY,startCol,cornerRow,cols,rows);
				}		
			}
			// to the bottom
			float bottomHeight = mapLayer.i();
			float bottomGap = curStageY + viewportHeight - scrollY - bottomHeight;			
			if(bottomGap > 0) {
				float origScrollX = mapLayer.q();
				float origScrollY = mapLayer.r();
				float actorWidth = mapLayer.h();
				
				int rows = (int)Math.ceil(bottomGap / (double)tileHeight);
				int cols = (int)Math.ceil(actorWidth / (double)tileWidth);

				ImageTextLabel cornerActor = findTileAt(origScrollX, bottomHeight + origScrollY);
				if(null != cornerActor) {
					IntMap cornerPoint = parsePoint(cornerActor.k());
					int cornerCol = (int)cornerPoint.a;
					int cornerRow = (int)cornerPoint.b;
					float actorX = cornerActor.m();
					float actorY = cornerActor.n() + cornerActor.p();
					int startRow = cornerRow + 1;
					// clamp to the map's bottom edge
					if(startRow > (int)maxTile.b + 2) {
						rows = 0;
						startRow = (int)maxTile.b + 2;
						if((int)(curStageY + viewportHeight - actorY) >= rDeltaY) {
							rDeltaY = (int)(curStageY + viewportHeight - actorY);
						}
					}

					addOpenSpaceTiles(actorX, actorY,cornerCol,startRow,cols,rows);
				}
			}
			// The limited delta is applied once, after all four edges have been filled.
			mapLayer.b(rDeltaX, rDeltaY);
		}
	}

	/**
	 * Sets the five bottom buttons for tiles of type 7 and 8. There are different sets for the
	 * player's own seed city, the player's other cities, friends, union members and other owners.
	 * Each button gets an action code and an icon. Unused buttons are turned off with code 0, and
	 * the visible ones are then re-centered.
	 */
	protected void updateMenuButtonsOwned(Guild ti) {
		if(null != bottomLayer) {			
			LoadManager iconAtlas = ResourceManager.getInstance().getAtlas();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == ti.ownerId){
				// Comparing the game state's seed with the tile's cityId picks out one of the
				// player's own cities for a smaller set of actions.
				if(GameContext.getInstance().getGameState().seed == ti.cityId){
					ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(109);
						Texture pic = (Texture)iconAtlas.a("w_lookup_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
					
					itemButton = (ImageTextLabel)bottomLayer.b("button2");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(103);
						Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
					itemButton = (ImageTextLabel)bottomLayer.b("button3");
					if(null != itemButton) {
						itemButton.b(false);
						itemButton.a(0);
					}
					itemButton = (ImageTextLabel)bottomLayer.b("button4");
					if(null != itemButton) {
						itemButton.b(false);
						itemButton.a(0);
					}
					itemButton = (ImageTextLabel)bottomLayer.b("button5");
					if(null != itemButton) {
						itemButton.b(false);
						itemButton.a(0);
					}
				}else{
					ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(102);
						Texture pic = (Texture)iconAtlas.a("w_enter_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
					
					itemButton = (ImageTextLabel)bottomLayer.b("button2");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(109);
						Texture pic = (Texture)iconAtlas.a("w_lookup_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
					itemButton = (ImageTextLabel)bottomLayer.b("button3");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(114);
						Texture pic = (Texture)iconAtlas.a("w_transport_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
					itemButton = (ImageTextLabel)bottomLayer.b("button4");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(111);
						Texture pic = (Texture)iconAtlas.a("w_dispatch_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
					itemButton = (ImageTextLabel)bottomLayer.b("button5");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(103);
						Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
				}
			}else if(GameContext.getInstance().getFriends().contains(ti.ownerId)) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(112);
					Texture pic = (Texture)iconAtlas.a("w_envoy_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(106);
					Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}else if(ti.unionId == info.unionId && info.unionId > 0){
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(ti.ownerId != 0 && ti.ownerId != info.id) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(105);
					Texture pic = (Texture)iconAtlas.a("w_attack_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(106);
					Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}
			layoutBottomButtons();
		}
	}

	// key down
	@Override
	public boolean b(int keyCode) {
		boolean result = true;
		if(KeyEvent.KEYCODE_BACK == keyCode) {
            GameRequests.removeListener(this);
            ((ScreenManager)c.d_2.a.g()).h();
		}else {
			result = false;
		}
		return result;
	}

	// touch up
	@Override
	public boolean b(int x, int y, int pointer, int button) {
		boolean result = true;
		// A touch-up that no layer takes ends a drag. At that point the tiles now in view are
		// worked out and requested.
		if(!eventQueue.c(9) &&
				!(null != bottomLayer && bottomLayer.b(x,y,pointer,button)) &&
				!(null != topLayer && topLayer.b(x,y,pointer,button)) &&
				!(null != mapLayer && mapLayer.b(x,y,pointer,button))) {
			// destroyed stops a touch-up that arrives after dispose from rebuilding or requesting
			// anything.
			if(touchMoved && !destroyed) {
				// build the tile icons for the visible region
				mapLayer.z();
				setScrollState();
				touchMoved = false;
			}
			result = false;
		}
		return result;
	}

	protected boolean onSyncResponse(ErrorResponse resp, int errorCode) {
		((MainActivity)c.d_2.a).postMessage(3, 0, 0, null, null);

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
		maxTile.a(valueX, valueY);
	}

	/**
	 * Buttons for tiles of type 6. For the player's own tile, button2 shows recall when any troop
	 * entry has count of at least 1, and dispatch otherwise.
	 */
	protected void updateMenuButtonsBasic(Guild ti) {
		if(null != bottomLayer) {
			LoadManager iconAtlas = ResourceManager.getInstance().getAtlas();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == ti.ownerId) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(109);
					Texture pic = (Texture)iconAtlas.a("w_lookup_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != itemButton) {
					boolean hasTool = false;
					for(int i=0;i<ti.troops.getCount();++i) {
						if(ti.troops.get(i).count >= 1) {
							hasTool = true;
							break;
						}
					}						
					if(hasTool) {
						itemButton.b(true);
						itemButton.a(107);
						Texture pic = (Texture)iconAtlas.a("w_recall_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}else {
						itemButton.b(true);
						itemButton.a(111);
						Texture pic = (Texture)iconAtlas.a("w_dispatch_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(113);
					Texture pic = (Texture)iconAtlas.a("w_giveup_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}else if(GameContext.getInstance().getFriends().contains(ti.ownerId)) {
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(ti.unionId == info.unionId && info.unionId > 0){
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(ti.ownerId != 0 && ti.ownerId != info.id) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(110);
					Texture pic = (Texture)iconAtlas.a("w_attack_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(106);
					Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}else {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(110);
					Texture pic = (Texture)iconAtlas.a("w_attack_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}
			layoutBottomButtons();
		}
	}

	// key up
	@Override
	public boolean c(int keyCode) {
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
		synchronized(eventQueue) {
			eventQueue.a(eventCode);
		}
	}

	public void setPendingFocus(int valueX, int valueY) {
		pendingFocus.a(valueX, valueY);
	}

	/**
	 * Buttons for the resource tile types 2, 3, 4, 5 and 9. This is the only set that offers
	 * explore, and it applies to every owner relation, including unowned tiles.
	 */
	protected void updateMenuButtonsExtended(Guild tile) {
		if(null != bottomLayer) {			
			LoadManager iconAtlas = ResourceManager.getInstance().getAtlas();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == tile.ownerId) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(109);
					Texture pic = (Texture)iconAtlas.a("w_lookup_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != itemButton) {
					boolean hasTool = false;
					for(int i=0;i<tile.troops.getCount();++i) {
						if(tile.troops.get(i).count >= 1) {
							hasTool = true;
							break;
						}
					}						
					if(hasTool) {
						itemButton.b(true);
						itemButton.a(107);
						Texture pic = (Texture)iconAtlas.a("w_recall_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}else {
						itemButton.b(true);
						itemButton.a(111);
						Texture pic = (Texture)iconAtlas.a("w_dispatch_nf", Texture.class);
						itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
					}
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(108);
					Texture pic = (Texture)iconAtlas.a("w_explore_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(113);
					Texture pic = (Texture)iconAtlas.a("w_giveup_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
			}else if(GameContext.getInstance().getFriends().contains(tile.ownerId)) {
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(108);
                    Texture pic = (Texture)iconAtlas.a("w_explore_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(tile.unionId == info.unionId && info.unionId > 0){
                ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(108);
                    Texture pic = (Texture)iconAtlas.a("w_explore_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (ImageTextLabel)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
                    itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (ImageTextLabel)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(tile.ownerId != 0 && tile.ownerId != info.id) {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(108);
					Texture pic = (Texture)iconAtlas.a("w_explore_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(110);
					Texture pic = (Texture)iconAtlas.a("w_attack_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(106);
					Texture pic = (Texture)iconAtlas.a("w_mail_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
			}else {
				ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					Texture pic = (Texture)iconAtlas.a("w_detect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(108);
					Texture pic = (Texture)iconAtlas.a("w_explore_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(110);
					Texture pic = (Texture)iconAtlas.a("w_attack_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
					itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}
			layoutBottomButtons();
		}
	}

	/**
	 * Lays out the top bar. The search, favorite and myland buttons are centered over the
	 * background image, and the close button sits at the right. The UI scale is capped at 1, so
	 * the images are never drawn larger than their source size.
	 */
	protected void buildTopBar() {
		float width = c.d_2.b.b();
		float height = c.d_2.b.a();
		
		float ui_scale = GameConfig.uiScale;
		if(ui_scale > 1.0f) {
			ui_scale = 1.0f;
		}	
		
		IntSet bound = new IntSet(0,0,width,height);		
		this.topLayer = new Group("toptheme",bound);
		
		CityMenuListener menuListener = new CityMenuListener(this);
		
		// get button size
		float itemWidth,itemHeight;

		Texture pic = (Texture)ResourceManager.getInstance().getAtlas().a("w_searchnonf", Texture.class);
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		
		LoadManager itemAtlas = ResourceManager.getInstance().getAtlas();
		
		ImageTextLabel itemLabel = null;
		
		// add the background first
		pic = (Texture)itemAtlas.a("w_lefttop_bg", Texture.class);
		int texWidth = pic.c();
		int texHeight = pic.d();
		TextureRegion region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		float backHeight = pic.d() * ui_scale;
		float backWidth = pic.c() * ui_scale;
		float backX = 20.0f * ui_scale;
		// Centers the background vertically against the button height measured above.
		float backY = (itemHeight - backHeight) / 2.0f;
		
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"corrdbg",new IntSet(backX,backY,backWidth,backHeight));
		topLayer.a(itemLabel);
		
		float leadingPad = backWidth;
		// Left padding that centers three buttons plus two gaps of 10 * scale across the
		// background. For example, a background of 300, buttons of 80 and scale 1 give 20 + (300 -
		// 240 - 20) / 2 = 40.
		leadingPad = backX + (leadingPad - 3.0f * itemWidth - 10.0f * ui_scale * 2.0f) / 2.0f;
		
		// add the main buttons
		pic = (Texture)itemAtlas.a("w_searchnonf", Texture.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"search",new IntSet(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.a(menuListener);

		topLayer.a(itemLabel);

		leadingPad = itemLabel.o() + leadingPad + 10.0f * ui_scale;
		
		// favorite
		pic = (Texture)itemAtlas.a("w_favorite_nf", Texture.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"favorite",new IntSet(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.a(menuListener);

		topLayer.a(itemLabel);

		leadingPad = itemLabel.o() + leadingPad + 10.0f * ui_scale;
		
		// myland
		pic = (Texture)itemAtlas.a("w_myland_nf", Texture.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"myland",new IntSet(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.a(menuListener);

		topLayer.a(itemLabel);
		
		// close button
		pic = (Texture)itemAtlas.a("combtn_closenonf", Texture.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		backX = width - pic.c() * ui_scale - 10.0f * ui_scale;
		itemLabel = new ImageTextLabel(topLayer,region,Scaling.stretch,"btnclose",
				new IntSet(backX,0,itemWidth,itemHeight));		
		
		itemLabel.a(new CityExitListener(this));

		topLayer.a(itemLabel);
	}

	@Override
	public void n() {
	}

	@Override
	public void o() {
	}

	@Override
	public void p() {
	}

	@Override
	public void q() {
	}

	@Override
	public void e(int width, int height) {
	}

	// dispose
	@Override
	public void r() {
		// Set first so that run() and touch-up stop working once dispose starts. The queue is then
		// emptied, so no queued event is carried out later.
		destroyed = true;
		eventQueue.a();
		((MainActivity)c.d_2.a).postMessage(
				3, 0, 0, null, null);
		ResourceManager.getInstance().release();
		SoundManager.getInstance().restartMusic(2131034112, true);
	}

	/**
	 * Fills the info panel for a tile and picks the button set that goes with its type. Type 1
	 * uses the build and move menu. Types not listed here keep the previous name and buttons.
	 */
	protected void updateTileInfo(Guild tile) {
		if(null != bottomLayer && null != tile) {
			StringTable coordText = ConfigTables.getInstance().getGameText(false);
			
			WrappedLabel label = (WrappedLabel)bottomLayer.b("txtcrdvalue");
			label.a("(" + (int)tile.position.a + "," + (int)tile.position.b + ")");
			label = (WrappedLabel)bottomLayer.b("txtnamedesc");
			
			if(tile.type == 4) {
				label.a(coordText.get("cropland"));
				updateMenuButtonsExtended(tile);
			} else if(tile.type == 2) {
				label.a(coordText.get("forest"));
				updateMenuButtonsExtended(tile);
			} else if(tile.type == 5) {
				label.a(coordText.get("ironmine"));
				updateMenuButtonsExtended(tile);
			} else if(tile.type == 3) {
				label.a(coordText.get("stonemine"));
				updateMenuButtonsExtended(tile);
			} else if(tile.type == 9) {
				label.a(coordText.get("lakes"));
				updateMenuButtonsExtended(tile);
			} else if(tile.type == 6) {
				label.a(coordText.get("mountainfort"));
				updateMenuButtonsBasic(tile);
			} else if(tile.type == 7) {
				label.a(tile.name);
				updateMenuButtonsOwned(tile);
			} else if(tile.type == 8) {
				label.a(tile.name);
				updateMenuButtonsOwned(tile);
			} else if(tile.type == 1) {				
				label.a(coordText.get("space"));

				buildSpaceMenu();			
			}			

			// set the force/union text if necessary
			label = (WrappedLabel)bottomLayer.b("txtforcedesc");
			if(tile.ownerId != 0) {
				label.a(tile.ownerName);
			}else {
				label.a(coordText.get("nothing"));
			}
			
			label = (WrappedLabel)bottomLayer.b("txtuniondesc");
			if(tile.unionId != 0) {
				label.a(tile.unionName);
			}else {
				label.a(coordText.get("nothing"));
			}
			
			label = (WrappedLabel)bottomLayer.b("txtlevelvalue");
			label.a(Integer.toString(tile.level));
			
			label = (WrappedLabel)bottomLayer.b("txtdisvalue");
			// The distance shown is the straight-line tile distance from homeTile scaled by 30.
			// For example, a 3-4-5 offset shows 150.
			label.a(FileHelper.a((long)(IntMap.a(homeTile.a, homeTile.b, tile.position.a, tile.position.b) * 30.0f)));
		}
	}

	/**
	 * Builds the bottom menu. The background is centered at the bottom edge, with five buttons
	 * that start hidden and are placed for a full row of five. Five label and value text pairs go
	 * at fixed fractions of the width. The capped scale is kept in uiScale so layoutBottomButtons
	 * can use it.
	 */
	protected void buildBottomMenu() {
		StringTable coordText = ConfigTables.getInstance().getGameText(false);
		int width = c.d_2.b.b();
		int height = c.d_2.b.a();

		float ui_scale = GameConfig.uiScale;
		if(ui_scale > 1.0f) {
			ui_scale = 1.0f;
		}
		uiScale = ui_scale;
		
		IntSet menuRegion = new IntSet(0,0,width,height);

		this.bottomLayer = new Group("bottommenu",menuRegion);
		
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
		
		LoadManager itemAtlas = ResourceManager.getInstance().getAtlas();

		// add background
		pic = (Texture)itemAtlas.a("w_btmenubg", Texture.class);
		int texWidth = pic.c();
		int texHeight = pic.d();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);
		
		areaWidth = pic.c() * ui_scale;
		areaHeight = pic.d() * ui_scale;
		itemX = (width - areaWidth) / 2.0f;
		itemY = height - areaHeight;
		float menuX = itemX;
		float menuY = itemY;
		bottomLayer.a(itemX, itemY, areaWidth, areaHeight);
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"btmenubg",new IntSet(itemX,itemY,areaWidth,areaHeight));
		bottomLayer.a(itemLabel);
		
		// build buttons
		pic = (Texture)itemAtlas.a("w_default_nf", Texture.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new TextureRegion(pic, 0, 0, texWidth, texHeight);	

		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		
		// Gap between buttons when all five are shown, with a 5 * scale margin on each side. For
		// example, a background of 500 and buttons of 80 give (500 - 10 - 400) / 4 = 22.5.
		float offsetX = (areaWidth - 2 * 5.0f * ui_scale - (itemWidth * 5)) / 4;
		
		itemX = itemX + 5.0f * ui_scale;
		itemY = height - itemHeight - 5.0f * ui_scale;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button1",new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);

		bottomLayer.a(itemLabel);
		
		itemX = itemX + itemWidth + offsetX;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button2",new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);
		bottomLayer.a(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button3",new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);
		bottomLayer.a(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button4", new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);
		bottomLayer.a(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new ImageTextLabel(bottomLayer,region,Scaling.stretch,"button5", new IntSet(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);
		bottomLayer.a(itemLabel);

		// add information text
		int fontSize = 16;
		
		if(ui_scale < 1.0f) {
			// Text shrinks with the UI scale but never grows. For example, a scale of 0.75 turns
			// 16 into 12.
			fontSize = (int)(fontSize * ui_scale);
		}
		int itemHeight2 = fontSize + 4;
		float offset = (areaHeight - itemHeight - 5.0f * ui_scale - (itemHeight2 * 2)) / 3;
		
		float curX;
		float curY;
		WrappedLabel textLabel = null;
		String text;
		
		int minWidth = 50;
		int minWidth2 = 140;

		if(ui_scale < 1.0f) {
			minWidth *= ui_scale;
			minWidth2 *= ui_scale;
		}

		// force
		curX = menuX + 0.11f * areaWidth;
		curY = menuY + offset;		
		text = coordText.get("power") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtforce", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new WrappedLabel(bottomLayer,"txtforcedesc", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = menuX + 0.11f * areaWidth;
		curY = menuY + offset + itemHeight2 + offset;
		text = coordText.get("alliance") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtunion", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));		
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new WrappedLabel(bottomLayer,"txtuniondesc", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);
		
		// level
		curX = menuX + 0.42f * areaWidth;
		curY = menuY + offset;		
		text = coordText.get("level") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtlevel", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new WrappedLabel(bottomLayer,"txtlevelvalue", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);

		// coord
		curX = menuX + 0.42f * areaWidth;
		curY = menuY + offset + itemHeight2 + offset;
		text = coordText.get("coord") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtcrd", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new WrappedLabel(bottomLayer,"txtcrdvalue", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);

		// name
		curX = menuX + 0.67f * areaWidth;
		curY = menuY + offset;		
		text = coordText.get("name") + " ";
		textLabel = new WrappedLabel(bottomLayer,"txtname", text,1, fontSize,-1, new IntSet(curX,curY, minWidth,itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new WrappedLabel(bottomLayer,"txtnamedesc", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);
		
		// distance
		curX = menuX + 0.67f * areaWidth;
		curY = offset + (menuY + offset + itemHeight2);
		text = coordText.get("distance") + " ";		
		textLabel = new WrappedLabel(bottomLayer,"txtdis", text,1, fontSize,-1,new IntSet(curX,curY, minWidth,itemHeight2));		
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new WrappedLabel(bottomLayer,"txtdisvalue", " ",1,fontSize, -1, new IntSet(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);
	}

    // full screen border image
    protected void buildBorder() {
        int width = c.d_2.b.b();
        int height = c.d_2.b.a();

        this.borderLayer = new Group("border",new IntSet(0,0,width,height));
        Texture borderTex = (Texture)ResourceManager.getInstance().getAtlas().a("w_border", Texture.class);
        TextureRegion borderRegion = new TextureRegion(borderTex, 0, 0, borderTex.c(), borderTex.d());

        ImageTextLabel borden = new ImageTextLabel(borderLayer,borderRegion,new IntSet(0,0,width,height));
        borderLayer.a(borden);
    }

	/**
	 * Looks up the tile at focusPoint. If it has data and a label, the single "mapselected"
	 * highlight is moved onto it and the info panel is filled. With no data, the previous
	 * highlight stays where it was.
	 */
	protected void updateSelection() {
		selectedTile = (Guild)tileMap.a((int)focusPoint.a + "," + (int)focusPoint.b);
		if(null != selectedTile) {
			IntMap pos = selectedTile.position;
			ImageTextLabel parentActor = (ImageTextLabel)mapLayer.b((int)pos.a + "," + (int)pos.b);
			if(null != parentActor) {
				ImageTextLabel junctionActor = (ImageTextLabel)mapLayer.b("mapselected");
				// The existing highlight is taken off and added back after it is moved, so it is
				// drawn above the tile overlays that were added since.
				if(null != junctionActor) {
					mapLayer.b(junctionActor);
					junctionActor.c(parentActor.m());
					junctionActor.d(parentActor.n());
				}else {
				
					LoadManager itemAtlas = ResourceManager.getInstance().getAtlas();
			
					Texture pic = (Texture)itemAtlas.a("w_mapselected", Texture.class);
					TextureRegion region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
				
					junctionActor = new ImageTextLabel(mapLayer,region,Scaling.stretch,"mapselected",new IntSet(parentActor.m(),parentActor.n(),tileWidth,tileHeight));

					junctionActor.a(false);
				}
				mapLayer.a(junctionActor);
				updateTileInfo(selectedTile);
			}
		}
	}

    //刷新屏幕图片
	protected void refreshTileSprites() {
		ImageTextLabel targetActor = findTileAt(mapLayer.m(), mapLayer.n());
		if(null != targetActor) {
			float scrollWidth = mapLayer.o() ;
			float scrollHeight = mapLayer.p();
			float actorX = targetActor.m();
			float actorY = targetActor.n();
			float actorWidth = targetActor.o();

			float rectHeight = scrollHeight - actorY - targetActor.p();
			int rows = (int)Math.ceil(rectHeight / (double)tileHeight);
			float rectWidth = scrollWidth - actorX - actorWidth;
			int cols = (int)Math.ceil(rectWidth / (double)tileWidth) + 1;

			rows = rows + 1;
			IntMap startPoint = parsePoint(targetActor.k());
			int startX = (int)startPoint.a;
			int startY = (int)startPoint.b;
			String targetName;
			ImageTextLabel tempLabel;
			TextureRegion region;

			LoadManager itemAtlas = ResourceManager.getInstance().getAtlas();
			int nRand;
			for(int i = 0;i < cols;++i) {				
				int curY = (int)startPoint.b;				
				for(int j=0;j<rows;++j){
					targetName = "" + startX + "," + curY;					
					tempLabel = (ImageTextLabel)mapLayer.b(targetName);
					Guild guild = (Guild)tileMap.a(targetName); 
					if(null != guild && null != tempLabel) {
						if(guild.type == 4) {
							Texture pic = (Texture)itemAtlas.a("w_farmland", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 2) {
							Texture pic = (Texture)itemAtlas.a("w_forest", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 5) {
							Texture pic = (Texture)itemAtlas.a("w_ironmine", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 3) {
							Texture pic = (Texture)itemAtlas.a("w_mineral", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 9) {
							Texture pic = (Texture)itemAtlas.a("w_lakes", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 6) {
							Texture pic = (Texture)itemAtlas.a("w_mountainfort", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 7) {
							// The main-city image depends on the tier for the city's level, taken
							// from UnitInfo.tierOfLevel.
							Texture pic = (Texture)itemAtlas.a("w_maincity" + UnitInfo.tierOfLevel(guild.cityLevel), Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 8) {
							Texture pic = (Texture)itemAtlas.a("w_subcity", Texture.class);
							region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if((guild.type == 1) && (null != (region = tempLabel.x()))) {
                            // the city on this tile is gone, show open space again
							Texture currentTexture = region.a();
							
							// Only labels still showing a city image are set back to open space,
							// so open ground keeps its random image rather than redrawing it on
							// every refresh.
							if(null != currentTexture && 
								(currentTexture.equals(itemAtlas.a("w_maincity1", Texture.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity2", Texture.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity3", Texture.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity4", Texture.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity5", Texture.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity6", Texture.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity7", Texture.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity8", Texture.class)) ||
									currentTexture.equals(itemAtlas.a("w_subcity", Texture.class)))) {	
								
								nRand = (int)(100*Math.random())%4 + 1;
								if(4 == nRand){
									Texture pic = (Texture)itemAtlas.a("w_openspace1", Texture.class);
									region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
								}else if(3 == nRand){
									Texture pic = (Texture)itemAtlas.a("w_openspace2", Texture.class);
									region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
								}else if(2 == nRand){
									Texture pic = (Texture)itemAtlas.a("w_openspace3", Texture.class);
									region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
								}else{
									Texture pic = (Texture)itemAtlas.a("w_openspace4", Texture.class);
									region = new TextureRegion(pic, 0, 0, pic.c(), pic.d());
								}
								tempLabel.a(region);
							}
						}
						updateTileIcons(guild);
					}
					curY += 1;
				}
				startX += 1;
			}
			updateSelection();
		}
	}

	protected void buildSpaceMenu() {
		if(null != bottomLayer) {
			LoadManager iconAtlas = ResourceManager.getInstance().getAtlas();
			
			ImageTextLabel itemButton = (ImageTextLabel)bottomLayer.b("button1");
			if(null != itemButton) {
				itemButton.b(true);
				itemButton.a(100);
				Texture pic = (Texture)iconAtlas.a("w_create_nf", Texture.class);
				itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
			}				
			itemButton = (ImageTextLabel)bottomLayer.b("button2");
			if(null != itemButton) {
				itemButton.b(true);
				itemButton.a(101);
				
				Texture pic = (Texture)iconAtlas.a("w_move_nf", Texture.class);
				itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
			}
			itemButton = (ImageTextLabel)bottomLayer.b("button3");
			if(null != itemButton) {
				itemButton.b(true);
				itemButton.a(103);
				
				Texture pic = (Texture)iconAtlas.a("w_collect_nf", Texture.class);
				itemButton.a(new TextureRegion(pic, 0, 0, pic.c(), pic.d()));
			}
			itemButton = (ImageTextLabel)bottomLayer.b("button4");
			if(null != itemButton) {
				itemButton.b(false);
				itemButton.a(0);
			}
			itemButton = (ImageTextLabel)bottomLayer.b("button5");
			if(null != itemButton) {
				itemButton.b(false);
				itemButton.a(0);
			}
			layoutBottomButtons();
		}
	}

	/**
	 * Hides gaps left by turned-off buttons. The gap is the one used for five buttons, and the
	 * visible buttons are centered as a group under the background. For example, with a background
	 * of 500, buttons of 80 and 3 shown, the free width is 260 and the group starts at (260 - 45)
	 * / 2 = 107.5 from the background's left edge.
	 */
	protected void layoutBottomButtons() {
		int i;
		ImageTextLabel itemLabel = null;
		String[] tagList = {"button1","button2","button3","button4","button5"};
		int itemCount = 0;

		// count how many buttons are shown
		for(i = 0;i < tagList.length;++i) {
			itemLabel = (ImageTextLabel)bottomLayer.b(tagList[i]);
			// Each of the five button labels must exist in bottomLayer, because the result is used
			// without a null check.
			if(itemLabel.j()) {
				itemCount += 1;
			}
		}
		
		int width = c.d_2.b.b();
		float ui_scale = uiScale;
		
		LoadManager itemAtlas = ResourceManager.getInstance().getAtlas();
		// determine the gap
		Texture menuBkPic = (Texture)itemAtlas.a("w_btmenubg",  Texture.class);
		float bkWidth = menuBkPic.c();
		bkWidth = bkWidth * ui_scale;
		
		Texture defaultPic = (Texture)itemAtlas.a("w_default_nf",  Texture.class);
		float itemWidth = defaultPic.c();
		itemWidth = itemWidth * ui_scale;

		//计算buttom按钮之间的间隔
		float gap = ((bkWidth - (ui_scale * 5.0f) * 2 - (itemWidth * 5)) / 4.0f);
		// background width left after the shown buttons
		float totalWidth = bkWidth - itemCount * itemWidth;
		
		// determine starting position
		float startX = (totalWidth - (itemCount - 1) * gap) / 2.0f + (width - bkWidth) / 2.0f;
		
		for(i = 0;i < tagList.length;++i) {
			itemLabel = (ImageTextLabel)bottomLayer.b(tagList[i]);
			if(itemLabel.j()) {
				if(0 != i) {
					startX = startX + gap + itemWidth;
				}
				// move the actor
				itemLabel.c(startX);
			}
		}
	}

	protected boolean showSendFailed() {
		MainActivity activity = (MainActivity)c.d_2.a;
		activity.postMessage(3, 0, 0, null, null);
		activity.postMessage(11, 0, 0, ConfigTables.getInstance().getGameText(false).get("sendfail"), null);
		return true;
	}

	protected boolean showNetTimeout() {
		MainActivity activity = (MainActivity)c.d_2.a;
		activity.postMessage(3, 0, 0, null, null);
		activity.postMessage(4, 0, 0, ConfigTables.getInstance().getGameText(false).get("nettimeout"), null);
		return true;
	}

	/**
	 * Carries out the queued events in order and then clears the queue. This runs under the same
	 * lock as postEvent, so no event is lost or carried out twice. It does nothing after dispose.
	 */
	@Override
	public void run() {
        if(destroyed) {
            return;
        }

		synchronized(eventQueue) {
			
			for(int i = 0;i < eventQueue.b;++i) {
				int currentEvent = eventQueue.b(i);

				if(9 == currentEvent) {
					refreshTileSprites();
				} else if(171 == currentEvent) {
                    if(exitPending){
                        GameRequests.removeListener(this);
                        ((ScreenManager)c.d_2.a.g()).h();
                    }
                } else if(176 == currentEvent) {
                    // nothing to do for this event
				} else if(181 == currentEvent) {
					// sync
					sendSyncRequest();
				} else if(186 == currentEvent) {
                    // Recenters only when pendingFocus lies within the map bounds. Out-of-range
                    // targets are ignored without any message.
                    if((int)pendingFocus.a >= (int)minTile.a && (int)pendingFocus.b >= (int)minTile.b &&
                            (int)pendingFocus.a <= (int)maxTile.a && (int)pendingFocus.b <= (int)maxTile.b){
                        centerOn(pendingFocus);

                        // reset selection
                        selectedTile = null;
                        requestVisibleTiles(viewTopLeft.a, viewTopLeft.b, visibleCols, visibleRows);
                    }
				} else if(213 == currentEvent) {
                    Log.e("WorldMap", "GMEVENT.UPDATEEVENT.EVENT_UPDATE_WORLDMAP_TILE");
                    requestVisibleTiles(viewTopLeft.a, viewTopLeft.b, visibleCols, visibleRows);
                }
			}
			eventQueue.a();
		} 
	}

	/**
	 * After a drag, records the tile at the top-left corner and the grid size in view in
	 * viewTopLeft, visibleCols and visibleRows. It then requests that area, so later sync and
	 * refresh calls cover what is actually on screen.
	 */
	protected void setScrollState() {
		
		ImageTextLabel cornerActor = findTileAt(mapLayer.m(), mapLayer.n());
		if(null != cornerActor) {
			float scrollWidth = mapLayer.o();
			float scrollHeight = mapLayer.p();
			
			float cornerX = cornerActor.m();
			float cornerY = cornerActor.n();
			float cornerWidth = cornerActor.o();

			// compute rows
			float rectHeight = scrollHeight - cornerY - cornerActor.p();
			int rows = (int)Math.ceil(rectHeight / (double)tileHeight);
			
			// compute columns
			float rectWidth = scrollWidth - cornerX - cornerWidth;
			// Adds one column and (below) one row so that partial tiles at the right and bottom
			// edges are fetched too.
			int cols = (int)Math.ceil(rectWidth / (double)tileWidth) + 1;

			// amplify rows
			rows = rows + 1;
			
			IntMap cornerPoint = parsePoint(cornerActor.k());
			int cornerCol = (int)cornerPoint.a;
			int cornerRow = (int)cornerPoint.b;
			
			viewTopLeft.a = cornerCol; // remember the top left point
			viewTopLeft.b = cornerRow; // remember the top left point
			
			visibleCols = cols; // column number
			visibleRows = rows; // row number
			
			requestVisibleTiles(cornerCol, cornerRow,cols,rows);
		}
	}

	/**
	 * First re-requests the visible tiles, then sends one state sync asking for tasks, items,
	 * city, player and army together, keyed to the current seed.
	 */
	protected void sendSyncRequest() {

        // first request some tiles
        requestVisibleTiles(viewTopLeft.a, viewTopLeft.b, visibleCols, visibleRows);

        GameState gameState = GameContext.getInstance().getGameState();
        GameRequestBuilder msg = GameStateMessage.newBuilder();

        NetMessage command = CommandHeader.newBuilder();
        command.setType(MessageType.SYNC_STH);

        msg.setSeed(gameState.seed);
        msg.setMessage(command);
        msg.setSyncTasks(true);
        msg.setSyncItems(true);
        msg.setSyncCity(true);
        msg.setSyncPlayer(true);
        msg.setSyncArmy(true);
        GameRequests.sendPacketWithId(msg.build(), 82);
	}
}
