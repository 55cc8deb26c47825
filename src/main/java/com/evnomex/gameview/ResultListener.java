/*
 * Callback that the dialogs use to return a code and an Intent carrying the picked values.
 */
package com.evnomex.gameview;

import android.content.Intent;

public interface ResultListener {
	void onResult(int code, Intent returnIntent);
}
