package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.model.ItemStack;

/**
 * Maps each of the four seek bars to inventory slot 0 to 3 and mirrors its progress into the
 * matching text field.
 */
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
		if( seekBar.getId() == R.id.exploreSeekBar1 )
		{
			et = (EditText) exploreActivity.findViewById(R.id.exploreSeekValue1);
			
			// The slot index doubles as the item type, so a slot missing from the inventory is
			// created with type equal to its index.
			ItemStack obj = exploreActivity.inventory.getItem(0);
			
			if( obj == null )
			{
				obj = new ItemStack();
				obj.type = 0;										
				exploreActivity.inventory.addItem(obj);
			}
			
			obj.count = progress;
			
		}else if(seekBar.getId() == R.id.exploreSeekBar2)
		{
			et = (EditText) exploreActivity.findViewById(R.id.exploreSeekValue2);
			
			ItemStack obj = exploreActivity.inventory.getItem(1);
			
			if( obj == null )
			{
				obj = new ItemStack();
				obj.type = 1;										
				exploreActivity.inventory.addItem(obj);
			}
			
			obj.count = progress;
		}else if(seekBar.getId() == R.id.exploreSeekBar3)
		{
			et = (EditText) exploreActivity.findViewById(R.id.exploreSeekValue3);
			ItemStack obj = exploreActivity.inventory.getItem(2);
			
			if( obj == null )
			{
				obj = new ItemStack();
				obj.type = 2;										
				exploreActivity.inventory.addItem(obj);
			}
			
			obj.count = progress;
		}else if(seekBar.getId() == R.id.exploreSeekBar4)
		{
			et = (EditText) exploreActivity.findViewById(R.id.exploreSeekValue4);
			
			ItemStack obj = exploreActivity.inventory.getItem(3);
			
			if( obj == null )
			{
				obj = new ItemStack();
				obj.type = 3;										
				exploreActivity.inventory.addItem(obj);
			}
			
			obj.count = progress;
		}

		// skipTextUpdate lets a change that came from the text field move the bar without writing
		// the same text back; it is cleared after one change.
		if( !exploreActivity.skipTextUpdate )
		{
			// A seek bar with an id other than the four listed leaves et null here.
			et.setText( Integer.toString(progress) );
		}
		
		exploreActivity.skipTextUpdate = false;
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// A touch drag always rewrites the text field, even if a text edit left the flag set.
		exploreActivity.skipTextUpdate = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
