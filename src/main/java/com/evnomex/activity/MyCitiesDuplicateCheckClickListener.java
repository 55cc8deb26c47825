/*
 * Confirm handler that compares the target coordinates with the guild position of each city node
 * the city manager fills in. If none matches, it closes the dialog and requests tiles for the
 * target.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.model.CityNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Guild;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;

class MyCitiesDuplicateCheckClickListener
 implements android.view.View.OnClickListener
{
	final MyCitiesActivity activity;

	MyCitiesDuplicateCheckClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		ArrayList list = new ArrayList();
		GameContext.getInstance().getCityManager().fillList(list);
		for(int i = 0; i < list.size(); i++)
		{
			Guild guild = ((CityNode)list.get(i)).guild;
			// A match compares x with the target width and y with its height, with both truncated
			// to int. The first match stops the request with a toast.
			if((int)guild.flags.x == activity.targetCoords.getWidth() && (int)guild.flags.y == activity.targetCoords.getHeight())
			{
				Toast.makeText(activity, activity.getString(2131231421), 0).show();
				return;
			}
		}

        activity.dialog.dismiss();
        GameRequests.sendGetTiles(activity.targetCoords.build());
        activity.showToast(activity.getString(2131230976));
	}
}
