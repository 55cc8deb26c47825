/*
 * Handles the four seek bars on the union withdraw screen. Each progress change is stored as the
 * count for unit type 0 to 3 in withdrawList and is echoed into that type's text field. The
 * dismissed flag is shared with the UnionWithdrawInputSync watchers: they set it just before
 * moving a bar, this listener skips the text write while it is set and then clears it, and
 * touching a bar clears it too.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;

public class UnionWithdrawSeekListener implements SeekBar.OnSeekBarChangeListener {
	final UnionWithdrawActivity activity;
	
	public UnionWithdrawSeekListener(UnionWithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		EditText editText = null;
		
		if (seekBar.getId() == R.id.armySeek0) {
			editText = (EditText)activity.findViewById(R.id.actualAttackText0);
			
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
			editText = (EditText)activity.findViewById(R.id.actualAttackText1);
			
			ItemStack item = activity.withdrawList.findItem(1);
			if (item == null) {
				item = new ItemStack();
				item.type = 1;
				activity.withdrawList.addItem(item);
			}
			
			item.count = progress;
		}
		else if (seekBar.getId() == R.id.armySeek2) {
			editText = (EditText)activity.findViewById(R.id.actualAttackText2);
			
			ItemStack item = activity.withdrawList.findItem(2);
			if (item == null) {
				item = new ItemStack();
				item.type = 2;
				activity.withdrawList.addItem(item);
			}
			
			item.count = progress;
		}
		else if (seekBar.getId() == R.id.armySeek3) {
			editText = (EditText)activity.findViewById(R.id.actualAttackText3);
			
			ItemStack item = activity.withdrawList.findItem(3);
			if (item == null) {
				item = new ItemStack();
				item.type = 3;
				activity.withdrawList.addItem(item);
			}
			
			item.count = progress;
		}

		// a change that came from the text field is not written back into it
		if (!activity.dismissed) {
			// editText is filled only for the four known seek bar ids, so this write needs one of
			// them.
			editText.setText(Integer.toString(progress));
		}
		
		// Cleared after every change, so only the single update that a typed value caused is
		// skipped. The next drag writes the field again.
		activity.dismissed = false;
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Clears a flag that was left set when a typed value matched the current progress and so
		// produced no change callback.
		activity.dismissed = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
