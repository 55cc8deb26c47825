/*
 * Copies the four seek bars on the withdraw-troops screen into their labels and into withdrawList,
 * keyed by unit type 0 to 3. Unlike the attack and union withdraw seek listeners, it writes the
 * label on every change and shares no flag to skip echoes.
 */
package com.evnomex.activity;

import android.widget.SeekBar;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.ItemStack;

public class WithdrawTroopsSeekListener implements SeekBar.OnSeekBarChangeListener {
	final WithdrawTroopsActivity activity;
	
	public WithdrawTroopsSeekListener(WithdrawTroopsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Seek bars 0 to 3 map to labels realWithdrawText0 to realWithdrawText3 and to types 0 to
		// 3. A bar with any other id is ignored.
		if (seekBar.getId() == R.id.armySeek0) {
			TextView textView = (TextView)activity.findViewById(R.id.realWithdrawText0);
			// The label shows the raw progress. For example, dragging to 12 shows "12" and sets
			// that type's count to 12.
			textView.setText(Integer.toString(progress));
			
			// The entry for a type is created the first time its bar moves. After that only its
			// count is updated.
			ItemStack item = activity.withdrawList.findItem(0);
			if (item == null) {
				item = new ItemStack();
				item.type = 0;
				activity.withdrawList.addItem(item);
			}
			
			item.count = progress;
		}
		else if (seekBar.getId() == R.id.armySeek1) {
			TextView textView = (TextView)activity.findViewById(R.id.realWithdrawText1);
			textView.setText(Integer.toString(progress));
			
			ItemStack item = activity.withdrawList.findItem(1);
			if (item == null) {
				item = new ItemStack();
				item.type = 1;
				activity.withdrawList.addItem(item);
			}
			
			item.count = progress;
		}
		else if (seekBar.getId() == R.id.armySeek2) {
			TextView textView = (TextView)activity.findViewById(R.id.realWithdrawText2);
			textView.setText(Integer.toString(progress));
			
			ItemStack item = activity.withdrawList.findItem(2);
			if (item == null) {
				item = new ItemStack();
				item.type = 2;
				activity.withdrawList.addItem(item);
			}
			
			item.count = progress;
		}
		else if (seekBar.getId() == R.id.armySeek3) {
			TextView textView = (TextView)activity.findViewById(R.id.realWithdrawText3);
			textView.setText(Integer.toString(progress));
			
			ItemStack item = activity.withdrawList.findItem(3);
			if (item == null) {
				item = new ItemStack();
				item.type = 3;
				activity.withdrawList.addItem(item);
			}
			
			item.count = progress;
		}
	}

	/**
	 * Touch start and stop need no handling here, because every progress change is applied
	 * directly.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
