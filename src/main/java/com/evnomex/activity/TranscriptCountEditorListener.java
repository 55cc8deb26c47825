/*
 * Editor-action handler that turns the typed text into a count between 1 and the status bundle's
 * reserve. It writes the count back into the field and shows the matching price in a second text
 * view.
 */
package com.evnomex.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.GameContext;

class TranscriptCountEditorListener implements TextView.OnEditorActionListener
{
	final TranscriptActivity activity;
	final TextView editText;
	TranscriptCountEditorListener(TranscriptActivity activity, TextView editText )
	{
		this.activity = activity;
		this.editText = editText;
	}
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
	{
		if( null != v )
		{				
		    	
			// Blank input leaves the previous count in place, but that count is still clamped
			// below.
			if( v.getText().toString().trim().length() > 0 )
			{
				// too many digits for an int clamp to the upper bound below
				try {
					activity.count = Integer.parseInt(v.getText().toString().trim());
				} catch (NumberFormatException e) {
					activity.count = GameContext.getInstance().getStatusBundle().reserve;
				}
			}
			// The lower bound is applied before the upper one, so a reserve below 1 wins. With
			// reserve 0, the count becomes 1 and then 0.
			if( activity.count < 1 )
			{
				activity.count = 1;
			}
			if( activity.count > GameContext.getInstance().getStatusBundle().reserve )
			{
				activity.count = GameContext.getInstance().getStatusBundle().reserve;
			}
			v.setText( Integer.toString(activity.count));
			// The price is itemCount times count. For example, 3 per item with count 4 shows 12
			// and 4.
			String text = String.format(activity.getString(R.string.trsprice), activity.itemCount * activity.count,activity.count );
			editText.setText(text);
		}
		// Returning false leaves the action unconsumed, so the default editor handling still runs.
		return false;
	}

}
