/*
 * Shows a battle tip whose text is chosen by the "alertType" extra, with a confirm button and a
 * close button, and cancels on back.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;

public class BattleTipActivity extends GameBaseActivity {
	int alertType = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (!AppConfig.started) {
			this.finish();
			return;
		} else {
			setContentView(R.layout.battletip);

			Bundle bundle = getIntent().getExtras();
			// Bundle.getInt returns 0 for a missing key, so the first tip is shown by default.
			alertType = bundle.getInt("alertType");
	
			TextView msg = (TextView) findViewById(R.id.battletipmsg); 
					
			// Values other than 0 and 1 keep whatever text the battletip layout gives the message
			// view.
			switch (alertType) {
			case 0:
				msg.setText(getString(R.string.battletip0));
				break;
			case 1: 
				msg.setText(getString(R.string.battletip1));
				break;
			default:
				break;
			}
			
			// button event registration
			((Button) findViewById(R.id.milOKBtn))
					.setOnClickListener(new BattleTipMiliListener(this));	
			((Button) findViewById(R.id.tipCloseBtn))
					.setOnClickListener(new BattleTipCloseListener(this));		
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, final KeyEvent event) {
		// Back sets a cancelled result and finishes before the base handler runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			this.setResult(Activity.RESULT_CANCELED, null);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
