/*
 * Shows one fixed string resource as a short toast over HeroActivity; the click changes no state
 * and sends no request.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

public class ShowMessageClickListener implements View.OnClickListener{
	final HeroActivity activity;
	public ShowMessageClickListener(HeroActivity activity) {
			this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		Toast.makeText(activity, activity.getString(2131230837), 
				Toast.LENGTH_SHORT).show();
	}
}
