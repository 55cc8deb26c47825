package com.evnomex.gameguider;

import android.os.Message;
import android.util.Log;

import app.core2.d_2;
import app.core2.e_2;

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
import com.evnomex.protocol.TeamInfo2;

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

public class MapController implements e_2, MessageHandler, Runnable
{
	private static final int LK_FETCH_MAPDATA = 9;
	private static final int LK_HIDE_WORLD = 171;
	private static final int LK_UPDATE_MAP = 176;
	private static final int LK_REFRESH_DATA = 181;
	private static final int LK_RENDER_MAP = 186;
	private static final int LK_DESTROY = 200;

	private int tileWidth = 0;
	private int tileHeight = 0;
	private int columns = 0;
	private int rows = 0;
	private boolean moved = false;
	private IntMap minBound = new IntMap(0.0F, 0.0F);
	private IntMap maxBound = new IntMap(999.0F, 999.0F);
	private Group worldMap;
	private Group topLayer;
	private Group bottomLayer;
	private Group borderLayer;
	private IntMap targetPos = new IntMap(0.0F, 0.0F);
	IntMap mapCenter = new IntMap(0.0F, 0.0F);
	public ArrayList pendingCells = new ArrayList();
	NameMap tileCache = new NameMap();
	Guild selectedTile;
	private GuideSelectionListener touchListener = new GuideSelectionListener(this);
	IntMap homePos = new IntMap();
	private IntMap viewOrigin = new IntMap();
	private IntMap touchPos = new IntMap();
	private BuildingList msgQueue = new BuildingList();
	private float scale = 1;
	public static MapController instance = null;

	private IntMap focusPos = null;
	private boolean destroyed = false;

	// Bottom-bar button bound to the explore action (108)
	private ImageTextLabel findActionButton()
	{
		ImageTextLabel lbButton = null;
		for(int ii=1;ii<=5;ii++)
		{
			String mname = "button" + ii;
			lbButton = (ImageTextLabel)bottomLayer.b(mname);
			if(108 == lbButton.c())
			{
				break;
			}
		}
		return lbButton;
	}

	/**
	 * Parses an "x,y" name. null gives null; a name without a comma throws.
	 */
	protected IntMap parsePosition(String pos)
	{
		IntMap mapPos = null;
		if(null != pos)
		{
			String strPos[] = pos.split(",");
			mapPos = new IntMap();
			mapPos.a = Integer.valueOf(strPos[0], 10);
			mapPos.b = Integer.valueOf(strPos[1], 10);
		}
		return mapPos;
	}

	// Finds the tile under a screen point, starting from the first tile of the map
	protected ImageTextLabel getTileAt(float xpos,float ypos)
	{
		ImageTextLabel lbBasic;
		ImageTextLabel lbRet = null;
		if(null != worldMap)
		{
			List aChildren = worldMap.x();
			lbBasic = null;
			for(int ii=0;ii<aChildren.size();ii++)
			{
				Actor aChild = (Actor)aChildren.get(ii);
				String strTheam = aChild.k();
				if((aChild instanceof ImageTextLabel) && strTheam.contains(","))
				{
					lbBasic = (ImageTextLabel)aChild;
					break;
				}
			}

			// Assumes worldMap holds at least one tile named "col,row"; with none, lbBasic stays
			// null here.
			IntMap curPos = parsePosition(lbBasic.k());
			int bcol = (int)curPos.a;
			int brow = (int)curPos.b;

			float basicXpos = lbBasic.m();
			float basicYpos = lbBasic.n();

			float relativeX = xpos-basicXpos;
			float relativeY = ypos-basicYpos;
			float offsetX = Math.abs(relativeX);
			float offsetY = Math.abs(relativeY);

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

			String strObjPos = (correctCol + "," + correctRow);

			// If the computed name is not on the map (the grid has scrolled, or the cell was never
			// created), the method falls back to a hit test at the point. A non-tile hit yields
			// null.
			lbRet = (ImageTextLabel) worldMap.b(strObjPos);
			if(null == lbRet)
			{
				Actor oo = worldMap.g(xpos, ypos);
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
	public void a(float dt)
	{
		if(worldMap != null)
			worldMap.a(d_2.b.k(), d_2.b.l());
		if(topLayer != null)
			topLayer.a(d_2.b.k(), d_2.b.l());
		if(bottomLayer != null)
			bottomLayer.a(d_2.b.k(), d_2.b.l());
		if(borderLayer != null)
			borderLayer.a(d_2.b.k(), d_2.b.l());
	}

	// Requests the visible cells that are not cached yet, plus the pending cells
	public void sendTileRequest(float xpos,float ypos,int cols,int row)
	{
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
				if((xx >= minBound.a) && (xx <= maxBound.a) && (yy >= minBound.b) && (yy <= maxBound.b))
				{
					pb = StatRecord.newBuilder();
					pb.setX(xx);
					pb.setY(yy);
					String mkey = (xx + "," + yy);
					yy++;

					if(!tileCache.d(mkey))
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

		pos = new IntMap();
		for(ii=0;ii<pendingCells.size();ii++)
		{
			pos = (IntMap)pendingCells.get(ii);
			pb = StatRecord.newBuilder();
			pb.setX((int)pos.a);
			pb.setY((int)pos.b);
			coords.add(pb.build());
			toSend=false;
		}
		pendingCells.clear();

		// When nothing is missing, no request goes out. A fetch event is queued instead, so the
		// cached data is rendered and the focus is located on the next run.
		if(toSend)
		{
			queueEvent(LK_FETCH_MAPDATA);
			d_2.a.a(this);
		}
		else
		{
			// The selected tile is added to a non-empty request so its data is refreshed along
			// with the view.
			if(selectedTile != null)
			{
				pb = StatRecord.newBuilder();
				pb.setX((int)selectedTile.flags.a);
				pb.setY((int)selectedTile.flags.b);
				coords.add(pb.build());
			}

			GameRequests.sendGetTiles(coords);
			((MainActivity)d_2.a).postMessage(2, 0, 0,
					ConfigTables.getInstance().getGameText(false).get("netgetting"), null);
		}
	}

	// Adds a block of empty-space tiles starting at the given screen point and cell
	protected void fillTiles(float xorg,float yorg,int column,int raw,int countCol,int countRow)
	{
		if(worldMap != null)
		{
			LoadManager rscman = ResourceManager.getInstance().getAssets();
			Texture openSpace1 = (Texture)rscman.a("w_openspace1", Texture.class);
			TextureRegion mapGrid1 = new TextureRegion(openSpace1, 0, 0, openSpace1.c(), openSpace1.d());

			Texture openSpace2 = (Texture)rscman.a("w_openspace2", Texture.class);
			TextureRegion mapGrid2 = new TextureRegion(openSpace2, 0, 0, openSpace2.c(), openSpace2.d());

			Texture openSpace3 = (Texture)rscman.a("w_openspace3", Texture.class);
			TextureRegion mapGrid3 = new TextureRegion(openSpace3, 0, 0, openSpace3.c(), openSpace3.d());

			Texture openSpace4 = (Texture)rscman.a("w_openspace4", Texture.class);
			TextureRegion mapGrid4 = new TextureRegion(openSpace4, 0, 0, openSpace4.c(), openSpace4.d());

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

					// Only in-bounds cells become selectable, the same rule centerOn uses.
					if( (mx >=minBound.a) && (mx <=maxBound.a) &&
					    (nx >=minBound.b) && (nx <=maxBound.b))
					{
						mgrid.a(touchListener);
					}
					worldMap.a(mgrid);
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
		synchronized(msgQueue)
		{
			msgQueue.a(msgID);
		}
	}

	public void setHomePos(int xpos,int ypos)
	{
		homePos.a(xpos, ypos);
	}

	// Rebuilds the world map around the given cell
	public void centerOn(IntMap mapPos)
	{
		LoadManager rscman;
		int screenWidth = d_2.b.b();
		int screenHeight = d_2.b.a();

		if(null == worldMap)
		{
			worldMap = new Group("worldmap", new IntSet(0.0F, 0.0F, screenWidth, screenHeight));
		}
		worldMap.y();

		mapCenter.a(mapPos);

		rscman = ResourceManager.getInstance().getAssets();
		Texture openSpace1 = (Texture)rscman.a("w_openspace1", Texture.class);
		TextureRegion mapGrid1 = new TextureRegion(openSpace1, 0, 0, openSpace1.c(), openSpace1.d());

		Texture openSpace2 = (Texture)rscman.a("w_openspace1", Texture.class);
		TextureRegion mapGrid2 = new TextureRegion(openSpace2, 0, 0, openSpace2.c(), openSpace2.d());

		Texture openSpace3 = (Texture)rscman.a("w_openspace1", Texture.class);
		TextureRegion mapGrid3 = new TextureRegion(openSpace3, 0, 0, openSpace3.c(), openSpace3.d());

		Texture openSpace4 = (Texture)rscman.a("w_openspace1", Texture.class);
		TextureRegion mapGrid4 = new TextureRegion(openSpace4, 0, 0, openSpace4.c(), openSpace4.d());

		tileWidth = openSpace4.c();
		tileHeight = openSpace4.d();
		columns = (int) Math.ceil(((double)screenWidth/(double)tileWidth));
		rows = (int) Math.ceil(((double)screenHeight/(double)tileHeight));

		float posX = 0;
		float posY = 0;

		int halfColumn = columns/2;
		int halfRaw = rows/2;
		int mx = (int)mapPos.a-halfColumn;
		int nx = (int)mapPos.b-halfRaw;

		// The clamping applies only when the bounds form a valid box. Example: maxBound.a 999, 13
		// columns and center 995 give mx = 989; 989+13 > 999, so mx = 999-13+1 = 987, which leaves
		// the last column at 999.
		if(minBound.a < maxBound.a
				&& minBound.b < maxBound.b) {
			if(mx < (int)minBound.a)
			{
				mx = (int)minBound.a;
			}

			if(nx < (int)minBound.b)
			{
				nx = (int)minBound.b;
			}
			if( (mx+columns)>maxBound.a )
			{
				mx = (int)maxBound.a-columns + 1;
			}
			if( (nx+rows) > maxBound.b )
			{
				nx = (int)maxBound.b - rows + 1;
			}
		}

		// viewOrigin holds the top-left cell of the grid. Later tile requests start from it.
		viewOrigin.a(mx, nx);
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

				// Only cells inside the world bounds get the touch listener. Cells outside are
				// drawn but cannot be selected.
				if( (mx >=minBound.a) && (mx <=maxBound.a) &&
				    (rawTemp >=minBound.b) && (rawTemp <=maxBound.b))
				{
					mgrid.a(touchListener);
				}
				posY+=tileHeight;
				worldMap.a(mgrid);
				rawTemp++;
			}
			posX+=tileWidth;
			mx++;
		}
		renderTiles();
	}

	// Updates the flag, freewar marker and level text of one tile
	protected void updateTileView(Guild curTile)
	{
		LoadManager rscman;

		rscman = ResourceManager.getInstance().getAssets();
		IntMap pos = curTile.flags;
		// drop the old flag and freewar markers
		ImageTextLabel guild = (ImageTextLabel) worldMap.b( ((int)pos.a)+"flag"+((int)pos.b) );
		if(null != guild)
		{
			worldMap.b(guild);
		}

		ImageTextLabel freewar = (ImageTextLabel) worldMap.b( ((int)pos.a)+"freewar"+((int)pos.b) );
		if(null!=freewar)
		{
			worldMap.b(freewar);
		}

		UnitInfo unit = GameContext.getInstance().getUnitInfo();
		Texture graphic = null;
		ImageTextLabel lbTile = (ImageTextLabel)worldMap.b( ((int)pos.a)+","+((int)pos.b) );
		if(curTile.id == unit.id)
		{
			graphic = (Texture)rscman.a("w_mineflag", Texture.class);
		}
		else if( GameContext.getInstance().getFriends().contains(curTile.id) )
		{
			graphic = (Texture)rscman.a("w_friendflag", Texture.class);
		}
		else if((curTile.points == unit.expireTime) && (unit.expireTime>0))
		{
			graphic = (Texture)rscman.a("w_unionflag", Texture.class);
		}
		else
		{
			if((0!=curTile.id) && (curTile.id!=unit.id))
			{
				graphic = (Texture)rscman.a("w_enemyflag", Texture.class);
			}
		}
		if(null != lbTile)
		{
			if(null != graphic)
			{
				float drawWidth = (float)graphic.c();
				float drawHeight = (float)graphic.d();
				float offsetX = lbTile.o()*0.027f;
				float offsetY = lbTile.p()*0.033f;

				// Keeps the flag inside the tile. Example: a 100x80 tile gives offsetX 2.7; a 110
				// px wide flag is cut to 100-2.7-1 = 96.3.
				if( (drawWidth+offsetX) > lbTile.o() )
				{
					drawWidth = lbTile.o()-offsetX-1;
				}
				if( (drawHeight+offsetY) > lbTile.p() )
				{
					drawHeight = lbTile.p()-offsetY-1;
				}
				TextureRegion tt;
				IntSet iset;
				ImageTextLabel flagImage = (ImageTextLabel) worldMap.b( ((int)pos.a)+"flag"+((int)pos.b) );
				float posX = lbTile.m()+ (offsetX);
				// The flag sits at the tile's bottom-left corner, raised by offsetY.
				float posY = lbTile.n()+ lbTile.p() - drawHeight - (offsetY);
				if(null != flagImage)
				{
					flagImage.c(posX);
					flagImage.d(posY);
				}
				else
				{
					tt = new TextureRegion(graphic, 0, 0, graphic.c(), graphic.d());
					iset = new IntSet(posX, posY, drawWidth, drawHeight);
					flagImage = new ImageTextLabel(worldMap, tt, Scaling.stretch, ((int)pos.a)+"flag"+((int)pos.b), iset);
					flagImage.a(false);
					worldMap.a(flagImage);
				}
				if(curTile.open)
				{
					graphic = (Texture)rscman.a("w_freewar", Texture.class);
					freewar = (ImageTextLabel) worldMap.b( ((int)pos.a)+"freewar"+((int)pos.b) );

					float openWidth = graphic.c();
					float openHeight = graphic.d();
					if(openWidth > lbTile.o())
					{
						openWidth = lbTile.o()-1;
					}
					if( (openHeight+offsetY) > lbTile.p() )
					{
						openHeight = lbTile.p()-offsetY-1;
					}
					// The freewar marker is centred horizontally and shares the flag's bottom
					// margin.
					posX = lbTile.m() + (lbTile.o()-openWidth)/2;
					posY = lbTile.n()+ lbTile.p() - openHeight - (offsetY);
					if(null != freewar)
					{
						freewar.c(posX);
						freewar.d(posY);
					}
					else
					{
						tt = new TextureRegion(graphic, 0, 0, graphic.c(), graphic.d());
						iset = new IntSet(posX, posY, openWidth, openHeight);
						freewar = new ImageTextLabel(worldMap, tt, Scaling.stretch, ((int)pos.a)+"freewar"+((int)pos.b), iset);
						freewar.a(false);
						worldMap.a(freewar);
					}
				}
			}
			// level text on every tile except empty space
			if(curTile.state != 1)
			{
				lbTile.c(lbTile.o()*0.9f, 10, 10, lbTile.p()*0.9f);
				lbTile.e(-1);
				if(GameConfig.scale < 1.0f)
				{
					lbTile.d(14);
				}
				else
				{
					lbTile.d(16);
				}
				lbTile.a(Integer.toString(curTile.level));
			}
			else
			{
				lbTile.a("");
			}
		}
	}

	/**
	 * Entry point for the map screen. The order matters: the listener is registered first, the
	 * grid is built around home, then the bars and border, and only then is the initial sync data
	 * cached and rendered. The static instance is published last, so it never points at a
	 * half-built controller.
	 */
	public void onEnter(SyncResponse data)
	{
		GameRequests.addListener(this);
		centerOn(this.homePos);
		buildTopBar();
		buildBottomBar();
		buildBorder();
		onMapLoaded(data);
		((MainActivity)d_2.a).postMessage(65540, 0, 0, null, null);
		MapController.instance = this;
	}

	@Override
	public boolean a(char arg0)
	{
		return false;
	}

	// Touch dragged: scrolls the world map
	@Override
	public boolean a(final int x, final int y, final int pointer)
	{
		boolean flag = true;
		UnitInfo unitinfo = GameContext.getInstance().getUnitInfo();
		// Dragging is ignored while a map-data event is still queued, so the grid is not scrolled
		// while tiles are about to be rendered and refocused.
		if(unitinfo.enabled && !msgQueue.c(LK_FETCH_MAPDATA))
		{
			onDrag(x, y, pointer);
			if(worldMap == null || !worldMap.a(x, y, pointer))
				flag = false;
		}
		return flag;
	}

	// Touch down: remembers the touch point and passes the event to the layers
	@Override
	public boolean a(int x, int y, int index, int eventType)
	{
		boolean flag = true;
		UnitInfo unitinfo = GameContext.getInstance().getUnitInfo();
		if(unitinfo.enabled)
		{
			touchPos.a(x, y);

			// Layers are tried bottom bar first, then top bar, then the world map, so buttons take
			// the touch before the tiles under them. The method returns false only when no layer
			// consumed the touch.
			if(!msgQueue.c(LK_FETCH_MAPDATA)
					&& (bottomLayer == null || !bottomLayer.a(x, y, index, eventType))
					&& (topLayer == null || !topLayer.a(x, y, index, eventType))
					&& (worldMap == null || !worldMap.a(x, y, index, eventType)))
			{
				flag = false;
			}
		}
		return flag;
	}

	@Override
	public boolean b(int keycode)
	{
		boolean flag;
		// 4 is the back key
		if(keycode == 4)
		{
			GameRequests.removeListener(this);
			((ScreenManager)d_2.a.g()).h();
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
	public boolean b(int x, int y, int index, int eventType)
	{
		boolean flag = true;
		// A finished drag (moved set by onDrag) triggers one tile request for the new view. The
		// destroyed check keeps a late touch-up from requesting tiles after teardown.
		if(GameContext.getInstance().getUnitInfo().enabled && !msgQueue.c(LK_FETCH_MAPDATA)
				&& (bottomLayer == null || !bottomLayer.b(x, y, index, eventType))
				&& (topLayer == null || !topLayer.b(x, y, index, eventType))
				&& (worldMap == null || !worldMap.b(x, y, index, eventType)))
		{
			if(moved && !destroyed)
			{
				worldMap.z();
				refreshView();
				moved = false;
			}
			flag = false;
		}
		return flag;
	}

	@Override
	public boolean c(int keycode)
	{
		return false;
	}

	@Override
	public boolean handle(Message msg)
	{
		boolean flag = false;
		switch(msg.what)
		{
			case 61446:
				flag = showTimeout();
				break;
			case 61441:
				if(37 == msg.arg1)
				{
					if(msg.arg2 != 0)
					{
						flag = showSendFail();
					}
				}
				break;
			case 61442:
			{
				if(37 == msg.arg1)
				{
					flag = onMapDataReceived((SyncResponse)msg.obj,msg.arg2);
				}
				else if(44 == msg.arg1)
				{
					flag = onLeaveMap((TeamInfo2)msg.obj,msg.arg2);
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

	/**
	 * Caches every tile received. A failure shows a message, but the fetch event is queued in both
	 * cases, so the map still renders from the cache.
	 */
	protected boolean onMapDataReceived(SyncResponse data,int status)
	{
		int len;
		String mkey;
		Guild curTile;
		int nn;
		MainActivity mainAct;

		mainAct = (MainActivity)d_2.a;
		mainAct.postMessage(3, 0, 0, null, null);

		if((null != data) && (0 == status))
		{
			len = data.getObjectCount();
			for(nn=0;nn<len;nn++)
			{
				curTile = new Guild();
				curTile.loadFrom(data.getObject(nn));
				mkey = (((int)curTile.flags.a)+","+((int)curTile.flags.b));
				tileCache.a(mkey, curTile);
			}
		}
		else
		{
			mainAct.postMessage(4, 0, 0,
					ConfigTables.getInstance().getGameText(false).get("mapupdatefail"), null);
		}

		queueEvent(LK_FETCH_MAPDATA);
		d_2.a.a(this);

		return true;
	}

	protected boolean onMapLoaded(SyncResponse data)
	{
		int len;
		String mkey;
		Guild curTile;
		int nn;
		MainActivity mainAct;

		mainAct = (MainActivity)d_2.a;
		mainAct.postMessage(3, 0, 0, null, null);

		// Server bounds are taken only while the current bounds do not form a valid box. With the
		// default 0..999 they are kept.
		if(null != data)
		{
			// take the world bounds from the server while none are set
			if((minBound.a >= maxBound.a) || (minBound.b >= maxBound.b))
			{
				minBound.a(data.getMinPos().getX(), data.getMinPos().getY());
				maxBound.a(data.getMaxPos().getX(), data.getMaxPos().getY());
			}
			len = data.getObjectCount();
			for(nn=0;nn<len;nn++)
			{
				curTile = new Guild();
				curTile.loadFrom(data.getObject(nn));
				mkey = (((int)curTile.flags.a)+","+((int)curTile.flags.b));
				tileCache.a(mkey, curTile);
			}
		}
		else
		{
			mainAct.postMessage(4, 0, 0,
					ConfigTables.getInstance().getGameText(false).get("mapupdatefail"), null);
		}

		queueEvent(LK_FETCH_MAPDATA);
		d_2.a.a(this);

		return true;
	}

	protected boolean onRefreshResponse(ErrorResponse data, int status)
	{
		((MainActivity) d_2.a).postMessage(3, 0, 0, null, null);

		if ((null != data) && (0 == status)) {
			requestMapRefresh();
		}

		return true;
	}

	protected boolean onRefreshFailed(ErrorResponse data, int status)
	{
		((MainActivity) d_2.a).postMessage(3, 0, 0, null, null);

		if ((null != data) && (0 == status)) {
			requestMapRefresh();
		}

		return true;
	}

	/**
	 * A successful tile push triggers a new request for the current view.
	 */
	protected boolean onTilesLoaded(MapDataResponse data, int status)
	{
		((MainActivity) d_2.a).postMessage(3, 0, 0, null, null);

		if ((null != data) && (0 == status))
		{
			sendTileRequest(viewOrigin.a, viewOrigin.b, columns, rows);
		}

		return true;
	}

	protected boolean onLeaveMap(TeamInfo2 data,int status)
	{
		((MainActivity) d_2.a).postMessage(3, 0, 0, null, null);

		if ((null != data) && (0 == status)) {
			queueEvent(LK_HIDE_WORLD);
			d_2.a.a(this);
		}

		return true;
	}

	/**
	 * A located position recentres the map on the render thread. An unknown error code falls back
	 * to a generic network text.
	 */
	protected boolean onLocateResponse(ActionResult2 data,int status)
	{
		MainActivity mainAct;
		if(null != data && 0==status)
		{
			StatRecord orgPos = data.getPosition();
			setTargetPos(orgPos.getX(),orgPos.getY());
			queueEvent(LK_RENDER_MAP);
			d_2.a.a(this);
		}
		else
		{
			mainAct = (MainActivity)d_2.a;
			mainAct.postMessage(3, 0, 0, null, null);
			IdNameRecord mi = ConfigTables.getInstance().getErrorMessage(false).get(status);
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

	/**
	 * scale is capped at 1, so images are never drawn larger than their size.
	 */
	protected void buildTopBar()
	{
		ConfigTables.getInstance().getGameText(false);
		final float screenWidth = d_2.b.b();
		final float screenHeight = d_2.b.a();
		float scale = GameConfig.scale;
		if(scale > 1)
		{
			scale = 1;
		}
		IntSet iset = new IntSet(0, 0, screenWidth, screenHeight);

		topLayer = new Group("toptheme",iset);
		GuideSearchFavoriteListener act = new GuideSearchFavoriteListener(this);

		Texture asearchnf = (Texture)ResourceManager.getInstance().getAssets().a("w_searchnonf", Texture.class);
		float bckWidth = asearchnf.c()*scale;
		float bckHeight = asearchnf.d()*scale;

		LoadManager rscman = ResourceManager.getInstance().getAssets();
		Texture bckimg = (Texture)rscman.a("w_lefttop_bg", Texture.class);
		int cropWidth = bckimg.c();
		int cropHeight = bckimg.d();
		TextureRegion coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		float btnHeight = ((float)bckimg.d()) * scale;
		float btnWidth = ((float)bckimg.c()) * scale;
		float curPos = 20*scale;
		ImageTextLabel lbBckImage;
		lbBckImage = new ImageTextLabel(topLayer, coords, Scaling.stretch, "corrdbg",
				new IntSet(curPos, (bckHeight-btnHeight)/2, btnWidth, btnHeight));
		topLayer.a(lbBckImage);
		// Search button at top bar
		float ypos = 0;
		ImageTextLabel lbGuide;
		curPos += (btnWidth-bckWidth*2-scale*10)/2;
		bckimg = (Texture)rscman.a("w_searchnonf", Texture.class);
		cropWidth = bckimg.c();
		cropHeight = bckimg.d();
		coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		btnHeight = ((float)bckimg.d()) * scale;
		btnWidth = ((float)bckimg.c()) * scale;
		lbGuide = new ImageTextLabel(topLayer, coords, Scaling.stretch, "search", new IntSet(curPos, ypos, btnWidth, btnHeight));
		lbGuide.a(act);
		topLayer.a(lbGuide);
		curPos+=(lbGuide.o()+10*scale);
		// Favorite button at top bar
		bckimg = (Texture)rscman.a("w_favorite_nf", Texture.class);
		cropWidth = bckimg.c();
		cropHeight = bckimg.d();
		coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		btnHeight = ((float)bckimg.d()) * scale;
		btnWidth = ((float)bckimg.c()) * scale;
		lbGuide = new ImageTextLabel(topLayer, coords, Scaling.stretch, "favorite", new IntSet(curPos, ypos, btnWidth, btnHeight));
		lbGuide.a(act);
		topLayer.a(lbGuide);
		// Dismiss view button at top bar
		bckimg = (Texture)rscman.a("combtn_closenonf", Texture.class);
		cropWidth = bckimg.c();
		cropHeight = bckimg.d();
		coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		btnHeight = ((float)bckimg.d()) * scale;
		btnWidth = ((float)bckimg.c()) * scale;
		curPos = screenWidth-((float)bckimg.c())*scale-10*scale;
		lbGuide = new ImageTextLabel(topLayer, coords, Scaling.stretch, "btnclose", new IntSet(curPos, ypos, btnWidth, btnHeight));
		lbGuide.a(new GuideDismissListener(this));
		topLayer.a(lbGuide);
	}

	public void setMinBound(int minX,int minY)
	{
		minBound.a(minX,minY);
	}

	// Scrolls the world map and adds tiles on the edges that the drag uncovers
	protected void onDrag(int x, int y, int index)
	{
		int deltaX = d_2.d.d(index);
		int deltaY = d_2.d.e(index);

		int dist = (int)IntMap.a(touchPos.a, touchPos.b, x, y);
		if((null != worldMap) && (dist>20))
		{
			float curMinX = worldMap.q();
			float curMinY = worldMap.r();
			float vwWidth = worldMap.h();
			float vwHeight = worldMap.i();
			float absWidth = worldMap.o();
			float absHeight = worldMap.p();
			float absOrgx = worldMap.m();
			float absOrgy = worldMap.n();

			IntMap pos;
			ImageTextLabel lbContent;
			int bcol, brow;
			int offsetX, offsetY;
			int creatingCol, creatingRow;
			float corrX, corrY;

			int newXpos = (int) (deltaX + curMinX);
			int newYpos = (int) (deltaY + curMinY);
			moved = true;
			// left edge uncovered: add columns on the left
			if(newXpos>0)
			{
				offsetX = (int)Math.ceil((double)newXpos/tileWidth);
				offsetY = (int)Math.ceil((double)vwHeight/tileHeight);
				lbContent = getTileAt(curMinX, curMinY);
				if(null != lbContent)
				{
					pos = parsePosition(lbContent.k());
					bcol = (int)pos.a;
					brow = (int)pos.b;
					corrX = lbContent.m() - tileWidth*offsetX;
					corrY = lbContent.n();
					creatingCol = bcol - offsetX;
					// stop at the left border of the world
					if(creatingCol < (int)minBound.a)
					{
						offsetX = offsetX - (int)minBound.a + creatingCol;
						creatingCol = (int)minBound.a;
						corrX = lbContent.m() - tileWidth*offsetX;
						deltaX = (int)(absOrgx - corrX) < deltaX ? (int)(absOrgx - corrX) : deltaX;
					}
					fillTiles(corrX, corrY, creatingCol, brow, offsetX, offsetY);
				}
			}
			// top edge uncovered: add rows above
			if(newYpos>0)
			{
				curMinX = worldMap.q();
				curMinY = worldMap.r();
				vwWidth = worldMap.h();
				offsetY = (int)Math.ceil((double)newYpos/tileHeight);
				offsetX = (int)Math.ceil((double)vwWidth/tileWidth);
				lbContent = getTileAt(curMinX, curMinY);
				if(null != lbContent)
				{
					pos = parsePosition(lbContent.k());
					bcol = (int)pos.a;
					brow = (int)pos.b;
					corrX = lbContent.m();
					corrY = lbContent.n() - tileHeight*offsetY;
					creatingRow = brow - offsetY;
					// stop at the top border of the world
					if(creatingRow < (int)minBound.b - 1)
					{
						offsetY = offsetY - ((int)minBound.b - 1) + creatingRow;
						creatingRow = (int)minBound.b - 1;
						corrY = lbContent.n() - tileHeight*offsetY;
						deltaY = (int)(absOrgy - corrY) < deltaY ? (int)(absOrgy - corrY) : deltaY;
					}
					fillTiles(corrX, corrY, bcol, creatingRow, offsetX, offsetY);
				}
			}
			// right edge uncovered: add columns on the right
			vwWidth = worldMap.h();
			// The gap left at the right edge after the move. A positive value means columns must
			// be appended after the right-most tile.
			float rightGap = absOrgx + absWidth - newXpos - vwWidth;
			if(rightGap > 0)
			{
				curMinX = worldMap.q();
				curMinY = worldMap.r();
				vwHeight = worldMap.i();
				offsetX = (int)Math.ceil((double)rightGap/tileWidth);
				offsetY = (int)Math.ceil((double)vwHeight/tileHeight);
				lbContent = getTileAt(vwWidth + curMinX, curMinY);
				if(null != lbContent)
				{
					pos = parsePosition(lbContent.k());
					bcol = (int)pos.a;
					brow = (int)pos.b;
					corrY = lbContent.n();
					corrX = lbContent.m() + lbContent.o();
					creatingCol = bcol + 1;
					// stop at the right border of the world
					if(creatingCol > (int)maxBound.a)
					{
						offsetX = 0;
						creatingCol = (int)maxBound.a;
						deltaX = (int)(absOrgx + absWidth - corrX) < deltaX ? deltaX : (int)(absOrgx + absWidth - corrX);
					}
					fillTiles(corrX, corrY, creatingCol, brow, offsetX, offsetY);
				}
			}
			// bottom edge uncovered: add rows below
			vwHeight = worldMap.i();
			float bottomGap = absOrgy + absHeight - newYpos - vwHeight;
			if(bottomGap > 0)
			{
				curMinX = worldMap.q();
				curMinY = worldMap.r();
				vwWidth = worldMap.h();
				offsetY = (int)Math.ceil((double)bottomGap/tileHeight);
				offsetX = (int)Math.ceil((double)vwWidth/tileWidth);
				lbContent = getTileAt(curMinX, vwHeight + curMinY);
				if(null != lbContent)
				{
					pos = parsePosition(lbContent.k());
					bcol = (int)pos.a;
					brow = (int)pos.b;
					corrX = lbContent.m();
					corrY = lbContent.n() + lbContent.p();
					creatingRow = brow + 1;
					// stop at the bottom border of the world
					if(creatingRow > (int)maxBound.b + 2)
					{
						offsetY = 0;
						creatingRow = (int)maxBound.b + 2;
						float absYterm = absOrgy + absHeight;
						if((int)(absYterm - corrY) >= deltaY)
						{
							deltaY = (int)(absYterm - corrY);
						}
					}
					fillTiles(corrX, corrY, bcol, creatingRow, offsetX, offsetY);
				}
			}
			// The map is moved last, after the edges are filled from the pre-move geometry.
			worldMap.b(deltaX, deltaY);
		}
	}

	/**
	 * Button set for a city tile: the player's own main city (town seed equals joinTime), another
	 * own city, a friend, the same alliance, or another owner. An unowned city changes no buttons.
	 */
	protected void updateCityButtons(Guild aLand)
	{
		if( null != bottomLayer )
		{
			ImageTextLabel lbButton;
			LoadManager rscman = ResourceManager.getInstance().getAssets();
			Texture iconRes;

			UnitInfo unit = GameContext.getInstance().getUnitInfo();
			if(unit.id == aLand.id)
			{
				if( GameContext.getInstance().getTown().seed ==aLand.joinTime)
				{
					lbButton = (ImageTextLabel)bottomLayer.b("button1");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(109);

						iconRes = (Texture)rscman.a("w_lookup_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button2");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(103);

						iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button3");
					if(null != lbButton)
					{
						lbButton.b(false);
						lbButton.a(0);
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button4");
					if(null != lbButton)
					{
						lbButton.b(false);
						lbButton.a(0);
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button5");
					if(null != lbButton)
					{
						lbButton.b(false);
						lbButton.a(0);
					}
				}
				else
				{
					lbButton = (ImageTextLabel)bottomLayer.b("button1");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(102);

						iconRes = (Texture)rscman.a("w_enter_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button2");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(109);

						iconRes = (Texture)rscman.a("w_lookup_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button3");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(114);

						iconRes = (Texture)rscman.a("w_transport_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button4");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(111);

						iconRes = (Texture)rscman.a("w_dispatch_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button5");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(103);

						iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
					}
				}
			}
			else if( GameContext.getInstance().getFriends().contains(aLand.id) )
			{
				lbButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(112);

					iconRes = (Texture)rscman.a("w_envoy_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
			}

			else if((aLand.points == unit.expireTime) && (unit.expireTime>0))
			{
				lbButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
			}
			else if( (aLand.id != 0) && (aLand.id != unit.id) )
			{
				lbButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(105);

					iconRes = (Texture)rscman.a("w_attack_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
			}
			layoutButtons();
		}

	}

	public void setMaxBound(int maxX,int maxY)
	{
		maxBound.a(maxX,maxY);
	}

	/**
	 * Button set for a fort tile. On an own fort, button2 recalls troops if any entry has a count
	 * of at least 1, and otherwise dispatches.
	 */
	protected void updateFortButtons(Guild aLand)
	{
		if(null != bottomLayer)
		{
			ImageTextLabel lbButton;
			LoadManager rscman;
			Texture iconRes;

			rscman = ResourceManager.getInstance().getAssets();
			UnitInfo unit = GameContext.getInstance().getUnitInfo();
			if(unit.id == aLand.id)
			{
					lbButton = (ImageTextLabel)bottomLayer.b("button1");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(109);

						iconRes = (Texture)rscman.a("w_lookup_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button2");
					if(null != lbButton)
					{
						int dd, troopCount;
						Inventory troops = aLand.treasury;
						troopCount = 0;
						for(dd=0;dd<troops.size();dd++)
						{
							if(troops.get(dd).count >= 1)
							{
								troopCount = 1;
								break;
							}
						}
						if(0 != troopCount)
						{
							lbButton.b(true);
							lbButton.a(107);

							iconRes = (Texture)rscman.a("w_recall_nf", Texture.class);
							lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes.c(), iconRes.d()));
						}
						else
						{
							lbButton.b(true);
							lbButton.a(111);

							iconRes = (Texture)rscman.a("w_dispatch_nf", Texture.class);
							lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes.c(), iconRes.d()));
						}
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button3");
					if(null != lbButton)
					{
						lbButton.b(true);
						lbButton.a(113);

						iconRes = (Texture)rscman.a("w_giveup_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes.c(), iconRes.d()));
					}
					lbButton = (ImageTextLabel) bottomLayer.b("button4");
					if (null != lbButton) {
						lbButton.b(true);
						lbButton.a(103);

						iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
								.c(), iconRes.d()));
					}
					lbButton = (ImageTextLabel)bottomLayer.b("button5");
					if(null != lbButton)
					{
						lbButton.b(false);
						lbButton.a(0);
					}
			}
			else if( GameContext.getInstance().getFriends().contains(aLand.id) )
			{
				lbButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
			}
			else if((aLand.points == unit.expireTime) && (unit.expireTime>0))
			{
				lbButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
			}
			else if( (aLand.id != 0) && (aLand.id != unit.id) )
			{
				lbButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(110);

					iconRes = (Texture)rscman.a("w_attack_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
			}
			else
			{
				lbButton = (ImageTextLabel)bottomLayer.b("button1");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button2");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(110);

					iconRes = (Texture)rscman.a("w_attack_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button3");
				if(null != lbButton)
				{
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button4");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
				lbButton = (ImageTextLabel)bottomLayer.b("button5");
				if(null != lbButton)
				{
					lbButton.b(false);
					lbButton.a(0);
				}
			}
			layoutButtons();
		}
	}

	// Screen area of the actor a guide step points at
	public GuideRect getGuideRect(int step)
	{
		GuideRect rect = null;
		switch(step)
		{
			case 24:
			{
				rect = new GuideRect();
				String mkey = (int)focusPos.a + "," + (int)focusPos.b;
				ImageTextLabel lbTile = (ImageTextLabel)worldMap.b(mkey);
				rect.width = lbTile.o();
				rect.height = lbTile.p();
				rect.x = lbTile.m();
				rect.y = lbTile.n();
				break;
			}
			case 25:
			{
				rect = new GuideRect();
				ImageTextLabel lbButton = findActionButton();
				rect.width = lbButton.o();
				rect.height = lbButton.p();
				rect.x = lbButton.m();
				rect.y = lbButton.n();
				rect.state = lbButton.w();
				break;
			}
			case 28:
			{
				rect = new GuideRect();
				ImageTextLabel lbButton = (ImageTextLabel)topLayer.b("btnclose");
				rect.width = lbButton.o();
				rect.height = lbButton.p();
				rect.x = lbButton.m();
				rect.y = lbButton.n();
				rect.state = lbButton.w();
				break;
			}
			default:
				break;
		}
		return rect;
	}

	/**
	 * Lays out the bar background, five equally spaced buttons (hidden until a tile is selected)
	 * and two text rows. The font scales down below scale 1 from a base of 16.
	 */
	protected void buildBottomBar()
	{
		final StringTable strings = ConfigTables.getInstance().getGameText(false);
		final int screenWidth = d_2.b.b();
		final int screenHeight = d_2.b.a();
		float scale = GameConfig.scale;
		if(scale > 1)
		{
			scale=1;
		}
		this.scale = scale;
		IntSet iset = new IntSet(0, 0, screenWidth, screenHeight);
		this.bottomLayer = new Group("bottommenu",iset);

		GuideActionDispatcher act = new GuideActionDispatcher(this);
		LoadManager rscman = ResourceManager.getInstance().getAssets();
		Texture bckimg = (Texture)rscman.a("w_btmenubg", Texture.class);
		int cropWidth = bckimg.c();
		int cropHeight = bckimg.d();
		TextureRegion coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		float btnHeight = ((float)bckimg.d()) * scale;
		float btnWidth = ((float)bckimg.c()) * scale;
		float curPos = (screenWidth-btnWidth)/2; // Command menu bg x
		float ypos = screenHeight-btnHeight; // Command menu bg y
		bottomLayer.a(curPos, ypos, btnWidth, btnHeight);
		float menuX = curPos;
		float menuY = ypos;
		float menuWidth = btnWidth;
		float menuHeight = btnHeight;

		// button's bg
		ImageTextLabel lbBckImage;
		lbBckImage = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "btmenubg",
				new IntSet(curPos, ypos, btnWidth, btnHeight));
		bottomLayer.a(lbBckImage);

		// Command button
		float btnSep = 5 * scale;
		curPos = curPos+btnSep;
		bckimg = (Texture)rscman.a("w_default_nf", Texture.class);
		cropWidth = bckimg.c();
		cropHeight = bckimg.d();
		coords = new TextureRegion(bckimg,0,0,cropWidth,cropHeight);
		btnHeight = ((float)bckimg.d()) * scale;
		btnWidth = ((float)bckimg.c()) * scale;

		float btnStep = (menuWidth - 2*btnSep - 5*btnWidth)/4;
		ypos = screenHeight - btnHeight - 5*scale;
		ImageTextLabel lbButton;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button1", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.a(act);
		lbButton.b(false);
		bottomLayer.a(lbButton);

		curPos += btnWidth+btnStep;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button2", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.a(act);
		lbButton.b(false);
		bottomLayer.a(lbButton);

		curPos += btnWidth+btnStep;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button3", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.a(act);
		lbButton.b(false);
		bottomLayer.a(lbButton);

		curPos += btnWidth+btnStep;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button4", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.a(act);
		lbButton.b(false);
		bottomLayer.a(lbButton);

		curPos += btnWidth+btnStep;
		lbButton = new ImageTextLabel(bottomLayer, coords, Scaling.stretch, "button5", new IntSet(curPos, ypos, btnWidth,
				btnHeight));
		lbButton.a(act);
		lbButton.b(false);
		bottomLayer.a(lbButton);

		// info lines
		final int MIN_FONT_SIZE = 16;
		WrappedLabel lbText;
		int drawFont = (scale < 1) ? (int) (MIN_FONT_SIZE * scale) : MIN_FONT_SIZE;
		int lineHeight = drawFont+4;
		// The vertical space left after the buttons and two text lines is split into three equal
		// gaps.
		btnSep = (menuHeight - btnHeight - 5*scale - (lineHeight*2)) / 3;
		curPos = menuX + 0.11f*menuWidth;
		ypos = menuY + btnSep;
		int strWidth1 = (int) (50*scale);
		int strWidth2 = (int) (140*scale);

		lbText = new WrappedLabel(bottomLayer, "txtforce", strings.get("power") + " ",
				1, drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.a(lbText);
		curPos+=lbText.o();
		lbText = new WrappedLabel(bottomLayer, "txtforcedesc", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.a(lbText);
		curPos = menuX + 0.11f*menuWidth;
		ypos = menuY + btnSep + lineHeight + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtunion", strings.get("alliance") + " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.a(lbText);
		curPos+=lbText.o();
		lbText = new WrappedLabel(bottomLayer, "txtuniondesc", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.a(lbText);

		curPos = menuX + 0.42f*menuWidth;
		ypos = menuY + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtlevel", strings.get("level") + " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.a(lbText);
		curPos+=lbText.o();
		lbText = new WrappedLabel(bottomLayer, "txtlevelvalue", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.a(lbText);
		curPos = menuX + 0.42f*menuWidth;
		ypos = menuY + btnSep + lineHeight + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtcrd", strings.get("coord") + " ", 1, drawFont,
				-1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.a(lbText);
		curPos+=lbText.o();
		lbText = new WrappedLabel(bottomLayer, "txtcrdvalue", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.a(lbText);

		curPos = menuX + 0.67f*menuWidth;
		ypos = menuY + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtname", strings.get("name") + " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.a(lbText);
		curPos+=lbText.o();
		lbText = new WrappedLabel(bottomLayer, "txtnamedesc", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.a(lbText);

		curPos = menuX + 0.67f*menuWidth;
		ypos = menuY + btnSep + lineHeight + btnSep;
		lbText = new WrappedLabel(bottomLayer, "txtdis", strings.get("distance") + " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth1, lineHeight));
		bottomLayer.a(lbText);
		curPos+=lbText.o();
		lbText = new WrappedLabel(bottomLayer, "txtdisvalue", " ", 1,
				drawFont, -1, new IntSet(curPos, ypos, strWidth2, lineHeight));
		bottomLayer.a(lbText);
	}

	protected void buildBorder()
	{
		int screenWidth = d_2.b.b();
		int screenHeight = d_2.b.a();
		borderLayer = new Group("border", new IntSet(0.0F, 0.0F, screenWidth, screenHeight));
		Texture borderImg = (Texture)ResourceManager.getInstance().getAssets().a("w_border", Texture.class);
		TextureRegion region = new TextureRegion(borderImg, 0, 0, borderImg.c(), borderImg.d());
		ImageTextLabel lbBorder = new ImageTextLabel(borderLayer, region, new IntSet(0.0F, 0.0F, screenWidth, screenHeight));
		borderLayer.a(lbBorder);
	}

	public void setTargetPos(int xpos, int ypos)
	{
		targetPos.a(xpos, ypos);
	}

	/**
	 * Button set for a resource field. It uses the same owner order as the city and fort sets.
	 */
	protected void updateFieldButtons(Guild aLand)
	{
		if (null != bottomLayer) {
			ImageTextLabel lbButton;
			LoadManager rscman;
			Texture iconRes;

			rscman = ResourceManager.getInstance().getAssets();
			UnitInfo unit = GameContext.getInstance().getUnitInfo();
			if (unit.id == aLand.id) {

				lbButton = (ImageTextLabel) bottomLayer.b("button1");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(109);

					iconRes = (Texture)rscman.a("w_lookup_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button2");
				if (null != lbButton) {
					int dd, troopCount;
					Inventory troops = aLand.treasury;
					troopCount = 0;
					for (dd = 0; dd < troops.size(); dd++) {
						if (troops.get(dd).count >= 1) {
							troopCount = 1;
							break;
						}
					}
					if (0 != troopCount) {
						lbButton.b(true);
						lbButton.a(107);

						iconRes = (Texture)rscman.a("w_recall_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
								.c(), iconRes.d()));
					} else {
						lbButton.b(true);
						lbButton.a(111);

						iconRes = (Texture)rscman.a("w_dispatch_nf", Texture.class);
						lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
								.c(), iconRes.d()));
					}
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button3");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(108);

					iconRes = (Texture)rscman.a("w_explore_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button4");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(113);

					iconRes = (Texture)rscman.a("w_giveup_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button5");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
			} else if (GameContext.getInstance().getFriends().contains(aLand.id)) {
				lbButton = (ImageTextLabel) bottomLayer.b("button1");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button2");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(108);

					iconRes = (Texture)rscman.a("w_explore_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button3");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button4");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button5");
				if (null != lbButton) {
					lbButton.b(false);
					lbButton.a(0);
				}
			} else if ((aLand.points == unit.expireTime)
					&& (unit.expireTime > 0)) {
				lbButton = (ImageTextLabel) bottomLayer.b("button1");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button2");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(108);

					iconRes = (Texture)rscman.a("w_explore_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button3");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button4");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button5");
				if (null != lbButton) {
					lbButton.b(false);
					lbButton.a(0);
				}
			} else if ((aLand.id != 0) && (aLand.id != unit.id)) {
				lbButton = (ImageTextLabel) bottomLayer.b("button1");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button2");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(108);

					iconRes = (Texture)rscman.a("w_explore_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button3");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(110);

					iconRes = (Texture)rscman.a("w_attack_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button4");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(106);

					iconRes = (Texture)rscman.a("w_mail_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button5");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
			} else {
				lbButton = (ImageTextLabel) bottomLayer.b("button1");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(104);

					iconRes = (Texture)rscman.a("w_detect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button2");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(108);

					iconRes = (Texture)rscman.a("w_explore_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button3");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(110);

					iconRes = (Texture)rscman.a("w_attack_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button4");
				if (null != lbButton) {
					lbButton.b(true);
					lbButton.a(103);

					iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
					lbButton.a(new TextureRegion(iconRes, 0, 0, iconRes
							.c(), iconRes.d()));
				}
				lbButton = (ImageTextLabel) bottomLayer.b("button5");
				if (null != lbButton) {
					lbButton.b(false);
					lbButton.a(0);
				}
			}
			layoutButtons();
		}
	}

	// Moves the selection marker onto the focused tile and shows its info
	protected void refreshSelection()
	{
		if(null != focusPos)
		{
			selectedTile = (Guild)tileCache.a(((int)focusPos.a)+","+((int)focusPos.b));
		}

		if(null != selectedTile)
		{
			IntMap pos = selectedTile.flags;
			ImageTextLabel lbSource = (ImageTextLabel)worldMap.b( ((int)pos.a)+","+((int)pos.b) );
			ImageTextLabel mapselected;
			if(null != lbSource)
			{
				mapselected = (ImageTextLabel)worldMap.b("mapselected");
				if(null == mapselected)
				{
					Texture mapselectedImg;
					mapselectedImg = (Texture)ResourceManager.getInstance().getAssets().a("w_mapselected", Texture.class);
					TextureRegion mapgrid = new TextureRegion(mapselectedImg, 0, 0, mapselectedImg.c(), mapselectedImg.d());
					mapselected = new ImageTextLabel(worldMap, mapgrid, Scaling.stretch, "mapselected", new IntSet(
							lbSource.m(), lbSource.n(), tileWidth, tileHeight));
					mapselected.a(false);
				}
				else
				{
					worldMap.b(mapselected);
					mapselected.c(lbSource.m());
					mapselected.d(lbSource.n());
				}
				// Re-add into the worldMap
				worldMap.a(mapselected);
				updateInfoPanel(selectedTile);
			}
		}

	}

	@Override
	public void e(int arg0, int arg1)
	{
	}

	/**
	 * Fills the bottom bar from the tile and picks the button set by state: field states
	 * 2,3,4,5,9, fort 6, city 7/8, empty space 1. Any other state leaves the buttons unchanged.
	 */
	protected void updateInfoPanel(Guild seltTile)
	{
		WrappedLabel value;

		if(null != bottomLayer)
		{
			if(null != seltTile)
			{
				final StringTable strings = ConfigTables.getInstance().getGameText(false);
				value = (WrappedLabel) bottomLayer.b("txtcrdvalue");
				value.a("(" + (int) seltTile.flags.a + "," + (int) seltTile.flags.b + ")");

				value = (WrappedLabel) bottomLayer.b("txtnamedesc");
				if (seltTile.state == 4) {
					value.a(strings
							.get("cropland"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 2) {
					value.a(strings.get("forest"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 5) {
					value.a(strings.get("ironmine"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 3) {
					value.a(strings.get("stonemine"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 9) {
					value.a(strings.get("lakes"));
					updateFieldButtons(seltTile);
				} else if (seltTile.state == 6) {
					value.a(strings.get("mountainfort"));
					updateFortButtons(seltTile);
				} else if (seltTile.state == 7) {
					value.a(seltTile.icon);
					updateCityButtons(seltTile);
				} else if (seltTile.state == 8) {
					value.a(seltTile.icon);
					updateCityButtons(seltTile);
				} else if (seltTile.state == 1) {
					value.a(strings.get("space"));
					updateSpaceButtons();
				}
				// owner
				value = (WrappedLabel) bottomLayer.b("txtforcedesc");
				if(seltTile.id != 0)
				{
					value.a(seltTile.slogan);
				}
				else
				{
					value.a(strings.get("nothing"));
				}
				// alliance
				value = (WrappedLabel) bottomLayer.b("txtuniondesc");
				if(seltTile.points != 0)
				{
					value.a(seltTile.title);
				}
				else
				{
					value.a(strings.get("nothing"));
				}
				// level
				value = (WrappedLabel) bottomLayer.b("txtlevelvalue");
				value.a(Integer.toString(seltTile.level));
				// distance
				value = (WrappedLabel) bottomLayer.b("txtdisvalue");
				// The distance in cells from home is multiplied by 30 before formatting.
				value.a(FileHelper.a((long) (IntMap.a(homePos.a, homePos.b, seltTile.flags.a, seltTile.flags.b) * 30.0F)));
			}
		}
	}

	// Applies the cached tile data to the tiles in view
	protected void renderTiles()
	{
		Guild curTile;
		String absPos;
		ImageTextLabel lbTile;
		ImageTextLabel lbContent;

		lbContent = getTileAt(worldMap.m(), worldMap.n() );
		if( null != lbContent )
		{
			IntMap pos;

			float vwWidth = worldMap.o();
			float vwHeight = worldMap.p();
			float absOrgx = lbContent.m();
			float absOrgy = lbContent.n();

			// One extra row and one extra column beyond the area in view are covered, so partly
			// visible tiles on the far edges are also included.
			int countRow = (int) Math.ceil((double)(vwHeight-absOrgy-lbContent.p())/(double)tileHeight);
			int countCol = (int) Math.ceil((double)(vwWidth-absOrgx-lbContent.o())/(double)tileWidth)+1;
			countRow++;
			pos =parsePosition(lbContent.k()); // Calc tile object id

			int dx,dy;
			dx = (int) pos.a;

			LoadManager rscAss = ResourceManager.getInstance().getAssets();
			for(int ii=0;ii<countCol;ii++)
			{
				dy=(int)pos.b;
				for(int jj=0;jj<countRow;jj++)
				{
					absPos = (dx + "," + dy);
					lbTile = (ImageTextLabel) worldMap.b(absPos);
					curTile = (Guild) tileCache.a(absPos);
					if(null != curTile)
					{
						if(null != lbTile)
						{
							if(curTile.state==4)
							{
								Texture mapGrid = (Texture)rscAss.a("w_farmland", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.c(),mapGrid.d());
								lbTile.a(mapgrid1);
							}
							else if(curTile.state==2)
							{
								Texture mapGrid = (Texture)rscAss.a("w_forest", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.c(),mapGrid.d());
								lbTile.a(mapgrid1);
							}
							else if(curTile.state==5)
							{
								Texture mapGrid = (Texture)rscAss.a("w_ironmine", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.c(),mapGrid.d());
								lbTile.a(mapgrid1);
							}
							else if(curTile.state==3)
							{
								Texture mapGrid = (Texture)rscAss.a("w_mineral", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.c(),mapGrid.d());
								lbTile.a(mapgrid1);
							}
							else if(curTile.state==9)
							{
								Texture mapGrid = (Texture)rscAss.a("w_lakes", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.c(),mapGrid.d());
								lbTile.a(mapgrid1);
							}
							else if(curTile.state==6)
							{
								Texture mapGrid = (Texture)rscAss.a("w_mountainfort", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.c(),mapGrid.d());
								lbTile.a(mapgrid1);
							}
							else if(curTile.state==7)
							{
								Texture mapGrid = (Texture)rscAss.a("w_maincity1", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.c(),mapGrid.d());
								lbTile.a(mapgrid1);
							}
							else if(curTile.state==8)
							{
								Texture mapGrid = (Texture)rscAss.a("w_subcity", Texture.class);
								TextureRegion mapgrid1 = new TextureRegion(mapGrid,0,0,mapGrid.c(),mapGrid.d());
								lbTile.a(mapgrid1);
							}
							else if(curTile.state==1)
							{
								// a city that became empty space gets a plain ground image again
								TextureRegion mapgrid1 = lbTile.x();
								if(null != mapgrid1)
								{
									Texture mmtext = mapgrid1.a();
									if(null != mmtext)
									{
										if(mmtext.equals( rscAss.a("w_maincity1", Texture.class)) || mmtext.equals( rscAss.a("w_subcity", Texture.class)))
										{
											Texture mapGrid1 ;
											int rtnum = (int)(100*Math.random());
											rtnum = rtnum%4 + 1;
												if(4 == rtnum)
												{
													mapGrid1 = (Texture)rscAss.a("w_openspace1", Texture.class);
												}
												else if(3 == rtnum)
												{
													mapGrid1 = (Texture)rscAss.a("w_openspace2", Texture.class);
												}
												else if(2 == rtnum)
												{
													mapGrid1 = (Texture)rscAss.a("w_openspace3", Texture.class);
												}
												else
												{
													mapGrid1 = (Texture)rscAss.a("w_openspace4", Texture.class);
												}
											mapgrid1 = new TextureRegion(mapGrid1,0,0,mapGrid1.c(),mapGrid1.d());
											lbTile.a(mapgrid1);
										}
									}
								}
							}
							// While input is locked, focus the first resource tile fully in view
							if( !((UnitInfo)(GameContext.getInstance().getUnitInfo())).enabled )
							{
								if( ((curTile.state==2) || (curTile.state==3) ||
									 (curTile.state==4) || (curTile.state==5) ||
									 (curTile.state==9)) )
								{
									if( (null == focusPos) &&
										(lbTile.m()>0) && (lbTile.n()>0) &&
										(lbTile.m()+lbTile.o() < vwWidth ) &&
										(lbTile.n()+lbTile.p() < bottomLayer.n() ) )
									{
										focusPos = this.parsePosition(lbTile.k());
									}
								}
							}
							updateTileView(curTile);
						}
					}
					dy++;
				}
				dx++;
			}
			refreshSelection();
		}
	}

	@Override
	public void n()
	{
	}

	// Without a focus tile, jumps to a random spot within 50 cells of home
	public void locateFocus()
	{
		if(null == focusPos)
		{
			Log.e("MapTrace","I have not find the place");
			IntMap pos = new IntMap(homePos);

			float minX = homePos.a - 50;
			float maxX = homePos.a + 50;
			float minY = homePos.b - 50;
			float maxY = 50 + homePos.b;

			minX = Math.max(1.0F,minX);
			maxX = Math.min(maxBound.a-1.0F,maxX);
			minY = Math.max(1.0F,minY);
			maxY = Math.min(maxBound.b-1.0F,maxY);

			Log.e("MapTrace","minX "+minX+";maxX "+maxX+";minY "+minY+";maxY "+maxY+";");

			float axisX = MathUtils.a(minX,maxX);
			float axisY = MathUtils.a(minY,maxY);
			axisX = (int)axisX;
			axisY = (int)axisY;
			Log.e("MapTrace","mNewPos is "+axisX+" "+axisY);

			pos.a(axisX, axisY);
			centerOn(pos);
			// The old selection is dropped, so it is not added to the request for the new area.
			selectedTile = null;
			sendTileRequest(viewOrigin.a, viewOrigin.b,columns,rows);
		}
		else
		{
			Log.e("MapTrace","I find the place");
		}
	}

	protected void updateSpaceButtons()
	{
		if(null != bottomLayer)
		{
			ImageTextLabel lbButton;
			LoadManager rscman;
			Texture iconRes;
			rscman = ResourceManager.getInstance().getAssets();

			lbButton = (ImageTextLabel)bottomLayer.b("button1");
			if(null != lbButton)
			{
				lbButton.b(true);
				lbButton.a(100);

				iconRes = (Texture)rscman.a("w_create_nf", Texture.class);
				lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
			}
			lbButton = (ImageTextLabel)bottomLayer.b("button2");
			if(null != lbButton)
			{
				lbButton.b(true);
				lbButton.a(101);

				iconRes = (Texture)rscman.a("w_move_nf", Texture.class);
				lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
			}
			lbButton = (ImageTextLabel)bottomLayer.b("button3");
			if(null != lbButton)
			{
				lbButton.b(true);
				lbButton.a(103);

				iconRes = (Texture)rscman.a("w_collect_nf", Texture.class);
				lbButton.a(new TextureRegion(iconRes,0,0,iconRes.c(),iconRes.d()));
			}
			lbButton = (ImageTextLabel)bottomLayer.b("button4");
			if(null != lbButton)
			{
				lbButton.b(false);
				lbButton.a(0);
			}
			lbButton = (ImageTextLabel)bottomLayer.b("button5");
			if(null != lbButton)
			{
				lbButton.b(false);
				lbButton.a(0);
			}
			layoutButtons();
		}
	}

	// Centers the visible bottom-bar buttons inside the menu background
	protected  void layoutButtons()
	{
		String[] btnNames = {"button1","button2","button3","button4","button5"};
		ImageTextLabel lbButton;

		int visibility = 0;
		for(int ii=0;ii<btnNames.length;ii++)
		{
			lbButton= (ImageTextLabel)bottomLayer.b(btnNames[ii]);
			// Every one of button1..button5 must exist here; there is no null check.
			if(lbButton.j())
			{
				visibility++;
			}
		}

		final int screenWidth = d_2.b.b();
		LoadManager rscman = ResourceManager.getInstance().getAssets();
		Texture bckimg = (Texture)rscman.a("w_btmenubg", Texture.class);
		float bckWidth = ((float)bckimg.c()) * scale;
		bckimg = (Texture)rscman.a("w_default_nf", Texture.class);
		float buttonWidth = ((float)bckimg.c()) * scale;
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
			lbButton= (ImageTextLabel)bottomLayer.b(btnNames[ii]);
			if(lbButton.j())
			{
				if(0 != ii)
				{
					startPos+=(btnStep+buttonWidth);
				}
				lbButton.c(startPos);
			}
		}
	}

	// called when sending a server command failed
	protected boolean showSendFail()
	{
		MainActivity mainAct = (MainActivity)d_2.a;
		mainAct.postMessage(3, 0, 0, null, null);
		String sendFailMsg = ConfigTables.getInstance().getGameText(false).get("sendfail");
		mainAct.postMessage(4, 0, 0, sendFailMsg, null);

		return true;
	}

	protected boolean showTimeout()
	{
		MainActivity mainAct = (MainActivity)d_2.a;
		mainAct.postMessage(3, 0, 0, null, null);
		String timeoutMsg = ConfigTables.getInstance().getGameText(false).get("nettimeout");
		mainAct.postMessage(4, 0, 0, timeoutMsg, null);

		return true;
	}

	// Recomputes the area in view and requests its tiles
	protected void refreshView()
	{
		ImageTextLabel lbContent;
		int countRow;
		int countCol;

		lbContent = getTileAt(worldMap.m(), worldMap.n() );
		if( null != lbContent )
		{

			float vwWidth = worldMap.o();
			float vwHeight = worldMap.p();
			float absOrgx = lbContent.m();
			float absOrgy = lbContent.n();

			countRow = (int) Math.ceil((double)(vwHeight-absOrgy-lbContent.p())/(double)tileHeight);
			countCol = (int) Math.ceil((double)(vwWidth-absOrgx-lbContent.o())/(double)tileWidth)+1;
			countRow++;

			IntMap pos = parsePosition(lbContent.k()); // Calc tile object id
			int xpos,ypos;
			xpos = (int)pos.a;
			ypos = (int)pos.b;

			viewOrigin.a=xpos;
			viewOrigin.b=ypos;

			columns = countCol;
			rows = countRow;

			sendTileRequest((float)xpos, (float)ypos, countCol, countRow);
		}

	}

	/**
	 * Re-requests the current view, then asks the server to sync armies, resources, buildings,
	 * town and heroes for the current town.
	 */
	protected void requestMapRefresh()
	{
		sendTileRequest(viewOrigin.a, viewOrigin.b,columns,rows);
		GameRequestBuilder grb;
		CommandHeaderBuilder nmb;
		Town town = GameContext.getInstance().getTown();
		grb = GameStateMessage.newBuilder();
		// Fill in header
		nmb = CommandHeader.newBuilder();
		nmb.setType(MessageType.SYNC_STH);
		// Set basic context info
		grb.setSeed(town.seed);
		grb.setHeader(nmb);
		grb.setSyncArmies(true);
		grb.setSyncResources(true);
		grb.setSyncBuildings(true);
		grb.setSyncTown(true);
		grb.setSyncHeroes(true);

		GameRequests.sendPacketWithId(grb.build(), 82);
	}

	@Override
	public void o()
	{
	}

	@Override
	public void p()
	{
	}

	@Override
	public void q()
	{
	}

	/**
	 * Marks the controller destroyed first, so run() and touch-up stop, then drops the pending
	 * events and releases the assets.
	 */
	@Override
	public void r()
	{
		destroyed = true;
		msgQueue.a();
		((MainActivity)d_2.a).postMessage(3, 0, 0, null, null);
		ResourceManager.getInstance().releaseAssets();
	}

	/**
	 * Processes every queued event while holding the queue lock, then clears the queue. queueEvent
	 * from another thread waits until the whole batch is done. Events queued from inside this loop
	 * on the same thread go into the queue being walked, because the lock is reentrant.
	 */
	@Override
	public void run()
	{
		int evtType;
		if(!this.destroyed)
		{
			synchronized(msgQueue)
			{
			for(int ii=0;ii<msgQueue.b;ii++)
			{
				evtType=msgQueue.b(ii);
				if(LK_FETCH_MAPDATA == evtType)
				{
					renderTiles();
					locateFocus();
				}
				else if(LK_HIDE_WORLD == evtType)
				{
					GameRequests.removeListener(this);
					((ScreenManager)(d_2.a.g())).h();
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
					// A located target outside the world bounds is ignored.
					if(   ((int)targetPos.a >= (int)minBound.a) &&
						  ((int)targetPos.b >= (int)minBound.b) &&
						  ((int)targetPos.a <= (int)maxBound.a) &&
						  ((int)targetPos.b <= (int)maxBound.b) )
					{
						centerOn(targetPos);
						selectedTile = null;
						sendTileRequest(viewOrigin.a, viewOrigin.b, columns, rows);
					}
				}
				else if(LK_DESTROY == evtType)
				{
					// Clears the static instance after the screen closes, so it no longer points
					// at this controller.
					GameRequests.removeListener(this);
					((ScreenManager)(d_2.a.g())).h();
					instance = null;
				}
			}
			// The queue is cleared only after all events are handled, so an event is never lost
			// midway. A duplicate event queued before this point is handled once per copy.
			msgQueue.a();
			}
		}
	}
}
