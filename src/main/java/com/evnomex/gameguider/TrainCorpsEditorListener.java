/*
 * On the count field's editor action, parses the text, treating empty as 0, checks it against
 * calculateScale, and copies the result into guider.count and the slider.
 */
package com.evnomex.gameguider;

import android.view.KeyEvent;
import android.widget.TextView;

public class TrainCorpsEditorListener implements TextView.OnEditorActionListener 
{
	final TrainCorpsGuider guider;
	
	public TrainCorpsEditorListener(TrainCorpsGuider val)
	{
		guider=val;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
	{
		String tmpstr=v.getText().toString();
		if(tmpstr.equals(""))
			tmpstr="0";
		int value = guider.parseCount(tmpstr);
		int maxvalue = guider.calculateScale();
		// Above that limit, the count becomes guider.scale and the field is rewritten to show it.
		if(value > maxvalue) 
		{
			value = (int)guider.scale;
			guider.countInput.setText(Integer.toString(value));
		}
		guider.count = value;
		guider.slider.setProgress(value);
		// Returning false leaves the event unconsumed, so default editor handling still runs.
		return false;
	}
}
