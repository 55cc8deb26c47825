/*
 * Max-value text watcher on the sale count field. When input is checked, it copies the count into
 * saleNum, moves the sale seek bar to match and recomputes the total.
 */
package com.evnomex.activity;

import android.widget.EditText;
import android.widget.SeekBar;

import com.evnomex.R;
import com.evnomex.gameview.MaxValueTextWatcher;

class SaleMyGoodsQuantityCallback extends MaxValueTextWatcher
{
	final SaleMyGoodsActivity activity;
	
	SaleMyGoodsQuantityCallback(SaleMyGoodsActivity acti,EditText text,int max)
	{
		super(text,max);
		activity = acti;
	}
	
	@Override
	public void onInputChecked()
	{
		int saleNum = 0;
		
		// Empty text counts as a quantity of 0.
		if(activity.countInput.getText().toString().length() > 0)
		{
			saleNum = Integer.parseInt(activity.countInput.getText().toString());
		}
		activity.saleNum = saleNum;
		SeekBar seekBar = (SeekBar)activity.findViewById(R.id.sale_seekbar);
		// hasTradeInfo is set before setProgress so the seek bar listener does not write the count
		// back into this field.
		activity.hasTradeInfo = true;
		seekBar.setProgress(saleNum);
		activity.updateTotal();
	}
}
