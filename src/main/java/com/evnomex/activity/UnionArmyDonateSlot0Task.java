/*
 * Reacts to checked input in the first donation field. It parses the number, moves the matching
 * seek bar, stores the amount in the activity's item list under type 0, and then refreshes the
 * donation summary.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.model.ItemStack;
import com.evnomex.gameview.MaxValueTextWatcher;

class UnionArmyDonateSlot0Task extends MaxValueTextWatcher { 
	
	final UnionArmyDonateActivity activity;

	UnionArmyDonateSlot0Task( UnionArmyDonateActivity activity, EditText editText, int maxv )
	{
		super( editText, maxv );
		this.activity = activity;
	}
	
	@Override
	public void onInputChecked() {
		EditText editText1 = (EditText)activity.findViewById(R.id.unionDonateInput0);
		int num = 0;
		// An empty field counts as 0, which keeps parseInt from being called on empty text.
		if ( editText1.getText().toString().length() > 0 )
		{
			num = Integer.parseInt( editText1.getText().toString() );
		}
		SeekBar seekBar = (SeekBar)activity.findViewById(R.id.unionDonateBar0);
		// The activity flag is set before setProgress, so the seek bar change that follows is
		// marked as coming from the text field.
		this.activity.updatingFromInput = true;
		seekBar.setProgress( num );

		ItemStack item = activity.items.findItem( 0 );
		// A missing entry is created with type 0 and added to the list. For example, typing 25
		// gives an entry of type 0 with count 25.
		if ( null == item )
		{
			item = new ItemStack();
			item.type = 0;
			activity.items.addItem( item );
		}
		item.count = num;
		
		activity.refreshDonateInfo();		
	}
}
