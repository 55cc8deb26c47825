/*
 * Shows a message editor whose field switches to digit input when the launching intent sets
 * "numeral". A key listener on the field handles submission, and the soft keyboard is toggled each
 * time the screen starts.
 */
package com.evnomex.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.evnomex.R;
import com.evnomex.model.AppConfig;

public class EditorActivity extends GameBaseActivity {

	EditText inputField;
	String text;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (false == AppConfig.started) {
			this.finish();
			return;
		}

		setContentView(R.layout.message_editor);

		boolean isForTroop = getIntent().getBooleanExtra("numeral", false);
		inputField = (EditText) findViewById(R.id.message_letter_editor);

		if (isForTroop) {
			inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		inputField.setOnKeyListener(new EditorSubmitKeyListener(this));

	} // Creation end

	@Override
	protected void onStart() {
		super.onStart();
		// Toggle the soft keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's visibility, so it opens when it is hidden at start.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

	}

}
