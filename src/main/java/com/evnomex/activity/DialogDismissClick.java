/*
 * Click handler that dismisses the Dialog given to its constructor, whichever view was clicked.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.view.View;

/** 点击后关闭对话框。 */
class DialogDismissClick implements View.OnClickListener {
	final AccountManageClickListener owner;
	final Dialog dialog;
	
	DialogDismissClick(AccountManageClickListener a, Dialog d)
	{
		owner = a;
		dialog = d;
	}

	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
	}

}
