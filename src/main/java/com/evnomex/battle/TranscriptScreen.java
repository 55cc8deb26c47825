/*
 * Builds and runs the chapter map screen: a scalable, draggable map with one gate icon per open
 * section, a border with a cooldown timer, a close button and a hidden bottom menu with section
 * details. Entry is two-step. requestEnter loads images, ReadyCallback queues command 10 and posts
 * this Runnable, and run() drains the queue on the host, calling enter() to build the groups and
 * register for input and network messages. Each frame, update() refreshes the cooldown label and
 * draws the groups. Touch-down calls record one or two pointers that the move handler uses to drag
 * or pinch-zoom the map. dispose marks the screen finished so queued commands are then ignored.
 */
package com.evnomex.battle;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import app.core2.Services;
import app.core2.Screen;

import com.evnomex.activity.MainActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
import com.evnomex.data.table.ButtonClickListener;
import com.evnomex.data.table.StringTable;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.StatusBundle;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;

import java.util.ArrayList;
import labels.ImageTextLabel;
import labels.WrappedLabel;
import ui.scene.AutoSizeGroup;
import ui.scene.Group;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import app.geom.IntSet;
import app.screen.loader.LoadManager;
import core.utils.Scaling;
import util.collections.BuildingList;
import common.util.FileHelper;

public class TranscriptScreen implements Screen, MessageHandler, Runnable {

	/**
	 * Scrollable, scalable group holding the map background and the gate icons; it stays null
	 * until enter runs.
	 */
	private Group 		transcriptMap;
	/**
	 * Package-visible so SubjugateClick can read the cooldown label it holds.
	 */
	Group  	borderView;
	private Group			topView;
	/**
	 * Package-visible so the gate and map click handlers can show and hide it; it starts hidden.
	 */
	Group  		bottomMenu;
	
	private StringTable	textTable;
	
	//地图缩放相关参数配置
	private boolean 			zoomEnabled = true; 	
	/**
	 * Scale last applied to the map; pinchZoom multiplies zoom-in steps by it.
	 */
	private float 				currentScale = 1; 		
	/**
	 * Replaced in buildMap by the smallest scale at which the map still covers the whole viewport.
	 */
	private float 				minScale = 0.5f;		


	/**
	 * Pointer ids of the first and second touch; they are equal while only one pointer is tracked,
	 * and isTouched then drags instead of zooming.
	 */
	private int startGate = 0,endGate = 0;
	/**
	 * Spread between the two pointers when the second one went down, the baseline for pinch
	 * ratios.
	 */
	private float pinchDistance = 0;
	/**
	 * Seconds accumulated since the cooldown label was last recomputed.
	 */
	private float elapsedTime = 0;
	
	/**
	 * Milliseconds between cooldown refreshes; updateCooldown converts it to 0.3 seconds.
	 */
	private final static int UPDATE_INTERVAL = 300;
	
	/**
	 * Commands from postMessage, read and cleared by run() under a lock on the list itself.
	 */
	private BuildingList messageQueue = new BuildingList();
	/**
	 * Set by dispose so that a run() still queued on the host does nothing afterward.
	 */
	private boolean finished = false;
	
	//门所处的位置
	private int[][] gatePositions = {
			{181,727},
			{150,347},
			{342,92},
			{530,485},
			{678,728},
			{986,566},
			{752,260},
			{673,98},
			{1126,159},
			{1320,500}
			};
	//各章节门的纹理
	private String[] gateLevelKeys = {
			"ts_gate_level_1",
			"ts_gate_level_2",
			"ts_gate_level_3",
			"ts_gate_level_4",
			"ts_gate_level_5",
			"ts_gate_level_6"
			};

	/**
	 * Replaced wholesale by restoreState.
	 */
	private Bundle arguments = new Bundle();

	
	/**
	 * One-based; buildMap picks the gate texture with curChapter - 1, so it must stay within the
	 * six gateLevelKeys entries.
	 */
	int curChapter = 1;
	/**
	 * Section level of the last clicked gate, used to look up the section's name, cost and drops.
	 */
	int curSection = 0;
	
	/**
	 * Section entries of the current chapter, filled by collectUnits in enter and read by
	 * buildMap.
	 */
	public ArrayList sections = new ArrayList();
	
	//两点距离
	protected float distance(float startx,float starty,float endx,float endy)
    {
          // The product is done in double, then the root is narrowed to float; for points (0,0)
          // and (3,4) the result is 5.
          return (float)Math.sqrt((double)(endx-startx)*(endx-startx)+(double)(endy-starty)*(endy-starty));
    }


	//方法作用：进入讨伐界面
    //建立：transcriptMap、topView、bottomMenu、borderView
	public void enter() {
		//标记正在讨伐界面
		AppConfig.inTranscript = true;
		
		//取得该章节上的所有section信息
		ConfigTables tb = ConfigTables.getInstance();
		// Must run before buildMap, which counts and places gates from this list.
		tb.getScenarioDesc(false).collectUnits(curChapter,sections);
		
		buildMap();
		buildTopBar();
		buildBottomMenu();
		buildBorder();
		

        // Network messages then reach handle(); exitTranscript removes the listener again.
        GameRequests.addListener(this);
        
        // Input is routed here last, once every group exists, because isTouched reads bottomMenu
        // without a null check.
        Services.input.setListener(this);
	}

	
	@java.lang.Override
	public void update(float deltaTime) {
		// Grows every frame; updateCooldown resets it only when it recomputes the timer.
		elapsedTime = elapsedTime + deltaTime;
		
		updateCooldown();
		//更新transcriptMap和topView、bottomMenu以便自适应屏幕大小
		
		if (transcriptMap != null)
		{
			// Groups are drawn map, border, top bar, then bottom menu, so each later one is
			// painted over the earlier ones.
			transcriptMap.draw(Services.screen.getCanvas(),
					 Services.screen.getTextSettings());
		}
		
		
		if (borderView != null)
		{
			borderView.draw(Services.screen.getCanvas(),
					 Services.screen.getTextSettings());
		}
		
		
		if (topView != null)
		{
			topView.draw(Services.screen.getCanvas(),
					 Services.screen.getTextSettings());
		}
				
		if (bottomMenu != null && bottomMenu.isVisible())
		{
			bottomMenu.draw(Services.screen.getCanvas(),
					 Services.screen.getTextSettings());
		}
	}

	//方法作用：地图缩放
	protected void pinchZoom(int i)
    {
          if(zoomEnabled && transcriptMap != null)
          {
        	  // Current spread of the two tracked pointers, compared with the spread recorded when
        	  // the second pointer went down.
        	  float cposition = distance((float)Services.input.mapX(startGate),
        			  					 (float)Services.input.mapY(startGate),
        			  					 (float)Services.input.mapX(endGate),
        			  					 (float)Services.input.mapY(endGate));
        	  float scaley;
        	  // Pinches that began with a spread of 10 or less are ignored, which also keeps the
        	  // ratio from dividing by a near-zero distance.
        	  if (pinchDistance > 10) 
        	  {
        		  // Ratio above one means the fingers moved apart (zoom in), below one together
        		  // (zoom out).
        		  scaley = cposition / pinchDistance;
        		  if (scaley > 1 && currentScale < 1.0000001f)
        		  {
            		  // Zoom-in is damped to 2% of the growth and applied on top of the current
            		  // scale, capped at 1; ratio 1.5 at scale 0.6 gives 1.01 × 0.6 = 0.606.
            		  scaley =  1 + 0.02f * (scaley - 1);
            		  scaley = scaley * currentScale;
            		  if (scaley > 1) {
            			  scaley = 1;
            		  }
            		  
            		  transcriptMap.setScale(scaley,scaley);
            		  currentScale = transcriptMap.getScaleX();
        		  }
        		  else
        		  {
	        		  // Here the ratio itself becomes the new absolute scale, floored at minScale;
	        		  // ratio 0.4 with minScale 0.5 gives 0.5.
	        		  scaley = scaley < minScale ? minScale:scaley;
	        		  // This branch only shrinks the map: a value above the present scale leaves
	        		  // it unchanged.
	        		  if (scaley > transcriptMap.getScaleX()) 
	            		  return;
	        		  if (scaley > transcriptMap.getScaleY()) 
	            		  return;
	        		  transcriptMap.setScale(scaley, scaley);
	        		  currentScale = transcriptMap.getScaleX();
        		  }
        		  //限制位置不能拖出真实地图以外
        		  {
        			  // On-screen offset and size of the map at the new scale, used to keep it
        			  // covering the viewport after zooming.
        			  float stdmapx = transcriptMap.getScrollX() * transcriptMap.getScaleX();
        			  float stdmapy = transcriptMap.getScrollY() * transcriptMap.getScaleY();
        			  float actualmapw = transcriptMap.getPrefWidth() * transcriptMap.getScaleX();
        			  float actualmaph = transcriptMap.getPrefHeight() * transcriptMap.getScaleY();
        			  float boundedx,boundedy;
        			  float viewportw = transcriptMap.getWidth();
        			  float viewporth = transcriptMap.getHeight();
        			  
        			  // A positive offset means a gap at the left or top edge, so the map is
        			  // pulled back by that amount. If the far edge falls short of the viewport,
        			  // the shortfall is the correction: viewport 800, offset -300 and width 1000
        			  // give 800 + 300 - 1000 = 100.
        			  if (stdmapx > 0) {
        				  boundedx = -stdmapx; 
        			  }
        			  else if (stdmapx + actualmapw < viewportw) {
        				  boundedx = viewportw - stdmapx - actualmapw;
        			  }
        			  else
        				  boundedx = 0;
        			  
        			  if (stdmapy > 0) {
        				  boundedy = -stdmapy; 
        			  }
        			  else if (stdmapy + actualmaph < viewporth) {
        				  boundedy = viewporth - stdmapy - actualmaph;
        			  }
        			  else
        				  boundedy = 0;
        			  
        			  Log.i("tsmap", "curx:"+stdmapx+"--curWidth:"+actualmapw+"--viewportW:"+viewportw+"--offsetx:"+boundedx+"cury:"+stdmapy+"--offsety:"+boundedy);
        			  
        			  // Offsets under one pixel are dropped by the int cast, so tiny corrections
        			  // do not scroll.
        			  if ((int)boundedx != 0 ||
        				  (int)boundedy != 0)
        				  transcriptMap.scroll(boundedx, boundedy);
        		  }
        	  }
          }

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
		// Clearing the flag and setting finished before images are released stops a pending run()
		// from rebuilding on freed textures.
		AppConfig.inTranscript = false;
		finished = true;
		ResourceManager.getInstance().releaseTranscriptImages();		
	}

	public void restoreState(Bundle savedInstanceState) {
		this.arguments = savedInstanceState;
		// Only the chapter is restored, defaulting to 1; call this before requestEnter so the map
		// is built for that chapter.
		curChapter = this.arguments.getInt("curChapter", 1);
	}

	//方法作用：接收键盘输入
	@Override
	public boolean isCharDown(char c) {
		return false;
	}

	@Override
	public boolean isTouched(int x, int y, int point) {
		// Starts true so that a move inside the visible bottom menu is consumed without moving the
		// map.
		boolean handled = true;
        
		//底部菜单所占区域
        IntSet menuRegion = new IntSet(bottomMenu.getX(),
         								         bottomMenu.getY(),
         								         bottomMenu.getWidth(),
         								         bottomMenu.getHeight());
        if (bottomMenu.isVisible() &&
        	menuRegion.contains(x,y))
        {
        	//点在底部菜单上时不拖动地图
		}
		else
		{
			// Two distinct tracked pointers pinch-zoom; a single pointer drags the map through
			// centerOnGate.
			if(startGate != endGate)
				pinchZoom(point);
			else
				centerOnGate(point);
				
			// Outside the menu, the result is whatever the map reports for the point.
			handled = transcriptMap != null && transcriptMap.isTouched(x, y, point);
		}
		
        return handled;

	}

	//方法作用：屏幕点击功能
	@Override
	public boolean isTouchedIn(int x, int y, int point, int button) {
		// A pointer other than the first becomes the second pinch pointer, with the baseline
		// spread and scale taken now. A touch by the first pointer resets both ids to it, which
		// ends any pinch.
		boolean handled = false;
		// 当按第二根手指的时候，不把第二根手指当成是拖动地图
		if (point != startGate)
		{
			endGate = point;
			pinchDistance = distance((float)Services.input.mapX(startGate),
									 (float)Services.input.mapY(startGate),
									  (float)Services.input.mapX(endGate),
									  (float)Services.input.mapY(endGate));
			if (transcriptMap != null)
				currentScale = transcriptMap.getScaleX();
		}
		else
		{
			startGate = point;
			endGate = point;
		}
		
		//各不同区域相应点击事件
		if (topView != null && 
			topView.isTouchedIn(x, y, point, button))
		{
			// The top bar and the visible bottom menu return at once, so a click on them never
			// also reaches the map below.
			return true;
		}
		

		if (bottomMenu != null && bottomMenu.isVisible())
 		{
 			if ( bottomMenu.isTouchedIn(x, y, point, button) )
 				return true;
 		}
         
		// The map is tried before the border, so the border only sees clicks the map did not take.
		if ( transcriptMap != null && transcriptMap.isTouchedIn(x, y, point, button))
			handled = true;
		else if ( borderView != null && borderView.isTouchedIn(x, y, point, button))
			handled = true;
		
		
		return handled;
	}

	@Override
	public boolean isInsideRegion(int x, int y, int point, int button) {
		boolean handle = false;
		// The first group that claims the point wins, in the order top bar, bottom menu, map,
		// border.
		if (topView != null &&
			topView.isInsideRegion(x, y, point, button))
		{
			handle = true;
		}
		else if (bottomMenu != null && 
				bottomMenu.isInsideRegion(x, y, point, button) )
			handle = true;
		else if (transcriptMap != null && 
				transcriptMap.isInsideRegion(x, y, point, button) )
			handle = true;
		else if (borderView != null &&  
				borderView.isInsideRegion(x, y, point, button) )
			handle = true;
		
		return handle;
			
	}

	@Override
	public boolean isKeyDown(int sysCode) {
		// The back key leaves the screen and is reported as consumed.
		if (sysCode == KeyEvent.KEYCODE_BACK) {
			exitTranscript();
			return true;
		}
		return false;
	}

	@Override
	public boolean isKeyUp(int arg0) {
		return false;
	}

	@Override
	public boolean handle(Message msg) {
        // Only messages with arg1 2041 are acted on, and the first case also needs a non-zero
        // arg2; every other message returns false.
        switch(msg.what)
        {
        case 61441:
        	//发包失败
        	if (msg.arg2 != 0 && 2041 == msg.arg1)
        		return handleSendFail();
        	break;
        case 61442: 
     	   if ( 2041 == msg.arg1) {

     	   }
     	   break;
        case 61446:
        	//收包超时
        	if (2041 == msg.arg1)
        		return handleNetTimeout();
        	break;
        }
        return false;
	}
	
	
	protected void buildMap()
	{
		ConfigTables tb = ConfigTables.getInstance();
		
		textTable = tb.getGameText(false);
		// The map group spans the whole window; its content is the background at the texture's
		// native size, scaled down below.
		int windowWidth = Services.screen.getWidth();
		int windowHeight = Services.screen.getHeight();
		transcriptMap = new AutoSizeGroup("transcriptmap",
				new IntSet(0f, 0f, windowWidth - 0f - 0f,
						windowHeight - 0f - 0f));
		
		LoadManager resmgr = ResourceManager.getInstance().getLoader();
		Texture mapregion = (Texture)resmgr.get("transcript_map",
				Texture.class);
		
		int mapwidth = mapregion.getWidth();
		int mapheight = mapregion.getHeight();
		
		TextureRegion textureRegion = 
				new TextureRegion(mapregion, 0, 0, mapregion.getWidth(), mapregion.getHeight());
		
		ImageTextLabel Background = new ImageTextLabel(
				transcriptMap, textureRegion, Scaling.stretch,
				"transcript_bg", new IntSet(0f, 0f,
						mapwidth, mapheight));
		Background.setClickListener(new MapTapListener(this));
		
		transcriptMap.addActor(Background);
		// Fit ratios of viewport to map, falling back to 0.5 when the map reports no preferred
		// size.
		float scalew = 0.5f,scaleh = 0.5f;
		if (transcriptMap.getPrefWidth() != 0)
		{
			scalew = transcriptMap.getWidth() / transcriptMap.getPrefWidth();
		}
		if (transcriptMap.getPrefHeight() != 0)
		{
			scaleh = transcriptMap.getHeight() / transcriptMap.getPrefHeight();
		}
		
		// The larger ratio is kept so the map covers both dimensions: an 800×480 window on a
		// 1600×800 map gives 0.5 and 0.6, so 0.6.
		minScale = scalew > scaleh ? scalew:scaleh;
		
		//初始化计算多少个门
		GateClick gateClick = new GateClick(this);

		StatusBundle allres = GameContext.getInstance().getStatusBundle();
		
		// Every gate in a chapter shares one texture, chosen by chapter.
		mapregion = (Texture)resmgr.get(gateLevelKeys[curChapter - 1],
                Texture.class);
        textureRegion = 
        		new TextureRegion(mapregion, 0, 0, mapregion.getWidth(), mapregion.getHeight());
        int bgwidth = mapregion.getWidth();
        int bgheight = mapregion.getHeight();
		
		//生成门图标
		{
			
			// If the player's level is past this chapter, every section gets a gate; otherwise
			// only sections whose level is at most the status count, so locked sections get no
			// icon.
			int gatenum = 0;
			//完全征服的情况下确认该游戏存档生成所有门
			if (allres.level > curChapter)
				gatenum = sections.size();
			//未完全征服的情况下确认该游戏存档已经打开的门
			else
			{
				for (int i=0; i < sections.size(); i++)
				{
					ButtonClickListener sectiontab = (ButtonClickListener) sections.get(i);
					if (sectiontab.level <= allres.count)
					{
						gatenum++;
					}
				}
			}
			// Gates take their places from gatePositions in list order, so the chapter may hold at
			// most ten open sections, the number of rows there.
			for (int i = 0; i < gatenum; i++)
			{
				int x = gatePositions[i][0];
				int y = gatePositions[i][1];

					
		        ImageTextLabel point = new ImageTextLabel(
								transcriptMap, textureRegion, Scaling.stretch,
								"gate_image"+i, new IntSet(x, y,
										bgwidth, bgheight));
				
				ButtonClickListener tab = ConfigTables.getInstance().getScenarioDesc(false).pickUnit(i,sections);
				// A gate whose entry is not found keeps its default id, and clicking it selects
				// that id as the section.
				if (  tab != null)
				{
					//记录关卡编号，点击时取回
		            point.setId(tab.level);
				}
				
		        point.setClickListener(gateClick);
	
		        transcriptMap.addActor(point);
			}
		}

        // The screen opens fully zoomed out, and currentScale is synced so the first pinch starts
        // from it.
        transcriptMap.setScale(minScale, minScale);
        currentScale = transcriptMap.getScaleX();
			
	}
	
    protected void buildBorder()
    {
        int windowWidth = Services.screen.getWidth();
        int windowHeight = Services.screen.getHeight();
        
        // Full-window overlay: the border texture stretched over the screen plus the cooldown
        // label that updateCooldown fills in.
        borderView = new AutoSizeGroup("border", 
        		new IntSet(0f, 0f,windowWidth, windowHeight));
        		
        LoadManager resmgr = ResourceManager.getInstance().getLoader();
        
 
 
        Texture toplogo = (Texture)resmgr.get("ts_border", Texture.class);
        TextureRegion textureRegion = 
        		new TextureRegion(toplogo, 0, 0, toplogo.getWidth(), toplogo.getHeight());

 
        ImageTextLabel borderBack = new ImageTextLabel(borderView,
        		textureRegion,
                        new IntSet(0f,
                                0f,
                                         windowWidth,
                                         windowHeight));
        borderView.addActor(borderBack);
        
        //scale显示处理
        float scale = GameConfig.scale;
        // Larger screens do not enlarge the label; only scales below 1 shrink it.
        if (scale > 1)
        	scale = 1;
        
        //生成cooldowntime
        int timerFont = 18;
        int timerMarginW = 50;
        int timerMarginH = 15;
        
        // At scale 0.5 the font is 9 and the margins are 25 and 7, giving a label height of 13.
        if (scale < 1)
        {
        	timerFont = (int)(scale * 18);
        	timerMarginW = (int)(scale * 50);
        	timerMarginH = (int)(scale * 15) ;
        }
    	int timerHeight = timerFont + 4;
    	
        // The label is found by its "colding_time" name from updateCooldown and SubjugateClick, so
        // that name must not change.
        WrappedLabel cdLabel = new WrappedLabel(borderView, "colding_time", 
        		"", 1,
        		timerFont, -1, 
        		new IntSet(timerMarginW,timerMarginH,
        				windowWidth,timerHeight));
        
        borderView.addActor(cdLabel);


    }
    
    protected void buildTopBar()
    {
          float windowWidth = Services.screen.getWidth();
          float windowHeight = Services.screen.getHeight();
          float scale = GameConfig.scale;
          // Capped at 1 so the close button never grows past its texture size.
          if (scale > 1) scale = 1;
          
          //初始化topbar
          topView = new AutoSizeGroup("toptheme",
        		  new IntSet(0f, 0f, windowWidth,
        				  windowHeight));
          
          LoadManager resmgr = ResourceManager.getInstance().getLoader();
          Texture closetab = (Texture)resmgr.get("combtn_closenonf", Texture.class);
          TextureRegion textureRegion = 
          		new TextureRegion(closetab, 0, 0, closetab.getWidth(), closetab.getHeight());

          float btnposw = closetab.getWidth() * scale;
          float btnposh = closetab.getHeight() * scale;
          // Right-aligned with a margin of 10 × scale; on an 800-wide screen with a 60-wide
          // texture at scale 1 it sits at x = 730.
          float btnposx = windowWidth - closetab.getWidth() * scale - 10*scale;	
          float btnposy = 0;	
          ImageTextLabel closeBtn = new ImageTextLabel(topView,textureRegion,
                          Scaling.stretch,"btnclose",
                          new IntSet(btnposx, btnposy,
                                   btnposw, btnposh));



          closeBtn.setClickListener(new CloseClick(this));

          topView.addActor(closeBtn);

    }
    
    protected void centerOnGate(int point)
    {
    	//　拖动地图
    	int dx = Services.input.unmapX(point);
        int dy = Services.input.unmapY(point);
        
        // Moves the map by the pointer's offsets, clamped so its scaled extent never leaves the
        // viewport.
        if(transcriptMap != null)
        {
                float xscale = transcriptMap.getScaleX();
                float yscale = transcriptMap.getScaleY();
                // x and y are the map's on-screen offsets; w and h are how far the scaled map
                // exceeds the viewport.
                int x = (int)(transcriptMap.getScrollX() * xscale);
                int y = (int)(transcriptMap.getScrollY() * yscale);
                int w = (int)(xscale * transcriptMap.getPrefWidth()) - (int)transcriptMap.getWidth();
                int h = (int)(yscale * transcriptMap.getPrefHeight()) - (int)transcriptMap.getHeight();
                // The offset after the move is kept between -w and 0: with x = -100 and dx = 150
                // the move is cut to 100, so the left edge stops at the screen edge.
                if(x + dx > 0) dx = -x;
                if(y + dy > 0) dy = -y;
                if(x + dx < -w) dx = -w - x;
                if(y + dy < -h) dy = -h - y;
                transcriptMap.scroll(dx, dy);
              
        }
    }
    
    protected void buildBottomMenu()
    {
    	
        int screenWidth = Services.screen.getWidth();
        int screenHeight = Services.screen.getHeight();
        float scale = GameConfig.scale;
        if (scale > 1) scale = 1;
    	
        // The group is first made full-screen, then resized to the scaled menu background below.
        IntSet bottomRegion = new IntSet(0f, 0f, screenWidth, screenHeight);
        
        this.bottomMenu = new AutoSizeGroup("bottommenu", bottomRegion); 
        
        SubjugateClick itemClick = new SubjugateClick(this);
       
        LoadManager resmgr = ResourceManager.getInstance().getLoader();
        
        //背景
        Texture mebgTbl = (Texture) resmgr.get("ts_btmenubg",
        		Texture.class);
        
        int bgwidth = mebgTbl.getWidth();
        int bgheight = mebgTbl.getHeight();
        TextureRegion textureRegion = 
        		new TextureRegion(mebgTbl, 0, 0, bgwidth, bgheight);
        
        float realWidth = mebgTbl.getWidth() * scale;
        float realHeight = mebgTbl.getHeight() * scale;
        
        // Centred horizontally and anchored to the bottom of the screen.
        float realX = (screenWidth - realWidth) / 2.0f;
        float realY = screenHeight - realHeight;
        
        this.bottomMenu.setBounds(realX, realY, realWidth, realHeight);
        
        ImageTextLabel Background = new ImageTextLabel(
        		bottomMenu, textureRegion, Scaling.stretch,
        		"btmenubg", new IntSet(realX, realY,
						realWidth, realHeight)
				);
        bottomMenu.addActor(Background);

        
        //讨伐按钮
        Texture clickbtn = 
        		(Texture) resmgr.get("ts_subjugate",Texture.class);
        bgwidth = clickbtn.getWidth();
        bgheight = clickbtn.getHeight();
        
    	float btnwidth = clickbtn.getWidth() * scale;
    	float btnheight = clickbtn.getHeight() * scale;
    	
        float btnmargintop = 5;
        // Two equal buttons with a 30 × scale gap are centred in the menu: width 600, buttons 150
        // and scale 1 put the first at realX + 135.
        float btnposx = realX + (realWidth - 2 * btnwidth - (30 * scale)) /2.0f;
        // Buttons sit 5 × scale above the screen's bottom edge.
        float btnposy = screenHeight - btnheight - btnmargintop * scale;
        
		ImageTextLabel subjugate = new ImageTextLabel(bottomMenu,
				new TextureRegion(clickbtn, 0, 0, bgwidth, bgheight),
								 Scaling.stretch,
								 "subjugate",
								 new IntSet(btnposx, btnposy,
										    btnwidth, btnheight));
		subjugate.setClickListener(itemClick);
		bottomMenu.addActor(subjugate);
		
		//探测按钮
		clickbtn = (Texture) resmgr.get("ts_detect",Texture.class);
        bgwidth = clickbtn.getWidth();
        bgheight = clickbtn.getHeight();

 		// The detect button starts 30 × scale to the right of the subjugate button's right edge.
 		btnposx = 30 * scale + (btnposx + btnwidth);
		ImageTextLabel detect = new ImageTextLabel(bottomMenu,
				new TextureRegion(clickbtn, 0, 0, bgwidth, bgheight),
								 Scaling.stretch,
								 "detect",
								 new IntSet(btnposx, btnposy,
										    btnwidth, btnheight));
		detect.setClickListener(itemClick);
		bottomMenu.addActor(detect);
		
		//关卡讨伐信息
		int labelFont = 16;
        if (scale < 1)
        	labelFont = (int)(scale * 16);
        int margin = 4;
        int labelHeight = labelFont + margin;
        int labelWidth;

        float labelX;
        float labelY;
		// Height left above the buttons is split into three equal gaps around the two label rows.
		float marginHeightY = (realHeight - btnheight - btnmargintop * scale - labelHeight * 2) / 3.0f;
        // Name and drop rows start at 10% of the menu width; the cost row starts at its midpoint.
        labelX = realX + 0.1f * realWidth;
        labelY = realY + marginHeightY;

        labelWidth = (int)(80 * scale);
        //关卡名称:
        WrappedLabel labelGateName = new WrappedLabel(bottomMenu, "gate_name_label","关卡名称：", 
        		1,
        		labelFont, -1,
        		new IntSet(labelX, labelY,
        				labelWidth,
        				labelHeight));
        bottomMenu.addActor(labelGateName);
        
        labelX += labelGateName.getWidth();
        labelWidth = (int)(140 * scale);
        WrappedLabel gateName = new WrappedLabel(bottomMenu, "gate_name", "", 1, labelFont, -20992, 
        		new IntSet(labelX, labelY,
						labelWidth,
						labelHeight));
        bottomMenu.addActor(gateName);
        
        // Second row: one label height plus one more gap below the first.
        labelX = realX + 0.1f * realWidth;
        labelY = realY + marginHeightY + labelHeight + marginHeightY;
        labelWidth = (int)(80 * scale);
        
       //掉落:
       WrappedLabel labelget = new WrappedLabel(bottomMenu,"get_goods_label","掉落：",1, 
    		   labelFont, -1,
      		    new IntSet(labelX, labelY,
  		        labelWidth,
  		       labelHeight));
        bottomMenu.addActor(labelget);
        
        labelX += labelget.getWidth();
        labelWidth = (int)(600 * scale);
        WrappedLabel getgoods = new WrappedLabel(bottomMenu, "get_goods", "", 1, labelFont, -10420480, 
		        new IntSet(labelX, labelY,
		        		labelWidth,
		        		labelHeight));
        bottomMenu.addActor(getgoods);
        
        labelX = realX + 0.5f * realWidth;
        labelY = realY + marginHeightY;
        labelWidth = (int)(50 * scale);
        
        //消耗:
        WrappedLabel labelconsume = new WrappedLabel(bottomMenu,"consume_label", "消耗：", 1,
        		labelFont, -1,
      		    new IntSet(labelX, labelY,
  		                                          labelWidth,
  		                                          labelHeight));
        bottomMenu.addActor(labelconsume);
        
        labelX += labelconsume.getWidth();
        labelWidth = (int)(300 * scale);
        WrappedLabel consume = new WrappedLabel(bottomMenu, "consume", "", 1, labelFont, -2749428, 
		        new IntSet(labelX, labelY,
		        		labelWidth,
		        		labelHeight));
        bottomMenu.addActor(consume);
        
        // Hidden until a gate click shows it.
        bottomMenu.setVisible(false);
    }
    
	//方法作用：向消息队列加入命令，由run()处理
    public void postMessage(int command)

    {
          // Uses the same lock as run(), so a command added from another thread is not lost while
          // the queue is being drained.
          synchronized (messageQueue)
          {
                messageQueue.add(command);
          }
    }
    
    
    //方法作用：刷新界面上的文字，
    public void refreshLabels()
    {
        // Looks up the section by the current chapter and section; with no match, the labels keep
        // their old text.
        ButtonClickListener sectiondesc = ConfigTables.getInstance().getScenarioDesc(false).getUnitByIdAndLevel(curChapter,curSection);

		if (sectiondesc != null)
		{
			//设置关卡名字
			WrappedLabel lblGateName = (WrappedLabel) bottomMenu.findActor("gate_name");
			if (lblGateName != null)
				lblGateName.setText(sectiondesc.name);
			
			//设置消耗的体力和铜钱
			WrappedLabel Consume = (WrappedLabel) bottomMenu.findActor("consume");
			// The cost line always shows one stamina together with the section's copper cost.
			if (Consume != null)
				Consume.setText("体力 "+String.valueOf(1) + "  铜钱" +
										sectiondesc.cost);
			//设置本关卡能获得的资源

			String resdesc = (curChapter == GameContext.getInstance().getStatusBundle().level &&
						   curSection == GameContext.getInstance().getStatusBundle().count) ?
								 sectiondesc.firstDrops : sectiondesc.drops;
	
			// firstDrops is shown only when the chapter and section equal the player's current
			// level and count; otherwise the usual drops are shown.
			WrappedLabel getGoods = (WrappedLabel) bottomMenu.findActor("get_goods");
			if (getGoods != null)
				getGoods.setText(resdesc);
						
		
		}
    	
    }
    
    //倒计时显示
    public void updateCooldown()
    {
    	if (borderView != null)
    	{
    		WrappedLabel timer =  (WrappedLabel)borderView.findActor("colding_time");
    		if (timer != null)
    		{
    			// With a zero timestamp the label is emptied every frame and elapsedTime is not
    			// reset, so the first refresh after a cooldown starts happens at once.
    			StatusBundle allres = GameContext.getInstance().getStatusBundle();
    			//没有冷却时间时显示为空
    			if (allres.timestamp == 0)
	        	{
    				timer.setText("");
	        	}
				//每0.3秒更新一次
				else if (elapsedTime >= UPDATE_INTERVAL/1000.0) {
					// Resetting here throttles recomputation to roughly every 0.3 seconds of frame
					// time.
					elapsedTime = 0;
	    			long timenow, timeleft;
	    			timenow = System.currentTimeMillis();
	    			// The cooldown lasts 60 seconds counted from the stored timestamp, in whole
	    			// seconds: 20,500 ms elapsed leaves 60 - 20 = 40.
	    			timeleft = 60 - (timenow - allres.timestamp)/1000;
	    			
	    			if (timeleft > 0)
	    					timer.setText("讨伐冷却时间：" +
	    							FileHelper.formatTime(timeleft));
	    			else
	    			{
	    				// Clearing the timestamp sends later frames down the empty-label path, and
	    				// SubjugateClick then sees no cooldown.
	    				allres.setTimestamp(0);
	    				timer.setText("");
	    			}
				}
    		}
    	}
    }

	
	public void requestEnter()
	{
		// The callback is registered before loading starts so it is in place when loading
		// completes.
		ResourceManager.getInstance().setCallback(new ReadyCallback(this));

		ResourceManager.getInstance().loadTranscriptImages();
	}
	
    public void exitTranscript()
    {
        // Unregisters from network messages before asking the host to leave, so handle() is no
        // longer called.
        GameRequests.removeListener(this);
          ((MainActivity)Services.host).postMessage(6, 0,
                          0, null, null);
    }
    
    protected boolean handleSendFail() {
		// Both network error handlers post code 3 and then a text from the game text table,
		// returning true to mark the message handled.
		MainActivity mainWindow = (MainActivity) Services.host;
		mainWindow.postMessage(3, 0, 0, null, null);
		mainWindow
				.postMessage(
						11,
						0,
						0,
						ConfigTables.getInstance().getGameText(false)
								.get("sendfail"), null);
		return true;
	}
    

	protected boolean handleNetTimeout() {
		
		MainActivity mainWindow = (MainActivity) Services.host;
		mainWindow.postMessage(3, 0, 0, null, null);
		mainWindow
				.postMessage(
						4,
						0,
						0,
						ConfigTables.getInstance().getGameText(false)
								.get("nettimeout"), null);
		return true;
	}

	@Override
	public void run() {
		// After dispose, posted runs return without touching the released resources.
		if (finished) return;

		// enter() and buildMap run while the lock is held, so a postMessage from another thread
		// waits until they finish.
		synchronized (messageQueue)
		{
			// Commands run in the order they were queued, and duplicates run again; any other code
			// is skipped, and the queue is emptied afterwards.
			for (int i = 0; i < messageQueue.size; i++)
			{
				int command = messageQueue.get(i);
				if (10 == command) //刚进入讨伐界面
				{
					enter();
				}
				else if (215 == command) //重建地图并刷新文字
				{
					// Rebuilding assumes enter already created the map, which is cleared first so
					// gates are not added twice.
					transcriptMap.clear();
					buildMap();
					refreshLabels();
				}
			}
			messageQueue.clear();
		}
	}



}
