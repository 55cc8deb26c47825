/*
 * Shows the reward of one job, found by the "jobID" intent extra in the jobs table from
 * ConfigTables. onCreate sets the layout, wires the two buttons, loads the job and opens a bitmap
 * group under tag. It then preloads item icons into that group and fills the content layout with
 * the stat line, the resource rows and the item rows, in that order. The group is removed again in
 * onDestroy. The back key sets result 0 before the default key handling runs.
 */
package com.evnomex.gameguider;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.BitmapSet;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.BuildingConfig;
import com.evnomex.model.Notice;
import com.evnomex.model.ResourceBundle;

import java.util.ArrayList;

public class RewardDialog extends Activity{
	/**
	 * Shared bitmap cache; this activity adds and removes only the group named by tag.
	 */
	private BitmapCache  resourceManager=BitmapCache.getInstance();
	private BitmapSet imageLoader;
	/**
	 * Key of this activity's bitmap group, used by both onCreate and onDestroy.
	 */
	private String tag="RewardDialog";
	/**
	 * Stays 0 when the intent carries no "jobID" extra.
	 */
	private int jobId=0;
	/**
	 * Null until onCreate loads it; every row builder dereferences it, so none may run earlier.
	 */
	private BuildingConfig job=null;
	/**
	 * Largest number of resource icons placed in one row by addResourceRows.
	 */
	private int itemsPerRow=4;
	/**
	 * Largest number of item icons placed in one row by addRewardItemRows.
	 */
	private int rewardsPerRow=3;
	
	/**
	 * Counts how many of the seven resource fields are nonzero, so negative amounts count too.
	 * addResourceRows uses it both to size the rows and to stop once every field has been cleared.
	 */
	public int  countRewards(ResourceBundle resource)
	{
		int count=0;
		
		if(resource.wood!=0) count++;
		if(resource.stone!=0) count++;
		if(resource.iron!=0) count++;
		
		if(resource.food!=0) count++;
		if(resource.copper!=0) count++;
		if(resource.gold!=0) count++;
		
		if(resource.population!=0) count++;
		
		return count;
	}
	
	public String formatNumber(int src){
		return Integer.toString(src);
	}
	
	/**
	 * Queues one bitmap per job item, keyed by its url, into imageLoader, so imageLoader must
	 * already be set.
	 */
	public void preloadIcons(){
		ArrayList<Notice> upgradeStatus=job.items;
		
		for(int i=0;i<upgradeStatus.size();++i){
			Notice notice=upgradeStatus.get(i);
			String url=notice.url;
			imageLoader.addBitmap(this,url, 0, 0, 0);
		}
	}
	

	/**
	 * Builds one shared row on the first positive value and appends a labelled TextView for units,
	 * hours and minutes in that order. The first line gets a 10 left margin and the later ones 30.
	 * If none is positive, nothing is added to the layout.
	 */
	public void addStatLines(LinearLayout rewardContentLayout){
		LinearLayout newLineLayout=null;
		
		if(job.queueItems>0) {
			if(null==newLineLayout) newLineLayout=new LinearLayout(this);
			TextView line=new TextView(this);
			line.setText(getString(R.string.units)+"  "+job.queueItems);
			
			line.setTextSize(16);
			line.setTextColor(getResources().getColor(R.color.row_text));
			newLineLayout.addView(line);
	        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);
	        params.setMargins(10, 0, 0, 0);
	       
	        line.setLayoutParams(params);	
		}
		
		if(job.hoursText>0) {
			
			if(null==newLineLayout)newLineLayout=new LinearLayout(this);
			TextView line=new TextView(this);
			line.setText(getString(R.string.hours)+"  "+job.hoursText);
			
			line.setTextSize(16);
			line.setTextColor(getResources().getColor(R.color.row_text));
			newLineLayout.addView(line);
	        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);
	        params.setMargins(30, 0, 0, 0);
	       
	        line.setLayoutParams(params);	
		}
		
		if(job.minutesText>0) {
			if(null==newLineLayout)newLineLayout=new LinearLayout(this);
			TextView line=new TextView(this);
			line.setText(getString(R.string.minutes)+"  "+job.minutesText);
			
			line.setTextSize(16);
			line.setTextColor(getResources().getColor(R.color.row_text));
			newLineLayout.addView(line);
	        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
	                LayoutParams.WRAP_CONTENT);
	        params.setMargins(30, 0, 0, 0);
	       
	        line.setLayoutParams(params);	
		}
		
		if(null!=newLineLayout) rewardContentLayout.addView(newLineLayout);
		
	}


	/**
	 * Works on a copy of job.reward because each shown field is zeroed to mark it done. The row
	 * count is rounded up, so with 5 nonzero fields and 4 per row, 5/4=1 plus a remainder gives 2
	 * rows holding 4 and 1 icons.
	 */
	public void  addResourceRows(LinearLayout rewardContentLayout){
		ResourceBundle resource= ResourceBundle.copyOf(job.reward);
		
		int totalId=countRewards(resource);
		int totalRows=totalId/itemsPerRow;
		if(totalId%itemsPerRow!=0) totalRows++;
		for(int i=0;i<totalRows;++i){
			LinearLayout newLineLayout=new LinearLayout(this);
			newLineLayout.setOrientation(LinearLayout.HORIZONTAL);
			newLineLayout.setGravity(Gravity.BOTTOM);
			for(int j=0;j<itemsPerRow;++j){
				// Stops early on the last row once every field has been shown.
				if(countRewards(resource)==0) break;
				LayoutInflater li=this.getLayoutInflater();
				View itemView=li.inflate(R.layout.bpitem, null);
				ImageView icon=(ImageView)itemView.findViewById(R.id.bp_icon);
				TextView text=(TextView)itemView.findViewById(R.id.text_jobcount);
			
				// Fields are taken in a fixed order, wood first and population last, so each slot
				// takes the first field that is still nonzero.
				if(resource.wood!=0){
					icon.setImageResource(R.drawable.woodicon);
					text.setText(formatNumber((int)resource.wood));
					resource.wood=0;
					
				}else if(resource.stone!=0){
					icon.setImageResource(R.drawable.stoneicon);
					text.setText(formatNumber((int)resource.stone));
					resource.stone=0;
				}else if(resource.iron!=0){
					icon.setImageResource(R.drawable.iron_icon);
					text.setText(formatNumber((int)resource.iron));
					resource.iron=0;
				}else if(resource.food!=0){
					icon.setImageResource(R.drawable.food_icon);
					text.setText(formatNumber((int)resource.food));
					resource.food=0;
				}else if(resource.copper!=0){
					icon.setImageResource(R.drawable.copper_icon);
					text.setText(formatNumber((int)resource.copper));
					resource.copper=0;
				}else if(resource.gold!=0){
					icon.setImageResource(R.drawable.gold_icon);
					text.setText(formatNumber((int)resource.gold));
					resource.gold=0;
				}else if(resource.population!=0){
					icon.setImageResource(R.drawable.population_icon);
					text.setText(formatNumber((int)resource.population));
					resource.population=0;
				}
			
				newLineLayout.addView(itemView);
			}
			
			rewardContentLayout.addView(newLineLayout);
			
		}
		
	}
	
	
	/**
	 * Lays out job.items row by row; the item at row i, slot j sits at index 3*i+j. With 7 items
	 * this gives 3 rows holding 3, 3 and 1.
	 */
	public void  addRewardItemRows(LinearLayout rewardContentLayout){
		ArrayList<Notice> upgradeStatus=job.items;
		int totalRows= upgradeStatus.size()/rewardsPerRow;
		if(upgradeStatus.size()%rewardsPerRow!=0) totalRows++;
		for(int i=0;i<totalRows;++i){
			LinearLayout newLineLayout=new LinearLayout(this);
			newLineLayout.setOrientation(LinearLayout.HORIZONTAL);
			newLineLayout.setGravity(Gravity.BOTTOM);
			for(int j=0;j<rewardsPerRow;++j){
				if(rewardsPerRow*i+j>=upgradeStatus.size()) break;
				
				LayoutInflater li=this.getLayoutInflater();
				View itemView=li.inflate(R.layout.bpitem, null);
				ImageView icon=(ImageView)itemView.findViewById(R.id.bp_icon);
				TextView text=(TextView)itemView.findViewById(R.id.text_jobcount);
				Notice notice=upgradeStatus.get(rewardsPerRow*i+j);
				String url=notice.text;
				// Takes the bitmap from the group opened in onCreate, using the item's text as the
				// key.
				icon.setImageBitmap(imageLoader.getEntry(url).bitmap);
				text.setText("X"+formatNumber(notice.kind));
				newLineLayout.addView(itemView);
			}
			
			rewardContentLayout.addView(newLineLayout);
			
		}
		
	}
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reward_def);
	    
		Button confirmButton = (Button) findViewById(R.id.btn_ok);
		confirmButton.setOnClickListener(new RewardClaimListener(this));
	    
		Button cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(new RewardRetryListener(this));
		
		
		// Falls back to job 0 when the extra is absent.
		jobId=getIntent().getIntExtra("jobID", 0);
		job=ConfigTables.getInstance().getJobsHall(false).get(jobId);				

		
		// The group must be created before getGroup fetches it and before preloadIcons and
		// addRewardItemRows use imageLoader.
		resourceManager.addGroup(tag);
		imageLoader=resourceManager.getGroup(tag);
		preloadIcons();
		
		
		
		LinearLayout rewardContentLayout=(LinearLayout)findViewById(R.id.jobreward_content);
		addStatLines(rewardContentLayout);
		addResourceRows(rewardContentLayout);
		
		addRewardItemRows(rewardContentLayout);
		
    
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the bitmaps that were opened for this dialog.
		resourceManager.removeGroup(tag);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
	if( keyCode == KeyEvent.KEYCODE_BACK ){
		// Sets result code 0 with no data, then lets the superclass run its usual back handling.
		setResult(0,null);
		}

	return super.onKeyDown(keyCode, event);
}
	
	
}
