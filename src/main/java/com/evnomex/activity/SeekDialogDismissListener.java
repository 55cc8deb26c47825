/*
 * Logs the dismissal and forgets the activity's detail dialog without calling dismiss again, since
 * the dialog is already closing.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.util.Log;

// 提示框关闭的监听器
public class SeekDialogDismissListener implements DialogInterface.OnDismissListener{ // 注册对话框关闭的监听器
	final SeekFriendsActivity activity;
	public SeekDialogDismissListener(SeekFriendsActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) { // 对话框关闭时的回调方法
		Log.e("", "the dialog dismiss !");
		activity.dialog = null; // 将对话框对象设置为空
	}
}
