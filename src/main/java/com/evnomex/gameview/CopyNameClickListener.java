/*
 * Closes the dialog, copies the shown player's name to the clipboard through the legacy
 * android.text.ClipboardManager, and shows a short toast with the copied string.
 */
package com.evnomex.gameview;

import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evnomex.R;

class CopyNameClickListener implements View.OnClickListener {

	CopyNameClickListener(PlayerInfoDialog dialog){
		this.dialog = dialog;
	}
	public void onClick(View view) {
		dialog.dismiss();
    	Log.e("alder", "copy player name");
		// dialog.context is the Context given to showPlayerInfo, so it is still usable after the
		// dismiss above.
		ClipboardManager clip = (ClipboardManager) dialog.context.getSystemService(dialog.context.CLIPBOARD_SERVICE);
		clip.setText(dialog.player.name);
		
		Toast.makeText(dialog.context, dialog.context.getString(R.string.copied), Toast.LENGTH_SHORT).show();
    }

	final PlayerInfoDialog dialog;
}
