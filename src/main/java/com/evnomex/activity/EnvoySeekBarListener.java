/*
 * Keeps EnvoyActivity's four slot seek bars in step with their edit texts and with the activity's
 * selectedItems list. Each bar maps to one slot index from 0 to 3, and its progress becomes the
 * count of that slot's ItemStack, which is created on first use. The shared activity.sent flag
 * decides whether the new number is written back into the matching edit text.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;

public class EnvoySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final EnvoyActivity activity;
	
	public EnvoySeekBarListener(EnvoyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int value = progress;
		EditText numberText = null;
        if(seekBar.getId() == R.id.slot1seekbar) {
        	numberText = (EditText)activity.findViewById(R.id.slot1edittext);
  
        	// A missing stack is created with this slot's type and added, so the count below
        	// always has a stack to land in.
        	ItemStack is = activity.selectedItems.findItem(0);
        	if(is == null) {
        		is = new ItemStack();
        		is.type = 0;
        		activity.selectedItems.addItem(is);
        	}
        	is.count = value;
        } else if(seekBar.getId() == R.id.slot2seekbar) {
        	numberText = (EditText)activity.findViewById(R.id.slot2edittext);
        	ItemStack is = activity.selectedItems.findItem(1);
        	if(is == null) {
        		is = new ItemStack();
        		is.type = 1;
        		activity.selectedItems.addItem(is);
        	}
        	is.count = value;
        } else if(seekBar.getId() == R.id.slot3seekbar) {
        	numberText = (EditText)activity.findViewById(R.id.slot3edittext);
        	ItemStack is = activity.selectedItems.findItem(2);
        	if(is == null) {
        		is = new ItemStack();
        		is.type = 2;
        		activity.selectedItems.addItem(is);
        	}
        	is.count = value;
        } else if(seekBar.getId() == R.id.slot4seekbar) {
        	numberText = (EditText)activity.findViewById(R.id.slot4edittext);
        	ItemStack is = activity.selectedItems.findItem(3);
        	if(is == null) {
        		is = new ItemStack();
        		is.type = 3;
        		activity.selectedItems.addItem(is);
        	}
        	is.count = value;
        }
        
        // skip echoing the value back when the change came from the text field
        if(!activity.sent) {
        	numberText.setText(Integer.toString(value));
        }
        
        // The flag is cleared after every change, so it stops at most one echo; later changes echo
        // again unless something sets the flag anew.
        activity.sent = false;
 	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// The flag is cleared when a drag begins, so every user drag echoes its values into the
		// text field.
		activity.sent = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
