/*
 * Seek bar listener that keeps saleNum equal to the bar's progress and recomputes the total. It
 * copies the progress into the count field unless the change came from that field.
 */
package com.evnomex.activity;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

public class SaleMyGoodsSeekBarListener implements OnSeekBarChangeListener 
{
	final SaleMyGoodsActivity activity;
	
	public SaleMyGoodsSeekBarListener(SaleMyGoodsActivity acti)
	{
		activity = acti;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser)
	{
		activity.saleNum = progress;
		if(!activity.hasTradeInfo)
		{
			activity.countInput.setText(Integer.toString(progress));
		}
		// The flag is reset after each change, so the next bar move writes the count field again;
		// touching the bar also clears it.
		activity.hasTradeInfo = false;
		activity.updateTotal();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) 
	{
		activity.hasTradeInfo = false;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) 
	{
		
		
	}	
}
