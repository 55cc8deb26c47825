/*
 * Drag handler for the four seek bars on the reinforce screen. Each bar maps to one item type from
 * 0 to 3 in the activity's costs list. On first use it creates that ItemStack, and it sets the
 * stack's count to the bar's progress. It then copies the progress into the paired text field,
 * unless the change came from that field.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;

/** 增援界面上四个滑杆控件的拖动事件处理 */
public class ReinforceSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	final UnionReinforceActivity activity;

	public ReinforceSeekListener(UnionReinforceActivity a)
	{
		activity = a;
	}


	@Override
	public void onStartTrackingTouch(SeekBar seekBar) 
	{
		// Clearing submitted at the start of a drag makes sure the user's own drags always update
		// the text field.
		activity.submitted = false;
	}


	@Override
	public void onStopTrackingTouch(SeekBar seekBar) 
	{
	}


	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) 
	{
		EditText edt = null;
		
		if (seekBar.getId() == R.id.reinforce_0_bar) {
			edt = (EditText)activity.findViewById(R.id.reinforce_0_edit);
			ItemStack r = activity.costs.findItem(0);
			if (r == null) {
				r = new ItemStack();
				r.type = 0;
				activity.costs.addItem(r);
			}
			r.count = progress;			
		} else if (seekBar.getId() == R.id.reinforce_2_bar) {
			edt = (EditText)activity.findViewById(R.id.reinforce_2_edit);
			ItemStack r = activity.costs.findItem(1);
			if (r == null) {
				r = new ItemStack();
				r.type = 1;
				activity.costs.addItem(r);
			}
			r.count = progress;	
		} else if (seekBar.getId() == R.id.reinforce_3_bar) {
			edt = (EditText)activity.findViewById(R.id.reinforce_3_edit);
			ItemStack r = activity.costs.findItem(2);
			if (r == null) {
				r = new ItemStack();
				r.type = 2;
				activity.costs.addItem(r);
			}
			r.count = progress;				
		} else if (seekBar.getId() == R.id.reinforce_4_bar) {
			edt = (EditText)activity.findViewById(R.id.reinforce_4_edit);
			ItemStack r = activity.costs.findItem(3);
			if (r == null) {
				r = new ItemStack();
				r.type = 3;
				activity.costs.addItem(r);
			}
			r.count = progress;				
		}
		// 由输入框触发的变化不再回写输入框
		if (!activity.submitted) {
			edt.setText(Integer.toString(progress));
		}
		// Reset after every change, so a submitted flag set by a text watcher suppresses only this
		// one write-back.
		activity.submitted = false;
	}

}
