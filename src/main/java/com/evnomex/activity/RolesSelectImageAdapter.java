/*
 * Adapter that serves four role images, each a new ImageView with a fixed drawable chosen by
 * position. getItem and getItemId read the entry at that position from the activity's choices
 * list.
 */
package com.evnomex.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class RolesSelectImageAdapter extends BaseAdapter
{
	final RolesSelectActivity activity;
	private Context context;

	public RolesSelectImageAdapter(RolesSelectActivity acti, Context c)
	{
		activity = acti;
		context = c;
	}

	public int getCount()
	{
		// The count is fixed at 4, so choices must hold at least four entries before getItem,
		// getItemId or getView is called.
		return 4;
	}

	public Object getItem(int arg0)
	{
		return activity.choices.get(arg0);
	}

	public long getItemId(int position)
	{
		return (Integer) activity.choices.get(position);
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		int id = (Integer) activity.choices.get(position);
		
		// convertView is ignored, so each call allocates a fresh ImageView.
		ImageView imageView = new ImageView(context);	
		
		// one portrait per role slot
		if (position == 0)
		{
			imageView.setImageResource(2130838133);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		else if (1 == position)
		{
			imageView.setImageResource(2130838135);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		else if (2 == position)
		{
			imageView.setImageResource(2130838134);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		else if (3 == position)
		{
			imageView.setImageResource(2130838642);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		
		return imageView;
	}
}
