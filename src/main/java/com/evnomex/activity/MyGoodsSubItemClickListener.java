/*
 * Item click in MyGoodsSubActivity. The view id indexes items and becomes currentPosition, and a
 * non-null Commodity is sent with item action 69, followed by a toast.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.Commodity;

public class MyGoodsSubItemClickListener
	implements android.view.View.OnClickListener
{

	final MyGoodsSubActivity activity;
	
	public MyGoodsSubItemClickListener(MyGoodsSubActivity mygoodssubactivity)
	{
		activity = mygoodssubactivity;
	}

	@Override
	public void onClick(View view)
	{
		int i = view.getId();
		// currentPosition is set even when the slot holds null.
		activity.currentPosition = i;
		Commodity playerprofile3 = (Commodity)activity.items.get(i);
		if(playerprofile3 != null)
		{
			GameRequests.sendItemAction(playerprofile3, 69);
			activity.showToast(activity.getString(2131230965));
		}
	}
}
