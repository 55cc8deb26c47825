/*
 * Drives a scrollable world-map screen. It builds a grid of tile labels around a centre cell and
 * fills a cache of server tile records keyed "x,y". It then paints each visible label from that
 * cache with terrain art, ownership flags and level text. Network replies reach handle, which
 * routes them to the on* handlers; those mostly queue an event id and post this object to the
 * host, so run later does the painting, recentring or screen pop. Dragging scrolls the map and
 * adds tiles at uncovered edges, and the release requests the tiles of the new view. onEnter must
 * run first, since it registers the listener, builds every layer and loads the initial data.
 */
package com.evnomex.gameguider;

import android.os.Message;
import android.util.Log;

import app.core2.Services;
import app.core2.Screen;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.IdNameRecord;
import com.evnomex.data.table.StringTable;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.model.Inventory;
import com.evnomex.model.Town;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;
import com.evnomex.protocol.ActionResult2;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.ErrorResponse;
import com.evnomex.protocol.GameRequestBuilder;
import com.evnomex.protocol.GameStateMessage;
import com.evnomex.protocol.MapDataResponse;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.PointBuilder;
import com.evnomex.protocol.StatRecord;
import com.evnomex.protocol.SyncResponse;
import com.evnomex.protocol.CityReply;

import java.util.ArrayList;
import java.util.List;
import labels.ImageTextLabel;
import labels.WrappedLabel;
import ui.scene.Actor;
import ui.scene.Group;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import app.geom.IntSet;
import app.geom.IntMap;
import app.geom.MathUtils;
import app.screen.loader.LoadManager;
import core.utils.Scaling;
import util.collections.BuildingList;
import app.utils.NameMap;
import common.util.FileHelper;
import app.core2.ScreenManager;

public class MapController implements Screen, MessageHandler, Runnable
{
	/**
	 * Event ids that queueEvent puts in msgQueue and run dispatches. The code only compares them
	 * with each other, so each value must stay distinct.
	 */
	private static final int LK_FETCH_MAPDATA = 9;
	private static final int LK_HIDE_WORLD = 171;
	private static final int LK_UPDATE_MAP = 176;
	private static final int LK_REFRESH_DATA = 181;
	private static final int LK_RENDER_MAP = 186;
	private static final int LK_DESTROY = 200;

	/**
	 * Pixel size of one tile, taken from the w_openspace4 texture in centerOn. Every cell-to-pixel
	 * step in getTileAt, fillTiles and onDrag divides or multiplies by these, so centerOn must
	 * have set them first.
	 */
	private int tileWidth = 0;
	private int tileHeight = 0;
	/**
	 * Size of the view in cells. centerOn sets them from the screen size, refreshView replaces
	 * them after a drag, and sendTileRequest loops over them.
	 */
	private int columns = 0;
	private int rows = 0;
	/**
	 * Set by onDrag once a drag scrolls. isInsideRegion checks it on release to refresh the view
	 * once, then clears it.
	 */
	private boolean moved = false;
	/**
	 * Inclusive cell range of the world. Tiles outside it get no click listener and
	 * sendTileRequest skips them, while centerOn, onDrag and the LK_RENDER_MAP event clamp to it.
	 * The range counts as set while min is less than max on both axes, which the initial 0..999
	 * values already satisfy.
	 */
	private IntMap minBound = new IntMap(0.0F, 0.0F);
	private IntMap maxBound = new IntMap(999.0F, 999.0F);
	/**
	 * worldMap holds the tiles named "col,row" plus the flag, freewar and selection markers. The
	 * other three layers are built once in onEnter, and update draws all four in a fixed order.
	 */
	private Group worldMap;
	private Group topLayer;
	private Group bottomLayer;
	private Group borderLayer;
	/**
	 * Cell taken from a locate reply. LK_RENDER_MAP centres on it only when it lies inside the
	 * bounds.
	 */
	private IntMap targetPos = new IntMap(0.0F, 0.0F);
	IntMap mapCenter = new IntMap(0.0F, 0.0F);
	/**
	 * IntMap cells that the next sendTileRequest asks for whatever the cache holds; that call
	 * sends them and empties the list.
	 */
	public ArrayList pendingCells = new ArrayList();
	/**
	 * Server tile records (Guild) keyed by the "x,y" of their flags. onMapDataReceived and
	 * onMapLoaded fill it; renderTiles, refreshSelection and sendTileRequest read it. Entries are
	 * never removed here, and a newer record for the same key replaces the older one.
	 */
	NameMap tileCache = new NameMap();
	/**
	 * Tile whose details the bottom bar shows. refreshSelection reloads it from tileCache whenever
	 * focusPos is set, and recentring clears it.
	 */
	Guild selectedTile;
	/**
	 * One listener shared by every tile inside the bounds. Tiles outside the bounds get none, so
	 * they cannot be selected.
	 */
	private GuideSelectionListener touchListener = new GuideSelectionListener(this);
	/**
	 * Player's home cell. It is the centre on entry, the origin of the distance shown in the info
	 * panel and the centre of the random search in locateFocus.
	 */
	IntMap homePos = new IntMap();
	/**
	 * Top-left cell of the current view, used as the origin of every full-view tile request.
	 */
	private IntMap viewOrigin = new IntMap();
	/**
	 * Screen point of the last touch down; onDrag measures drag distance from it.
	 */
	private IntMap touchPos = new IntMap();
	/**
	 * Pending event ids. queueEvent adds to it and run drains it, both under a lock on this same
	 * object, because network handlers and the host both reach it. The input handlers test
	 * contains(LK_FETCH_MAPDATA) to ignore touches while a render is pending.
	 */
	private BuildingList msgQueue = new BuildingList();
	/**
	 * Button scale saved by buildBottomBar, capped at 1. layoutButtons reuses it so positions
	 * match the sizes the buttons were built with.
	 */
	private float scale = 1;
	/**
	 * Set at the end of onEnter and cleared by the LK_DESTROY event.
	 */
	public static MapController instance = null;

	/**
	 * Cell the guide focuses on. renderTiles sets it only while unit input is disabled, and when
	 * it is set it overrides selectedTile in refreshSelection.
	 */
	private IntMap focusPos = null;
	/**
	 * Set by dispose. Once true, run and the drag-release refresh do nothing.
	 */
	private boolean destroyed = false;

	// Bottom-bar button bound to the explore action (108)
	private ImageTextLabel findActionButton()
	{
		// Scans button1 to button5 in order and stops at the first whose id is 108. The
		// update*Buttons methods assign those ids, so the result depends on the last selected
		// tile. All five names must resolve in bottomLayer.
		ImageTextLabel lbButton = null;
		for(int ii=1;ii<=5;ii++)
		{
			String mname = "button" + ii;
			lbButton = (ImageTextLabel)bottomLayer.findActor(mname);
			if(108 == lbButton.getId())
			{
				break;
			}
		}
		return lbButton;
	}

	/**
	 * Turns a tile name "col,row" into an IntMap; for example "12,7" gives (12,7), and a null name
	 * gives null. Both fields must be base-10 integers. Marker names such as "3flag4" or
	 * "mapselected" throw NumberFormatException, so only tile names may be passed.
	 */
	protected IntMap parsePosition(String pos)
	{
		IntMap mapPos = null;
		if(null != pos)
		{
			String strPos[] = pos.split(",");
			mapPos = new IntMap();
			mapPos.x = Integer.valueOf(strPos[0], 10);
			mapPos.y = Integer.valueOf(strPos[1], 10);
		}
		return mapPos;
	}

	// Finds the tile under a screen point, starting from the first tile of the map
	protected ImageTextLabel getTileAt(float xpos,float ypos)
	{
		// Takes the first child whose name holds a comma as a reference tile of known cell and
		// position, then counts whole tiles from it to the point as ceil(|distance| / tileSize).
		// On the positive side the reference itself is tile 1, hence offset - 1; on the negative
		// side the first tile left of or above it is one step. Example with tileWidth 64 and the
		// reference at x=0 in column 10: x=100 gives ceil(100/64)=2, so column 11; x=-30 gives 1,
		// so column 9.
		ImageTextLabel lbBasic;
		ImageTextLabel lbRet = null;
		if(null != worldMap)
		{
			List aChildren = worldMap.getChildren();
			lbBasic = null;
			for(int ii=0;ii<aChildren.size();ii++)
			{
				Actor aChild = (Actor)aChildren.get(ii);
				String strTheam = aChild.getName();
				if((aChild instanceof ImageTextLabel) && strTheam.contains(","))
				{
					lbBasic = (ImageTextLabel)aChild;
					break;
				}
			}

			// The search above needs at least one tile in worldMap, which centerOn provides.
			// Marker names hold no comma, so a marker is never chosen as the reference.
			IntMap curPos = parsePosition(lbBasic.getName());
			int bcol = (int)curPos.x;
			int brow = (int)curPos.y;

			float basicXpos = lbBasic.getX();
			float basicYpos = lbBasic.getY();

			float relativeX = xpos-basicXpos;
			float relativeY = ypos-basicYpos;
			float offsetX = Math.abs(relativeX);
			float offsetY = Math.abs(relativeY);

			// A point exactly on a tile edge, such as x=64 with width 64, gives an offset of 1. It
			// is therefore counted in the tile that ends there, column 10 in that example.
			int colOffset = (int)Math.ceil((double)offsetX/tileWidth);
			int rowOffset = (int)Math.ceil((double)offsetY/tileHeight);
			int correctRow, correctCol;
			if(relativeX>=0 && relativeY>=0)
			{
				correctRow = brow;
				if(0!=rowOffset)
				{
					correctRow = rowOffset-1+brow;
				}

				correctCol = bcol;
				if(0!=colOffset)
				{
					correctCol = colOffset-1+bcol;
				}
			}
			else if(relativeX>=0 && relativeY<=0)
			{
				correctCol = bcol;
				if(0!=colOffset)
				{
					correctCol = colOffset-1+bcol;
				}

				// Here the point lies above the reference row; a relativeY of exactly 0 was
				// already caught by the first branch. The row therefore drops by the full offset,
				// like the column on the negative side.
				correctRow = brow-rowOffset;
			}
			else if(relativeX<=0 && relativeY>=0)
			{
				correctCol = bcol-colOffset;

				correctRow = brow;
				if(0!=rowOffset)
				{
					correctRow = rowOffset-1+brow;
				}
			}
			else
			{
				correctCol = bcol-colOffset;
				correctRow = brow-rowOffset;
			}

			// The computed "col,row" name is tried first. If no tile has that name, the actor
			// under the point is returned when it is an ImageTextLabel, otherwise null.
			String strObjPos = (correctCol + "," + correctRow);

			lbRet = (ImageTextLabel) worldMap.findActor(strObjPos);
			if(null == lbRet)
			{
				Actor oo = worldMap.hit(xpos, ypos);
				if(oo != null)
				{
					if(oo instanceof ImageTextLabel)
					{
						return (ImageTextLabel)oo;
					}
				}
			}
		}

		return lbRet;
	}

	/**
	 * Returns null after a recentre, or when focusPos points at a cell that has no cached record
	 * yet.
	 */
	public Guild getSelectedTile()
	{
		if(selectedTile != null)
		{
			return selectedTile;
		}
		else
			return null;
	}

	@Override
	public void update(float dt)
	{
		// Layers are drawn as world, top bar, bottom bar, then border, so each later layer paints
		// over the earlier ones. A layer that is not built yet is skipped.
		if(worldMap != null)
			worldMap.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(topLayer != null)
			topLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(bottomLayer != null)
			bottomLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
		if(borderLayer != null)
			borderLayer.draw(Services.screen.getCanvas(), Services.screen.getTextSettings());
	}

	// Requests the visible cells that are not cached yet, plus the pending cells
	public void sendTileRequest(float xpos,float ypos,int cols,int row)
	{
		// Walks the grid column by column from (xpos, ypos), using the columns and rows fields set
		// by centerOn or refreshView. Each in-bounds cell missing from tileCache is collected as a
		// point whose width is x and height is y. Example: columns 3, rows 2 and origin (5,7)
		// check (5,7), (5,8), (6,7), (6,8), (7,7) and (7,8).
		ArrayList coords = new ArrayList();
		// stays true while nothing has to be requested
		boolean toSend=true;
		IntMap pos;
		int xx,yy,ii,jj;
		PointBuilder pb;

		xx = (int)xpos;
		for(ii=0;ii<columns;ii++)
		{
			yy = (int)ypos;
			for(jj=0;jj<rows;jj++)
			{
				// Both branches advance yy, so a cell outside the bounds does not shift the rows
				// of the cells after it in the column.
				if((xx >= minBound.x) && (xx <= maxBound.x) && (yy >= minBound.y) && (yy <= maxBound.y))
				{
					pb = StatRecord.newBuilder();
					pb.setWidth(xx);
					pb.setHeight(yy);
					String mkey = (xx + "," + yy);
					yy++;

					if(!tileCache.containsKey(mkey))
					{
						coords.add(pb.build());
						toSend=false;
					}
				}
				else
				{
					yy++;
				}
			}
			xx++;
		}

		// Pending cells are sent regardless of cache or bounds, and the list is emptied so each
		// one is requested only once.
		pos = new IntMap();
		for(ii=0;ii<pendingCells.size();ii++)
		{
			pos = (IntMap)pendingCells.get(ii);
			pb = StatRecord.newBuilder();
			pb.setWidth((int)pos.x);
			pb.setHeight((int)pos.y);
			coords.add(pb.build());
			toSend=false;
		}
		pendingCells.clear();

		// When nothing is missing, the request is skipped and the cached data is painted through
		// the LK_FETCH_MAPDATA event when the host runs this object.
		if(toSend)
		{
			queueEvent(LK_FETCH_MAPDATA);
			Services.host.post(this);
		}
		else
		{
			// The selected cell is appended even if it is cached or already listed, so every
			// network request asks for its record again.
			if(selectedTile != null)
			{
				pb = StatRecord.newBuilder();
				pb.setWidth((int)selectedTile.flags.x);
				pb.setHeight((int)selectedTile.flags.y);
				coords.add(pb.build());
			}

			// Message 2 carries the "netgetting" text; each reply handler posts message 3 before
			// doing anything else.
			GameRequests.sendGetTiles(coords);
			((MainActivity)Services.host).postMessage(2, 0, 0,
					ConfigTables.getInstance().getGameText(false).get("netgetting"), null);
		}
	}

	// Adds a block of empty-space tiles starting at the given screen point and cell
	protected void fillTiles(float xorg,float yorg,int column,int raw,int countCol,int countRow)
	{
		// Builds countCol by countRow tiles, column by column. x starts at xorg and grows by
		// tileWidth with the column, while y restarts at yorg for each column and grows by
		// tileHeight with the row. Each tile gets one of four ground textures at random:
		// (int)(100*random) is 0..99, and %4+1 maps that to 1..4 with 25 values each. Nothing is
		// built when worldMap is null or a count is zero.
		if(worldMap != null)
		{
			LoadManager rscman = ResourceManager.getInstance().getLoader();
			Texture openSpace1 = (Texture)rscman.get("w_openspace1", Texture.class);
			TextureRegion mapGrid1 = new TextureRegion(openSpace1, 0, 0, openSpace1.getWidth(), openSpace1.getHeight());

			Texture openSpace2 = (Texture)rscman.get("w_openspace2", Texture.class);
			TextureRegion mapGrid2 = new TextureRegion(openSpace2, 0, 0, openSpace2.getWidth(), openSpace2.getHeight());

			Texture openSpace3 = (Texture)rscman.get("w_openspace3", Texture.class);
			TextureRegion mapGrid3 = new TextureRegion(openSpace3, 0, 0, openSpace3.getWidth(), openSpace3.getHeight());

			Texture openSpace4 = (Texture)rscman.get("w_openspace4", Texture.class);
			TextureRegion mapGrid4 = new TextureRegion(openSpace4, 0, 0, openSpace4.getWidth(), openSpace4.getHeight());

			float posY;
			int mx = column;
			int nx;

			for(int ii=0;ii<countCol;ii++)
			{
				nx=raw;
				posY = yorg;
				for(int jj=0;jj<countRow;jj++)
				{
					int rtnum = (int)(100*Math.random());
					rtnum = rtnum%4 + 1;
					ImageTextLabel mgrid;
					if(4 == rtnum)
					{
						mgrid = new ImageTextLabel(worldMap, mapGrid4, Scaling.stretch, mx+","+nx,
								new IntSet(xorg, posY, tileWidth, tileHeight));
					}
					else if(3 == rtnum)
					{
						mgrid = new ImageTextLabel(worldMap, mapGrid3, Scaling.stretch, mx+","+nx,
								new IntSet(xorg, posY, tileWidth, tileHeight));
					}
					else if(2 == rtnum)
					{
						mgrid = new ImageTextLabel(worldMap, mapGrid2, Scaling.stretch, mx+","+nx,
								new IntSet(xorg, posY, tileWidth, tileHeight));
					}
					else
					{
						mgrid = new ImageTextLabel(worldMap, mapGrid1, Scaling.stretch, mx+","+nx,
								new IntSet(xorg, posY, tileWidth, tileHeight));
					}

					// Only cells inside the inclusive bounds get the click listener. The extra
					// rows and columns that onDrag builds past the border therefore stay
					// unselectable.
					if( (mx >=minBound.x) && (mx <=maxBound.x) &&
					    (nx >=minBound.y) && (nx <=maxBound.y))
					{
						mgrid.setClickListener(touchListener);
					}
					worldMap.addActor(mgrid);
					posY+=tileHeight;
					nx++; // For row
				}
				xorg+=tileWidth;
				mx++; // For col
			}
		}
	}

	public void queueEvent(int msgID)
	{
		// Shares its lock with run, so ids added from network callbacks are not lost while run
		// drains the queue. Duplicate ids are kept and each copy is handled.
		synchronized(msgQueue)
		{
			msgQueue.add(msgID);
		}
	}

	public void setHomePos(int xpos,int ypos)
	{
		// Only stores the cell; it takes effect at the next centerOn(homePos), distance display or
		// locateFocus.
		homePos.set(xpos, ypos);
	}

	// Rebuilds the world map around the given cell
	public void centerOn(IntMap mapPos)
	{
		// Discards every tile and marker and builds a fresh grid that covers the screen; the
		// LK_RENDER_MAP event and locateFocus clear selectedTile right after calling it. The grid
		// size comes from the w_openspace4 texture: an 800x480 screen with 100x80 tiles gives
		// columns ceil(8.0)=8 and rows ceil(6.0)=6.
		LoadManager rscman;
		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();

		if(null == worldMap)
		{
			worldMap = new Group("worldmap", new IntSet(0.0F, 0.0F, screenWidth, screenHeight));
		}
		// clear() removes the markers as well, so updateTileView and refreshSelection rebuild them
		// on the next render.
		worldMap.clear();

		mapCenter.set(mapPos);

		rscman = ResourceManager.getInstance().getLoader();
		Texture openSpace1 = (Texture)rscman.get("w_openspace1", Texture.class);
		TextureRegion mapGrid1 = new TextureRegion(openSpace1, 0, 0, openSpace1.getWidth(), openSpace1.getHeight());

		Texture openSpace2 = (Texture)rscman.get("w_openspace2", Texture.class);
		TextureRegion mapGrid2 = new TextureRegion(openSpace2, 0, 0, openSpace2.getWidth(), openSpace2.getHeight());

		Texture openSpace3 = (Texture)rscman.get("w_openspace3", Texture.class);
		TextureRegion mapGrid3 = new TextureRegion(openSpace3, 0, 0, openSpace3.getWidth(), openSpace3.getHeight());

		Texture openSpace4 = (Texture)rscman.get("w_openspace4", Texture.class);
		TextureRegion mapGrid4 = new TextureRegion(openSpace4, 0, 0, openSpace4.getWidth(), openSpace4.getHeight());

		tileWidth = openSpace4.getWidth();
		tileHeight = openSpace4.getHeight();
		columns = (int) Math.ceil(((double)screenWidth/(double)tileWidth));
		rows = (int) Math.ceil(((double)screenHeight/(double)tileHeight));

		float posX = 0;
		float posY = 0;

		// Puts the requested cell in the middle of the grid: with 8 columns and 6 rows, centre
		// (10,10) gives first cell (6,7).
		int halfColumn = columns/2;
		int halfRaw = rows/2;
		int mx = (int)mapPos.x-halfColumn;
		int nx = (int)mapPos.y-halfRaw;

		// Keeps the grid inside the bounds, clamping the lower edge first and then the upper edge,
		// so the upper clamp wins when the world is narrower than the screen. Example with
		// maxBound.x 999 and 8 columns: centre x 998 gives mx 994, and 994+8 exceeds 999, so mx
		// becomes 992 and the last column is 999.
		if(minBound.x < maxBound.x
				&& minBound.y < maxBound.y) {
			if(mx < (int)minBound.x)
			{
				mx = (int)minBound.x;
			}

			if(nx < (int)minBound.y)
			{
				nx = (int)minBound.y;
			}
			if( (mx+columns)>maxBound.x )
			{
				mx = (int)maxBound.x-columns + 1;
			}
			if( (nx+rows) > maxBound.y )
			{
				nx = (int)maxBound.y - rows + 1;
			}
		}

		// viewOrigin records the grid's first cell, and later full-view requests start from it.
		viewOrigin.set(mx, nx);
		// Tiles are laid out column by column from screen point (0,0). Each name carries the cell,
		// and the position carries its pixel offset.
		for(int ii=0;ii<columns;ii++)
		{
			int rawTemp = nx;
			posY = 0;
			for(int jj=0;jj<rows;jj++)
			{
				int rtnum = (int)(100*Math.random());
				rtnum = rtnum%4 + 1;
				ImageTextLabel mgrid;
				if(4 == rtnum)
				{
					mgrid = new ImageTextLabel(worldMap, mapGrid4, Scaling.stretch, mx+","+rawTemp,
							new IntSet(posX, posY, tileWidth, tileHeight));
				}
				else if(3 == rtnum)
				{
					mgrid = new ImageTextLabel(worldMap, mapGrid3, Scaling.stretch, mx+","+rawTemp,
							new IntSet(posX, posY, tileWidth, tileHeight));
				}
				else if(2 == rtnum)
				{
					mgrid = new ImageTextLabel(worldMap, mapGrid2, Scaling.stretch, mx+","+rawTemp,
							new IntSet(posX, posY, tileWidth, tileHeight));
				}
				else
				{
					mgrid = new ImageTextLabel(worldMap, mapGrid1, Scaling.stretch, mx+","+rawTemp,
							new IntSet(posX, posY, tileWidth, tileHeight));
				}

				if( (mx >=minBound.x) && (mx <=maxBound.x) &&
				    (rawTemp >=minBound.y) && (rawTemp <=maxBound.y))
				{
					mgrid.setClickListener(touchListener);
				}
				posY+=tileHeight;
				worldMap.addActor(mgrid);
				rawTemp++;
			}
			posX+=tileWidth;
			mx++;
		}
		// Applies whatever tileCache already holds for the new cells. Cells without a record keep
		// their random ground until a reply fills the cache.
		renderTiles();
	}

	// Updates the flag, freewar marker and level text of one tile
	protected void updateTileView(Guild curTile)
	{
		// Redraws one tile's overlays from its record: owner flag, optional freewar marker and
		// level text. Markers are found by the names col+"flag"+row and col+"freewar"+row.
		LoadManager rscman;

		rscman = ResourceManager.getInstance().getLoader();
		IntMap pos = curTile.flags;
		// drop the old flag and freewar markers
		ImageTextLabel guild = (ImageTextLabel) worldMap.findActor( ((int)pos.x)+"flag"+((int)pos.y) );
		// Both markers are removed first, so a tile that lost its owner or its freewar state also
		// loses the marker. The code below then rebuilds whatever still applies.
		if(null != guild)
		{
			worldMap.removeChild(guild);
		}

		ImageTextLabel freewar = (ImageTextLabel) worldMap.findActor( ((int)pos.x)+"freewar"+((int)pos.y) );
		if(null!=freewar)
		{
			worldMap.removeChild(freewar);
		}

		UnitInfo unit = GameContext.getInstance().getUnitInfo();
		Texture graphic = null;
		ImageTextLabel lbTile = (ImageTextLabel)worldMap.findActor( ((int)pos.x)+","+((int)pos.y) );
		// Flag choice, first match wins: own unit id; an id in the task list; an alliance match
		// (points equal to the unit's expireTime, which must be positive); then any other non-zero
		// id. Id 0 gets no flag.
		if(curTile.id == unit.id)
		{
			graphic = (Texture)rscman.get("w_mineflag", Texture.class);
		}
		else if( GameContext.getInstance().getTaskList().containsId(curTile.id) )
		{
			graphic = (Texture)rscman.get("w_friendflag", Texture.class);
		}
		else if((curTile.points == unit.expireTime) && (unit.expireTime>0))
		{
			graphic = (Texture)rscman.get("w_unionflag", Texture.class);
		}
		else
		{
			if((0!=curTile.id) && (curTile.id!=unit.id))
			{
				graphic = (Texture)rscman.get("w_enemyflag", Texture.class);
			}
		}
		if(null != lbTile)
		{
			if(null != graphic)
			{
				// The flag keeps its texture size unless that size plus the inset would overflow
				// the tile. Example with a 100x80 tile: the insets are 2.7 and 2.64, and a
				// 120-pixel-wide flag is cut to 100-2.7-1 = 96.3.
				float drawWidth = (float)graphic.getWidth();
				float drawHeight = (float)graphic.getHeight();
				float offsetX = lbTile.getWidth()*0.027f;
				float offsetY = lbTile.getHeight()*0.033f;

				if( (drawWidth+offsetX) > lbTile.getWidth() )
				{
					drawWidth = lbTile.getWidth()-offsetX-1;
				}
				if( (drawHeight+offsetY) > lbTile.getHeight() )
				{
					drawHeight = lbTile.getHeight()-offsetY-1;
				}
				TextureRegion tt;
				IntSet iset;
				// After the removal above this lookup normally returns null, so a new flag is
				// created. It is made untouchable so taps reach the tile.
				ImageTextLabel flagImage = (ImageTextLabel) worldMap.findActor( ((int)pos.x)+"flag"+((int)pos.y) );
				float posX = lbTile.getX()+ (offsetX);
				// The flag sits offsetX in from the tile's left edge and ends offsetY short of the
				// tile's getY()+getHeight() edge.
				float posY = lbTile.getY()+ lbTile.getHeight() - drawHeight - (offsetY);
				if(null != flagImage)
				{
					flagImage.setX(posX);
					flagImage.setY(posY);
				}
				else
				{
					tt = new TextureRegion(graphic, 0, 0, graphic.getWidth(), graphic.getHeight());
					iset = new IntSet(posX, posY, drawWidth, drawHeight);
					flagImage = new ImageTextLabel(worldMap, tt, Scaling.stretch, ((int)pos.x)+"flag"+((int)pos.y), iset);
					flagImage.setTouchable(false);
					worldMap.addActor(flagImage);
				}
				// The freewar marker is centred across the tile and inset like the flag along y.
				// Its width is capped at the tile width minus 1.
				if(curTile.open)
				{
					graphic = (Texture)rscman.get("w_freewar", Texture.class);
					freewar = (ImageTextLabel) worldMap.findActor( ((int)pos.x)+"freewar"+((int)pos.y) );

					float openWidth = graphic.getWidth();
					float openHeight = graphic.getHeight();
					if(openWidth > lbTile.getWidth())
					{
						openWidth = lbTile.getWidth()-1;
					}
					if( (openHeight+offsetY) > lbTile.getHeight() )
					{
						openHeight = lbTile.getHeight()-offsetY-1;
					}
					posX = lbTile.getX() + (lbTile.getWidth()-openWidth)/2;
					posY = lbTile.getY()+ lbTile.getHeight() - openHeight - (offsetY);
					if(null != freewar)
					{
						freewar.setX(posX);
						freewar.setY(posY);
					}
					else
					{
						tt = new TextureRegion(graphic, 0, 0, graphic.getWidth(), graphic.getHeight());
						iset = new IntSet(posX, posY, openWidth, openHeight);
						freewar = new ImageTextLabel(worldMap, tt, Scaling.stretch, ((int)pos.x)+"freewar"+((int)pos.y), iset);
						freewar.setTouchable(false);
						worldMap.addActor(freewar);
					}
				}
			}
			// level text on every tile except empty space
			if(curTile.state != 1)
			{
				// Font size 14 is used when the global GameConfig.scale is below 1, and 16
				// otherwise.
				lbTile.setPadding(lbTile.getWidth()*0.9f, 10, 10, lbTile.getHeight()*0.9f);
				lbTile.setColor(-1);
				if(GameConfig.scale < 1.0f)
				{
					lbTile.setFontSize(14);
				}
				else
				{
					lbTile.setFontSize(16);
				}
				lbTile.setText(Integer.toString(curTile.level));
			}
			else
			{
				// Clears a level that was drawn earlier when the tile has since become empty
				// space.
				lbTile.setText("");
			}
		}
	}

	public void onEnter(SyncResponse data)
	{
		// The listener is registered first so that replies to requests sent during setup reach
		// handle. On a fresh controller tileCache is still empty here, so the render inside
		// centerOn paints no records and never reaches the bars. onMapLoaded runs last and queues
		// LK_FETCH_MAPDATA, so the records it stores are painted by run once every layer exists.
		GameRequests.addListener(this);
		centerOn(this.homePos);
		buildTopBar();
		buildBottomBar();
		buildBorder();
		onMapLoaded(data);
		((MainActivity)Services.host).postMessage(65540, 0, 0, null, null);
		// The instance is published only after setup; LK_DESTROY clears it.
		MapController.instance = this;
	}

	@Override
	public boolean isCharDown(char arg0)
	{
		return false;
	}

	// Touch dragged: scrolls the world map
	@Override
	public boolean isTouched(final int x, final int y, final int pointer)
	{
		// Returns true, consuming the event, while unit input is disabled or a render is pending.
		// Otherwise it scrolls through onDrag and reports whether worldMap handled the drag.
		boolean flag = true;
		UnitInfo unitinfo = GameContext.getInstance().getUnitInfo();
		if(unitinfo.enabled && !msgQueue.contains(LK_FETCH_MAPDATA))
		{
			onDrag(x, y, pointer);
			if(worldMap == null || !worldMap.isTouched(x, y, pointer))
				flag = false;
		}
		return flag;
	}

	// Touch down: remembers the touch point and passes the event to the layers
	@Override
	public boolean isTouchedIn(int x, int y, int index, int eventType)
	{
		// touchPos is recorded before the pending check, so the next drag measures from this
		// press. The layers receive the press in the order bottom bar, top bar, world, and the
		// first that handles it stops the chain. The result is false only when input is enabled,
		// no render is pending and no layer took the press.
		boolean flag = true;
		UnitInfo unitinfo = GameContext.getInstance().getUnitInfo();
		if(unitinfo.enabled)
		{
			touchPos.set(x, y);

			if(!msgQueue.contains(LK_FETCH_MAPDATA)
					&& (bottomLayer == null || !bottomLayer.isTouchedIn(x, y, index, eventType))
					&& (topLayer == null || !topLayer.isTouchedIn(x, y, index, eventType))
					&& (worldMap == null || !worldMap.isTouchedIn(x, y, index, eventType)))
			{
				flag = false;
			}
		}
		return flag;
	}

	@Override
	public boolean isKeyDown(int keycode)
	{
		// The listener is removed before the screen is popped, so later replies no longer reach
		// this object. Any other key returns false.
		boolean flag;
		// 4 is the back key
		if(keycode == 4)
		{
			GameRequests.removeListener(this);
			((ScreenManager)Services.host.getScene()).popScreen();
			flag = true;
		}
		else
		{
			flag = false;
		}
		return flag;
	}

	// Touch up: after a drag, requests the tiles of the new view
	@Override
	public boolean isInsideRegion(int x, int y, int index, int eventType)
	{
		// The release refreshes the view only when input is enabled, no render is pending, every
		// layer declined the event and a drag has moved the map. worldMap.cull() runs first, then
		// refreshView requests the cells of the new view. moved is reset so that a later plain tap
		// requests nothing.
		boolean flag = true;
		if(GameContext.getInstance().getUnitInfo().enabled && !msgQueue.contains(LK_FETCH_MAPDATA)
				&& (bottomLayer == null || !bottomLayer.isInsideRegion(x, y, index, eventType))
				&& (topLayer == null || !topLayer.isInsideRegion(x, y, index, eventType))
				&& (worldMap == null || !worldMap.isInsideRegion(x, y, index, eventType)))
		{
			if(moved && !destroyed)
			{
				worldMap.cull();
				refreshView();
				moved = false;
			}
			flag = false;
		}
		return flag;
	}

	@Override
	public boolean isKeyUp(int keycode)
	{
		return false;
	}

	@Override
	public boolean handle(Message msg)
	{
		// Routes by msg.what, then by msg.arg1 for the reply type. msg.arg2 is the status passed
		// to the handler, and the handlers treat 0 as success. Codes not listed return false.
		boolean flag = false;
		switch(msg.what)
		{
			case 61446:
				flag = showTimeout();
				break;
			case 61441:
				if(37 == msg.arg1)
				{
					// For code 61441 with arg1 37, only a non-zero arg2 shows the send-failure
					// text; a zero arg2 returns false.
					if(msg.arg2 != 0)
					{
						flag = showSendFail();
					}
				}
				break;
			case 61442:
			{
				// Each cast matches the reply type that arg1 selects, so a new reply type needs
				// its own branch and cast here.
				if(37 == msg.arg1)
				{
					flag = onMapDataReceived((SyncResponse)msg.obj,msg.arg2);
				}
				else if(44 == msg.arg1)
				{
					flag = onLeaveMap((CityReply)msg.obj,msg.arg2);
				}
				else if(18 == msg.arg1)
				{
					flag = onTilesLoaded((MapDataResponse)msg.obj,msg.arg2);
				}
				else if(52 == msg.arg1)
				{
					flag = onRefreshFailed((ErrorResponse)msg.obj,msg.arg2);
				}
				else if(84 == msg.arg1)
				{
					flag = onRefreshResponse((ErrorResponse)msg.obj,msg.arg2);
				}
				else if(88 == msg.arg1)
				{
					flag = onLocateResponse((ActionResult2)msg.obj,msg.arg2);
				}
				break;
			}
			default:
				break;
		}

		return flag;
	}

	protected boolean onMapDataReceived(SyncResponse data,int status)
	{
		int len;
		String mkey;
		Guild curTile;
		int nn;
		MainActivity mainAct;

		// On success each object becomes a Guild stored under its "x,y" key, replacing any older
		// record for that cell. On null data or a non-zero status, the "mapupdatefail" text is
		// posted with message 4. Either way LK_FETCH_MAPDATA is queued and this object posted, so
		// run paints the view from whatever the cache now holds.
		mainAct = (MainActivity)Services.host;
		mainAct.postMessage(3, 0, 0, null, null);

		if((null != data) && (0 == status))
		{
			len = data.getObjectCount();
			for(nn=0;nn<len;nn++)
			{
				curTile = new Guild();
				curTile.loadFrom(data.getObject(nn));
				mkey = (((int)curTile.flags.x)+","+((int)curTile.flags.y));
				tileCache.put(mkey, curTile);
			}
		}
		else
		{
			mainAct.postMessage(4, 0, 0,
					ConfigTables.getInstance().getGameText(false).get("mapupdatefail"), null);
		}

		queueEvent(LK_FETCH_MAPDATA);
		Services.host.post(this);

		return true;
	}

	protected boolean onMapLoaded(SyncResponse data)
	{
		int len;
		String mkey;
		Guild curTile;
		int nn;
		MainActivity mainAct;

		// Performs the same cache fill as onMapDataReceived for the initial data passed to
		// onEnter, but takes no status. The world bounds come from the reply's origin and target
		// only when the current range is empty on an axis. With the initial 0..999 range they are
		// kept, unless setMinBound or setMaxBound left min not less than max.
		mainAct = (MainActivity)Services.host;
		mainAct.postMessage(3, 0, 0, null, null);

		if(null != data)
		{
			// take the world bounds from the server while none are set
			if((minBound.x >= maxBound.x) || (minBound.y >= maxBound.y))
			{
				minBound.set(data.getOrigin().getWidth(), data.getOrigin().getHeight());
				maxBound.set(data.getTarget().getWidth(), data.getTarget().getHeight());
			}
			len = data.getObjectCount();
			for(nn=0;nn<len;nn++)
			{
				curTile = new Guild();
				curTile.loadFrom(data.getObject(nn));
				mkey = (((int)curTile.flags.x)+","+((int)curTile.flags.y));
				tileCache.put(mkey, curTile);
			}
		}
		else
		{
			mainAct.postMessage(4, 0, 0,
					ConfigTables.getInstance().getGameText(false).get("mapupdatefail"), null);
		}

		// The render is queued even on failure, so the first run always paints the grid and then
		// calls locateFocus.
		queueEvent(LK_FETCH_MAPDATA);
		Services.host.post(this);

		return true;
	}

	/**
	 * On success it calls requestMapRefresh, which asks again for the view's tiles and sends the
	 * sync packet. On failure only message 3 is posted.
	 */
	protected boolean onRefreshResponse(ErrorResponse data, int status)
	{
		((MainActivity) Services.host).postMessage(3, 0, 0, null, null);

		if ((null != data) && (0 == status)) {
			requestMapRefresh();
		}

		return true;
	}

	/**
	 * Treats its reply exactly like onRefreshResponse.
	 */
	protected boolean onRefreshFailed(ErrorResponse data, int status)
	{
		((MainActivity) Services.host).postMessage(3, 0, 0, null, null);

		if ((null != data) && (0 == status)) {
			requestMapRefresh();
		}

		return true;
	}

	/**
	 * On success it asks again for the current view. Cells now cached are skipped, and when none
	 * are left the render event is queued instead of a request.
	 */
	protected boolean onTilesLoaded(MapDataResponse data, int status)
	{
		((MainActivity) Services.host).postMessage(3, 0, 0, null, null);

		if ((null != data) && (0 == status))
		{
			sendTileRequest(viewOrigin.x, viewOrigin.y, columns, rows);
		}

		return true;
	}

	/**
	 * The screen pop is deferred to run through LK_HIDE_WORLD and the host's post, rather than
	 * done inside this reply.
	 */
	protected boolean onLeaveMap(CityReply data,int status)
	{
		((MainActivity) Services.host).postMessage(3, 0, 0, null, null);

		if ((null != data) && (0 == status)) {
			queueEvent(LK_HIDE_WORLD);
			Services.host.post(this);
		}

		return true;
	}

	/**
	 * On success the payload's width and height give the target cell, and LK_RENDER_MAP recentres
	 * there in run if the cell lies inside the bounds. On failure the status picks a text from the
	 * error table, falling back to "netdatafail" when no record matches.
	 */
	protected boolean onLocateResponse(ActionResult2 data,int status)
	{
		MainActivity mainAct;
		if(null != data && 0==status)
		{
			StatRecord orgPos = data.getPayload();
			setTargetPos(orgPos.getWidth(),orgPos.getHeight());
			queueEvent(LK_RENDER_MAP);
			Services.host.post(this);
		}
		else
		{
			mainAct = (MainActivity)Services.host;
			mainAct.postMessage(3, 0, 0, null, null);
			IdNameRecord mi = ConfigTables.getInstance().getErrorMessage(false).getRecord(status);
			if(mi!=null)
			{
				mainAct.postMessage(4, 0, 0, mi.name, null);
			}
			else
			{
				String rtmsg;
				rtmsg = ConfigTables.getInstance().getGameText(false).get("netdatafail");
				mainAct.postMessage(4, 0, 0, rtmsg, null);
			}
		}
		return true;
	}

	protected void buildTopBar()
	{
		// Builds the top bar on a full-screen group: a background at the left, search and favorite
		// buttons over it sharing one listener, and a close button at the right edge. Sizes are
		// texture sizes times GameConfig.scale capped at 1, so art is only ever shrunk.
		ConfigTables.getInstance().getGameText(false);
		final float screenWidth = Services.screen.getWidth();
		final float screenHeight = Services.screen.getHeight();
		float scale = GameConfig.scale;
		if(scale > 1)
		{
			scale = 1;
		}
		IntSet iset = new IntSet(0, 0, screenWidth, screenHeight);

		topLayer = new Group("toptheme",iset);
		GuideSearchFavoriteListener act = new GuideSearchFavoriteListener(this);

		Texture asearchnf = (Texture)ResourceManager.getInstance().getLoader().get("w_searchnonf", Texture.class);
		float bckWidth = asearchnf.getWidth()*scale;
		float bckHeight = asearchnf.getHeight()*scale;

		LoadManager rscman = ResourceManager.getInstance().getLoader();
		Texture bckimg = (Texture)rscman.get("w_lefttop_bg", Texture.class);
		int cropWidth = bckimg.getWidth();
		int cropHeight = bckimg.getHeight();
		TextureRegion coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		float btnHeight = ((float)bckimg.getHeight()) * scale;
		float btnWidth = ((float)bckimg.getWidth()) * scale;
		float curPos = 20*scale;
		ImageTextLabel lbBckImage;
		// The background's y centres it against a strip as tall as the search button:
		// (searchHeight - bgHeight) / 2. The result is negative when the background is the taller
		// one.
		lbBckImage = new ImageTextLabel(topLayer, coords, Scaling.stretch, "corrdbg",
				new IntSet(curPos, (bckHeight-btnHeight)/2, btnWidth, btnHeight));
		topLayer.addActor(lbBckImage);
		// Search button at top bar
		float ypos = 0;
		ImageTextLabel lbGuide;
		// Centres two search-size buttons with a 10*scale gap inside the background. Example at
		// scale 1 with a 200-wide background and 80-wide buttons: 20 + (200-160-10)/2 = 35, so
		// search spans 35..115 and favorite starts at 125.
		curPos += (btnWidth-bckWidth*2-scale*10)/2;
		bckimg = (Texture)rscman.get("w_searchnonf", Texture.class);
		cropWidth = bckimg.getWidth();
		cropHeight = bckimg.getHeight();
		coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		btnHeight = ((float)bckimg.getHeight()) * scale;
		btnWidth = ((float)bckimg.getWidth()) * scale;
		lbGuide = new ImageTextLabel(topLayer, coords, Scaling.stretch, "search", new IntSet(curPos, ypos, btnWidth, btnHeight));
		lbGuide.setClickListener(act);
		topLayer.addActor(lbGuide);
		curPos+=(lbGuide.getWidth()+10*scale);
		// Favorite button at top bar
		bckimg = (Texture)rscman.get("w_favorite_nf", Texture.class);
		cropWidth = bckimg.getWidth();
		cropHeight = bckimg.getHeight();
		coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		btnHeight = ((float)bckimg.getHeight()) * scale;
		btnWidth = ((float)bckimg.getWidth()) * scale;
		lbGuide = new ImageTextLabel(topLayer, coords, Scaling.stretch, "favorite", new IntSet(curPos, ypos, btnWidth, btnHeight));
		lbGuide.setClickListener(act);
		topLayer.addActor(lbGuide);
		// Dismiss view button at top bar
		bckimg = (Texture)rscman.get("combtn_closenonf", Texture.class);
		cropWidth = bckimg.getWidth();
		cropHeight = bckimg.getHeight();
		coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		btnHeight = ((float)bckimg.getHeight()) * scale;
		btnWidth = ((float)bckimg.getWidth()) * scale;
		// Right-aligned with a 10*scale margin: on an 800-wide screen with a 60-wide button at
		// scale 1, x is 730.
		curPos = screenWidth-((float)bckimg.getWidth())*scale-10*scale;
		lbGuide = new ImageTextLabel(topLayer, coords, Scaling.stretch, "btnclose", new IntSet(curPos, ypos, btnWidth, btnHeight));
		lbGuide.setClickListener(new GuideDismissListener(this));
		topLayer.addActor(lbGuide);
	}

	public void setMinBound(int minX,int minY)
	{
		// Also decides whether onMapLoaded later adopts the server bounds, which happens only when
		// min is not less than max on an axis.
		minBound.set(minX,minY);
	}

	// Scrolls the world map and adds tiles on the edges that the drag uncovers
	protected void onDrag(int x, int y, int index)
	{
		// deltaX and deltaY are read from Services.input for this pointer and used as the scroll
		// amount. Nothing happens until the pointer is more than 20 pixels from the touch-down
		// point. Each uncovered edge is filled with new tiles before the scroll, and at the world
		// border the delta is trimmed so the map stops at the last built tile.
		int deltaX = Services.input.unmapX(index);
		int deltaY = Services.input.unmapY(index);

		int dist = (int)IntMap.distance(touchPos.x, touchPos.y, x, y);
		if((null != worldMap) && (dist>20))
		{
			float curMinX = worldMap.getScrollX();
			float curMinY = worldMap.getScrollY();
			float vwWidth = worldMap.getPrefWidth();
			float vwHeight = worldMap.getPrefHeight();
			float absWidth = worldMap.getWidth();
			float absHeight = worldMap.getHeight();
			float absOrgx = worldMap.getX();
			float absOrgy = worldMap.getY();

			IntMap pos;
			ImageTextLabel lbContent;
			int bcol, brow;
			int offsetX, offsetY;
			int creatingCol, creatingRow;
			float corrX, corrY;

			int newXpos = (int) (deltaX + curMinX);
			int newYpos = (int) (deltaY + curMinY);
			// Marks the drag so the release in isInsideRegion refreshes the view.
			moved = true;
			// left edge uncovered: add columns on the left
			if(newXpos>0)
			{
				// Adds enough columns to cover the uncovered width and enough rows to cover the
				// view height, left of the tile at the current top-left.
				offsetX = (int)Math.ceil((double)newXpos/tileWidth);
				offsetY = (int)Math.ceil((double)vwHeight/tileHeight);
				lbContent = getTileAt(curMinX, curMinY);
				if(null != lbContent)
				{
					pos = parsePosition(lbContent.getName());
					bcol = (int)pos.x;
					brow = (int)pos.y;
					corrX = lbContent.getX() - tileWidth*offsetX;
					corrY = lbContent.getY();
					creatingCol = bcol - offsetX;
					// stop at the left border of the world
					if(creatingCol < (int)minBound.x)
					{
						// Trims the block so it starts at minBound.x. Example: reference column 3,
						// 5 columns wanted, min 0: creatingCol is -2 and offsetX becomes 5-0-2 =
						// 3, so columns 0..2 are added. deltaX is cut to the distance that brings
						// the new left edge to the view's x.
						offsetX = offsetX - (int)minBound.x + creatingCol;
						creatingCol = (int)minBound.x;
						corrX = lbContent.getX() - tileWidth*offsetX;
						deltaX = (int)(absOrgx - corrX) < deltaX ? (int)(absOrgx - corrX) : deltaX;
					}
					fillTiles(corrX, corrY, creatingCol, brow, offsetX, offsetY);
				}
			}
			// top edge uncovered: add rows above
			if(newYpos>0)
			{
				// Scroll values and the preferred width are read again after the left block's
				// tiles were added.
				curMinX = worldMap.getScrollX();
				curMinY = worldMap.getScrollY();
				vwWidth = worldMap.getPrefWidth();
				offsetY = (int)Math.ceil((double)newYpos/tileHeight);
				offsetX = (int)Math.ceil((double)vwWidth/tileWidth);
				lbContent = getTileAt(curMinX, curMinY);
				if(null != lbContent)
				{
					pos = parsePosition(lbContent.getName());
					bcol = (int)pos.x;
					brow = (int)pos.y;
					corrX = lbContent.getX();
					corrY = lbContent.getY() - tileHeight*offsetY;
					creatingRow = brow - offsetY;
					// stop at the top border of the world
					if(creatingRow < (int)minBound.y - 1)
					{
						// The top limit is minBound.y - 1, so one row before the first valid row
						// is built. fillTiles gives that row no listener because it lies outside
						// the bounds.
						offsetY = offsetY - ((int)minBound.y - 1) + creatingRow;
						creatingRow = (int)minBound.y - 1;
						corrY = lbContent.getY() - tileHeight*offsetY;
						deltaY = (int)(absOrgy - corrY) < deltaY ? (int)(absOrgy - corrY) : deltaY;
					}
					fillTiles(corrX, corrY, bcol, creatingRow, offsetX, offsetY);
				}
			}
			// right edge uncovered: add columns on the right
			vwWidth = worldMap.getPrefWidth();
			// Width still uncovered on the right once the view moves to newXpos; a positive value
			// means new columns are needed.
			float rightGap = absOrgx + absWidth - newXpos - vwWidth;
			if(rightGap > 0)
			{
				curMinX = worldMap.getScrollX();
				curMinY = worldMap.getScrollY();
				vwHeight = worldMap.getPrefHeight();
				offsetX = (int)Math.ceil((double)rightGap/tileWidth);
				offsetY = (int)Math.ceil((double)vwHeight/tileHeight);
				// The reference is the tile at the right edge of the preferred width, and the new
				// block starts one column after it.
				lbContent = getTileAt(vwWidth + curMinX, curMinY);
				if(null != lbContent)
				{
					pos = parsePosition(lbContent.getName());
					bcol = (int)pos.x;
					brow = (int)pos.y;
					corrY = lbContent.getY();
					corrX = lbContent.getX() + lbContent.getWidth();
					creatingCol = bcol + 1;
					// stop at the right border of the world
					if(creatingCol > (int)maxBound.x)
					{
						// Past maxBound.x no columns are added (offsetX 0), and deltaX becomes the
						// larger of itself and the gap to the last tile's right edge.
						offsetX = 0;
						creatingCol = (int)maxBound.x;
						deltaX = (int)(absOrgx + absWidth - corrX) < deltaX ? deltaX : (int)(absOrgx + absWidth - corrX);
					}
					fillTiles(corrX, corrY, creatingCol, brow, offsetX, offsetY);
				}
			}
			// bottom edge uncovered: add rows below
			vwHeight = worldMap.getPrefHeight();
			// Height still uncovered at the bottom, found the same way as the right gap.
			float bottomGap = absOrgy + absHeight - newYpos - vwHeight;
			if(bottomGap > 0)
			{
				curMinX = worldMap.getScrollX();
				curMinY = worldMap.getScrollY();
				vwWidth = worldMap.getPrefWidth();
				offsetY = (int)Math.ceil((double)bottomGap/tileHeight);
				offsetX = (int)Math.ceil((double)vwWidth/tileWidth);
				lbContent = getTileAt(curMinX, vwHeight + curMinY);
				if(null != lbContent)
				{
					pos = parsePosition(lbContent.getName());
					bcol = (int)pos.x;
					brow = (int)pos.y;
					corrX = lbContent.getX();
					corrY = lbContent.getY() + lbContent.getHeight();
					creatingRow = brow + 1;
					// stop at the bottom border of the world
					if(creatingRow > (int)maxBound.y + 2)
					{
						// Rows are built up to maxBound.y + 2, two past the last valid row. Beyond
						// that none are added, and deltaY is raised to the remaining gap whenever
						// the gap is not smaller.
						offsetY = 0;
						creatingRow = (int)maxBound.y + 2;
						float absYterm = absOrgy + absHeight;
						if((int)(absYterm - corrY) >= deltaY)
						{
							deltaY = (int)(absYterm - corrY);
						}
					}
					fillTiles(corrX, corrY, bcol, creatingRow, offsetX, offsetY);
				}
			}
			// The scroll uses the deltas as trimmed at the borders above.
			worldMap.scroll(deltaX, deltaY);
		}
	}

	protected void updateCityButtons(Guild aLand)
	{
		// Rebinds the five bottom buttons for a city tile according to its owner. Each branch sets
		// every slot: visible slots get an action id and icon, hidden ones get id 0. First match
		// wins: own city whose joinTime equals the town's seed (lookup, collect); any other own
		// city (enter, lookup, transport, dispatch, collect); an id in the task list; an alliance
		// match; another owner, whose attack uses id 105 instead of the 110 used for forts and
		// fields. A city with id 0 matches none and keeps the previous buttons.
		if( null != bottomLayer )
		{
			ImageTextLabel lbButton;
			LoadManager rscman = ResourceManager.getInstance().getLoader();
			Texture iconRes;

			UnitInfo unit = GameContext.getInstance().getUnitInfo();
			if(unit.id == aLand.id)
			{
				if( GameContext.getInstance().getTown().seed ==aLand.joinTime)
				{
					lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(109);

						iconRes = (Texture)rscman.get("w_lookup_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(103);

						iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
					if(null != lbButton)
					{
						lbButton.setVisible(false);
						lbButton.setId(0);
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
					if(null != lbButton)
					{
						lbButton.setVisible(false);
						lbButton.setId(0);
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
					if(null != lbButton)
					{
						lbButton.setVisible(false);
						lbButton.setId(0);
					}
				}
				else
				{
					lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(102);

						iconRes = (Texture)rscman.get("w_enter_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(109);

						iconRes = (Texture)rscman.get("w_lookup_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(114);

						iconRes = (Texture)rscman.get("w_transport_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(111);

						iconRes = (Texture)rscman.get("w_dispatch_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(103);

						iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
					}
				}
			}
			else if( GameContext.getInstance().getTaskList().containsId(aLand.id) )
			{
				lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(112);

					iconRes = (Texture)rscman.get("w_envoy_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			}

			else if((aLand.points == unit.expireTime) && (unit.expireTime>0))
			{
				lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			}
			else if( (aLand.id != 0) && (aLand.id != unit.id) )
			{
				lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(105);

					iconRes = (Texture)rscman.get("w_attack_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			}
			// Runs after the branches, including when none matched, to recentre the visible
			// buttons.
			layoutButtons();
		}

	}

	public void setMaxBound(int maxX,int maxY)
	{
		// Inclusive upper cell of the world; see setMinBound for how it affects onMapLoaded.
		maxBound.set(maxX,maxY);
	}

	protected void updateFortButtons(Guild aLand)
	{
		// Uses the same slot scheme as updateCityButtons for a fort tile. A final branch covers an
		// unowned fort (id 0) with detect, attack 110 and collect.
		if(null != bottomLayer)
		{
			ImageTextLabel lbButton;
			LoadManager rscman;
			Texture iconRes;

			rscman = ResourceManager.getInstance().getLoader();
			UnitInfo unit = GameContext.getInstance().getUnitInfo();
			if(unit.id == aLand.id)
			{
					lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(109);

						iconRes = (Texture)rscman.get("w_lookup_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
					if(null != lbButton)
					{
						// Any treasury item with a count of at least 1 turns the second slot into
						// recall (107); an empty treasury gives dispatch (111).
						int dd, troopCount;
						Inventory troops = aLand.treasury;
						troopCount = 0;
						for(dd=0;dd<troops.size();dd++)
						{
							if(troops.itemAt(dd).count >= 1)
							{
								troopCount = 1;
								break;
							}
						}
						if(0 != troopCount)
						{
							lbButton.setVisible(true);
							lbButton.setId(107);

							iconRes = (Texture)rscman.get("w_recall_nf", Texture.class);
							lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes.getWidth(), iconRes.getHeight()));
						}
						else
						{
							lbButton.setVisible(true);
							lbButton.setId(111);

							iconRes = (Texture)rscman.get("w_dispatch_nf", Texture.class);
							lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes.getWidth(), iconRes.getHeight()));
						}
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
					if(null != lbButton)
					{
						lbButton.setVisible(true);
						lbButton.setId(113);

						iconRes = (Texture)rscman.get("w_giveup_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes.getWidth(), iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel) bottomLayer.findActor("button4");
					if (null != lbButton) {
						lbButton.setVisible(true);
						lbButton.setId(103);

						iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
								.getWidth(), iconRes.getHeight()));
					}
					lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
					if(null != lbButton)
					{
						lbButton.setVisible(false);
						lbButton.setId(0);
					}
			}
			else if( GameContext.getInstance().getTaskList().containsId(aLand.id) )
			{
				lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			}
			else if((aLand.points == unit.expireTime) && (unit.expireTime>0))
			{
				lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			}
			else if( (aLand.id != 0) && (aLand.id != unit.id) )
			{
				lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(110);

					iconRes = (Texture)rscman.get("w_attack_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			}
			else
			{
				lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(110);

					iconRes = (Texture)rscman.get("w_attack_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
				if(null != lbButton)
				{
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
				lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
				if(null != lbButton)
				{
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			}
			layoutButtons();
		}
	}

	// Screen area of the actor a guide step points at
	public GuideRect getGuideRect(int step)
	{
		// Returns the screen rectangle of the actor a guide step points at, or null for any step
		// other than 24, 25 and 28. Step 24 needs focusPos set and its tile built. Steps 25 and 28
		// also copy the button's id into state.
		GuideRect rect = null;
		switch(step)
		{
			case 24:
			{
				rect = new GuideRect();
				String mkey = (int)focusPos.x + "," + (int)focusPos.y;
				ImageTextLabel lbTile = (ImageTextLabel)worldMap.findActor(mkey);
				rect.width = lbTile.getWidth();
				rect.height = lbTile.getHeight();
				rect.x = lbTile.getX();
				rect.y = lbTile.getY();
				break;
			}
			case 25:
			{
				rect = new GuideRect();
				ImageTextLabel lbButton = findActionButton();
				rect.width = lbButton.getWidth();
				rect.height = lbButton.getHeight();
				rect.x = lbButton.getX();
				rect.y = lbButton.getY();
				rect.state = lbButton.getId();
				break;
			}
			case 28:
			{
				rect = new GuideRect();
				ImageTextLabel lbButton = (ImageTextLabel)topLayer.findActor("btnclose");
				rect.width = lbButton.getWidth();
				rect.height = lbButton.getHeight();
				rect.x = lbButton.getX();
				rect.y = lbButton.getY();
				rect.state = lbButton.getId();
				break;
			}
			default:
				break;
		}
		return rect;
	}

	protected void buildBottomBar()
	{
		// Builds the bottom bar: a background centred at the foot of the screen, five hidden
		// buttons sharing one GuideActionDispatcher, and three columns of caption/value pairs
		// above the buttons.
		final StringTable strings = ConfigTables.getInstance().getGameText(false);
		final int screenWidth = Services.screen.getWidth();
		final int screenHeight = Services.screen.getHeight();
		float scale = GameConfig.scale;
		if(scale > 1)
		{
			scale=1;
		}
		// Saved so layoutButtons computes the same sizes.
		this.scale = scale;
		IntSet iset = new IntSet(0, 0, screenWidth, screenHeight);
		this.bottomLayer = new Group("bottommenu",iset);

		GuideActionDispatcher act = new GuideActionDispatcher(this);
		LoadManager rscman = ResourceManager.getInstance().getLoader();
		Texture bckimg = (Texture)rscman.get("w_btmenubg", Texture.class);
		int cropWidth = bckimg.getWidth();
		int cropHeight = bckimg.getHeight();
		TextureRegion coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		float btnHeight = ((float)bckimg.getHeight()) * scale;
		float btnWidth = ((float)bckimg.getWidth()) * scale;
		// The background is centred horizontally and sits flush with the screen bottom.
		float curPos = (screenWidth-btnWidth)/2; // Command menu bg x
		float ypos = screenHeight-btnHeight; // Command menu bg y
		bottomLayer.setBounds(curPos, ypos, btnWidth, btnHeight);
		float menuX = curPos;
		float menuY = ypos;
		float menuWidth = btnWidth;
		float menuHeight = btnHeight;

		// button's bg
		ImageTextLabel lbBckImage;
		lbBckImage = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "btmenubg",
				new IntSet(curPos, ypos, btnWidth, btnHeight));
		bottomLayer.addActor(lbBckImage);

		// Command button
		float btnSep = 5 * scale;
		curPos = curPos+btnSep;
		bckimg = (Texture)rscman.get("w_default_nf", Texture.class);
		cropWidth = bckimg.getWidth();
		cropHeight = bckimg.getHeight();
		coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		btnHeight = ((float)bckimg.getHeight()) * scale;
		btnWidth = ((float)bckimg.getWidth()) * scale;

		// Gap between buttons so that five of them fill the background with btnSep at each end.
		// Example at scale 1 with a 500-wide background and 80-wide buttons: (500-10-400)/4 =
		// 22.5.
		float btnStep = (menuWidth - 2*btnSep - 5*btnWidth)/4;
		ypos = screenHeight - btnHeight - 5*scale;
		ImageTextLabel lbButton;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button1", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.setClickListener(act);
		// Every button starts hidden; the update*Buttons methods show and bind them when a tile is
		// selected.
		lbButton.setVisible(false);
		bottomLayer.addActor(lbButton);

		curPos += btnWidth+btnStep;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button2", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.setClickListener(act);
		lbButton.setVisible(false);
		bottomLayer.addActor(lbButton);

		curPos += btnWidth+btnStep;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button3", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.setClickListener(act);
		lbButton.setVisible(false);
		bottomLayer.addActor(lbButton);

		curPos += btnWidth+btnStep;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button4", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.setClickListener(act);
		lbButton.setVisible(false);
		bottomLayer.addActor(lbButton);

		curPos += btnWidth+btnStep;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button5", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.setClickListener(act);
		lbButton.setVisible(false);
		bottomLayer.addActor(lbButton);

		// info lines
		final int MIN_FONT_SIZE = 16;
		WrappedLabel lbText;
		// Font 16 shrinks with a scale below 1: at 0.75 it is 12 and each line is 16 high.
		int drawFont = (scale < 1) ? (int) (MIN_FONT_SIZE * scale) : MIN_FONT_SIZE;
		int lineHeight = drawFont+4;
		// Splits the space above the buttons into three equal gaps around the two text lines.
		btnSep = (menuHeight - btnHeight - 5*scale - (lineHeight*2)) / 3;
		// The three columns start at 11%, 42% and 67% of the background width, and each caption is
		// followed by its value label.
		curPos = menuX + 0.11f*menuWidth;
		ypos = menuY + btnSep;
		int strWidth1 = (int) (50*scale);
		int strWidth2 = (int) (140*scale);

		lbText = new WrappedLabel(bottomLayer, "txtforce", strings.get("power") + " ",
				1, drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.addActor(lbText);
		curPos+=lbText.getWidth();
		// Value labels start as a single space. updateInfoPanel finds them by name: txtforcedesc,
		// txtuniondesc, txtlevelvalue, txtcrdvalue, txtnamedesc and txtdisvalue.
		lbText = new WrappedLabel(bottomLayer, "txtforcedesc", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.addActor(lbText);
		curPos = menuX + 0.11f*menuWidth;
		ypos = menuY + btnSep + lineHeight + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtunion", strings.get("alliance") + " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.addActor(lbText);
		curPos+=lbText.getWidth();
		lbText = new WrappedLabel(bottomLayer, "txtuniondesc", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.addActor(lbText);

		curPos = menuX + 0.42f*menuWidth;
		ypos = menuY + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtlevel", strings.get("level") + " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.addActor(lbText);
		curPos+=lbText.getWidth();
		lbText = new WrappedLabel(bottomLayer, "txtlevelvalue", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.addActor(lbText);
		curPos = menuX + 0.42f*menuWidth;
		ypos = menuY + btnSep + lineHeight + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtcrd", strings.get("coord") + " ", 1, drawFont,
				-1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.addActor(lbText);
		curPos+=lbText.getWidth();
		lbText = new WrappedLabel(bottomLayer, "txtcrdvalue", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.addActor(lbText);

		curPos = menuX + 0.67f*menuWidth;
		ypos = menuY + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtname", strings.get("name") + " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.addActor(lbText);
		curPos+=lbText.getWidth();
		lbText = new WrappedLabel(bottomLayer, "txtnamedesc", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.addActor(lbText);

		curPos = menuX + 0.67f*menuWidth;
		ypos = menuY + btnSep + lineHeight + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtdis", strings.get("distance") + " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.addActor(lbText);
		curPos+=lbText.getWidth();
		lbText = new WrappedLabel(bottomLayer, "txtdisvalue", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.addActor(lbText);
	}

	protected void buildBorder()
	{
		// Builds a full-screen layer that stretches the w_border texture; update draws it last,
		// over the other layers.
		int screenWidth = Services.screen.getWidth();
		int screenHeight = Services.screen.getHeight();
		borderLayer = new Group("border", new IntSet(0.0F, 0.0F, screenWidth, screenHeight));
		Texture borderImg = (Texture)ResourceManager.getInstance().getLoader().get("w_border", Texture.class);
		TextureRegion region = new TextureRegion(borderImg, 0, 0, borderImg.getWidth(), borderImg.getHeight());
		ImageTextLabel lbBorder = new ImageTextLabel(borderLayer, region, new IntSet(0.0F, 0.0F, screenWidth, screenHeight));
		borderLayer.addActor(lbBorder);
	}

	public void setTargetPos(int xpos, int ypos)
	{
		// Only stores the cell; it is used when LK_RENDER_MAP runs.
		targetPos.set(xpos, ypos);
	}

	protected void updateFieldButtons(Guild aLand)
	{
		// Uses the same slot scheme for resource fields. Own field: all five slots (lookup, recall
		// or dispatch, explore 108, give up, collect). Task-list owner or alliance: detect,
		// explore, mail, collect. Another owner: detect, explore, attack, mail, collect. Unowned:
		// detect, explore, attack, collect. Explore, the id findActionButton looks for, appears in
		// every branch.
		if (null != bottomLayer) {
			ImageTextLabel lbButton;
			LoadManager rscman;
			Texture iconRes;

			rscman = ResourceManager.getInstance().getLoader();
			UnitInfo unit = GameContext.getInstance().getUnitInfo();
			if (unit.id == aLand.id) {

				lbButton = (ImageTextLabel) bottomLayer.findActor("button1");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(109);

					iconRes = (Texture)rscman.get("w_lookup_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button2");
				if (null != lbButton) {
					// Recall (107) when any troop item has a count of at least 1, otherwise
					// dispatch (111).
					int dd, troopCount;
					Inventory troops = aLand.treasury;
					troopCount = 0;
					for (dd = 0; dd < troops.size(); dd++) {
						if (troops.itemAt(dd).count >= 1) {
							troopCount = 1;
							break;
						}
					}
					if (0 != troopCount) {
						lbButton.setVisible(true);
						lbButton.setId(107);

						iconRes = (Texture)rscman.get("w_recall_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
								.getWidth(), iconRes.getHeight()));
					} else {
						lbButton.setVisible(true);
						lbButton.setId(111);

						iconRes = (Texture)rscman.get("w_dispatch_nf", Texture.class);
						lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
								.getWidth(), iconRes.getHeight()));
					}
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button3");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(108);

					iconRes = (Texture)rscman.get("w_explore_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button4");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(113);

					iconRes = (Texture)rscman.get("w_giveup_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button5");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
			} else if (GameContext.getInstance().getTaskList().containsId(aLand.id)) {
				lbButton = (ImageTextLabel) bottomLayer.findActor("button1");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button2");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(108);

					iconRes = (Texture)rscman.get("w_explore_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button3");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button4");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button5");
				if (null != lbButton) {
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			} else if ((aLand.points == unit.expireTime)
					&& (unit.expireTime > 0)) {
				lbButton = (ImageTextLabel) bottomLayer.findActor("button1");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button2");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(108);

					iconRes = (Texture)rscman.get("w_explore_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button3");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button4");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button5");
				if (null != lbButton) {
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			} else if ((aLand.id != 0) && (aLand.id != unit.id)) {
				lbButton = (ImageTextLabel) bottomLayer.findActor("button1");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button2");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(108);

					iconRes = (Texture)rscman.get("w_explore_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button3");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(110);

					iconRes = (Texture)rscman.get("w_attack_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button4");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(106);

					iconRes = (Texture)rscman.get("w_mail_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button5");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
			} else {
				lbButton = (ImageTextLabel) bottomLayer.findActor("button1");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(104);

					iconRes = (Texture)rscman.get("w_detect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button2");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(108);

					iconRes = (Texture)rscman.get("w_explore_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button3");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(110);

					iconRes = (Texture)rscman.get("w_attack_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button4");
				if (null != lbButton) {
					lbButton.setVisible(true);
					lbButton.setId(103);

					iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
					lbButton.setIcon(new TextureRegion(iconRes, 0, 0, iconRes
							.getWidth(), iconRes.getHeight()));
				}
				lbButton = (ImageTextLabel) bottomLayer.findActor("button5");
				if (null != lbButton) {
					lbButton.setVisible(false);
					lbButton.setId(0);
				}
			}
			layoutButtons();
		}
	}

	// Moves the selection marker onto the focused tile and shows its info
	protected void refreshSelection()
	{
		// A set focusPos wins: the selection is reloaded from tileCache under that cell on every
		// call, so it becomes null while that cell has no record. The w_mapselected marker is
		// created once and moved afterwards. It is untouchable, so taps reach the tile under it.
		// Nothing is drawn when the selected cell has no tile built.
		if(null != focusPos)
		{
			selectedTile = (Guild)tileCache.get(((int)focusPos.x)+","+((int)focusPos.y));
		}

		if(null != selectedTile)
		{
			IntMap pos = selectedTile.flags;
			ImageTextLabel lbSource = (ImageTextLabel)worldMap.findActor( ((int)pos.x)+","+((int)pos.y) );
			ImageTextLabel mapselected;
			if(null != lbSource)
			{
				mapselected = (ImageTextLabel)worldMap.findActor("mapselected");
				if(null == mapselected)
				{
					Texture mapselectedImg;
					mapselectedImg = (Texture)ResourceManager.getInstance().getLoader().get("w_mapselected", Texture.class);
					TextureRegion mapgrid = new TextureRegion(mapselectedImg, 0, 0, mapselectedImg.getWidth(), mapselectedImg.getHeight());
					mapselected = new ImageTextLabel(worldMap, mapgrid, Scaling.stretch, "mapselected", new IntSet(
							lbSource.getX(), lbSource.getY(), tileWidth, tileHeight));
					mapselected.setTouchable(false);
				}
				else
				{
					worldMap.removeChild(mapselected);
					mapselected.setX(lbSource.getX());
					mapselected.setY(lbSource.getY());
				}
				// Re-add into the worldMap
				worldMap.addActor(mapselected);
				// updateInfoPanel also rebinds the bottom buttons for this tile.
				updateInfoPanel(selectedTile);
			}
		}

	}

	@Override
	public void resize(int arg0, int arg1)
	{
	}

	protected void updateInfoPanel(Guild seltTile)
	{
		WrappedLabel value;

		// Fills the info labels and picks the button set from the tile state: 2, 3, 4, 5 and 9 are
		// fields, 6 is a fort, 7 and 8 are cities named by their icon text, and 1 is empty space.
		// Any other state leaves the name and buttons unchanged but still updates the coordinates,
		// owner, alliance, level and distance. Nothing happens when the bar is not built or the
		// tile is null.
		if(null != bottomLayer)
		{
			if(null != seltTile)
			{
				final StringTable strings = ConfigTables.getInstance().getGameText(false);
				value = (WrappedLabel) bottomLayer.findActor("txtcrdvalue");
				value.setText("(" + (int) seltTile.flags.x + "," + (int) seltTile.flags.y + ")");

				value = (WrappedLabel) bottomLayer.findActor("txtnamedesc");
				if (seltTile.state == 4) {
					value.setText(strings
							.get("cropland"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 2) {
					value.setText(strings.get("forest"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 5) {
					value.setText(strings.get("ironmine"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 3) {
					value.setText(strings.get("stonemine"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 9) {
					value.setText(strings.get("lakes"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 6) {
					value.setText(strings.get("mountainfort"));
					updateFortButtons(seltTile);
				} else if (seltTile.state == 7) {
					value.setText(seltTile.icon);
					updateCityButtons(seltTile);
				} else if (seltTile.state == 8) {
					value.setText(seltTile.icon);
					updateCityButtons(seltTile);
				} else if (seltTile.state == 1) {
					value.setText(strings.get("space"));
					updateSpaceButtons();
				}
				// owner
				value = (WrappedLabel) bottomLayer.findActor("txtforcedesc");
				// The owner name is shown only for a non-zero id, and the alliance title only for
				// non-zero points.
				if(seltTile.id != 0)
				{
					value.setText(seltTile.slogan);
				}
				else
				{
					value.setText(strings.get("nothing"));
				}
				// alliance
				value = (WrappedLabel) bottomLayer.findActor("txtuniondesc");
				if(seltTile.points != 0)
				{
					value.setText(seltTile.title);
				}
				else
				{
					value.setText(strings.get("nothing"));
				}
				// level
				value = (WrappedLabel) bottomLayer.findActor("txtlevelvalue");
				value.setText(Integer.toString(seltTile.level));
				// distance
				value = (WrappedLabel) bottomLayer.findActor("txtdisvalue");
				// Straight-line cell distance from home times 30, passed to FileHelper.formatTime.
				// Example: home (10,10) and tile (13,14) give distance 5 and value 150.
				value.setText(FileHelper.formatTime((long) (IntMap.distance(homePos.x, homePos.y, seltTile.flags.x, seltTile.flags.y) * 30.0F)));
			}
		}
	}

	// Applies the cached tile data to the tiles in view
	protected void renderTiles()
	{
		// Paints every tile in view from tileCache. The tile at worldMap's origin is the first
		// cell, and the counts below reach the far edges. For each cached cell with a built tile
		// it sets terrain art, may set focusPos and redraws the overlays; then refreshSelection
		// updates the marker and info bar.
		Guild curTile;
		String absPos;
		ImageTextLabel lbTile;
		ImageTextLabel lbContent;

		lbContent = getTileAt(worldMap.getX(), worldMap.getY() );
		if( null != lbContent )
		{
			IntMap pos;

			float vwWidth = worldMap.getWidth();
			float vwHeight = worldMap.getHeight();
			float absOrgx = lbContent.getX();
			float absOrgy = lbContent.getY();

			// The counts cover the partial first tile plus the rest. Example: view width 800 and
			// first tile at x=-30 with width 100 give ceil(730/100)+1 = 9 columns. Rows get the
			// same +1 just below.
			int countRow = (int) Math.ceil((double)(vwHeight-absOrgy-lbContent.getHeight())/(double)tileHeight);
			int countCol = (int) Math.ceil((double)(vwWidth-absOrgx-lbContent.getWidth())/(double)tileWidth)+1;
			countRow++;
			pos =parsePosition(lbContent.getName()); // Calc tile object id

			int dx,dy;
			dx = (int) pos.x;

			LoadManager rscAss = ResourceManager.getInstance().getLoader();
			for(int ii=0;ii<countCol;ii++)
			{
				dy=(int)pos.y;
				for(int jj=0;jj<countRow;jj++)
				{
					absPos = (dx + "," + dy);
					lbTile = (ImageTextLabel) worldMap.findActor(absPos);
					curTile = (Guild) tileCache.get(absPos);
					if(null != curTile)
					{
						if(null != lbTile)
						{
							// The state picks the texture: 4 w_farmland, 2 w_forest, 5 w_ironmine,
							// 3 w_mineral, 9 w_lakes, 6 w_mountainfort, 7 w_maincity1, 8
							// w_subcity.
							if(curTile.state==4)
							{
								Texture mapGrid = (Texture)rscAss.get("w_farmland", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.getWidth(),mapGrid.getHeight());
								lbTile.setIcon(mapgrid1);
							}
							else if(curTile.state==2)
							{
								Texture mapGrid = (Texture)rscAss.get("w_forest", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.getWidth(),mapGrid.getHeight());
								lbTile.setIcon(mapgrid1);
							}
							else if(curTile.state==5)
							{
								Texture mapGrid = (Texture)rscAss.get("w_ironmine", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.getWidth(),mapGrid.getHeight());
								lbTile.setIcon(mapgrid1);
							}
							else if(curTile.state==3)
							{
								Texture mapGrid = (Texture)rscAss.get("w_mineral", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.getWidth(),mapGrid.getHeight());
								lbTile.setIcon(mapgrid1);
							}
							else if(curTile.state==9)
							{
								Texture mapGrid = (Texture)rscAss.get("w_lakes", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.getWidth(),mapGrid.getHeight());
								lbTile.setIcon(mapgrid1);
							}
							else if(curTile.state==6)
							{
								Texture mapGrid = (Texture)rscAss.get("w_mountainfort", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.getWidth(),mapGrid.getHeight());
								lbTile.setIcon(mapgrid1);
							}
							else if(curTile.state==7)
							{
								Texture mapGrid = (Texture)rscAss.get("w_maincity1", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.getWidth(),mapGrid.getHeight());
								lbTile.setIcon(mapgrid1);
							}
							else if(curTile.state==8)
							{
								Texture mapGrid = (Texture)rscAss.get("w_subcity", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.getWidth(),mapGrid.getHeight());
								lbTile.setIcon(mapgrid1);
							}
							else if(curTile.state==1)
							{
								// a city that became empty space gets a plain ground image again
								TextureRegion mapgrid1 = lbTile.getIcon();
								if(null != mapgrid1)
								{
									Texture mmtext = mapgrid1.getTexture();
									if(null != mmtext)
									{
										if(mmtext.equals( rscAss.get("w_maincity1", Texture.class)) || mmtext.equals( rscAss.get("w_subcity", Texture.class)))
										{
											Texture mapGrid1 ;
											int rtnum = (int)(100*Math.random());
											rtnum = rtnum%4 + 1;
												if(4 == rtnum)
												{
													mapGrid1 = (Texture)rscAss.get("w_openspace1", Texture.class);
												}
												else if(3 == rtnum)
												{
													mapGrid1 = (Texture)rscAss.get("w_openspace2", Texture.class);
												}
												else if(2 == rtnum)
												{
													mapGrid1 = (Texture)rscAss.get("w_openspace3", Texture.class);
												}
												else
												{
													mapGrid1 = (Texture)rscAss.get("w_openspace4", Texture.class);
												}
											mapgrid1 = new TextureRegion(mapGrid1,0,0,mapGrid1.getWidth(),mapGrid1.getHeight());
											lbTile.setIcon(mapgrid1);
										}
									}
								}
							}
							// While input is locked, focus the first resource tile fully in view
							if( !((UnitInfo)(GameContext.getInstance().getUnitInfo())).enabled )
							{
								// Only the first such tile is chosen, and only while focusPos is
								// null. It must lie wholly inside the view and above the bottom
								// bar, so bottomLayer must exist by then; step 24 of getGuideRect
								// uses this cell.
								if( ((curTile.state==2) || (curTile.state==3) ||
									 (curTile.state==4) || (curTile.state==5) ||
									 (curTile.state==9)) )
								{
									if( (null == focusPos) &&
										(lbTile.getX()>0) && (lbTile.getY()>0) &&
										(lbTile.getX()+lbTile.getWidth() < vwWidth ) &&
										(lbTile.getY()+lbTile.getHeight() < bottomLayer.getY() ) )
									{
										focusPos = this.parsePosition(lbTile.getName());
									}
								}
							}
							// Overlays are redrawn for every cached cell with a built tile,
							// whether or not its terrain art changed.
							updateTileView(curTile);
						}
					}
					dy++;
				}
				dx++;
			}
			// Runs even when no cell was cached, so a set focusPos is applied again.
			refreshSelection();
		}
	}

	@Override
	public void show()
	{
	}

	// Without a focus tile, jumps to a random spot within 50 cells of home
	public void locateFocus()
	{
		// With no focus cell, jumps to a random cell within 50 of home on each axis, clamped to
		// 1..maxBound-1, recentres there and requests its tiles. Example: home (20,30) with
		// maxBound 999 gives x in 1..70 and y in 1..80, truncated to whole cells. When the
		// resulting data is rendered, run calls this method again.
		if(null == focusPos)
		{
			Log.e("MapTrace","I have not find the place");
			IntMap pos = new IntMap(homePos);

			float minX = homePos.x - 50;
			float maxX = homePos.x + 50;
			float minY = homePos.y - 50;
			float maxY = 50 + homePos.y;

			minX = Math.max(1.0F,minX);
			maxX = Math.min(maxBound.x-1.0F,maxX);
			minY = Math.max(1.0F,minY);
			maxY = Math.min(maxBound.y-1.0F,maxY);

			Log.e("MapTrace","minX "+minX+";maxX "+maxX+";minY "+minY+";maxY "+maxY+";");

			float axisX = MathUtils.randomRange(minX,maxX);
			float axisY = MathUtils.randomRange(minY,maxY);
			axisX = (int)axisX;
			axisY = (int)axisY;
			Log.e("MapTrace","mNewPos is "+axisX+" "+axisY);

			pos.set(axisX, axisY);
			centerOn(pos);
			// The selection is dropped because centerOn just destroyed every tile.
			selectedTile = null;
			sendTileRequest(viewOrigin.x, viewOrigin.y,columns,rows);
		}
		else
		{
			Log.e("MapTrace","I find the place");
		}
	}

	protected void updateSpaceButtons()
	{
		// Empty space shows create (100), move (101) and collect (103) whoever owns it; slots 4
		// and 5 are hidden with id 0.
		if(null != bottomLayer)
		{
			ImageTextLabel lbButton;
			LoadManager rscman;
			Texture iconRes;
			rscman = ResourceManager.getInstance().getLoader();

			lbButton = (ImageTextLabel)bottomLayer.findActor("button1");
			if(null != lbButton)
			{
				lbButton.setVisible(true);
				lbButton.setId(100);

				iconRes = (Texture)rscman.get("w_create_nf", Texture.class);
				lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
			}
			lbButton = (ImageTextLabel)bottomLayer.findActor("button2");
			if(null != lbButton)
			{
				lbButton.setVisible(true);
				lbButton.setId(101);

				iconRes = (Texture)rscman.get("w_move_nf", Texture.class);
				lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
			}
			lbButton = (ImageTextLabel)bottomLayer.findActor("button3");
			if(null != lbButton)
			{
				lbButton.setVisible(true);
				lbButton.setId(103);

				iconRes = (Texture)rscman.get("w_collect_nf", Texture.class);
				lbButton.setIcon(new TextureRegion(iconRes,0,0,iconRes.getWidth(),iconRes.getHeight()));
			}
			lbButton = (ImageTextLabel)bottomLayer.findActor("button4");
			if(null != lbButton)
			{
				lbButton.setVisible(false);
				lbButton.setId(0);
			}
			lbButton = (ImageTextLabel)bottomLayer.findActor("button5");
			if(null != lbButton)
			{
				lbButton.setVisible(false);
				lbButton.setId(0);
			}
			layoutButtons();
		}
	}

	// Centers the visible bottom-bar buttons inside the menu background
	protected  void layoutButtons()
	{
		// Counts the visible buttons and centres them as a block inside the background, using the
		// same gap as buildBottomBar. Example: 800-wide screen, scale 1, 500-wide background,
		// 80-wide buttons, gap 22.5 and three visible: start = 150 + (500-240-45)/2 = 257.5. Each
		// following visible button is one gap plus one width further. All five names must exist in
		// bottomLayer.
		String[] btnNames = {"button1","button2","button3","button4","button5"};
		ImageTextLabel lbButton;

		int visibility = 0;
		for(int ii=0;ii<btnNames.length;ii++)
		{
			lbButton= (ImageTextLabel)bottomLayer.findActor(btnNames[ii]);
			if(lbButton.isVisible())
			{
				visibility++;
			}
		}

		final int screenWidth = Services.screen.getWidth();
		LoadManager rscman = ResourceManager.getInstance().getLoader();
		Texture bckimg = (Texture)rscman.get("w_btmenubg", Texture.class);
		float bckWidth = ((float)bckimg.getWidth()) * scale;
		bckimg = (Texture)rscman.get("w_default_nf", Texture.class);
		float buttonWidth = ((float)bckimg.getWidth()) * scale;
		float offset = 5*scale;
		float totalWidth = buttonWidth*5;
		float btnStep = (bckWidth - offset*2 - totalWidth)/4;

		float startPos;
		startPos = (screenWidth - bckWidth)/2;
		float remainWidth = bckWidth;
		remainWidth -= (visibility*buttonWidth);
		startPos += (remainWidth - ((visibility-1)*btnStep))/2;

		for(int ii=0;ii<btnNames.length;ii++)
		{
			lbButton= (ImageTextLabel)bottomLayer.findActor(btnNames[ii]);
			if(lbButton.isVisible())
			{
				// The first step is skipped by index rather than by visibility. The centring
				// therefore holds only when button1 is visible, which every button-set method here
				// ensures.
				if(0 != ii)
				{
					startPos+=(btnStep+buttonWidth);
				}
				lbButton.setX(startPos);
			}
		}
	}

	// called when sending a server command failed
	protected boolean showSendFail()
	{
		// Posts message 3, then the "sendfail" text with message 4. Returns true so that handle
		// reports the message as handled.
		MainActivity mainAct = (MainActivity)Services.host;
		mainAct.postMessage(3, 0, 0, null, null);
		String sendFailMsg = ConfigTables.getInstance().getGameText(false).get("sendfail");
		mainAct.postMessage(4, 0, 0, sendFailMsg, null);

		return true;
	}

	protected boolean showTimeout()
	{
		// Same pattern as showSendFail, with the "nettimeout" text.
		MainActivity mainAct = (MainActivity)Services.host;
		mainAct.postMessage(3, 0, 0, null, null);
		String timeoutMsg = ConfigTables.getInstance().getGameText(false).get("nettimeout");
		mainAct.postMessage(4, 0, 0, timeoutMsg, null);

		return true;
	}

	// Recomputes the area in view and requests its tiles
	protected void refreshView()
	{
		// Finds the new top-left tile after a drag and stores its cell in viewOrigin. The column
		// and row counts, computed as in renderTiles, go into the fields, so later full-view
		// requests cover the scrolled view. It then requests the cells not yet cached.
		ImageTextLabel lbContent;
		int countRow;
		int countCol;

		lbContent = getTileAt(worldMap.getX(), worldMap.getY() );
		if( null != lbContent )
		{

			float vwWidth = worldMap.getWidth();
			float vwHeight = worldMap.getHeight();
			float absOrgx = lbContent.getX();
			float absOrgy = lbContent.getY();

			countRow = (int) Math.ceil((double)(vwHeight-absOrgy-lbContent.getHeight())/(double)tileHeight);
			countCol = (int) Math.ceil((double)(vwWidth-absOrgx-lbContent.getWidth())/(double)tileWidth)+1;
			countRow++;

			IntMap pos = parsePosition(lbContent.getName()); // Calc tile object id
			int xpos,ypos;
			xpos = (int)pos.x;
			ypos = (int)pos.y;

			viewOrigin.x=xpos;
			viewOrigin.y=ypos;

			columns = countCol;
			rows = countRow;

			sendTileRequest((float)xpos, (float)ypos, countCol, countRow);
		}

	}

	protected void requestMapRefresh()
	{
		// Requests the view's tiles, then sends a GameStateMessage whose header command is
		// MessageType.SYNC_STH. The message is stamped with the town's seed, has all five flags
		// set true and goes out with packet id 82.
		sendTileRequest(viewOrigin.x, viewOrigin.y,columns,rows);
		GameRequestBuilder grb;
		CommandHeaderBuilder nmb;
		Town town = GameContext.getInstance().getTown();
		grb = GameStateMessage.newBuilder();
		// Fill in header
		nmb = CommandHeader.newBuilder();
		nmb.setCmd(MessageType.SYNC_STH);
		// Set basic context info
		grb.setTimestamp(town.seed);
		grb.setHeader(nmb);
		grb.setFinished(true);
		grb.setActive(true);
		grb.setReady(true);
		grb.setVisible(true);
		grb.setPaused(true);

		GameRequests.sendPacketWithId(grb.build(), 82);
	}

	@Override
	public void hide()
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
		// destroyed stops later run calls and drag refreshes. The queue is emptied so nothing
		// pending runs, and the world images are released through the resource manager.
		destroyed = true;
		msgQueue.clear();
		((MainActivity)Services.host).postMessage(3, 0, 0, null, null);
		ResourceManager.getInstance().releaseWorldImages();
	}

	@Override
	public void run()
	{
		// Executes when the host runs this posted Runnable. It handles every queued event in order
		// while holding the queue lock, then clears the queue. The loop re-reads msgQueue.size, so
		// events queued during the pass, such as LK_FETCH_MAPDATA from sendTileRequest, are
		// handled in the same pass. The extra post such a call makes later finds the queue empty.
		int evtType;
		if(!this.destroyed)
		{
			synchronized(msgQueue)
			{
			for(int ii=0;ii<msgQueue.size;ii++)
			{
				evtType=msgQueue.get(ii);
				if(LK_FETCH_MAPDATA == evtType)
				{
					// Paints the cache into the grid, then jumps to a random spot if no focus cell
					// was found.
					renderTiles();
					locateFocus();
				}
				else if(LK_HIDE_WORLD == evtType)
				{
					// The listener is removed before the pop, as in isKeyDown.
					GameRequests.removeListener(this);
					((ScreenManager)(Services.host.getScene())).popScreen();
				}
				else if(LK_UPDATE_MAP == evtType)
				{
					// nothing to do for this event
				}
				else if(LK_REFRESH_DATA == evtType)
				{
					requestMapRefresh();
				}
				else if(LK_RENDER_MAP == evtType)
				{
					// Targets outside the inclusive bounds are ignored.
					if(   ((int)targetPos.x >= (int)minBound.x) &&
						  ((int)targetPos.y >= (int)minBound.y) &&
						  ((int)targetPos.x <= (int)maxBound.x) &&
						  ((int)targetPos.y <= (int)maxBound.y) )
					{
						centerOn(targetPos);
						selectedTile = null;
						sendTileRequest(viewOrigin.x, viewOrigin.y, columns, rows);
					}
				}
				else if(LK_DESTROY == evtType)
				{
					// Does the same as LK_HIDE_WORLD and also clears the static instance.
					GameRequests.removeListener(this);
					((ScreenManager)(Services.host.getScene())).popScreen();
					instance = null;
				}
			}
			// Clearing after the loop also discards the duplicate ids that were just handled.
			msgQueue.clear();
			}
		}
	}
}
