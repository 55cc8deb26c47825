/*
 * Handles a tap on a goods row: it takes the ItemInfo at that position in the dialog's filtered
 * goods list and passes its id and name, as goodsId and goodsName with code 0, to the listener if
 * one is set. It then closes the dialog.
 */
package com.evnomex.gameview;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evnomex.data.table.ItemInfo;

class GoodsItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    GoodsItemClickListener(GoodsSelectDialog dialog)
    {
        this.dialog = dialog;
    }

	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
    	ItemInfo goods = (ItemInfo)dialog.goods.get(position);  
    	Intent dataIntent = new Intent();
    	dataIntent.putExtra("goodsId", goods.id);
    	dataIntent.putExtra("goodsName", goods.name);
    	
    	if(dialog.listener != null)
    		dialog.listener.onResult(0, dataIntent);    	
    	
    	dialog.dismiss();	
    	    	
	}
	GoodsSelectDialog dialog;
}
