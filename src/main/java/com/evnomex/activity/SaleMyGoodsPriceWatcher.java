/*
 * Text watcher on the unit price field that acts only after each edit, parsing the text into the
 * activity's unitPrice and recomputing the total.
 */
package com.evnomex.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SaleMyGoodsPriceWatcher implements TextWatcher 
{
	final SaleMyGoodsActivity activity;
	
	SaleMyGoodsPriceWatcher(SaleMyGoodsActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) 
	{
	
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,int after) 
	{
		
	}
	
	@Override
	public void afterTextChanged(Editable arg0) 
	{
		String priceStr = arg0.toString();
		// Empty text counts as a price of 0. Text that fails to parse returns early, keeping the
		// previous unitPrice and total.
		double unitPrice = 0;
		if(priceStr.length() > 0)
		{
			try
			{
				unitPrice = Double.parseDouble(priceStr);
			}
			catch(Exception e)
			{
				return;
			}
		}
		activity.unitPrice = unitPrice;
		activity.updateTotal();
	}
}
