/*
 * Click handler shared by several resource buttons. It maps the clicked view's id to a resource
 * type number and opens EnhancedProductionActivity with that number in the "restype" extra.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class ResInfoProductionListener implements OnClickListener {

	final ResInfoActivity activity;
	
	public ResInfoProductionListener(ResInfoActivity acti)
	{
		this.activity = acti;
	}
	
	@Override
	public void onClick(View view) 
	{
		// A view id not matched below leaves the type at 0, so the screen still opens, with
		// restype 0.
		int nResType = 0;
		
		// resource type chosen by the clicked button
		if(view.getId() == 2131362575)
		{
			nResType = 2;
		}
		else if(view.getId() == 2131362579)
		{
			nResType = 4;
		}
		else if(view.getId() == 2131362588)
		{
			nResType = 5;
		}
		else if(view.getId() == 2131362583)
		{
			nResType = 3;
		}
		
		Intent intent = new Intent();			
		Bundle bundle = new Bundle();
		
		bundle.putInt("restype", nResType);
		
		intent.setClass(activity, EnhancedProductionActivity.class);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent,0);
		
	}

}
