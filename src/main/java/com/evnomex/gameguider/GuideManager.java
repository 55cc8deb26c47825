/*
 * Parses a guide XML file into GuideItem objects, each holding GuideSteps with their
 * GuideStepDialogs, all keyed by their no attributes. It also records which guide each job index
 * points to. Named attributes such as guideCmd, window and guideIcon become numbers through
 * ConfigTables lookups. load clears both maps before parsing, so each call replaces the previous
 * set; any exception stops parsing and keeps the guides read before it. GuideController shares the
 * single lazily created instance and reads guides and steps from it by number.
 */
package com.evnomex.gameguider;

import com.evnomex.data.ConfigTables;

import app.core2.Services;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import core.util.IndexMap;
import app.files.FileType;

/**
 * Loads the guide definitions from XML and keeps them by guide number.
 */
public class GuideManager{

	public static GuideManager instance = null;
	/**
	 * Guide numbers keyed by job index
	 */
	private Map jobIndexMap = new HashMap();
	
	public static GuideManager getInstance(){
		if(instance==null){
			instance = new GuideManager();
		}
		return instance;
	}
	
	/**
	 * Resolves a guideCmd name to its table value, 0 when empty
	 */
	private int resolveGuideCmd(String sId){
		UnitStatTable t = ConfigTables.getInstance().getGuideCmd(false);
		// A step with no guideCmd attribute skips the table entry and gets command 0.
		if(!sId.equals("")){
			return t.getEntry(sId).count;
		}
		return 0;
	}
	
	/**
	 * Resolves a window name to its table value, 0 when empty
	 */
	private int resolveWindow(String window){
		TechStatTable t = ConfigTables.getInstance().getGuideWindow(false);
		// A window resolved to 0 makes GuideController skip opening any window for that step.
		if(!window.equals("")){
			return t.getEntry(window).count;
		}
		return 0;
	}

	/**
	 * Resolves a guideIcon name to its table value, 0 when empty
	 */
	private int resolveGuideIcon(String guideIcon){
		BuildingStatTable t = ConfigTables.getInstance().getGuideIcon(false);
		// Also used for dlgactor, so dialog actors share the guideIcon table.
		if(!guideIcon.equals("")){
			return t.getEntry(guideIcon).count;
		}
		return 0;
	}
	
	
	/**
	 * Looks up the guide number mapped to a job index
	 * @param jobIndex
	 * @return guide number, or 0 when not mapped
	 */
	public int getNoByJobIndex(String jobIndex){
		// An unmapped index returns 0, which resolveStartStep turns into guide 14.
		if(jobIndexMap.get(jobIndex)!=null){
			return (Integer) jobIndexMap.get(jobIndex);
		}else{
			return  0;
		}
	}
	
	
	public GuideManager(){
	}
	
	public GuideItem getGuide(int id){
		// Returns null for an unknown number, so callers must pass a number present in the loaded
		// file.
		if(guides.containsKey(id)){
			return (GuideItem)guides.get(id);
		}else{
			return null;
		}
	}

	public void addGuide(GuideItem guide){
		// A guide whose number is already present replaces the earlier one.
		this.guides.put(guide.number, guide);
	}
	
	public int getGuideCount(){
		// Counts stored guides, so it equals the highest guide number only when numbers run from 1
		// to n without gaps or repeats.
		return this.guides.size;
	}
	
	/**
	 * Loads the guide file for the given type: 1 is the drama guide, 2 the game guide
	 * @param loadType
	 */
	public void load(int loadType){
		// Clearing first makes a reload replace, rather than merge, the previous guides and job
		// mappings.
		this.clear();
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = null;
		try {
			db = dbf.newDocumentBuilder();
	        Document doc = null;
			String filePath = "";
			switch(loadType){
			case 1:
				filePath = "gameDrama_Guide.xml";
				break;
			case 2:
				// A volume of 799 reads gameGuideDoc_low.xml; 800 or more reads
				// gameGuideDoc_high.xml.
				if(com.evnomex.model.GameConfig.musicVolume<800){
					filePath = "gameGuideDoc_low.xml";
				}else{
					filePath = "gameGuideDoc_high.xml";
				}
				break;
			}
			java.io.InputStream in = Services.graphics.resolve(filePath, FileType.Internal).openStream();
			try {
				doc = db.parse(in);
			} finally {
				// The stream is closed even when parsing throws.
				in.close();
			}
			Element root = doc.getDocumentElement();
			// getElementsByTagName matches descendants at any depth in document order, not only
			// direct children.
			NodeList guideItemList = root.getElementsByTagName("guideitem");
			android.util.Log.e("guhu", "guideItemList size "+guideItemList.getLength());
			for(int i=0;i<guideItemList.getLength();i++){
				Element eleGuide = (Element)guideItemList.item(i);
				GuideItem guide = new GuideItem(this);
				// A missing or non-numeric no attribute throws here, which ends the whole load in
				// the catch below.
				guide.number = Integer.parseInt(eleGuide.getAttribute("no"));
				guide.name = eleGuide.getAttribute("name");
				//map the job index to this guide
				String jobIndex = eleGuide.getAttribute("jobIndex");
				// A later guide with the same jobIndex overwrites the earlier mapping.
				if(!jobIndex.equals("")){
					jobIndexMap.put(jobIndex, guide.number);
				}
				//read the guidestep nodes
				NodeList guideStepList = eleGuide.getElementsByTagName("guidestep");
				android.util.Log.e("guhu", "guideStepList size "+guideStepList.getLength());
				for(int j=0;j<guideStepList.getLength();j++){
					Element eleStep = (Element)guideStepList.item(j);
					GuideStep step = new GuideStep(this);
					step.number = Integer.parseInt(eleStep.getAttribute("no"));
					String guid = eleStep.getAttribute("guideCmd");
					step.guideCmd = this.resolveGuideCmd(guid);
					String window = eleStep.getAttribute("window");
					// Names are replaced by their table values at load time; the raw strings are
					// not kept.
					step.window = this.resolveWindow(window);
					String mainwindowX = eleStep.getAttribute("mainwindowX");
					// Absent step coordinates keep the constructor default of 0.
					if(!mainwindowX.equals("")){
						step.mainWindowX = Float.parseFloat(mainwindowX);		
					}
					String mainwindowY = eleStep.getAttribute("mainwindowY");
					if(!mainwindowY.equals("")){
						step.mainWindowY = Float.parseFloat(mainwindowY);
					}
					String dlgwindowX = eleStep.getAttribute("dlgwindowX");
					if(!dlgwindowX.equals("")){
						step.dialogWindowX = Float.parseFloat(dlgwindowX);
					}
					String dlgwindowY = eleStep.getAttribute("dlgwindowY");
					if(!dlgwindowY.equals("")){
						step.dialogWindowY = Float.parseFloat(dlgwindowY);
					}
					
					//read the dialog nodes
					NodeList dialogList = eleStep.getElementsByTagName("dialog");
					android.util.Log.e("guhu", "dialogList size "+dialogList.getLength());
					for(int k=0;k<dialogList.getLength();k++){
						Element eleDialog = (Element)dialogList.item(k);
						GuideStepDialog dialog = new GuideStepDialog(this);
						dialog.number = Integer.parseInt(eleDialog.getAttribute("no"));
						dialog.guideCmd = this.resolveGuideCmd(eleDialog.getAttribute("guideCmd"));
						dialog.window = this.resolveWindow(eleDialog.getAttribute("window"));
						dialog.guideIcon = this.resolveGuideIcon(eleDialog.getAttribute("guideIcon"));
						dialog.content = eleDialog.getAttribute("content");
						String dlgWindowX = eleDialog.getAttribute("dlgwindowX");
						// Dialog coordinates default to -1 when absent, unlike step coordinates,
						// which stay 0.
						if(!dlgWindowX.equals("")){
							dialog.dialogX = Float.parseFloat(dlgWindowX);
						}else{
							dialog.dialogX = -1;
						}
						String dlgWindowY = eleDialog.getAttribute("dlgwindowY");
						if(!dlgWindowY.equals("")){
							dialog.dialogY = Float.parseFloat(dlgWindowY);
						}else{
							dialog.dialogY = -1;
						}
						dialog.dialogActor = this.resolveGuideIcon(eleDialog.getAttribute("dlgactor"));
						step.addDialog(dialog);
					}
					guide.addStep(step);
				}
				this.addGuide(guide);
			}
		} catch (Exception e) {
			// Every exception ends up here and is not rethrown; guides added before the failure
			// stay loaded.
			android.util.Log.e("guhu", "gameGuideDoc load fail -----");
		}
		// This is set after the try, so it is recorded even when loading failed.
		GuideController.loadType = loadType;
	}
	
	
	public void clear(){
		guides.clear();
		jobIndexMap.clear();
	}

	/**
	 * Guides are keyed by their no attribute.
	 */
	private IndexMap guides = new IndexMap();
}
