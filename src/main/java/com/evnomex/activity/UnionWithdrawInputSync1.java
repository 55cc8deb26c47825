/*
 * Keeps the type-1 withdraw count in step with its text field. After the base watcher has checked
 * the typed input, the number moves the matching seek bar and is stored as the type-1 count in
 * withdrawList.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.gameview.MaxValueTextWatcher;

class UnionWithdrawInputSync1 extends MaxValueTextWatcher {
	final UnionWithdrawActivity activity;
	
	UnionWithdrawInputSync1(final UnionWithdrawActivity activity, EditText textView, int maxValue) {
		super(textView, maxValue);
		this.activity = activity;
	}
	
	@Override
	public void onInputChecked() {
		EditText editText = (EditText)activity.findViewById(R.id.actualAttackText1);
		int actualCount = 0;
		// An empty field counts as 0.
		if(editText.getText().toString().length()>0 )
			actualCount = Integer.parseInt(editText.getText().toString());		
		
		SeekBar seek = (SeekBar)activity.findViewById(R.id.armySeek1);
		// Set just before setProgress, so UnionWithdrawSeekListener, running from that call, does
		// not write the value back into this field. If the progress is unchanged, no callback runs
		// and the flag stays set.
		activity.dismissed = true;
		seek.setProgress(actualCount);

		// The type-1 entry is created the first time it is needed.
		ItemStack item = activity.withdrawList.findItem(1);
		if (item == null) {
			item = new ItemStack();
			item.type = 1;
			activity.withdrawList.addItem(item);
		}
		
		item.count = actualCount;

	}
}
