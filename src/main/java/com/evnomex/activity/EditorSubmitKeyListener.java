package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

/**
 * Enter in the editor hands the typed text back to the main screen as "editortext" and closes the
 * editor.
 */
class EditorSubmitKeyListener implements View.OnKeyListener {
	final EditorActivity activity;

	EditorSubmitKeyListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
			Intent data = new Intent();
			data.putExtra("editortext", activity.inputField.getText().toString());
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
			return true;
		}
		return false;
	}
}
