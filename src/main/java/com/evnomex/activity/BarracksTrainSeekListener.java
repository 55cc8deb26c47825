package com.evnomex.activity;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

/**
 * 训练进度条更改响应。
 * 每一个单位变动，值都会有相应的变动。
 */
public class BarracksTrainSeekListener implements OnSeekBarChangeListener {
	/** 对应的界面。 */
	final BarracksTrainActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 所在的界面。
	 */
	public BarracksTrainSeekListener (BarracksTrainActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 当进度条值变更时，更新数量。
	 * @param arg0 当前滑动块。
	 * @param arg1 当前进度。
	 * @param arg2 是否由用户直接触发。
	 */
	public void onProgressChanged (SeekBar arg0, int arg1, boolean arg2) {
		// The value is read from the bar itself, not from arg1; both hold the same progress.
		activity.multiplier = activity.speedSeekBar.getProgress() ;
		// Writing the edit box does not trigger the editor action listener, so the two listeners
		// do not loop.
		activity.amountEdit.setText(activity.toText(activity.multiplier)) ;
		// the cost and time shown follow the count (typing moves the bar, so through here too)
		activity.updatePreview(true) ;
		return ;
	}
	/**
	 * （非 Javadoc）
	 * @see android.widget.SeekBar.OnSeekBarChangeListener#onStartTrackingTouch(android.widget.SeekBar)
	 */
	public void onStartTrackingTouch(SeekBar arg0) {
		
	}
	/**
	 * （非 Javadoc）
	 * @see android.widget.SeekBar.OnSeekBarChangeListener#onStopTrackingTouch(android.widget.SeekBar)
	 */
	public void onStopTrackingTouch(SeekBar arg0) {
		
	}
}
