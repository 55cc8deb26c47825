/*
 * Lazily created singleton map from tag to the guide dialog shown under it; handlers and guiders
 * open, look up and close dialogs by tag through it.
 */
package com.evnomex.gameguider;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GuideRegistry {
	
	Map guideMap = new HashMap();
	
	public static GuideRegistry instance = null;
	
	public static GuideRegistry getInstance() {
		if (instance == null) {
			instance = new GuideRegistry();
		}
	
		return instance;
	}
	
	/**
	 * Returns null when no dialog is registered for the tag.
	 */
	public GuideDialog getGuide(String tag) {
		GuideDialog dialog = null;
		
		if (guideMap.containsKey(tag)) {
			dialog = (GuideDialog)guideMap.get(tag);
		}
		
		return dialog;
	}
	
	public void openGuide(Context ctx, StartGuideParam startParam, String tag) {
		// An existing dialog under the same tag is closed and replaced in the map.
		closeGuide(tag);
		guideMap.put(tag, GuideDialog.showGuide(ctx, startParam, tag));
	}
	
	public Map getGuideMap() {
		return guideMap;
	}
	
	/**
	 * Closing a tag that has no dialog does nothing.
	 */
	public void closeGuide(String tag) {
		if (guideMap.containsKey(tag)) {
			((GuideDialog)guideMap.get(tag)).close();
			guideMap.remove(tag);
		}
	}
}
