/*
 * Reads "TypeId" (1 when missing), wires the close and help buttons, and fills the method name and
 * level from the account's hero record with that id. No server listener is registered, so this
 * screen only displays. With no record, the level shows "0" and the name keeps its layout text.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.HeroRecord;

/**
 * Shows the hero method of the type the hero screen passes as "TypeId" (1 to 5).
 */
public class HerosubMethodActivity extends BaseActivity {

	int typeId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			finish();
			return;
		}
		setContentView(R.layout.herosub_method);
		typeId = getIntent().getIntExtra("TypeId", 1);
		((Button) findViewById(R.id.closebtn)).setOnClickListener(new CloseMethodListener(this));
		((Button) findViewById(R.id.helpbtn)).setOnClickListener(new OpenMethodHelpListener(this));

		HeroRecord record = GameContext.getInstance().getAccount().findHeroById(typeId);
		TextView name = (TextView) findViewById(R.id.methodName);
		TextView level = (TextView) findViewById(R.id.methodLevel);
		if (record != null) {
			name.setText(record.name);
			level.setText(Integer.toString(record.level));
		} else {
			level.setText("0");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back reports RESULT_CANCELED; there is no listener to remove, since this screen
			// never registers one.
			setResult(RESULT_CANCELED, null);
		}
		return super.onKeyDown(keyCode, event);
	}
}
