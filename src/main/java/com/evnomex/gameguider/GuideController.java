/*
 * Turns guide and step numbers from GuideManager into messages that open or close guide windows.
 * GuideHandler calls these methods when messages queued by sendMessage arrive. triggerGuide looks
 * up a step, packs it into a StartGuideParam, and dispatchGuide posts message 65537 to
 * MainActivity or platformLogin according to the window type. notifyGuideStep closes a window,
 * either by posting 65538 or by calling finish or close on a guider's static instance when one
 * exists. A guide file must be loaded through startDefaultGuide or startMainGuide before any step
 * lookup, because the step methods dereference GuideManager results directly.
 */
package com.evnomex.gameguider;

import android.os.Message;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.platform.platformLogin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import core.util.IndexMap;
import core.util.IndexEntry;

/**
 * Drives the guide steps and opens or closes the matching guide windows.
 */
public class GuideController {
	public static String logTag = "EvnoMexGameguide";
	public static boolean enabled = true;
	public static int guideIndex = 0;
	/**
	 * GuideManager.load sets this to the type it was asked to load, even when loading fails.
	 */
	public static int loadType = 0;
	public static GuideController instance = null;
	
	/**
	 * Creates the instance on the first call; later calls return the same object.
	 */
	public static GuideController getInstance(){
		if(instance==null){
			instance = new GuideController();
		}
		return instance;
	}
	
	/**
	 * GuideHandler's implicit Handler() constructor binds to the Looper of the thread that builds
	 * this controller. The first getInstance call must therefore happen on a thread with a Looper,
	 * and every queued message is handled on that thread.
	 */
	private GuideHandler handler = new GuideHandler(this);
	private int currentStep = 0;
	
	/**
	 * Set and read only through setPendingInfo and getPendingInfo; getPendingInfo returns null
	 * when nothing was set.
	 */
	private StartGuideParam pendingInfo = null;
	
	/**
	 * Starts a guide at its first step
	 * @param guideId
	 */
	protected void startGuide(int guideId){
		triggerGuide(guideId, 1, null);
	}
	
	public void setCurrentStep(int step){
		this.currentStep = step;
	}
	
	public int getCurrentStep(){
		return this.currentStep;
	}
	
	public void setPendingInfo(StartGuideParam info){
		this.pendingInfo = info;
	}
	
	public StartGuideParam getPendingInfo(){
		if(pendingInfo!=null){
			return pendingInfo;
		}else{
			return null;
		}
	}
	
	/**
	 * Shows the step after the given one
	 * @param guideId
	 * @param no
	 */
	protected void showStep(int guideId,int no){
		
		// Triggers the step after no, so showStep(g, 3) opens step 4; it does not close step 3's
		// window.
		triggerGuide(guideId, no+1, null);
	}
	
	/**
	 * Closes the window of the given step
	 * @param guideId
	 * @param no
	 */
	protected void completeStep(int guideId,int no){
		// Closes the window of step no without advancing. The guide and step must exist, because a
		// missing one makes step.window throw NullPointerException.
		GuideItem guide = GuideManager.getInstance().getGuide(guideId);
		GuideStep step = guide.getStep(no);
		int window = step.window;
		if(window > 0)
			this.notifyGuideStep(window);
	}
	
	protected void finishStep(int guideId,int no){
		
		GuideItem guide = GuideManager.getInstance().getGuide(guideId);
		GuideStep step = guide.getStep(no);
		int window = step.window;
		if(window > 0)
			this.notifyGuideStep(window);
		
		// Closing first and then triggering no+1 replaces the current window with the next one.
		triggerGuide(guideId, no+1, null);
	}
	
	protected void finishStepWithData(int guideId,int no,Object data){
		GuideItem guide = GuideManager.getInstance().getGuide(guideId);
		GuideStep step = guide.getStep(no);
		int window = step.window;
		if(window > 0)
			this.notifyGuideStep(window);
		
		// Works like finishStep, but data reaches the next window as StartGuideParam.extra.
		triggerGuide(guideId, no+1, data);
	}
	
	/**
	 * Closes every registered guide window, then starts guide id+1 only while the loaded guide
	 * count exceeds id. With 5 guides, id 4 starts guide 5 and id 5 starts nothing.
	 */
	protected void advanceGuide(int id,int no){
		this.notifyAllGuides();
		if(GuideManager.getInstance().getGuideCount()> id)
			this.startGuide(id+1);
	}
	
	protected void jumpToWindow(int id,int window){
		
		GuideItem guide = GuideManager.getInstance().getGuide(id);
		IndexMap map = guide.getSteps();
		Iterator iterator = map.entries().iterator();
		// Stays 0 when window is not positive or no step matches, so step 0 is then triggered and
		// must exist.
		int nextstepNo = 0;
		// The first match in the IndexMap's iteration order wins.
		while (iterator.hasNext()) {
			GuideStep step = (GuideStep)(((IndexEntry)iterator.next()).value);
			if (window>0&&window == step.window) {
				nextstepNo = step.number;
				break;
			}
		}
		
		triggerGuide(id, nextstepNo, null);
	}
	
	/**
	 * The step must exist, or step.window throws. Steps with a window of 0 or below build the
	 * parameters but dispatch nothing.
	 */
	protected void triggerGuide(int guideId,int no,Object extra){
		GuideItem guide = GuideManager.getInstance().getGuide(guideId);
		GuideStep step = guide.getStep(no);
		
		int window = step.window;
		
		StartGuideParam info = new StartGuideParam();
		info.typeId = guideId;
		// The StartGuideParam fields are reused: level carries the step number, stepCount the
		// window type, and width and height the dialog position.
		info.level = no;
		info.stepCount = window;
		info.offsetX = step.mainWindowX;
		info.offsetY = step.mainWindowY;
		info.width = step.dialogWindowX;
		info.height = step.dialogWindowY;
		info.extra = extra;
		if(window > 0)
			this.dispatchGuide(window,info);
		
	}
	
	protected void dispatchGuide(int windowType,StartGuideParam info){
		// Window types 2, 3 and 11 to 23 post 65537 with tab 0. Types 4 to 10 add a building tab,
		// 24 goes to platformLogin, and any other type is ignored.
		if(windowType == 2){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 3){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
		
		}else if(windowType == 11){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 12){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 13){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 14){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 15){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 16){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 17){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);

		}else if(windowType == 18){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 19){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 20){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 21){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
			
		}else if(windowType == 22){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
	   
		}else if(windowType == 23){
			((MainActivity)Services.host).postMessage(65537, windowType, 0, info, null);
	    
		}else if(windowType == 4 || windowType == 5 || windowType == 6 || windowType == 7 || windowType == 8 || windowType == 9 || windowType == 10){
			MainActivity context = ((MainActivity)Services.host);
			// building windows also pass the tab to open
			int tap = 0;
			// For example, window 9 maps to tab 13 and posts 65537 with arguments 9 and 13.
			switch(windowType){
				case 4:
					tap = 5;
					break;
				case 5:
					tap = 4;
					break;
				case 6:
					tap = 1;
					break;
				case 7:
					tap = 3;
					break;
				case 8:
					tap = 2;
					break;
				case 9:
					tap = 13;
					break;
				case 10:
					tap = 9;
					break;
			}
			context.postMessage(65537, windowType, tap, info, null);
			
		}else if(windowType == 24){
			// This goes to the login platform's handler rather than MainActivity, and takes no
			// fifth argument.
			platformLogin.instance.postMessage(65537, windowType, 0, info);
			
		}
	}
	
	/**
	 * Closes or finishes the guide window of the given type
	 * @param windowType
	 */
	protected void notifyGuideStep(int windowType){
		// Types 2 and 18 close by posting 65538 to MainActivity. The others call the matching
		// guider's static instance and do nothing when it is null. Types 12 and 17 both finish
		// SpeedupGuider, and types 4 to 10 all close BuildGuider.
		if(2 == windowType ){

			((MainActivity)Services.host).postMessage(65538, windowType, 0, null, null);
			
		}else if(3 == windowType){
			if(JobSystemGuider.instance != null){
				JobSystemGuider.instance.finishGuide();
			}
		}else if(12 == windowType){
			if(SpeedupGuider.instance != null){
				SpeedupGuider.instance.finishGuide();
			}
		}else if(11 == windowType){
			if(DepotUpGuider.instance != null){
				DepotUpGuider.instance.close();
			}
		}else if(13 == windowType){
			if(CollegeGuider.instance != null){
				CollegeGuider.instance.exitGuider();
			}
		}else if(14 == windowType){
			if(TechUpGuider.instance != null){
				TechUpGuider.instance.finishGuide();
			}
		}else if(16 == windowType){
			if(TrainCorpsGuider.instance != null){
				TrainCorpsGuider.instance.finishGuide();
			}
		}else if(17 == windowType){
			if(SpeedupGuider.instance != null){
				SpeedupGuider.instance.finishGuide();
			}
		}else if(15 == windowType){
			if(BarracksGuider.instance != null){
				BarracksGuider.instance.closeGuider();
			}
		}else if(19 == windowType){
			if(ExploreGuider.instance != null){
				ExploreGuider.instance.finishGuide();
			}
		}else if(18 == windowType){

			((MainActivity)Services.host).postMessage(65538, windowType, 0, null, null);
		}else if(20 == windowType){
			if(MiliActionGuider.instance != null){
				MiliActionGuider.instance.close();
			}
		}else if(21 == windowType){
			if(SeeJobGuider.instance != null){
				SeeJobGuider.instance.close();
			}
		}else if(22 == windowType){
			if(ResInfoGuider.instance != null){
				ResInfoGuider.instance.finishGuide();
			}
		}else if(23 == windowType){
			if(HeroGuider.instance != null){
				HeroGuider.instance.finishGuide();
			}
		}else if(4 == windowType || 5 == windowType || 6 == windowType || 7 == windowType || 8 == windowType || 9 == windowType || 10 == windowType){
			if(BuildGuider.instance != null){
				BuildGuider.instance.close();
			}
		}else if(24 == windowType){
			if(GameDramaGuider.instance != null){
				GameDramaGuider.instance.finishGuide();
			}
		}
	}
	
	/**
	 * GuideHandler reads arg1 as the guide id and arg2 as the step number, or as the window type
	 * for message 11, so callers must pass them in that order.
	 */
	public void sendMessage(int type,int no,int windowType,Object info){
		Message msg = this.handler.obtainMessage();
		msg.what = type;
		msg.arg1 = no;
		msg.arg2 = windowType;
		msg.obj = info;
		// The message is queued rather than run directly, so the controller method runs later on
		// the handler's thread.
		this.handler.sendMessage(msg);
	}
	
	public void startDefaultGuide(){
		GuideManager manager= GuideManager.getInstance();
		// Loads the game guide file, then starts at the guide mapped from the first job.
		manager.load(2);
		int no = this.resolveStartStep();
		this.startGuide(no);
	}
	
	public void startMainGuide(){
		GuideManager manager= GuideManager.getInstance();
		// Loads the drama guide file and starts at guide 1.
		manager.load(1);
		this.startGuide(1);
	}
	
	public int resolveStartStep(){
		// Only the first job is consulted; an empty job list makes get(0) throw.
		com.evnomex.model.JobEntry entry = (com.evnomex.model.JobEntry)com.evnomex.model.GameContext.getInstance().getJobInfo().jobs.get(0);
		String index = "";
		// A kind 1 job with id 7 gives index 7.1, and a kind 2 job with id 7 gives 7.3.
		if(entry.kind==1){
			index = entry.id+".1";
			
			
		}else if(entry.kind==2){
			index = entry.id+".3";
		}	
		int no = GuideManager.getInstance().getNoByJobIndex(index);
		
		// Guide 2 becomes 1, anything above 13 becomes 13, and an unmapped index (0) becomes 14.
		// Because 0 is tested last, 14 can be returned even though other values are capped at 13.
		if(no==2){
			no = 1;
		}else if(no>13){
			no = 13;
		}else if(no==0){
			no = 14;
		}
		return no;
	}
	
	/**
	 * Closes the window of every registered guide
	 */
	public void notifyAllGuides(){
		Map guideMap = GuideRegistry.getInstance().getGuideMap();
		Iterator iterator = guideMap.entrySet().iterator();
		// The step values are copied into a list first, so windows close only after the registry
		// iteration has finished.
		List nextStep = new ArrayList();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator.next();
			String name = (String)entry.getKey();
			GuideDialog guideDialog = (GuideDialog)entry.getValue();
			nextStep.add(guideDialog.guideStep);
		}
		for(int i=0;i<nextStep.size();i++){
			// Each GuideDialog's guideStep is passed on as a window type.
			this.notifyGuideStep(((Integer)nextStep.get(i)).intValue());
		}
	}

}
