/*
 * Shows the union action dialog, except when the player's unit attribute equals 3. In that case a
 * short toast with the disband warning text appears instead.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;

public class UnionManageGuardListener implements android.view.View.OnClickListener {
	final UnionActivity activity;
	
	public UnionManageGuardListener( UnionActivity activity ) 
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {

		if ( this.activity.gameDataManager.getUnitInfo().attribute == 3 )
		{
			Toast toast = Toast.makeText( this.activity, this.activity.getString(R.string.union_disband_warnings), Toast.LENGTH_SHORT );
			toast.show();	
		}
		else						
			this.activity.showActionDialog();
	}

}
