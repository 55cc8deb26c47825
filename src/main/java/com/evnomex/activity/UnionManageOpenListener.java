/*
 * Opens the union management screen for a result only when the player's unit attribute is 2 or 3.
 * For any other value the tap does nothing.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

import com.evnomex.model.UnitInfo;

public class UnionManageOpenListener implements android.view.View.OnClickListener{

		
	final UnionActivity activity;
	
	public UnionManageOpenListener( UnionActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		UnitInfo info = this.activity.gameDataManager.getUnitInfo();
		if ( info.attribute == 3 || info.attribute == 2 )
		{
			Intent intent = new Intent();
			intent.setClass( activity, UnionManageActivity.class );
			activity.startActivityForResult( intent , 0 );
		}
	}

}
