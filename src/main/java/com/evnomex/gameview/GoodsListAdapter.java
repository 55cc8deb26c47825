/*
 * Shows the dialog's filtered goods list, one freshly inflated row per item, with the item name
 * colored by ResourceUtil.levelColor of the item's quality.
 */
package com.evnomex.gameview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.data.table.ItemInfo;
import com.evnomex.newfunction.ResourceUtil;

public class GoodsListAdapter extends BaseAdapter
{

	public GoodsListAdapter(GoodsSelectDialog dialog , LayoutInflater layoutinflater)
	{
		this.dialog = dialog;
		inflater = layoutinflater;
	}

	public int getCount()
	{
		// Reads dialog.goods directly, so the count is the list that GoodsSelectDialog.onCreate
		// filled.
		return dialog.goods.size();
	}

	public Object getItem(int i)
	{
		// Returns null and 0; GoodsItemClickListener resolves items by position from the same
		// list.
		return null;
	}

	public long getItemId(int i)
	{
		return 0L;
	}

	public View getView(int i, View view, ViewGroup viewgroup)
	{
		ItemInfo item = (ItemInfo)dialog.goods.get(i);
		View inflatedView = inflater.inflate(R.layout.goodsitem, null); 
        TextView widgetPlayerName = (TextView)inflatedView.findViewById(R.id.goodsname);  
        widgetPlayerName.setText(item.name);
        widgetPlayerName.setTextColor(ResourceUtil.levelColor(item.quality));
        return inflatedView;        		
	}
	GoodsSelectDialog dialog;
	private LayoutInflater inflater;

}
