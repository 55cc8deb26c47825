/*
 * Routes a tap on an item in the treasure list to the matching detail screen. The item id stored
 * as the view's tag is looked up in the activity, and that item's level field picks the screen.
 * The id and an extra naming the screen kind are passed along when the screen is started for a
 * result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.model.IntentExtraKeys;

public class TreasureItemClickListener implements View.OnClickListener 
{	
	final TreasureActivity activity;
	
	public TreasureItemClickListener( TreasureActivity parent )
	{
		this.activity = parent;
	}
	
	@Override
	public void onClick(View source) {
		// The view's tag must hold a Long item id. A tag of another type fails the cast, and a
		// null tag fails the unboxing.
		long itemId = (Long)source.getTag();
		
		int type = activity.findItemById( itemId ).level;
		
		Intent intent = new Intent();
		Bundle extras = new Bundle();
		
		// types 1 to 5 open the equipment screen, 6 the treasure chest screen
		if ( type == 1
			|| type == 3 
			|| type == 2
			|| type == 5
			|| type == 4 )
		{
			intent.setClass( activity, EquipmentsActivity.class );
			extras.putLong(activity.treasureIdKey, itemId);
			extras.putString(IntentExtraKeys.extraKey, IntentExtraKeys.equipmentValue);
		}
		else if ( type == 6 )
		{
			intent.setClass( activity, TreasureChestActivity.class );
			extras.putLong(activity.treasureIdKey, itemId);
			extras.putString(IntentExtraKeys.extraKey, IntentExtraKeys.FROM_KNAPSACK);
		}
		else
		{
			// Any other level, such as 0 or 7, opens the generic prop screen with the treasure
			// type extra.
			intent.setClass( activity, GenericPropActivity.class );
			extras.putLong(activity.treasureIdKey, itemId);
			extras.putString(IntentExtraKeys.extraKey, IntentExtraKeys.treasureType);
		}
		intent.putExtras(extras);	
		activity.startActivityForResult( intent, 0);
	}

}
