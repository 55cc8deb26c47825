/*
 * Lists the player's storage items for sale, leaving out records whose vip is 12 or 10. When the
 * sell screen returns a positive "salenum" for request 9, the list is refreshed.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import java.util.ArrayList;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.PlayerSnapshot;
import com.evnomex.model.Storage;

public class SaleSubActivity extends BaseActivity 
{

	int saleType=-1;
	long goodsId=0;
    /**
     * Filled once in onCreate and not rebuilt on refresh, so refreshes only redraw the entries
     * already in it.
     */
    public ArrayList saleItems=new ArrayList();

	private ListView listView;

	private GoodsAdapter listAdapter;

	SaleItemClickListener itemClickListener=new SaleItemClickListener(this);
	
	
	public void refreshList()
	{
	    if(listAdapter!=null)
	    {
	        listAdapter.notifyDataSetChanged();
	    }
	}

	/**
	 * A count of zero or less means nothing was sold, so the list is left as is.
	 */
	protected void onSaleChanged(int num)
	{
		if (num>0)
		{
			listAdapter.notifyDataSetChanged();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			// Request 9 is the sell screen. Its "salenum" extra decides whether a refresh happens.
			case 9:onSaleChanged(data.getIntExtra("salenum", 0)); break;
			default: break;
			}
			break;
		default:break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if(!AppConfig.started)
		{
			this.finish();
			return;
		}

		this.setContentView(R.layout.sale_sub_layout);
		listView=(ListView)this.findViewById(R.id.sale_list);

		Storage storage=GameContext.getInstance().getStorage();
		ArrayList list =storage.items;
		for (int i = 0; i < list.size(); ++i) {
			PlayerSnapshot record =(PlayerSnapshot)list.get(i);
			// Records with vip 12 or 10 are left out of the sale list.
			if (record.vip != 12 && record.vip != 10) {
				saleItems.add(record);
			}
		}
		listAdapter=new GoodsAdapter(this,getLayoutInflater());
        this.listView.setAdapter(listAdapter);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			this.setResult(RESULT_CANCELED, null);
		}

		return super.onKeyDown(keyCode, event);
	}
	

	

}
