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

/**
 * Screen for the scrolling world map. Tiles are labels on mapLayer named "col,row"; the tile data
 * received for them is kept in tileMap under the same "col,row" key. Work from network callbacks
 * is queued as event codes with postEvent and carried out later in run().
 */
public class WorldMapScreen implements c.e_2, MessageHandler, Runnable {
	private c.g.a.f mapLayer;
    private c.g.a.f topLayer;
    private c.g.a.f bottomLayer;
    private c.g.a.f borderLayer;

	Guild selectedTile;							//选中地块
	
	private int tileWidth = 0;
	private int tileHeight = 0;
	private int visibleCols = 0;				//可视地块的列数

	private int visibleRows = 0;

	private boolean touchMoved = false;

	private c.f.d minTile = new c.f.d(0,0);
	private c.f.d maxTile = new c.f.d(999,999);
	private c.f.d pendingFocus = new c.f.d(0,0);
	c.f.d focusPoint = new c.f.d(0,0);
	public ArrayList pendingTiles = new ArrayList();
	c.h.y tileMap = new c.h.y();
	private CityLoadListener tileClickListener = new CityLoadListener(this);
	c.f.d homeTile = new c.f.d();
	private c.f.d viewTopLeft = new c.f.d();

	private c.f.d touchPos = new c.f.d();
	private c.h.k eventQueue = new c.h.k();
	private float uiScale = 1.0f;
	private boolean destroyed = false;

    boolean exitPending = false;
    private float elapsedTime = 0.0f;

    /**
     * Parses "col,row" as two base-10 integers, for example "12,34" gives a = 12 and b = 34. A
     * null value returns null. Any other string must hold at least two comma-separated integers,
     * or the split or the parse throws.
     */
    protected c.f.d parsePoint(String value) {
		c.f.d result = null;
		if(null != value) {
			String[] pointDigits = value.split(",");
			result = new c.f.d();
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
	protected c.g.a.b.b_2 findTileAt(float x,float y) {
		c.g.a.b.b_2 result = null;
		
		// This assumes mapLayer already holds at least one tile label named "col,row". Without
		// one, controlActor stays null when it is used below.
		if(null != mapLayer) {
			List actors = mapLayer.x();
			c.g.a.b.b_2 controlActor = null;
            for(int i = 0;i < actors.size();++i) {
				c.g.a.b_2 curActor = (c.g.a.b_2)actors.get(i);
				String userData = curActor.k();
				if(curActor instanceof c.g.a.b.b_2 && userData.contains(",")) {
					controlActor = (c.g.a.b.b_2)curActor;
					break;
				}
			}
			c.f.d controlPoint = parsePoint(controlActor.k());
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
			result = (c.g.a.b.b_2)mapLayer.b(targetName);
			if(null == result) {
				c.g.a.b_2 dummy = mapLayer.g(x, y);
				if(null != dummy && dummy instanceof c.g.a.b.b_2) {
					result = (c.g.a.b.b_2)dummy;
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
		c.f.d curPoint = new c.f.d();
		for(int i = 0;i < pendingTiles.size();++i) {

			curPoint = (c.f.d)pendingTiles.get(i);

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
			c.a.f itemAtlas = ResourceManager.getInstance().getAtlas();
			
			c.d.h pic1 = (c.d.h)itemAtlas.a("w_openspace1", c.d.h.class);
			c.d.k region1 = new c.d.k(pic1, 0, 0, pic1.c(), pic1.d());

			c.d.h pic2 = (c.d.h)itemAtlas.a("w_openspace2", c.d.h.class);
			c.d.k region2 = new c.d.k(pic2, 0, 0, pic2.c(), pic2.d());
			
			c.d.h pic3 = (c.d.h)itemAtlas.a("w_openspace3", c.d.h.class);
			c.d.k region3 = new c.d.k(pic3, 0, 0, pic3.c(), pic3.d());
			
			c.d.h pic4 = (c.d.h)itemAtlas.a("w_openspace4", c.d.h.class);
			c.d.k region4 = new c.d.k(pic4, 0, 0, pic4.c(), pic4.d());
			
			float curX = sx;
			int xIndex = startX;
			for(int i = 0;i < numCols;++i) {
				c.g.a.b.b_2 itemLabel = null;
				
				float curY = sy;
				int yIndex = startY;
				
				for(int j=0;j<numRows;++j) {

					// The value of (int)(100*random) lies in 0..99, so the % 4 + 1 result is 1..4
					// with equal counts of 25 each.
					int nRand = (int)(100*Math.random())%4 + 1;
					if(4 == nRand){
						itemLabel = new c.g.a.b.b_2(mapLayer,region4, c.h.ag.stretch,"" + xIndex + "," +yIndex, new c.f.b_2(curX,curY,tileWidth,tileHeight));
					}else if(3 == nRand){
						itemLabel = new c.g.a.b.b_2(mapLayer,region3, c.h.ag.stretch,"" + xIndex + "," +yIndex, new c.f.b_2(curX,curY,tileWidth,tileHeight));
					}else if(2 == nRand){
						itemLabel = new c.g.a.b.b_2(mapLayer,region2, c.h.ag.stretch,"" + xIndex + "," +yIndex, new c.f.b_2(curX,curY,tileWidth,tileHeight));
					}else{
						itemLabel = new c.g.a.b.b_2(mapLayer,region1, c.h.ag.stretch,"" + xIndex + "," +yIndex, new c.f.b_2(curX,curY,tileWidth,tileHeight));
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
	public void centerOn(c.f.d point) {

		int screenWidth = c.d_2.b.b();
		int screenHeight = c.d_2.b.a();
		
		if(null == mapLayer) {
			mapLayer = new c.g.a.f("worldmap",new c.f.b_2(0,0,screenWidth,screenHeight));
		}
		mapLayer.y();
		focusPoint.a(point);
		
		c.a.f itemAtlas = ResourceManager.getInstance().getAtlas();

		c.d.h pic1 = (c.d.h)itemAtlas.a("w_openspace1", c.d.h.class);
		c.d.k region1 = new c.d.k(pic1, 0, 0, pic1.c(), pic1.d());

		c.d.h pic2 = (c.d.h)itemAtlas.a("w_openspace1", c.d.h.class);
		c.d.k region2 = new c.d.k(pic2, 0, 0, pic2.c(), pic2.d());
		
		c.d.h pic3 = (c.d.h)itemAtlas.a("w_openspace1", c.d.h.class);
		c.d.k region3 = new c.d.k(pic3, 0, 0, pic3.c(), pic3.d());
		
		c.d.h pic4 = (c.d.h)itemAtlas.a("w_openspace1", c.d.h.class);
		c.d.k region4 = new c.d.k(pic4, 0, 0, pic4.c(), pic4.d());
		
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
				
				c.g.a.b.b_2 itemLabel = null;
				int nRand = (int)(100*Math.random())%4 + 1;
				if(4 == nRand){
					itemLabel = new c.g.a.b.b_2(mapLayer,region4, c.h.ag.stretch,"" + curX + "," + curY, new c.f.b_2(startX,startY,tileWidth,tileHeight));
				}else if(3 == nRand){
					itemLabel = new c.g.a.b.b_2(mapLayer,region3, c.h.ag.stretch,"" + curX + "," + curY, new c.f.b_2(startX,startY,tileWidth,tileHeight));
				}else if(2 == nRand){
					itemLabel = new c.g.a.b.b_2(mapLayer,region2, c.h.ag.stretch,"" + curX + "," + curY, new c.f.b_2(startX,startY,tileWidth,tileHeight));
				}else{
					itemLabel = new c.g.a.b.b_2(mapLayer,region1, c.h.ag.stretch,"" + curX + "," + curY, new c.f.b_2(startX,startY,tileWidth,tileHeight));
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
		c.g.a.b.b_2 oldLabel = (c.g.a.b.b_2)mapLayer.b((int)tile.position.a + "flag" + (int)tile.position.b);
		if(null != oldLabel) {
			mapLayer.b(oldLabel);
		}
        oldLabel = (c.g.a.b.b_2)mapLayer.b((int)tile.position.a + "freewar" + (int)tile.position.b);
        if(null != oldLabel) {
            mapLayer.b(oldLabel);
        }
        oldLabel = (c.g.a.b.b_2)mapLayer.b((int)tile.position.a + "waract" + (int)tile.position.b);
        if(null != oldLabel) {
            mapLayer.b(oldLabel);
        }

		UnitInfo localUnit = GameContext.getInstance().getUnitInfo();
		c.a.f itemAtlas = ResourceManager.getInstance().getAtlas();
		
		c.d.h flagPic = null;
		c.g.a.b.b_2 cityLabel = (c.g.a.b.b_2)mapLayer.b((int)tile.position.a + "," + (int)tile.position.b);
		//根据tile对象的状态选取旗帜图标
		if(tile.ownerId == localUnit.id) {
			flagPic = (c.d.h)itemAtlas.a("w_mineflag", c.d.h.class);
		}else if(GameContext.getInstance().getFriends().contains(tile.ownerId)){
			flagPic = (c.d.h)itemAtlas.a("w_friendflag", c.d.h.class);
		}else if(tile.unionId == localUnit.unionId && localUnit.unionId > 0) {
			flagPic = (c.d.h)itemAtlas.a("w_unionflag", c.d.h.class);
		}else if(tile.ownerId != 0 && tile.ownerId != localUnit.id){
			flagPic = (c.d.h)itemAtlas.a("w_enemyflag", c.d.h.class);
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

				c.g.a.b.b_2 flagLabel = (c.g.a.b.b_2)mapLayer.b((int)tile.position.a + "flag" + (int)tile.position.b);

				float flagX = cityLabel.m() + offsetXFlag;
				float flagY = cityLabel.n() + cityLabel.p() - flagHeight - offsetYFlag;

				// If a flag label with this name still exists it is only moved. Otherwise a new
				// one is made that does not react to touch.
				if(null != flagLabel) {
					flagLabel.c(flagX);
					flagLabel.d(flagY);
				}else {
					c.d.k flagRegion = new c.d.k(flagPic, 0, 0, flagPic.c(), flagPic.d());
					flagLabel = new c.g.a.b.b_2(mapLayer,flagRegion, c.h.ag.stretch,"" + (int)tile.position.a + "flag" + (int)tile.position.b,
							new c.f.b_2(flagX,flagY,flagWidth,flagHeight));
					flagLabel.a(false);
					mapLayer.a(flagLabel);
				}
                //免战牌
                if(tile.freeWar){
                    c.d.h freewarPic;
                    float freewarWidth;
                    float freewarHeight;

                    freewarPic = (c.d.h)itemAtlas.a("w_freewar", c.d.h.class);
                    freewarWidth = freewarPic.c();
                    freewarHeight = freewarPic.d();
                    c.g.a.b.b_2 freewarLabel = (c.g.a.b.b_2)mapLayer.b((int)tile.position.a + "freewar" + (int)tile.position.b);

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
                        c.d.k freewarRegion = new c.d.k(freewarPic, 0, 0, freewarPic.c(), freewarPic.d());
                        freewarLabel = new c.g.a.b.b_2(mapLayer,freewarRegion, c.h.ag.stretch,"" + (int)tile.position.a + "freewar" + (int)tile.position.b,
                                new c.f.b_2(freewarX,freewarY,freewarWidth,freewarHeight));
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
                c.d.h waractPic;
                int waractWidth;
                int waractHeight;
                waractPic = (c.d.h)itemAtlas.a("f_waracts", c.d.h.class);
                waractWidth = waractPic.c()/CityMapScreen.frameCount;
                waractHeight = waractPic.d();

                float waractX = cityLabel.m()+(cityLabel.o()-waractWidth)/2f;
                float waractY = cityLabel.n()+(cityLabel.p()-waractHeight)/2f;
                c.g.a.b.b_2 waractLabel;
                waractLabel = new c.g.a.b.b_2(mapLayer,null,c.h.ag.stretch,"" + (int)tile.position.a + "waract" + (int)tile.position.b,
                        new c.f.b_2(waractX,waractY,waractWidth,waractHeight));
                ArrayList frames = new ArrayList();
                for(int k=0;k<CityMapScreen.frameCount;k++){
                    c.d.k frame = new c.d.k(waractPic,k*waractWidth,0,waractWidth,waractHeight);
                    frames.add(frame);
                }
                // A random start time makes markers on different tiles animate out of step.
                waractLabel.a(c.g.a.a.d.a((float)Math.random(),0.2f,true,frames));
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

	public c.f.d getPendingFocus() {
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
		int distance = (int)c.f.d.a(touchPos.a, touchPos.b, x, y);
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

				c.g.a.b.b_2 cornerActor = findTileAt(origScrollX, origScrollY);
				
				if(null != cornerActor) {
					c.f.d cornerPoint = parsePoint(cornerActor.k());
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

				c.g.a.b.b_2 cornerActor = findTileAt(origScrollX, origScrollY);
				if(null != cornerActor) {
					c.f.d cornerPoint = parsePoint(cornerActor.k());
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

				c.g.a.b.b_2 cornerActor = findTileAt(rightWidth + origScrollX, origScrollY);
				if(null != cornerActor) {
					c.f.d cornerPoint = parsePoint(cornerActor.k());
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

				c.g.a.b.b_2 cornerActor = findTileAt(origScrollX, bottomHeight + origScrollY);
				if(null != cornerActor) {
					c.f.d cornerPoint = parsePoint(cornerActor.k());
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
			c.a.f iconAtlas = ResourceManager.getInstance().getAtlas();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == ti.ownerId){
				// Comparing the game state's seed with the tile's cityId picks out one of the
				// player's own cities for a smaller set of actions.
				if(GameContext.getInstance().getGameState().seed == ti.cityId){
					c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(109);
						c.d.h pic = (c.d.h)iconAtlas.a("w_lookup_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
					
					itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(103);
						c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
					itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
					if(null != itemButton) {
						itemButton.b(false);
						itemButton.a(0);
					}
					itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
					if(null != itemButton) {
						itemButton.b(false);
						itemButton.a(0);
					}
					itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
					if(null != itemButton) {
						itemButton.b(false);
						itemButton.a(0);
					}
				}else{
					c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(102);
						c.d.h pic = (c.d.h)iconAtlas.a("w_enter_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
					
					itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(109);
						c.d.h pic = (c.d.h)iconAtlas.a("w_lookup_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
					itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(114);
						c.d.h pic = (c.d.h)iconAtlas.a("w_transport_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
					itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(111);
						c.d.h pic = (c.d.h)iconAtlas.a("w_dispatch_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
					itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
					if(null != itemButton) {
						itemButton.b(true);
						itemButton.a(103);
						c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
				}
			}else if(GameContext.getInstance().getFriends().contains(ti.ownerId)) {
				c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(112);
					c.d.h pic = (c.d.h)iconAtlas.a("w_envoy_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(106);
					c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}else if(ti.unionId == info.unionId && info.unionId > 0){
                c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(ti.ownerId != 0 && ti.ownerId != info.id) {
				c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(105);
					c.d.h pic = (c.d.h)iconAtlas.a("w_attack_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(106);
					c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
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
            ((c.c_2)c.d_2.a.g()).h();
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
	
	public c.f.d getMinTile() {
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
			c.a.f iconAtlas = ResourceManager.getInstance().getAtlas();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == ti.ownerId) {
				c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(109);
					c.d.h pic = (c.d.h)iconAtlas.a("w_lookup_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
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
						c.d.h pic = (c.d.h)iconAtlas.a("w_recall_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}else {
						itemButton.b(true);
						itemButton.a(111);
						c.d.h pic = (c.d.h)iconAtlas.a("w_dispatch_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(113);
					c.d.h pic = (c.d.h)iconAtlas.a("w_giveup_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}else if(GameContext.getInstance().getFriends().contains(ti.ownerId)) {
                c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(ti.unionId == info.unionId && info.unionId > 0){
                c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(ti.ownerId != 0 && ti.ownerId != info.id) {
				c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(110);
					c.d.h pic = (c.d.h)iconAtlas.a("w_attack_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(106);
					c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
			}else {
				c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(110);
					c.d.h pic = (c.d.h)iconAtlas.a("w_attack_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(false);
					itemButton.a(0);
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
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

	public c.f.d getMaxTile() {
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
			c.a.f iconAtlas = ResourceManager.getInstance().getAtlas();
			UnitInfo info = GameContext.getInstance().getUnitInfo();
			if(info.id == tile.ownerId) {
				c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(109);
					c.d.h pic = (c.d.h)iconAtlas.a("w_lookup_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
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
						c.d.h pic = (c.d.h)iconAtlas.a("w_recall_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}else {
						itemButton.b(true);
						itemButton.a(111);
						c.d.h pic = (c.d.h)iconAtlas.a("w_dispatch_nf", c.d.h.class);
						itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
					}
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(108);
					c.d.h pic = (c.d.h)iconAtlas.a("w_explore_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(113);
					c.d.h pic = (c.d.h)iconAtlas.a("w_giveup_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
			}else if(GameContext.getInstance().getFriends().contains(tile.ownerId)) {
                c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(108);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_explore_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(tile.unionId == info.unionId && info.unionId > 0){
                c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(104);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(108);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_explore_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }

                itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(106);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
                if(null != itemButton) {
                    itemButton.b(true);
                    itemButton.a(103);
                    c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
                    itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
                }
                itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
                if(null != itemButton) {
                    itemButton.b(false);
                    itemButton.a(0);
                }
            }else if(tile.ownerId != 0 && tile.ownerId != info.id) {
				c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(108);
					c.d.h pic = (c.d.h)iconAtlas.a("w_explore_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(110);
					c.d.h pic = (c.d.h)iconAtlas.a("w_attack_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(106);
					c.d.h pic = (c.d.h)iconAtlas.a("w_mail_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
			}else {
				c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(104);
					c.d.h pic = (c.d.h)iconAtlas.a("w_detect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(108);
					c.d.h pic = (c.d.h)iconAtlas.a("w_explore_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(110);
					c.d.h pic = (c.d.h)iconAtlas.a("w_attack_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
				if(null != itemButton) {
					itemButton.b(true);
					itemButton.a(103);
					c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
					itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
				}
				itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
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
		
		c.f.b_2 bound = new c.f.b_2(0,0,width,height);		
		this.topLayer = new c.g.a.f("toptheme",bound);
		
		CityMenuListener menuListener = new CityMenuListener(this);
		
		// get button size
		float itemWidth,itemHeight;

		c.d.h pic = (c.d.h)ResourceManager.getInstance().getAtlas().a("w_searchnonf", c.d.h.class);
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		
		c.a.f itemAtlas = ResourceManager.getInstance().getAtlas();
		
		c.g.a.b.b_2 itemLabel = null;
		
		// add the background first
		pic = (c.d.h)itemAtlas.a("w_lefttop_bg", c.d.h.class);
		int texWidth = pic.c();
		int texHeight = pic.d();
		c.d.k region = new c.d.k(pic, 0, 0, texWidth, texHeight);
		
		float backHeight = pic.d() * ui_scale;
		float backWidth = pic.c() * ui_scale;
		float backX = 20.0f * ui_scale;
		// Centers the background vertically against the button height measured above.
		float backY = (itemHeight - backHeight) / 2.0f;
		
		itemLabel = new c.g.a.b.b_2(topLayer,region,c.h.ag.stretch,"corrdbg",new c.f.b_2(backX,backY,backWidth,backHeight));
		topLayer.a(itemLabel);
		
		float leadingPad = backWidth;
		// Left padding that centers three buttons plus two gaps of 10 * scale across the
		// background. For example, a background of 300, buttons of 80 and scale 1 give 20 + (300 -
		// 240 - 20) / 2 = 40.
		leadingPad = backX + (leadingPad - 3.0f * itemWidth - 10.0f * ui_scale * 2.0f) / 2.0f;
		
		// add the main buttons
		pic = (c.d.h)itemAtlas.a("w_searchnonf", c.d.h.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new c.d.k(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		itemLabel = new c.g.a.b.b_2(topLayer,region,c.h.ag.stretch,"search",new c.f.b_2(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.a(menuListener);

		topLayer.a(itemLabel);

		leadingPad = itemLabel.o() + leadingPad + 10.0f * ui_scale;
		
		// favorite
		pic = (c.d.h)itemAtlas.a("w_favorite_nf", c.d.h.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new c.d.k(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		itemLabel = new c.g.a.b.b_2(topLayer,region,c.h.ag.stretch,"favorite",new c.f.b_2(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.a(menuListener);

		topLayer.a(itemLabel);

		leadingPad = itemLabel.o() + leadingPad + 10.0f * ui_scale;
		
		// myland
		pic = (c.d.h)itemAtlas.a("w_myland_nf", c.d.h.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new c.d.k(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		itemLabel = new c.g.a.b.b_2(topLayer,region,c.h.ag.stretch,"myland",new c.f.b_2(leadingPad,0,itemWidth,itemHeight));
		
		itemLabel.a(menuListener);

		topLayer.a(itemLabel);
		
		// close button
		pic = (c.d.h)itemAtlas.a("combtn_closenonf", c.d.h.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new c.d.k(pic, 0, 0, texWidth, texHeight);
		
		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		backX = width - pic.c() * ui_scale - 10.0f * ui_scale;
		itemLabel = new c.g.a.b.b_2(topLayer,region,c.h.ag.stretch,"btnclose",
				new c.f.b_2(backX,0,itemWidth,itemHeight));		
		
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
			
			c.g.a.b.c_2 label = (c.g.a.b.c_2)bottomLayer.b("txtcrdvalue");
			label.a("(" + (int)tile.position.a + "," + (int)tile.position.b + ")");
			label = (c.g.a.b.c_2)bottomLayer.b("txtnamedesc");
			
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
			label = (c.g.a.b.c_2)bottomLayer.b("txtforcedesc");
			if(tile.ownerId != 0) {
				label.a(tile.ownerName);
			}else {
				label.a(coordText.get("nothing"));
			}
			
			label = (c.g.a.b.c_2)bottomLayer.b("txtuniondesc");
			if(tile.unionId != 0) {
				label.a(tile.unionName);
			}else {
				label.a(coordText.get("nothing"));
			}
			
			label = (c.g.a.b.c_2)bottomLayer.b("txtlevelvalue");
			label.a(Integer.toString(tile.level));
			
			label = (c.g.a.b.c_2)bottomLayer.b("txtdisvalue");
			// The distance shown is the straight-line tile distance from homeTile scaled by 30.
			// For example, a 3-4-5 offset shows 150.
			label.a(c.h.j.a((long)(c.f.d.a(homeTile.a, homeTile.b, tile.position.a, tile.position.b) * 30.0f)));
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
		
		c.f.b_2 menuRegion = new c.f.b_2(0,0,width,height);

		this.bottomLayer = new c.g.a.f("bottommenu",menuRegion);
		
		CityActionListener actionListener = new CityActionListener(this);
		
		c.g.a.b.b_2 itemLabel = null;
		c.d.k region;
		c.d.h pic;
		float itemWidth;
		float itemHeight;
		float itemY;
		float itemX;
		float areaWidth;
		float areaHeight;
		
		c.a.f itemAtlas = ResourceManager.getInstance().getAtlas();

		// add background
		pic = (c.d.h)itemAtlas.a("w_btmenubg", c.d.h.class);
		int texWidth = pic.c();
		int texHeight = pic.d();
		region = new c.d.k(pic, 0, 0, texWidth, texHeight);
		
		areaWidth = pic.c() * ui_scale;
		areaHeight = pic.d() * ui_scale;
		itemX = (width - areaWidth) / 2.0f;
		itemY = height - areaHeight;
		float menuX = itemX;
		float menuY = itemY;
		bottomLayer.a(itemX, itemY, areaWidth, areaHeight);
		itemLabel = new c.g.a.b.b_2(bottomLayer,region,c.h.ag.stretch,"btmenubg",new c.f.b_2(itemX,itemY,areaWidth,areaHeight));
		bottomLayer.a(itemLabel);
		
		// build buttons
		pic = (c.d.h)itemAtlas.a("w_default_nf", c.d.h.class);
		texWidth = pic.c();
		texHeight = pic.d();
		region = new c.d.k(pic, 0, 0, texWidth, texHeight);	

		itemWidth = pic.c() * ui_scale;
		itemHeight = pic.d() * ui_scale;
		
		// Gap between buttons when all five are shown, with a 5 * scale margin on each side. For
		// example, a background of 500 and buttons of 80 give (500 - 10 - 400) / 4 = 22.5.
		float offsetX = (areaWidth - 2 * 5.0f * ui_scale - (itemWidth * 5)) / 4;
		
		itemX = itemX + 5.0f * ui_scale;
		itemY = height - itemHeight - 5.0f * ui_scale;
		itemLabel = new c.g.a.b.b_2(bottomLayer,region,c.h.ag.stretch,"button1",new c.f.b_2(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);

		bottomLayer.a(itemLabel);
		
		itemX = itemX + itemWidth + offsetX;
		itemLabel = new c.g.a.b.b_2(bottomLayer,region,c.h.ag.stretch,"button2",new c.f.b_2(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);
		bottomLayer.a(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new c.g.a.b.b_2(bottomLayer,region,c.h.ag.stretch,"button3",new c.f.b_2(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);
		bottomLayer.a(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new c.g.a.b.b_2(bottomLayer,region,c.h.ag.stretch,"button4", new c.f.b_2(itemX,itemY,itemWidth,itemHeight));
		itemLabel.a(actionListener);
		itemLabel.b(false);
		bottomLayer.a(itemLabel);

		itemX = itemX + itemWidth + offsetX;
		itemLabel = new c.g.a.b.b_2(bottomLayer,region,c.h.ag.stretch,"button5", new c.f.b_2(itemX,itemY,itemWidth,itemHeight));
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
		c.g.a.b.c_2 textLabel = null;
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
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtforce", text,1, fontSize,-1,new c.f.b_2(curX,curY, minWidth,itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtforcedesc", " ",1,fontSize, -1, new c.f.b_2(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = menuX + 0.11f * areaWidth;
		curY = menuY + offset + itemHeight2 + offset;
		text = coordText.get("alliance") + " ";		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtunion", text,1, fontSize,-1,new c.f.b_2(curX,curY, minWidth,itemHeight2));		
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtuniondesc", " ",1,fontSize, -1, new c.f.b_2(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);
		
		// level
		curX = menuX + 0.42f * areaWidth;
		curY = menuY + offset;		
		text = coordText.get("level") + " ";		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtlevel", text,1, fontSize,-1,new c.f.b_2(curX,curY, minWidth,itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtlevelvalue", " ",1,fontSize, -1, new c.f.b_2(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);

		// coord
		curX = menuX + 0.42f * areaWidth;
		curY = menuY + offset + itemHeight2 + offset;
		text = coordText.get("coord") + " ";		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtcrd", text,1, fontSize,-1,new c.f.b_2(curX,curY, minWidth,itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtcrdvalue", " ",1,fontSize, -1, new c.f.b_2(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);

		// name
		curX = menuX + 0.67f * areaWidth;
		curY = menuY + offset;		
		text = coordText.get("name") + " ";
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtname", text,1, fontSize,-1, new c.f.b_2(curX,curY, minWidth,itemHeight2));
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtnamedesc", " ",1,fontSize, -1, new c.f.b_2(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);
		
		// distance
		curX = menuX + 0.67f * areaWidth;
		curY = offset + (menuY + offset + itemHeight2);
		text = coordText.get("distance") + " ";		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtdis", text,1, fontSize,-1,new c.f.b_2(curX,curY, minWidth,itemHeight2));		
		bottomLayer.a(textLabel);
		
		curX = curX + textLabel.o();		
		textLabel = new c.g.a.b.c_2(bottomLayer,"txtdisvalue", " ",1,fontSize, -1, new c.f.b_2(curX,curY, minWidth2, itemHeight2));
		bottomLayer.a(textLabel);
	}

    // full screen border image
    protected void buildBorder() {
        int width = c.d_2.b.b();
        int height = c.d_2.b.a();

        this.borderLayer = new c.g.a.f("border",new c.f.b_2(0,0,width,height));
        c.d.h borderTex = (c.d.h)ResourceManager.getInstance().getAtlas().a("w_border", c.d.h.class);
        c.d.k borderRegion = new c.d.k(borderTex, 0, 0, borderTex.c(), borderTex.d());

        c.g.a.b.b_2 borden = new c.g.a.b.b_2(borderLayer,borderRegion,new c.f.b_2(0,0,width,height));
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
			c.f.d pos = selectedTile.position;
			c.g.a.b.b_2 parentActor = (c.g.a.b.b_2)mapLayer.b((int)pos.a + "," + (int)pos.b);
			if(null != parentActor) {
				c.g.a.b.b_2 junctionActor = (c.g.a.b.b_2)mapLayer.b("mapselected");
				// The existing highlight is taken off and added back after it is moved, so it is
				// drawn above the tile overlays that were added since.
				if(null != junctionActor) {
					mapLayer.b(junctionActor);
					junctionActor.c(parentActor.m());
					junctionActor.d(parentActor.n());
				}else {
				
					c.a.f itemAtlas = ResourceManager.getInstance().getAtlas();
			
					c.d.h pic = (c.d.h)itemAtlas.a("w_mapselected", c.d.h.class);
					c.d.k region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
				
					junctionActor = new c.g.a.b.b_2(mapLayer,region,c.h.ag.stretch,"mapselected",new c.f.b_2(parentActor.m(),parentActor.n(),tileWidth,tileHeight));

					junctionActor.a(false);
				}
				mapLayer.a(junctionActor);
				updateTileInfo(selectedTile);
			}
		}
	}

    //刷新屏幕图片
	protected void refreshTileSprites() {
		c.g.a.b.b_2 targetActor = findTileAt(mapLayer.m(), mapLayer.n());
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
			c.f.d startPoint = parsePoint(targetActor.k());
			int startX = (int)startPoint.a;
			int startY = (int)startPoint.b;
			String targetName;
			c.g.a.b.b_2 tempLabel;
			c.d.k region;

			c.a.f itemAtlas = ResourceManager.getInstance().getAtlas();
			int nRand;
			for(int i = 0;i < cols;++i) {				
				int curY = (int)startPoint.b;				
				for(int j=0;j<rows;++j){
					targetName = "" + startX + "," + curY;					
					tempLabel = (c.g.a.b.b_2)mapLayer.b(targetName);
					Guild guild = (Guild)tileMap.a(targetName); 
					if(null != guild && null != tempLabel) {
						if(guild.type == 4) {
							c.d.h pic = (c.d.h)itemAtlas.a("w_farmland", c.d.h.class);
							region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 2) {
							c.d.h pic = (c.d.h)itemAtlas.a("w_forest", c.d.h.class);
							region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 5) {
							c.d.h pic = (c.d.h)itemAtlas.a("w_ironmine", c.d.h.class);
							region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 3) {
							c.d.h pic = (c.d.h)itemAtlas.a("w_mineral", c.d.h.class);
							region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 9) {
							c.d.h pic = (c.d.h)itemAtlas.a("w_lakes", c.d.h.class);
							region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 6) {
							c.d.h pic = (c.d.h)itemAtlas.a("w_mountainfort", c.d.h.class);
							region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 7) {
							// The main-city image depends on the tier for the city's level, taken
							// from UnitInfo.tierOfLevel.
							c.d.h pic = (c.d.h)itemAtlas.a("w_maincity" + UnitInfo.tierOfLevel(guild.cityLevel), c.d.h.class);
							region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if(guild.type == 8) {
							c.d.h pic = (c.d.h)itemAtlas.a("w_subcity", c.d.h.class);
							region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
							tempLabel.a(region);
						} else if((guild.type == 1) && (null != (region = tempLabel.x()))) {
                            // the city on this tile is gone, show open space again
							c.d.h currentTexture = region.a();
							
							// Only labels still showing a city image are set back to open space,
							// so open ground keeps its random image rather than redrawing it on
							// every refresh.
							if(null != currentTexture && 
								(currentTexture.equals(itemAtlas.a("w_maincity1", c.d.h.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity2", c.d.h.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity3", c.d.h.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity4", c.d.h.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity5", c.d.h.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity6", c.d.h.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity7", c.d.h.class)) ||
								currentTexture.equals(itemAtlas.a("w_maincity8", c.d.h.class)) ||
									currentTexture.equals(itemAtlas.a("w_subcity", c.d.h.class)))) {	
								
								nRand = (int)(100*Math.random())%4 + 1;
								if(4 == nRand){
									c.d.h pic = (c.d.h)itemAtlas.a("w_openspace1", c.d.h.class);
									region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
								}else if(3 == nRand){
									c.d.h pic = (c.d.h)itemAtlas.a("w_openspace2", c.d.h.class);
									region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
								}else if(2 == nRand){
									c.d.h pic = (c.d.h)itemAtlas.a("w_openspace3", c.d.h.class);
									region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
								}else{
									c.d.h pic = (c.d.h)itemAtlas.a("w_openspace4", c.d.h.class);
									region = new c.d.k(pic, 0, 0, pic.c(), pic.d());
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
			c.a.f iconAtlas = ResourceManager.getInstance().getAtlas();
			
			c.g.a.b.b_2 itemButton = (c.g.a.b.b_2)bottomLayer.b("button1");
			if(null != itemButton) {
				itemButton.b(true);
				itemButton.a(100);
				c.d.h pic = (c.d.h)iconAtlas.a("w_create_nf", c.d.h.class);
				itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
			}				
			itemButton = (c.g.a.b.b_2)bottomLayer.b("button2");
			if(null != itemButton) {
				itemButton.b(true);
				itemButton.a(101);
				
				c.d.h pic = (c.d.h)iconAtlas.a("w_move_nf", c.d.h.class);
				itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
			}
			itemButton = (c.g.a.b.b_2)bottomLayer.b("button3");
			if(null != itemButton) {
				itemButton.b(true);
				itemButton.a(103);
				
				c.d.h pic = (c.d.h)iconAtlas.a("w_collect_nf", c.d.h.class);
				itemButton.a(new c.d.k(pic, 0, 0, pic.c(), pic.d()));
			}
			itemButton = (c.g.a.b.b_2)bottomLayer.b("button4");
			if(null != itemButton) {
				itemButton.b(false);
				itemButton.a(0);
			}
			itemButton = (c.g.a.b.b_2)bottomLayer.b("button5");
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
		c.g.a.b.b_2 itemLabel = null;
		String[] tagList = {"button1","button2","button3","button4","button5"};
		int itemCount = 0;

		// count how many buttons are shown
		for(i = 0;i < tagList.length;++i) {
			itemLabel = (c.g.a.b.b_2)bottomLayer.b(tagList[i]);
			// Each of the five button labels must exist in bottomLayer, because the result is used
			// without a null check.
			if(itemLabel.j()) {
				itemCount += 1;
			}
		}
		
		int width = c.d_2.b.b();
		float ui_scale = uiScale;
		
		c.a.f itemAtlas = ResourceManager.getInstance().getAtlas();
		// determine the gap
		c.d.h menuBkPic = (c.d.h)itemAtlas.a("w_btmenubg",  c.d.h.class);
		float bkWidth = menuBkPic.c();
		bkWidth = bkWidth * ui_scale;
		
		c.d.h defaultPic = (c.d.h)itemAtlas.a("w_default_nf",  c.d.h.class);
		float itemWidth = defaultPic.c();
		itemWidth = itemWidth * ui_scale;

		//计算buttom按钮之间的间隔
		float gap = ((bkWidth - (ui_scale * 5.0f) * 2 - (itemWidth * 5)) / 4.0f);
		// background width left after the shown buttons
		float totalWidth = bkWidth - itemCount * itemWidth;
		
		// determine starting position
		float startX = (totalWidth - (itemCount - 1) * gap) / 2.0f + (width - bkWidth) / 2.0f;
		
		for(i = 0;i < tagList.length;++i) {
			itemLabel = (c.g.a.b.b_2)bottomLayer.b(tagList[i]);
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
                        ((c.c_2)c.d_2.a.g()).h();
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
		
		c.g.a.b.b_2 cornerActor = findTileAt(mapLayer.m(), mapLayer.n());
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
			
			c.f.d cornerPoint = parsePoint(cornerActor.k());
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
