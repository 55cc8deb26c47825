/*
 * Opens the academy technology screen for a clicked entry, found through the view's id, unless the
 * entry's status already equals or exceeds its rank, in which case a toast reports the failure.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import com.evnomex.R;

public class AcademyTechClickListener implements View.OnClickListener {

	final AcademyActivity academyActivity;
	
	public AcademyTechClickListener(AcademyActivity activity)
	{
		academyActivity = activity;		
	}

	@Override
	public void onClick(View view) 
	{
		int id = view.getId();
		
		AcademyItemViewHolder item = academyActivity.findItem(id);
		
		if( item.status >= item.rank )
		{
			String postfix = academyActivity.getString(R.string.academy_error_upgrade_failed);
						
			Toast.makeText(academyActivity, postfix, Toast.LENGTH_SHORT).show();
			
			return;
		}
		
		// The vertical scroll offset, not a list index, is stored in selectedIndex before the
		// screen is opened.
		academyActivity.selectedIndex = academyActivity.scrollView.getScrollY();
		
		Intent intent = new Intent();
		
		intent.setClass(academyActivity, AcademytechActivity.class);
		
		Bundle data = new Bundle();
		
		int t = view.getId();
		
		data.putInt(academyActivity.speedupIdKey, t);
		
		intent.putExtras(data);
		
		academyActivity.startActivityForResult(intent, 1);
		
	}

}
