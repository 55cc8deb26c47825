/*
 * Keeps the explore screen's four item slots in step with their seek bars: each bar, found by its
 * view id, maps to slot type 0 through 3, creates that slot's ItemStack on first use and stores
 * the bar's progress as its count. The matching edit text is updated unless the activity's
 * suppressCallback flag is set, and the flag is then cleared.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;

public class ExploreSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final ExploreActivity exploreActivity;
	
	public ExploreSeekBarListener(ExploreActivity activity)
	{
		exploreActivity = activity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) 
	{			
		EditText et = null;			
		if( seekBar.getId() == R.id.slot1seekbar )
		{
			et = (EditText) exploreActivity.findViewById(R.id.slot1edittext);
			
			ItemStack obj = exploreActivity.selectedItems.findItem(0);
			
			// A missing stack for this type is created and added once, so later moves update the
			// same object.
			if( obj == null )
			{
				obj = new ItemStack();
				obj.type = 0;										
				exploreActivity.selectedItems.addItem(obj);
			}
			
			obj.count = progress;
			
		}else if(seekBar.getId() == R.id.slot2seekbar)
		{
			et = (EditText) exploreActivity.findViewById(R.id.slot2edittext);
			
			ItemStack obj = exploreActivity.selectedItems.findItem(1);
			
			if( obj == null )
			{
				obj = new ItemStack();
				obj.type = 1;										
				exploreActivity.selectedItems.addItem(obj);
			}
			
			obj.count = progress;
		}else if(seekBar.getId() == R.id.slot3seekbar)
		{
			et = (EditText) exploreActivity.findViewById(R.id.slot3edittext);
			ItemStack obj = exploreActivity.selectedItems.findItem(2);
			
			if( obj == null )
			{
				obj = new ItemStack();
				obj.type = 2;										
				exploreActivity.selectedItems.addItem(obj);
			}
			
			obj.count = progress;
		}else if(seekBar.getId() == R.id.slot4seekbar)
		{
			et = (EditText) exploreActivity.findViewById(R.id.slot4edittext);
			
			ItemStack obj = exploreActivity.selectedItems.findItem(3);
			
			if( obj == null )
			{
				obj = new ItemStack();
				obj.type = 3;										
				exploreActivity.selectedItems.addItem(obj);
			}
			
			obj.count = progress;
		}

		// When suppressCallback is set, the text field is not rewritten; the flag is reset just
		// below, so it skips only this one change.
		if( !exploreActivity.suppressCallback )
		{
			et.setText( Integer.toString(progress) );
		}
		
		exploreActivity.suppressCallback = false;
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		exploreActivity.suppressCallback = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
