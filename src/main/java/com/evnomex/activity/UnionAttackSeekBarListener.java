/*
 * Keeps four union-attack slot counts in step with four seek bars. Each progress change writes the
 * value into that slot's ItemStack in the activity's attackData and copies it into the slot's text
 * field. The activity's sent flag is shared state: while it is set, the next change skips the text
 * update. Every change and every touch start clears the flag.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;

public class UnionAttackSeekBarListener implements SeekBar.OnSeekBarChangeListener{

	final UnionAttackActivity activity;
	
	public UnionAttackSeekBarListener(UnionAttackActivity parent){
		activity = parent;
	}
	
	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		EditText editText = null;
		
		if(bar.getId() == R.id.unionAttackSlot0Seek){
			editText = (EditText)activity.findViewById(R.id.unionAttackSlot0Edit);
			// findItem looks the slot up by number; a missing slot gets a new ItemStack, typed
			// with the slot number, which is added to attackData before its count is set.
			ItemStack itemStack = activity.attackData.findItem(0);
			if(itemStack == null){
				itemStack = new ItemStack();
				itemStack.type = 0;
				activity.attackData.addItem(itemStack);
			}
			itemStack.count = progress;
		}else if(bar.getId() == R.id.unionAttackSlot1Seek){
			editText = (EditText)activity.findViewById(R.id.unionAttackSlot1Edit);
			ItemStack itemStack = activity.attackData.findItem(1);
			if(itemStack == null){
				itemStack = new ItemStack();
				itemStack.type = 1;
				activity.attackData.addItem(itemStack);
			}
			itemStack.count = progress;
		}else if(bar.getId() == R.id.unionAttackSlot2Seek){
			editText = (EditText)activity.findViewById(R.id.unionAttackSlot2Edit);
			ItemStack itemStack = activity.attackData.findItem(2);
			if(itemStack == null){
				itemStack = new ItemStack();
				itemStack.type = 2;
				activity.attackData.addItem(itemStack);
			}
			itemStack.count = progress;
		}else if(bar.getId() == R.id.unionAttackSlot3Seek){
			editText = (EditText)activity.findViewById(R.id.unionAttackSlot3Edit);
			ItemStack itemStack = activity.attackData.findItem(3);
			if(itemStack == null){
				itemStack = new ItemStack();
				itemStack.type = 3;
				activity.attackData.addItem(itemStack);
			}
			itemStack.count = progress;
		}
		
		// While sent is set, the field keeps its current text. The flag is cleared right after, so
		// only one change is skipped each time it is set.
		if(!activity.sent)
			editText.setText(Integer.toString(progress));
		
		activity.sent = false;
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar bar) {
		// Clearing sent when a drag begins means every change from that drag updates the text
		// field.
		activity.sent = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
	}

}
