/*
 * Singleton that queues notice messages and shows the highest-priority one in a floating window
 * added through WindowManager. enqueue filters messages by global switches and per-level settings.
 * scheduleUpdate posts the first update message to NoticeHandler, which then keeps the overlay in
 * step with foreground state while the queue is non-empty. showOverlay creates the layout
 * parameters and the view lazily. showCurrent only restyles views that showOverlay has already
 * created.
 */
package com.evnomex.newfunction;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameConfig;
import com.evnomex.model.SoundManager;
import com.evnomex.platform.platformLogin;

import java.util.ArrayList;

public class NoticeManager {
	public static int MSG_UPDATE = 1;
	public static int MSG_DISMISS = 2;
	
	/**
	 * Text colours as ARGB ints with full alpha, one per notice level.
	 */
	public static int COLOR_LEVEL_1 = 0xFFF000FF;
	public static int COLOR_LEVEL_2 = 0xFF00EAFF;
	public static int COLOR_LEVEL_3 = 0xFFFF9600;
	
	private Context context;	
	private static NoticeManager instance = null;
	private LevelTable table = null;
	private ArrayList queue = new ArrayList();
	private WindowManager windowManager;
	private WindowManager.LayoutParams layoutParams;
	private View view;
	private NoticeHandler handler = new NoticeHandler(this);
	private ImageView iconView;
	private AutoMoveTextView textView;
	
	/**
	 * Message now on screen; package-visible so NoticeHandler can dequeue it on dismiss.
	 */
	NoticeMessage current;

	public static NoticeManager getInstance() {
		if (instance == null) {			
			instance = new NoticeManager();
        }
		return instance;
	}
	
	/**
	 * Loads Notice.csv on first use or on reload, then runs filterByLevel before the table is
	 * cached.
	 */
	public LevelTable getTable(boolean reload) {
		if (table == null || reload) {			
			table = new LevelTable();
			table.loadFromAsset(ConfigTables.dataPath + "/Notice.csv");
			table.filterByLevel();
        }
		return table;
	}
	
	public NoticeHandler getHandler() {
		return handler;
	}
	
	/**
	 * The application context comes from platformLogin.instance, so that object must exist before
	 * the first getInstance call.
	 */
	public NoticeManager(){
		context = platformLogin.instance.getApplicationContext();
	}
	
	/**
	 * A message is dropped, not deferred, in any of these cases: notices are switched off, the app
	 * is not in the foreground, SoundManager.soundEnabled is set, or its level is disabled in
	 * NoticeSettings.
	 */
	public void enqueue(NoticeMessage text) {
		if(!AppConfig.noticeEnabled)
			return;
		if(!SoundManager.isAppInForeground())
			return;
		if(SoundManager.soundEnabled)
			return;
		if(text.level == NoticeLevel.P_Level_1 && NoticeSettings.level1Enabled)
			queue.add(text);
		else if(text.level == NoticeLevel.P_Level_2 && NoticeSettings.level2Enabled)
			queue.add(text);
		else if(text.level == NoticeLevel.P_Level_3 && NoticeSettings.level3Enabled)
			queue.add(text);
	}
	
	public void dequeue(NoticeMessage text) {		
		queue.remove(text);
	}
	
	/**
	 * Posts an update only while the queue is empty, so a call made after enqueue has added a
	 * message posts nothing. The handler itself keeps posting again while messages remain.
	 */
	public void scheduleUpdate() {
		if(hasPending())
			return;
		Message msg = getHandler().obtainMessage(); 
		msg.what = NoticeManager.MSG_UPDATE;
		getHandler().sendMessageDelayed(msg, 500);
	}
	
	public boolean hasPending() {
		return queue.size() > 0;
	}
	
	/**
	 * Shows the highest-priority message in the existing text and icon views, or returns false on
	 * an empty queue. Level 1 gets the hot background and a visible icon; other levels hide the
	 * icon. textView and iconView must already exist from showOverlay.
	 */
	public boolean showCurrent() {
		NoticeMessage text = pickHighestPriority();
		if(text == null)
			return false;
		textView.setText(text.text);
		textView.startScroll();
		if(text.level == NoticeLevel.P_Level_1) {
			textView.setBackgroundResource(R.drawable.button_hot_message_biaoji_info);
			textView.getPaint().setColor(COLOR_LEVEL_1);
			iconView.setVisibility(View.VISIBLE);
		} else if(text.level == NoticeLevel.P_Level_2) {
			textView.setBackgroundResource(R.drawable.button_message_biaoji_info);
			textView.getPaint().setColor(COLOR_LEVEL_2);
			iconView.setVisibility(View.GONE);
		} else {
			textView.setBackgroundResource(R.drawable.button_message_biaoji_info);
			textView.getPaint().setColor(COLOR_LEVEL_3);
			iconView.setVisibility(View.GONE);
		}
		current = text;
		return true;
	}
	
	/**
	 * Linear scan for the smallest level value. Only a strictly smaller value replaces the
	 * candidate, so among equal levels the earliest queued wins. Example: a queue of levels [2, 1,
	 * 1] returns the second element.
	 */
	public NoticeMessage pickHighestPriority() {
		if(queue.size() == 0)
			return null;
		NoticeMessage prioritized = (NoticeMessage)queue.get(0);	
		for(int i = 1;i < queue.size(); i++) {
			NoticeMessage tmp = (NoticeMessage)queue.get(i);
			if(tmp.level.getValue() < prioritized.level.getValue()) {//小的优选
				prioritized = tmp;
			}
		}
		return prioritized;
	}

	public void showOverlay() {
		if(windowManager == null)
		{
			windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		}
		// Built once: a system alert window that takes neither focus nor touches, wraps its
		// content and sits at the top of the screen.
		if(layoutParams == null) {
			layoutParams = new WindowManager.LayoutParams();
			layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			layoutParams.format = PixelFormat.RGBA_8888;
			layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

			layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			
			layoutParams.gravity = Gravity.TOP;
			layoutParams.x = 0;
			// Example: effectVolume 240 gives k 0.5 and a y offset of 60; any value of 480 or more
			// caps y at 120.
			float k = Math.min(1.0F, GameConfig.effectVolume / 480.0F);

			layoutParams.y = (int)(k * 120.0F);

		}				
		// The view is inflated only when none exists and something is queued. Later calls leave it
		// unchanged, and later messages are shown through showCurrent.
		if(view == null && hasPending()) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View overlay = inflater.inflate(R.layout.float_view, null, false);
			iconView = (ImageView)overlay.findViewById(R.id.OFImage);
			textView = (AutoMoveTextView)overlay.findViewById(R.id.float_view_title_tv);
			
			NoticeMessage text = pickHighestPriority();				
			current = text;
			
			textView.setText(text.text);
			textView.startScroll();
			Paint textPaint = textView.getPaint();			

			if(text.level == NoticeLevel.P_Level_1) {
				textView.setBackgroundResource(R.drawable.button_hot_message_biaoji_info);
				textPaint.setColor(COLOR_LEVEL_1);
				iconView.setVisibility(View.VISIBLE);
			} else if(text.level == NoticeLevel.P_Level_2) {
				textView.setBackgroundResource(R.drawable.button_message_biaoji_info);
				textPaint.setColor(COLOR_LEVEL_2);
				iconView.setVisibility(View.GONE);
			} else {
				textView.setBackgroundResource(R.drawable.button_message_biaoji_info);
				textPaint.setColor(COLOR_LEVEL_3);
				iconView.setVisibility(View.GONE);
			}	
			
			view = overlay;				
			windowManager.addView(view, layoutParams);
		}
	}
	
	/**
	 * Does nothing when no overlay is attached. Clearing view lets the next showOverlay inflate a
	 * fresh one.
	 */
	public void hideOverlay() {
		if(windowManager == null || view == null)
			return;
		windowManager.removeView(view);
		view = null;
	}
}
