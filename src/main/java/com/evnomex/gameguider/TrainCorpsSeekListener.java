package com.evnomex.gameguider;

import android.widget.SeekBar;

/**
 * Copies the slider position into the count and the text field.
 */
public class TrainCorpsSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final TrainCorpsGuider guider;
	
	public TrainCorpsSeekListener(TrainCorpsGuider val)
	{
		guider=val;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser)
	{
		// Reads from the slider itself rather than from the progress argument.
		guider.count = guider.slider.getProgress();
		String str = guider.formatInt(guider.count);
		guider.countInput.setText(str);
		// the cost and time shown follow the count (typing moves the slider, so through here too)
		guider.refreshValues(true);
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar){}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar){}
	
}
