/*
 * Shows a dialog that lists the rewards configured for one entry: optional text lines for queue,
 * hours and minutes, a grid of nonzero resource amounts, and a grid of item images with counts.
 * The static show method sets the title, the bitmap group key and the lookup value, then calls
 * Dialog.show, which runs onCreate on first display. onCreate opens a bitmap group in the shared
 * cache, preloads item images into it, wires the two buttons and builds the three sections inside
 * one container. The last dialog opened is kept in the static current, which both button listeners
 * dismiss, and dismiss releases the bitmap group.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.BitmapSet;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingConfig;
import com.evnomex.model.Notice;
import com.evnomex.model.ResourceBundle;

import java.util.ArrayList;

public class PeerUpRewardDialog extends Dialog {
	
	public static String DIALOG_TAG = "peerupRewardDlg";
	
	/**
	 * Last dialog opened through show; both button listeners dismiss whatever this holds.
	 */
	public static PeerUpRewardDialog current = null;
	
	Context context = null;

	public String title = "";
	
	/**
	 * Shared singleton cache; this dialog adds a group under dataKey in onCreate and removes it in
	 * dismiss.
	 */
	private BitmapCache dataManager = BitmapCache.getInstance();
	
	/**
	 * Group for this dialog's images, fetched in onCreate and null until then.
	 */
	private BitmapSet     imageLoader = null;
	private String        dataKey = "";
	
	private View contentView = null;
	
	private LinearLayout rewardLayout = null;
	
	/**
	 * Cells per row in the resource grid.
	 */
	private int columns = 4;
	/**
	 * Cells per row in the item grid.
	 */
	private int itemsPerRow = 3;
	
	/**
	 * rewardId is the key passed to show; rewardValue is the level read from the nobility table
	 * for that key, and every jobs-hall lookup below uses rewardValue.
	 */
	private int rewardId = 0;
	private int rewardValue = 0;
	
	public PeerUpRewardDialog(Activity context, int theme) {
		super(context, theme);
		
		this.context = context;
	}

	public static PeerUpRewardDialog show(Activity context,  String title, Object extra) {
		PeerUpRewardDialog dlg = new PeerUpRewardDialog(context, R.style.uprewardstyle);
		
		// These fields must be set before dlg.show(), because the first show runs onCreate, which
		// reads dataKey and rewardValue.
		dlg.title = title;
		dlg.dataKey = title;
		// extra must be an Integer; any other type throws ClassCastException on this cast.
		dlg.rewardId = (Integer)extra;
		
		dlg.rewardValue = ConfigTables.getInstance().getTitleOfNobility(false).getEntry(dlg.rewardId).level;
		
		dlg.show();
		
		// current is assigned only after show returns, so it is not yet set while onCreate runs.
		current = dlg;
		
		return dlg;
	}

	private void bindButtons() {
		Button closeBtn = (Button) contentView.findViewById(R.id.btnencloserw);
		closeBtn.setOnClickListener(new RewardDialogCloseListener(this));
		Button okBtn = (Button) contentView.findViewById(R.id.btnrwok);
		okBtn.setOnClickListener(new RewardDialogDismissListener(this));
	}

	/**
	 * Counts how many of the seven resource fields are nonzero; addResourceRows uses it for the
	 * total and again before each cell to see whether any field is left.
	 */
	public int countRewardTypes(ResourceBundle rew) {
		int n = 0;
		if(rew.wood != 0) n++;
		if(rew.stone != 0) n++;
		if(rew.iron != 0) n++;
		if(rew.food != 0) n++;
		if(rew.copper != 0) n++;
		if(rew.gold != 0) n++;
		if(rew.population != 0) n++;
		
		return n;
	}
	
	/**
	 * Queues one bitmap per item url into this dialog's group; it must run after imageLoader is
	 * set in onCreate and before addItemRows reads the bitmaps.
	 */
	public void preloadItemImages() {
		ArrayList<Notice> noticeList = ConfigTables.getInstance().getJobsHall(false).get(rewardValue).items;
		for(int i = 0; i < noticeList.size(); i++) {
			Notice notice = noticeList.get(i);
			String url = notice.url;
			imageLoader.addBitmap(context, url, 0, 0, 0);
		}
	}
	
	public void addRewardTexts(LinearLayout parent) {
		// 取得奖励信息
		BuildingConfig reward = ConfigTables.getInstance().getJobsHall(false).get(rewardValue);
		
		// One horizontal row is created lazily by whichever of the three values is positive first,
		// so if all three are zero or less nothing is added to parent.
		LinearLayout linearLayout = null;
		
		if(reward.queueItems > 0) {
			if(linearLayout == null) {
				linearLayout = new LinearLayout(context);
			}
			TextView rewardText = new TextView(context);
		    rewardText.setText(context.getString(R.string.building_queue) + "  " + reward.queueItems);
		    rewardText.setTextSize(16);
		    rewardText.setTextColor(context.getResources().getColor(R.color.style_color));
		    linearLayout.addView(rewardText);
		    
			LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    // The queue label uses a left margin of 10, the hours and minutes labels 30.
		    linLayoutParam.setMargins(10, 0, 0, 0);
		    rewardText.setLayoutParams(linLayoutParam);
		}
	    
	    
		if(reward.hoursText > 0) {
			if(linearLayout == null) {
				linearLayout = new LinearLayout(context);
			}
			TextView rewardText = new TextView(context);
		    rewardText.setText(context.getString(R.string.hours) + "  " + reward.hoursText);
		    rewardText.setTextSize(16);
		    rewardText.setTextColor(context.getResources().getColor(R.color.style_color));
		    linearLayout.addView(rewardText);
		    
			LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    linLayoutParam.setMargins(30, 0, 0, 0);
		    rewardText.setLayoutParams(linLayoutParam);
		}
		
		if(reward.minutesText > 0) {
			if(linearLayout == null) {
				linearLayout = new LinearLayout(context);
			}
			TextView rewardText = new TextView(context);
		    rewardText.setText(context.getString(R.string.minutes) + "  " + reward.minutesText);
		    rewardText.setTextSize(16);
		    rewardText.setTextColor(context.getResources().getColor(R.color.style_color));
		    linearLayout.addView(rewardText);
		    
			LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    linLayoutParam.setMargins(30, 0, 0, 0);
		    rewardText.setLayoutParams(linLayoutParam);
		}
		
		
		if(linearLayout != null) {
			parent.addView(linearLayout);
		}
		
	}
	
	public void addResourceRows(LinearLayout parent) {
		// 取得奖励信息
		ResourceBundle rew = ResourceBundle.copyOf(ConfigTables.getInstance().getJobsHall(false).get(rewardValue).reward);
		
		// Fields of rew are zeroed as they are shown, so the bundle acts as a list of types still
		// to place.
		int total = countRewardTypes(rew);
		
		// Row count rounds up: 5 nonzero types with 4 columns gives 1 full row plus 1, so 2 rows,
		// the second holding one cell.
		int rowCount = total / columns;
		
		if(total % columns != 0) {
			rowCount++;
		}
		
		for(int i = 0; i < rowCount; i++) {
		    LinearLayout linearLayout = new LinearLayout(context);
	        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
	        linearLayout.setGravity(Gravity.BOTTOM);
	        for(int j = 0; j < columns; j++) {
	        	// Stops filling the last row once every nonzero field has been shown.
	        	if(countRewardTypes(rew) == 0) break;
	        	
	            View row = getLayoutInflater().inflate(R.layout.item_layout, null);
	            ImageView rewardImage      = (ImageView) row.findViewById(R.id.imgrewarditem);
	            TextView rewardQuantity    = (TextView) row.findViewById(R.id.txtrewardquantity);
	            
	            // Each cell takes the first nonzero field in the order wood, stone, iron, food,
	            // copper, gold, population, then zeroes it so the next cell moves on.
	            if(rew.wood != 0) {
	            	rewardImage.setImageResource(R.drawable.reource_wood);
	            	rewardQuantity.setText(Integer.toString((int)rew.wood));
	            	rew.wood = 0;
	            }else if(rew.stone != 0) {
	            	rewardImage.setImageResource(R.drawable.reource_stone);
	            	rewardQuantity.setText(Integer.toString((int)rew.stone));
	            	rew.stone = 0;
	            }else if(rew.iron != 0) {
	            	rewardImage.setImageResource(R.drawable.reource_iron);
	            	rewardQuantity.setText(Integer.toString((int)rew.iron));
	            	rew.iron = 0;
	            }else if(rew.food != 0) {
	            	rewardImage.setImageResource(R.drawable.reource_food);
	            	rewardQuantity.setText(Integer.toString((int)rew.food));
	            	rew.food = 0;
	            }else if(rew.copper != 0) {
	            	rewardImage.setImageResource(R.drawable.reource_copper);
	            	rewardQuantity.setText(Integer.toString((int)rew.copper));
	            	rew.copper = 0;
	            }else if(rew.gold != 0) {
	            	rewardImage.setImageResource(R.drawable.reource_gold);
	            	rewardQuantity.setText(Integer.toString((int)rew.gold));
	            	rew.gold = 0;
	            }else if(rew.population != 0) {
	            	rewardImage.setImageResource(R.drawable.reource_free_population);
	            	rewardQuantity.setText(Integer.toString((int)rew.population));
	            	rew.population = 0;
	            }

	            
	            linearLayout.addView(row);

	        }
	        
	        parent.addView(linearLayout);
		}
	}
	
	public void addItemRows(LinearLayout parent) {
		// 取得奖励信息
		ArrayList<Notice> noticeList = ConfigTables.getInstance().getJobsHall(false).get(rewardValue).items;
		
		// Rounds up the same way: 7 items with 3 per row gives 3 rows, the last with one cell.
		int rowCount = noticeList.size() / itemsPerRow;
		
		if(noticeList.size() % itemsPerRow != 0) {
			rowCount++;
		}
		
		for(int i = 0; i < rowCount; i++) {
		    LinearLayout linearLayout = new LinearLayout(context);
	        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
	        linearLayout.setGravity(Gravity.BOTTOM);
	        for(int j = 0; j < itemsPerRow; j++) {
	        	// Index i*itemsPerRow + j walks the list in order; this check ends the final
	        	// partial row.
	        	if(i*itemsPerRow + j >= noticeList.size()) break;
	        	
	            View row = getLayoutInflater().inflate(R.layout.item_layout, null);
	            ImageView rewardImage      = (ImageView) row.findViewById(R.id.imgrewarditem);
	            TextView rewardQuantity    = (TextView) row.findViewById(R.id.txtrewardquantity);
	            
	            Notice notice = noticeList.get(i*itemsPerRow + j);
	            String url = notice.text;
	            
				// Reads the bitmap from this dialog's group using the notice's text as key, and
				// shows kind as the count after an X.
				rewardImage.setImageBitmap(imageLoader.getEntry(url).bitmap);
				rewardQuantity.setText("X" + Integer.toString(notice.kind));
	            
	            linearLayout.addView(row);

	        }
	        
	        parent.addView(linearLayout);
		}
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		// Drops this dialog's bitmap group after the base dismiss, pairing with addGroup in
		// onCreate.
		dataManager.removeGroup(dataKey);	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The group must exist before preloadItemImages adds to it.
		dataManager.addGroup(dataKey);
		imageLoader = dataManager.getGroup(dataKey);
		
		contentView = getLayoutInflater().inflate(R.layout.peerup_reward, null);
		
		rewardLayout = (LinearLayout) contentView.findViewById(R.id.linlayreward);
		
		preloadItemImages();
		
		bindButtons();
		
		// Sections are appended in this order, so text lines sit above resources, which sit above
		// items.
		addRewardTexts(rewardLayout);
		addResourceRows(rewardLayout);
		addItemRows(rewardLayout);
		
		// The content view is set only after every section has been built into it.
		setContentView(contentView);
	}

}
